/*
 * Carries the inputs for one security-context step: a token buffer plus principal and realm
 * strings, handed with a response holder to WinSSO.initializeSecurityContext and its native call.
 */
package com.telnerex.cte.winsso;

public class InitializeSecurityContextRequest {
	private byte[] _securityBuffer;
	private String _principal;
	private String _realm;
	
	public byte[] getSecurityBuffer() {
		return _securityBuffer;
	}

	public void setSecurityBuffer(byte[] securityBuffer) {
		this._securityBuffer = securityBuffer;
	}

	public String getPrincipal() {
		return _principal;
	}

	public void setPrincipal(String principal) {
		this._principal = principal;
	}

	public String getRealm() {
		return _realm;
	}

	public void setRealm(String realm) {
		this._realm = realm;
	}
	
}
