/*
 * Adds two preference fields, preferCurDesc and preferTotals, to the account data in
 * AccountPickerDT. Both getters turn a null into a stored empty string, so callers never see null
 * from them. The two row-mapping overrides copy the parent's column mapping and also read column
 * 23 into preferTotals. Neither mapping touches preferCurDesc, so it holds a value only after
 * setPreferCurDesc is called.
 */
package com.bratavik.ws.datatransfer.account;

public class AccountDT extends AccountPickerDT {
	private static final long serialVersionUID = 1L;
	
	
	private String preferCurDesc;
	private String preferTotals;

	/**
	 * After the first call the field itself holds the empty string, so toString afterwards prints
	 * an empty value instead of null.
	 */
	public String getPreferCurDesc() {
		if (preferCurDesc == null) {
			preferCurDesc = new String();
		}
		return preferCurDesc;
	}

	public String getPreferTotals() {
		if (preferTotals == null) {
			preferTotals = new String();
		}
		return preferTotals;
	}

	public void setPreferCurDesc(String preferCurDesc) {
		this.preferCurDesc = preferCurDesc;
	}

	public void setPreferTotals(String preferTotals) {
		this.preferTotals = preferTotals;
	}

	// Same as the parent mapping, plus preferTotals from column 23.
	@Override
	public void setStructableAttributes(Object[] data) {
		// Indices 0, 1, 3, 4 and 20 are not read. The row must have at least 25 elements, because
		// index 24 is read and a shorter array throws ArrayIndexOutOfBoundsException.
		setCurrencyCode(data[2] == null ? "" : data[2].toString());
		setDesEng(data[5] == null ? "" : data[5].toString());
		setCrntBal(data[6] == null ? "" : data[6].toString());
		setCleBal(data[7] == null ? "" : data[7].toString());
		setStaCode(data[8] == null ? "" : data[8].toString());
		setAvailableBalance(data[9] == null ? "" : data[9].toString());
		setCurrentBalance(data[10] == null ? "" : data[10].toString());
		setAccountType(data[11] == null ? "" : data[11].toString());
		setAccountDesc(data[12] == null ? "" : data[12].toString());
		setDateOpen(data[13] == null ? "" : data[13].toString());
		setBranchName(data[14] == null ? "" : data[14].toString());
		setCurrencyDesc(data[15] == null ? "" : data[15].toString());
		setAccStatus(data[16] == null ? "" : data[16].toString());
		setAccountTypeDesc(data[17] == null ? "" : data[17].toString());
		setAccountNumber(data[18] == null ? "" : data[18].toString());
		setBlockedAmount(data[19] == null ? "" : data[19].toString());
		setIbanBan(data[21] == null ? "" : data[21].toString());
		setPreferBal(data[22] == null ? "" : data[22].toString());
		setPreferTotals(data[23] == null ? "" : data[23].toString());
		setPreferCurCode(data[24] == null ? "" : data[24].toString());
	}
	
	
	@Override
	public void setStructableAttributesCurrBall(Object[] data) {
		setCurrencyCode(data[2] == null ? "" : data[2].toString());
		setDesEng(data[5] == null ? "" : data[5].toString());
		setCrntBal(data[6] == null ? "" : data[6].toString());
		setCleBal(data[7] == null ? "" : data[7].toString());
		setStaCode(data[8] == null ? "" : data[8].toString());
		setAvailableBalance(data[9] == null ? "" : data[9].toString());
		setCurrentBalance(data[10] == null ? "" : data[10].toString());
		setAccountType(data[11] == null ? "" : data[11].toString());
		setAccountDesc(data[12] == null ? "" : data[12].toString());
		setDateOpen(data[13] == null ? "" : data[13].toString());
		setBranchName(data[14] == null ? "" : data[14].toString());
		setCurrencyDesc(data[15] == null ? "" : data[15].toString());
		setAccStatus(data[16] == null ? "" : data[16].toString());
		setAccountTypeDesc(data[17] == null ? "" : data[17].toString());
		setAccountNumber(data[18] == null ? "" : data[18].toString());
		setBlockedAmount(data[19] == null ? "" : data[19].toString());
		setIbanBan(data[21] == null ? "" : data[21].toString());
		setPreferBal(data[22] == null ? "" : data[22].toString());
		setPreferTotals(data[23] == null ? "" : data[23].toString());
		setPreferCurCode(data[24] == null ? "" : data[24].toString());
	}
	

	@Override
	public String toString() {
		// preferTotals and preferCurDesc print from the raw fields, so either one prints as null
		// if neither a getter nor a mapping has filled it yet. The inherited values come through
		// their getters.
		return "AccountDT [preferTotals=" + preferTotals + ", preferCurDesc=" + preferCurDesc + ", accountTypeDesc="
				+ getAccountTypeDesc() + ", getCurrencyDesc()=" + getCurrencyDesc() + ", getDesEng()=" + getDesEng()
				+ ", getAvailableBalance()=" + getAvailableBalance() + ", getAccountNumber()=" + getAccountNumber()
				+ ", getOverdrawnAccount()=" + getOverdrawnAccount() + ", getCurrencyCode()=" + getCurrencyCode()
				+ ", getIbanBan()=" + getIbanBan() + ", getAccountType()=" + getAccountType() + "]";
	}

}
