/*
 * Provides a titled, scrollable description editor whose content is either plain text or HTML,
 * built on an EditorPaneLinkDetector. The editor's document subclass and a replacement paste
 * action fire a "description" property change after inserts, removals and pastes, reporting the
 * full markup in HTML mode when there is visible text and the plain text otherwise. setDescription
 * applies external values: the first call always writes, while later calls are skipped when the
 * editor has focus or the value equals the last applied one kept in oldValue, which isModified
 * also compares against. Activated hyperlinks open in the desktop browser, and the nested
 * Clipboard class offers static helpers for the system clipboard.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.events.CTEAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.text.html.parser.ParserDelegator;

public class DescriptionPanel extends JPanel {

    /**
     * Last value applied by setDescription1 or resetDescription; it lets identical values be
     * skipped and is the baseline isModified compares against.
     */
    private String oldValue = "";
    private EditorPaneLinkDetector textArea;
    private boolean editable = true;
    /**
     * Character limit enforced on insert, paste, getDescription, setDescription and
     * validateDescription; it can be changed through setMaxNumberOfCharacters.
     */
    private int maxNumberOfChars = 3072;
    private Border border;
    /**
     * Selects whether getDescription returns markup or plain text; setDescription1 sets it from a
     * leading <html> tag, and inserting text containing "href=" or pasting forces it to true.
     */
    private boolean html = false;

    /**
	 * Used to identify whether we are calling setDescription for the first time or not
	 * If we are calling for the first time, then we can set the description irrespective of
	 * editable mode or focused state
	 * But if we are not calling the first time, then first we see whether text area is focused or not
	 * then we can decide whether to set description or not
	 */
	boolean descriptionSetForTheFirstTime=true;
    public DescriptionPanel() {
        init();
    }

    private void init() {

        // The editor overrides document creation so that every insert and removal through the
        // document reports a "description" change to this panel's listeners.
        textArea = new EditorPaneLinkDetector() {
            @Override
            protected HTMLDocLinkDetector createDocument(StyleSheet sheet) {
                return new HTMLDocLinkDetector(sheet) {

                    @Override
                    public void remove(int offset,
                                       int length)
                            throws BadLocationException {
                        // The text is captured before the removal so that the event carries both
                        // the old and the new value.
                        String text = textArea.getText();
                        super.remove(offset, length);
                        // Markup is reported only in HTML mode with visible text, so an emptied
                        // HTML editor reports its empty plain text instead of the leftover tags.
                        if (isHtml() && !isEmptyDescription()) {
                            DescriptionPanel.this.firePropertyChange("description", text,
                                               textArea.getText());
                        } else {
                            DescriptionPanel.this.firePropertyChange("description", text,
                                               getPlainText());
                        }
                    }

                    @Override
                    public void insertString(int offset,
                                             String str,
                                             AttributeSet a) throws BadLocationException {
                        // Check for a hyperlink and dynamically update the document type.
                        if (str.indexOf("href=") >= 0) {
                            setHtml(true);
                        }
                        String text = textArea.getText();
                        // The limit is tested on the text already present, before str is added;
                        // once it is over the limit, a warning is shown, the text is cut to
                        // maxNumberOfChars and this insertion is dropped without an event. With
                        // the limit at 3072 and 3100 characters present, the text becomes its
                        // first 3072 characters. In HTML mode getText includes the markup.
                        if (textArea.getText().length() > maxNumberOfChars) {
                            Utilities.showInfoMessage(DescriptionPanel.this,
                                                      CteStringBank.DescriptionPanel_limit.getI18n(),
                                                      CteStringBank.Warning.getI18n());
                            textArea.setText(textArea.getText().substring(0,
                                                                          maxNumberOfChars));
                            return;
                        }
                        super.insertString(offset, str, a);
                        if (isHtml() && !isEmptyDescription()) {
                            DescriptionPanel.this.firePropertyChange("description", text,
                                               textArea.getText());
                        } else {
                            DescriptionPanel.this.firePropertyChange("description", text,
                                               getPlainText());
                        }
                    }

                };
            }

            // Until the first description has been set, report the caret at the end of the text.
            @Override public int getCaretPosition() {
                if (descriptionSetForTheFirstTime) return Integer.MAX_VALUE;
                return super.getCaretPosition();
            }
        };
        // The default paste action is handed to CTEAction, and super.actionPerformed below is the
        // path taken by ordinary pastes.
        Action pasteAction = textArea.getActionMap().get("paste-from-clipboard");
        textArea.getActionMap().put("paste-from-clipboard",
                                    new CTEAction(pasteAction) {

            @Override
            public void actionPerformed(ActionEvent e) {
                // This is a snapshot taken before the paste, used as the old value of the final
                // change event.
                final String text = textArea.getText();
                // Any paste switches the panel to HTML mode, including a plain-text one.
                setHtml(true);
                try {

                    // The clipboard is read inside a privileged block, which returns 1 when it has
                    // inserted the data itself and 0 to let the default paste run.
                    int isArgCorrectFormat =
                        AccessController.doPrivileged(new PrivilegedExceptionAction<Integer>() {

                        @Override
                        public Integer run() throws Exception {

                            Transferable t =
                                textArea.getToolkit().getSystemClipboard().getContents(null);

                            // This flavor only matches HTML that the clipboard offers as a String.
                            DataFlavor htmlFlavor =
                                new DataFlavor("text/html;class=java.lang.String");

                            for (DataFlavor supportedFlavor : t.getTransferDataFlavors()) {
                                if (supportedFlavor.equals(htmlFlavor)) {
                                    Object object =
                                        t.getTransferData(supportedFlavor);
                                    if (object != null) {
                                        String acceptedData =
                                            object.toString();
                                        // if text size is > 1k and size
                                        // of text when plain would be < 1K then convert to text
                                        if (acceptedData.length() > 1024) {
                                            String plainText =
                                                getPlainText(acceptedData);
                                            if (plainText.length() < 1024) {
                                                JOptionPane.showMessageDialog(textArea,
                                                                              CteStringBank.Descriptionpanel_paste_warning.getI18n());
                                                textArea.replaceSelection(plainText);
                                                return 1;
                                            }
                                        }
                                    }
                                }
                            }
                            return 0;
                        }
                    }).intValue();
                    if (isArgCorrectFormat == 1) {
                        // replaceSelection went through the document overrides, which already
                        // fired the change event, so the rest of this method is skipped.
                        return; // data already put on screen
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                super.actionPerformed(e);
                // After the default paste, text over the limit is cut back to maxNumberOfChars
                // with a warning; the length includes markup in HTML mode.
                if (textArea.getText().length() > maxNumberOfChars) {
                    Utilities.showInfoMessage(DescriptionPanel.this,
                                              CteStringBank.DescriptionPanel_limit.getI18n(),
                                              CteStringBank.Warning.getI18n());
                    textArea.setText(textArea.getText().substring(0, maxNumberOfChars));
                }
                // This fires once more for the whole paste, with the snapshot as the old value, in
                // addition to the events the document has already fired.
                if (isHtml() && !isEmptyDescription()) {
                    DescriptionPanel.this.firePropertyChange("description", text,
                                       textArea.getText());
                } else {
                    DescriptionPanel.this.firePropertyChange("description", text,
                                       getPlainText());
                }
            }

        });

        textArea.addHyperlinkListener(new HyperlinkListener() {

            public void hyperlinkUpdate(HyperlinkEvent e) {
                URL linkURL = e.getURL();

                if (e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED)) {
                    try {
                        //Launch web browser with given URL.
                        //But if user just enters "www.google.com"
                        //on the DescriptionPanel without prepending "http://"
                        //the getUrl method doesn't return a none-null object
                        //So, we need to explicity handle this case
                        //by building a new url with "http://"
                        //and launching the browser with it
                        if (linkURL == null &&
                            e.getDescription().toLowerCase().startsWith("www."))
                            linkURL =
                                    new URL("http://" + e.getDescription());

                        if (linkURL != null)
                            DesktopBrowserLauncher.openURL(linkURL.toExternalForm());

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

            }
        });

        // The scroll pane fills the BorderLayout centre, with a 300x95 preferred size.
        setLayout(new BorderLayout());
        add(new JScrollPane(textArea));
        setPreferredSize(new Dimension(300, 95));
        setBorder(new TitledBorder(CteStringBank.Description.getI18n()) {
            
            // Fixed insets of 20 at the top and 10 elsewhere replace the insets the titled border
            // would compute from its title.
            public Insets getBorderInsets(Component c) {
                return new Insets(20, 10, 10, 10);
            }
        });
    }

    /**
     * This runs the Swing HTML parser over the string and concatenates only the text runs, so tags
     * are dropped and no separators are added between blocks: "<p>a</p><p>b</p>" yields "ab".
     * Parser failures are thrown to the caller.
     */
    protected String getPlainText(String html) throws Exception {

        final StringBuffer result = new StringBuffer();

        Reader in = new StringReader(html);

        new HTMLEditorKit.ParserCallback() {

            public void parse(Reader reader) throws IOException {

                ParserDelegator delegator = new ParserDelegator();
                // the third parameter is TRUE to ignore charset directive
                delegator.parse(reader, this, Boolean.TRUE);

            }

            @Override
            public void handleText(char[] data, int pos) {
                result.append(data);
            }

            public String getText() {
                return result.toString();
            }

        }.parse(in);

        return result.toString();
    }


    /**
     * This builds the editor and applies the value as the first description, so focus and
     * duplicate checks do not apply.
     */
    public DescriptionPanel(String description) {
        init();
        setDescription(description);
    }

    /**
     * In HTML mode with visible text, this returns the markup cut to maxNumberOfChars; otherwise
     * it returns the plain text. With the limit at 3072, 4000 characters of markup return their
     * first 3072 characters.
     */
    public synchronized String getDescription() {
        if (isHtml() && !isEmptyDescription()) {
            String returnString = textArea.getText();
            if (returnString.length() > maxNumberOfChars)
                returnString =
                        returnString.substring(0, maxNumberOfChars);
            return returnString;
        } else {
            return getPlainText();
        }

    }

    /**
     * The description is empty when the document holds no visible characters, whatever markup
     * remains.
     */
    private boolean isEmptyDescription() {
        return getPlainText().equals("");
    }

    /**
     * The editor's document is lent to a temporary JTextArea, whose getText returns the document's
     * characters without markup. A single leading newline is removed, so "\nabc" becomes "abc".
     */
    public String getPlainText() {
        JTextArea tempTextArea = new JTextArea();
        tempTextArea.setDocument(textArea.getDocument());
        String str = tempTextArea.getText();
        // Giving the temporary area a fresh document releases the shared one before the area is
        // discarded.
        tempTextArea.setDocument(new PlainDocument());
        if (str.length() > 0 && str.charAt(0) == '\n') {
            return str.substring(1);
        } else
            return str;
    }


    /**
     * A null value becomes "", and longer values are cut to the limit: with the limit at 3072, a
     * 5000-character value keeps its first 3072 characters.
     */
    public synchronized void setDescription(String description) {
        if (description == null) {
            description = "";
        }

         if(description.length() >= maxNumberOfChars){
             description = description.substring(0, maxNumberOfChars);
         }


        setDescription1(description);

    }



    private void setDescription1(String newValue) {
    	// The first call writes without regard to focus or oldValue; a plain value is inserted at
    	// offset 0 of the current document rather than replacing it.
    	if(descriptionSetForTheFirstTime){
    		if (isHtml(newValue)) {
                setHtml(true);
                textArea.setText(newValue);
            } else {
                setHtml(false);
                try {
                    textArea.getDocument().insertString(0, newValue,
                                                        null);
                } catch (BadLocationException e) {
                    e.printStackTrace();
                }
            }
    		descriptionSetForTheFirstTime=false;
    	}else{
    		// Later calls yield to a user who is editing; a skipped value leaves oldValue
    		// unchanged.
    		if(hasFocus()){
    			return; // do not set if we have focus
    		}
    		// This duplicate check is exact and case-sensitive, unlike the comparison in
    		// isModified.
    		if(oldValue.equals(newValue)) {
    			return;
    		}
    		if (isHtml(newValue)) {
                setHtml(true);
                textArea.setText(newValue);
            } else {
                setHtml(false);
                try {
                    // The plain-text path clears and then inserts, and each step fires a change
                    // event through the document overrides.
                    textArea.getDocument().remove(0, textArea.getDocument().getLength());
                    textArea.getDocument().insertString(0, newValue,
                                                        null);
                } catch (BadLocationException e) {
                    e.printStackTrace();
                }
            }
    	}

        // This is reached only when a value was actually applied.
        this.oldValue = newValue;
    }

    /**
     * Leading whitespace and letter case are ignored, but the tag must be exactly "<html>": "
     * <HTML><body>" counts as HTML, while "<html lang=en>" does not.
     */
    private boolean isHtml(String oldValue) {
        if (oldValue == null) {
            return false;
        }
        if (oldValue.trim().toLowerCase().startsWith("<html>"))
            return true;
        else
            return false;
    }

    @Override
    public void setPreferredSize(Dimension d) {
        super.setPreferredSize(d);
    }

    /**
     * A read-only panel never reports a change. Otherwise the description, including markup
     * in HTML mode, is compared with the last applied value, ignoring case.
     */
    public boolean isModified() {

        if (!textArea.isEditable()) {
            return false;
        } else {
            if (oldValue != null &&
                getDescription().equalsIgnoreCase(oldValue))
                return false;
            else
                return true;
        }

    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Both the flag and the editor are updated, and isModified reads the editor's own editable
        // state.
        textArea.setEditable(this.editable);

    }

    public boolean getEditable() {
        return editable;
    }

    /**
     * Focus is delegated to the editor, so the focus check in setDescription1 asks whether the
     * user is typing in it.
     */
    public boolean hasFocus() {
        return textArea.hasFocus();
    }

    public void requestFocus() {
        textArea.requestFocus();
    }

    /**
     * This returns null when the text is within the limit, and otherwise a message formatted with
     * the limit and the current length, which includes markup in HTML mode.
     */
    public String validateDescription() {
        int size = textArea.getText().length();

        if (size > maxNumberOfChars) {
            return MessageFormat.format(CteStringBank.DescriptionPanel_limit2.getI18n(),
                                        maxNumberOfChars, size);
        }

        return null;
    }


    /**
     * The new limit applies to later inserts, pastes and reads; text already present is not
     * trimmed.
     */
    public void setMaxNumberOfCharacters(int max) {
        this.maxNumberOfChars = max;
    }


    @Override
    public void setBorder(Border border) {
        this.border = border;
        super.setBorder(border);
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isHtml() {
        return html;
    }

    public void setHtml(boolean html) {
        this.html = html;
    }

    /**
     * This sets the text directly, bypassing HTML detection, truncation and the first-time flag,
     * and makes the value the baseline for isModified and the duplicate check.
     */
    public void resetDescription(String description) {
        textArea.setText(description);
        oldValue = description;
    }
    
    /**
     * Static helpers on the system clipboard; instances carry no state, and getClipboard returns a
     * new one on each call.
     */
    public static final class Clipboard {

        /**
         * Clears contents of the system clipboard.
         */
        public static void clear() {
            try {
                // The clipboard is cleared by installing contents that offer no flavors; an
                // IllegalStateException, thrown while the clipboard is unavailable, is ignored.
                clipboard().setContents(new Transferable() {

                    public boolean isDataFlavorSupported(DataFlavor flavor) {
                        return false;
                    }

                    public DataFlavor[] getTransferDataFlavors() {
                        return new DataFlavor[]{};
                    }

                    public Object getTransferData(DataFlavor flavor)
                            throws UnsupportedFlavorException {
                        throw new UnsupportedFlavorException(flavor);
                    }
                }, null);
            } catch (final IllegalStateException ignored) {
            }
        }

        /**
         * Puts supplied string on the system clipboard.
         *
         * @param s to put.
         */
        public static void copy(final String s) {
            // The string is wrapped in a StringSelection; unlike clear, this does not catch
            // IllegalStateException.
            clipboard().setContents(new StringSelection(s), null);
        }

        private static java.awt.datatransfer.Clipboard clipboard() {
            return Toolkit.getDefaultToolkit().getSystemClipboard();
        }

        public static String text() throws Exception {
            // When the contents offer no string flavor, getTransferData throws
            // UnsupportedFlavorException to the caller; a non-String result yields null.
            final Object contents = clipboard().getContents(null).getTransferData(DataFlavor.stringFlavor);
            if (contents instanceof String) return (String)contents;
            return null;
        }

        private Clipboard() {
        }

        public static Clipboard getClipboard() {
            return new Clipboard();
        }

    }    

}
