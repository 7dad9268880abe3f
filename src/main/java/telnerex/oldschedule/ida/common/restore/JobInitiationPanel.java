/*
 * Stacks three mutually exclusive radio buttons in one column, with run immediately selected from
 * the start. The getters return the buttons themselves, typed as AbstractButton, so callers can
 * read which one is selected or attach listeners to it.
 */
package telnerex.oldschedule.ida.common.restore;

import telnerex.i18n.CVResourceBundle;

import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Job initiation choice of the legacy restore dialogs: run immediately, schedule, or save as a
 * script.
 */
public class JobInitiationPanel extends JPanel {
    /**
     * This button is selected at construction, so the group starts with one choice already on.
     */
    private final JRadioButton runImmediately = new JRadioButton(CVResourceBundle.getStringBank("S", "RUN_IMMEDIATELY"), true);
    private final JRadioButton schedule = new JRadioButton(CVResourceBundle.getStringBank("S", "SCHEDULE"));
    private final JRadioButton saveAsScript = new JRadioButton(CVResourceBundle.getStringBank("CommonS", "SAVE_AS_SCRIPT"));

    public JobInitiationPanel() {
        // A GridLayout with zero rows and one column puts each added button on its own row,
        // however many are added.
        super(new GridLayout(0, 1));
        ButtonGroup group = new ButtonGroup();
        // The group makes the buttons exclusive, and adding each one to the panel is what shows
        // it, in this order.
        for (JRadioButton button : new JRadioButton[] { runImmediately, schedule, saveAsScript }) {
            group.add(button);
            add(button);
        }
    }

    public AbstractButton getRunImmediately() {
        return runImmediately;
    }

    public AbstractButton getSchedule() {
        return schedule;
    }

    public AbstractButton getSaveAsScript() {
        return saveAsScript;
    }
}
