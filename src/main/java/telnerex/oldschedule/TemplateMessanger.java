package telnerex.oldschedule;

import telnerex.commcell.CommCellAware;
import telnerex.msgs.TMMsg.GetAppTypesReq;
import telnerex.msgs.TMMsg.GetAppTypesResp;
import telnerex.msgs.TMMsg.IdName;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the legacy scheduler asks the server about schedule templates: the application types
 * that can be scheduled, asked once from the task manager and kept.
 */
public class TemplateMessanger {
    private static TemplateMessanger instance;
    private List<IdNameItem> supportedAppTypes;

    public static synchronized TemplateMessanger instance() {
        if (instance == null)
            instance = new TemplateMessanger();
        return instance;
    }

    /**
     * The application types of the task manager as id-name items; empty when the server cannot be
     * asked, and asked again on the next call then.
     */
    public synchronized List<IdNameItem> getSupportedApptypesForSchedule() {
        if (supportedAppTypes != null)
            return supportedAppTypes;
        List<IdNameItem> list = new ArrayList<IdNameItem>();
        try {
            GetAppTypesResp resp = (GetAppTypesResp) XMLServerObject.getInstance(CommCellAware.OLD_SCHEDULE)
                    .requestServer(new GetAppTypesReq());
            if (resp != null) {
                for (IdName item : resp.getAppTypes())
                    list.add(new IdNameItem(item.getId(), item.getName()));
                supportedAppTypes = list;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return list;
    }
}
