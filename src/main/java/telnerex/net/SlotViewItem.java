package telnerex.net;

/**
 * One slot of a library: its media and the drive that holds it.
 */
public class SlotViewItem {

    public int SlotId;
    public int MediaId;
    public int SlotElementAddress;
    public int IsOccupied;
    public int SlotType;
    public int DriveId;
    public String SlotName = "";
    public String MediaBarCode = "";
    public String DriveName = "";
}
