package telnerex.components;

/**
 * A snapshot chosen to browse: its id, volume and time.
 */
public class SnapShotBrowseData {

    public long snapId;
    public String volume = "";
    public int snapTime;
}
