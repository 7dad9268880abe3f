/*
 * Lets the user turn copy precedence on and pick a copy number in the copy precedence record under
 * the restore's browse media option. The checkbox is bound through BindingPanel, but the spinner
 * is not, so updateCVTask copies the spinner's value back, and only while the checkbox keeps the
 * spinner enabled. The nested row class puts a label and its field side by side, and other restore
 * panels reuse it.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.CopyPrecedence;
import telnerex.schedule.CVTask;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Copy precedence tab: whether the restore reads from a given copy, and which one.
 */
public class RestoreCopyPrecedencePanel extends BindingPanel implements CopyPrecedence.Fields {
    private final CopyPrecedence copyPrecedence;
    private final JSpinner copy;

    public RestoreCopyPrecedencePanel(CVTask task, Trigger trigger) {
        super(task.getRestoreOptions().getBrowseOption().getMediaOption().getCopyPrecedence(), trigger);
        copyPrecedence = task.getRestoreOptions().getBrowseOption().getMediaOption().getCopyPrecedence();
        final JCheckBox applicable = createCheckBox(COPY_PRECEDENCE_APPLICABLE);
        // The stored number is raised to at least 1 so it fits the spinner's 1 to 999 range; for
        // example, a stored 0 starts the spinner at 1.
        copy = new JSpinner(new SpinnerNumberModel(Math.max(1, copyPrecedence.getCopyPrecedence()), 1, 999, 1));
        copy.setEnabled(applicable.isSelected());
        applicable.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                copy.setEnabled(applicable.isSelected());
            }
        });
        LayoutUtils.addRow(this, applicable, true);
        LayoutUtils.addRow(this, new JComponentRow(getLabel(COPY_PRECEDENCE), copy), true);
    }

    @Override
    public void updateCVTask() {
        // The listener ties the enabled state to the checkbox, so with the box unticked the stored
        // copy number is left unchanged.
        if (copy.isEnabled())
            copyPrecedence.setCopyPrecedence(((Number) copy.getValue()).intValue());
    }

    /** A label and its field on one row. */
    static class JComponentRow extends javax.swing.JPanel {
        JComponentRow(String label, javax.swing.JComponent field) {
            super(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
            add(new javax.swing.JLabel(label));
            add(field);
        }
    }
}
