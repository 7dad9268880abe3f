package telnerex.toolbar;

/* SKELETON-core */
public class LocationBar {
}
