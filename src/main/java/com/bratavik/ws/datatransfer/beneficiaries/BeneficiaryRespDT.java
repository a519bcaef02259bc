/*
 * Response that adds a BeneficiaryDT list to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BeneficiaryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<BeneficiaryDT> beneficiaryDt;

	public List<BeneficiaryDT> getBeneficiaryDt() {
		// The first call creates an empty list and later calls return that same list, so added
		// entries persist.
		if (beneficiaryDt == null) {
			beneficiaryDt = new ArrayList<>();
		}
		return beneficiaryDt;
	}

}
