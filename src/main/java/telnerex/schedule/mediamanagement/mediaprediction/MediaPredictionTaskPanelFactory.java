/*
 * A task dialog with no main tabs of its own and a single advanced tab, the copy precedence.
 * createPanel keeps that tab's panel so that accepting the advanced dialog can write the chosen
 * copy into the task. Every other tab is left to the base factory.
 */
package telnerex.schedule.mediamanagement.mediaprediction;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreTaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * The dialog of a media prediction (list media) task: when it runs, with the list's output path
 * for a schedule, and in the advanced dialog the copy the media are predicted from.
 */
public class MediaPredictionTaskPanelFactory extends TaskPanelFactory {
    private RestoreCopyPrecedencePanel copyPrecedencePanel;

    public MediaPredictionTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public JComponent createPanel(Enum tab) {
        if (tab == RestoreTaskPanelFactory.COPYPRECEDENCETABTITLE) {
            // The panel is built only when its tab is requested, so the field stays null until
            // then.
            copyPrecedencePanel = new RestoreCopyPrecedencePanel(task, trigger);
            return copyPrecedencePanel;
        }
        return super.createPanel(tab);
    }

    public List<Enum> getMainTabs() {
        return new ArrayList<Enum>();
    }

    public List<Enum> getAdvancedTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(RestoreTaskPanelFactory.COPYPRECEDENCETABTITLE);
        return tabs;
    }

    @Override
    public String getMainTitle() {
        return EnumUtil.getI18n(TaskOperationType.MEDIA_PREDICTION);
    }

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public void updateCVTaskWithUserInputInAdvancedDialog() {
        // If the advanced tab was never built, there is no user input to write.
        if (copyPrecedencePanel != null)
            copyPrecedencePanel.updateCVTask();
    }
}
