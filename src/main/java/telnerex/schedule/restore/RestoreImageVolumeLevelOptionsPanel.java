/*
 * Panel bound to the volume-level restore option of a task, so its bound state is the option
 * object held in that task's restore options. It also serves as an item listener and as a
 * browse-path target. Its selection handlers, task update, validation and path setter do nothing,
 * so none of these calls changes the task.
 */
package telnerex.schedule.restore;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.msgs.TMMsg.VolumeRestoreOption;
import telnerex.schedule.CVTask;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class RestoreImageVolumeLevelOptionsPanel extends BindingPanel implements
                                                                           VolumeRestoreOption.Fields,
                                                                           BrowsePath,
                                                                           ItemListener {
    public RestoreImageVolumeLevelOptionsPanel(CVTask task) {
        // The task and its restore options must be non-null, or this chained call throws
        // NullPointerException before the binding panel is built.
        super(task.getRestoreOptions().getVolumeRstOption());
    }

    @Override
	public void itemStateChanged(ItemEvent e) {
	}

    private class RestoreTypeChangeListener implements ItemListener {
        @Override
		public void itemStateChanged(ItemEvent event) {
        }
    }

    private static boolean askQuestionConfirmQuestion() {
        // Returns false without asking anything, so callers always read the answer as a refusal.
        return false;
    }


    @Override
    public void updateCVTask() {
    }

    public void collectGarbage() {
    }

    @Override
    public void validateUserInput() {
    }

    private static final String SOME_DESTINATION_PATHS_ARE_USED_MORE_THAN_ONCE =null;

    public void setSrcPath(Object srcPaths) {

    }
}
