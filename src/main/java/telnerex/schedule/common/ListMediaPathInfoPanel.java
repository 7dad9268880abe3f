package telnerex.schedule.common;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.schedule.CVTask;

import javax.swing.JTextField;

/**
 * For a scheduled list-media job: the path of the file the media list is written to. A job run
 * now shows its list instead, so the path is shown and kept only for a schedule.
 */
public class ListMediaPathInfoPanel extends BindingPanel {
    private final CVTask task;
    private final JSLabel label = new JSLabel(CVResourceBundle.getStringBank("CommonS", "ListMediaOutputPath"));
    private final JTextField path = new JTextField(30);

    public ListMediaPathInfoPanel(CVTask task) {
        super(task.getRestoreOptions().getDestination());
        this.task = task;
        String current = task.getRestoreOptions().getDestination().getListMediaDestPath();
        path.setText(current == null ? "" : current);
        LayoutUtils.addRow(this, label, path);
    }

    public void setVisibleComponents(boolean visible) {
        label.setVisible(visible);
        path.setVisible(visible);
    }

    /** Keeps the path for a schedule and clears it for a job run now. */
    public void updateTask(boolean scheduled) {
        RestoreDestination destination = task.getRestoreOptions().getDestination();
        destination.setListMediaDestPath(scheduled ? path.getText().trim() : null);
    }

    /** A schedule needs the path; a missing one is reported on the given panel. */
    public boolean isUserInputValid(BindingPanel reportTo) {
        if (path.getText().trim().length() > 0)
            return true;
        reportTo.addError(CVResourceBundle.getStringBank("CommonS", "ListMediaOutputPath"));
        return false;
    }
}
