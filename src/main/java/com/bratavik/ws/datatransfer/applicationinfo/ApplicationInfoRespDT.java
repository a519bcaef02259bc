/*
 * A response bundling six reference lists on top of ResponseCommonDT: currencies, ATMs, branches,
 * bank info, FAQs and terms. Every getter follows one pattern: a null field, as after
 * deserializing a response that omits the key, is replaced by an empty ArrayList stored back into
 * the field.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;

import java.util.ArrayList;
import java.util.List;

public class ApplicationInfoRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<CurrencyDT> currencyDTList;
	private List<AtmsDT> atmList;
	private List<BranchDT> branchList;
	private List<BankInfoDT> bankInfoList;
	private List<FAQsDT> faqList;
	private List<TermsCondetionsDT> termsCondetionsDT;

	public List<CurrencyDT> getCurrencyDTList() {
		// Storing the new list means items a caller adds stay in this response. For example,
		// getAtmList().add(a) followed by getAtmList().size() gives 1.
		if (currencyDTList == null) {
			currencyDTList = new ArrayList<>();
		}
		return currencyDTList;
	}

	public List<AtmsDT> getAtmList() {
		if (atmList == null) {
			atmList = new ArrayList<>();
		}
		return atmList;
	}

	public List<BranchDT> getBranchList() {
		if (branchList == null) {
			branchList = new ArrayList<>();
		}
		return branchList;
	}

	public List<BankInfoDT> getBankInfoList() {
		if (bankInfoList == null) {
			bankInfoList = new ArrayList<>();
		}
		return bankInfoList;
	}

	public List<FAQsDT> getFaqList() {
		if (faqList == null) {
			faqList = new ArrayList<>();
		}
		return faqList;
	}

	public List<TermsCondetionsDT> getTermsCondetionsDT() {
		if (termsCondetionsDT == null) {
			termsCondetionsDT = new ArrayList<>();
		}
		return termsCondetionsDT;
	}

}
