/*
 * Builds the virtual machine restore options form, bound to the task's virtual server restore
 * option, with one labelled text field for the ESX server. Two static factories copy ids and names
 * from a generic entity into a backup set or subclient entity and share one copy helper. Most
 * interface methods have empty bodies or return false, and getContext delegates to the task.
 */
package telnerex.schedule.restore.vm;

import telnerex.commcell.CommCellAware;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.schedule.CVTask;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * General options of a virtual machine restore: the ESX server the machines are restored to.
 */
public class RestoreVMOptionsPanel extends BindingPanel implements PropertyChangeListener, BrowsePath, CommCellAware,
        VirtualServerRestoreOption.Fields {

    protected CVTask task = null;

    public RestoreVMOptionsPanel(CVTask task, VirtaulServerInstanceInfo virtualServerInstanceInfo) {
        // The binding target is read from the task before the field is stored, and initPanel runs
        // after it, so getContext and later calls see the task.
        super(task.getRestoreOptions().getVirtualServerRstOption());
        this.task = task;
        initPanel();
    }

    /** The backup set the entity names, with its client, agent and instance. */
    public static BackupSetEntity createBackupSetEntity(GenericEntity ge) {
        return fill(new BackupSetEntity(), ge);
    }

    /** The subclient the entity names, with its client, agent, instance and backup set. */
    public static SubClientEntity createSubclientEntity(GenericEntity ge) {
        SubClientEntity entity = fill(new SubClientEntity(), ge);
        entity.setSubclientId(ge.getSubclientId());
        entity.setSubclientName(ge.getSubclientName());
        return entity;
    }

    /**
     * Generic over BackupSetEntity subtypes, so both factories share the copy and
     * createSubclientEntity gets back a SubClientEntity without a cast. The same instance that was
     * passed in is returned.
     */
    private static <T extends BackupSetEntity> T fill(T entity, GenericEntity ge) {
        entity.setClientId(ge.getClientId());
        entity.setClientName(ge.getClientName());
        entity.setApplicationId(ge.getApplicationId());
        entity.setAppName(ge.getAppName());
        entity.setInstanceId(ge.getInstanceId());
        entity.setInstanceName(ge.getInstanceName());
        entity.setBackupsetId(ge.getBackupsetId());
        entity.setBackupsetName(ge.getBackupsetName());
        return entity;
    }

    protected void initPanel() {
        // Label text and text field both use the ESX_SERVER key, so the field reads and writes
        // that entry of the bound option.
        LayoutUtils.addRow(this, new JSLabel(getLabel(ESX_SERVER)), createTextField(ESX_SERVER));
        LayoutUtils.fillRemaining(this);
    }

    public boolean isMultipleVMsSelected() {
        return false;
    }

    public void propertyChange(PropertyChangeEvent evt) {
    }

    @Override
    public void updateCVTask() {
    }

    @Override
    public void validateUserInput() {
    }

    public void setSrcPath(Object object) {
    }

    public IContext getContext() {
        // Returns the context of the task given to the constructor.
        return task.getContext();
    }
}
