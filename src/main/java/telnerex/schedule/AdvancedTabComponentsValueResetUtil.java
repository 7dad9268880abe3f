package telnerex.schedule;

import telnerex.cte.binder.forms.BindingPanel;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * When the advanced dialog of a task is cancelled, puts the values of its tabs back to the
 * task's: the buffered edits of every bound panel (also inside scroll panes) are dropped.
 */
public class AdvancedTabComponentsValueResetUtil {

    public static void resetValues(JTabbedPane tabs, TaskPanelFactory factory) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            Component component = tabs.getComponentAt(i);
            if (component instanceof JScrollPane)
                component = ((JScrollPane) component).getViewport().getView();
            if (component instanceof BindingPanel)
                ((BindingPanel) component).getBindingModel().triggerFlush();
        }
    }
}
