/*
 * Request payload carrying select, from, where and order-by strings plus tab, control and user
 * values. Five getters trim on read. The control and user setters replace null with an empty
 * string, which makes their getters safe only after the setter has run.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TextTabReqDTNew extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String selectSt, fromSt, whereSt, tabId, tabEnt, orderBySt, controlValNum, controlNum, userCode, userCodeVal;

	/**
	 * The field starts as null, so this throws NullPointerException if setControlNum was never
	 * called. After a set call, " 12 " comes back as "12".
	 */
	public String getControlNum() {

		return controlNum.trim();
	}

	public String getControlValNum() {

		return controlValNum.trim();
	}

	public String getFromSt() {
		return fromSt;
	}

	public String getOrderBySt() {
		return orderBySt;
	}

	public String getSelectSt() {
		return selectSt;
	}

	/**
	 * setTabEnt and setTabId store null as given, so this getter and getTabId throw whenever the
	 * value is null.
	 */
	public String getTabEnt() {
		return tabEnt.trim();
	}

	public String getTabId() {
		return tabId.trim();
	}

	public String getUserCode() {

		return userCode.trim();
	}

	public String getUserCodeVal() {

		return userCodeVal.trim();
	}

	public String getWhereSt() {
		return whereSt;
	}

	public void setControlNum(String controlNum) {
		this.controlNum = controlNum == null ? "" : controlNum;
	}

	public void setControlValNum(String controlValNum) {
		this.controlValNum = controlValNum == null ? "" : controlValNum;
	}

	public void setFromSt(String fromSt) {
		this.fromSt = fromSt;
	}

	public void setOrderBySt(String orderBySt) {
		this.orderBySt = orderBySt;
	}

	public void setSelectSt(String selectSt) {
		this.selectSt = selectSt;
	}

	public void setTabEnt(String tabEnt) {
		this.tabEnt = tabEnt;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode == null ? "" : userCode;
	}

	public void setUserCodeVal(String userCodeVal) {

		this.userCodeVal = userCodeVal == null ? "" : userCodeVal;
	}

	public void setWhereSt(String whereSt) {
		this.whereSt = whereSt;
	}

	@Override
	public String toString() {
		// Prints the raw, untrimmed fields, with the parent's text first and no separator before
		// the class name.
		return super.toString() + "TextTabReqDTNew [selectSt=" + selectSt + ", fromSt=" + fromSt + ", whereSt=" + whereSt + ", tabId=" + tabId + ", tabEnt="
				+ tabEnt + ", orderBySt=" + orderBySt + ", controlValNum=" + controlValNum + ", controlNum=" + controlNum + ", userCode=" + userCode
				+ ", userCodeVal=" + userCodeVal + "]";
	}
}
