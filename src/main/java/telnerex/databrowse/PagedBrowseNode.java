/*
 * Splits a large browse result into fixed-size pages that all live in one shared child vector. The
 * first data request loads page 0. If exactly a page's worth of rows comes back, a size request
 * (function 1) reads the total count and builds one StatesOfPage per page. After that, each page
 * is requested on demand with a bookmark and skip count, and is viewed as a window of the vector
 * starting at its recorded position. handleCDREnd sends each finished response to the size or data
 * handler, and loadAllRemainingElements blocks on this node's monitor until markAllPagesLoaded
 * signals that every page has come back.
 */
package telnerex.databrowse;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Comparator;
import java.util.Vector;

public abstract class PagedBrowseNode extends AbstractBrowseNode
{
    /**
     * Fallback used by getPageSize when the root node cannot supply a size.
     */
    public static final int DEFAULT_PAGE_SIZE = 1000;
    /**
     * Index into statesOfPages of the page being shown; page 0 is also the page loaded before
     * anyone knows whether paging is needed.
     */
    protected int currentPage        = 0;
    int          currentPageViewStartIndex = 0;
    /**
     * numOfPages and totalFiles change only when handleItem parses a size response; numOfPages is
     * totalFiles divided by the page size, rounded up.
     */
    int numOfPages = 1;
    int totalFiles = 1;
    /**
     * While true, requests use function 1 and each incoming item carries the total count instead
     * of a row.
     */
    protected boolean isGettingSize = false;
    /**
     * Null until a size response shows more than one page, which is why each paged branch below
     * tests it first; it holds one entry per page, indexed by page number.
     */
    protected Vector<StatesOfPage> statesOfPages;
    long firstBrowseBookMark = 0; // bookmark of the first page, copied into page 0 once paging starts.
    /**
     * Set by markAllPagesLoaded; loadAllRemainingElements waits until it becomes true.
     */
    private boolean allPagesLoaded_ = false;

    /**
     * Per-page bookkeeping: the bookmark used to resume browsing, the sequence number of the
     * request sent for the page (0 means not yet requested), the child-vector index where its rows
     * start, and how many rows it returned.
     */
    public static class StatesOfPage {
        long bookmark = 0;
        int sqn = 0;
        int pagePosition = 0;
        int pageSize = 0;
        boolean pageReturned=false;
        public boolean pageReturned() {
            return pageReturned;
        }
        
        public void setPagePosition(int i) {
            pagePosition = i;
        }
        public int getPagePosition() {
            return pagePosition;
        }
        
        public void setPageSize(int i) {
            // Recording a size is what marks the page as returned, even when the size is 0.
            pageReturned = true;
            pageSize = i;
        }
        
        public int getPageSize() {
            return pageSize;
        }
        
        public void setSqn(int sqn2) {
            sqn = sqn2;
        }
        public int getSqn() {
            return sqn;
        }
        
        public void setBrowseBookmark(long l) {
            bookmark = l;
        }
        public long getBrowseBookmark() {
            return bookmark;
        }
        
        public String toString() {
            return "\n\tbookMark = " + this.getBrowseBookmark() + "\tsqn = " + this.getSqn() + "\tpagePosition = " + this.getPagePosition() + "\tpageSize = " + this.getPageSize();
        }
        
        /**
         * Equality uses only bookmark and sqn, and hashCode combines the same two fields, so equal
         * states hash alike.
         */
        public boolean equals (Object obj) {
            //check for self-comparison
            if ( this == obj ) return true;

            //instanceof also handles null
            if ( !(obj instanceof StatesOfPage) ) return false;
            StatesOfPage that = (StatesOfPage)obj;
            return (
              this.bookmark == that.bookmark 
              &&
              this.sqn == that.sqn
            );
        }
      
        public int hashCode() {
            // The cast keeps only the low 32 bits of the bookmark.
            return (int)bookmark + sqn;
        }
    }
    
    
    public boolean isExtendedModeFunction()
    {
        return true;
    }
    
    /**
     * loadChildren sends a request only for a page that has not been requested yet; the views are
     * refreshed either way.
     */
    public void setPage(int page) 
    {
        currentPage = page;
        loadChildren();
        notifyAllExplorers(-1);
    }
    
    public int getPage() 
    {
        return currentPage;
    }
    
