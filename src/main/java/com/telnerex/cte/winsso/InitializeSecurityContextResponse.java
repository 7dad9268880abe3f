/*
 * Output holder passed to WinSSO.initializeSecurityContext alongside the request; carries one
 * security buffer.
 */
package com.telnerex.cte.winsso;

public class InitializeSecurityContextResponse {
	private byte[] _secBuff;

	public byte[] getSecurityBuffer() {
		return _secBuff;
	}

	public void setSecurityBuffer(byte[] value) {
		this._secBuff = value;
	}
}
