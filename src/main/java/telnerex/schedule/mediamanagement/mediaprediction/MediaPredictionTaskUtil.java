/*
 * createTask turns a browse request, or a restore options item, into a restore task flagged to
 * predict media. submitTask registers a temporary list-media observer, submits the task and
 * removes the observer. It then shows the first read error, or else a table of the collected
 * media.
 */
package telnerex.schedule.mediamanagement.mediaprediction;

import telnerex.commcell.CommCellAware;
import telnerex.components.MediaPredictionReturnData;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.BrowseOption;
import telnerex.net.GUIMessageIterator;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObjectItemBasedHandler;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Media prediction as a task: a restore task of the selected paths that only lists the media the
 * restore would need (browse option listMedia). Run now, the media come back in the reply as
 * prediction items (2104) and are shown in a table.
 */
public class MediaPredictionTaskUtil {
    private static final int PREDICTION_ITEM = 2104;

    public static CVTask createTask(RestoreBrowseRequest request) {
        RestoreOptionsItem item = new RestoreOptionsItem(CommCellAware.DEFAULT, request.getHeaderItem());
        // These values are copied into the item so the overload below sets the browse options from
        // them.
        item.copyPrecedence = request.getCopyId();
        item.useExactIndex = request.isUseExactIndex();
        item.setSearchPaths(request.getSourcePath());
        return createTask(item);
    }

    public static CVTask createTask(RestoreOptionsItem item) {
        CVTask task = RestoreTaskUtil.createTask(item);
        BrowseOption browse = task.getRestoreOptions().getBrowseOption();
        // Both flags are set, so the restore only lists the media it would need.
        browse.setListMedia(true);
        browse.setListMediaPredictionRestore(true);
        browse.setUseExactIndex(item.useExactIndex);
        // The browse window runs from the item's fromTime to its refTime.
        browse.getTimeRange().setFromTime(item.fromTime);
        browse.getTimeRange().setToTime(item.refTime);
        browse.getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(item.copyPrecedence));
        List<String> paths = new ArrayList<String>();
        // The search paths are held as objects; the message takes their string forms.
        for (Object path : item.getSearchPaths())
            paths.add(path.toString());
        task.getRestoreOptions().getFileOption().setSourceItem(paths);
        return task;
    }

    /**
     * Sends the task; the predicted media of a job run now are collected from the reply and shown.
     */
    public static void submitTask(CVTask task) {
        // The observer callback fills these lists while the task is submitted, so every access to
        // them is synchronized.
        final List<MediaPredictionReturnData> media = new ArrayList<MediaPredictionReturnData>();
        final List<IOException> errors = new ArrayList<IOException>();
        XMLServerObjectItemBasedHandler handler = XMLServerObjectItemBasedHandler.instance(task.getContext());
        handler.addObservers(XMLServerObjectItemBasedHandler.LIST_MEDIA,
                new XMLServerObjectItemBasedHandler.XMLServerObjectItemBasedHandlerNotifier() {
                    public void updateData(Integer type, GUIMessageIterator iterator) {
                        try {
                            // The Integer type is unboxed for the comparison; messages of any
                            // other type are discarded so the iterator moves past them.
                            if (type == PREDICTION_ITEM) {
                                synchronized (media) {
                                    media.add(iterator.getTPredictionItem());
                                }
                            } else {
                                iterator.discard();
                            }
                        } catch (IOException e) {
                            // A read error is kept, and it later stops the media table from being
                            // shown.
                            e.printStackTrace();
                            synchronized (errors) {
                                errors.add(e);
                            }
                        }
                    }
                });
        try {
            // A refused submission returns without showing anything. The finally block removes the
            // observer in every case, including an exception, so later list-media replies never
            // reach this callback.
            if (!AdminTaskAction.submitTask(task))
                return;
        } finally {
            handler.removeObservers(XMLServerObjectItemBasedHandler.LIST_MEDIA);
        }
        synchronized (errors) {
            // Only the first error is shown, and any media gathered before it are dropped.
            if (!errors.isEmpty()) {
                JOptionPane.showMessageDialog(null, errors.get(0).toString(),
                        CVResourceBundle.getStringBank("S", "PREDICT_MEDIA"), JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        synchronized (media) {
            // An empty list, for example when no prediction items came back, shows no dialog.
            if (!media.isEmpty())
                showMedia(media);
        }
    }

    private static void showMedia(List<MediaPredictionReturnData> media) {
        String[] columns = { CVResourceBundle.getStringBank("S", "BARCODE"), CVResourceBundle.getStringBank("S", "LIBRARY"),
                CVResourceBundle.getStringBank("S", "LOCATION"), CVResourceBundle.getStringBank("S", "SIZE") };
        Object[][] rows = new Object[media.size()][];
        for (int i = 0; i < rows.length; i++) {
            MediaPredictionReturnData data = media.get(i);
            // Each row holds barcode, library, location name and size; a missing export location
            // shows as an empty cell.
            rows[i] = new Object[] { data.barcode, data.library,
                    data.exportLocation == null ? "" : data.exportLocation.getName(), data.dataSize };
        }
        JOptionPane.showMessageDialog(null, new JScrollPane(new JTable(rows, columns)),
                CVResourceBundle.getStringBank("S", "PREDICT_MEDIA"), JOptionPane.INFORMATION_MESSAGE);
    }
}
