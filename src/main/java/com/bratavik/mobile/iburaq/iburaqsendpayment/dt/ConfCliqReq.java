/*
 * Gathers the string fields of one outgoing request on top of AliasesReqDT: debit account,
 * beneficiary and alias details, amount and currency, QR data, OTP type and account inquiry
 * fields. Gson serializes it under the keys in @SerializedName. Every exposed string starts as an
 * empty string rather than null, so unset values still appear in the JSON as empty text. qrValue,
 * otherId and walletFlag carry no annotations. They are skipped only when Gson is built to require
 * @Expose, and toString prints qrValue but not the other two.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import app.util.AliasesReqDT;

import com.bratavik.mobile.iburaq.qr.dt.ScanIpsQrRespDt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfCliqReq extends AliasesReqDT{
    /**
     * Gson drops null fields by default, so the empty-string default keeps this key in the JSON
     * with value "" even when no setter was called. Passing null to a setter removes the key from
     * the output instead.
     */
    @Expose
    @SerializedName("debAcct")
    private String debAcct = "";

    @Expose
    @SerializedName("iBanAliasFlag")
    private String iBanAliasFlag = "";

    @Expose
    @SerializedName("benefIBan")
    private String benefIBan = "";

    @Expose
    @SerializedName("benefName")
    private String benefName = "";

    @Expose
    @SerializedName("benefAdd")
    private String benefAdd = "";

    /**
     * The benefAlias fields from here through benefAliasServMID each have their own setter.
     * Nothing in this class checks them against benefIBan, iBanAliasFlag or one another.
     */
    @Expose
    @SerializedName("benefAliasType")
    private String benefAliasType = "";

    @Expose
    @SerializedName("benefAliasValue")
    private String benefAliasValue = "";

    @Expose
    @SerializedName("benefAliasAcctType")
    private String benefAliasAcctType = "";

    @Expose
    @SerializedName("benefAliasAcctCurr")
    private String benefAliasAcctCurr = "";

    @Expose
    @SerializedName("benefAliasBankCode")
    private String benefAliasBankCode = "";

    @Expose
    @SerializedName("benefAliasBicCode")
    private String benefAliasBicCode = "";

    @Expose
    @SerializedName("benefAliasServMID")
    private String benefAliasServMID = "";

    /**
     * The amount is kept as text and never parsed here, so its format reaches the JSON exactly as
     * the caller set it. For example, "10.5" and "10.500" are sent as different strings.
     */
    @Expose
    @SerializedName("traAmt")
    private String traAmt = "";

    @Expose
    @SerializedName("traCurr")
    private String traCurr = "";

    @Expose
    @SerializedName("traCatPay")
    private String traCatPay = "";

    @Expose
    @SerializedName("traPurp")
    private String traPurp= "";

    @Expose
    @SerializedName("paymentDet")
    private String paymentDet= "";

    @Expose
    @SerializedName("transferFlag")
    private String transferFlag= "";

    /**
     * qrFlag, qrMemberId and qrMerchentId are plain exposed strings. The scanned QR object itself
     * is held separately in qrValue below.
     */
    @Expose
    @SerializedName("qrFlag")
    private String qrFlag= "";

    @Expose
    @SerializedName("qrMemberId")
    private String qrMemberId= "";

    @Expose
    @SerializedName("qrMerchentId")
    private String qrMerchentId= "";
    private ScanIpsQrRespDt qrValue;

    @Expose
    @SerializedName("benefAcctCurrDesc")
    private String benefAcctCurrDesc= "";

    @Expose
    @SerializedName("benefAcctTypeDesc")
    private String benefAcctTypeDesc= "";

    @Expose
    @SerializedName("benefNickName")
    private String benefNickName= "";

    @Expose
    @SerializedName("benefDetCustType")
    private String benefDetCustType= "";

    private String otherId = "";


    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    @Expose
    @SerializedName("otpType")
    private String otpType= "";

    /**
     * aliasFlag, aliasType and aliasValue form a separate trio from the benefAlias fields, with
     * distinct JSON keys; setting one group leaves the other at its empty default.
     */
    @Expose
    @SerializedName("aliasFlag")
    private String aliasFlag = "";

    @Expose
    @SerializedName("aliasType")
    private String aliasType= "";

    @Expose
    @SerializedName("aliasValue")
    private String aliasValue= "";

    @Expose
    @SerializedName("acctInqId")
    private String acctInqId= "";

    @Expose
    @SerializedName("acctId")
    private String acctId= "";

    @Expose
    @SerializedName("acctName")
    private String acctName= "";
    private String walletFlag = "";

    public String getWalletFlag() {
        return walletFlag;
    }

    public void setWalletFlag(String walletFlag) {
        this.walletFlag = walletFlag;
    }

    /**
     * Exposed like the other strings and printed last in toString.
     */
    @Expose
    @SerializedName("beneficiaryParticipant")
    private String beneficiaryParticipant= "";



    // Getter Methods

    public String getAcctId() {
        return acctId;
    }

    public String getAcctInqId() {
        return acctInqId;
    }

    public String getAcctName() {
        return acctName;
    }

    // Setter Methods

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAcctInqId(String acctInqId) {
        this.acctInqId = acctInqId;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getAliasFlag() {
        return aliasFlag;
    }

    public String getAliasType() {
        return aliasType;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public String getBenefAcctCurrDesc() {
        return benefAcctCurrDesc;
    }

    public String getBenefAcctTypeDesc() {
        return benefAcctTypeDesc;
    }

    public String getBenefAdd() {
        return benefAdd;
    }

    public String getBenefAliasAcctCurr() {
        return benefAliasAcctCurr;
    }

    public String getBenefAliasAcctType() {
        return benefAliasAcctType;
    }

    public String getBenefAliasBankCode() {
        return benefAliasBankCode;
    }

    public String getBenefAliasBicCode() {
        return benefAliasBicCode;
    }

    public String getBenefAliasServMID() {
        return benefAliasServMID;
    }

    public String getBenefAliasType() {
        return benefAliasType;
    }

    public String getBenefAliasValue() {
        return benefAliasValue;
    }

    public String getBenefDetCustType() {
        return benefDetCustType;
    }

    public String getBenefIBan() {
        return benefIBan;
    }

    public String getBenefName() {
        return benefName;
    }

    public String getBenefNickName() {
        return benefNickName;
    }

    public String getBeneficiaryParticipant() {
        return beneficiaryParticipant;
    }

    public String getDebAcct() {
        return debAcct;
    }

    public String getOtherId() {
        return otherId;
    }

    public String getOtpType() {
        return otpType;
    }

    public String getPaymentDet() {
        return paymentDet;
    }

    public String getQrFlag() {
        return qrFlag;
    }

    public String getQrMemberId() {
        return qrMemberId;
    }

    public String getQrMerchentId() {
        return qrMerchentId;
    }

    /**
     * Returns the qrValue field, which stays null until setQrResponse is called because it has no
     * empty-string default.
     */
    public ScanIpsQrRespDt getQrResponse() {
        return qrValue;
    }

    public String getTraAmt() {
        return traAmt;
    }

    public String getTraCatPay() {
        return traCatPay;
    }

    public String getTraCurr() {
        return traCurr;
    }

    public String getTraPurp() {
        return traPurp;
    }

    public String getTransferFlag() {
        return transferFlag;
    }

    public String getiBanAliasFlag() {
        return iBanAliasFlag;
    }

    // Setter Methods

    public void setAliasFlag(String aliasFlag) {
        this.aliasFlag = aliasFlag;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setBenefAcctCurrDesc(String benefAcctCurrDesc) {
        this.benefAcctCurrDesc = benefAcctCurrDesc;
    }

    public void setBenefAcctTypeDesc(String benefAcctTypeDesc) {
        this.benefAcctTypeDesc = benefAcctTypeDesc;
    }

    public void setBenefAdd(String benefAdd) {
        this.benefAdd = benefAdd;
    }

    public void setBenefAliasAcctCurr(String benefAliasAcctCurr) {
        this.benefAliasAcctCurr = benefAliasAcctCurr;
    }

    public void setBenefAliasAcctType(String benefAliasAcctType) {
        this.benefAliasAcctType = benefAliasAcctType;
    }

    public void setBenefAliasBankCode(String benefAliasBankCode) {
        this.benefAliasBankCode = benefAliasBankCode;
    }

    public void setBenefAliasBicCode(String benefAliasBicCode) {
        this.benefAliasBicCode = benefAliasBicCode;
    }

    public void setBenefAliasServMID(String benefAliasServMID) {
        this.benefAliasServMID = benefAliasServMID;
    }

    public void setBenefAliasType(String benefAliasType) {
        this.benefAliasType = benefAliasType;
    }

    public void setBenefAliasValue(String benefAliasValue) {
        this.benefAliasValue = benefAliasValue;
    }

    public void setBenefDetCustType(String benefDetCustType) {
        this.benefDetCustType = benefDetCustType;
    }

    public void setBenefIBan(String benefIBan) {
        this.benefIBan = benefIBan;
    }

    public void setBenefName(String benefName) {
        this.benefName = benefName;
    }

    public void setBenefNickName(String benefNickName) {
        this.benefNickName = benefNickName;
    }

    public void setBeneficiaryParticipant(String beneficiaryParticipant) {
        this.beneficiaryParticipant = beneficiaryParticipant;
    }

    public void setDebAcct(String debAcct) {
        this.debAcct = debAcct;
    }


    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public void setPaymentDet(String paymentDet) {
        this.paymentDet = paymentDet;
    }

    public void setQrFlag(String qrFlag) {
        this.qrFlag = qrFlag;
    }

    public void setQrMemberId(String qrMemberId) {
        this.qrMemberId = qrMemberId;
    }

    public void setQrMerchentId(String qrMerchentId) {
        this.qrMerchentId = qrMerchentId;
    }

    /**
     * Stores the reference as given, so later changes to the passed ScanIpsQrRespDt show through
     * this request and through its toString.
     */
    public void setQrResponse(ScanIpsQrRespDt qrValue) {
        this.qrValue = qrValue;
    }

    public void setTraAmt(String traAmt) {
        this.traAmt = traAmt;
    }

    public void setTraCatPay(String traCatPay) {
        this.traCatPay = traCatPay;
    }

    public void setTraCurr(String traCurr) {
        this.traCurr = traCurr;
    }

    public void setTraPurp(String traPurp) {
        this.traPurp = traPurp;
    }

    public void setTransferFlag(String transferFlag) {
        this.transferFlag = transferFlag;
    }

    public void setiBanAliasFlag(String iBanAliasFlag) {
        this.iBanAliasFlag = iBanAliasFlag;
    }

    /**
     * Prints this class's exposed fields in declaration order, with qrValue through its own
     * toString or as null. It leaves out otherId, walletFlag and anything inherited from
     * AliasesReqDT. The output starts with the label ConfRTPReq, so a search of logs for this
     * object must use that text rather than the class name.
     */
    @Override
    public String toString() {
        return "ConfRTPReq{" +
                "debAcct='" + debAcct + '\'' +
                ", iBanAliasFlag='" + iBanAliasFlag + '\'' +
                ", benefIBan='" + benefIBan + '\'' +
                ", benefName='" + benefName + '\'' +
                ", benefAdd='" + benefAdd + '\'' +
                ", benefAliasType='" + benefAliasType + '\'' +
                ", benefAliasValue='" + benefAliasValue + '\'' +
                ", benefAliasAcctType='" + benefAliasAcctType + '\'' +
                ", benefAliasAcctCurr='" + benefAliasAcctCurr + '\'' +
                ", benefAliasBankCode='" + benefAliasBankCode + '\'' +
                ", benefAliasBicCode='" + benefAliasBicCode + '\'' +
                ", benefAliasServMID='" + benefAliasServMID + '\'' +
                ", traAmt='" + traAmt + '\'' +
                ", traCurr='" + traCurr + '\'' +
                ", traCatPay='" + traCatPay + '\'' +
                ", traPurp='" + traPurp + '\'' +
                ", paymentDet='" + paymentDet + '\'' +
                ", transferFlag='" + transferFlag + '\'' +
                ", qrFlag='" + qrFlag + '\'' +
                ", qrMemberId='" + qrMemberId + '\'' +
                ", qrMerchentId='" + qrMerchentId + '\'' +
                ", qrValue='" + qrValue + '\'' +
                ", benefAcctCurrDesc='" + benefAcctCurrDesc + '\'' +
                ", benefAcctTypeDesc='" + benefAcctTypeDesc + '\'' +
                ", benefNickName='" + benefNickName + '\'' +
                ", benefDetCustType='" + benefDetCustType + '\'' +
                ", otpType='" + otpType + '\'' +
                ", aliasFlag='" + aliasFlag + '\'' +
                ", aliasType='" + aliasType + '\'' +
                ", aliasValue='" + aliasValue + '\'' +
                ", acctInqId='" + acctInqId + '\'' +
                ", acctId='" + acctId + '\'' +
                ", acctName='" + acctName + '\'' +
                ", beneficiaryParticipant='" + beneficiaryParticipant + '\'' +
                '}';
    }
}
