package telnerex.cte.component.table.link;

/**
 * A link shown in a table cell: its text and URL, and whether it was visited (swingx LinkModel).
 * Columns of this class are rendered as links by LinkRenderer and LinkController.
 */
public class LinkModel extends org.jdesktop.swingx.LinkModel {

	public LinkModel(String text, String target, java.net.URL url) {
		super(text, target, url);
	}
}
