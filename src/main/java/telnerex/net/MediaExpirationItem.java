package telnerex.net;

/**
 * Media expiration thresholds of one media type (mounts, errors, age, reuse, reads and writes).
 */
public class MediaExpirationItem {

    public int nMounts;
    public int nSoftErrors;
    public int nYears;
    public int nHardErrors;
    public int nReUse;
    public int nWrites;
    public int nReads;
    public int mediaTypeId;
    public String mediaTypeName = "";

    public String toString() {
        return mediaTypeName;
    }
}
