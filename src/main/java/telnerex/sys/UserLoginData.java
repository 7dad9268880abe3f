package telnerex.sys;

/**
 * Class Representing Data required for loging to CommServ
 */
public class UserLoginData {

	/**
	 *  Field user
	 */
	private String user;
	/**
	 *  Field passwd
	 */
	private String passwd;
	/**
	 *  Field cvsystime
	 */
	private byte[] cvsystime;
	/**
	 *  Field localeName
	 */
	private String localeName;
	private boolean isSSOLogin;
	/**
	 * Defaults to an empty array rather than null.
	 */
	private byte[] ssoRequestByteArray = new byte[0];
	
	private int providerId;
	private String providerName = "";
	private boolean isExternalDomainLogin = false;
	/**
	 * No setter exists, so isPost70GaGui always returns true.
	 */
	private boolean isPost70GaGui = true;
	/**
	 * @return Returns the cvsystime.
	 */
	public byte[] getCvsystime() {
		return cvsystime;
	}
	
	public void setCvsystime(byte[] cvsystime) {
		this.cvsystime = cvsystime;
	}
	
	/**
	 * @return Returns the localeName.
	 */
	public String getLocaleName() {
		return localeName;
	}
	
	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}
	
	/**
	 * @return Returns the passwd.
	 */
	public String getPasswd() {
		return passwd;
	}
	
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
	
	/**
	 * @return Returns the user.
	 */
	public String getUser() {
		return user;
	}
	
	public void setUser(String user) {
		this.user = user;
		// A backslash counts only after the first character, a slash anywhere: DOM\bob and bob/x
		// are external, \bob is not. A null user throws NullPointerException.
		if ( user.indexOf("\\") > 0 || user.indexOf("/") > -1 ) {
			isExternalDomainLogin=true;
		} else {
			isExternalDomainLogin=false;
		}
	}

	public boolean isSSOLogin() {
		return isSSOLogin;
	}

	public void setSSOLogin(boolean isSSOLogin) {
		this.isSSOLogin = isSSOLogin;
	}

	public byte[] getSsoRequestByteArray() {
		return ssoRequestByteArray;
	}

	public void setSsoRequestByteArray(byte[] ssoRequestByteArray) {
		// Stores the caller's array itself; later changes to it show up here.
		this.ssoRequestByteArray = ssoRequestByteArray;
	}

	/**
	 * @return the providerId
	 */
	public int getProviderId() {
		return providerId;
	}

	/**
	 * @param providerId the providerId to set
	 */
	public void setProviderId(int providerId) {
		this.providerId = providerId;
	}

	/**
	 * @return the providerName
	 */
	public String getProviderName() {
		return providerName;
	}

	/**
	 * @param providerName the providerName to set
	 */
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public boolean isExternalDomainLogin() {
		return isExternalDomainLogin;
	}
	
	public boolean isPost70GaGui() {
		return this.isPost70GaGui;
	}
	
	
	
}
