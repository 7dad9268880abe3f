/*
 * A panel that shows a message in a read-only, word-wrapped, light-gray text area with an OK
 * button beneath it. The button disposes whatever dialog was passed to setDialog, so the caller
 * must place the panel in a dialog and register that dialog.
 */
package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class HelpErrorPanel extends JPanel implements ActionListener {

    protected JTextArea textArea;
    private final static String newline = "\n";
    private Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton("OK");
    /**
     * The dialog this panel's OK button disposes, as given to setDialog. OK does nothing
     * until it has been set.
     */
    private JDialog frame;
    public HelpErrorPanel(String helpMsg) {
        super(new BorderLayout());

        // 10 rows by 150 columns, but the scroll pane's preferred size of 500 by 170 limits what
        // is visible, and scrollbars appear as needed.
        textArea = new JTextArea(10, 150);
        textArea.setEditable(false);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        textArea.setBackground(Color.lightGray);
        // A newline is appended after the message, leaving an empty line at the end.
        textArea.append(helpMsg + newline);

        JScrollPane scrollPane = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(new Dimension(500, 170));
        JPanel _contentPanelMain = new JPanel(new GridBagLayout());
        Utilities.addRow(_contentPanelMain, null, scrollPane, true);
        Utilities.addRow(_contentPanelMain, null, okButton, 10);

        add(_contentPanelMain, BorderLayout.NORTH);
        okButton.setDefaultCapable(true);
        okButton.setDefaultOn(true);
        okButton.requestFocus(true);
        okButton.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        if (frame != null) {
            frame.dispose();
        }
    }

    public void setDialog(JDialog dialog) {
         frame = dialog;
    }
}