    public int getNumOfPages() 
    {
        return numOfPages;
    }

    /**
     * Disabling updates resets the view to the first page; enabling leaves the current page alone.
     */
    public void addObserver(boolean p_enableUpdate) 
    {
        if (!p_enableUpdate)
        {
            currentPage = 0;
        }
    }


    public void loadChildren()
    {
        // With paging on, page 0 was already filled by the first request, and a page with a
        // nonzero sqn already has a request out, so neither is requested again.
        if (statesOfPages != null && (getPage() == 0 || statesOfPages.elementAt(getPage()).getSqn() != 0)) return;
        super.loadChildren(); 
    }
    
    private void loadNumOfPages() 
    {
        // The flag must be set before loadChildren so that getEMFuction asks for the count;
        // statesOfPages is still null at this point, so the request is not skipped.
        isGettingSize = true;
        loadChildren();
    }
    
    protected int sendBrowseRequest(String p_sourcePath, 
            BrowseRequestHeaderItem p_headerItem) {
        int sqn = super.sendBrowseRequest(p_sourcePath, p_headerItem);
        // Storing the sequence number lets getPageOfSqn match the response back to this page, and
        // makes isVirgin and loadChildren treat the page as requested.
        if (statesOfPages != null) statesOfPages.elementAt(getPage()).setSqn(sqn);
        return sqn;
    }
    
    protected int getEMFuction() {
        if (isGettingSize) {
            return 1;
        }
        return 2;
    }
    
    /**
     * Counts rows to skip past the nearest known bookmark. Example: page 5 with the closest
     * bookmark on page 2 and a page size of 1000 gives temp 2, which adds 2000 to the inherited
     * skip count; the page right after a bookmark adds nothing.
     */
    protected int getEMSkipNodeCnt() 
    {
        int temp = getPage() - getClosestBookMarkPosition() - 1;
        if (temp > 0) {
            return super.getEMSkipNodeCnt() + getPageSize() * temp;
        }
        return super.getEMSkipNodeCnt();
    }
    
    protected int getClosestBookMarkPosition() {
        // Walks back from the current page to page 1 looking for a positive bookmark, and falls
        // back to page 0; on page 0 the loop does not run, so the vector is never read.
        for (int i = getPage(); i > 0; i--) {
            StatesOfPage s = statesOfPages.elementAt(i);
            if (s.getBrowseBookmark() > 0) {
                return i;
            }
        }
        return 0;
    }
    
    public long getBrowseBookMark() 
    {
        // Before paging starts there is no stored bookmark, so 0 is returned.
        if (statesOfPages == null) {
            return 0;
        }
        return (statesOfPages.elementAt(getClosestBookMarkPosition())).getBrowseBookmark();
    }

    public int getPageSize() 
    {
        // Any exception from the root lookup, including a root of another type failing the cast,
        // falls back to DEFAULT_PAGE_SIZE.
        try {
            return ((ClientRootNode2)getRoot()).getPageSize();
        }
        catch (Exception eee) {
            
        }
        return DEFAULT_PAGE_SIZE;
    }
        
    protected int getPageOfSqn() {
        if (statesOfPages == null) {
            return -1;
        }
        
        // Returns the page whose recorded sequence number equals the node's current one, which is
        // the page the current response belongs to; returns -1 when nothing matches or paging is
        // off.
        for (int i = 0; i < statesOfPages.size(); i++) {
            StatesOfPage s = statesOfPages.elementAt(i);
            if (s.getSqn() == getSqn()) {
               return i;
            }
        }
        
        return -1;
    }
    
    protected void handleCDREnd()
    {
        // The lock is released first; during a load-all, the override of releaseLockOnly below
        // keeps it held.
        releaseLockOnly();
        BaseFrame.instance().resetCursor();
        RuntimeContext.instance().setProgress(0);
        
        if (isGettingSize) handleGettingSizeEnd();
        else handleGettingDataEnd();
    }
    
    protected StatesOfPage getStatesOfPageOfSqn() {
        int page = getPageOfSqn();
        if (page < 0) return null;
        return statesOfPages.elementAt(page);
    }
    
