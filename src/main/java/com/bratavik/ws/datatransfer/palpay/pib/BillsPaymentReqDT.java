/*
 * Request for paying a bill, extending RequestCommonDT with the payer's account and branch, the
 * bill's company and category, amounts, a reference number, a currency and a transaction password,
 * all as strings. Nothing here parses amounts or validates values, so callers must supply them in
 * the form the receiving side expects. toString starts with the parent's text and masks the
 * password.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BillsPaymentReqDT extends RequestCommonDT{

    /**
     * Fixed at 1, so serialized requests keep deserializing after fields change; new fields come
     * back null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Separate from bankAccount and pibBankAccount; each setter fills only its own field, so
     * setting one never fills the others.
     */
    private String accountNumber;
    private String compDescRef;
    private String compDescNat;
    private String braCode;
    private String idNum;
    /**
     * Held independently of companyCode below; the two are not kept in sync, so code reading one
     * must not assume the other is set.
     */
    private String compCode;
    private String nickName;
    private String fieldValues;
    private String serviceType;
    private String categoryDescRef;
    private String categoryDescNat;
    private String categoryCode;
    /**
     * Amounts are plain strings, so a value like "12.50" is kept exactly as written, with no
     * rounding or range check.
     */
    private String amountToPay;
    private String commissionAmount;
    private String referenceNumber;
    /**
     * Stored in clear and returned unchanged by its getter; only toString hides it.
     */
    private String traPassword;
    private String bankAccount;
    private String pibBankAccount;
    private String currencyCode;
    private String companyCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmountToPay() {
        return amountToPay;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBraCode() {
        return braCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryDescNat() {
        return categoryDescNat;
    }

    public String getCategoryDescRef() {
        return categoryDescRef;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getCompCode() {
        return compCode;
    }

    public String getCompDescNat() {
        return compDescNat;
    }

    public String getCompDescRef() {
        return compDescRef;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getFieldValues() {
        return fieldValues;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPibBankAccount() {
        return pibBankAccount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTraPassword() {
        return traPassword;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Accepts any string, including null or an empty string, without validation.
     */
    public void setAmountToPay(String amountToPay) {
        this.amountToPay = amountToPay;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBraCode(String braCode) {
        this.braCode = braCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryDescNat(String categoryDescNat) {
        this.categoryDescNat = categoryDescNat;
    }

    public void setCategoryDescRef(String categoryDescRef) {
        this.categoryDescRef = categoryDescRef;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public void setCompDescNat(String compDescNat) {
        this.compDescNat = compDescNat;
    }

    public void setCompDescRef(String compDescRef) {
        this.compDescRef = compDescRef;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFieldValues(String fieldValues) {
        this.fieldValues = fieldValues;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPibBankAccount(String pibBankAccount) {
        this.pibBankAccount = pibBankAccount;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTraPassword(String traPassword) {
        this.traPassword = traPassword;
    }

    @Override
    public String toString() {
        // Starts with the parent's toString text with no separator, then lists every field. The
        // password shows as null when unset and as **** otherwise, even for an empty string, so ""
        // and "abc" both print ****.
        return super.toString()+"BillsPaymentReqDT [accountNumber=" + accountNumber + ", compDescRef=" + compDescRef
                + ", compDescNat=" + compDescNat + ", braCode=" + braCode + ", idNum=" + idNum + ", compCode="
                + compCode + ", nickName=" + nickName + ", fieldValues=" + fieldValues + ", serviceType="
                + serviceType + ", categoryDescRef=" + categoryDescRef + ", categoryDescNat=" + categoryDescNat
                + ", categoryCode=" + categoryCode + ", amountToPay=" + amountToPay + ", commissionAmount="
                + commissionAmount + ", referenceNumber=" + referenceNumber + ", traPassword=" + (traPassword == null ? null : "****")
                + ", bankAccount=" + bankAccount + ", pibBankAccount=" + pibBankAccount + ", currencyCode="
                + currencyCode + ", companyCode=" + companyCode + "]";
    }
}
