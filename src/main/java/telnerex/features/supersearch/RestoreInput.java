package telnerex.features.supersearch;

import java.util.Collection;

/**
 * Gives the search results chosen for a restore, erase or version listing.
 */
public interface RestoreInput {

    /** The selected result items. */
    public Collection<ResultItem> getSourcePaths();
}
