package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.List;

/**
 * Holds two strings, viewServerName and viewVolItem, each null until set. Both getters of each
 * pair return String, so either may return null.
 */
public class EchoRstOption extends Model {    

	protected String viewServerName = null;
    protected String viewVolItem = null;
    public EchoRstOption(String viewServerName,
                         String viewVolItem) {}
    
    public EchoRstOption() { super(); }
    public EchoRstOption(EchoRstOption obj) { super(); }
    public String getViewServerName(boolean init) { return null; }
    public String getViewServerName() { return null; }
    public void setViewServerName(String viewServerName) {}
    public String getViewVolItem(boolean init) { return null; }
    public String getViewVolItem() { return null; }
    public void setViewVolItem(String viewVolItem) {}
    public interface Fields {
    	public final static String VIEW_SERVER_NAME="viewServerName";
        public final static String VIEW_VOL_ITEM="viewVolItem";    
    }
    public static List<String> getAllFields() { return null; }
}
