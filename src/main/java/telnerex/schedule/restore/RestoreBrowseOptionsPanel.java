/*
 * Shows two browse-option checkboxes, exact index and then no image, bound through BindingPanel
 * and the given trigger to the restore's browse option record; the panel keeps no state of its
 * own.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.BrowseOption;
import telnerex.schedule.CVTask;

/**
 * Browse options tab: how the restore finds its data in the index.
 */
public class RestoreBrowseOptionsPanel extends BindingPanel implements BrowseOption.Fields {

    public RestoreBrowseOptionsPanel(CVTask task, Trigger trigger) {
        super(task.getRestoreOptions().getBrowseOption(), trigger);
        LayoutUtils.addRow(this, createCheckBox(USE_EXACT_INDEX), true);
        LayoutUtils.addRow(this, createCheckBox(NO_IMAGE), true);
    }
}
