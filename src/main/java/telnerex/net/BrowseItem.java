package telnerex.net;

/**
 * One entry of a browse reply (file, folder, version): the fields of the XML browse item, plus the
 * raw flag bits of the binary item as GUIMessageIterator read them.
 */
public class BrowseItem extends telnerex.msgs.databrowse.BrowseItem {

    /** The flag bits of the binary browse item. */
    public int flag;

    public BrowseItem() {
    }

    public BrowseItem(telnerex.msgs.databrowse.BrowseItem obj) {
        super(obj);
        if (obj instanceof BrowseItem) {
            flag = ((BrowseItem) obj).flag;
        }
    }
}
