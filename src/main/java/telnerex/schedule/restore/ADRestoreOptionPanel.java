/*
 * Restore-option panel that passes its task to the parent class and adds no widgets of its own,
 * never rejects input and supplies no context.
 */
package telnerex.schedule.restore;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.adofflinemining.ADOfflineMiningRestoreOptionsPanel;

public class ADRestoreOptionPanel extends RestoreOptionPanel {

  public ADRestoreOptionPanel(CVTask task) {
    // The task goes to the parent constructor unchanged; this class keeps no reference of its own.
    super(task);
  }

  @Override
  protected void initUI() {
  }

  @Override
  public void validateUserInput() {

  }

  private class OfflineRestoreOptions {
    public ADOfflineMiningRestoreOptionsPanel adOfflineRestoreOptionsPanel;
  }

  @Override
  public IContext getContext() {
    // Callers always receive null, so code that uses this context must handle its absence.
    return null;
  }
}
