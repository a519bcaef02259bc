/*
 * Holds the payload of a request-to-pay validation call, added to what AliasesReqDT carries: a
 * debit account, the beneficiary by IBAN or alias with its bank and account details, amount,
 * currency, category and purpose, QR fields, account-inquiry data and three loosely typed flags.
 * Gson reads and writes each field under the key in its @SerializedName annotation. All fields are
 * text except otherId, walletFlag and onUS, which are typed Object. The accessors pass values
 * through unchanged, with no validation, trimming or defaulting. toString prints the 37 fields
 * declared here in declaration order.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RTPValidateReqDt extends AliasesReqDT {

    /**
     * This is the class's own serialization stamp, separate from AliasesReqDT's. If the chain is
     * Serializable, altering it breaks reading instances that were serialized under the current
     * value.
     */
    private static final long serialVersionUID = 3293899154403720917L;

    /**
     * The same rules hold for every annotated field below. A key absent from the JSON leaves the
     * field null. Gson assigns the field by reflection instead of calling the setter, so any logic
     * added to a setter would not run when a request is parsed.
     */
    @Expose
    @SerializedName("debAcct")
    private String debAcct;

    /**
     * The accessors for this field are named getiBanAliasFlag and setiBanAliasFlag, with a
     * lower-case i. That has no effect on Gson, which uses the field and its annotation, so the
     * JSON key stays iBanAliasFlag.
     */
    @Expose
    @SerializedName("iBanAliasFlag")
    private String iBanAliasFlag;

    @Expose
    @SerializedName("benefIBan")
    private String benefIBan;

    @Expose
    @SerializedName("benefName")
    private String benefName;

    @Expose
    @SerializedName("benefAdd")
    private String benefAdd;

    @Expose
    @SerializedName("benefAliasType")
    private String benefAliasType;

    @Expose
    @SerializedName("benefAliasValue")
    private String benefAliasValue;

    @Expose
    @SerializedName("benefAliasAcctType")
    private String benefAliasAcctType;

    @Expose
    @SerializedName("benefAliasAcctCurr")
    private String benefAliasAcctCurr;

    @Expose
    @SerializedName("benefAliasBankCode")
    private String benefAliasBankCode;

    @Expose
    @SerializedName("benefAliasBicCode")
    private String benefAliasBicCode;

    @Expose
    @SerializedName("benefAliasServMID")
    private String benefAliasServMID;

    /**
     * The amount is kept as the exact text received, so "150.50" stays "150.50" with no parsing,
     * rounding or scale check here. If the JSON sends a bare number in this slot, Gson's String
     * handling turns it into its text form. A value with a wrong format therefore passes through
     * this class untouched.
     */
    @Expose
    @SerializedName("traAmt")
    private String traAmt;

    @Expose
    @SerializedName("traCurr")
    private String traCurr;

    @Expose
    @SerializedName("traCatPay")
    private String traCatPay;

    @Expose
    @SerializedName("traPurp")
    private String traPurp;

    @Expose
    @SerializedName("paymentDet")
    private String paymentDet;

    @Expose
    @SerializedName("transferFlag")
    private String transferFlag;

    @Expose
    @SerializedName("qrFlag")
    private String qrFlag;

    @Expose
    @SerializedName("qrMemberId")
    private String qrMemberId;

    /**
     * The key keeps the spelling qrMerchentId. Correcting it in the annotation would stop this
     * field from matching what the other side sends or expects.
     */
    @Expose
    @SerializedName("qrMerchentId")
    private String qrMerchentId;

    @Expose
    @SerializedName("qrValue")
    private String qrValue;

    @Expose
    @SerializedName("benefAcctCurrDesc")
    private String benefAcctCurrDesc;

    @Expose
    @SerializedName("benefAcctTypeDesc")
    private String benefAcctTypeDesc;

    @Expose
    @SerializedName("benefNickName")
    private String benefNickName;

    @Expose
    @SerializedName("benefDetCustType")
    private String benefDetCustType;

    @Expose
    @SerializedName("otpType")
    private String otpType;

    @Expose
    @SerializedName("aliasFlag")
    private String aliasFlag;

    @Expose
    @SerializedName("aliasType")
    private String aliasType;

    @Expose
    @SerializedName("aliasValue")
    private String aliasValue;

    @Expose
    @SerializedName("acctInqId")
    private String acctInqId;

    @Expose
    @SerializedName("acctId")
    private String acctId;

    @Expose
    @SerializedName("acctName")
    private String acctName;

    @Expose
    @SerializedName("beneficiaryParticipant")
    private String beneficiaryParticipant;

    /**
     * Because the type is Object, Gson's default handling picks the Java type from the JSON token.
     * A string becomes String, a number Double, true or false Boolean, an object a map, and an
     * array a list. So a sent value of 1 arrives as the Double 1.0, not as an Integer or as "1".
     */
    @Expose
    @SerializedName("otherId")
    private Object otherId;

    /**
     * Same Object rules as otherId: a JSON true arrives as Boolean.TRUE, while "Y" arrives as a
     * String. Callers must test the runtime type before casting.
     */
    @Expose
    @SerializedName("walletFlag")
    private Object walletFlag;

    /**
     * When Gson writes JSON, an Object field is written by the runtime class of the value it
     * holds. Setting the String "true" gives a quoted string, while setting Boolean.TRUE gives a
     * bare true.
     */
    @Expose
    @SerializedName("onUS")
    private Object onUS;

    /**
     * Returns null until a value is set, or until an aliasFlag key is parsed.
     */
    public String getAliasFlag() {
        return aliasFlag;
    }

    public String getAliasType() {
        return aliasType;
    }

    public String getAliasValue() {
        return aliasValue;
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

    public String getDebAcct() {
        return debAcct;
    }

    public void setDebAcct(String debAcct) {
        this.debAcct = debAcct;
    }

    public String getiBanAliasFlag() {
        return iBanAliasFlag;
    }

    public void setiBanAliasFlag(String iBanAliasFlag) {
        this.iBanAliasFlag = iBanAliasFlag;
    }

    public String getBenefIBan() {
        return benefIBan;
    }

    public void setBenefIBan(String benefIBan) {
        this.benefIBan = benefIBan;
    }

    public String getBenefName() {
        return benefName;
    }

    public void setBenefName(String benefName) {
        this.benefName = benefName;
    }

    public String getBenefAdd() {
        return benefAdd;
    }

    public void setBenefAdd(String benefAdd) {
        this.benefAdd = benefAdd;
    }

    public String getBenefAliasType() {
        return benefAliasType;
    }

    public void setBenefAliasType(String benefAliasType) {
        this.benefAliasType = benefAliasType;
    }

    public String getBenefAliasValue() {
        return benefAliasValue;
    }

    public void setBenefAliasValue(String benefAliasValue) {
        this.benefAliasValue = benefAliasValue;
    }

    public String getBenefAliasAcctType() {
        return benefAliasAcctType;
    }

    public void setBenefAliasAcctType(String benefAliasAcctType) {
        this.benefAliasAcctType = benefAliasAcctType;
    }

    public String getBenefAliasAcctCurr() {
        return benefAliasAcctCurr;
    }

    public void setBenefAliasAcctCurr(String benefAliasAcctCurr) {
        this.benefAliasAcctCurr = benefAliasAcctCurr;
    }

    public String getBenefAliasBankCode() {
        return benefAliasBankCode;
    }

    public void setBenefAliasBankCode(String benefAliasBankCode) {
        this.benefAliasBankCode = benefAliasBankCode;
    }

    public String getBenefAliasBicCode() {
        return benefAliasBicCode;
    }

    public void setBenefAliasBicCode(String benefAliasBicCode) {
        this.benefAliasBicCode = benefAliasBicCode;
    }

    public String getBenefAliasServMID() {
        return benefAliasServMID;
    }

    public void setBenefAliasServMID(String benefAliasServMID) {
        this.benefAliasServMID = benefAliasServMID;
    }

    public String getTraAmt() {
        return traAmt;
    }

    /**
     * Stores the text as given, null and empty string included; nothing here checks that it is
     * numeric or positive.
     */
    public void setTraAmt(String traAmt) {
        this.traAmt = traAmt;
    }

    public String getTraCurr() {
        return traCurr;
    }

    public void setTraCurr(String traCurr) {
        this.traCurr = traCurr;
    }

    public String getTraCatPay() {
        return traCatPay;
    }

    public void setTraCatPay(String traCatPay) {
        this.traCatPay = traCatPay;
    }

    public String getTraPurp() {
        return traPurp;
    }

    public void setTraPurp(String traPurp) {
        this.traPurp = traPurp;
    }

    public String getPaymentDet() {
        return paymentDet;
    }

    public void setPaymentDet(String paymentDet) {
        this.paymentDet = paymentDet;
    }

    public String getTransferFlag() {
        return transferFlag;
    }

    public void setTransferFlag(String transferFlag) {
        this.transferFlag = transferFlag;
    }

    public String getQrFlag() {
        return qrFlag;
    }

    public void setQrFlag(String qrFlag) {
        this.qrFlag = qrFlag;
    }

    public String getQrMemberId() {
        return qrMemberId;
    }

    public void setQrMemberId(String qrMemberId) {
        this.qrMemberId = qrMemberId;
    }

    public String getQrMerchentId() {
        return qrMerchentId;
    }

    public void setQrMerchentId(String qrMerchentId) {
        this.qrMerchentId = qrMerchentId;
    }

    public String getQrValue() {
        return qrValue;
    }

    public void setQrValue(String qrValue) {
        this.qrValue = qrValue;
    }

    public String getBenefAcctCurrDesc() {
        return benefAcctCurrDesc;
    }

    public void setBenefAcctCurrDesc(String benefAcctCurrDesc) {
        this.benefAcctCurrDesc = benefAcctCurrDesc;
    }

    public String getBenefAcctTypeDesc() {
        return benefAcctTypeDesc;
    }

    public void setBenefAcctTypeDesc(String benefAcctTypeDesc) {
        this.benefAcctTypeDesc = benefAcctTypeDesc;
    }

    public String getBenefNickName() {
        return benefNickName;
    }

    public void setBenefNickName(String benefNickName) {
        this.benefNickName = benefNickName;
    }

    public String getBenefDetCustType() {
        return benefDetCustType;
    }

    public void setBenefDetCustType(String benefDetCustType) {
        this.benefDetCustType = benefDetCustType;
    }

    public String getOtpType() {
        return otpType;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public String getAcctInqId() {
        return acctInqId;
    }

    public void setAcctInqId(String acctInqId) {
        this.acctInqId = acctInqId;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getBeneficiaryParticipant() {
        return beneficiaryParticipant;
    }

    public void setBeneficiaryParticipant(String beneficiaryParticipant) {
        this.beneficiaryParticipant = beneficiaryParticipant;
    }

    /**
     * Returns the raw value, which may be a String, Double, Boolean, map or list depending on the
     * JSON. A direct cast to Integer fails with ClassCastException for a parsed number, which is a
     * Double.
     */
    public Object getOtherId() {
        return otherId;
    }

    /**
     * Accepts any object. What Gson later writes depends entirely on that object's runtime class.
     */
    public void setOtherId(Object otherId) {
        this.otherId = otherId;
    }

    public Object getWalletFlag() {
        return walletFlag;
    }

    public void setWalletFlag(Object walletFlag) {
        this.walletFlag = walletFlag;
    }

    public Object getOnUS() {
        return onUS;
    }

    public void setOnUS(Object onUS) {
        this.onUS = onUS;
    }

    @Override
    public String toString() {
        // Only the fields declared in this class are printed; super.toString is never called, so
        // nothing inherited from AliasesReqDT appears. The class name is written from
        // RTPValidateReqDt.class, not getClass(), so a subclass instance would show this name too.
        StringBuilder builder = new StringBuilder();
        builder.append(RTPValidateReqDt.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        // Each field is written as name=value followed by a comma, in declaration order. Values
        // are appended unescaped, so a benefAdd such as "Road 5, Block 2" adds a comma of its own
        // and the line cannot be split on commas.
        builder.append("debAcct");
        builder.append('=');
        // A null value prints as the literal <null>, so a null field and a field holding the text
        // "<null>" look the same in the output.
        Object debAcctValue = debAcct;
        if (debAcctValue == null) {
            debAcctValue = "<null>";
        }
        builder.append(debAcctValue);
        builder.append(',');
        Object iBanAliasFlagValue;
        builder.append("iBanAliasFlag");
        builder.append('=');
        if (iBanAliasFlag == null) {
            iBanAliasFlagValue = "<null>";
        } else {
            iBanAliasFlagValue = this.iBanAliasFlag;
        }
        builder.append(iBanAliasFlagValue);
        builder.append(',');
        Object benefIBanValue;
        builder.append("benefIBan");
        builder.append('=');
        if (benefIBan == null) {
            benefIBanValue = "<null>";
        } else {
            benefIBanValue = this.benefIBan;
        }
        builder.append(benefIBanValue);
        builder.append(',');
        Object benefNameValue;
        builder.append("benefName");
        builder.append('=');
        if (benefName == null) {
            benefNameValue = "<null>";
        } else {
            benefNameValue = this.benefName;
        }
        builder.append(benefNameValue);
        builder.append(',');
        Object benefAddValue;
        builder.append("benefAdd");
        builder.append('=');
        if (benefAdd == null) {
            benefAddValue = "<null>";
        } else {
            benefAddValue = this.benefAdd;
        }
        builder.append(benefAddValue);
        builder.append(',');
        Object benefAliasTypeValue;
        builder.append("benefAliasType");
        builder.append('=');
        if (benefAliasType == null) {
            benefAliasTypeValue = "<null>";
        } else {
            benefAliasTypeValue = this.benefAliasType;
        }
        builder.append(benefAliasTypeValue);
        builder.append(',');
        Object benefAliasValueValue;
        builder.append("benefAliasValue");
        builder.append('=');
        if (benefAliasValue == null) {
            benefAliasValueValue = "<null>";
        } else {
            benefAliasValueValue = this.benefAliasValue;
        }
        builder.append(benefAliasValueValue);
        builder.append(',');
        Object benefAliasAcctTypeValue;
        builder.append("benefAliasAcctType");
        builder.append('=');
        if (benefAliasAcctType == null) {
            benefAliasAcctTypeValue = "<null>";
        } else {
            benefAliasAcctTypeValue = this.benefAliasAcctType;
        }
        builder.append(benefAliasAcctTypeValue);
        builder.append(',');
        Object benefAliasAcctCurrValue;
        builder.append("benefAliasAcctCurr");
        builder.append('=');
        if (benefAliasAcctCurr == null) {
            benefAliasAcctCurrValue = "<null>";
        } else {
            benefAliasAcctCurrValue = this.benefAliasAcctCurr;
        }
        builder.append(benefAliasAcctCurrValue);
        builder.append(',');
        Object benefAliasBankCodeValue;
        builder.append("benefAliasBankCode");
        builder.append('=');
        if (benefAliasBankCode == null) {
            benefAliasBankCodeValue = "<null>";
        } else {
            benefAliasBankCodeValue = this.benefAliasBankCode;
        }
        builder.append(benefAliasBankCodeValue);
        builder.append(',');
        Object benefAliasBicCodeValue;
        builder.append("benefAliasBicCode");
        builder.append('=');
        if (benefAliasBicCode == null) {
            benefAliasBicCodeValue = "<null>";
        } else {
            benefAliasBicCodeValue = this.benefAliasBicCode;
        }
        builder.append(benefAliasBicCodeValue);
        builder.append(',');
        Object benefAliasServMIDValue;
        builder.append("benefAliasServMID");
        builder.append('=');
        if (benefAliasServMID == null) {
            benefAliasServMIDValue = "<null>";
        } else {
            benefAliasServMIDValue = this.benefAliasServMID;
        }
        builder.append(benefAliasServMIDValue);
        builder.append(',');
        Object traAmtValue;
        builder.append("traAmt");
        builder.append('=');
        if (traAmt == null) {
            traAmtValue = "<null>";
        } else {
            traAmtValue = this.traAmt;
        }
        builder.append(traAmtValue);
        builder.append(',');
        Object traCurrValue;
        builder.append("traCurr");
        builder.append('=');
        if (traCurr == null) {
            traCurrValue = "<null>";
        } else {
            traCurrValue = this.traCurr;
        }
        builder.append(traCurrValue);
        builder.append(',');
        Object traCatPayValue;
        builder.append("traCatPay");
        builder.append('=');
        if (traCatPay == null) {
            traCatPayValue = "<null>";
        } else {
            traCatPayValue = this.traCatPay;
        }
        builder.append(traCatPayValue);
        builder.append(',');
        Object traPurpValue;
        builder.append("traPurp");
        builder.append('=');
        if (traPurp == null) {
            traPurpValue = "<null>";
        } else {
            traPurpValue = this.traPurp;
        }
        builder.append(traPurpValue);
        builder.append(',');
        Object paymentDetValue;
        builder.append("paymentDet");
        builder.append('=');
        if (paymentDet == null) {
            paymentDetValue = "<null>";
        } else {
            paymentDetValue = this.paymentDet;
        }
        builder.append(paymentDetValue);
        builder.append(',');
        Object transferFlagValue;
        builder.append("transferFlag");
        builder.append('=');
        if (transferFlag == null) {
            transferFlagValue = "<null>";
        } else {
            transferFlagValue = this.transferFlag;
        }
        builder.append(transferFlagValue);
        builder.append(',');
        Object qrFlagValue;
        builder.append("qrFlag");
        builder.append('=');
        if (qrFlag == null) {
            qrFlagValue = "<null>";
        } else {
            qrFlagValue = this.qrFlag;
        }
        builder.append(qrFlagValue);
        builder.append(',');
        Object qrMemberIdValue;
        builder.append("qrMemberId");
        builder.append('=');
        if (qrMemberId == null) {
            qrMemberIdValue = "<null>";
        } else {
            qrMemberIdValue = this.qrMemberId;
        }
        builder.append(qrMemberIdValue);
        builder.append(',');
        Object qrMerchentIdValue;
        builder.append("qrMerchentId");
        builder.append('=');
        if (qrMerchentId == null) {
            qrMerchentIdValue = "<null>";
        } else {
            qrMerchentIdValue = this.qrMerchentId;
        }
        builder.append(qrMerchentIdValue);
        builder.append(',');
        Object qrValueValue;
        builder.append("qrValue");
        builder.append('=');
        if (qrValue == null) {
            qrValueValue = "<null>";
        } else {
            qrValueValue = this.qrValue;
        }
        builder.append(qrValueValue);
        builder.append(',');
        Object benefAcctCurrDescValue;
        builder.append("benefAcctCurrDesc");
        builder.append('=');
        if (benefAcctCurrDesc == null) {
            benefAcctCurrDescValue = "<null>";
        } else {
            benefAcctCurrDescValue = this.benefAcctCurrDesc;
        }
        builder.append(benefAcctCurrDescValue);
        builder.append(',');
        Object benefAcctTypeDescValue;
        builder.append("benefAcctTypeDesc");
        builder.append('=');
        if (benefAcctTypeDesc == null) {
            benefAcctTypeDescValue = "<null>";
        } else {
            benefAcctTypeDescValue = this.benefAcctTypeDesc;
        }
        builder.append(benefAcctTypeDescValue);
        builder.append(',');
        Object benefNickNameValue;
        builder.append("benefNickName");
        builder.append('=');
        if (benefNickName == null) {
            benefNickNameValue = "<null>";
        } else {
            benefNickNameValue = this.benefNickName;
        }
        builder.append(benefNickNameValue);
        builder.append(',');
        Object benefDetCustTypeValue;
        builder.append("benefDetCustType");
        builder.append('=');
        if (benefDetCustType == null) {
            benefDetCustTypeValue = "<null>";
        } else {
            benefDetCustTypeValue = this.benefDetCustType;
        }
        builder.append(benefDetCustTypeValue);
        builder.append(',');
        Object otpTypeValue;
        builder.append("otpType");
        builder.append('=');
        if (otpType == null) {
            otpTypeValue = "<null>";
        } else {
            otpTypeValue = this.otpType;
        }
        builder.append(otpTypeValue);
        builder.append(',');
        Object aliasFlagValue;
        builder.append("aliasFlag");
        builder.append('=');
        if (aliasFlag == null) {
            aliasFlagValue = "<null>";
        } else {
            aliasFlagValue = this.aliasFlag;
        }
        builder.append(aliasFlagValue);
        builder.append(',');
        Object aliasTypeValue;
        builder.append("aliasType");
        builder.append('=');
        if (aliasType == null) {
            aliasTypeValue = "<null>";
        } else {
            aliasTypeValue = this.aliasType;
        }
        builder.append(aliasTypeValue);
        builder.append(',');
        Object aliasValueValue;
        builder.append("aliasValue");
        builder.append('=');
        if (aliasValue == null) {
            aliasValueValue = "<null>";
        } else {
            aliasValueValue = this.aliasValue;
        }
        builder.append(aliasValueValue);
        builder.append(',');
        Object acctInqIdValue;
        builder.append("acctInqId");
        builder.append('=');
        if (acctInqId == null) {
            acctInqIdValue = "<null>";
        } else {
            acctInqIdValue = this.acctInqId;
        }
        builder.append(acctInqIdValue);
        builder.append(',');
        Object acctIdValue;
        builder.append("acctId");
        builder.append('=');
        if (acctId == null) {
            acctIdValue = "<null>";
        } else {
            acctIdValue = this.acctId;
        }
        builder.append(acctIdValue);
        builder.append(',');
        Object acctNameValue;
        builder.append("acctName");
        builder.append('=');
        if (acctName == null) {
            acctNameValue = "<null>";
        } else {
            acctNameValue = this.acctName;
        }
        builder.append(acctNameValue);
        builder.append(',');
        Object beneficiaryParticipantValue;
        builder.append("beneficiaryParticipant");
        builder.append('=');
        if (beneficiaryParticipant == null) {
            beneficiaryParticipantValue = "<null>";
        } else {
            beneficiaryParticipantValue = this.beneficiaryParticipant;
        }
        builder.append(beneficiaryParticipantValue);
        builder.append(',');
        // Object-typed values print through their own toString: a parsed number 1 shows as 1.0,
        // and a parsed JSON object shows in map form, such as {k=v}.
        Object otherIdValue;
        builder.append("otherId");
        builder.append('=');
        if (otherId == null) {
            otherIdValue = "<null>";
        } else {
            otherIdValue = this.otherId;
        }
        builder.append(otherIdValue);
        builder.append(',');
        Object walletFlagValue;
        builder.append("walletFlag");
        builder.append('=');
        if (walletFlag == null) {
            walletFlagValue = "<null>";
        } else {
            walletFlagValue = this.walletFlag;
        }
        builder.append(walletFlagValue);
        builder.append(',');
        Object onUSValue;
        builder.append("onUS");
        builder.append('=');
        if (onUS == null) {
            onUSValue = "<null>";
        } else {
            onUSValue = this.onUS;
        }
        builder.append(onUSValue);
        builder.append(',');
        // The final field block leaves a trailing comma, which is replaced in place by the closing
        // bracket, so ...onUS=<null>, ends as ...onUS=<null>].
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

}
