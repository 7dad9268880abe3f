package telnerex.wizard;

/* SKELETON-core */
public class Wizard3 {
}
