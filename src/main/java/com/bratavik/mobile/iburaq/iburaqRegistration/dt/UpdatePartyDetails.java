/*
 * Carries an account id, mobile and phone numbers and a contact detail list, each bound by Gson to
 * the JSON key of the same name. No field has a default, so each one starts null until it is set
 * or filled from JSON. toString shows which fields are unset by printing <null> for them.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.ContactDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpdatePartyDetails implements Serializable{

	private static final long serialVersionUID = 8124798294427748386L;

	@SerializedName("acctId")
	@Expose
	private String acctId;
	
	@SerializedName("contactDetailList")
	@Expose
	private List<ContactDetail> contactDetailList;
	
	@SerializedName("mobileNumber")
	@Expose
	private String mobileNumber;
	
	@SerializedName("phoneNumber")
	@Expose
	private String phoneNumber;
	

	public UpdatePartyDetails() {
		super();
	}

	public String getAcctId() {
		return acctId;
	}

	/**
	 * Returns the stored reference, not a copy; it is null until set or filled from JSON.
	 */
	public List<ContactDetail> getContactDetailList() {
		return contactDetailList;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setAcctId(String acctId) {
		this.acctId = acctId;
	}

	public void setContactDetailList(List<ContactDetail> contactDetailList) {
		this.contactDetailList = contactDetailList;
	}	

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public String toString() {
		// Fields print in the order acctId, mobileNumber, phoneNumber, contactDetailList, which
		// differs from the declaration order.
		StringBuilder builder = new StringBuilder();
		builder.append(UpdatePartyDetails.class.getName());
		builder.append('@').append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append("acctId");
		builder.append('=');
		builder.append(((this.acctId == null) ? "<null>" : this.acctId));
		builder.append(',');
		builder.append("mobileNumber");
		builder.append('=');
		builder.append(((this.mobileNumber == null) ? "<null>" : this.mobileNumber));
		builder.append(',');
		builder.append("phoneNumber");
		builder.append('=');
		builder.append(((this.phoneNumber == null) ? "<null>" : this.phoneNumber));
		builder.append(',');
		builder.append("contactDetailList");
		builder.append('=');
		// The conditional's type is Object here, so append goes through String.valueOf and the
		// list's own toString renders its elements.
		builder.append(((this.contactDetailList == null) ? "<null>" : this.contactDetailList));
		builder.append(',');
		// The trailing comma from the last field becomes ']', closing the bracket opened above.
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}
}
