/*
 * Holds the fields of one validation response as a plain data holder that Gson maps to and from
 * JSON. Each private field carries a fixed JSON key, and each has a getter and setter that only
 * read or assign it, with no checks or conversion. The class keeps no shared state and needs no
 * call order: every field starts null and can be set or read at any time. Apart from these
 * accessors it adds only a toString that lists its own fields, and inherits everything else from
 * ResponseCommonDT.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances are filled field by field, either by Gson during deserialization or by callers through
 * the setters, and read back through the getters; no field is required, so any of them may still
 * be null when read.
 */
public class RTPValidationRespDt extends ResponseCommonDT {

    /**
     * Pins the version number Java serialization writes for this class, if the class is serialized
     * through its parent; changing it makes streams written with the old number fail to read back.
     */
    private static final long serialVersionUID = -6602574960547923697L;

    @Expose
    @SerializedName(value = "addL1")
    private String addL1;

    @Expose
    @SerializedName(value = "addL2")
    private String addL2;

    @Expose
    @SerializedName(value = "benefAliasAcctCurrDesc")
    private String benefAliasAcctCurrDesc;

    @Expose
    @SerializedName(value = "benefAliasAcctTypeDesc")
    private String benefAliasAcctTypeDesc;

    @Expose
    @SerializedName(value = "benefAliasBankCode")
    private String benefAliasBankCode;

    @Expose
    @SerializedName(value = "benefAliasBankCodeDesc")
    private String benefAliasBankCodeDesc;

    @Expose
    @SerializedName(value = "benefAliasBicCode")
    private String benefAliasBicCode;

    @Expose
    @SerializedName(value = "benefAliasTypeDesc")
    private String benefAliasTypeDesc;

    @Expose
    @SerializedName(value = "benefCustId")
    private String benefCustId;

    @Expose
    @SerializedName(value = "bicCode")
    private String bicCode;

    @Expose
    @SerializedName(value = "chgCurrDesc")
    private String chgCurrDesc;

    /**
     * Amounts such as this one are held as strings, so the text received is kept exactly,
     * including its decimal places and separators; nothing in this class parses, sums or checks
     * them.
     */
    @Expose
    @SerializedName(value = "comChgAmt")
    private String comChgAmt;

    @Expose
    @SerializedName(value = "corpRetInd")
    private String corpRetInd;

    @Expose
    @SerializedName(value = "crBankName")
    private String crBankName;

    @Expose
    @SerializedName(value = "crCusName")
    private String crCusName;

    @Expose
    @SerializedName(value = "creCur")
    private String creCur;

    @Expose
    @SerializedName(value = "creCurrAltCode")
    private String creCurrAltCode;

    @Expose
    @SerializedName(value = "creCurrDesc")
    private String creCurrDesc;

    @Expose
    @SerializedName(value = "cusShortName")
    private String cusShortName;

    @Expose
    @SerializedName(value = "debAlias")
    private String debAlias;

    @Expose
    @SerializedName(value = "debCurrAltCode")
    private String debCurrAltCode;

    @Expose
    @SerializedName(value = "debCurrDesc")
    private String debCurrDesc;

    @Expose
    @SerializedName(value = "debIBan")
    private String debIBan;

    @Expose
    @SerializedName(value = "debRecordId")
    private String debRecordId;

    @Expose
    @SerializedName(value = "exchChgAmt")
    private String exchChgAmt;

    /**
     * Kept as text like the amounts; any numeric use needs parsing by the caller, which can fail
     * on a malformed or empty value.
     */
    @Expose
    @SerializedName(value = "exchRate")
    private String exchRate;

    @Expose
    @SerializedName(value = "inqCusId")
    private String inqCusId;

    @Expose
    @SerializedName(value = "nameL1")
    private String nameL1;

    @Expose
    @SerializedName(value = "nameL2")
    private String nameL2;

    /**
     * The only non-String field; as a boxed Boolean it has three states, null when the key is
     * absent or not set, true, or false, so callers that unbox it directly hit a
     * NullPointerException in the null case.
     */
    @Expose
    @SerializedName(value = "otpFlag")
    private Boolean otpFlag;

    @Expose
    @SerializedName(value = "payAmt")
    private String payAmt;

    @Expose
    @SerializedName(value = "payCatJopacc")
    private String payCatJopacc;

