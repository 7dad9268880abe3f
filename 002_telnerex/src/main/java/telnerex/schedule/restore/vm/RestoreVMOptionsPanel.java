package telnerex.schedule.restore.vm;

import telnerex.commcell.CommCellAware;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class RestoreVMOptionsPanel extends BindingPanel implements PropertyChangeListener, BrowsePath, CommCellAware {

    protected CVTask task = null;

    public RestoreVMOptionsPanel(CVTask task, VirtaulServerInstanceInfo virtualServerInstanceInfo) {
        // Binds to the task's virtual server restore options. The instance info argument is not
        // read here.
        super(task.getRestoreOptions().getVirtualServerRstOption());
    }

    public static BackupSetEntity createBackupSetEntity(GenericEntity ge) {
        // Both factory methods always return null, whatever entity is passed in.
        return null;
    }

    public static SubClientEntity createSubclientEntity(GenericEntity ge) {
        return null;
    }

    protected void initPanel() {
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
        // Always returns null, so callers must not rely on a context.
        return null;
    }
}
