package telnerex.schedule.restore;

import telnerex.cte.component.events.CTEAction;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.BrowseOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;

import java.awt.event.ActionEvent;

/**
 * Lists, now, the media a restore by job needs: a copy of the restore task with the list-media
 * browse options is run and its media are shown; the restore task itself is left as it is.
 */
public class JobBasedListMediaAction extends CTEAction {
    private final CVTask task;

    public JobBasedListMediaAction(CVTask task) {
        super(CVResourceBundle.getStringBank("CommonS", "listMedia"));
        this.task = task;
    }

    public void actionPerformed(ActionEvent e) {
        TaskInfo info = new TaskInfo(task.getTaskInfo());
        SubTaskInfo job = new SubTaskInfo(task.getJob());
        info.getSubTasks().clear();
        info.getSubTasks().add(job);
        CVTask listMedia = new CVTask(task.getContext(), info, task.getAppGroupContext(), job);
        listMedia.getTask().setTaskType(TaskType.IMMEDIATE);
        BrowseOption browse = listMedia.getRestoreOptions().getBrowseOption();
        browse.setListMedia(true);
        browse.setListMediaPredictionRestore(true);
        MediaPredictionTaskUtil.submitTask(listMedia);
    }
}
