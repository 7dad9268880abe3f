/*
 * Supplies the SharePoint database options tab to a restore task dialog. createTabs builds the
 * panel and registers it under its title. getMainTabs, createPanel and containsTitle read that
 * registry, so they find nothing until createTabs has run. isUserInputValid and
 * updateDataWithUserInput pass through to the database panel once it exists.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.SharePointRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The SharePoint part of a restore task dialog: the database restore options tab (overwrite the
 * destination portal, or restore the databases to another location), next to the general panel
 * that the restore factory picks.
 */
public class SharePointRestoreTaskUtil {
    private final CVTask task;
    private final TaskDialog taskDialog;
    /**
     * Insertion order is kept, so getMainTabs returns titles in the order they were added.
     */
    private final LinkedHashMap<Enum, JComponent> tabs = new LinkedHashMap<Enum, JComponent>();
    private JPanel generalPanel;
    private DatabaseOptionsPanel databasePanel;

    public SharePointRestoreTaskUtil(CVTask task, TaskDialog taskDialog) {
        this.task = task;
        this.taskDialog = taskDialog;
    }

    public void createTabs() {
        // Clearing first means a repeated call starts over with a new panel, and the map holds
        // only what this call adds.
        tabs.clear();
        databasePanel = new DatabaseOptionsPanel(task.getRestoreOptions().getSharePointRstOption());
        tabs.put(RestoreStringBank.Sharepoint_Database_Restore_Options, databasePanel);
    }

    public List<Enum> getMainTabs() {
        // A copy of the titles is returned, so a caller that edits the list leaves the map
        // unchanged.
        return new ArrayList<Enum>(tabs.keySet());
    }

    public JComponent createPanel(Enum tab) {
        // Returns the same panel instance on every call, or null for a title this class doesn't
        // hold.
        return tabs.get(tab);
    }

    public boolean containsTitle(Enum tab) {
        return tabs.containsKey(tab);
    }

    public void setGeneralPanel(JPanel generalPanel) {
        this.generalPanel = generalPanel;
    }

    /** A restore to another location needs that location. */
    public boolean isUserInputValid() {
        // Before createTabs there is no panel, and the input counts as valid.
        return databasePanel == null || databasePanel.isUserInputValid();
    }

    public void updateDataWithUserInput() {
        if (databasePanel != null)
            databasePanel.updateCVTask();
    }

    private static class DatabaseOptionsPanel extends BindingPanel implements SharePointRstOption.Fields {
        private final SharePointRstOption option;
        private final JTextField location;

        DatabaseOptionsPanel(SharePointRstOption option) {
            super(option);
            this.option = option;
            location = createTextField(RESTORE_SQL_DBTO_LOCATION);
            LayoutUtils.addRow(this, createCheckBox(OVERWRITEDESTINATIONPORTAL), true);
            LayoutUtils.addRow(this, createCheckBox(RESTORE_SQL_DBTO), true);
            LayoutUtils.addRow(this, new JSLabel(getLabel(RESTORE_SQL_DBTO_LOCATION)), location);
        }

        @Override
        public boolean isUserInputValid() {
            // Reads the flag from the bound option record: the input is valid when the
            // other-location restore is off, or when it is on and the location is not blank after
            // trimming. For example, the flag on with "  " as the location fails.
            return !option.getRestoreSqlDBTO() || location.getText().trim().length() > 0;
        }
    }
}
