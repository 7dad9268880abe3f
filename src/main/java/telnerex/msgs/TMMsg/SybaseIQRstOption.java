/*
 * Carries restore options as a bindable bean of six nullable properties: two strings, credentials,
 * two flags and a date. Each property has a lazy getter that stores a default on first read (an
 * empty string, false or a new object). A second getter takes a boolean and can instead return the
 * raw field, which may be null, and a setter fires a property-change event named by Fields. The
 * copy constructor, Fields and getAllFields all list the same six properties and must be kept in
 * step.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

public class SybaseIQRstOption extends Model {
	protected String utilDbName = null; 
	protected UserPassword userInfo = null; 
	protected String catRestorePath = null; 
	protected Boolean pointInTime = null; 
	protected Boolean revert = null; 
	protected CVDate pointOfTime = null; 
	public interface Fields {
		String UTIL_DB_NAME = "utilDbName"; 
		String USER_INFO = "userInfo"; 
		String CAT_RESTORE_PATH = "catRestorePath"; 
		String POINT_IN_TIME = "pointInTime"; 
		String REVERT = "revert"; 
		String POINT_OF_TIME = "pointOfTime"; 
	}
	public SybaseIQRstOption(String utilDbName, UserPassword userInfo, String catRestorePath, Boolean pointInTime, Boolean revert, CVDate pointOfTime) { 
		super(); 
		this.utilDbName = utilDbName; 
		this.userInfo = userInfo; 
		this.catRestorePath = catRestorePath; 
		this.pointInTime = pointInTime; 
		this.revert = revert; 
		this.pointOfTime = pointOfTime; 
}
	public SybaseIQRstOption() { 
		super();
	}
	/**
	 * A null source gives an object with every field null. Strings and Booleans are rebuilt as new
	 * objects with equal values. UserPassword and CVDate go through their own copy constructors,
	 * so this object does not hold the source's references for any field.
	 */
	public SybaseIQRstOption(SybaseIQRstOption obj){ 
		super();
		if (obj ==  null){
			 return ;
		}
		if (obj.utilDbName != null){
			this.utilDbName = new String(obj.utilDbName);
		}
		if (obj.userInfo != null){
			this.userInfo = new UserPassword(obj.userInfo);
		}
		if (obj.catRestorePath != null){
			this.catRestorePath = new String(obj.catRestorePath);
		}
		if (obj.pointInTime != null){
			this.pointInTime = new Boolean(obj.pointInTime.booleanValue());
		}
		if (obj.revert != null){
			this.revert = new Boolean(obj.revert.booleanValue());
		}
		if (obj.pointOfTime != null){
			this.pointOfTime = new CVDate(obj.pointOfTime);
		}
	}
	public String getUtilDbName(boolean init) { 
		if(init) { 
			return getUtilDbName(); 
		} else { 
			return this.utilDbName; 
		}
	}
	/**
	 * A null name is replaced by the empty string and kept, so getUtilDbName(false) afterwards
	 * returns that empty string instead of null; no event fires for this change.
	 */
	public String getUtilDbName() { 
			if( this.utilDbName == null ){ 
 				this.utilDbName = ""; 
			}
		return this.utilDbName; 
	}
	public void setUtilDbName(String utilDbName) { 
		Object oldValue = this.utilDbName; 
        this.utilDbName = utilDbName; 
        firePropertyChange(Fields.UTIL_DB_NAME, oldValue, this.utilDbName); 
	}
	public UserPassword getUserInfo(boolean init) { 
		if(init) { 
			return getUserInfo(); 
		} else { 
			return this.userInfo; 
		}
	}
	public UserPassword getUserInfo() { 
		if(userInfo == null ) { 
			userInfo = new UserPassword();
		}
		return this.userInfo; 
	}
	public void setUserInfo(UserPassword userInfo) { 
		Object oldValue = this.userInfo; 
        this.userInfo = userInfo; 
        firePropertyChange(Fields.USER_INFO, oldValue, this.userInfo); 
	}
	public String getCatRestorePath(boolean init) { 
		if(init) { 
			return getCatRestorePath(); 
		} else { 
			return this.catRestorePath; 
		}
	}
	public String getCatRestorePath() { 
			if( this.catRestorePath == null ){ 
 				this.catRestorePath = ""; 
			}
		return this.catRestorePath; 
	}
	public void setCatRestorePath(String catRestorePath) { 
		Object oldValue = this.catRestorePath; 
        this.catRestorePath = catRestorePath; 
        firePropertyChange(Fields.CAT_RESTORE_PATH, oldValue, this.catRestorePath); 
	}
	public Boolean getPointInTime(boolean init) { 
		if(init) { 
			return getPointInTime(); 
		} else { 
			return this.pointInTime; 
		}
	}
	/**
	 * Reading a null flag stores false. For example, a fresh object gives getPointInTime(false) ==
	 * null, then getPointInTime() == false, after which getPointInTime(false) is Boolean.FALSE.
	 */
	public boolean getPointInTime() { 
		if(pointInTime == null ) { 
			pointInTime = false;
		}
		return this.pointInTime; 
	}
	/**
	 * The argument is autoboxed, and because the parameter is a primitive this setter can never
	 * restore the unset (null) state.
	 */
	public void setPointInTime(boolean pointInTime) { 
		Object oldValue = this.pointInTime; 
        this.pointInTime = pointInTime; 
        firePropertyChange(Fields.POINT_IN_TIME, oldValue, this.pointInTime); 
	}
	public Boolean getRevert(boolean init) { 
		if(init) { 
			return getRevert(); 
		} else { 
			return this.revert; 
		}
	}
	public boolean getRevert() { 
		if(revert == null ) { 
			revert = false;
		}
		return this.revert; 
	}
	public void setRevert(boolean revert) { 
		Object oldValue = this.revert; 
        this.revert = revert; 
        firePropertyChange(Fields.REVERT, oldValue, this.revert); 
	}
	public CVDate getPointOfTime(boolean init) { 
		if(init) { 
			return getPointOfTime(); 
		} else { 
			return this.pointOfTime; 
		}
	}
	/**
	 * A new CVDate is stored on first read, and changes made to the returned date stay in this
	 * object without firing a POINT_OF_TIME event.
	 */
	public CVDate getPointOfTime() { 
		if(pointOfTime == null ) { 
			pointOfTime = new CVDate();
		}
		return this.pointOfTime; 
	}
	public void setPointOfTime(CVDate pointOfTime) { 
		Object oldValue = this.pointOfTime; 
        this.pointOfTime = pointOfTime; 
        firePropertyChange(Fields.POINT_OF_TIME, oldValue, this.pointOfTime); 
	}
	/**
	 * Returns a new list on each call, holding the six names in Fields order.
	 */
	public static List<String> getAllFields() { 
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields.UTIL_DB_NAME);
		allFields.add(Fields.USER_INFO);
		allFields.add(Fields.CAT_RESTORE_PATH);
		allFields.add(Fields.POINT_IN_TIME);
		allFields.add(Fields.REVERT);
		allFields.add(Fields.POINT_OF_TIME);
		return allFields;
	}
}
