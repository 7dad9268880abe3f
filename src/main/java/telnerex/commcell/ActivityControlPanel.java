package telnerex.commcell;

import telnerex.i18n.CVResourceBundle;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The activity control tab of a property sheet: whether backups, restores and the other
 * activities of the entity are enabled. One check box per activity its controller controls;
 * apply sends the changed ones to the server through the controller.
 */
public class ActivityControlPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final ActivityController controller;
    private final List<JCheckBox> boxes = new ArrayList<JCheckBox>();
    private final List<Integer> activities = new ArrayList<Integer>();

    public ActivityControlPanel(ActivityController controller) {
        super(new GridLayout(0, 1, 4, 4));
        this.controller = controller;
        for (ActivityController.ActivityEnum activity : ActivityController.ActivityEnum.values()) {
            int bit = 1 << activity.ordinal();
            if (controller.isControllingActivity(bit)) {
                JCheckBox box = new JCheckBox(CVResourceBundle.getStringBank("CommcellS", activity.name()),
                        controller.getCurrentStatus(bit));
                boxes.add(box);
                activities.add(bit);
                add(box);
            }
        }
    }

    public void setEditable(boolean editable) {
        for (JCheckBox box : boxes)
            box.setEnabled(editable);
    }

    /**
     * Sends the activities whose box differs from the controller's state; false when none did.
     */
    public boolean apply() {
        List<Integer> changed = new ArrayList<Integer>();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isSelected() != controller.getCurrentStatus(activities.get(i)))
                changed.add(i);
        }
        if (changed.isEmpty())
            return false;
        int[] types = new int[changed.size()];
        boolean[] status = new boolean[changed.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = activities.get(changed.get(i));
            status[i] = boxes.get(changed.get(i)).isSelected();
        }
        new ActivityController.ActivityControllerRemote(controller).controlActivity(types, status);
        return true;
    }
}
