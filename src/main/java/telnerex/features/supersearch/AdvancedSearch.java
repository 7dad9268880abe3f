package telnerex.features.supersearch;

/**
 * Content criteria of a search of a previous-release index: the words, phrases and excluded words
 * handed to the browse request, in the forms Utilities.getListString and getPhraseListString give.
 */
public interface AdvancedSearch {

    public String getWords();

    public String getPhrases();

    public String getExceptions();

    /** The criteria as text for the search summary. */
    public String getSearchSummaryText();
}
