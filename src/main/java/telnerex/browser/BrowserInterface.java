package telnerex.browser;

/**
 * The navigation of a browsing view: history (back, forward, up, home), bookmarks and zooming
 * into a subtree. The window that hosts the view forwards the browse commands to it.
 */
public interface BrowserInterface {

    boolean supportsHistory();

    void goBack();

    void goForward();

    void goUp();

    void goHome();

    void showHistory();

    void addBookMark();

    void organizeBookMarks();

    void zoomIn();

    void zoomOut();

    /**
     * Releases the browser's listeners when its window closes.
     */
    void cleanUp();
}
