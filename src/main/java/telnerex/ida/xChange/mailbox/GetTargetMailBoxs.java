package telnerex.ida.xChange.mailbox;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ReplyWaiter;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Asks the server for the mailboxes of an Exchange server that a restore or an archiver can
 * target, and waits for the list: items MAILBOX_NAME_ITEM (9015), then the end (type 8). One
 * instance per CommCell context.
 */
public class GetTargetMailBoxs extends ReplyWaiter implements CommCellAware {

    private static final long TIMEOUT = 120000;
    private static final Map<IContext, GetTargetMailBoxs> instances = new HashMap<IContext, GetTargetMailBoxs>();

    private final IContext context;
    private Vector<String> mailboxes;

    private GetTargetMailBoxs(IContext context) {
        this.context = context;
    }

    public static synchronized GetTargetMailBoxs instance(IContext context) {
        GetTargetMailBoxs instance = instances.get(context);
        if (instance == null) {
            instance = new GetTargetMailBoxs(context);
            instances.put(context, instance);
        }
        return instance;
    }

    public IContext getContext() {
        return context;
    }

    /**
     * @return the mailbox names of the agent on the client; empty when there are none or the
     *         server does not answer in time.
     */
    public synchronized Vector getTargetMailBoxs(int clientId, int appTypeId, String instanceName) {
        mailboxes = new Vector<String>();
        expectReply();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getNewTargetMailboxes(clientId, appTypeId, 0, 0, this);
        waitForReply(TIMEOUT);
        return mailboxes;
    }

    protected void readItem(GUIMessageIterator iterator) throws IOException {
        if (iterator.getItemType() == GUIMessageConstants.MAILBOX_NAME_ITEM) {
            mailboxes.add(iterator.getUTFString());
        } else {
            iterator.discard();
        }
    }
}
