/*
 * Request body for adding a customer. On top of what it inherits from RequestCommonDT, it carries
 * an OnlineDataOP block, a list of AttachmentList entries and a UserInfo, each set and read
 * through plain accessors with no defaults.
 */
package com.bratavik.ws.datatransfer.HBP.KYC;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.ArrayList;

public class AddCustomerReq extends RequestCommonDT {

	/**
	 * The underscore name matches the online_Data_OP segment of the error path that Errors uses as
	 * its key.
	 */
	private OnlineDataOP online_Data_OP;
	private ArrayList<AttachmentList> attachmentList;
	private UserInfo userInfo;

	public ArrayList<AttachmentList> getAttachmentList() {
		return attachmentList;
	}

	public OnlineDataOP getOnline_Data_OP() {
		return online_Data_OP;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}



	public void setAttachmentList(ArrayList<AttachmentList> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public void setOnline_Data_OP(OnlineDataOP online_Data_OP) {
		this.online_Data_OP = online_Data_OP;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	@Override
	public String toString() {
		// Embeds super.toString() inside the brackets, so the text also carries whatever
		// RequestCommonDT prints, plus the runtime class and hash code.
		return "AddCustomerReq [online_Data_OP=" + online_Data_OP + ", attachmentList=" + attachmentList + ", userInfo="
				+ userInfo + ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}

	
}
