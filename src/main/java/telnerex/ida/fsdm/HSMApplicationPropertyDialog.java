package telnerex.ida.fsdm;

import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.treenode.ApplicationNode;

/**
 * Properties of a data migration agent: the generic agent properties.
 */
public class HSMApplicationPropertyDialog extends ApplicationPropertyDialog {

    public HSMApplicationPropertyDialog(ApplicationNode app, boolean editable) {
        super(app, editable);
    }
}
