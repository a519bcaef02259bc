/*
 * Serializable request body that adds a single branch code field to the common request.
 */
package app.util;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Common request with the customer's branch code, the body of the CliQ, digital-ID and
 * remittance calls and the base of their requests.
 */
public class AliasesReqDT extends RequestCommonDT {

	/**
	 * A fixed version id keeps serialized forms of this class compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String branchCode;

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

}
