package telnerex.jobmanager;

/**
 * The extended options a job was started with.
 */
public class JobRelatedExtendedOptions {

    private long options;

    public long getOptions() { return options; }
    public void setOptions(long options) { this.options = options; }
}