    private boolean pagingImpossible = false;
    public void setBrowseBookMark(long p_bookMark) 
    {
        // A zero bookmark means browsing cannot resume, so handleGettingDataEnd stops after page 0
        // instead of asking for the page count.
        if (p_bookMark == 0) {
            pagingImpossible = true;
            return;
        }
        
        // Stores the bookmark on the page the current response belongs to, if there is one, and
        // also keeps it as the first bookmark, which handleGettingSizeEnd copies into page 0.
        if (getStatesOfPageOfSqn() != null) {
            getStatesOfPageOfSqn().setBrowseBookmark(p_bookMark);
        }
        this.firstBrowseBookMark = p_bookMark;
    }
    
    
    protected void receivedBeginMessage() 
    {
        if (!isGettingSize) {
            if (statesOfPages != null) //paging on.
            {        
                // Remembers how many rows existed before this page's rows arrive; that count
                // becomes the page's start position, the start of its sort range, and the base for
                // its size.
                lastChildVectorSize = getLastRowCount();
                getStatesOfPageOfSqn().setPagePosition(lastChildVectorSize);              
            }
        }
    }

    private int lastChildVectorSize = 0;
    
    public boolean isLoading() 
    {
        if (getPage() == 0)
        {
            return super.isLoading();
        }
        // Any page other than 0 counts as loading until a size is recorded for it; with paging off
        // the result is false.
        return statesOfPages != null && !statesOfPages.elementAt(getPage()).pageReturned();
    }
    
    public boolean isVirgin() 
    {
        if (getPage() == 0)
        {
            return super.isVirgin();
        }
        // A page other than 0 stays virgin until a request sequence number is recorded for it.
        return statesOfPages != null && statesOfPages.elementAt(getPage()).getSqn() == 0;
    }
    
    protected int getTotalChildrenCount()
    {
        return totalFiles;
    }
    
    protected void handleItem(BrowseItem newBrowseItem) 
    {
        if (isGettingSize) {
            try {
                // In size mode the item's name carries the total count. Example: 2500 with a page
                // size of 1000 gives 2 + 1 = 3 pages. A name that does not parse leaves both
                // values unchanged.
                totalFiles = Integer.parseInt(newBrowseItem.getName());
                numOfPages = totalFiles / getPageSize() + (totalFiles % getPageSize() == 0 ? 0:1);
            }
            catch (Exception ee) {}
        }
        else
        {
            try {
                handleItem2(newBrowseItem);
            }
            catch (Exception e) {
                // A failure on one item is printed and skipped, so the remaining items are still
                // handled.
                e.printStackTrace();
            }
        }
    }
    
    protected abstract void handleItem2(BrowseItem newBrowseItem);

    public PagedBrowseNode()
    {
        super();
    }
    
    
    public PagedBrowseNode( String p_nodeName,  boolean p_bogus,  boolean p_showOnTable)
    {
        super(p_nodeName, p_bogus, p_showOnTable);
    }    
    
    public PagedBrowseNode( String p_name )
    {
        super(p_name);
    }    

    public PagedBrowseNode( String p_nodeName, boolean p_isAllowsChild )
    {
        super(p_nodeName, p_isAllowsChild);
    }
    
    public PagedBrowseNode( String p_nodeName, int p_id)
    {
        super(p_nodeName,p_id);
    }

    public Object getValueAt(int p_row, int p_col)
    {
        if (statesOfPages == null)
        {
            return super.getValueAt(p_row, p_col);
        }
        // Table rows are page-relative; adding the page's start position maps them into the shared
        // child vector.
        int actualRow = p_row + statesOfPages.elementAt(getPage()).getPagePosition();
        return super.getValueAt(actualRow, p_col);
    }    
    
    public void setValueAt(Object val, int p_row, int p_col)
    {
        if (statesOfPages == null)
        {
            super.setValueAt(val, p_row, p_col);
            return;
        }
        super.setValueAt(val, p_row + statesOfPages.elementAt(getPage()).getPagePosition(), p_col);
    }

    public CommNetTreeNode getLogicalChildAt(int index)
    {
        if (statesOfPages != null)
        {
            return (CommNetTreeNode)childVector.get(statesOfPages.elementAt(getPage()).getPagePosition() + index);
        }
        else
        {
            return super.getLogicalChildAt(index);
        }
    }

    public CommNetTreeNode getLogicalChildAt2(int index)
    {
        // Indexes the whole child vector and ignores the current page.
        return (CommNetTreeNode)childVector.elementAt(index);
    }
    
