/*
 * Keeps browser-style navigation for a Swing JTree: a back/forward history of selected paths,
 * moving up to a parent, going home, zooming the model root into a subtree and back out, and a
 * bookmark menu whose entries are shared by every instance. Selections reach valueChanged and are
 * stored by addToHistory as absolute WRTreePath objects, so they stay valid while the root is
 * zoomed; truncatePath cuts them back to paths relative to the current root before selecting.
 * Programmatic selections set initiatedEvent first so the resulting selection event is not
 * recorded again. All WRTreePath objects share one ReferenceQueue, and poll drains it to drop
 * history entries whose targets are gone. State changes end in enableDisableActions, which
 * refreshes the attached actions and rebuilds the bookmark menu.
 */
package telnerex.browser;

import telnerex.commcell.CommCellAware;
import telnerex.components.TreeUtils;
import telnerex.components.Utilities;
import telnerex.components.WRTreePath;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.BookmarksDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.jobmanager.HistoryDialog;
import telnerex.menu.MainMenuBar;
import telnerex.toolbar.LocationBar;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.ParentPropertyChangedListener;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * One instance serves as the tree's selection listener, as the listener on each CommNetTreeNode in
 * recorded paths, as the bookmark menu's listener and as the action listener of each bookmark
 * item.
 */
public class CommTreeBrowser implements BrowserInterface, TreeSelectionListener, ActionListener, ParentPropertyChangedListener, MenuListener, CommCellAware
{
    /**
     * Starts as CommCellAware.ASSIGNED; both constructors replace it with the supplied context,
     * which selects the MainMenuBar and CommNetBrowserRootNode instances used below.
     */
    private IContext context = CommCellAware.ASSIGNED;
    public IContext getContext()
    {
        return context;
    }
    /**
     * Shared by every WRTreePath this browser creates; poll reads it to learn that some path
     * target has gone.
     */
    private ReferenceQueue queue = new ReferenceQueue();
    /**
     * When true the bookmark menu holds one more fixed item, with item 1 toggled by
     * reOrganizeBookmarks, and the first bookmark item moves from menu index 2 to 3 in
     * deleteAllBookmarksFromMenu and getComponentIndex.
     */
    private boolean isOrganizeMenu = false;
    /**
     * Absolute WRTreePath entries, oldest first; currentBrowsePosition indexes the one being
     * shown.
     */
    private Vector history = new Vector();
    protected Action backActionHandle = null;
    protected Action forwardActionHandle = null;
    protected Action upActionHandle = null;
    protected Action historyActionhandle = null;
    protected Action homeActionhandle = null;
    protected Action zoomInActionhandle;
    protected Action zoomOutActionhandle;

    /**
     * -1 while history is empty; otherwise the index of the current entry, so canGoBack needs it
     * above 0 and canGoForward needs it below history.size() - 1.
     */
    private int currentBrowsePosition = -1;
    /**
     * Held weakly; getTree returns null once the tree has been collected, and every tree-dependent
     * method returns early then.
     */
    private WeakReference tree = null;
    /**
     * Set just before a programmatic selection so valueChanged consumes it and skips addToHistory
     * for that one event.
     */
    private boolean initiatedEvent = false;
    /**
     * Static and index-aligned with bookMarkNames: element i is the path string for the name at i.
     * Both are shared by all browsers, so every insert or removal must touch both vectors.
     */
    private static Vector bookMarks = new Vector();
    private static Vector bookMarkNames = new Vector();
    JMenu bookMarkMenu = null;
    /**
     * Number of bookmark items shown directly in the menu; past it a single More Bookmarks item
     * opens the organize dialog.
     */
    protected int maxBookMarkMenuSize = 5;
    private boolean canZoom = false;
    private boolean supportsHome = false;
    /**
     * Weak reference to the node goHome selects; goHome falls back to the model root when it is
     * null or cleared.
     */
    private Reference mainRootNode = null;
    protected boolean supportsBookMark = true;
    /**
     * Absolute path to the parent of the current zoomed root; truncatePath removes this prefix so
     * an absolute path starts at the model root.
     */
    private WRTreePath parent = null;

    /**
     * Constructs a CommTreeBrowser object for the given tree with an
     * initializer.
     *
     * @param tree a JTree object
     */
    public CommTreeBrowser(IContext context, JTree tree)
    {
        this.context = context;
        setTree(tree);
        // Records the model root as the first entry, moving currentBrowsePosition from -1 to 0
        // with back disabled.
        addToHistory(new WRTreePath(tree.getModel().getRoot(), queue));
    }

    /**
     * Constructs a CommTreeBrowser object for the given tree.
     */
    public CommTreeBrowser(IContext context)
    {
        // The tree is not set here; setTree must be called before getTree or any tree-dependent
        // method, since the tree reference stays null until then.
        this.context = context;
    }

    /**
     * Stack of absolute paths of the roots replaced by zoomIn, newest last; zoomOut pops it and
     * canZoomOut needs it non-empty.
     */
    protected Vector zoomHistory = new Vector();

