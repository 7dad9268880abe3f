package telnerex.cte.component.table.renderer;

public class TableCellRendererWithHyperlink {
}
