package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.CommonDT;

/**
 * Both fields start as empty strings, so the getters return "" rather than null unless a setter
 * stores null.
 */
public class AuthGenTokenDT extends CommonDT {

	private String securityCode = "";
	private String token = "";

	/**
	 * @return the securityCode
	 */
	public String getSecurityCode() {
		return securityCode;
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @param securityCode
	 *            the securityCode to set
	 */
	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	/**
	 * @param token
	 *            the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return "***" + "ATH01DT [securityCode=" + securityCode + ", token=" + token + "]";
	}
}
