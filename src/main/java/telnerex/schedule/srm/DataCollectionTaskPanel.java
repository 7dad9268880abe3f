package telnerex.schedule.srm;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.schedule.CVTask;

import java.util.Vector;

import javax.swing.JComponent;

/**
 * Options of an SRM data collection job: a full or an incremental collection. The task dialog adds
 * the job initiation panel below them for a new task.
 */
public class DataCollectionTaskPanel extends BindingPanel implements BackupOption.Fields {

    public DataCollectionTaskPanel(CVTask task) {
        super(task.getBackupOpts());
        LayoutUtils.addRow(this, createRadioButton(SRM_BACKUP_LEVEL, BackupLevel.FULL), true);
        LayoutUtils.addRow(this, createRadioButton(SRM_BACKUP_LEVEL, BackupLevel.INCREMENTAL), true);
    }

    public void addSubPanel(Vector subPanels) {
        for (Object panel : subPanels)
            LayoutUtils.addRow(this, (JComponent) panel, true);
        revalidate();
    }
}
