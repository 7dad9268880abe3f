package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;

import java.io.IOException;
import java.util.Observable;

/**
 * Reads the response item (2051) of a request's reply: an id of 0 is a failure whose name is the
 * error text, shown under the given title. The result goes to the listener, or, without one, a
 * success is reported when asked for.
 */
public class ResponseReceiver implements ObserverEx, CommCellAware {

    private static final int RESPONSE_ITEM = 2051;

    private IContext context = ASSIGNED;
    private ResponseListener listener;
    private final String title;
    private boolean showSuccess;

    public ResponseReceiver(ResponseListener listener, String title) {
        this.listener = listener;
        this.title = title;
    }

    public ResponseReceiver(IContext context, String title, boolean showSuccess) {
        this.context = context;
        this.title = title;
        this.showSuccess = showSuccess;
    }

    public IContext getContext() {
        return context;
    }

    public void update(Observable messageQueue, Object message) {
        if (!(message instanceof GUIMessageIterator)) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getType() != 9) {
            return;
        }
        IdNameItem response;
        try {
            response = readResponseItem(iterator, title);
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.responseReceived(0, iterator.getSqn(), this, messageQueue, iterator.getGUIMessage());
            }
            return;
        }
        if (response == null) {
            return;
        }
        if (listener != null) {
            listener.responseReceived(response.getId(), iterator.getSqn(), this, messageQueue, iterator.getGUIMessage());
        } else if (showSuccess && response.getId() != 0) {
            Utilities.showInfoMessage(CVResourceBundle.getStringBank("S", "OPERATION_SUCCESSFUL"), title);
        }
    }

    /**
     * Reads the items of a reply and shows the error of a failed response item under title.
     */
    public static void handleResponseReturnMessage(GUIMessageIterator iterator, String title) {
        try {
            readResponseItem(iterator, title);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static IdNameItem readResponseItem(GUIMessageIterator iterator, String title) throws IOException {
        IdNameItem response = null;
        while (iterator.next()) {
            if (iterator.getItemType() == RESPONSE_ITEM) {
                response = iterator.getIdNameItem();
                if (response.getId() == 0) {
                    Utilities.showErrorMessage(response.getName(), title);
                }
            } else {
                iterator.discard();
            }
        }
        return response;
    }
}
