package telnerex.components.exception;

/* SKELETON-core */
public class NoUpdateException {
}
