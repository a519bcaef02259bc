package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so instances can be written with Java serialization. Every field is a String and
 * stays null when its JSON key is absent.
 */
public class RejectionReason implements Serializable {
	/**
	 * Keep this value unchanged across edits. A different serialVersionUID makes Java
	 * deserialization of previously written instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 4821632644581334789L;

	@Expose
	@SerializedName("abrEng")
	private String abrEng;
	
	@Expose
	@SerializedName("controlValue1")
	private String controlValue1;
	
	@Expose
	@SerializedName("controlValue2")
	private String controlValue2;
	
	@Expose
	@SerializedName("controlValue3")
	private String controlValue3;
	
	@Expose
	@SerializedName("controlValue4")
	private String controlValue4;
	
	@Expose
	@SerializedName("controlValue5")
	private String controlValue5;
	
	@Expose
	@SerializedName("controlValue6")
	private String controlValue6;
	
	@Expose
	@SerializedName("description")
	private String description;
	
	@Expose
	@SerializedName("nativeDesc")
	private String nativeDesc;
	
	@Expose
	@SerializedName("referenceDesc")
	private String referenceDesc;
	
	@Expose
	@SerializedName("tabEng")
	private String tabEng;
	
	@Expose
	@SerializedName("tabId")
	private String tabId;
	
	@Expose
	@SerializedName("userCode")
	private String userCode;
	
	@Expose
	@SerializedName("userCode1")
	private String userCode1;
	
	@Expose
	@SerializedName("userCode2")
	private String userCode2;
	
	@Expose
	@SerializedName("userCode3")
	private String userCode3;

	/**
	 * @return the abrEng
	 */
	public String getAbrEng() {
		return abrEng;
	}

	/**
	 * @return the controlValue1
	 */
	public String getControlValue1() {
		return controlValue1;
	}

	/**
	 * @return the controlValue2
	 */
	public String getControlValue2() {
		return controlValue2;
	}

	/**
	 * @return the controlValue3
	 */
	public String getControlValue3() {
		return controlValue3;
	}

	/**
	 * @return the controlValue4
	 */
	public String getControlValue4() {
		return controlValue4;
	}

	/**
	 * @return the controlValue5
	 */
	public String getControlValue5() {
		return controlValue5;
	}

