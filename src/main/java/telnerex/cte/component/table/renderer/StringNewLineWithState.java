package telnerex.cte.component.table.renderer;

/**
 * A cell value of several lines with a state: a marked value is shown highlighted by
 * StringNewLineWithStateRenderer. Reports print the display text.
 */
public class StringNewLineWithState {

	private final String text;
	private final boolean marked;

	public StringNewLineWithState(String text, boolean marked) {
		this.text = text;
		this.marked = marked;
	}

	public boolean isMarked() {
		return marked;
	}

	/** The text with its lines joined by ", ". */
	public String getDisplayText() {
		return text == null ? "" : text.trim().replaceAll("\\s*\\n\\s*", ", ");
	}

	public String toString() {
		return text == null ? "" : text;
	}
}
