/*
 * Response that carries a list of ChequeBookFollowDT items, a security-code password type and an
 * OTP flag, on top of ResponseCommonDT. Items can be appended one at a time through
 * addChequeBookDt, which relies on the list that getChequeBookDt creates on demand.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ChequeBookFollowRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<ChequeBookFollowDT> chequeBookDt;
	private String secCodePassType;
	private boolean otpFlag;

	public void addChequeBookDt(ChequeBookFollowDT chequeBookDtitem) {
		getChequeBookDt().add(chequeBookDtitem);
	}

	/**
	 * Creates an empty ArrayList on the first call, or after setChequeBookDt(null), so it never
	 * returns null; a list passed to setChequeBookDt is returned as that same object, so later
	 * adds change the caller's list.
	 */
	public List<ChequeBookFollowDT> getChequeBookDt() {
		if (this.chequeBookDt == null) {
			this.chequeBookDt = new ArrayList<ChequeBookFollowDT>();
		}
		return chequeBookDt;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getSecCodePassType() {
		return secCodePassType;
	}

	public void setChequeBookDt(List<ChequeBookFollowDT> chequeBookDt) {
		this.chequeBookDt = chequeBookDt;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setSecCodePassType(String secCodePassType) {
		this.secCodePassType = secCodePassType;
	}

	/**
	 * Reads the field directly rather than through the getter, so it prints null when the list was
	 * never created.
	 */
	@Override
	public String toString() {
		return "ChequeBookFollowRespDT [chequeBookDt=" + chequeBookDt + ", secCodePassType=" + secCodePassType
				+ ", otpFlag=" + otpFlag + ", toString()=" + super.toString() + "]";
	}
}