    /**
     * Stored as an opaque string and never read inside this class except by toString.
     */
    @Expose
    @SerializedName(value = "procData")
    private String procData;

    @Expose
    @SerializedName(value = "remittedAmt")
    private String remittedAmt;

    @Expose
    @SerializedName(value = "totCharges")
    private String totCharges;

    @Expose
    @SerializedName(value = "totalAmt")
    private String totalAmt;

    @Expose
    @SerializedName(value = "traAmt")
    private String traAmt;

    @Expose
    @SerializedName(value = "traCatPayDesc")
    private String traCatPayDesc;

    @Expose
    @SerializedName(value = "traCurr")
    private String traCurr;

    @Expose
    @SerializedName(value = "traPurpDesc")
    private String traPurpDesc;

    @Expose
    @SerializedName(value = "vatChgAmt")
    private String vatChgAmt;


    /**
     * No-argument constructor that leaves every field null; Gson uses a constructor like this to
     * create the instance before it assigns the fields from JSON.
     */
    public RTPValidationRespDt() {
    }

    /**
     * Getters return the stored reference as is, which is null when the JSON lacked the key or no
     * setter was called.
     */
    public String getAddL1() {
        return addL1;
    }

    /**
     * Setters accept any value, null included, and overwrite the previous one without validation.
     */
    public void setAddL1(String addL1) {
        this.addL1 = addL1;
    }

    public String getAddL2() {
        return addL2;
    }

    public void setAddL2(String addL2) {
        this.addL2 = addL2;
    }

    public String getBenefAliasAcctCurrDesc() {
        return benefAliasAcctCurrDesc;
    }

    public void setBenefAliasAcctCurrDesc(String benefAliasAcctCurrDesc) {
        this.benefAliasAcctCurrDesc = benefAliasAcctCurrDesc;
    }

    public String getBenefAliasAcctTypeDesc() {
        return benefAliasAcctTypeDesc;
    }

    public void setBenefAliasAcctTypeDesc(String benefAliasAcctTypeDesc) {
        this.benefAliasAcctTypeDesc = benefAliasAcctTypeDesc;
    }

    public String getBenefAliasBankCode() {
        return benefAliasBankCode;
    }

    public void setBenefAliasBankCode(String benefAliasBankCode) {
        this.benefAliasBankCode = benefAliasBankCode;
    }

    public String getBenefAliasBankCodeDesc() {
        return benefAliasBankCodeDesc;
    }

    public void setBenefAliasBankCodeDesc(String benefAliasBankCodeDesc) {
        this.benefAliasBankCodeDesc = benefAliasBankCodeDesc;
    }

    public String getBenefAliasBicCode() {
        return benefAliasBicCode;
    }

    public void setBenefAliasBicCode(String benefAliasBicCode) {
        this.benefAliasBicCode = benefAliasBicCode;
    }

    public String getBenefAliasTypeDesc() {
        return benefAliasTypeDesc;
    }

    public void setBenefAliasTypeDesc(String benefAliasTypeDesc) {
        this.benefAliasTypeDesc = benefAliasTypeDesc;
    }

    public String getBenefCustId() {
        return benefCustId;
    }

    public void setBenefCustId(String benefCustId) {
        this.benefCustId = benefCustId;
    }

    public String getBicCode() {
        return bicCode;
    }

    public void setBicCode(String bicCode) {
        this.bicCode = bicCode;
    }

    public String getChgCurrDesc() {
        return chgCurrDesc;
    }

    public void setChgCurrDesc(String chgCurrDesc) {
        this.chgCurrDesc = chgCurrDesc;
    }

    public String getComChgAmt() {
        return comChgAmt;
    }

    public void setComChgAmt(String comChgAmt) {
        this.comChgAmt = comChgAmt;
    }

    public String getCorpRetInd() {
        return corpRetInd;
    }

    public void setCorpRetInd(String corpRetInd) {
        this.corpRetInd = corpRetInd;
    }

    public String getCrBankName() {
        return crBankName;
    }

    public void setCrBankName(String crBankName) {
        this.crBankName = crBankName;
    }

    public String getCrCusName() {
        return crCusName;
    }

    public void setCrCusName(String crCusName) {
        this.crCusName = crCusName;
    }

    public String getCreCur() {
        return creCur;
    }

