/*
 * Request data holding credentials, a list of ids and customer values; every String field starts
 * as an empty string and methodIds starts as an empty list, so an untouched instance has no nulls
 * until a setter passes one in.
 */
package com.bratavik.ws.datatransfer;

import java.util.ArrayList;

public class PMAWebServiceRequest {

	/**
	 * Public, so code can assign it directly without going through setUserName.
	 */
	public String userName = "";

	private String password = "";
	
	private String logBank = "";
	
	private ArrayList<String> methodIds = new ArrayList<String>(); 
	
	private String custId = "";

	private String custNat = "";

	private String custType = "";

	private String reference = "";

	public String getCustId() {
		return custId;
	}

	public String getCustNat() {
		return custNat;
	}

	public String getCustType() {
		return custType;
	}

	public String getLogBank() {
		return logBank;
	}

	/**
	 * Returns the live list, so calling add on the result changes this request's contents.
	 */
	public ArrayList<String> getMethodIds() {
		return methodIds;
	}

	public String getPassword() {
		return password;
	}

	public String getReference() {
		return reference;
	}

	public String getUserName() {
		return userName;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setCustNat(String custNat) {
		this.custNat = custNat;
	}

	public void setCustType(String custType) {
		this.custType = custType;
	}

	public void setLogBank(String logBank) {
		this.logBank = logBank;
	}

	public void setMethodIds(ArrayList<String> methodIds) {
		this.methodIds = methodIds;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		// Masks the password: null prints as null, and any other value, even "", prints as ****.
		return "PMAWebServiceRequest [userName=" + userName + ", password=" + (password == null ? null : "****") + ", logBank=" + logBank
				+ ", methodIds=" + methodIds + ", custId=" + custId + ", custNat=" + custNat + ", custType=" + custType
				+ ", reference=" + reference + "]";
	}
	


}
