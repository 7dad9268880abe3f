/*
 * Defines the contract for a dockable pane. A pane builds its own content and title bar, holds
 * properties such as name, icon and titles through getValue and putValue, and takes listeners. It
 * also receives lifecycle callbacks, can be loaded and refreshed, and exposes named groups of
 * actions. FeatureFrame reads the NAME, ICON, TITLE and TAB_TITLE keys and the context's
 * FeatureType to set up its frame.
 */
package telnerex.cte.component.dock;

import com.jidesoft.docking.DockContext;

import java.awt.Component;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;

public interface Feature
{
    public Component createFeatureUI();
    
    public JComponent createTitleBarUI();
    
    static public final String GENERAL_ACTIONS = "More";
    
    /**
     * Property keys for getValue. FeatureFrame takes its title from TAB_TITLE, falling back to
     * TITLE and then NAME, and takes its frame icon from ICON.
     */
    static public final String NAME ="Name";
    static public final String ICON = "Icon";
    static public final String TITLE = "Title";
    static public final String TAB_TITLE = "Tab Title";
    
    static public final String SEPARATOR = "SEPARATOR";
    
    /**
     * Each constant fixes the side a FeatureFrame first docks on and its initial index. Constants
     * built with the one-argument constructor keep index 0, so only EVENTVIEWER starts at index 1.
     */
    static public enum FeatureType {
        COMMCELL_SUMMARY(DockContext.DOCK_SIDE_CENTER),
        COMMCELL_BROWSER(DockContext.DOCK_SIDE_WEST), 
        TASK(DockContext.DOCK_SIDE_EAST), 
        EVENTVIEWER(DockContext.DOCK_SIDE_SOUTH,1), 
        DATA_BROWSER(DockContext.DOCK_SIDE_CENTER), 
        JOB_HISTORY(DockContext.DOCK_SIDE_CENTER), 
        JOBCONTROLLER(DockContext.DOCK_SIDE_SOUTH),
        AGENT_VIEW(DockContext.DOCK_SIDE_WEST),
        SCHEDULE_SUMMERY(DockContext.DOCK_SIDE_SOUTH),
        CDR_MONITOR(DockContext.DOCK_SIDE_SOUTH),
        SCHEDULE(DockContext.DOCK_SIDE_CENTER), 
        CALENDER(DockContext.DOCK_SIDE_CENTER),
        SEARCH(DockContext.DOCK_SIDE_CENTER), 
        BACKUP_HISTORY(DockContext.DOCK_SIDE_CENTER), 
        RESTORE_HISTORY(DockContext.DOCK_SIDE_CENTER), 
        ADMIN_HISTORY(DockContext.DOCK_SIDE_CENTER),
        SEARCH_SCHEDULE(DockContext.DOCK_SIDE_EAST),
        SRM_REPORT(DockContext.DOCK_SIDE_CENTER),
        START_PAGE(DockContext.DOCK_SIDE_CENTER);

        int dockSide;
        int index;
        
        FeatureType(int dockSide, int index) {
            this.dockSide = dockSide;
            this.index = index;
        }
        
        FeatureType(int dockSide) {
            this.dockSide = dockSide;
        }
        public int getDockSide() {
            return dockSide;
        }
        /**
         * True only for constants docked at the center side, so SEARCH gives true and TASK gives
         * false.
         */
        public boolean isWorksaceLayout() {
            return dockSide == DockContext.DOCK_SIDE_CENTER;
        }

        /**
         * @return the index
         */
        public int getIndex() {
            return index;
        }
        
        /**
         * Returns true for every constant, and FeatureFrame copies the value into its pinned flag.
         */
        public boolean isPinned() {
            return true;
        }
    }
    
    public Object getValue(String key);
    public void putValue(String key, Object value); 
    
    public void addFeatureListener(FeatureListener listener);
    public void removeFeatureListenr(FeatureListener listener);
    
    public void featureActivated();
    public void featureClosed();
    public void featureAdded();
    public boolean featureClosing();
    
    public void refresh();
    public void load();
    
    /**
     * Keys are group names and values are the actions listed under each group.
     */
    public Map<String, Action[]> getActionGroups();
    
    public FeatureContext getFeatureContext();
    
    public boolean supportsAutoRefresh();
    
    public void afterRefresh();
    
    public void applyContext(FeatureContext context);
}
