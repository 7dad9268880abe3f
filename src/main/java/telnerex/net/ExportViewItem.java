package telnerex.net;

/**
 * One media export request in progress: media, slot, phase and location.
 */
public class ExportViewItem {

    public int MMRequestId;
    public int srcSlotElementAddress;
    public int MMHostId;
    public int MediaId;
    public int LibCtrlId;
    public int PhaseId;
    public String MediaBarCode = "";
    public String CurrentPhaseName = "";
    public String ExportLocationName = "";
    public String MAHostName = "";
    public String srcSlotName = "";
    public String ErrorString = "";
}
