package telnerex.cte.component;

public class JTreeKeySearcher {
}
