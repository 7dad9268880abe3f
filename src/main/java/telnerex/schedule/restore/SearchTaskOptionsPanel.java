/*
 * Binds the restore task's search-and-retrieve options as this panel's model, and isUserInputValid
 * reads those options back from the binding model to decide validity.
 */
package telnerex.schedule.restore;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.DM2ContentIndexing.SearchAndRetrieve;
import telnerex.schedule.CVTask;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.JTextField;

public class SearchTaskOptionsPanel extends BindingPanel implements SearchAndRetrieve.Fields, PropertyChangeListener {
	
	public SearchTaskOptionsPanel(CVTask task) {
		// The bound bean is the task's search-and-retrieve options object, which isUserInputValid
		// casts back from the binding model.
		super(task.getRestoreOptions().getSearchAndRetrieve());
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		
	}
	
	public static class BrowseAction extends AbstractAction {
		
		JTextField fileLocation=null;
		
		public BrowseAction(JTextField fileLocation) {
			super(CVResourceBundle.getStringBank("S", "BROWSE"));
		}
		
		public void actionPerformed(ActionEvent e) {
			
		}
	}

	@Override
	public void updateCVTask() {
		
	}

	/** Valid when the task does something with the results: retrieves, saves or mails them. */
	public boolean isUserInputValid() {
		SearchAndRetrieve options = (SearchAndRetrieve) getBindingModel().getBean();
		// Example: with all three flags false this returns false, and the factory's
		// isUserInputValid then rejects the dialog input.
		return options.getRetrieve() || options.getSaveTofile() || options.getEmailToUsers();
	}
}
