package telnerex.components;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Follows the selected tab of a task's property sheet so that help opens the topic of that tab.
 */
public class TabListenerForHelp implements ChangeListener {

    private String currentTab;

    public void stateChanged(ChangeEvent e) {
        if (e.getSource() instanceof JTabbedPane) {
            JTabbedPane pane = (JTabbedPane) e.getSource();
            int index = pane.getSelectedIndex();
            currentTab = index < 0 ? null : pane.getTitleAt(index);
        }
    }

    /** @return the help id of the selected tab, or null when it has none. */
    public String getHelpId() {
        return TabNameToHelpIdMap.getInstance().getHelpId(currentTab);
    }
}
