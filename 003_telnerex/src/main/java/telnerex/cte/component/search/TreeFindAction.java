package telnerex.cte.component.search;

public class TreeFindAction {
}
