package telnerex.mediamanagement.mediaprediction;

import telnerex.components.MediaPredictionReturnData;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.CvEntity;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Lists the media a restore will need (media prediction): the media of the data, of the index,
 * or of the exact items selected in a browse. The prediction runs as a media prediction job.
 */
public final class MediaPredictionRequest {

    /** Browse option of a media prediction that restores the index first. */
    private static final long INDEX_RESTORE_OPTION = 0x8000000000L;

    private MediaPredictionRequest() {
    }

    /**
     * Predicts the media of the items of a browse restore request.
     */
    public static void getPreciseMedia(Component owner, RestoreBrowseRequest request) {
        runTask(MediaPredictionTaskUtil.createTask(request));
    }

    /**
     * Predicts the media of the index the browse request needs.
     */
    public static void getIndexMedia(RestoreBrowseRequest request) {
        request.getHeaderItem().option |= INDEX_RESTORE_OPTION;
        getPreciseMedia(null, request);
    }

    /**
     * Predicts the data media of an entity, between two backup times.
     */
    public static void getRawMedia(int fromTime, int toTime, int copyPrecedence, CvEntity entity, int subclientId,
            Component owner) {
        RestoreOptionsItem item = new RestoreOptionsItem(entity.getContext(), entity.getClientIdNameItem().getId(),
                entity.getAppTypeIdNameItem().getId(), entity.getInstanceIdNameItem().getId(),
                entity.getBackupSetIdNameItem().getId());
        item.fromTime = fromTime;
        item.refTime = toTime;
        item.copyPrecedence = copyPrecedence;
        item.subClientId = subclientId;
        runTask(MediaPredictionTaskUtil.createTask(item));
    }

    private static void runTask(CVTask task) {
        if (TaskDialog.showDialog(task) == TaskDialog.OK)
            MediaPredictionTaskUtil.submitTask(task);
    }

    /**
     * Shows the media an index restore needs and its size, and asks whether to restore the index.
     */
    public static boolean isUserRequestedIndexRestore(IContext context, Vector mediaPredictData, long size) {
        StringBuilder media = new StringBuilder();
        for (Object item : mediaPredictData) {
            if (item instanceof MediaPredictionReturnData) {
                MediaPredictionReturnData data = (MediaPredictionReturnData) item;
                media.append(data.barcode).append(" (").append(data.library).append(")\n");
            }
        }
        String message = CVResourceBundle.getStringBank("TreenodeS", "Please_wait_while_index_is_being_restored666")
                + "\n" + media + Utilities.getSizeString(size);
        return Utilities.showYesNoMessage(message, CVResourceBundle.getStringBank("S", "CONFIRM")) == JOptionPane.YES_OPTION;
    }
}
