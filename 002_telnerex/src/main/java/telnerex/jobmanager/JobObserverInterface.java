package telnerex.jobmanager;

/* SKELETON-core */
public interface JobObserverInterface {
}
