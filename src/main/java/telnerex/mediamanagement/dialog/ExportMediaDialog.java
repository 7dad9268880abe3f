package telnerex.mediamanagement.dialog;

/**
 * The export of media from a library.
 */
public class ExportMediaDialog {

    /**
     * The vault tracker settings sent with a media export: where the media go and whether they
     * are verified.
     */
    public static class VaultTrackerOptionsData {
        public int destinationLocationId;
        public String destinationLocationName = "";
        public boolean verifyMedia;
    }
}
