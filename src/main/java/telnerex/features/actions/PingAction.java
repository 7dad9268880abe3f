package telnerex.features.actions;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

/**
 * Client popup "Check Connectivity": asks the CommServe whether it can reach the client (generic
 * request "checkClientConnectivity" with the client id) and shows the answer. An error item 2051
 * in the reply carries the reason the client cannot be reached.
 */
public class PingAction implements Observer {

    private final GenericEntity entity;
    private String error;

    /** Starts the check at once; the answer is shown when it arrives. */
    public PingAction(IContext context, GenericEntity entity) {
        this.entity = entity;
        AbstractGUIServer server = CommCellRuntimeContext.instance(context).getGUIServer();
        if (server instanceof GUIServer) {
            ((GUIServer) server).request("checkClientConnectivity", this, entity.getClientId());
        }
    }

    public void update(Observable o, Object arg) {
        if (!(arg instanceof GUIMessageIterator))
            return;
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        try {
            if (iterator.getType() == 9) {
                while (iterator.next()) {
                    if (iterator.getItemType() == 2051) {
                        iterator.readInt();
                        error = iterator.getUTFString();
                    } else {
                        iterator.skip(iterator.getItemSize());
                    }
                }
            } else if (iterator.getType() == 8) {
                if (error == null) {
                    Utilities.showInfoMessage(BaseFrame.instance(),
                            CVResourceBundle.getStringBank("S", "CHECK_CONNECTIVITY") + ": " + entity.getClientName(),
                            CVResourceBundle.getStringBank("S", "INFORMATION"));
                } else {
                    Utilities.showErrorMessage(BaseFrame.instance(), error);
                }
            }
        } catch (IOException e) {
            Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
        }
    }
}