    public int getRowCount2() {
        return this.getActualRowCount();
    }
    
    public int getActualRowCount()
    {
        Object[] value= new Object[]{"actual row count = " + childVector.size()};
        Logger.instance().println(value);
        return childVector.size();
    }    
    
    protected void addLogicalChildInOrder(CommNetTreeNode newChild)
    {
        boolean addd = false;        
        int pageOffset = statesOfPages == null ? 0 : statesOfPages.elementAt(getPage()).getPagePosition();
        // Finds the first row of the current page whose lowercase text sorts after the new child
        // and inserts there; the vector index adds the page offset, while the table event uses the
        // page-relative row.
        for (int i = 0; i < getRowCount(); i++)
        {
            if (compareStrings(newChild.toString().toLowerCase(), getLogicalChildAt(i).toString().toLowerCase()) < 0)
            {
                childVector.insertElementAt(newChild, pageOffset + i); 
                fireTableRowsInserted(i, i); 
                addd = true;
                break;
            }
        }
        
        if (!addd)
        {
            // If no row sorts after the child, it goes at the end of the whole vector, and the
            // event reports the current page's last row.
            childVector.addElement(newChild);
            int rowIndex = getRowCount() - 1;
            if (rowIndex >= 0)        
                fireTableRowsInserted(rowIndex, rowIndex);
        }
        
        newChild.setParent(this); 
    }    

    protected int getLastRowCount()
    {
        // Calls the inherited row count, bypassing this class's page window.
        return super.getRowCount();     
    }
    
    protected int getBaseRowCount()
    {
        return super.getRowCount();     
    }


    public int getRowCount()
    {
        if (childVector == null)
            return 0;
        
        if (statesOfPages == null)
        {
            return childVector.size();
        }
        int page = getPage();
        // Counts rows from the page start to the end of the vector, capped at the page's recorded
        // size. Example: 2500 rows, position 1000 and size 1000 give 1500, which is capped to
        // 1000; a page with no size yet shows 0 rows.
        int rowCount = childVector.size() - statesOfPages.elementAt(page).getPagePosition();
        int pageSize = statesOfPages.elementAt(page).getPageSize();
        if (rowCount > pageSize)
        {
            rowCount = pageSize;
        }
        return rowCount;
    }
    
    public int getTotalFileCount() {
        if (childVector == null) {
            return 0;
        }
        
        int rowCount = childVector.size();
        // Reports the larger of the rows loaded so far and the total from the size response.
        if (totalFiles > rowCount)
        {
            rowCount = totalFiles;
        }
 
        return rowCount;
    }
    
    protected void handleGettingSizeEnd() {
        isGettingSize = false;
        int numOfPages = getNumOfPages();
        
        if (numOfPages > 1) {     
            statesOfPages = new Vector<StatesOfPage>();
            for (int i = 0; i < numOfPages; i++) {
                statesOfPages.addElement(new StatesOfPage());
            }
            // Page 0 was filled by the first data request, so it gets the saved bookmark and the
            // current row count; setting the size also marks it as returned.
            statesOfPages.elementAt(0).setBrowseBookmark(firstBrowseBookMark);
            statesOfPages.elementAt(0).setPageSize(getBaseRowCount());
            super.releaseLockOnly();
            notifyAllExplorers(-20);
            // A pending load-all goes straight on to requesting the remaining pages.
            if (populateRemaining >= 0) {
                pageAll();
            }
        }
        else {
            if (populateRemaining >= 0) {
                super.releaseLockOnly();
            }
            markAllPagesLoaded();
        }
    }

    public boolean isObserverEx() 
    {
         return getNumOfPages() > 1;
    }

    public synchronized void releaseLockOnly() {
        // While a load-all is pending (populateRemaining is at least 0) the lock stays held; code
        // that must release it calls the inherited method directly.
        if (populateRemaining < 0) {
            super.releaseLockOnly();
        }
    }
    
