package telnerex.cte.component.table;

public class TreeTablePanel {
}
