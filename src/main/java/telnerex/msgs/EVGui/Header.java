/*
 * Holds two optional integer properties, a user id and a locale id, each readable either raw or
 * with a zero default. The boxed fields stay null until set. The int getters replace null with 0
 * and keep that value, while the boolean-argument getters return null when passed false. Each
 * setter boxes its int and fires a change event named by Fields.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@Id (1)
@TagId (13)
public class Header
    extends Model
{
    protected Integer userId = null;
    protected Integer localeId = null;
    public Header(Integer userId, Integer localeId)
    {
        this.userId = userId;
        this.localeId = localeId;
    }

    public Header()
    {
    }
    /**
     * Constructor using object for member copy
     * @param obj 
     */
    public Header(Header obj)
    {
        // A null source leaves both ids null, the same as the no-argument constructor.
        if(obj==null)
        	return;
        if(obj.userId != null)
            this.userId = new Integer(obj.userId.intValue());
        if(obj.localeId != null)
            this.localeId = new Integer(obj.localeId.intValue());
    }
    
    public Integer getUserId(boolean init) {
    	if (init) {
    		return getUserId();
    	}
    	return userId;
    }
    // Example: on a new Header, getUserId(false) returns null and this returns 0. Because the
    // default was stored, getUserId(false) afterwards also returns 0.
    public int getUserId()
    {
        if(userId==null) {
            userId = 0;
        }
        return userId;
    }
    public void setUserId(int userId)
    {
        Object oldValue = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, oldValue, this.userId);
    }
    
    public Integer getLocaleId(boolean init) {
    	if (init) {
    		return getLocaleId();
    	}
    	return localeId;
    }
    public int getLocaleId()
    {
        if(localeId==null) {
            localeId = 0;
        }
        return localeId;
    }
    public void setLocaleId(int localeId)
    {
        Object oldValue = this.localeId;
        this.localeId = localeId;
        firePropertyChange(Fields.LOCALE_ID, oldValue, this.localeId);
    }
    
    /**
     * All Fields interface
     */
    public interface Fields {
        String USER_ID = "userId";
        String LOCALE_ID = "localeId";
    }

    /**
     * Get Field name List
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.USER_ID);
        list.add(Fields.LOCALE_ID);
        return list;
    }

}