    protected void handleGettingDataEnd() {
        if (currentPage == 0 && statesOfPages == null) {
            if (this.isSortPerPage()) {
                // Sorts only the rows from lastChildVectorSize to the last row, which are this
                // response's rows, and only when a subclass turns per-page sorting on.
                Utilities.sort(super.childVector, lastChildVectorSize, getBaseRowCount() - 1, getComparator());              
            }
            
            // pagingImpossible is checked first, because without a bookmark no later page can be
            // reached.
            if (this.pagingImpossible) {
                super.releaseLockOnly();
                markAllPagesLoaded();
            }
            else if (this.getObjectCount() == this.getPageSize()) { // a full page came back, so there may be more: fetch the page count.
                this.loadNumOfPages();
            } else {
                if (populateRemaining >= 0) {
                    super.releaseLockOnly();
                }
                markAllPagesLoaded();
            }
        } else {
            // The page's size is the number of rows added since its begin message, and recording
            // it marks the page as returned.
            getStatesOfPageOfSqn().setPageSize(getBaseRowCount() - lastChildVectorSize);
            if (this.isSortPerPage()) {
                Utilities.sort(super.childVector, lastChildVectorSize, getBaseRowCount() - 1, getComparator());
            }
            // During a load-all, the lock is released only once every page from 1 on has returned.
            if (populateRemaining >= 0 && this.allPageLoad()) {
                super.releaseLockOnly();
            }
            allPagesLoaded_ = allPageLoad();
            if (allPagesLoaded_) {
                markAllPagesLoaded();
            }
        } 
        
        // During a load-all, refreshing the views is left to loadAllRemainingElements after its
        // wait ends.
        if (populateRemaining < 0) {
            notifyAllExplorers(-1);
        }   
        
    }

    protected int getObjectCount() {
      return getActualRowCount();    
    }
    
    protected boolean isSortPerPage() 
    {
        return false;
    }
    
    protected Comparator getComparator() 
    {
        return null;
    }
    /**
     * -1 when no load-all is running; otherwise, the page to return to once every page has
     * arrived.
     */
    protected int populateRemaining = -1;
    public synchronized void loadAllRemainingElements() {
        Object[] value = new Object[]{"LoadAllRemainingElements"};
        Logger.instance().println(value);
        populateRemaining = getPage();
        // A node that has never loaded starts with the first request, and the data and size
        // handlers that follow drive the rest.
        if (isVirgin) {
            loadChildren();
        }
        else if (!isLoading || statesOfPages != null) {
            if (!isGettingSize) {
            // No paging and no size request in progress means everything is already here, so the
            // load-all ends at once.
            if (statesOfPages == null) {
                populateRemaining = -1;
                return;
            }
            // pageAll requests every page not yet requested; false means no page is outstanding,
            // so there is nothing to wait for.
            if (!pageAll()) {
                populateRemaining = -1;
                return;
            }
            }
        } 
        // wait until every page has been returned
        while(!allPagesLoaded_) {
            try {
                // wait releases this synchronized method's monitor so response handlers can run,
                // and markAllPagesLoaded wakes it with notifyAll; an interruption is ignored and
                // the flag is checked again.
                this.wait();
            }
            catch (Exception ee) {}
        }
        Object[] logItems = new Object[]{"allPagesLoaded_= " + allPagesLoaded_};
        Logger.instance().println(logItems);
        // pageAll moves the current page while requesting pages, so the page saved at the start is
        // restored here.
        if (this.getPage() != populateRemaining) {
            this.setPage(populateRemaining);
            notifyAllExplorers(-20);
        }
        notifyAllExplorers(-1);
        populateRemaining = -1;
    }
    
    private boolean allPageLoad() {
        // Starts at 1 because page 0 is marked as returned when paging begins.
        for (int i = 1; i < statesOfPages.size(); i++) {
            StatesOfPage s = statesOfPages.elementAt(i);
            if (!s.pageReturned()) {
                return false;
            }
        }
        
        return true;
    }
    
    private void markAllPagesLoaded() {
        allPagesLoaded_ = true;
        synchronized(this) {
            this.notifyAll();
        }
    }
    
    
    private boolean pageAll() {
        boolean retB = false;
        for (int i = 1; i < statesOfPages.size(); i++) {
            StatesOfPage s = statesOfPages.elementAt(i);
            // Calling setPage on an unrequested page sends its request; pages already requested
            // but not yet returned also count as outstanding.
            if (s.getSqn() == 0) { //virgin page
                setPage(i);
                retB = true;
            }
            else if (!s.pageReturned()) {
                retB = true;
            }
        }
        return retB;
    }
    
}
