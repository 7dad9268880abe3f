/*
 * Carries the settings for one restore as thirteen bound properties of a JGoodies Model. Each
 * setter saves the old value, stores the new one and fires a property change under its Fields
 * name. The plain getters never return null: on a null field they store a default (empty string,
 * empty list, false or 0) and return it, without firing an event. The boolean-argument getters let
 * callers tell unset from default, since getX(false) returns the raw field. getAllFields gives the
 * property names in declaration order.
 */
package telnerex.msgs.TMMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Restore option bean. Each property has a Fields constant, a nullable wrapper field and a
 * getX(boolean) overload that returns the wrapper type. Boolean and Integer properties also have a
 * plain getter that returns the primitive.
 */
public class SharePointRstOption extends com.jgoodies.binding.beans.Model {
	
	/**
	 * Constants must match the field names character for character. restoreSqlDBtoLocation and
	 * restoreSqlDBTO differ in letter case after the shared prefix, and overwritedestinationportal
	 * is all lower case.
	 */
	public interface Fields {
		public static final String RESTORE_SQL_DBTO_LOCATION = "restoreSqlDBtoLocation";
		public static final String RESTORE_SQL_DBTO = "restoreSqlDBTO";
		public static final String SHARE_POINT_DOCUMENT = "sharePointDocument";
		public static final String PATH = "path";
		public static final String OVERWRITEDESTINATIONPORTAL = "overwritedestinationportal";
		public static final String ADMIN_USER = "adminUser";
		public static final String ADMIN_DOMAIN = "adminDomain";
		public static final String APP_USER = "appUser";
		public static final String APP_USER_DOMAIN = "appUserDomain";
		public static final String TIMEOUT = "timeout";
		public static final String DAYS = "days";
		public static final String INDEX_FILE_LOCATION = "indexFileLocation";
		public static final String FROM_ALLVERSIONS_DIALOG = "fromAllversionsDialog";
	}

	protected String restoreSqlDBtoLocation = null;
	protected Boolean restoreSqlDBTO = null;
	protected Boolean sharePointDocument = null;
	protected List<String> path = null;
	protected Boolean overwritedestinationportal = null;
	protected String adminUser = null;
	protected String adminDomain = null;
	protected String appUser = null;
	protected String appUserDomain = null;
	/**
	 * timeout and days are Integer so null can mean unset, separate from 0.
	 */
	protected Integer timeout = null;
	protected Integer days = null;
	protected String indexFileLocation = null;
	protected Boolean fromAllversionsDialog = null;

	/**
	 * Stores every argument as given, the caller's path list included, so later changes to that
	 * list show in this bean.
	 */
	public SharePointRstOption(String restoreSqlDBtoLocation, Boolean restoreSqlDBTO,
			Boolean sharePointDocument, List<String> path,
			Boolean overwritedestinationportal, String adminUser, String adminDomain,
			String appUser, String appUserDomain, Integer timeout, Integer days,
			String indexFileLocation, Boolean fromAllversionsDialog) {
		this.restoreSqlDBtoLocation = restoreSqlDBtoLocation;
		this.restoreSqlDBTO = restoreSqlDBTO;
		this.sharePointDocument = sharePointDocument;
		this.path = path;
		this.overwritedestinationportal = overwritedestinationportal;
		this.adminUser = adminUser;
		this.adminDomain = adminDomain;
		this.appUser = appUser;
		this.appUserDomain = appUserDomain;
		this.timeout = timeout;
		this.days = days;
		this.indexFileLocation = indexFileLocation;
		this.fromAllversionsDialog = fromAllversionsDialog;
	}
	
	public SharePointRstOption() {
	}
	
	/**
	 * Fields left null in obj stay null here, so an unset value stays unset in the copy. Only path
	 * is copied into a new ArrayList, so adding to one bean's list leaves the other's unchanged.
	 * The other fields hold immutable strings and wrappers and are shared.
	 */
	public SharePointRstOption(SharePointRstOption obj) {
		if (obj == null) { return; }
		if (obj.restoreSqlDBtoLocation != null) { this.restoreSqlDBtoLocation = obj.restoreSqlDBtoLocation; }
		if (obj.restoreSqlDBTO != null) { this.restoreSqlDBTO = obj.restoreSqlDBTO; }
		if (obj.sharePointDocument != null) { this.sharePointDocument = obj.sharePointDocument; }
		if (obj.path != null) { this.path = new ArrayList<String>(obj.path); }
		if (obj.overwritedestinationportal != null) { this.overwritedestinationportal = obj.overwritedestinationportal; }
		if (obj.adminUser != null) { this.adminUser = obj.adminUser; }
		if (obj.adminDomain != null) { this.adminDomain = obj.adminDomain; }
		if (obj.appUser != null) { this.appUser = obj.appUser; }
		if (obj.appUserDomain != null) { this.appUserDomain = obj.appUserDomain; }
		if (obj.timeout != null) { this.timeout = obj.timeout; }
		if (obj.days != null) { this.days = obj.days; }
		if (obj.indexFileLocation != null) { this.indexFileLocation = obj.indexFileLocation; }
		if (obj.fromAllversionsDialog != null) { this.fromAllversionsDialog = obj.fromAllversionsDialog; }
	}

