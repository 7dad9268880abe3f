package telnerex.cte.component.table.link;

/**
 * The action run when a link (its target) is clicked; see swingx LinkAction.
 */
public abstract class LinkAction<T> extends org.jdesktop.swingx.action.LinkAction<T> {
}
