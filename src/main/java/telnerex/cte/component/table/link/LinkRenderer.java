package telnerex.cte.component.table.link;

/**
 * Renders and edits LinkModel cells as hyperlinks that run the link action when clicked (swingx
 * LinkRenderer).
 */
public class LinkRenderer extends org.jdesktop.swingx.LinkRenderer {

	public LinkRenderer(LinkAction<LinkModel> action) {
		super(action, LinkModel.class);
	}
}
