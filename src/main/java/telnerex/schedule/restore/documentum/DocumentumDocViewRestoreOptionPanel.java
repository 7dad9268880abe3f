/*
 * Binds a form to the task's Documentum restore option through the binding base class; its input
 * check reports invalid in every case.
 */
package telnerex.schedule.restore.documentum;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.msgs.TMMsg.RestoreDocumentumOption;
import telnerex.schedule.CVTask;

public class DocumentumDocViewRestoreOptionPanel extends BindingPanel implements RestoreDocumentumOption.Fields {

	public DocumentumDocViewRestoreOptionPanel(CVTask task) {
		super(task.getRestoreOptions().getDocumentumOption());
	}

	public boolean isUserInputValid() {
		return false;
	}

}
