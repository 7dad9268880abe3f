package telnerex.jobmanager;

import telnerex.i18n.CVResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A modal list to pick from (the browse history): Go takes the selected entries, Cancel or
 * closing the window takes none.
 */
public class HistoryDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private final JList list = new JList();
    private final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    private String actionCommand;

    public HistoryDialog(Frame owner, String title) {
        super(owner, title, true);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        addButton(CVResourceBundle.getStringBank("S", "GO_1"), true);
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && list.getSelectedIndex() >= 0) {
                    close(CVResourceBundle.getStringBank("S", "GO_1"));
                }
            }
        });
    }

    /**
     * Adds a button that closes the dialog with its text as the action command: the first one
     * before Cancel, later ones between the first and Cancel.
     */
    protected void addButton(final String text, boolean first) {
        JButton button = new JButton(text);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                close(text);
            }
        });
        if (first) {
            buttons.add(button);
            JButton cancel = new JButton(CVResourceBundle.getStringBank("S", "CANCEL"));
            cancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    close(null);
                }
            });
            buttons.add(cancel);
        } else {
            buttons.add(button, buttons.getComponentCount() - 1);
        }
    }

    private void close(String command) {
        actionCommand = command;
        setVisible(false);
        dispose();
    }

    public void setElements(Vector elements) {
        list.setListData(elements);
    }

    public void setSelection(int index) {
        list.setSelectedIndex(index);
        list.ensureIndexIsVisible(index);
    }

    public int[] getSelectionIndices() {
        return list.getSelectedIndices();
    }

    public JList getList() {
        return list;
    }

    /** @return the text of the button that closed the dialog, or null when it was cancelled. */
    public String getActionCommand() {
        return actionCommand;
    }

    public boolean actionCanceled() {
        return actionCommand == null || list.getSelectedIndices().length == 0;
    }
}
