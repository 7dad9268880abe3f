package telnerex.cte.component;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * HTML editor pane whose links work while it is being edited too: a click on a link fires an
 * ACTIVATED hyperlink event (a JEditorPane only does so when not editable). Its documents come
 * from createDocument, an HTMLDocLinkDetector by default.
 */
public class EditorPaneLinkDetector extends JEditorPane {

	public EditorPaneLinkDetector() {
		setEditorKit(new HTMLEditorKit() {
			public Document createDefaultDocument() {
				StyleSheet sheet = new StyleSheet();
				sheet.addStyleSheet(getStyleSheet());
				HTMLDocLinkDetector doc = createDocument(sheet);
				doc.setParser(getParser());
				doc.setAsynchronousLoadPriority(4);
				doc.setTokenThreshold(100);
				return doc;
			}
		});
		setDocument(getEditorKit().createDefaultDocument());
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (isEditable()) {
					activateLinkAt(viewToModel(e.getPoint()));
				}
			}
		});
	}

	protected HTMLDocLinkDetector createDocument(StyleSheet sheet) {
		return new HTMLDocLinkDetector(sheet);
	}

	private void activateLinkAt(int pos) {
		if (pos < 0 || !(getDocument() instanceof HTMLDocLinkDetector)) {
			return;
		}
		Element element = ((HTMLDocLinkDetector) getDocument()).getCharacterElement(pos);
		Object anchor = element.getAttributes().getAttribute(HTML.Tag.A);
		if (!(anchor instanceof AttributeSet)) {
			return;
		}
		String href = (String) ((AttributeSet) anchor).getAttribute(HTML.Attribute.HREF);
		if (href == null) {
			return;
		}
		URL url = null;
		try {
			url = new URL(href);
		} catch (Exception e) {
			// no protocol (e.g. "www.host"): the listener gets the text as description only
		}
		fireHyperlinkUpdate(new HyperlinkEvent(this, HyperlinkEvent.EventType.ACTIVATED, url, href, element));
	}
}