	/**
	 * @return the controlValue6
	 */
	public String getControlValue6() {
		return controlValue6;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the nativeDesc
	 */
	public String getNativeDesc() {
		return nativeDesc;
	}

	/**
	 * @return the referenceDesc
	 */
	public String getReferenceDesc() {
		return referenceDesc;
	}

	/**
	 * @return the tabEng
	 */
	public String getTabEng() {
		return tabEng;
	}

	/**
	 * @return the tabId
	 */
	public String getTabId() {
		return tabId;
	}

	/**
	 * @return the userCode
	 */
	public String getUserCode() {
		return userCode;
	}

	/**
	 * @return the userCode1
	 */
	public String getUserCode1() {
		return userCode1;
	}

	/**
	 * @return the userCode2
	 */
	public String getUserCode2() {
		return userCode2;
	}

	/**
	 * @return the userCode3
	 */
	public String getUserCode3() {
		return userCode3;
	}

	/**
	 * @param abrEng the abrEng to set
	 */
	public void setAbrEng(String abrEng) {
		this.abrEng = abrEng;
	}

	/**
	 * @param controlValue1 the controlValue1 to set
	 */
	public void setControlValue1(String controlValue1) {
		this.controlValue1 = controlValue1;
	}

	/**
	 * @param controlValue2 the controlValue2 to set
	 */
	public void setControlValue2(String controlValue2) {
		this.controlValue2 = controlValue2;
	}

	/**
	 * @param controlValue3 the controlValue3 to set
	 */
	public void setControlValue3(String controlValue3) {
		this.controlValue3 = controlValue3;
	}

	/**
	 * @param controlValue4 the controlValue4 to set
	 */
	public void setControlValue4(String controlValue4) {
		this.controlValue4 = controlValue4;
	}

	/**
	 * @param controlValue5 the controlValue5 to set
	 */
	public void setControlValue5(String controlValue5) {
		this.controlValue5 = controlValue5;
	}

	/**
	 * @param controlValue6 the controlValue6 to set
	 */
	public void setControlValue6(String controlValue6) {
		this.controlValue6 = controlValue6;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param nativeDesc the nativeDesc to set
	 */
	public void setNativeDesc(String nativeDesc) {
		this.nativeDesc = nativeDesc;
	}

	/**
	 * @param referenceDesc the referenceDesc to set
	 */
	public void setReferenceDesc(String referenceDesc) {
		this.referenceDesc = referenceDesc;
	}

	/**
	 * @param tabEng the tabEng to set
	 */
	public void setTabEng(String tabEng) {
		this.tabEng = tabEng;
	}

	/**
	 * @param tabId the tabId to set
	 */
	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	/**
	 * @param userCode the userCode to set
	 */
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	/**
	 * @param userCode1 the userCode1 to set
	 */
	public void setUserCode1(String userCode1) {
		this.userCode1 = userCode1;
	}

	/**
	 * @param userCode2 the userCode2 to set
	 */
	public void setUserCode2(String userCode2) {
		this.userCode2 = userCode2;
	}

	/**
	 * @param userCode3 the userCode3 to set
	 */
	public void setUserCode3(String userCode3) {
		this.userCode3 = userCode3;
	}

	/**
	 * Debug form in the style of Object.toString: class name, '@', identity hash in hex, then
	 * name=value pairs. The pairs follow a fixed order that starts with tabId and ends with
	 * abrEng, not the declaration order. A null field prints as <null> and any other value is
	 * appended as is. Example with only tabId "3" and abrEng "X" set:
	 * com.bratavik.mobile.iburaq.requesttopay.dt.RejectionReason@1b6d3586[tabId=3,tabEng=<null>,...,abrEng=X].
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(RejectionReason.class.getName());
		builder.append('@');
		// identityHashCode gives the same hex part that Object.toString would print, independent
		// of field values.
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append("tabId");
		builder.append('=');
		builder.append(((this.tabId == null) ? "<null>" : this.tabId));
		builder.append(',');
		builder.append("tabEng");
		builder.append('=');
		builder.append(((this.tabEng == null) ? "<null>" : this.tabEng));
		builder.append(',');
		builder.append("description");
		builder.append('=');
		builder.append(((this.description == null) ? "<null>" : this.description));
		builder.append(',');
		builder.append("nativeDesc");
		builder.append('=');
		builder.append(((this.nativeDesc == null) ? "<null>" : this.nativeDesc));
		builder.append(',');
		builder.append("referenceDesc");
		builder.append('=');
		builder.append(((this.referenceDesc == null) ? "<null>" : this.referenceDesc));
		builder.append(',');
		builder.append("controlValue1");
		builder.append('=');
		builder.append(((this.controlValue1 == null) ? "<null>" : this.controlValue1));
		builder.append(',');
		builder.append("controlValue2");
		builder.append('=');
		builder.append(((this.controlValue2 == null) ? "<null>" : this.controlValue2));
		builder.append(',');
		builder.append("controlValue3");
		builder.append('=');
		builder.append(((this.controlValue3 == null) ? "<null>" : this.controlValue3));
		builder.append(',');
		builder.append("controlValue4");
		builder.append('=');
		builder.append(((this.controlValue4 == null) ? "<null>" : this.controlValue4));
		builder.append(',');
		builder.append("controlValue5");
		builder.append('=');
		builder.append(((this.controlValue5 == null) ? "<null>" : this.controlValue5));
		builder.append(',');
		builder.append("controlValue6");
		builder.append('=');
		builder.append(((this.controlValue6 == null) ? "<null>" : this.controlValue6));
		builder.append(',');
		builder.append("userCode");
		builder.append('=');
		builder.append(((this.userCode == null) ? "<null>" : this.userCode));
		builder.append(',');
		builder.append("userCode1");
		builder.append('=');
		builder.append(((this.userCode1 == null) ? "<null>" : this.userCode1));
		builder.append(',');
		builder.append("userCode2");
		builder.append('=');
		builder.append(((this.userCode2 == null) ? "<null>" : this.userCode2));
		builder.append(',');
		builder.append("userCode3");
		builder.append('=');
		builder.append(((this.userCode3 == null) ? "<null>" : this.userCode3));
		builder.append(',');
		// A field added to the class appears here only if a pair is added by hand. Getters and
		// setters are not picked up.
		builder.append("abrEng");
		builder.append('=');
		builder.append(((this.abrEng == null) ? "<null>" : this.abrEng));
		builder.append(',');
		// Every pair ends with a comma, so the last comma is turned into the closing bracket
		// instead of leaving ",]".
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}
}
