package telnerex.cte.component.table.link;

/**
 * Opens a link that was clicked (e.g. in the web browser).
 */
public interface LinkVisitor {

	public void visitLink(LinkModel target);
}
