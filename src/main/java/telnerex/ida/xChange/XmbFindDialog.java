package telnerex.ida.xChange;

/**
 * Finding backed-up Exchange mail. Its advanced criteria panel is the content search one, used
 * for mail searches.
 */
public class XmbFindDialog {

    private XmbFindDialog() {
    }

    /** Advanced content criteria of a mail search. */
    public static class AdvanceSearchNG extends telnerex.features.supersearch.AdvanceSearchNG {
    }
}
