// Stand-in CommServe (stubs/): answers about the CommCell's alerts. Not the real server.
package commserve.area;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;

/**
 * The alerts of the data file (alert elements: name, type, category). getAlerts(type, jobType,
 * ...) lists those of the alert type (all where it is 0) as id-name items, which the Alert tab of
 * a task offers to choose from.
 */
public class AlertArea implements Area {

    /** The item of one alert: {alert id, name}. */
    static final int ALERT_ITEM = telnerex.net.GUIMessageConstants.ALERT_ID_ITEM;

    public void register(CommServe server) {
        server.method("getAlerts", request -> {
            Reply reply = request.reply();
            for (Element alert : request.data().all("alert")) {
                if (request.intArg(0) <= 0 || CommCell.intAttr(alert, "type") == request.intArg(0)) {
                    reply.out().writeIDNameItem(ALERT_ITEM, CommCell.id(alert), CommCell.name(alert));
                }
            }
            request.send(reply);
            request.end();
        });
    }
}
