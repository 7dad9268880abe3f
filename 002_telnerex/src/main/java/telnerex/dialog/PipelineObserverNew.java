package telnerex.dialog;

/* SKELETON-core */
public interface PipelineObserverNew {
}
