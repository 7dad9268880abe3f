package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

/**
 * A medium (tape, optical or disk volume) in a media group, known by its barcode. Its row shows
 * the barcode, status, location and group; its menu is the MediaConstants list of its state, and
 * its actions run as those of a multi-selection of one medium. The menus of several selected
 * media are the MediaConstants multi-select arrays.
 */
public class MediaNode extends CommNetTreeNode implements MediaConstants {

    private int flags;
    private String status = "";
    private String location = "";
    private IdNameItem group = new IdNameItem(0, "");

    public MediaNode(IdNameItem media) {
        super(media.getId(), media.getName(), false);
        properties.addElement(media.getName());
        properties.addElement(status);
        properties.addElement(location);
        properties.addElement(group.getName());
    }

    /** The status: MediaConstants flags (full, bad, assigned, exported ...) and the server's text. */
    public void setStatus(int flags, String status) {
        this.flags = flags;
        this.status = status;
        properties.set(1, status);
    }

    public int getFlags() {
        return flags;
    }

    public String getStatus() {
        return status;
    }

    public void setLocation(String location) {
        this.location = location;
        properties.set(2, location);
    }

    public String getLocation() {
        return location;
    }

    /** The spare media group, or for assigned media the storage policy, the medium is in. */
    public void setGroup(IdNameItem group) {
        this.group = group;
        properties.set(3, group.getName());
    }

    public IdNameItem getGroup() {
        return group;
    }

    public boolean isExported() {
        return (flags & EXPORTED_MEDIA) != 0;
    }

    public boolean isSpare() {
        return (flags & ASSIGNED_MEDIA) == 0;
    }

    public String[] getPopupStrings() {
        if (isExported())
            return isSpare() ? exportedSparePopupStrings : exportedNoSpareFullPopupStrings;
        if ((flags & BAD_MEDIA) != 0)
            return isSpare() ? badSparePopupStrings : badNoSparePopupStrings;
        if (isSpare())
            return armChangerSpare;
        return (flags & FULL_VOLUME_A) != 0 ? armChangerNoSpareFullPopup : armChangerNoSpareAppendablePopup;
    }

    public String getDefaultString() {
        return Utilities.PROPERTIES;
    }

    public void menuAction(String actionCommand) {
        Vector list = new Vector();
        list.addElement(this);
        new MultiSelectActionNode(list, getPopupStrings()).menuAction(actionCommand);
    }
}
