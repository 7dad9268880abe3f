package telnerex.commcell;

/* SKELETON-core */
public class SecurityPanel {
}
