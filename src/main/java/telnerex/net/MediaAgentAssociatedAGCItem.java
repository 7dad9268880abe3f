package telnerex.net;

/**
 * A storage policy copy that a media agent serves, and the media agent's role in it.
 */
public class MediaAgentAssociatedAGCItem {

    public int copyId;
    public String copyName = "";
    public int archGroupId;
    public String archGroupName = "";
    public int isPrimaryCopy;
    public int isMADefaultDatapathInCopy;
    public int isMAProxyMAinCopy;
    public int isMADedupeStoreHost;
}
