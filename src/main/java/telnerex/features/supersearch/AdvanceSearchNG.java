/*
 * Holds three text fields for content criteria: words that must all appear, one exact phrase, and
 * words that must not appear. It turns each into the query strings of the AdvancedSearch contract
 * and into a readable summary. Each getter reads its field at call time, splits or trims the text,
 * and yields "" when nothing was entered instead of calling the list formatter.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The advanced content criteria panel of a previous-release search: all of these words, an exact
 * phrase and none of these words.
 */
public class AdvanceSearchNG extends JPanel implements AdvancedSearch {

    private final JTextField allWords = new JTextField(30);
    private final JTextField exactPhrase = new JTextField(30);
    private final JTextField noneWords = new JTextField(30);

    public AdvanceSearchNG() {
        super(new GridBagLayout());
        addRow(0, CVResourceBundle.getStringBank("SupersearchS", "_30__All_of_Them"), allWords);
        addRow(1, CVResourceBundle.getStringBank("SupersearchS", "_11__Exact_Phrase"), exactPhrase);
        addRow(2, CVResourceBundle.getStringBank("SupersearchS", "_15__None_Of_Them"), noneWords);
    }

    /**
     * The label goes first, anchored west. The field then fills column 1 and takes all spare width
     * (weightx 1), so the fields stretch with the panel.
     */
    private void addRow(int row, String label, JTextField field) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = row;
        c.insets = new Insets(3, 3, 3, 3);
        c.anchor = GridBagConstraints.WEST;
        add(new JLabel(label), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        add(field, c);
    }

    /**
     * Splits on runs of whitespace after trimming. The length check drops the single empty token
     * that split returns for blank input, so "  a   b " gives [a, b] and "   " gives [].
     */
    private static Vector<String> words(String text) {
        Vector<String> list = new Vector<String>();
        for (String word : text.trim().split("\\s+")) {
            if (word.length() > 0) {
                list.addElement(word);
            }
        }
        return list;
    }

    public String getWords() {
        Vector<String> list = words(allWords.getText());
        // The last argument of getListString is false here and true in getExceptions; that is the
        // only difference between the two calls.
        return list.isEmpty() ? "" : Utilities.getListString("", list, ' ', false);
    }

    public String getPhrases() {
        Vector<String> list = new Vector<String>();
        // The phrase is kept whole, trimmed but not split into words, as a one-element list.
        if (exactPhrase.getText().trim().length() > 0) {
            list.addElement(exactPhrase.getText().trim());
        }
        return list.isEmpty() ? "" : Utilities.getPhraseListString("", list);
    }

    public String getExceptions() {
        Vector<String> list = words(noneWords.getText());
        return list.isEmpty() ? "" : Utilities.getListString("", list, ' ', true);
    }

    /**
     * Gives one line per non-empty field, its label then its trimmed text. Empty fields are
     * skipped, so with nothing entered the summary is "".
     */
    public String getSearchSummaryText() {
        StringBuilder text = new StringBuilder();
        summary(text, "_30__All_of_Them", allWords);
        summary(text, "_11__Exact_Phrase", exactPhrase);
        summary(text, "_15__None_Of_Them", noneWords);
        return text.toString();
    }

    private static void summary(StringBuilder text, String key, JTextField field) {
        if (field.getText().trim().length() > 0) {
            text.append(CVResourceBundle.getStringBank("SupersearchS", key)).append(' ')
                    .append(field.getText().trim()).append('\n');
        }
    }
}
