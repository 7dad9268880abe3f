package telnerex.mediamanagement.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * A medium whose export from its library is in progress; its export can be cancelled.
 */
public class ExportViewMediaNode extends CommNetTreeNode {

    public static final String CANCEL_EXPORT = CVResourceBundle.getStringBank("TreenodeS", "Cancel_Export");

    public ExportViewMediaNode(IdNameItem media) {
        super(media.getId(), media.getName(), false);
        properties.addElement(media.getName());
    }

    public String[] getPopupStrings() {
        return new String[] { CANCEL_EXPORT };
    }
}
