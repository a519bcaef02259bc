/*
 * Carries one loan request with an optional attachment as a plain data holder. Each value has a
 * getter and setter that read or store the field as is, with no parsing, defaulting or validation.
 * It extends RequestCommonDT, which supplies the shared request fields, and adds loan, applicant,
 * attachment and payment fields of its own. Fields that were never set read back as null, and
 * toString joins every field declared here into one line.
 */
package com.bratavik.ws.datatransfer;

public class LoanRequestWithAttachDT extends RequestCommonDT{

	/**
	 * Serialization version id, also returned by getSerialversionuid; changing it makes instances
	 * serialized under the old value fail standard Java deserialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every value from here to totalAssetCost is a String, including amount, tenorInMonths, salary
	 * and totalAssetCost, so "12", "012" and "twelve" are all stored exactly as given; any numeric
	 * reading or range check is up to whoever consumes the object.
	 */
	private String loanType;
	private String amount;
	private String tenorInMonths;
	private String phoneNumber;
	private String bestTimeToContactYou;
	private String email;
	private String jobSector;
	private String profession;
	private String hiringDate;
	private String salary;
	private String currency;
	private String salaryInQudsBank;
	private String attachmentId;
	private String sector;
	private String service;
	private String fullName;
	private String dateOfBirth;
	private String nationality;
	private String countryResidency;
	private String companyName;
	private String totalAssetCost;
	
	/**
	 * Text fields named after a code field plus Desc, such as sector and sectorDesc or service and
	 * serviceDesc; nothing here keeps a pair in step, so setting one leaves its partner unchanged.
	 */
	private String sectorDesc;
	private String serviceDesc;
	private String nationalityDesc;
	private String bestTimeToContactYouDesc;
	private String countryResidencyDesc;
	
	/**
	 * Attachment content; the setter stores the caller's array reference and the getter returns
	 * that same reference, so writing into the array after setByteImgArray changes what this
	 * object carries.
	 */
	private byte[] byteImgArray;
	private String nextAttID;
	private String path;
	
	/**
	 * Payment and cheque values sit beside the loan fields and are independent of them; any left
	 * unset stays null and prints as "null" in toString.
	 */
	private String accountNo;
	private String refNum;
	private String serviceId;
	private String branchCode;
	/**
	 * Spelled paymantId, and the accessors follow that spelling, so bean-style property lookups
	 * must use the name paymantId.
	 */
	private String paymantId;
	private String benefName;
	private String paymentAmount;
	private String commission;
	private String cheqTypeDesc;
	private String noOfChequeBook;
	private String receiverName;
	private String compCode;
	private String compDesc;
	private String insTypeDesc;
	private String payTypeDesc;
	
	/**
	 * Static accessor for the serialVersionUID constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Each getter returns its field unchanged, so an unset field comes back as null; unlike the
	 * guarded getters in LoginReqDT and LoginRespDT, none of these turn null into an empty string.
	 */
	public String getAccountNo() {
		return accountNo;
	}

