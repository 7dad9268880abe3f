package telnerex.net;

/**
 * A spare media group of a library with its water marks.
 */
public class SpareGroupItem {

    public int SpareGroupId;
    public int LibraryId;
    public int LowWaterMark;
    public int SpareGroupType;
    public int HighWaterMark;
    public int Attributes;
    public int MediaTypeId;
    public String SpareGroupName = "";
}
