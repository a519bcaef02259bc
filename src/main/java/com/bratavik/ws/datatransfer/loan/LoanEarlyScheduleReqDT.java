/*
 * Holds forty-one string inputs for a loan calculation request as a plain JavaBean with no logic
 * of its own. Each value is set and read through a matching setter and getter, and toString joins
 * them with the superclass's description. Nothing here parses, validates or relates the values.
 * Numbers, dates and flags therefore stay in whatever text form the caller supplies, and any
 * consistency between them is left to the code that reads this object.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * No constructor is declared, so a new instance starts with all forty-one fields null and must be
 * filled through the setters. The superclass's own state appears here only in toString.
 */
public class LoanEarlyScheduleReqDT extends RequestCommonDT {
	/**
	 * A fixed serialVersionUID means Java serialization, if it applies through the superclass,
	 * will not reject a stream written before a field was added or removed. Fields missing from
	 * the stream come back null, and extra ones are dropped.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every request value is a String, so a figure such as 1500.50 is carried exactly as typed.
	 * Text like "1,500.50" or "abc" is accepted just the same, and the receiver must parse it and
	 * reject bad input.
	 */
	private String branchCode;
	private String loanAccountNumber;
	private String reqDate;
	private String intPayInd;
	private String numOfPay;
	private String loanAmount;
	private String intRate;
	private String comRate;
	private String comCalFlag;
	private String comFlag;
	private String fstNat;
	private String payPer;
	private String daysPer;
	private String valDate;
	private String difference;
	private String payAmount;
	private String subsFlag;
	private String subsInt;
	private String loanIntAccAmt;
	private String loanComAccAmt;
	private String vatPer;
	private String decPla;
	private String curBaseDay;
	private String banBaseCur;
	private String gracePer;
	private String startDate;
	private String fstPriDate;
	private String lastMat;
	private String priPer;
	private String monDays;
	private String houUserCode;
	private String depPerAmount;
	private String intOnIntRate;
	private String depositRate;
	private String crBaseDays;
	private String roundUnit;
	private String bankDate;
	private String tempSeq;
	/**
	 * reqLoanInd, channId and channRefId also occur in LoanEarlyScheduleRespDT and
	 * LoanEarlySubRespDT. Nothing in these classes copies them across, so any echo from request to
	 * response has to be done by the caller.
	 */
	private String reqLoanInd;
	private String channId;
	private String channRefId;
	/**
	 * Getters are ordered alphabetically, not in field order. Each returns the stored reference
	 * unchanged, so a field that was never set yields null rather than an empty string.
	 */
	public String getBanBaseCur() {
		return banBaseCur;
	}
	public String getBankDate() {
		return bankDate;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public String getChannId() {
		return channId;
	}
	public String getChannRefId() {
		return channRefId;
	}
	public String getComCalFlag() {
		return comCalFlag;
	}
	public String getComFlag() {
		return comFlag;
	}
	public String getComRate() {
		return comRate;
	}
	public String getCrBaseDays() {
		return crBaseDays;
	}
	public String getCurBaseDay() {
		return curBaseDay;
	}
	public String getDaysPer() {
		return daysPer;
	}
	public String getDecPla() {
		return decPla;
	}
	public String getDepPerAmount() {
		return depPerAmount;
	}
	public String getDepositRate() {
		return depositRate;
	}
	public String getDifference() {
		return difference;
	}
	public String getFstNat() {
		return fstNat;
	}
	public String getFstPriDate() {
		return fstPriDate;
	}
	public String getGracePer() {
		return gracePer;
	}
	public String getHouUserCode() {
		return houUserCode;
	}
	public String getIntOnIntRate() {
		return intOnIntRate;
	}
	public String getIntPayInd() {
		return intPayInd;
	}
	public String getIntRate() {
		return intRate;
	}
	public String getLastMat() {
		return lastMat;
	}
	public String getLoanAccountNumber() {
		return loanAccountNumber;
	}
	public String getLoanAmount() {
		return loanAmount;
	}
	public String getLoanComAccAmt() {
		return loanComAccAmt;
	}
	public String getLoanIntAccAmt() {
		return loanIntAccAmt;
	}
	public String getMonDays() {
		return monDays;
	}
	public String getNumOfPay() {
		return numOfPay;
	}
	public String getPayAmount() {
		return payAmount;
	}
	public String getPayPer() {
		return payPer;
	}
	public String getPriPer() {
		return priPer;
	}
	public String getReqDate() {
		return reqDate;
	}
	public String getReqLoanInd() {
		return reqLoanInd;
	}
	public String getRoundUnit() {
		return roundUnit;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getSubsFlag() {
		return subsFlag;
	}
	public String getSubsInt() {
		return subsInt;
	}
	public String getTempSeq() {
		return tempSeq;
	}
	public String getValDate() {
		return valDate;
	}
	public String getVatPer() {
		return vatPer;
	}
	/**
	 * Setters overwrite without checks or trimming. For example, setLoanAmount(" 100 ") keeps the
	 * spaces, and a later getLoanAmount() returns " 100 " exactly. Calling a setter twice keeps
	 * only the last value.
	 */
	public void setBanBaseCur(String banBaseCur) {
		this.banBaseCur = banBaseCur;
	}
	public void setBankDate(String bankDate) {
		this.bankDate = bankDate;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setChannId(String channId) {
		this.channId = channId;
	}
	public void setChannRefId(String channRefId) {
		this.channRefId = channRefId;
	}
	public void setComCalFlag(String comCalFlag) {
		this.comCalFlag = comCalFlag;
	}
	public void setComFlag(String comFlag) {
		this.comFlag = comFlag;
	}
	public void setComRate(String comRate) {
		this.comRate = comRate;
	}
	public void setCrBaseDays(String crBaseDays) {
		this.crBaseDays = crBaseDays;
	}
	public void setCurBaseDay(String curBaseDay) {
		this.curBaseDay = curBaseDay;
	}
	public void setDaysPer(String daysPer) {
		this.daysPer = daysPer;
	}
	public void setDecPla(String decPla) {
		this.decPla = decPla;
	}
	public void setDepPerAmount(String depPerAmount) {
		this.depPerAmount = depPerAmount;
	}
	public void setDepositRate(String depositRate) {
		this.depositRate = depositRate;
	}
	public void setDifference(String difference) {
		this.difference = difference;
	}
	public void setFstNat(String fstNat) {
		this.fstNat = fstNat;
	}
	public void setFstPriDate(String fstPriDate) {
		this.fstPriDate = fstPriDate;
	}
	public void setGracePer(String gracePer) {
		this.gracePer = gracePer;
	}
	public void setHouUserCode(String houUserCode) {
		this.houUserCode = houUserCode;
	}
	public void setIntOnIntRate(String intOnIntRate) {
		this.intOnIntRate = intOnIntRate;
	}
	public void setIntPayInd(String intPayInd) {
		this.intPayInd = intPayInd;
	}
	public void setIntRate(String intRate) {
		this.intRate = intRate;
	}
	public void setLastMat(String lastMat) {
		this.lastMat = lastMat;
	}
	public void setLoanAccountNumber(String loanAccountNumber) {
		this.loanAccountNumber = loanAccountNumber;
	}
	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}
	public void setLoanComAccAmt(String loanComAccAmt) {
		this.loanComAccAmt = loanComAccAmt;
	}
	public void setLoanIntAccAmt(String loanIntAccAmt) {
		this.loanIntAccAmt = loanIntAccAmt;
	}
	public void setMonDays(String monDays) {
		this.monDays = monDays;
	}
	public void setNumOfPay(String numOfPay) {
		this.numOfPay = numOfPay;
	}
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	public void setPayPer(String payPer) {
		this.payPer = payPer;
	}
	public void setPriPer(String priPer) {
		this.priPer = priPer;
	}
	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}
	public void setReqLoanInd(String reqLoanInd) {
		this.reqLoanInd = reqLoanInd;
	}
	public void setRoundUnit(String roundUnit) {
		this.roundUnit = roundUnit;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setSubsFlag(String subsFlag) {
		this.subsFlag = subsFlag;
	}
	public void setSubsInt(String subsInt) {
		this.subsInt = subsInt;
	}
	public void setTempSeq(String tempSeq) {
		this.tempSeq = tempSeq;
	}
	public void setValDate(String valDate) {
		this.valDate = valDate;
	}
	public void setVatPer(String vatPer) {
		this.vatPer = vatPer;
	}
	/**
	 * Prints the fields in declaration order, then the superclass's toString under the label
	 * toString()=. Null fields appear as the word null, as in branchCode=null for a request whose
	 * branch code was never set.
	 */
	@Override
	public String toString() {
		return "LoanEarlyScheduleReqDT [branchCode=" + branchCode + ", loanAccountNumber=" + loanAccountNumber + ", reqDate="
				+ reqDate + ", intPayInd=" + intPayInd + ", numOfPay=" + numOfPay + ", loanAmount=" + loanAmount
				+ ", intRate=" + intRate + ", comRate=" + comRate + ", comCalFlag=" + comCalFlag + ", comFlag=" + comFlag
				+ ", fstNat=" + fstNat + ", payPer=" + payPer + ", daysPer=" + daysPer + ", valDate=" + valDate
				+ ", difference=" + difference + ", payAmount=" + payAmount + ", subsFlag=" + subsFlag + ", subsInt="
				+ subsInt + ", loanIntAccAmt=" + loanIntAccAmt + ", loanComAccAmt=" + loanComAccAmt + ", vatPer=" + vatPer
				+ ", decPla=" + decPla + ", curBaseDay=" + curBaseDay + ", banBaseCur=" + banBaseCur + ", gracePer="
				+ gracePer + ", startDate=" + startDate + ", fstPriDate=" + fstPriDate + ", lastMat=" + lastMat
				+ ", priPer=" + priPer + ", monDays=" + monDays + ", houUserCode=" + houUserCode + ", depPerAmount="
				+ depPerAmount + ", intOnIntRate=" + intOnIntRate + ", depositRate=" + depositRate + ", crBaseDays="
				+ crBaseDays + ", roundUnit=" + roundUnit + ", bankDate=" + bankDate + ", tempSeq=" + tempSeq
				+ ", reqLoanInd=" + reqLoanInd + ", channId=" + channId + ", channRefId=" + channRefId + ", toString()="
				+ super.toString() + "]";
	}

}