    /*
        This method will be called by the listener on the tree. It adds the given
        path to the history stack.
     */
    public void addToHistory(Object obj)
    {
        // Drops dead entries first, so the comparison and position arithmetic below work on the
        // current history.
        poll();
        // A plain TreePath is wrapped; anything else, including a null lead path from a cleared
        // selection, fails the next check and is ignored.
        if (obj instanceof TreePath && !(obj instanceof WRTreePath))
            obj = new WRTreePath((TreePath) obj, queue);
        if (! (obj instanceof WRTreePath))
            return;
        // Stored paths start at the absolute root, not at a zoomed root, so they can be replayed
        // after zooming in or out.
        obj = getAbsolutePath((WRTreePath) obj);
        // Reselecting the current entry adds nothing, so repeated selection events do not fill
        // history.
        if (currentBrowsePosition != -1 && history.elementAt(currentBrowsePosition).equals(obj))
            return;

        // A new selection after going back discards the forward entries. Example: five entries at
        // position 2 drop indices 4 and 3, leaving three.
        if (canGoForward())
        {
            for (int i = history.size() - 1; i > currentBrowsePosition; i--)
                history.removeElementAt(i);
        }
        WRTreePath path = (WRTreePath) obj;

        // Registers for parent changes on each CommNetTreeNode in the path, so parentChanged can
        // purge entries whose nodes are detached.
        for (int i = 0; i < path.getPathCount(); i++)
        {
            if (path.getPathComponent(i) instanceof CommNetTreeNode)
                ((CommNetTreeNode) path.getPathComponent(i)).addParentPropertyListener(this);
        }
        history.addElement(obj);
        currentBrowsePosition++;

        // Trimming runs after the append, so the limit counts the new entry.
        checkHistorySize();
        enableDisableActions();
    }

    private synchronized void checkHistorySize()
    {
        // The limit is reread from user preferences on each call. Example: limit 3 with five
        // entries removes the two oldest and sets currentBrowsePosition to 2, the newest entry.
        int historySize = UserPreferences.instance().getHistorySize();
        if (history.size() <= historySize)
        {
            return;
        }

        int noOfElementsToRemove = history.size() - historySize;
        for (int i = 0; i < noOfElementsToRemove; i++)
        {
            history.removeElementAt(0);
        }

        // Called only right after an append, when the current entry is the last one, so pointing
        // at the end keeps it current.
        currentBrowsePosition = history.size() - 1;
    }

    public void goBack()
    {
        poll();
        if (!canGoBack())
            return;
        // The position moves before selecting, and goToNewPath with true keeps the selection event
        // from adding the entry again.
        currentBrowsePosition--;
        WRTreePath newPath = (WRTreePath) history.elementAt(currentBrowsePosition);
        goToNewPath(newPath, true);
        enableDisableActions();
    }

    public void goForward()
    {
        poll();
        if (!canGoForward())
            return;
        currentBrowsePosition++;
        WRTreePath newPath = (WRTreePath) history.elementAt(currentBrowsePosition);
        goToNewPath(newPath, true);
        enableDisableActions();
    }

    /**
     * Selects an absolute path, zooming out first when it lies outside the current model root.
     * initiateEvent true suppresses history recording for the final selection; false lets
     * valueChanged record it.
     */
    private void goToNewPath(TreePath newPath, boolean initiateEvent)
    {
        JTree tree = getTree();
        if (tree == null)
            return;
        poll();
        if (! (newPath instanceof WRTreePath))
            newPath = new WRTreePath(newPath, queue);
        initiatedEvent = initiateEvent;
        TreeNode currentRoot = (TreeNode) ((DefaultTreeModel) tree.getModel()).getRoot();
        WRTreePath absPathOfRoot = getAbsolutePath(currentRoot);

        // Example: zoomed into A/B with target A/C/D, zoomOut runs until the root's absolute path
        // is A, an ancestor of A/C/D; if zoomHistory runs out first the method returns without
        // selecting.
        if (! absPathOfRoot.isDescendant(newPath))
        {
            do
            {
                if (!canZoomOut())
                    return;
                // zoomOut(true) makes its own root selection silent.
                zoomOut(true);
                currentRoot = (TreeNode) ((DefaultTreeModel) tree.getModel()).getRoot();
                absPathOfRoot = getAbsolutePath(currentRoot);
            }
            while (!absPathOfRoot.isDescendant(newPath));
            // The location bar model is refreshed because the model root has changed.
            LocationBar.instance().updateModel();
            // zoomOut's own selection event has already consumed the flag, so it is set again for
            // the final selection.
            initiatedEvent = initiateEvent;
            // truncatePath strips the prefix above the current root so the path matches the zoomed
            // model.
            setSelectionPath(tree, truncatePath(newPath));
            return;
        }
        setSelectionPath(tree, truncatePath(newPath));
    }

    /*
        Go up in the tree
    */
    public void goUp()
    {
        JTree tree = getTree();
        if (tree == null)
            return;
        poll();
        if (!canGoUp())
            return;
        TreePath selectionPath = tree.getSelectionPath();
        if (selectionPath == null)
            return;
        // Uses the absolute path so the parent of a zoomed root is reachable; goToNewPath then
        // zooms out to show it, and passing false records the move in history.
        WRTreePath currentPath = getAbsolutePath(selectionPath);
        goToNewPath(currentPath.getParentPath(), false);
        enableDisableActions();
    }

