package telnerex.msgs.TMMsg;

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

	public SharePointRstOption(String restoreSqlDBtoLocation, Boolean restoreSqlDBTO,
			Boolean sharePointDocument, List<String> path,
			Boolean overwritedestinationportal, String adminUser, String adminDomain,
			String appUser, String appUserDomain, Integer timeout, Integer days,
			String indexFileLocation, Boolean fromAllversionsDialog) {
		
	}
	
	public SharePointRstOption() {
	}
	
	public SharePointRstOption(SharePointRstOption obj) {
		
	}

	public String getRestoreSqlDBtoLocation(boolean init) {
		return null;
	}

	public String getRestoreSqlDBtoLocation() {
		return null;
	}

	public void setRestoreSqlDBtoLocation(String restoreSqlDBtoLocation) {
		
	}

	public Boolean getRestoreSqlDBTO(boolean init) {
		return null;
	}

	/**
	 * This returns a primitive boolean, so unlike the boolean overload it cannot yield null.
	 */
	public boolean getRestoreSqlDBTO() {
		return false;
	}

	public void setRestoreSqlDBTO(boolean restoreSqlDBTO) {
		
	}

	public Boolean getSharePointDocument(boolean init) {
		return null;
	}

	public boolean getSharePointDocument() {
		return false;
	}

	public void setSharePointDocument(boolean sharePointDocument) {
		
	}

	public List<String> getPath(boolean init) {
		return null;
	}

	public List<String> getPath() {
		return null;
	}

	public void setPath(List<String> path) {
		
	}

	public Boolean getOverwritedestinationportal(boolean init) {
		return null;
	}

	public boolean getOverwritedestinationportal() {
		return false;
	}

	public void setOverwritedestinationportal(boolean overwritedestinationportal) {
		
	}

	public String getAdminUser(boolean init) {
		return null;
	}

	public String getAdminUser() {
		return null;
	}

	public void setAdminUser(String adminUser) {
		
	}

	public String getAdminDomain(boolean init) {
		return null;
	}

	public String getAdminDomain() {
		return null;
	}

	public void setAdminDomain(String adminDomain) {
		
	}

	public String getAppUser(boolean init) {
		return null;
	}

	public String getAppUser() {
		return null;
	}

	public void setAppUser(String appUser) {
		
	}

	public String getAppUserDomain(boolean init) {
		return null;
	}

	public String getAppUserDomain() {
		return null;
	}

	public void setAppUserDomain(String appUserDomain) {
		
	}

	public Integer getTimeout(boolean init) {
		return null;
	}

	/**
	 * This returns a primitive int, so unlike getTimeout(boolean) it cannot yield null.
	 */
	public int getTimeout() {
		return 0;
	}

	/**
	 * This setter takes a primitive, so the timeout cannot be set to null through it.
	 */
	public void setTimeout(int timeout) {
		
	}

	public Integer getDays(boolean init) {
		return null;
	}

	public int getDays() {
		return 0;
	}

	public void setDays(int days) {
		
	}

	public String getIndexFileLocation(boolean init) {
		return null;
	}

	public String getIndexFileLocation() {
		return null;
	}

	public void setIndexFileLocation(String indexFileLocation) {
		
	}

	public Boolean getFromAllversionsDialog(boolean init) {
		return null;
	}

	public boolean getFromAllversionsDialog() {
		return false;
	}

	public void setFromAllversionsDialog(boolean fromAllversionsDialog) {
		
	}

	public static java.util.List<String> getAllFields() {
		return null;
	}

}
