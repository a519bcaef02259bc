/*
 * Request to delete an alias, adding the details of the original party, serialized under the key
 * originalPartyDetails, to the fields of AliasesReqDT.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAliasReqDT extends AliasesReqDT {

	@Expose
	@SerializedName("originalPartyDetails")
	private OriginalPartyDetails originalPartyDetails;

	public OriginalPartyDetails getOriginalPartyDetails() {
		return originalPartyDetails;
	}

	public void setOriginalPartyDetails(OriginalPartyDetails originalPartyDetails) {
		this.originalPartyDetails = originalPartyDetails;
	}

	@Override
	public String toString() {
		// Prints only originalPartyDetails, through its own toString, and none of the inherited
		// fields.
		return "DeleteAliasReqDT{" +
				", originalPartyDetails=" + originalPartyDetails +
				'}';
	}
}