    public void setCreCur(String creCur) {
        this.creCur = creCur;
    }

    public String getCreCurrAltCode() {
        return creCurrAltCode;
    }

    public void setCreCurrAltCode(String creCurrAltCode) {
        this.creCurrAltCode = creCurrAltCode;
    }

    public String getCreCurrDesc() {
        return creCurrDesc;
    }

    public void setCreCurrDesc(String creCurrDesc) {
        this.creCurrDesc = creCurrDesc;
    }

    public String getCusShortName() {
        return cusShortName;
    }

    public void setCusShortName(String cusShortName) {
        this.cusShortName = cusShortName;
    }

    public String getDebAlias() {
        return debAlias;
    }

    public void setDebAlias(String debAlias) {
        this.debAlias = debAlias;
    }

    public String getDebCurrAltCode() {
        return debCurrAltCode;
    }

    public void setDebCurrAltCode(String debCurrAltCode) {
        this.debCurrAltCode = debCurrAltCode;
    }

    public String getDebCurrDesc() {
        return debCurrDesc;
    }

    public void setDebCurrDesc(String debCurrDesc) {
        this.debCurrDesc = debCurrDesc;
    }

    public String getDebIBan() {
        return debIBan;
    }

    public void setDebIBan(String debIBan) {
        this.debIBan = debIBan;
    }

    public String getDebRecordId() {
        return debRecordId;
    }

    public void setDebRecordId(String debRecordId) {
        this.debRecordId = debRecordId;
    }

    public String getExchChgAmt() {
        return exchChgAmt;
    }

    public void setExchChgAmt(String exchChgAmt) {
        this.exchChgAmt = exchChgAmt;
    }

    public String getExchRate() {
        return exchRate;
    }

    public void setExchRate(String exchRate) {
        this.exchRate = exchRate;
    }

    public String getInqCusId() {
        return inqCusId;
    }

    public void setInqCusId(String inqCusId) {
        this.inqCusId = inqCusId;
    }

    public String getNameL1() {
        return nameL1;
    }

    public void setNameL1(String nameL1) {
        this.nameL1 = nameL1;
    }

    public String getNameL2() {
        return nameL2;
    }

    public void setNameL2(String nameL2) {
        this.nameL2 = nameL2;
    }

    /**
     * Returns the boxed value, so the result may be null as well as true or false.
     */
    public Boolean getOtpFlag() {
        return otpFlag;
    }

