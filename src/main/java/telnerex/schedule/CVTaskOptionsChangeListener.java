package telnerex.schedule;

/**
 * Told by a CVTask when its options change.
 */
public interface CVTaskOptionsChangeListener {

    void cvTaskOptionChanged(CVTaskOptionChange change);
}
