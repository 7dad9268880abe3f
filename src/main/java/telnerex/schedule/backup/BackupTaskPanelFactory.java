package telnerex.schedule.backup;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * The backup task dialog: the backup options tab (the backup level; the task dialog puts the job
 * initiation beside it for a new task) and, in the advanced dialog, startup, job retry and alert.
 */
public class BackupTaskPanelFactory extends TaskPanelFactory {
    public static final Enum BACKUP_OPTIONS = BackupStringBank.backupOptions;
    public static final Enum REPLICATION_OPTIONS = BackupStringBank.REPLICATION_OPTIONS;

    public BackupTaskPanelFactory(CVTask task) {
        super(task);
    }

    /** The tab that holds the backup levels. */
    protected Enum getOptionsTab() {
        return BACKUP_OPTIONS;
    }

    /**
     * The backup levels this task may run at; only full where nothing else is supported, only
     * incremental for the Notes transaction log subclient.
     */
    protected BackupLevel[] getBackupLevels() {
        if (BackupTaskUtil.isTransacLogSubclient(task))
            return new BackupLevel[] { BackupLevel.INCREMENTAL };
        if (BackupTaskUtil.isOnlyFullBackupSupported(task))
            return new BackupLevel[] { BackupLevel.FULL };
        return new BackupLevel[] { BackupLevel.FULL, BackupLevel.INCREMENTAL, BackupLevel.SYNTHETIC_FULL };
    }

    @Override
    public JComponent createPanel(Enum tab) {
        if (tab == getOptionsTab())
            return new BackupLevelPanel(task, getBackupLevels());
        if (tab == START_UP)
            return new StartupPanel(task, trigger);
        if (tab == JOB_RETRY)
            return new JobRetryPanel(task, trigger);
        if (tab == ALERT)
            return new AlertPanel(task, trigger);
        return super.createPanel(tab);
    }

    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(getOptionsTab());
        return tabs;
    }

    public List<Enum> getAdvancedTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(START_UP);
        tabs.add(JOB_RETRY);
        tabs.add(ALERT);
        return tabs;
    }

    @Override
    public String getMainTitle() {
        return EnumUtil.getI18n(getOptionsTab());
    }

    @Override
    public String getAdvancedTitle() {
        return CVResourceBundle.getStringBank("S", "ADVANCED_OPTIONS2");
    }

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }

    /** The advanced tabs start from the defaults that fit the task's agent. */
    @Override
    public void doPreAdvancedInitialization() {
        BackupTaskUtil.setAdvacedTabDefaultValuesBaseonConditions(task);
    }

    /** One radio button per backup level, bound to the task's backup level. */
    static class BackupLevelPanel extends BindingPanel implements BackupOption.Fields {
        BackupLevelPanel(CVTask task, BackupLevel[] levels) {
            super(task.getBackupOpts());
            boolean current = false;
            JRadioButton first = null;
            for (BackupLevel level : levels) {
                JRadioButton button = createRadioButton(BACKUP_LEVEL, level);
                LayoutUtils.addRow(this, button, true);
                if (first == null)
                    first = button;
                current |= button.isSelected();
            }
            // A level the task may not run at is replaced by the first one offered.
            if (!current)
                first.doClick();
        }
    }
}
