package telnerex.jobmanager;

/* SKELETON-core */
public class RestoreJobHistoryFilterDialog {
}
