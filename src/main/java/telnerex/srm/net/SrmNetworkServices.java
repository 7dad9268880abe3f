/*
 * Keeps one service object per CommCell context and forwards SRM request objects through that
 * context's XML server object, turning a remote failure into an error result rather than an
 * exception.
 */
package telnerex.srm.net;

import telnerex.cte.component.dock.IContext;
import telnerex.net.XMLServerObject;
import telnerex.srm.utils.SrmErrorInfo;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the SRM views' XML requests to the CommServe of one CommCell.
 */
public class SrmNetworkServices {

    /**
     * Shared by every caller and touched only inside the synchronized getService, so each context
     * gets a single service even when requested from several threads.
     */
    private static final Map<IContext, SrmNetworkServices> services = new HashMap<IContext, SrmNetworkServices>();

    private final IContext context;

    private SrmNetworkServices(IContext context) {
        this.context = context;
    }

    public static synchronized SrmNetworkServices getService(IContext context) {
        SrmNetworkServices service = services.get(context);
        if (service == null) {
            service = new SrmNetworkServices(context);
            services.put(context, service);
        }
        return service;
    }

    /**
     * Sends the request; the response is put in response[0].
     */
    public SrmErrorInfo sendXMLMessageRequest(Object request, Object[] response) {
        try {
            // The caller must pass an array with at least one slot.
            response[0] = XMLServerObject.getInstance(context).requestServer(request);
            return new SrmErrorInfo();
        } catch (RemoteException e) {
            return new SrmErrorInfo(false, e.getMessage());
        }
    }
}
