/*
 * Asks for the media needed to restore the selected search results. The action builds one browse
 * request from three things: the first selected item's client, agent, instance and backup set; the
 * search's browse option and time range; and every selected path. It then hands that request to
 * MediaPredictionRequest.
 */
package telnerex.features.supersearch;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.mediaprediction.MediaPredictionRequest;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Vector;

import javax.swing.AbstractAction;

/**
 * Result popup "List Media": predicts the media a restore of the selected results of a
 * previous-release search needs (MediaPredictionRequest.getPreciseMedia).
 */
public class ListPreciseMediaAction extends AbstractAction {

    private final IContext context;
    private final SearchInput bean;
    private final RestoreInput restoreInput;

    public ListPreciseMediaAction(IContext context, SearchInput bean, RestoreInput restoreInput) {
        super(CVResourceBundle.getStringBank("S", "LIST_MEDIA"));
        this.context = context;
        this.bean = bean;
        this.restoreInput = restoreInput;
    }

    public void actionPerformed(ActionEvent e) {
        Collection<ResultItem> items = restoreInput.getSourcePaths();
        // With nothing selected, no request is built.
        if (items.isEmpty())
            return;
        // The header holds one source, so every path is sent under the ids of the first item.
        ResultItem first = items.iterator().next();
        SearchContext searchContext = bean.getContext();

        BrowseRequestHeaderItem header = new BrowseRequestHeaderItem();
        header.commCellId = context.getCommCellId();
        header.sourceClientId = first.getClientId();
        header.appTypeId = first.getAppTypeId();
        header.instanceId = first.getInstanceId();
        header.backupSetId = first.getBackupSetId();
        // The fixed flags 0x13 are added to whatever browse option the search context carries.
        header.option = searchContext.getBrowseOption() | 0x13L;
        header.fromTime = bean.getFromTime();
        header.refTime = bean.getToTime();
        // A negative time counts back from now in seconds, so fromTime -3600 at now 1000000
        // becomes 996400.
        if (header.fromTime < 0 || header.refTime < 0) {
            int now = (int) (System.currentTimeMillis() / 1000);
            if (header.fromTime < 0)
                header.fromTime += now;
            if (header.refTime < 0)
                header.refTime += now;
        }

        Vector<String> paths = new Vector<String>();
        for (ResultItem item : items) {
            paths.addElement(item.getPath());
        }
        RestoreBrowseRequest request = new RestoreBrowseRequest(header);
        request.setSrcPath(paths);
        // The search's copy precedence and exact-index choice carry over to the prediction.
        request.setCopyId(searchContext.getCopyPrecedence());
        request.setUseExactIndex(searchContext.useExactIndex());
        MediaPredictionRequest.getPreciseMedia(BaseFrame.instance(), request);
    }
}
