/*
 * Holds the string fields of a request that Gson turns into, or reads from, JSON under the key
 * named in each @SerializedName. Every exposed field starts as "", so a default Gson writes every
 * key even if the caller never set it. A key is left out only when its field is set to null,
 * because default Gson drops nulls. Four fields have no Gson annotations and follow a different
 * rule. The QR scan result is kept as a nested object, not a string. Callers fill the object with
 * setters and read it with getters, and no method checks one field against another.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import app.util.AliasesReqDT;

import com.bratavik.mobile.iburaq.qr.dt.ScanIpsQrRespDt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whatever fields AliasesReqDT adds are inherited, but toString below prints only the fields
 * declared in this class.
 */
public class ConfRTPReq extends AliasesReqDT {

    /**
     * Each exposed String field here starts as "" rather than null, which keeps its key present in
     * the serialized JSON whether or not a setter was ever called.
     */
    @SerializedName("debAcct")
    @Expose
    private String debAcct = "";

    @SerializedName("iBanAliasFlag")
    @Expose
    private String iBanAliasFlag = "";

    @SerializedName("benefIBan")
    @Expose
    private String benefIBan = "";

    @SerializedName("benefName")
    @Expose
    private String benefName = "";

    @SerializedName("benefAdd")
    @Expose
    private String benefAdd = "";

    @SerializedName("benefAliasType")
    @Expose
    private String benefAliasType = "";

    @SerializedName("benefAliasValue")
    @Expose
    private String benefAliasValue = "";

    @SerializedName("benefAliasAcctType")
    @Expose
    private String benefAliasAcctType = "";

    @SerializedName("benefAliasAcctCurr")
    @Expose
    private String benefAliasAcctCurr = "";

    @SerializedName("benefAliasBankCode")
    @Expose
    private String benefAliasBankCode = "";

    @SerializedName("benefAliasBicCode")
    @Expose
    private String benefAliasBicCode = "";

    @SerializedName("benefAliasServMID")
    @Expose
    private String benefAliasServMID = "";

    /**
     * The amount is held as text, so no parsing, scale or range check happens here; a value such
     * as "150.00" is passed on exactly as set.
     */
    @SerializedName("traAmt")
    @Expose
    private String traAmt = "";

    @SerializedName("traCurr")
    @Expose
    private String traCurr = "";

    @SerializedName("traCatPay")
    @Expose
    private String traCatPay = "";

    @SerializedName("traPurp")
    @Expose
    private String traPurp = "";

    @SerializedName("paymentDet")
    @Expose
    private String paymentDet = "";

    /**
     * Flag fields are plain strings, not booleans, so which values are accepted is decided
     * wherever they are read, not by this class.
     */
    @SerializedName("transferFlag")
    @Expose
    private String transferFlag = "";

    @SerializedName("qrFlag")
    @Expose
    private String qrFlag = "";

    @SerializedName("qrMemberId")
    @Expose
    private String qrMemberId = "";

    @SerializedName("qrMerchentId")
    @Expose
    private String qrMerchentId = "";

    private ScanIpsQrRespDt qrValue;

    @SerializedName("benefAcctCurrDesc")
    @Expose
    private String benefAcctCurrDesc = "";

    @SerializedName("benefAcctTypeDesc")
    @Expose
    private String benefAcctTypeDesc = "";

    @SerializedName("benefNickName")
    @Expose
    private String benefNickName = "";

    @SerializedName("benefDetCustType")
    @Expose
    private String benefDetCustType = "";

    @SerializedName("otpType")
    @Expose
    private String otpType = "";

    /**
     * This alias type and value pair sits beside the benefAlias pair above; the class stores both
     * independently and never copies or compares one to the other.
     */
    @SerializedName("aliasFlag")
    @Expose
    private String aliasFlag = "";

    @SerializedName("aliasType")
    @Expose
    private String aliasType = "";

    @SerializedName("aliasValue")
    @Expose
    private String aliasValue = "";

    @SerializedName("acctInqId")
    @Expose
    private String acctInqId = "";

    @SerializedName("acctId")
    @Expose
    private String acctId = "";

    @SerializedName("acctName")
    @Expose
    private String acctName = "";

    @SerializedName("beneficiaryParticipant")
    @Expose
    private String beneficiaryParticipant = "";

    /**
     * It has no Gson annotations, so it is treated like qrValue: skipped by an expose-only Gson,
     * written under its own name by a default one. toString also leaves it out.
     */
    private String otherId = "";
    /**
     * These two fields are declared on one line. Both start as "", both lack Gson annotations, and
     * both are absent from toString.
     */
    private String walletFlag = "", secFlag = "";

    public String getAcctId() {
        return acctId;
    }

    public String getAcctInqId() {
        return acctInqId;
    }

    public String getAcctName() {
        return acctName;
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
     * The accessor pair uses the name QrResponse while the field is qrValue. Bean-style tools that
     * derive names from getters and setters therefore see a property qrResponse, whereas Gson,
     * which reflects on fields, sees qrValue.
     */
    public ScanIpsQrRespDt getQrResponse() {
        return qrValue;
    }

    public String getSecFlag() {
        return secFlag;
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

    public String getWalletFlag() {
        return walletFlag;
    }

    /**
     * The lower-case i after get and set keeps the accessor name matching the field iBanAliasFlag,
     * which is also its JSON key.
     */
    public String getiBanAliasFlag() {
        return iBanAliasFlag;
    }

    /**
     * Setters store the argument as given, with no check; passing null replaces the "" default,
     * and under default Gson settings that key then disappears from the serialized request.
     */
    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAcctInqId(String acctInqId) {
        this.acctInqId = acctInqId;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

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

    public void setOtherId(String otherId) {
        this.otherId = otherId;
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

    public void setQrResponse(ScanIpsQrRespDt qrValue) {
        this.qrValue = qrValue;
    }

    public void setSecFlag(String secFlag) {
        this.secFlag = secFlag;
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

    public void setWalletFlag(String walletFlag) {
        this.walletFlag = walletFlag;
    }

    public void setiBanAliasFlag(String iBanAliasFlag) {
        this.iBanAliasFlag = iBanAliasFlag;
    }

    /**
     * The string is concatenated from 34 of the 37 fields in declaration order, each as
     * name='value', with otherId, walletFlag and secFlag left out. A field set to null prints as
     * 'null', and qrValue is shown through its own toString, so on a fresh object it reads
     * qrValue='null' while every other entry reads ''.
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