	/**
	 * With init false the raw field comes back, so a fresh bean gives null here. With init true
	 * the call goes through the plain getter, which may store the default as a side effect.
	 */
	public String getRestoreSqlDBtoLocation(boolean init) {
		if (init) { return getRestoreSqlDBtoLocation(); }
		return restoreSqlDBtoLocation;
	}

	/**
	 * The default is written into the field, so once this has run,
	 * getRestoreSqlDBtoLocation(false) returns the empty string instead of null.
	 */
	public String getRestoreSqlDBtoLocation() {
		if (restoreSqlDBtoLocation == null) { restoreSqlDBtoLocation = ""; }
		return restoreSqlDBtoLocation;
	}

	public void setRestoreSqlDBtoLocation(String restoreSqlDBtoLocation) { Object oldValue = this.restoreSqlDBtoLocation; this.restoreSqlDBtoLocation = restoreSqlDBtoLocation; firePropertyChange(Fields.RESTORE_SQL_DBTO_LOCATION, oldValue, this.restoreSqlDBtoLocation); }

	/**
	 * With init true the plain getter's primitive comes back autoboxed; with init false the result
	 * may be null.
	 */
	public Boolean getRestoreSqlDBTO(boolean init) {
		if (init) { return getRestoreSqlDBTO(); }
		return restoreSqlDBTO;
	}

	/**
	 * This returns a primitive boolean, so unlike the boolean overload it cannot yield null.
	 */
	public boolean getRestoreSqlDBTO() {
		// Example: on a fresh bean this sets the field to false, and a later
		// setRestoreSqlDBTO(true) then fires with old value false rather than null.
		if (restoreSqlDBTO == null) { restoreSqlDBTO = false; }
		return restoreSqlDBTO;
	}

	/**
	 * Because it takes a primitive boolean, this setter can reset the field to false but never
	 * back to null.
	 */
	public void setRestoreSqlDBTO(boolean restoreSqlDBTO) { Object oldValue = this.restoreSqlDBTO; this.restoreSqlDBTO = restoreSqlDBTO; firePropertyChange(Fields.RESTORE_SQL_DBTO, oldValue, this.restoreSqlDBTO); }

	public Boolean getSharePointDocument(boolean init) {
		if (init) { return getSharePointDocument(); }
		return sharePointDocument;
	}

	/**
	 * Example: with the flag never set, this returns false and keeps it, so
	 * getSharePointDocument(false) also returns false afterward.
	 */
	public boolean getSharePointDocument() {
		if (sharePointDocument == null) { sharePointDocument = false; }
		return sharePointDocument;
	}

	public void setSharePointDocument(boolean sharePointDocument) { Object oldValue = this.sharePointDocument; this.sharePointDocument = sharePointDocument; firePropertyChange(Fields.SHARE_POINT_DOCUMENT, oldValue, this.sharePointDocument); }

	public List<String> getPath(boolean init) {
		if (init) { return getPath(); }
		return path;
	}

	/**
	 * Returns the live list, so adding to it changes this bean without any property-change event;
	 * only setPath fires one.
	 */
	public List<String> getPath() {
		if (path == null) { path = new ArrayList<String>(); }
		return path;
	}

	/**
	 * Stores the caller's list itself, not a copy, and listeners receive the previous list object
	 * as the old value.
	 */
	public void setPath(List<String> path) { Object oldValue = this.path; this.path = path; firePropertyChange(Fields.PATH, oldValue, this.path); }

	public Boolean getOverwritedestinationportal(boolean init) {
		if (init) { return getOverwritedestinationportal(); }
		return overwritedestinationportal;
	}

	public boolean getOverwritedestinationportal() {
		if (overwritedestinationportal == null) { overwritedestinationportal = false; }
		return overwritedestinationportal;
	}

	public void setOverwritedestinationportal(boolean overwritedestinationportal) { Object oldValue = this.overwritedestinationportal; this.overwritedestinationportal = overwritedestinationportal; firePropertyChange(Fields.OVERWRITEDESTINATIONPORTAL, oldValue, this.overwritedestinationportal); }

	public String getAdminUser(boolean init) {
		if (init) { return getAdminUser(); }
		return adminUser;
	}

	public String getAdminUser() {
		if (adminUser == null) { adminUser = ""; }
		return adminUser;
	}

	public void setAdminUser(String adminUser) { Object oldValue = this.adminUser; this.adminUser = adminUser; firePropertyChange(Fields.ADMIN_USER, oldValue, this.adminUser); }

	public String getAdminDomain(boolean init) {
		if (init) { return getAdminDomain(); }
		return adminDomain;
	}

