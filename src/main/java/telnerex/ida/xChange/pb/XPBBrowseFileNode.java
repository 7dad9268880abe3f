package telnerex.ida.xChange.pb;

import telnerex.cte.component.calender.TimeChooser;
import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.BrowseFileNode;

/**
 * A backed-up public folder item (message or document). Items sort by the time they were
 * received (modified).
 */
public class XPBBrowseFileNode extends BrowseFileNode {

    private final boolean backupDataBrowser;
    private final int receivedTime;

    public XPBBrowseFileNode(boolean backupDataBrowser, String name, int receivedTime, long size, boolean mountPoint) {
        super(name, size, CVResourceBundle.getStringBank("S", "FILE"), receivedTime);
        this.backupDataBrowser = backupDataBrowser;
        this.receivedTime = receivedTime;
    }

    /** The received time as text, in a form that sorts in time order. */
    public String getReceivedTime() {
        return TimeChooser.formatUnixTime(receivedTime, "yyyy/MM/dd HH:mm:ss");
    }
}
