/*
 * Holds card-payment confirmation data on top of the shared RequestCommonDT fields: account and
 * branch, the card number with its masked form, currency, expiry, security code, fee and total
 * amounts, and an errors text. Every field is a String with no default, and each getter returns
 * the field as stored, so unset values read as null. Nothing checks formats or relates the fee to
 * the total.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardBillsConfReqDT extends RequestCommonDT {
    private static final long serialVersionUID = 1L;
    
    private String accountNum;
    private String branchCode;
    private String cardCurrency;
    private String cardMaskNumber;
    /**
     * The full number is kept apart from cardMaskNumber, and the class never derives one from the
     * other, so a caller that sets one must set the other itself.
     */
    private String cardNumber;
    /**
     * The fee and total amounts are text, so any arithmetic or comparison has to parse them first.
     * An empty or non-numeric value is stored without complaint.
     */
    private String chargeFeesAmount;
    private String custId;
    private String cvvCode;
    /**
     * Stored as a single field of the request, so setErrors replaces any earlier text rather than
     * appending to it.
     */
    private String errors;
    private String expiryDate;
    private String totalAmount; 
    
    public String getAccountNum() {
        return accountNum;
    }
    public String getBranchCode() {
        return branchCode;
    }
    public String getCardCurrency() {
        return cardCurrency;
    }
    public String getCardMaskNumber() {
        return cardMaskNumber;
    }
    public String getCardNumber() {
        return cardNumber;
    }
    public String getChargeFeesAmount() {
        return chargeFeesAmount;
    }
    public String getCustId() {
        return custId;
    }
    public String getCvvCode() {
        return cvvCode;
    }
    public String getErrors() {
        return errors;
    }
    public String getExpiryDate() {
        return expiryDate;
    }
    public String getTotalAmount() {
        return totalAmount;
    }
    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
    public void setCardCurrency(String cardCurrency) {
        this.cardCurrency = cardCurrency;
    }
    public void setCardMaskNumber(String cardMaskNumber) {
        this.cardMaskNumber = cardMaskNumber;
    }
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
    public void setChargeFeesAmount(String chargeFeesAmount) {
        this.chargeFeesAmount = chargeFeesAmount;
    }
    public void setCustId(String custId) {
        this.custId = custId;
    }
    public void setCvvCode(String cvvCode) {
        this.cvvCode = cvvCode;
    }
    public void setErrors(String errors) {
        this.errors = errors;
    }
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
    @Override
    public String toString() {
        // Fields are listed in a different order from their declarations. Values print as stored,
        // nulls included, followed by the base class's text; the card shows only by its masked
        // number, and the security code not at all.
        return "CardBillsConfReqDT [accountNum=" + accountNum + ", expiryDate=" + expiryDate + ", cardCurrency="
                + cardCurrency + ", cardMaskNumber=" + cardMaskNumber
                + ", totalAmount=" + totalAmount + ", branchCode=" + branchCode + ", chargeFeesAmount="
                + chargeFeesAmount + ", custId=" + custId + ", errors=" + errors + ", toString()=" + super.toString()
                + "]";
    }
    
    

}
