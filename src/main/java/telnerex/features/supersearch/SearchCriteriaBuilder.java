/*
 * Edits the content search text as three fields and writes it back. The constructor splits the
 * field's current text into words, phrases and excluded words to prefill the fields. OK joins the
 * fields into one string with getCriteria, puts it in the field and then runs the close action.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The drop-down under the content search field: all of these words, an exact phrase and none of
 * these words, written into the field in the syntax Utilities.parseString reads (words, "phrase",
 * -word). The close action hides the drop-down.
 */
public class SearchCriteriaBuilder extends JPanel {

    private final JTextField allWords = new JTextField(20);
    private final JTextField exactPhrase = new JTextField(20);
    private final JTextField noneWords = new JTextField(20);

    public SearchCriteriaBuilder(final JTextField source, final Action closeAction) {
        super(new BorderLayout(5, 5));
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(5, 5, 5, 5)));

        Vector<String> words = new Vector<String>();
        Vector<String> phrases = new Vector<String>();
        Vector<String> excluded = new Vector<String>();
        // The fields are filled only when parseString returns 0; otherwise they start empty. Only
        // the first phrase fits the exact phrase field, so later phrases go back into all words in
        // quotes. For example, a "b c" "d" -e, parsed that way, gives exact phrase b c, all words
        // a "d" and none e.
        if (Utilities.parseString(source.getText(), words, phrases, excluded) == 0) {
            exactPhrase.setText(phrases.isEmpty() ? "" : phrases.remove(0));
            for (String phrase : phrases) {
                words.add('"' + phrase + '"');
            }
            allWords.setText(join(words));
            noneWords.setText(join(excluded));
        }

        JPanel fields = new JPanel(new GridLayout(3, 2, 5, 5));
        fields.add(new JLabel(CVResourceBundle.getStringBank("SupersearchS", "_30__All_of_Them")));
        fields.add(allWords);
        fields.add(new JLabel(CVResourceBundle.getStringBank("SupersearchS", "_11__Exact_Phrase")));
        fields.add(exactPhrase);
        fields.add(new JLabel(CVResourceBundle.getStringBank("SupersearchS", "_15__None_Of_Them")));
        fields.add(noneWords);
        add(fields, BorderLayout.CENTER);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(new JButton(new AbstractAction(CVResourceBundle.getStringBank("S", "OK")) {
            public void actionPerformed(ActionEvent e) {
                source.setText(getCriteria());
                // The close action gets a fresh event carrying its own name as the command, so it
                // hides the drop-down as its own button would.
                closeAction.actionPerformed(new ActionEvent(e.getSource(), e.getID(),
                        (String) closeAction.getValue(Action.NAME)));
            }
        }));
        buttons.add(new JButton(closeAction));
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Joins with single spaces and no leading or trailing space; an empty list gives no text.
     */
    private static String join(Vector<String> list) {
        StringBuilder text = new StringBuilder();
        for (String s : list) {
            text.append(text.length() == 0 ? "" : " ").append(s);
        }
        return text.toString();
    }

    /** The criteria in the content field's syntax. */
    public String getCriteria() {
        StringBuilder text = new StringBuilder(allWords.getText().trim());
        if (exactPhrase.getText().trim().length() > 0) {
            text.append(text.length() == 0 ? "" : " ").append('"').append(exactPhrase.getText().trim()).append('"');
        }
        // Splitting the trimmed text on runs of whitespace gives one empty piece when the field is
        // blank, and the length check drops it. So none words " e  f " add -e -f, and all words a
        // b with phrase c d give a b "c d" -e -f.
        for (String word : noneWords.getText().trim().split("\\s+")) {
            if (word.length() > 0) {
                text.append(text.length() == 0 ? "" : " ").append('-').append(word);
            }
        }
        return text.toString();
    }
}
