package telnerex.cte.component;

public class DnDList {
}
