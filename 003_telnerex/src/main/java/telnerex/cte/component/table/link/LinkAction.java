package telnerex.cte.component.table.link;

public class LinkAction {
}
