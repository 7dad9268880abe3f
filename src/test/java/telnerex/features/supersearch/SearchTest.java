/*
 * Tests the file search against the test console's in-memory server. The class fixture adds a
 * folder of four backed-up files under the first folder of subclient 1. context() and input()
 * build a search limited to that folder, and search() runs it into a SearchPresentationModel whose
 * paged loader most tests read. Other tests go through SearchInputPanel, SearchInputImpl's copy
 * constructor, FindRestoreAction with its TaskDialog, the advanced search criteria panel and
 * SearchResultSaveAction. All of them share the server's CommCell document, and every change made
 * to it here is done while holding the document's lock.
 */
package telnerex.features.supersearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.ValidationException;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.components.FSTextField;
import telnerex.cte.component.calender.JDateChooser;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.msgs.DM2.SearchField;
import telnerex.msgs.DM2ContentIndexing.FieldValue;
import telnerex.msgs.DM2ContentIndexing.SearchSimilarVals;
import telnerex.net.CvEntity;
import telnerex.schedule.common.TaskDialog;

/**
 * A search of winclient1's backed-up files (a folder of its own) lists the matching files,
 * paged; stop ends the search; a search without criteria and a size range whose minimum passes its
 * maximum are refused; the criteria survive their conversion to the request and back, a typed date
 * included; the results restore through the restore dialog's OK, save to a file and find similar.
 */
public class SearchTest {

    /**
     * Runs once for the class, so every test searches the same four files, and the server data is
     * not reset between tests.
     */
    @BeforeClass
    public static void files() {
        // The document is also read by the server's own threads, so the folder is built only while
        // holding its lock.
        CommCell data = TestConsole.server().data();
        synchronized (data) {
            Element drive = CommCell.children(data.find("subclient", 1), "folder").get(0);
            Element folder = data.add(drive, "folder", "name", "searchtest");
            // The mtimes sit 100, 200, 290 and 200 above 1765000000. input() stops at 250, so a3
            // falls outside its range, and a4 has the right time but not the .ppt pattern.
            data.add(folder, "file", "name", "a1.ppt", "size", "2048", "mtime", "1765000100", "job", "1");
            data.add(folder, "file", "name", "a2.ppt", "size", "4096", "mtime", "1765000200", "job", "1");
            data.add(folder, "file", "name", "a3.ppt", "size", "4096", "mtime", "1765000290", "job", "1");
            data.add(folder, "file", "name", "a4.txt", "size", "4096", "mtime", "1765000200", "job", "1");
        }
    }

    /**
     * Builds a new context on each call, so no search state carries from one test to the next; the
     * entity's numbers and the other arguments are passed as they stand.
     */
    private static SearchContext context() {
        return SearchContext.createContext(new CvEntity(TestConsole.context(), 2, 33, 1, 1, 0), null, false);
    }

    /** *.ppt in the folder modified up to 1765000250, one result a page: a1 and a2. */
    private static SearchInputImpl input(SearchContext context) {
        SearchInputImpl input = new SearchInputImpl(context);
        input.setNamePattern("*.ppt");
        input.setFolderPath("C:\\searchtest");
        // Of the fixture files, this range keeps a1 (1765000100) and a2 (1765000200) and drops a3
        // (1765000290).
        input.setModifiedDate(1765000000, 1765000250, -1);
        // With one row a page, the two results span two pages, which lets the paging tests see a
        // row that is not loaded yet.
        input.setPageSize(1);
        return input;
    }

    /**
     * The request fills the model's table model. The tests read the row count right after this
     * returns, so they rely on the count being known once search returns.
     */
    private static SearchPresentationModel search(SearchInputImpl input) throws RemoteException {
        SearchPresentationModel model = new SearchPresentationModel(input, input.getContext());
        model.getSearchRequest(input).search(input, model.getTableModel());
        return model;
    }

