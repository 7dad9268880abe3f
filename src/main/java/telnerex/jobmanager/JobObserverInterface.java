package telnerex.jobmanager;

/**
 * Told when a job it watches changes.
 */
public interface JobObserverInterface {

    void jobUpdated(CXJob job);
}
