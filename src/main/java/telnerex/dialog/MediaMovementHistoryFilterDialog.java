package telnerex.dialog;

/**
 * The filter of the media movement history: which media and time range.
 */
public class MediaMovementHistoryFilterDialog {

    /** The criteria of the media movement history request. */
    public static class MediaMovementFilterData {
        public int libraryId;
        public int policyId;
        public String barcode = "";
        public int fromTime;
        public int toTime;
    }
}
