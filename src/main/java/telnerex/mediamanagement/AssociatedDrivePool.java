package telnerex.mediamanagement;

import telnerex.net.IdNameItem;

/**
 * A drive pool associated with a master drive pool: its id and name.
 */
public class AssociatedDrivePool extends IdNameItem {

    public AssociatedDrivePool(int id, String name) {
        super(id, name);
    }
}
