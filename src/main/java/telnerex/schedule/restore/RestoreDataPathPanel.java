/*
 * Shows the stream count of the restore's media browse option in a spinner. The spinner is not
 * bound, so updateCVTask is the only way the chosen count reaches the record.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.MediaBrowseOption;
import telnerex.schedule.CVTask;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Data path tab: the media options of the restore; the number of streams it may use.
 */
public class RestoreDataPathPanel extends BindingPanel implements MediaBrowseOption.Fields {
    private final MediaBrowseOption mediaOption;
    private final JSpinner streams;

    public RestoreDataPathPanel(CVTask task, Trigger trigger) {
        super(task.getRestoreOptions().getBrowseOption().getMediaOption(), trigger);
        mediaOption = task.getRestoreOptions().getBrowseOption().getMediaOption();
        // The long bounds make the spinner hold Long values, which updateCVTask reads back as a
        // long. A stored count below 1, such as 0, starts the spinner at 1.
        streams = new JSpinner(new SpinnerNumberModel(Math.max(1L, mediaOption.getStreamCount()), 1L, 999L, 1L));
        LayoutUtils.addRow(this, new RestoreCopyPrecedencePanel.JComponentRow(getLabel(STREAM_COUNT), streams), true);
    }

    @Override
    public void updateCVTask() {
        mediaOption.setStreamCount(((Number) streams.getValue()).longValue());
    }
}
