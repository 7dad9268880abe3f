package telnerex.menu;

/* SKELETON-core */
public class PulldownMenuCleaner {
}