	public String getAdminDomain() {
		if (adminDomain == null) { adminDomain = ""; }
		return adminDomain;
	}

	public void setAdminDomain(String adminDomain) { Object oldValue = this.adminDomain; this.adminDomain = adminDomain; firePropertyChange(Fields.ADMIN_DOMAIN, oldValue, this.adminDomain); }

	public String getAppUser(boolean init) {
		if (init) { return getAppUser(); }
		return appUser;
	}

	public String getAppUser() {
		if (appUser == null) { appUser = ""; }
		return appUser;
	}

	public void setAppUser(String appUser) { Object oldValue = this.appUser; this.appUser = appUser; firePropertyChange(Fields.APP_USER, oldValue, this.appUser); }

	public String getAppUserDomain(boolean init) {
		if (init) { return getAppUserDomain(); }
		return appUserDomain;
	}

	public String getAppUserDomain() {
		if (appUserDomain == null) { appUserDomain = ""; }
		return appUserDomain;
	}

	public void setAppUserDomain(String appUserDomain) { Object oldValue = this.appUserDomain; this.appUserDomain = appUserDomain; firePropertyChange(Fields.APP_USER_DOMAIN, oldValue, this.appUserDomain); }

	/**
	 * Example: on a fresh bean getTimeout(false) is null and getTimeout(true) is 0, and after the
	 * true call the field itself holds 0.
	 */
	public Integer getTimeout(boolean init) {
		if (init) { return getTimeout(); }
		return timeout;
	}

	/**
	 * This returns a primitive int, so unlike getTimeout(boolean) it cannot yield null.
	 */
	public int getTimeout() {
		if (timeout == null) { timeout = 0; }
		return timeout;
	}

	/**
	 * This setter takes a primitive, so the timeout cannot be set to null through it.
	 */
	public void setTimeout(int timeout) { Object oldValue = this.timeout; this.timeout = timeout; firePropertyChange(Fields.TIMEOUT, oldValue, this.timeout); }

	public Integer getDays(boolean init) {
		if (init) { return getDays(); }
		return days;
	}

	/**
	 * As with timeout, a missing days value is turned into 0 and kept. A 0 read back here cannot
	 * be told apart from an explicit setDays(0) unless getDays(false) was checked first.
	 */
	public int getDays() {
		if (days == null) { days = 0; }
		return days;
	}

	/**
	 * As with setTimeout, the int is autoboxed before the event fires, so listeners see an Integer
	 * as the new value.
	 */
	public void setDays(int days) { Object oldValue = this.days; this.days = days; firePropertyChange(Fields.DAYS, oldValue, this.days); }

	public String getIndexFileLocation(boolean init) {
		if (init) { return getIndexFileLocation(); }
		return indexFileLocation;
	}

	/**
	 * Uses the same empty-string default as the other text properties. A
	 * setIndexFileLocation(null) call is accepted and reads back as empty here.
	 */
	public String getIndexFileLocation() {
		if (indexFileLocation == null) { indexFileLocation = ""; }
		return indexFileLocation;
	}

	public void setIndexFileLocation(String indexFileLocation) { Object oldValue = this.indexFileLocation; this.indexFileLocation = indexFileLocation; firePropertyChange(Fields.INDEX_FILE_LOCATION, oldValue, this.indexFileLocation); }

	public Boolean getFromAllversionsDialog(boolean init) {
		if (init) { return getFromAllversionsDialog(); }
		return fromAllversionsDialog;
	}

	/**
	 * Uses the same false default as the other flags, written back to the field without an event.
	 */
	public boolean getFromAllversionsDialog() {
		if (fromAllversionsDialog == null) { fromAllversionsDialog = false; }
		return fromAllversionsDialog;
	}

	public void setFromAllversionsDialog(boolean fromAllversionsDialog) { Object oldValue = this.fromAllversionsDialog; this.fromAllversionsDialog = fromAllversionsDialog; firePropertyChange(Fields.FROM_ALLVERSIONS_DIALOG, oldValue, this.fromAllversionsDialog); }

	/**
	 * Builds a new list on each call, so callers may change it freely. It holds the thirteen names
	 * in Fields order, one per property.
	 */
	public static java.util.List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.RESTORE_SQL_DBTO_LOCATION);
		list.add(Fields.RESTORE_SQL_DBTO);
		list.add(Fields.SHARE_POINT_DOCUMENT);
		list.add(Fields.PATH);
		list.add(Fields.OVERWRITEDESTINATIONPORTAL);
		list.add(Fields.ADMIN_USER);
		list.add(Fields.ADMIN_DOMAIN);
		list.add(Fields.APP_USER);
		list.add(Fields.APP_USER_DOMAIN);
		list.add(Fields.TIMEOUT);
		list.add(Fields.DAYS);
		list.add(Fields.INDEX_FILE_LOCATION);
		list.add(Fields.FROM_ALLVERSIONS_DIALOG);
		return list;
	}

}
