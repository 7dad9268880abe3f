/*
 * Collects a list of unique, trimmed paths through Add and Remove buttons, plus a run-now or
 * schedule choice and an alert panel. OK refuses an empty list, copies the list into an array and
 * only then closes the dialog. Callers read the paths, the alert id and the run choice from the
 * getters afterwards.
 */
package telnerex.oldschedule;

import telnerex.alert.AlertJobPanel;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Asks for the paths whose backed-up data is to be erased, the alert of the erase job and whether
 * it runs now or is scheduled. getSelectedPaths is null when the dialog was cancelled.
 */
public class SelectiveDeletionPathsDialog extends PDialog {
    public final JButton btnAdd = new JButton(CVResourceBundle.getStringBank("S", "ADD"));
    private final JButton btnRemove = new JButton(CVResourceBundle.getStringBank("S", "REMOVE"));
    /**
     * Holds only non-blank, trimmed paths, each at most once.
     */
    private final DefaultListModel paths = new DefaultListModel();
    private final JList pathList = new JList(paths);
    private final JRadioButton runImmediately = new JRadioButton(CVResourceBundle.getStringBank("S", "RUN_IMMEDIATELY"), true);
    private final JRadioButton schedule = new JRadioButton(CVResourceBundle.getStringBank("S", "SCHEDULE"));
    private final AlertJobPanel alert;
    /**
     * Stays null until OK succeeds with at least one path.
     */
    private String[] selectedPaths = null;

    public SelectiveDeletionPathsDialog(Frame parent, CommNetTreeNode node) {
        super(node.getContext(), parent);
        setTitle(CVResourceBundle.getStringBank("S", "ERASE_MIGRATED_DATA"));
        alert = new AlertJobPanel(node.getContext(), 22);
        btnAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Returns null when the input dialog is cancelled.
                String path = JOptionPane.showInputDialog(SelectiveDeletionPathsDialog.this,
                        CVResourceBundle.getStringBank("S", "PATH"));
                // Blank input is ignored, and duplicates are checked after trimming. For example "
                // /data " is added as "/data" and refused if "/data" is already listed.
                if (path != null && path.trim().length() > 0 && !paths.contains(path.trim()))
                    paths.addElement(path.trim());
            }
        });
        btnRemove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // getSelectedValues returns a separate array, so removing from the model doesn't
                // disturb the loop.
                for (Object value : pathList.getSelectedValues())
                    paths.removeElement(value);
            }
        });
        // The group allows only one of the two buttons to be selected, and run immediately starts
        // selected.
        ButtonGroup group = new ButtonGroup();
        group.add(runImmediately);
        group.add(schedule);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnAdd);
        buttons.add(btnRemove);
        JPanel options = new JPanel(new GridLayout(0, 1));
        options.add(runImmediately);
        options.add(schedule);
        options.add(alert);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(pathList), BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.NORTH);
        panel.add(options, BorderLayout.SOUTH);
        tabbedPane.addTab(CVResourceBundle.getStringBank("S", "PATHS"), panel);
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // With no paths, the PATH prompt is shown and the dialog stays open, so selectedPaths
        // stays null.
        if (paths.isEmpty()) {
            JOptionPane.showMessageDialog(this, CVResourceBundle.getStringBank("S", "PATH"));
            return;
        }
        selectedPaths = new String[paths.size()];
        // Copies in list order, the order the paths were added.
        paths.copyInto(selectedPaths);
        super.okButtonActionPerformed(e);
    }

    public String[] getSelectedPaths() {
        return selectedPaths;
    }

    public long getAlertId() {
        // Whatever the alert panel holds, read at the time of the call.
        return alert.getAlertId();
    }

    public boolean isRunImmediately() {
        // False means schedule was chosen.
        return runImmediately.isSelected();
    }
}
