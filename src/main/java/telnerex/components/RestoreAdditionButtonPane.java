package telnerex.components;

import telnerex.mediamanagement.mediaprediction.MediaPredictionRequest;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;

import java.awt.Component;
import java.util.Vector;

/**
 * The extra buttons of a restore (list media): lists the media a restore of the given paths
 * needs, for the time range and copy precedence of the restore options.
 */
public final class RestoreAdditionButtonPane {

    private RestoreAdditionButtonPane() {
    }

    /**
     * @param item       the restore options (entity, time range, copy precedence)
     * @param srcPaths   the paths to restore
     * @param mediaList  filled by the caller's dialog; not read here
     * @param rawMedia   true to list the data media, false for the index media
     * @param owner      the window the list is shown over
     */
    public static void listMedia(RestoreOptionsItem item, Vector srcPaths, Vector mediaList,
            boolean rawMedia, Component owner) {
        item.setSearchPaths(srcPaths);
        if (rawMedia) {
            MediaPredictionRequest.getRawMedia(item.fromTime, item.refTime, item.copyPrecedence,
                    new CvEntity(item), 0, owner);
        } else {
            RestoreBrowseRequest request = new RestoreBrowseRequest(new BrowseRequestHeaderItem(item));
            request.setCopyId(item.copyPrecedence);
            MediaPredictionRequest.getIndexMedia(request);
        }
    }
}
