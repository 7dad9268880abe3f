package telnerex.mediamanagement.dialog;

/**
 * The details of an auxiliary copy of a storage policy.
 */
public class AGCDetailDialog {

    /**
     * The request for the copies a copy can fail over to: the storage policy and the copy.
     */
    public static class GetFailOverCandidatesReq {
        public int storagePolicyId;
        public int copyId;
    }
}
