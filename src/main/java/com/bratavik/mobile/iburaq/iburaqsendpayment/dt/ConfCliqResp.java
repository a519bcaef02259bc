/*
 * Carries the data of a confirmation response on top of the shared response fields inherited from
 * ResponseCommonDT: beneficiary alias descriptions, debit and credit currencies, amounts, charges,
 * rate, names, addresses and an OTP flag. Callers fill it through setters and read it back through
 * getters, and the class itself computes, converts and checks nothing. Every String field starts
 * as the empty string, so a getter returns "" rather than null until a setter stores another
 * value. Amounts and the rate are held as text, so any parsing, rounding or formatting is left to
 * the code that uses this object.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ConfCliqResp extends ResponseCommonDT {

    /**
     * Each of these String fields starts as "" rather than null, which lets callers concatenate or
     * compare a getter's result without a null check, unless a setter has stored null.
     */
    private String benefAliasTypeDesc = "";

    private String benefAliasAcctTypeDesc = "";

    private String benefAliasAcctCurrDesc = "";

    private String benefAliasBankCodeDesc = "";

    private String traCatPayDesc = "";

    private String traPurpDesc = "";

    private String debCurrDesc = "";

    private String creCurrDesc = "";

    /**
     * Holds the debit account identifier as given; the class does not check its format or length.
     */
    private String debIBan = "";

    /**
     * The amount fields from here down to vatChgAmt are plain strings. The class does no
     * arithmetic, so totCharges is stored as given and is not derived from comChgAmt, exchChgAmt
     * and vatChgAmt.
     */
    private String totalAmt = "";

    private String corpRetInd = "";

    private String exchRate = "";

    private String payAmt = "";

    private String totCharges = "";

    private String comChgAmt = "";

    private String exchChgAmt = "";

    private String vatChgAmt = "";

    private String chgCurrDesc = "";

    /**
     * The alternate currency codes sit beside the currency descriptions; each side is set
     * separately and nothing keeps a code and its description in step.
     */
    private String debCurrAltCode = "";

    private String creCurrAltCode = "";

    private String remittedAmt = "";

    private String benefCustId = "";

    /**
     * The name and address lines are independent strings; an unset line stays "" rather than being
     * dropped.
     */
    private String nameL1 = "";

    private String nameL2 = "";

    private String cusShortName = "";

    private String addL1 = "";

    private String addL2 = "";

    private String payCatJopacc = "";

    private String debRecordId = "";

    private String debAlias = "";

    /**
     * Declared without blank lines between them, but these five fields default to "" in the same
     * way as the ones above.
     */
    private String procData = "";
    private String bicCode = "";
    private String crBankName= "";
    private String crCusName= "";
    private String creCur= "";

    /**
     * The accessors come before the field they use, which Java allows. The "is" prefix on the
     * getter follows the JavaBeans rule for boolean properties, so bean-based tools see a property
     * named otpFlag.
     */
    public boolean isOtpFlag() {
        return otpFlag;
    }

    public void setOtpFlag(boolean otpFlag) {
        this.otpFlag = otpFlag;
    }

    /**
     * Has no initializer, so it is false until setOtpFlag(true) is called; unlike the String
     * fields it can never be null.
     */
    private boolean otpFlag;

    /**
     * The getters return the stored reference directly. Since String is immutable, a caller cannot
     * change this object through a returned value.
     */
    public String getAddL1() {
        return addL1;
    }

    public String getAddL2() {
        return addL2;
    }

    public String getBenefAliasAcctCurrDesc() {
        return benefAliasAcctCurrDesc;
    }

    public String getBenefAliasAcctTypeDesc() {
        return benefAliasAcctTypeDesc;
    }

    public String getBenefAliasBankCodeDesc() {
        return benefAliasBankCodeDesc;
    }

    public String getBenefAliasTypeDesc() {
        return benefAliasTypeDesc;
    }

    public String getBenefCustId() {
        return benefCustId;
    }

    public String getBicCode() {
        return bicCode;
    }

    public String getChgCurrDesc() {
        return chgCurrDesc;
    }

    public String getComChgAmt() {
        return comChgAmt;
    }

    public String getCorpRetInd() {
        return corpRetInd;
    }

    public String getCrBankName() {
        return crBankName;
    }

    public String getCrCusName() {
        return crCusName;
    }

    public String getCreCur() {
        return creCur;
    }

    public String getCreCurrAltCode() {
        return creCurrAltCode;
    }

    public String getCreCurrDesc() {
        return creCurrDesc;
    }

    public String getCusShortName() {
        return cusShortName;
    }

    public String getDebAlias() {
        return debAlias;
    }

    public String getDebCurrAltCode() {
        return debCurrAltCode;
    }

    public String getDebCurrDesc() {
        return debCurrDesc;
    }

    public String getDebIBan() {
        return debIBan;
    }

    public String getDebRecordId() {
        return debRecordId;
    }

    public String getExchChgAmt() {
        return exchChgAmt;
    }

    public String getExchRate() {
        return exchRate;
    }

    public String getNameL1() {
        return nameL1;
    }

    public String getNameL2() {
        return nameL2;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public String getPayCatJopacc() {
        return payCatJopacc;
    }

    public String getProcData() {
        return procData;
    }

    public String getRemittedAmt() {
        return remittedAmt;
    }

    public String getTotCharges() {
        return totCharges;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getTraCatPayDesc() {
        return traCatPayDesc;
    }

    public String getTraPurpDesc() {
        return traPurpDesc;
    }

    public String getVatChgAmt() {
        return vatChgAmt;
    }

    /**
     * The setters store the argument as is, with no trimming, validation or null check, so passing
     * null replaces the "" default with null.
     */
    public void setAddL1(String addL1) {
        this.addL1 = addL1;
    }

    public void setAddL2(String addL2) {
        this.addL2 = addL2;
    }

    public void setBenefAliasAcctCurrDesc(String benefAliasAcctCurrDesc) {
        this.benefAliasAcctCurrDesc = benefAliasAcctCurrDesc;
    }

    public void setBenefAliasAcctTypeDesc(String benefAliasAcctTypeDesc) {
        this.benefAliasAcctTypeDesc = benefAliasAcctTypeDesc;
    }

    public void setBenefAliasBankCodeDesc(String benefAliasBankCodeDesc) {
        this.benefAliasBankCodeDesc = benefAliasBankCodeDesc;
    }

    public void setBenefAliasTypeDesc(String benefAliasTypeDesc) {
        this.benefAliasTypeDesc = benefAliasTypeDesc;
    }

    public void setBenefCustId(String benefCustId) {
        this.benefCustId = benefCustId;
    }

    public void setBicCode(String bicCode) {
        this.bicCode = bicCode;
    }

    public void setChgCurrDesc(String chgCurrDesc) {
        this.chgCurrDesc = chgCurrDesc;
    }

    public void setComChgAmt(String comChgAmt) {
        this.comChgAmt = comChgAmt;
    }

    public void setCorpRetInd(String corpRetInd) {
        this.corpRetInd = corpRetInd;
    }

    public void setCrBankName(String crBankName) {
        this.crBankName = crBankName;
    }

    public void setCrCusName(String crCusName) {
        this.crCusName = crCusName;
    }

    public void setCreCur(String creCur) {
        this.creCur = creCur;
    }

    /**
     * These one-line setters behave exactly like the multi-line ones around them.
     */
    public void setCreCurrAltCode(String creCurrAltCode) { this.creCurrAltCode = creCurrAltCode; }

    public void setCreCurrDesc(String creCurrDesc) { this.creCurrDesc = creCurrDesc; }

    public void setCusShortName(String cusShortName) {
        this.cusShortName = cusShortName;
    }

    public void setDebAlias(String debAlias) {
        this.debAlias = debAlias;
    }

    public void setDebCurrAltCode(String debCurrAltCode) {
        this.debCurrAltCode = debCurrAltCode;
    }

    public void setDebCurrDesc(String debCurrDesc) {
        this.debCurrDesc = debCurrDesc;
    }

    public void setDebIBan(String debIBan) {
        this.debIBan = debIBan;
    }

    public void setDebRecordId(String debRecordId) {
        this.debRecordId = debRecordId;
    }

    public void setExchChgAmt(String exchChgAmt) {
        this.exchChgAmt = exchChgAmt;
    }

    public void setExchRate(String exchRate) {
        this.exchRate = exchRate;
    }

    public void setNameL1(String nameL1) {
        this.nameL1 = nameL1;
    }

    public void setNameL2(String nameL2) {
        this.nameL2 = nameL2;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayCatJopacc(String payCatJopacc) {
        this.payCatJopacc = payCatJopacc;
    }

    /**
     * The brace placement differs from the other setters, but the behaviour is the same plain
     * assignment.
     */
    public void setProcData(String procData)
    {
        this.procData = procData;
    }
    public void setRemittedAmt(String remittedAmt) {
        this.remittedAmt = remittedAmt;
    }

    public void setTotCharges(String totCharges) {
        this.totCharges = totCharges;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTraCatPayDesc(String traCatPayDesc) {
        this.traCatPayDesc = traCatPayDesc;
    }

    public void setTraPurpDesc(String traPurpDesc) {
        this.traPurpDesc = traPurpDesc;
    }

    public void setVatChgAmt(String vatChgAmt) {
        this.vatChgAmt = vatChgAmt;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, in the form ConfCliqResp{benefAliasTypeDesc='', ...,
        // procData='', otpFlag=false}. Each String value is wrapped in single quotes, so a null
        // shows as 'null', and otpFlag is written bare as true or false. super.toString() is not
        // called, so nothing inherited from ResponseCommonDT appears in the result.
        return "ConfCliqResp{" +
                "benefAliasTypeDesc='" + benefAliasTypeDesc + '\'' +
                ", benefAliasAcctTypeDesc='" + benefAliasAcctTypeDesc + '\'' +
                ", benefAliasAcctCurrDesc='" + benefAliasAcctCurrDesc + '\'' +
                ", benefAliasBankCodeDesc='" + benefAliasBankCodeDesc + '\'' +
                ", traCatPayDesc='" + traCatPayDesc + '\'' +
                ", traPurpDesc='" + traPurpDesc + '\'' +
                ", debCurrDesc='" + debCurrDesc + '\'' +
                ", creCurrDesc='" + creCurrDesc + '\'' +
                ", debIBan='" + debIBan + '\'' +
                ", totalAmt='" + totalAmt + '\'' +
                ", corpRetInd='" + corpRetInd + '\'' +
                ", exchRate='" + exchRate + '\'' +
                ", payAmt='" + payAmt + '\'' +
                ", totCharges='" + totCharges + '\'' +
                ", comChgAmt='" + comChgAmt + '\'' +
                ", exchChgAmt='" + exchChgAmt + '\'' +
                ", vatChgAmt='" + vatChgAmt + '\'' +
                ", chgCurrDesc='" + chgCurrDesc + '\'' +
                ", debCurrAltCode='" + debCurrAltCode + '\'' +
                ", creCurrAltCode='" + creCurrAltCode + '\'' +
                ", remittedAmt='" + remittedAmt + '\'' +
                ", benefCustId='" + benefCustId + '\'' +
                ", nameL1='" + nameL1 + '\'' +
                ", nameL2='" + nameL2 + '\'' +
                ", cusShortName='" + cusShortName + '\'' +
                ", addL1='" + addL1 + '\'' +
                ", addL2='" + addL2 + '\'' +
                ", payCatJopacc='" + payCatJopacc + '\'' +
                ", debRecordId='" + debRecordId + '\'' +
                ", debAlias='" + debAlias + '\'' +
                ", procData='" + procData + '\'' +
                ", otpFlag=" + otpFlag +
                '}';
    }
}