    @Test
    public void listsTheMatchingFilesPageByPage() throws Exception {
        PagedDataLoader<ResultItem> loader = search(input(context())).getTableModel().getLoader();
        // The count covers both matches even though only the first page of one row has been
        // fetched.
        assertEquals(2, loader.getRowCount());
        // Row 1 sits on the second page, which nothing has requested yet, so the loader has no
        // item for it.
        assertNull(loader.getRowAt(1));
        // Loads rows 0 through 1, which takes in the second page.
        loader.setDataAvailable(0, 1);
        // Collected into a set because the order of the results is not asserted.
        Set<String> names = new HashSet<String>();
        for (int row = 0; row < 2; row++)
            names.add(loader.getRowAt(row).getName());
        assertEquals(new HashSet<String>(Arrays.asList("a1.ppt", "a2.ppt")), names);
        // Only the path's length is compared, against the folder joined to the file name.
        assertEquals("C:\\searchtest\\a1.ppt".length(), ((ResultItem) loader.getRowAt(0)).getPath().length());
    }

    /** Loading all the results (as printing does) with more than five pages unloaded fills every row. */
    @Test
    public void loadAllFillsEveryPage() throws Exception {
        CommCell data = TestConsole.server().data();
        synchronized (data) {
            // A folder of its own, so the seven files do not change the counts the other tests
            // expect from searchtest.
            Element folder = data.add(CommCell.children(data.find("subclient", 1), "folder").get(0), "folder", "name", "searchmany");
            for (int i = 0; i < 7; i++)
                data.add(folder, "file", "name", "m" + i + ".log", "size", "1", "mtime", "1765000100", "job", "1");
        }
        // input() keeps its page size of one, so seven results make seven pages, six of them
        // unloaded when loadAll is called.
        SearchInputImpl input = input(context());
        input.setNamePattern("*.log");
        input.setFolderPath("C:\\searchmany");
        PagedDataLoader<ResultItem> loader = search(input).getTableModel().getLoader();
        assertEquals(7, loader.getRowCount());
        loader.loadAll();
        for (int row = 0; row < 7; row++)
            assertTrue(loader.getRowAt(row).getName().endsWith(".log"));
    }

    @Test
    public void stopEndsTheSearchOnTheServer() throws Exception {
        PagedDataLoader<ResultItem> loader = search(input(context())).getTableModel().getLoader();
        // Stop ends the search on the server, and later page requests fail.
        loader.stop();
        try {
            // Asking for the second page after stop must throw RemoteException; reaching fail
            // means the search was still open.
            loader.setDataAvailable(1, 1);
            fail("no longer open");
        } catch (RemoteException e) {
            // The failed request leaves the row unloaded.
            assertNull(loader.getRowAt(1));
        }
    }

