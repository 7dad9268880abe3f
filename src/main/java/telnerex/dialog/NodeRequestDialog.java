package telnerex.dialog;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;

/**
 * Asks to confirm one action on a tree node, titled and labelled with the action's text: OK sends
 * the generic request each subclass names, with the node's entity and the arguments of
 * requestArguments.
 */
public abstract class NodeRequestDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final CommNetTreeNode node;
    private final String requestName;

    protected NodeRequestDialog(CommNetTreeNode node, String titleKey, String requestName) {
        super(node.getContext(), BaseFrame.instance(), CVResourceBundle.getStringBank("S", titleKey), true);
        this.node = node;
        this.requestName = requestName;
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", titleKey) + ": " + node.toString()), BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /** The arguments the request carries after the node's entity; none by default. */
    protected Object[] requestArguments() {
        return new Object[0];
    }

    public void okButtonActionPerformed(ActionEvent e) {
        AbstractGUIServer server = CommCellRuntimeContext.instance(node.getContext()).getGUIServer();
        if (server instanceof GUIServer) {
            Object[] extra = requestArguments();
            Object[] args = new Object[extra.length + 1];
            args[0] = node; // sent as the node's entity
            System.arraycopy(extra, 0, args, 1, extra.length);
            ((GUIServer) server).request(requestName, null, args);
        }
        super.okButtonActionPerformed(e);
    }
}
