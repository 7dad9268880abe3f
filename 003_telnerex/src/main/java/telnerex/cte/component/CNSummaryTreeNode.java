package telnerex.cte.component;

public class CNSummaryTreeNode {
}
