package telnerex.components;

/**
 * Holds the lock a property sheet took on the entity it edits, to release it when the sheet
 * closes.
 */
public class PropertySheetLocker {

    private int lockHandle;

    public int getLockHandle() {
        return lockHandle;
    }

    public void setLockHandle(int lockHandle) {
        this.lockHandle = lockHandle;
    }
}
