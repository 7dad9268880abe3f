package telnerex.cte.component;

public class SaveFileFilter {
}
