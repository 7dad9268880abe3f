package telnerex.schedule.restore;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.RestoreDocumentumOption;
import telnerex.schedule.CVTask;

import javax.swing.JTextField;

/**
 * Destination of a document management restore: the staging path the documents are restored
 * through, and whether the entries are created in the repository.
 */
public class DocumentumRestoreDestinationPanel extends BindingPanel implements RestoreDocumentumOption.Fields {
    private final JTextField stagingPath;

    public DocumentumRestoreDestinationPanel(CVTask task) {
        super(task.getRestoreOptions().getDocumentumOption());
        stagingPath = createTextField(STAGING_PATH);
        LayoutUtils.addRow(this, new RestoreCopyPrecedencePanel.JComponentRow(getLabel(STAGING_PATH), stagingPath), true);
        LayoutUtils.addRow(this, createCheckBox(CREATE_DCTM_ENTRIES), true);
        LayoutUtils.addRow(this, createCheckBox(CREATE_ENTITIESIN_REPOSITORY), true);
    }

    /** A staging path is needed. */
    @Override
    public boolean isUserInputValid() {
        return stagingPath.getText().trim().length() > 0;
    }
}