    public Vector getHistory()
    {
        return null;
    }

    public boolean supportsHistory()
    {
        // Always answers true; the poll call only clears stale entries as a side effect.
        poll();
        return true;
    }

    public void setBackActionObject(Action backActionHandle)
    {
        this.backActionHandle = backActionHandle;
        enableDisableActions();
    }

    public void setForwardActionObject(Action forwardActionHandle)
    {
        this.forwardActionHandle = forwardActionHandle;
        enableDisableActions();
    }

    public void setUpActionObject(Action upActionHandle)
    {
        this.upActionHandle = upActionHandle;
        enableDisableActions();
    }

    public void setHistoryActionObject(Action historyActionhandle)
    {
        this.historyActionhandle = historyActionhandle;
        enableDisableActions();
    }

    public void setZoomInActionObject(Action zoomInActionhandle)
    {
        this.zoomInActionhandle = zoomInActionhandle;
        enableDisableActions();
    }

    public void setZoomOutActionObject(Action zoomOutActionhandle)
    {
        this.zoomOutActionhandle = zoomOutActionhandle;
        enableDisableActions();
    }

    /**
     * Associates a JTree with this browser
     *
     * @param tree the <code>JTree</code> component to be browsed
     */

    public void setTree(JTree tree)
    {
        this.tree = new WeakReference(tree);
        // Every user selection on the tree now reaches valueChanged.
        tree.addTreeSelectionListener(this);
        enableDisableActions();
    }

    /**
     * Returns the tree being browsed by this object
     *
     * @return the JTree object
     */
    public JTree getTree()
    {
        Object obj = tree.get();
        if (obj == null)
            return null;
        return (JTree) obj;
    }

    /**
     * Listener for addToHistory which is called when a new selection
     * has been made
     *
     * @param event the TreeSelectionEvent
     * @see #addToHistory
     */
    public void valueChanged(TreeSelectionEvent event)
    {
        poll();
        // One event is suppressed per setting of the flag, since it is cleared here.
        if (initiatedEvent)
        {
            initiatedEvent = false;
            return;
        }
        // getNewLeadSelectionPath may be null when the selection is cleared; addToHistory ignores
        // it.
        addToHistory(event.getNewLeadSelectionPath());
    }

    /**
     * Returns true if the position in history stack is valid.
     *
     * @return true or false
     */
    public boolean canGoBack()
    {
        // The can* queries poll the reference queue first, so asking can also shrink history.
        poll();
        if (currentBrowsePosition > 0)
            return true;
        return false;
    }

    /**
     * Returns true if the position in history stack is valid.
     *
     * @return true or false
     */
    public boolean canGoForward()
    {
        poll();
        if (currentBrowsePosition < history.size() - 1)
            return true;
        return false;
    }

    /**
     * Returns true if the position has a parent and is not root node
     *
     * @return true or false
     */
    public boolean canGoUp()
    {
        JTree tree = getTree();
        if (tree == null)
            return false;
        poll();
        TreePath selectionPath = tree.getSelectionPath();
        if (selectionPath == null)
            return false;
        WRTreePath currentSelection = new WRTreePath(selectionPath, queue);
        if (currentSelection == null)
            return false;
        currentSelection = getAbsolutePath(currentSelection);
        // A count of one or less means the selection is the absolute root, which has no parent.
        if (currentSelection.getPathCount() <= 1)
            return false;
        // At the current model root, up is allowed only while zoomed, since goUp then zooms out to
        // reach the parent.
        if ((CommNetTreeNode) currentSelection.getLastPathComponent() == tree.getModel().getRoot() && zoomHistory.size() ==0)
            return false;
        return true;
    }

    /**
     * Returns the text representation of the object
     *
     * @return string
     */
    public String toString()
    {
        return "CommTreeBrowser:" + history.toString() + "; position=" + currentBrowsePosition;
    }



    /**
     * Rebuilds the bookmark items from scratch on each call: removes the old ones, then enables
     * the menu and adds items when bookmarks are supported, or disables the menu otherwise.
     */
    protected void reOrganizeBookmarks()
    {
        poll();
        deleteAllBookmarksFromMenu();
        if (supportsBookMark())
        {
            if (bookMarks.size() == 0 && bookMarkMenu != null)
            {
                bookMarkMenu.setEnabled(true);
                // With an organize menu, item 1 is enabled only when there are bookmarks to
                // organize.
                if(isOrganizeMenu)
                    bookMarkMenu.getItem(1).setEnabled(false);
                // The separator from MainMenuBar is hidden when there are no bookmarks and shown
                // otherwise.
                MainMenuBar.instance(getContext()).getBookMarkSeperator().setVisible(false);
            }
            else if (bookMarkMenu != null)
            {
                bookMarkMenu.setEnabled(true);
                MainMenuBar.instance(getContext()).getBookMarkSeperator().setVisible(true);
                if(isOrganizeMenu)
                    bookMarkMenu.getItem(1).setEnabled(true);
                for (int i = 0; i < bookMarks.size(); i++)
                {
                    // Example: seven bookmarks with the limit 5 add items for bookmarks 0 to 4,
                    // then one More Bookmarks item, and stop.
                    if (i >= maxBookMarkMenuSize)
                    {
                        addMoreBookMarkMenu(bookMarkMenu);
                        break;
                    }
                    JMenuItem item = new JMenuItem((String) bookMarkNames.elementAt(i));
                    // Each item reports to actionPerformed, which maps it back to its bookmark
                    // index by menu position.
                    item.addActionListener(this);
                    bookMarkMenu.add(item);
                }
            }
        }
        else if (bookMarkMenu != null)
            bookMarkMenu.setEnabled(false);
    }

