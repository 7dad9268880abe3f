/*
 * Stores two strings as bindable properties: each setter fires a change event named by Fields, and
 * each no-argument getter turns a null field into "" and keeps it.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two strings, viewServerName and viewVolItem, each null until set. Both getters of each
 * pair return String, so either may return null.
 */
public class EchoRstOption extends Model {    

	protected String viewServerName = null;
    protected String viewVolItem = null;
    /**
     * Stores both arguments as given, nulls included, without events.
     */
    public EchoRstOption(String viewServerName,
                         String viewVolItem) {
        this.viewServerName = viewServerName;
        this.viewVolItem = viewVolItem;
    }
    
    public EchoRstOption() { super(); }
    public EchoRstOption(EchoRstOption obj) { super(); }
    public String getViewServerName(boolean init) { if (init) { return getViewServerName(); } return viewServerName; }
    /**
     * This overload never returns null: a null field becomes "" and stays "", so only
     * getViewServerName(false) shows the unset state; getViewVolItem works the same way.
     */
    public String getViewServerName() { if (viewServerName == null) { viewServerName = ""; } return viewServerName; }
    public void setViewServerName(String viewServerName) { Object oldValue = this.viewServerName; this.viewServerName = viewServerName; firePropertyChange(Fields.VIEW_SERVER_NAME, oldValue, this.viewServerName); }
    public String getViewVolItem(boolean init) { if (init) { return getViewVolItem(); } return viewVolItem; }
    public String getViewVolItem() { if (viewVolItem == null) { viewVolItem = ""; } return viewVolItem; }
    public void setViewVolItem(String viewVolItem) { Object oldValue = this.viewVolItem; this.viewVolItem = viewVolItem; firePropertyChange(Fields.VIEW_VOL_ITEM, oldValue, this.viewVolItem); }
    public interface Fields {
    	public final static String VIEW_SERVER_NAME="viewServerName";
        public final static String VIEW_VOL_ITEM="viewVolItem";    
    }
    /**
     * Returns a new list of the two property names in declaration order.
     */
    public static List<String> getAllFields() { List<String> list = new ArrayList<String>(); list.add(Fields.VIEW_SERVER_NAME); list.add(Fields.VIEW_VOL_ITEM); return list; }
}
