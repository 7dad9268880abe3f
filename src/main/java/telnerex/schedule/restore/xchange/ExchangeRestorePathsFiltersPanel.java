package telnerex.schedule.restore.xchange;

import com.jgoodies.binding.value.Trigger;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestorePathsFiltersPanel;

/**
 * Selected paths/filters tab of a mail server restore: the mailboxes and folders chosen, and the
 * filters that leave items out.
 */
public class ExchangeRestorePathsFiltersPanel extends RestorePathsFiltersPanel {

    public ExchangeRestorePathsFiltersPanel(CVTask task, Trigger trigger) {
        super(task, trigger);
    }
}