	public String getAmount() {
		return amount;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public String getBenefName() {
		return benefName;
	}

	public String getBestTimeToContactYou() {
		return bestTimeToContactYou;
	}

	public String getBestTimeToContactYouDesc() {
		return bestTimeToContactYouDesc;
	}

	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * Returns the stored array itself rather than a copy, or null if none was set.
	 */
	public byte[] getByteImgArray() {
		return byteImgArray;
	}

	public String getCheqTypeDesc() {
		return cheqTypeDesc;
	}

	public String getCommission() {
		return commission;
	}

	public String getCompCode() {
		return compCode;
	}

	public String getCompDesc() {
		return compDesc;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCountryResidency() {
		return countryResidency;
	}

	public String getCountryResidencyDesc() {
		return countryResidencyDesc;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getEmail() {
		return email;
	}

	public String getFullName() {
		return fullName;
	}

	public String getHiringDate() {
		return hiringDate;
	}

	public String getInsTypeDesc() {
		return insTypeDesc;
	}

	public String getJobSector() {
		return jobSector;
	}

	public String getLoanType() {
		return loanType;
	}

	public String getNationality() {
		return nationality;
	}

	public String getNationalityDesc() {
		return nationalityDesc;
	}

	public String getNextAttID() {
		return nextAttID;
	}

	public String getNoOfChequeBook() {
		return noOfChequeBook;
	}

	public String getPath() {
		return path;
	}

	public String getPayTypeDesc() {
		return payTypeDesc;
	}

	public String getPaymantId() {
		return paymantId;
	}

	public String getPaymentAmount() {
		return paymentAmount;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getProfession() {
		return profession;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getRefNum() {
		return refNum;
	}

	public String getSalary() {
		return salary;
	}

	public String getSalaryInQudsBank() {
		return salaryInQudsBank;
	}

	public String getSector() {
		return sector;
	}

	public String getSectorDesc() {
		return sectorDesc;
	}

	public String getService() {
		return service;
	}

	public String getServiceDesc() {
		return serviceDesc;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getTenorInMonths() {
		return tenorInMonths;
	}

	public String getTotalAssetCost() {
		return totalAssetCost;
	}

	/**
	 * Each setter stores its argument as given, null included, with no trimming or format check;
	 * the last call wins.
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setBestTimeToContactYou(String bestTimeToContactYou) {
		this.bestTimeToContactYou = bestTimeToContactYou;
	}

	public void setBestTimeToContactYouDesc(String bestTimeToContactYouDesc) {
		this.bestTimeToContactYouDesc = bestTimeToContactYouDesc;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * Accepts null, which clears the attachment bytes; no size limit is applied here.
	 */
	public void setByteImgArray(byte[] byteImgArray) {
		this.byteImgArray = byteImgArray;
	}

	public void setCheqTypeDesc(String cheqTypeDesc) {
		this.cheqTypeDesc = cheqTypeDesc;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public void setCompDesc(String compDesc) {
		this.compDesc = compDesc;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCountryResidency(String countryResidency) {
		this.countryResidency = countryResidency;
	}

	public void setCountryResidencyDesc(String countryResidencyDesc) {
		this.countryResidencyDesc = countryResidencyDesc;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setHiringDate(String hiringDate) {
		this.hiringDate = hiringDate;
	}

	public void setInsTypeDesc(String insTypeDesc) {
		this.insTypeDesc = insTypeDesc;
	}

	public void setJobSector(String jobSector) {
		this.jobSector = jobSector;
	}

	public void setLoanType(String loanType) {
		this.loanType = loanType;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setNationalityDesc(String nationalityDesc) {
		this.nationalityDesc = nationalityDesc;
	}

	public void setNextAttID(String nextAttID) {
		this.nextAttID = nextAttID;
	}

	public void setNoOfChequeBook(String noOfChequeBook) {
		this.noOfChequeBook = noOfChequeBook;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPayTypeDesc(String payTypeDesc) {
		this.payTypeDesc = payTypeDesc;
	}

	public void setPaymantId(String paymantId) {
		this.paymantId = paymantId;
	}

	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setSalaryInQudsBank(String salaryInQudsBank) {
		this.salaryInQudsBank = salaryInQudsBank;
	}

	public void setSector(String sector) {
		this.sector = sector;
	}

	public void setSectorDesc(String sectorDesc) {
		this.sectorDesc = sectorDesc;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTenorInMonths(String tenorInMonths) {
		this.tenorInMonths = tenorInMonths;
	}

	public void setTotalAssetCost(String totalAssetCost) {
		this.totalAssetCost = totalAssetCost;
	}

	@Override
	public String toString() {
		// Built by string concatenation, so null fields show as "null" and byteImgArray shows
		// Java's default array form ([B@ followed by a hex hash) rather than its bytes. It does
		// not call super.toString(), so fields inherited from RequestCommonDT are left out. A
		// field added to the class appears here only if it is also added to this expression.
		return "LoanRequestWithAttachDT [loanType=" + loanType + ", amount=" + amount + ", tenorInMonths="
				+ tenorInMonths + ", phoneNumber=" + phoneNumber + ", bestTimeToContactYou=" + bestTimeToContactYou
				+ ", email=" + email + ", jobSector=" + jobSector + ", profession=" + profession + ", hiringDate="
				+ hiringDate + ", salary=" + salary + ", currency=" + currency + ", salaryInQudsBank="
				+ salaryInQudsBank + ", attachmentId=" + attachmentId + ", sector=" + sector + ", service=" + service
				+ ", fullName=" + fullName + ", dateOfBirth=" + dateOfBirth + ", nationality=" + nationality
				+ ", countryResidency=" + countryResidency + ", companyName=" + companyName + ", totalAssetCost="
				+ totalAssetCost + ", sectorDesc=" + sectorDesc + ", serviceDesc=" + serviceDesc + ", nationalityDesc="
				+ nationalityDesc + ", bestTimeToContactYouDesc=" + bestTimeToContactYouDesc + ", countryResidencyDesc="
				+ countryResidencyDesc + ", byteImgArray=" + byteImgArray + ", nextAttID=" + nextAttID + ", path="
				+ path + ", accountNo=" + accountNo + ", refNum=" + refNum + ", serviceId=" + serviceId
				+ ", branchCode=" + branchCode + ", paymantId=" + paymantId + ", benefName=" + benefName
				+ ", paymentAmount=" + paymentAmount + ", commission=" + commission + ", cheqTypeDesc=" + cheqTypeDesc
				+ ", noOfChequeBook=" + noOfChequeBook + ", receiverName=" + receiverName + ", compCode=" + compCode
				+ ", compDesc=" + compDesc + ", insTypeDesc=" + insTypeDesc + ", payTypeDesc=" + payTypeDesc + "]";
	}

	
}
