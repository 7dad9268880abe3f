package telnerex.cte.component;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * HTML document that turns web addresses into links as they are typed: when a space or line
 * break follows a word starting with "http://", "https://" or "www.", the word becomes a link to
 * itself.
 */
public class HTMLDocLinkDetector extends HTMLDocument {

	public HTMLDocLinkDetector(StyleSheet sheet) {
		super(sheet);
	}

	public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
		super.insertString(offset, str, a);
		if (str != null && str.length() > 0 && Character.isWhitespace(str.charAt(str.length() - 1))) {
			linkWordBefore(offset + str.length() - 1);
		}
	}

	/** Links the word that ends at end (the position of the white space typed after it). */
	private void linkWordBefore(int end) throws BadLocationException {
		int start = end;
		while (start > 0 && !Character.isWhitespace(getText(start - 1, 1).charAt(0))) {
			start--;
		}
		if (start == end) {
			return;
		}
		String word = getText(start, end - start);
		String lower = word.toLowerCase();
		if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("www.")) {
			SimpleAttributeSet href = new SimpleAttributeSet();
			href.addAttribute(HTML.Attribute.HREF, word);
			SimpleAttributeSet link = new SimpleAttributeSet();
			link.addAttribute(HTML.Tag.A, href);
			setCharacterAttributes(start, end - start, link, false);
		}
	}
}