    /**
     * Enables or disables the back, forward, up, home, history and zoom
     * actionHandles according to the current state, then rebuilds the bookmarks menu.
     *
     * @see #setBackActionObject
     * @see #setForwardActionObject
     * @see #setUpActionObject
     * @see #setHistoryActionObject
     */
    protected void enableDisableActions()
    {
        // A null handle is skipped; each non-null one is set to match its can* query.
        if (!canGoBack() && backActionHandle != null)
            backActionHandle.setEnabled(false);
        else if (backActionHandle != null)
            backActionHandle.setEnabled(true);
        if (!canGoForward() && forwardActionHandle != null)
            forwardActionHandle.setEnabled(false);
        else if (forwardActionHandle != null)
            forwardActionHandle.setEnabled(true);
        if (!canGoUp() && upActionHandle != null)
            upActionHandle.setEnabled(false);
        else if (upActionHandle != null)
            upActionHandle.setEnabled(true);
        if (!canGoHome() && homeActionhandle != null)
            homeActionhandle.setEnabled(false);
        else if (homeActionhandle != null)
            homeActionhandle.setEnabled(true);
        if (!canShowHistory() && historyActionhandle != null)
            historyActionhandle.setEnabled(false);
        else if (historyActionhandle != null)
            historyActionhandle.setEnabled(true);
        if (canZoomIn() && zoomInActionhandle != null)
            zoomInActionhandle.setEnabled(true);
        else if (zoomInActionhandle != null)
            zoomInActionhandle.setEnabled(false);
        if (canZoomOut() && zoomOutActionhandle != null)
            zoomOutActionhandle.setEnabled(true);
        else if (zoomOutActionhandle != null)
            zoomOutActionhandle.setEnabled(false);
        // Because this runs last, every navigation step and setter that refreshes actions also
        // rebuilds the bookmark menu.
        reOrganizeBookmarks();
    }