    /**
     * Passing null clears the flag back to its unset state rather than meaning false.
     */
    public void setOtpFlag(Boolean otpFlag) {
        this.otpFlag = otpFlag;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayCatJopacc() {
        return payCatJopacc;
    }

    public void setPayCatJopacc(String payCatJopacc) {
        this.payCatJopacc = payCatJopacc;
    }

    public String getProcData() {
        return procData;
    }

    public void setProcData(String procData) {
        this.procData = procData;
    }

    public String getRemittedAmt() {
        return remittedAmt;
    }

    public void setRemittedAmt(String remittedAmt) {
        this.remittedAmt = remittedAmt;
    }

    public String getTotCharges() {
        return totCharges;
    }

    public void setTotCharges(String totCharges) {
        this.totCharges = totCharges;
    }

    /**
     * Returned exactly as stored; this class does not derive it from the other amount fields, so
     * any agreement between them depends on whoever set them.
     */
    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getTraAmt() {
        return traAmt;
    }

    public void setTraAmt(String traAmt) {
        this.traAmt = traAmt;
    }

    public String getTraCatPayDesc() {
        return traCatPayDesc;
    }

    public void setTraCatPayDesc(String traCatPayDesc) {
        this.traCatPayDesc = traCatPayDesc;
    }

    public String getTraCurr() {
        return traCurr;
    }

    public void setTraCurr(String traCurr) {
        this.traCurr = traCurr;
    }

    public String getTraPurpDesc() {
        return traPurpDesc;
    }

    public void setTraPurpDesc(String traPurpDesc) {
        this.traPurpDesc = traPurpDesc;
    }

    /**
     * The last field in declaration order, and also the last one toString writes.
     */
    public String getVatChgAmt() {
        return vatChgAmt;
    }

    /**
     * Like every setter here, it changes only this field and leaves the other amounts untouched.
     */
    public void setVatChgAmt(String vatChgAmt) {
        this.vatChgAmt = vatChgAmt;
    }

    /**
     * Builds a debug string of this class's own fields only; fields held in ResponseCommonDT do
     * not appear.
     */
    @Override
    public String toString() {
        // The prefix uses the identity hash rather than hashCode, so two instances with equal
        // contents still print different prefixes.
        final StringBuilder buf = new StringBuilder().append(RTPValidationRespDt.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // Each field is written as a comma followed by name=value, and this first comma comes
        // right after the opening bracket. With only addL1 set to X, the result reads class name,
        // then @ and the hex hash, then [,addL1=X,addL2=<null>, and so on up to vatChgAmt=<null>].
        buf.append(',');
        buf.append("addL1");
        buf.append('=');
        // Null fields print as the literal <null>, so an unset field can be told apart from one
        // holding an empty string, which prints nothing after the equals sign.
        buf.append(((this.addL1 == null) ? "<null>" : this.addL1));
        buf.append(',');
        buf.append("addL2");
        buf.append('=');
        buf.append(((this.addL2 == null) ? "<null>" : this.addL2));
        buf.append(',');
        buf.append("benefAliasAcctCurrDesc");
        buf.append('=');
        buf.append(((this.benefAliasAcctCurrDesc == null) ? "<null>" : this.benefAliasAcctCurrDesc));
        buf.append(',');
        buf.append("benefAliasAcctTypeDesc");
        buf.append('=');
        buf.append(((this.benefAliasAcctTypeDesc == null) ? "<null>" : this.benefAliasAcctTypeDesc));
        buf.append(',');
        buf.append("benefAliasBankCode");
        buf.append('=');
        buf.append(((this.benefAliasBankCode == null) ? "<null>" : this.benefAliasBankCode));
        buf.append(',');
        buf.append("benefAliasBankCodeDesc");
        buf.append('=');
        buf.append(((this.benefAliasBankCodeDesc == null) ? "<null>" : this.benefAliasBankCodeDesc));
        buf.append(',');
        buf.append("benefAliasBicCode");
        buf.append('=');
        buf.append(((this.benefAliasBicCode == null) ? "<null>" : this.benefAliasBicCode));
        buf.append(',');
        buf.append("benefAliasTypeDesc");
        buf.append('=');
        buf.append(((this.benefAliasTypeDesc == null) ? "<null>" : this.benefAliasTypeDesc));
        buf.append(',');
        buf.append("benefCustId");
        buf.append('=');
        buf.append(((this.benefCustId == null) ? "<null>" : this.benefCustId));
        buf.append(',');
        buf.append("bicCode");
        buf.append('=');
        buf.append(((this.bicCode == null) ? "<null>" : this.bicCode));
        buf.append(',');
        buf.append("chgCurrDesc");
        buf.append('=');
        buf.append(((this.chgCurrDesc == null) ? "<null>" : this.chgCurrDesc));
        buf.append(',');
        buf.append("comChgAmt");
        buf.append('=');
        buf.append(((this.comChgAmt == null) ? "<null>" : this.comChgAmt));
        buf.append(',');
        buf.append("corpRetInd");
        buf.append('=');
        buf.append(((this.corpRetInd == null) ? "<null>" : this.corpRetInd));
        buf.append(',');
        buf.append("crBankName");
        buf.append('=');
        buf.append(((this.crBankName == null) ? "<null>" : this.crBankName));
        buf.append(',');
        buf.append("crCusName");
        buf.append('=');
        buf.append(((this.crCusName == null) ? "<null>" : this.crCusName));
        buf.append(',');
        buf.append("creCur");
        buf.append('=');
        buf.append(((this.creCur == null) ? "<null>" : this.creCur));
        buf.append(',');
        buf.append("creCurrAltCode");
        buf.append('=');
        buf.append(((this.creCurrAltCode == null) ? "<null>" : this.creCurrAltCode));
        buf.append(',');
        buf.append("creCurrDesc");
        buf.append('=');
        buf.append(((this.creCurrDesc == null) ? "<null>" : this.creCurrDesc));
        buf.append(',');
        buf.append("cusShortName");
        buf.append('=');
        buf.append(((this.cusShortName == null) ? "<null>" : this.cusShortName));
        buf.append(',');
        buf.append("debAlias");
        buf.append('=');
        buf.append(((this.debAlias == null) ? "<null>" : this.debAlias));
        buf.append(',');
        buf.append("debCurrAltCode");
        buf.append('=');
        buf.append(((this.debCurrAltCode == null) ? "<null>" : this.debCurrAltCode));
        buf.append(',');
        buf.append("debCurrDesc");
        buf.append('=');
        buf.append(((this.debCurrDesc == null) ? "<null>" : this.debCurrDesc));
        buf.append(',');
        buf.append("debIBan");
        buf.append('=');
        buf.append(((this.debIBan == null) ? "<null>" : this.debIBan));
        buf.append(',');
        buf.append("debRecordId");
        buf.append('=');
        buf.append(((this.debRecordId == null) ? "<null>" : this.debRecordId));
        buf.append(',');
        buf.append("exchChgAmt");
        buf.append('=');
        buf.append(((this.exchChgAmt == null) ? "<null>" : this.exchChgAmt));
        buf.append(',');
        buf.append("exchRate");
        buf.append('=');
        buf.append(((this.exchRate == null) ? "<null>" : this.exchRate));
        buf.append(',');
        buf.append("inqCusId");
        buf.append('=');
        buf.append(((this.inqCusId == null) ? "<null>" : this.inqCusId));
        buf.append(',');
        buf.append("nameL1");
        buf.append('=');
        buf.append(((this.nameL1 == null) ? "<null>" : this.nameL1));
        buf.append(',');
        buf.append("nameL2");
        buf.append('=');
        buf.append(((this.nameL2 == null) ? "<null>" : this.nameL2));
        buf.append(',');
        buf.append("otpFlag");
        buf.append('=');
        // Here the conditional mixes a String and a Boolean, so the value goes through the Object
        // overload of append and prints as true or false.
        buf.append(((this.otpFlag == null) ? "<null>" : this.otpFlag));
        buf.append(',');
        buf.append("payAmt");
        buf.append('=');
        buf.append(((this.payAmt == null) ? "<null>" : this.payAmt));
        buf.append(',');
        buf.append("payCatJopacc");
        buf.append('=');
        buf.append(((this.payCatJopacc == null) ? "<null>" : this.payCatJopacc));
        buf.append(',');
        buf.append("procData");
        buf.append('=');
        buf.append(((this.procData == null) ? "<null>" : this.procData));
        buf.append(',');
        buf.append("remittedAmt");
        buf.append('=');
        buf.append(((this.remittedAmt == null) ? "<null>" : this.remittedAmt));
        buf.append(',');
        buf.append("totCharges");
        buf.append('=');
        buf.append(((this.totCharges == null) ? "<null>" : this.totCharges));
        buf.append(',');
        buf.append("totalAmt");
        buf.append('=');
        buf.append(((this.totalAmt == null) ? "<null>" : this.totalAmt));
        buf.append(',');
        buf.append("traAmt");
        buf.append('=');
        buf.append(((this.traAmt == null) ? "<null>" : this.traAmt));
        buf.append(',');
        buf.append("traCatPayDesc");
        buf.append('=');
        buf.append(((this.traCatPayDesc == null) ? "<null>" : this.traCatPayDesc));
        buf.append(',');
        buf.append("traCurr");
        buf.append('=');
        buf.append(((this.traCurr == null) ? "<null>" : this.traCurr));
        buf.append(',');
        buf.append("traPurpDesc");
        buf.append('=');
        buf.append(((this.traPurpDesc == null) ? "<null>" : this.traPurpDesc));
        buf.append(',');
        buf.append("vatChgAmt");
        buf.append('=');
        buf.append(((this.vatChgAmt == null) ? "<null>" : this.vatChgAmt));
        // After this final append the buffer ends with a comma, which the check below turns into
        // the closing bracket.
        buf.append(',');
        // Replaces the trailing comma in place, so the output ends with ] instead of a comma
        // followed by ].
        if (buf.charAt((buf.length() - 1)) == ',') {
            buf.setCharAt((buf.length() - 1), ']');
        } else {
            buf.append(']');
        }
        // Values are copied verbatim with no escaping, so a field that contains a comma, an equals
        // sign or a bracket makes the output hard to split back into fields.
        return buf.toString();
    }

}
