/*
 * Carries the fields of a recharge request, all as strings, on top of the shared request fields of
 * RequestCommonDT. Jackson reads and writes each field under the name in its annotation. The
 * getters and setters marked again with JsonProperty bind the same names as their fields, and the
 * unmarked ones are matched by bean name, which agrees with the field annotations. Null fields are
 * left out of the written JSON, and toString prints every field plus the parent's text for
 * logging.
 */
package com.bratavik.ws.datatransfer.ndi;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * The listed names are written first in this order, so serviceType comes before billingNo even
 * though it is declared after it; any property not named in the list is written after these.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "msisdn", "amount", "bankusername", "banktransactionid", "banktimestamp", "accountNum",
		"branchCode", "billerCode", "serviceType", "billingNo", "paidAmount" })
public class RechargeReqDT extends RequestCommonDT {

    // Every field is marked optional, so a request may leave out any of them; an absent field
    // stays null and, under NON_NULL, is not written back out.
    @JsonProperty(required = false, value = "msisdn")
    private String msisdn;
    @JsonProperty(required = false, value = "amount")
    private String amount;
    @JsonProperty(required = false, value = "bankusername")
    private String bankusername;
    @JsonProperty(required = false, value = "banktransactionid")
    private String banktransactionid;
    @JsonProperty(required = false, value = "banktimestamp")
    private String banktimestamp;
    @JsonProperty(required = false, value = "accountNum")
    private String accountNum;
    @JsonProperty(required = false, value = "branchCode")
    private String branchCode;
    @JsonProperty(required = false, value = "billerCode")
    private String billerCode;
    @JsonProperty(required = false, value = "billingNo")
    private String billingNo;
    @JsonProperty(required = false, value = "serviceType")
    private String serviceType;

    // This getter carries no JsonProperty; Jackson ties it to the accountNum field by its bean
    // name, which matches the field's annotation.
    public String getAccountNum() {
		return accountNum;
	}

    @JsonProperty("amount")
    public String getAmount() {
	return amount;
    }

    @JsonProperty("banktimestamp")
    public String getBanktimestamp() {
	return banktimestamp;
    }

    @JsonProperty("banktransactionid")
    public String getBanktransactionid() {
	return banktransactionid;
    }

    @JsonProperty("bankusername")
    public String getBankusername() {
	return bankusername;
    }

    public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

    public String getBranchCode() {
		return branchCode;
	}

    @JsonProperty("msisdn")
    public String getMsisdn() {
	return msisdn;
    }

    public String getServiceType() {
		return serviceType;
	}

    public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

    @JsonProperty("amount")
    public void setAmount(String amount) {
	this.amount = amount;
    }

    @JsonProperty("banktimestamp")
    public void setBanktimestamp(String banktimestamp) {
	this.banktimestamp = banktimestamp;
    }

    @JsonProperty("banktransactionid")
    public void setBanktransactionid(String banktransactionid) {
	this.banktransactionid = banktransactionid;
    }

    @JsonProperty("bankusername")
    public void setBankusername(String bankusername) {
	this.bankusername = bankusername;
    }

    public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

    @JsonProperty("msisdn")
    public void setMsisdn(String msisdn) {
	this.msisdn = msisdn;
    }

    public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	// Prints the fields in declaration order, not in the JSON order above, then the parent's own
	// toString text.
	@Override
	public String toString() {
		return "RechargeReqDT [msisdn=" + msisdn + ", amount=" + amount + ", bankusername=" + bankusername
				+ ", banktransactionid=" + banktransactionid + ", banktimestamp=" + banktimestamp + ", accountNum="
				+ accountNum + ", branchCode=" + branchCode + ", billerCode=" + billerCode + ", billingNo=" + billingNo
				+ ", serviceType=" + serviceType + ", toString()=" + super.toString() + "]";
	}

}