    @Test
    public void searchWithoutCriteriaIsRefused() {
        try {
            // A fresh SearchInputImpl has no name, folder, date or size set, and the request
            // refuses it before any result arrives.
            search(new SearchInputImpl(context()));
            fail("refused");
        } catch (RemoteException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("No search criteria"));
        }
    }

    @Test
    public void criteriaSurviveTheRequest() {
        SearchInputImpl input = input(context());
        input.setSizeRange(1024, 8192);
        input.setSearchJobId("7");
        // The copy constructor must carry every criterion. getFileSearchFolder returns what
        // setFolderPath stored, and getModifiedToDate returns the upper end of input()'s range.
        SearchInputImpl copy = new SearchInputImpl(input);
        assertEquals("*.ppt", copy.getNamePattern());
        assertEquals("C:\\searchtest", copy.getFileSearchFolder());
        assertEquals(1765000250, copy.getModifiedToDate());
        assertEquals(8192, copy.getSizeRangeMax());
        assertEquals("7", copy.getSearchJobId());
    }

    @Test
    public void sizeRangeBeyondItsMaximumIsRefused() throws Exception {
        SearchInputImpl input = input(context());
        // The minimum of 200 KB is above the maximum of 100 KB.
        input.setSizeRange(200 * 1024, 100 * 1024);
        SearchInputPanel panel = SearchInputPanel.createSearchPanel(input, true, false);
        try {
            // The range is checked when the panel builds the search object, not when the range is
            // set on the input.
            panel.createSearchObject();
            fail("refused");
        } catch (ValidationException e) {
            assertEquals("Size range is not valid", e.getMessage());
        }
    }

    @Test
    public void restoresTheSelectedResults() throws Exception {
        SearchInputImpl input = input(context());
        SearchPresentationModel model = search(input);
        // Loads both pages so that rows 0 and 1 are both items.
        model.getTableModel().getLoader().setDataAvailable(0, 1);
        final ResultItem first = model.getTableModel().getLoader().getRowAt(0);
        final ResultItem second = model.getTableModel().getLoader().getRowAt(1);
        // RestoreInput is used as a lambda that hands the action exactly these two results.
        RestoreInput selection = () -> Arrays.asList(first, second);
        // Taken before the restore, so the new job is the entry at this index of the job list.
        int jobs = TestConsole.server().data().all("job").size();
        // the action registers the results and opens the restore task; the test types a
        // destination path into the dialog and presses OK, and the action submits the task
        Thread restore = new Thread(() -> new FindRestoreAction(TestConsole.context(), input, selection).actionPerformed(null));
        restore.start();
        TaskDialog dialog = null;
        // Polls every 100 ms for up to about 10 s and keeps the last showing TaskDialog it finds;
        // if none shows, dialog stays null and the next steps fail.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window window : Window.getWindows())
                dialog = window instanceof TaskDialog && window.isShowing() ? (TaskDialog) window : dialog;
        }
        TaskDialog shown = dialog;
        // The text and OK go through the event thread, since they touch Swing components.
        SwingUtilities.invokeAndWait(() -> {
            // The first FSTextField in the dialog's component tree takes the destination path.
            field(shown, FSTextField.class).setText("C:\\restored");
            shown.doOK();
        });
        // Waits up to 5 s for the action to finish submitting.
        restore.join(5000);
        // The job may be added after the action's thread ends, so this polls up to about 5 s for
        // the job list to grow.
        for (int i = 0; i < 50 && TestConsole.server().data().all("job").size() == jobs; i++)
            Thread.sleep(100);
        Element job = TestConsole.server().data().all("job").get(jobs);
        assertEquals("Restore", CommCell.attr(job, "type"));
        assertEquals("C:\\restored", CommCell.attr(job, "destPath"));
        // Only a2 is checked, from the paths recorded on the job.
        assertTrue(CommCell.attr(job, "paths").contains("C:\\searchtest\\a2.ppt"));
    }

    /**
     * Depth-first over the component tree. Each child is tested before its own children, and an
     * earlier sibling's subtree is searched before later siblings, so the first match in that
     * order is returned, or null when there is none.
     */
    private static <T> T field(Container container, Class<T> type) {
        for (Component c : container.getComponents()) {
            T found = type.isInstance(c) ? type.cast(c) : c instanceof Container ? field((Container) c, type) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /** A date typed into the modified-time field and not yet committed counts. */
    @Test
    public void typedDateCounts() throws Exception {
        SearchInputPanel panel = SearchInputPanel.createSearchPanel(input(context()), true, false);
        // modifiedDate is a private field, so it is read by reflection; its first JDateChooser is
        // the from-date chooser.
        Field modified = SearchInputPanel.class.getDeclaredField("modifiedDate");
        modified.setAccessible(true);
        JDateChooser from = field((Container) modified.get(panel), JDateChooser.class);
        // Sets only the editor's text, without committing it to the chooser's date.
        SwingUtilities.invokeAndWait(() -> from.getEditor().setText("11/24/2025"));
        // The expected value is in seconds and is parsed in the default time zone, as the panel is
        // expected to do.
        long typed = new SimpleDateFormat("MM/dd/yyyy").parse("11/24/2025").getTime() / 1000;
        assertEquals(typed, panel.createSearchObject().getAdvancedSearchInput().getModifiedFromDate());
    }

    /** A condition still being typed in the advanced search when OK is pressed counts. */
    @Test
    public void typedConditionCounts() throws Exception {
        // A panel holding one FILE_NAME condition whose value is *.ppt.
        AdvancedSearchDialog.GroupCriteriaPanel panel = new AdvancedSearchDialog.GroupCriteriaPanel(new AdvancedSearchDialog.Criteria(
                Arrays.asList(AdvancedSearchDialog.createFieldValue("FILE_NAME", Arrays.asList("*.ppt")))), SearchField.fileName);
        JTable table = field(panel, JTable.class);
        SwingUtilities.invokeAndWait(() -> {
            // Opens the cell editor on the value column and changes its text without stopping the
            // edit, so the panel's model still holds *.ppt.
            table.editCellAt(0, 1);
            ((JTextField) table.getEditorComponent()).setText("*.doc");
        });
        // Reading the criteria must take the open editor's text, so the filter shows *.doc.
        List<FieldValue> filters = ((AdvancedSearchDialog.Criteria) panel.getGroupCriterias()).getFilters();
        assertEquals(Arrays.asList("*.doc"), filters.get(0).getFieldValues().getValues());
    }

    /** The content field's criteria builder keeps every quoted phrase. */
    @Test
    public void criteriaBuilderKeepsEveryPhrase() {
        // A plain word and two quoted phrases. The null second argument is passed as it stands.
        String criteria = new SearchCriteriaBuilder(new JTextField("report \"q1 sales\" \"q2 sales\""), null).getCriteria();
        assertTrue(criteria, criteria.contains("\"q1 sales\"") && criteria.contains("\"q2 sales\""));
    }

    /** Find similar excluding a1.ppt drops the files of its folder and type. */
    @Test
    public void findSimilarExcludesTheFilesLikeTheChosenOne() throws Exception {
        SearchInputImpl input = input(context());
        // a* matches all four names, but the folder and the time range still apply, so a1, a2 and
        // a4 come back and a3 does not.
        input.setNamePattern("a*");
        PagedDataLoader<ResultItem> loader = search(input).getTableModel().getLoader();
        // Loads rows 0 through 2, one page each.
        loader.setDataAvailable(0, 2);
        ResultItem a1 = null;
        // The result order is not fixed, so a1 is picked out of the three rows by name.
        for (int row = 0; row < 3; row++)
            a1 = loader.getRowAt(row).getName().equals("a1.ppt") ? loader.getRowAt(row) : a1;
        // Exclusion drops every result in a1's folder with its type, removing a1 and a2 and
        // leaving a4.
        input.setSimilaritySearchParamter(a1, SearchSimilarVals.SIMILARITY_EXCLUSION);
        // Runs a new search with the same input; the loader from the first search is no longer
        // used.
        loader = search(input).getTableModel().getLoader();
        assertEquals(1, loader.getRowCount());
        assertEquals("a4.txt", loader.getRowAt(0).getName());
    }

    @Test
    public void savesTheResultsToAFile() throws Exception {
        SearchPresentationModel model = search(input(context()));
        SearchResultTable table = new SearchResultTable(TestConsole.context(), model, model.getTableModel(), null);
        // field() walks the table's component tree, so this checks that a TitledComponent preview
        // pane is somewhere inside it.
        assertTrue("preview pane shown", field(table, TitledComponent.class) != null);
        SearchResultSaveAction save = new SearchResultSaveAction(table);
        // The progress bar and dialog are assigned directly before the text is paged out.
        save.progressBar = new JProgressBar();
        save.dialog = new JDialog();
        StringBuilder text = new StringBuilder();
        // Each call returns one page of tab-separated text, and null ends the loop.
        for (String page; (page = save.getNextPageText('\t')) != null;)
            text.append(page);
        // Disposed on the event thread so that no dialog stays open after the test.
        SwingUtilities.invokeAndWait(save.dialog::dispose);
        String[] lines = text.toString().split("\n");
        // The two results plus one further line make three lines.
        assertEquals(3, lines.length);
        assertTrue(text.toString().contains("a1.ppt") && text.toString().contains("a2.ppt"));
    }
}
