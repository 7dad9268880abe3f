package telnerex.snrconfig;

import telnerex.cte.component.table.decorator.Capacity;
import telnerex.ida.SDM.ServerlessBrowseVolumeName;

/**
 * A mount point (volume) of a client with its size, as the server lists it ("path" with the
 * size marker of ServerlessBrowseVolumeName). Its text is the bare mount point.
 */
public class MountPointWithSize {

    private String mpoint = "";
    private Capacity capacity = Capacity.ZERO_CAPACITY;
    private String displayString = "";

    public MountPointWithSize() {
    }

    /** Splits a listed volume name into mount point and size. */
    public MountPointWithSize(String volumeName) {
        ServerlessBrowseVolumeName.extractSizeFromPath(volumeName, this);
    }

    public String getMpoint() {
        return mpoint;
    }

    public void setMpoint(String mpoint) {
        this.mpoint = mpoint;
    }

    public Capacity getCapacity() {
        return capacity;
    }

    public void setCapacity(Capacity capacity) {
        this.capacity = capacity;
    }

    /** The mount point followed by its size in parentheses. */
    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public String toString() {
        return mpoint;
    }
}