    /**
     * Adds the "More Bookmarks" option to the bookMarkMenu
     *
     * @param bookMarkMenu The container for the Bookmarks and the option "More Bookmarks"
     */
    protected void addMoreBookMarkMenu(JMenu bookMarkMenu)
    {
        // Only the first bookmark over the limit adds this entry, which opens organizeBookMarks
        // through showAllBookMarks.
        JMenuItem item = new JMenuItem(CVResourceBundle.getStringBank("BrowserS", "More_Bookmarks666"));
        item.setActionCommand("ShowMoreBookMarks");
        item.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                showAllBookMarks();
            }
        });
        bookMarkMenu.add(item);
   }

    protected void showAllBookMarks()
    {
        organizeBookMarks();
    }

    /**
     * Displays the HistoryDialog and any selected path is displayed.
     *
     * @see HistoryDialog
     */
    public void showHistory()
    {
        JTree tree = getTree();
        if (tree == null)
            return;
        poll();
        // The dialog lists history newest first, so list row i is history entry size - 1 - i.
        Vector temp = new Vector(history.size());
        for (int i = history.size() - 1; i >= 0; i--)
        {
            WRTreePath path = (WRTreePath) history.elementAt(i);
            temp.addElement(createPath(path,queue));
        }

        BaseFrame parent = BaseFrame.instance();
        HistoryDialog dialog = new HistoryDialog(parent, CVResourceBundle.getStringBank("S","HISTORY_1"));
        // Centres a 350 by 250 dialog over the frame. Example: a 1000-pixel wide frame gives an x
        // offset of 325.
        int x = (parent.getWidth() - 350) / 2;
        int y = (parent.getHeight() - 250) / 2;
        dialog.setBounds(parent.getLocationOnScreen().x + x, parent.getLocationOnScreen().y + y, 350, 250);
        dialog.setElements(temp);
        // Example: five entries with currentBrowsePosition 3 highlight list row 1.
        dialog.setSelection(history.size() - currentBrowsePosition - 1);
        dialog.getList().setCellRenderer(new HistoryListRenderer(history, tree,true));
        dialog.setVisible(true);
        // Cancelling leaves history and position unchanged.
        if (dialog.actionCanceled())
            return;
        int[] index = dialog.getSelectionIndices();
        dialog = null;
        // Only a single selected row navigates; several rows do nothing.
        if (index.length > 1)
            return;
        initiatedEvent = true;
        // Inverse of the list order: row 0 maps back to the last entry. Jumping this way adds no
        // entry, so forward entries are kept.
        currentBrowsePosition = history.size() - index[0] - 1;
        WRTreePath newPath = (WRTreePath) history.elementAt(currentBrowsePosition);
        goToNewPath(newPath, true);
        enableDisableActions();
    }

    /**
     * Creates a path for the object
     *
     * @param path the object which was in history
     * @see #showHistory
     */
    public static String createPath(TreePath path)
    {
        return createPath(path,null);
    }

    /**
     * Joins each path component's toString with a backslash. Example: components Root, Clients,
     * Server1 give "Root\Clients\Server1". The queue, which may be null, is only used when the
     * path must be wrapped.
     */
    public static String createPath(TreePath path,ReferenceQueue p_queue)
    {
        if (! (path instanceof WRTreePath))
            path = new WRTreePath(path, p_queue);

        Object[] obj = path.getPath();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < obj.length; i++)
        {
            if (i != 0)
                buffer.append("\\");
            buffer.append(obj[i]);
        }
        return buffer.toString();
    }

    public boolean canShowHistory()
    {
        poll();
        if (history.size() > 0)
            return true;
        return false;
    }

    // Bookmark related functions

    public void setBookMarkMenu(JMenu menu)
    {
        poll();
        // The menu is rebuilt at once, then this browser listens so menuSelected refreshes the
        // items each time the menu opens.
        bookMarkMenu = menu;
        enableDisableActions();
        bookMarkMenu.addMenuListener(this);
    }

    public void addBookMark()
    {
        JTree tree = getTree();
        if (tree == null)
            return;
        poll();
        TreePath selectionPath = tree.getSelectionPath();
        if (selectionPath == null)
            return;
        String bookmarkName = null;
        // Keeps asking until the user cancels, which adds nothing, or enters a non-empty name not
        // already used by any browser.
        while(true)
        {
            bookmarkName = JOptionPane.showInputDialog(BaseFrame.instance(),
                                                       CVResourceBundle.getStringBank("BrowserS","Please_enter_a_name_for_the_bookmark6"),
                                                       CVResourceBundle.getStringBank("S","ADD_BOOKMARK_1"),
                                                       JOptionPane.PLAIN_MESSAGE
                                                      );
            if (bookmarkName == null) return;
            else if(bookmarkName.length() == 0)
                Utilities.showErrorMessage(CVResourceBundle.getStringBank("BrowserS","Please_enter_a_name_for_the_bookmark6"));
            else if(bookMarkNames.contains(bookmarkName))
                Utilities.showErrorMessage(CVResourceBundle.getStringBank("BrowserS",
                "A_bookmark_with_this_name_already_exists6"));
            else
                break;
        }
        // Stores the absolute path as a string, so the bookmark resolves later whatever the zoom
        // state.
        addBookMark(bookmarkName, createPath(getAbsolutePath(selectionPath), queue));
        enableDisableActions();
    }

    /*
    Organizes bookmarks and give functionality to organization menu.
    */
    public void organizeBookMarks()
    {
        JTree tree = getTree();
        if (tree == null)
            return;
        poll();
        Vector temp = new Vector(bookMarkNames.size());
        for (int i = 0; i < bookMarkNames.size(); i++)
        {
            temp.addElement(bookMarkNames.elementAt(i));
        }
        BaseFrame parent = BaseFrame.instance();
        BookmarksDialog dialog = new BookmarksDialog(parent, CVResourceBundle.getStringBank("BrowserS","Organize_Bookmarks"));
        int x = (parent.getWidth() - 350) / 2;
        int y = (parent.getHeight() - 250) / 2;
        dialog.setBounds(parent.getLocationOnScreen().x + x, parent.getLocationOnScreen().y + y, 350, 250);
        dialog.setElements(temp);
        dialog.setSelection(0);
        dialog.setVisible(true);
        if (dialog.actionCanceled())
            return;
        int[] index = dialog.getSelectionIndices();

        // Delete removes every selected bookmark from both vectors.
        if (dialog.getActionCommand().equalsIgnoreCase(CVResourceBundle.getStringBank("S","DELETE")))
        {
            for(int i = 0; i < index.length; i++)
            {
                bookMarks.removeElementAt(index[i]);
                bookMarkNames.removeElementAt(index[i]);
                // Each removal shifts later entries down, so higher selected indices are
                // decremented. Example: selection [1, 3]: after removing 1, the 3 becomes 2, which
                // is the old element 3.
                index = decrementIndices(index, i);
            }
        }

        else if (dialog.getActionCommand().equalsIgnoreCase(CVResourceBundle.getStringBank("S","GO_1"))
                && index.length == 1)
        {
            // Go needs exactly one selected bookmark; the flag keeps this jump out of history.
            initiatedEvent = true;
            setSelectionPath(tree, (String)bookMarks.elementAt(index[0]));
        }
        enableDisableActions();
    }

    public Vector getBookMarks()
    {
        // Returns the shared static vector itself, so changes through it affect every browser.
        return bookMarks;
    }

    /**
     * delete all bookmarks from Bookmark Menu
     */
    private void deleteAllBookmarksFromMenu()
    {
        if (bookMarkMenu == null)
            return;
        // Items up to index iEnded are fixed entries: 0 and 1, plus 2 with an organize menu.
        // Removal runs from the end so indices still to remove do not shift.
        int iEnded=1;
        if(isOrganizeMenu)
            iEnded = 2;
        for (int i = bookMarkMenu.getItemCount() - 1; i > iEnded; i--)
            bookMarkMenu.remove(i);
    }

    /**
     * Listener if some element has been clicked in
     * the bookmarks menu, it goes to that path.
     */
    
    public void actionPerformed(ActionEvent e)
    {
        JTree tree = getTree();
        if (tree == null)
            return;
        poll();
        if (e.getSource() instanceof JMenuItem)
        {
            int index = getComponentIndex((JMenuItem) e.getSource());
            if (index == -1)
                return;
            // initiatedEvent is not set here, so choosing a bookmark from the menu is recorded in
            // history, unlike Go in organizeBookMarks.
            setSelectionPath(tree, (String)bookMarks.elementAt(index));
        }
    }

    public int getComponentIndex(Component comp)
    {
        if (bookMarkMenu == null)
            return -1;
        // Bookmark items start after the fixed entries. Example: with an organize menu, the item
        // at menu index 5 is bookmark 2; items before the start return -1.
        int count = 2;
        if(isOrganizeMenu)
                count = 3;
        for (int i = count; i < bookMarkMenu.getItemCount(); i++)
        {
            if (bookMarkMenu.getItem(i) == comp)
                return i - count;
        }
        return -1;
    }

    /**
     * whether browser supports bookmarks or not
     * @return - true if supports else false
     */
    public boolean supportsBookMark()
    {
        return supportsBookMark;
    }
    public void setSupportsBookMark(boolean supports)
    {
        supportsBookMark = supports;
    }

    /**
     * Changes the array in place: only entries after position with a value above the removed one
     * drop by one, matching the shift in the vectors.
     */
    protected int[] decrementIndices(int[] array, int position)
    {
        int value = array[position];
        for (int i = position + 1; i < array.length; i++)
        {
            if (array[i] > value)
                array[i]--;
        }
        return array;
    }

    public boolean supportsZooming()
    {
        return canZoom;
    }
    /**
     * Makes the selected non-leaf node the model root. The old root's absolute path is pushed onto
     * zoomHistory, and parent records the selection's parent so truncatePath can cut absolute
     * paths down to the new root.
     */
    public void zoomIn()
    {
        JTree tree = getTree();
        if (tree == null)
            return;
        poll();
        if (!supportsZooming())
            return;
        if (!canZoomIn())
            return;
        TreePath selectionPath = tree.getSelectionPath();
        if(selectionPath == null)
            return;
        Object node = selectionPath.getLastPathComponent();
        zoomHistory.addElement(getAbsolutePath((TreeNode) ((DefaultTreeModel) tree.getModel()).getRoot()));
        parent = getAbsolutePath(selectionPath.getParentPath());
        ((DefaultTreeModel) tree.getModel()).setRoot((TreeNode)selectionPath.getLastPathComponent());
        WRTreePath rootPath = new WRTreePath(node, queue);
        // The new root is selected silently, so zooming in adds no history entry.
        initiatedEvent = true;
        setSelectionPath(tree, rootPath);
        enableDisableActions();
    }

    public void zoomOut()
    {
        zoomOut(false);
    }

    /**
     * Restores the root saved by the latest zoomIn; initiateEvent decides whether the resulting
     * root selection is recorded.
     */
    private void zoomOut(boolean initiateEvent)
    {
        JTree tree = getTree();
        if (tree == null)
            return;
        poll();
        if (!supportsZooming())
            return;
        if (!canZoomOut())
            return;
        TreeNode currentRoot = (TreeNode) ((DefaultTreeModel) tree.getModel()).getRoot();
        // Taken before the root changes, so the former root can be collapsed afterwards.
        WRTreePath absPathOfRoot = getAbsolutePath(currentRoot);
        TreeNode lastComp = (TreeNode)((WRTreePath)zoomHistory.elementAt(zoomHistory.size()-1)).getLastPathComponent();

        ((DefaultTreeModel) tree.getModel()).setRoot(lastComp);
        // parent is reset to the saved root's parent, matching the restored root.
        parent = (WRTreePath)((WRTreePath)zoomHistory.elementAt(zoomHistory.size()-1)).getParentPath();
        zoomHistory.removeElementAt(zoomHistory.size()-1);
        WRTreePath rootPath = new WRTreePath(lastComp, queue);
        initiatedEvent = initiateEvent;
        // truncatePath uses the updated parent, giving the former root's path relative to the
        // restored root.
        tree.collapsePath(new TreePath(truncatePath(absPathOfRoot).getPath()));
        setSelectionPath(tree, rootPath);
        enableDisableActions();
    }

    /*
     *Returns true if can zoom in else return false.
     */
    public boolean canZoomIn()
    {
        JTree tree = getTree();
        if (tree == null)
            return false;
        poll();

        if (!supportsZooming())
            return false;
        TreePath selectionPath = tree.getSelectionPath();
        if (selectionPath == null)
            return false;
        // The current model root cannot be zoomed into, and neither can a leaf.
        if (selectionPath.getLastPathComponent() == ((DefaultTreeModel) tree.getModel()).getRoot())
            return false;
        if (tree.isSelectionEmpty() || tree.getModel().isLeaf(selectionPath.getLastPathComponent()))
            return false;
        else
            return true;
    }

    public boolean canGoHome()
    {
        poll();
        // Depends only on the flag set by setSupportsHome.
        if (!supportsHome)
            return false;
        return true;
    }

    public void setSupportsHome(boolean support)
    {
        supportsHome = support;
    }

    public void setSupportsZooming(boolean supportsZoom)
    {
        // Refreshes at once so the zoom actions follow the new setting.
        canZoom = supportsZoom;
        enableDisableActions();
    }
    public boolean canZoomOut()
    {
        poll();
        if (!supportsZooming())
            return false;
        // Zooming out needs at least one saved root.
        if (zoomHistory.size() == 0)
            return false;
        return true;
    }

    /**
     * sets the root node
     * @param rootNode
     */
    public void setOriginalRootNode(TreeNode rootNode)
    {
        // Held weakly, so goHome falls back to the model root if the node has been collected.
        mainRootNode = new WeakReference(rootNode);
    }

   /**
     * get the root node
     * @return
     */
    public TreeNode getOriginalRootNode()
    {
        return (TreeNode)mainRootNode.get();
    }

	// Protected method to get the absolute path
	protected WRTreePath getAbsolutePath(TreePath path)
	{
            // Rebuilds the path from the absolute root using DefaultMutableTreeNode.getPath on the
            // last component, ignoring the other components. Example: a zoomed path [B, C] whose C
            // sits under A/B yields [A, B, C]. The last component must be a
            // DefaultMutableTreeNode.
            if (! (path instanceof WRTreePath))
                path = new WRTreePath(path, queue);
            DefaultMutableTreeNode leaf = (DefaultMutableTreeNode) path.getLastPathComponent();
            TreeNode[] pathNodes = leaf.getPath();
            return new WRTreePath(pathNodes, queue);
	}

	protected WRTreePath getAbsolutePath(TreeNode node)
	{
            return getAbsolutePath(new WRTreePath(node, queue));
	}


  /**
   * gets the parent path and return child path
   * @param path
   * @return
   */
  private WRTreePath truncatePath(TreePath path)
  {
        // Example: parent [A, B] and path [A, B, C, D] give [C, D], starting at the zoomed root C.
        // Paths not under parent come back as they were, only wrapped.
        if (! (path instanceof WRTreePath))
            path = new WRTreePath(path, queue);
        if (parent != null && parent.isDescendant(path))
        {
            Object[] array = new Object[path.getPathCount() - parent.getPathCount()];
            System.arraycopy(path.getPath(), parent.getPathCount(), array, 0, array.length);
            return new WRTreePath(array, queue);
        }
        return (WRTreePath)path;
  }


	/** parentpropertychage method of ParentPropertyChangedListener interface
		@see telnerex.treenode.ParentPropertyChangedListener
	  */
	public void parentChanged(MutableTreeNode newParent,MutableTreeNode oldParent, CommNetTreeNode node)
	{
		boolean affected = false;
		// Only detaching, a null new parent, is handled; a move to another parent changes nothing.
		if(newParent != null)
			return;

		node.removeParentPropertyListener(this);
		// Scans from the end so removals don't shift entries still to check; each entry containing
		// the node is dropped, and the position moves down when that entry was at or before it.
		for(int i = history.size()-1;i >=0;i--)
		{
			WRTreePath path = (WRTreePath) history.elementAt(i);
			for(int j = path.getPathCount() - 1;j >= 0; j--)
			{
				if(!(path.getPathComponent(j) instanceof CommNetTreeNode))
					continue;
				if ((CommNetTreeNode)path.getPathComponent(j) ==  node)
				{
					affected = true;
					history.removeElementAt(i);
					if (currentBrowsePosition >= i)
						currentBrowsePosition --;
					break;
				}
			}
		}
		// Decide where to go now
		if(!affected || oldParent == null){
			enableDisableActions();
			return;
		}
		// Otherwise the view moves to the old parent, and the false flag records that move in
		// history.
		goToNewPath( getAbsolutePath(oldParent),false);
		enableDisableActions();
	}
	/**
	 * Identity equality; the constant hashCode still gives equal objects equal hashes.
	 */
	public boolean equals(Object obj)
	{
		if(obj == this)
			return true;
		return false;
	}
	public int hashCode()
	{
		return 1;

	}

    /**
     * this clears all resources held by this class.
     */
    public void cleanUp(){
        JTree tree = getTree();
        if(tree == null) return ;
        // Only nodes reachable from the current model root are unregistered, and only when that
        // root is a DefaultMutableTreeNode.
        if(!(tree.getModel().getRoot() instanceof DefaultMutableTreeNode))
            return;
        Enumeration e = ((DefaultMutableTreeNode)tree.getModel().getRoot()).breadthFirstEnumeration();
        while(e.hasMoreElements()){
            Object obj = e.nextElement();
            if(!(obj instanceof CommNetTreeNode))
                continue;
            ((CommNetTreeNode)obj).removeParentPropertyListener(this);
        }
        tree.removeTreeSelectionListener(this);
        if(bookMarkMenu != null)
            bookMarkMenu.removeMenuListener(this);
        // history and zoomHistory become null, so the browser must not be used for navigation
        // afterwards.
        history = null;
        if(mainRootNode != null)
            mainRootNode.clear();
        zoomHistory.removeAllElements();
        zoomHistory = null;
    }

    public void setHomeActionObject(Action homeActionhandle)
    {
        // Unlike the other setters, this does not refresh the action; its state updates on the
        // next enableDisableActions.
        this.homeActionhandle = homeActionhandle;
    }

    /**
     * Selects the original root node (the model root when none is set), zooming out to it.
     */
    public void goHome()
    {
        JTree tree = getTree();
        if (tree == null || !canGoHome())
            return;
        // Uses the original root while it is still referenced, otherwise the current model root;
        // goToNewPath zooms out as needed and the move is recorded in history.
        TreeNode home = mainRootNode != null && mainRootNode.get() != null ? getOriginalRootNode()
                : (TreeNode) tree.getModel().getRoot();
        goToNewPath(getAbsolutePath(home), false);
        enableDisableActions();
    }

    public void openTreePath(String path)
    {
        poll();
        CommNetBrowserRootNode root = CommNetBrowserRootNode.instance(getContext());
       new WRTreePath(root, queue);
        // Walks the names after the first token from the context's browser root, populating each
        // intermediate node so its children can be looked up. It stops at the first missing name;
        // the last node is not populated and nothing is selected.
        StringTokenizer tokenizer = new StringTokenizer(path, TreeUtils.pathSeparator);
        tokenizer.nextToken();
        CommNetTreeNode node = root;
        while (tokenizer.hasMoreTokens())
        {
            String token = tokenizer.nextToken();
            node = TreeUtils.getNode(node,token);
            if (node == null)
                break;
            if (tokenizer.hasMoreTokens())
            {
                node.populate();
            }
        }
    }

    /**
     * gets bookmark names
     * @return  vector
     */
    public static Vector getBookMarkNames()
    {
        return bookMarkNames;
    }
    /**
     * gets targets for corresponding bookmarks names
     * @return
     */
    public static Vector getBookMarkTargets()
    {
        return bookMarks;
    }

    /**
     * sets bookmarks
     * @param names     -
     * @param target    -
     */
    public static void setBookMarks(Vector names, Vector target)
    {
        // Existing bookmarks are cleared before the size check, so a mismatch leaves both lists
        // empty.
        deleteAllBookmarks();
        if(names.size() != target.size())
            throw new IllegalArgumentException("The sizes of the vectors must be the same");
        bookMarkNames = new Vector(target.size());
        bookMarks = new Vector(target.size());
        // Iterates backwards because addBookMark inserts at the front. Example: names [a, b, c]
        // are inserted c, b, a, giving [a, b, c] in their original order.
        for (int i = target.size() - 1; i >= 0; i--)
            addBookMark((String)names.elementAt(i), (String)target.elementAt(i));
    }

    /**
     * deletes all bookmarks
     */
    private static void deleteAllBookmarks()
    {
        int size = bookMarks.size();
        for (int i = size - 1; i >= 0; i--)
        {
            bookMarks.removeElementAt(i);
            bookMarkNames.removeElementAt(i);
        }
    }

    /**
     * adds a bookmark to bookmarkname and bookmark
     * @param p_name
     * @param p_target
     */
    public static void addBookMark(String p_name, String p_target)
    {
        // The newest bookmark goes first; both vectors insert at index 0 so they stay aligned.
        bookMarkNames.insertElementAt(p_name, 0);
        bookMarks.insertElementAt(p_target, 0);
    }

    /**
     * resets bookmark menu
     * @param e
     */
    public void menuSelected(MenuEvent e)
    {
        // Rebuilding on each opening shows bookmarks added through any browser, since the lists
        // are static.
        reOrganizeBookmarks();
    }

    public void menuDeselected(MenuEvent e)
    {

    }

    public void menuCanceled(MenuEvent e)
    {
    }


    public void setSelectionPath(JTree tree, TreePath path)
    {

        // Selects a plain TreePath copy of the components rather than the WRTreePath itself.
        TreePath temp_newPath = new TreePath(path.getPath());
        tree.setSelectionPath(temp_newPath);
        tree.setSelectionPath(temp_newPath);
    }


    public void setSelectionPath(JTree tree, String p_path)
    {

        // Resolves the stored string against the context's browser root node.
        TreePath temp_newPath = TreeUtils.getTreePath(
            CommNetBrowserRootNode.instance(getContext()), p_path);
        tree.setSelectionPath(temp_newPath);
        tree.setSelectionPath(temp_newPath);
    }


    public void setParentPath(TreePath path)
    {
        if (! (path instanceof WRTreePath))
        {
            // Wrapped without the reference queue, so this path is not watched by poll.
            path = new WRTreePath(path);
        }
        parent = (WRTreePath)path;
    }

    /**
     * Drains every pending reference; for each one it rescans all history, drops entries whose
     * hasUnknownTarget is true, moves the position down for each dropped entry at or before it,
     * and refreshes the actions.
     */
    public void poll()
    {
        Object obj = null;
        while(true)
        {
           obj =queue.poll();
           if( obj == null)
               return;
           for (int i = history.size() - 1; i >= 0; i--)
            {
                WRTreePath path = (WRTreePath) history.elementAt(i);
                if(path.hasUnknownTarget())
                {
                    history.removeElementAt(i);
                    if (currentBrowsePosition >= i)
                        currentBrowsePosition--;
                }
            }
            enableDisableActions();
            obj = null;
        }
    }
}
