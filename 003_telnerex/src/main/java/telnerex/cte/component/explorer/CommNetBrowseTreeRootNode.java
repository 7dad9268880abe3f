package telnerex.cte.component.explorer;

public class CommNetBrowseTreeRootNode {
}
