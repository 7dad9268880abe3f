package telnerex.jobmanager;

/**
 * The job update messages a job controller observes; listed for the names of message constants
 * in logs.
 */
public interface JobUpdateObserver {

    int JOB_SUMMARY_RETURN = 1014;
    int JOB_DETAIL_RETURN = 1016;
}
