package telnerex.cte.component.table;

/**
 * Gives the text shown under a table row in paragraph view; null when the row has none.
 */
public interface ParagraphText {

	public String getParagraphText(int row);
}
