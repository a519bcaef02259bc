/*
 * Holds the result of a request-to-pay validation call as a Gson-mapped response object. Each
 * field carries @Expose and a @SerializedName equal to its own name, so a Gson instance set to
 * exclude non-exposed fields reads and writes all of these under those exact JSON keys. It extends
 * ResponseCommonDT and overrides that type's fieldNo and dateNo accessors so they use the fields
 * declared here. The getters and setters do plain field access with no checks or conversion.
 * toString lists every field in declaration order for logging.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A mutable bean with no constructor logic, so every field starts as null until Gson or a setter
 * fills it. Amounts, rates and codes are all kept as strings exactly as received. Only otpFlag is
 * typed differently.
 */
public class RTPValidateRespDt extends ResponseCommonDT {

  /**
   * Fixed serialization version id. If the ResponseCommonDT hierarchy is Serializable, keeping
   * this constant lets streams written before a field change still be read, with missing fields
   * left null. Changing it makes older streams fail to deserialize.
   */
  private static final long serialVersionUID = 294519333572187453L;

  /**
   * Backs the getFieldNo/setFieldNo overrides below, so code that holds this object as a
   * ResponseCommonDT gets this field's value and not whatever the parent would return.
   */
  @Expose
  @SerializedName("fieldNo")
  private String fieldNo;
  /**
   * Backs the overridden getDateNo/setDateNo the same way fieldNo does. The value is a raw string
   * with no date parsing or format check here.
   */
  @Expose
  @SerializedName("dateNo")
  private String dateNo;
  @Expose
  @SerializedName("benefAliasTypeDesc")
  private String benefAliasTypeDesc;
  @Expose
  @SerializedName("benefAliasAcctTypeDesc")
  private String benefAliasAcctTypeDesc;
  @Expose
  @SerializedName("benefAliasAcctCurrDesc")
  private String benefAliasAcctCurrDesc;
  @Expose
  @SerializedName("benefAliasBankCodeDesc")
  private String benefAliasBankCodeDesc;
  @Expose
  @SerializedName("traCatPayDesc")
  private String traCatPayDesc;
  @Expose
  @SerializedName("traPurpDesc")
  private String traPurpDesc;
  @Expose
  @SerializedName("debCurrDesc")
  private String debCurrDesc;
  @Expose
  @SerializedName("creCurrDesc")
  private String creCurrDesc;
  @Expose
  @SerializedName("debIBan")
  private String debIBan;
  /**
   * totalAmt and the amount fields after it are strings, so scale, separators and sign stay
   * whatever the producer sent. A caller doing arithmetic must parse them first and handle null
   * and malformed text.
   */
  @Expose
  @SerializedName("totalAmt")
  private String totalAmt;
  @Expose
  @SerializedName("corpRetInd")
  private String corpRetInd;
  /**
   * Exchange rate kept as text, so no rounding or precision loss happens in this object between
   * receipt and display.
   */
  @Expose
  @SerializedName("exchRate")
  private String exchRate;
  @Expose
  @SerializedName("payAmt")
  private String payAmt;
  @Expose
  @SerializedName("totCharges")
  private String totCharges;
  @Expose
  @SerializedName("comChgAmt")
  private String comChgAmt;
  @Expose
  @SerializedName("exchChgAmt")
  private String exchChgAmt;
  @Expose
  @SerializedName("vatChgAmt")
  private String vatChgAmt;
  @Expose
  @SerializedName("chgCurrDesc")
  private String chgCurrDesc;
  @Expose
  @SerializedName("debCurrAltCode")
  private String debCurrAltCode;
  @Expose
  @SerializedName("creCurrAltCode")
  private String creCurrAltCode;
  @Expose
  @SerializedName("remittedAmt")
  private String remittedAmt;
  @Expose
  @SerializedName("benefCustId")
  private String benefCustId;
  @Expose
  @SerializedName("nameL1")
  private String nameL1;
  @Expose
  @SerializedName("nameL2")
  private String nameL2;
  @Expose
  @SerializedName("cusShortName")
  private String cusShortName;
  @Expose
  @SerializedName("addL1")
  private String addL1;
  @Expose
  @SerializedName("addL2")
  private String addL2;
  @Expose
  @SerializedName("payCatJopacc")
  private String payCatJopacc;
  @Expose
  @SerializedName("debRecordId")
  private String debRecordId;
  @Expose
  @SerializedName("debAlias")
  private String debAlias;
  /**
   * Stored as an opaque string. Nothing here inspects or reshapes its content.
   */
  @Expose
  @SerializedName("procData")
  private String procData;
  @Expose
  @SerializedName("bicCode")
  private String bicCode;
  @Expose
  @SerializedName("inqCusId")
  private String inqCusId;
  @Expose
  @SerializedName("crBankName")
  private String crBankName;
  @Expose
  @SerializedName("crCusName")
  private String crCusName;
  @Expose
  @SerializedName("creCur")
  private String creCur;
  /**
   * Uses the Boolean wrapper, not boolean, so a response without the otpFlag key leaves it null
   * instead of false. Unboxing it straight into a boolean throws NullPointerException in that
   * case.
   */
  @Expose
  @SerializedName("otpFlag")
  private Boolean otpFlag;

  /**
   * - Getter
   */
  @Override
  public String getFieldNo() {
    return fieldNo;
  }

  /**
   * Overrides the parent accessor to return this class's dateNo field, not any value the parent
   * may hold.
   */
  @Override
  public String getDateNo() {
    return dateNo;
  }

  public String getBenefAliasTypeDesc() {
    return benefAliasTypeDesc;
  }

  public String getBenefAliasAcctTypeDesc() {
    return benefAliasAcctTypeDesc;
  }

  public String getBenefAliasAcctCurrDesc() {
    return benefAliasAcctCurrDesc;
  }

  public String getBenefAliasBankCodeDesc() {
    return benefAliasBankCodeDesc;
  }

  public String getTraCatPayDesc() {
    return traCatPayDesc;
  }

  public String getTraPurpDesc() {
    return traPurpDesc;
  }

  public String getDebCurrDesc() {
    return debCurrDesc;
  }

  public String getCreCurrDesc() {
    return creCurrDesc;
  }

  /**
   * Returns the stored string as-is, with no formatting or validation of its structure.
   */
  public String getDebIBan() {
    return debIBan;
  }

  public String getTotalAmt() {
    return totalAmt;
  }

  public String getCorpRetInd() {
    return corpRetInd;
  }

  public String getExchRate() {
    return exchRate;
  }

  /**
   * Returns the raw text for payAmt. No link to totalAmt or totCharges is computed or checked
   * here, so any consistency between the amounts depends on the producer.
   */
  public String getPayAmt() {
    return payAmt;
  }

  public String getTotCharges() {
    return totCharges;
  }

  public String getComChgAmt() {
    return comChgAmt;
  }

  public String getExchChgAmt() {
    return exchChgAmt;
  }

  public String getVatChgAmt() {
    return vatChgAmt;
  }

  public String getChgCurrDesc() {
    return chgCurrDesc;
  }

  public String getDebCurrAltCode() {
    return debCurrAltCode;
  }

  public String getCreCurrAltCode() {
    return creCurrAltCode;
  }

  public String getRemittedAmt() {
    return remittedAmt;
  }

  public String getBenefCustId() {
    return benefCustId;
  }

  public String getNameL1() {
    return nameL1;
  }

  public String getNameL2() {
    return nameL2;
  }

  public String getCusShortName() {
    return cusShortName;
  }

  public String getAddL1() {
    return addL1;
  }

  public String getAddL2() {
    return addL2;
  }

  public String getPayCatJopacc() {
    return payCatJopacc;
  }

  public String getDebRecordId() {
    return debRecordId;
  }

  public String getDebAlias() {
    return debAlias;
  }

  public String getProcData() {
    return procData;
  }

  public String getBicCode() {
    return bicCode;
  }

  public String getInqCusId() {
    return inqCusId;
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

  /**
   * May return null, as well as TRUE or FALSE. Test it with Boolean.TRUE.equals(...) or a null
   * check, not with auto-unboxing.
   */
  public Boolean getOtpFlag() {
    return otpFlag;
  }

  /**
   * -Setter
   */
  @Override
  public void setFieldNo(String fieldNo) {
    this.fieldNo = fieldNo;
  }

  /**
   * Like setFieldNo, this replaces the parent behaviour, so the stored value is the one getDateNo
   * later returns.
   */
  @Override
  public void setDateNo(String dateNo) {
    this.dateNo = dateNo;
  }

  public void setBenefAliasTypeDesc(String benefAliasTypeDesc) {
    this.benefAliasTypeDesc = benefAliasTypeDesc;
  }

  public void setBenefAliasAcctTypeDesc(String benefAliasAcctTypeDesc) {
    this.benefAliasAcctTypeDesc = benefAliasAcctTypeDesc;
  }

  public void setBenefAliasAcctCurrDesc(String benefAliasAcctCurrDesc) {
    this.benefAliasAcctCurrDesc = benefAliasAcctCurrDesc;
  }

  public void setBenefAliasBankCodeDesc(String benefAliasBankCodeDesc) {
    this.benefAliasBankCodeDesc = benefAliasBankCodeDesc;
  }

  public void setTraCatPayDesc(String traCatPayDesc) {
    this.traCatPayDesc = traCatPayDesc;
  }

  public void setTraPurpDesc(String traPurpDesc) {
    this.traPurpDesc = traPurpDesc;
  }

  public void setDebCurrDesc(String debCurrDesc) {
    this.debCurrDesc = debCurrDesc;
  }

  public void setCreCurrDesc(String creCurrDesc) {
    this.creCurrDesc = creCurrDesc;
  }

  /**
   * Stores the value unchanged. Whitespace and case are not normalised, so what Gson serialises is
   * exactly what was set.
   */
  public void setDebIBan(String debIBan) {
    this.debIBan = debIBan;
  }

  public void setTotalAmt(String totalAmt) {
    this.totalAmt = totalAmt;
  }

  public void setCorpRetInd(String corpRetInd) {
    this.corpRetInd = corpRetInd;
  }

  /**
   * No numeric check is done, so a non-numeric rate passes through to serialization unchanged.
   */
  public void setExchRate(String exchRate) {
    this.exchRate = exchRate;
  }

  public void setPayAmt(String payAmt) {
    this.payAmt = payAmt;
  }

  public void setTotCharges(String totCharges) {
    this.totCharges = totCharges;
  }

  public void setComChgAmt(String comChgAmt) {
    this.comChgAmt = comChgAmt;
  }

  public void setExchChgAmt(String exchChgAmt) {
    this.exchChgAmt = exchChgAmt;
  }

  public void setVatChgAmt(String vatChgAmt) {
    this.vatChgAmt = vatChgAmt;
  }

  public void setChgCurrDesc(String chgCurrDesc) {
    this.chgCurrDesc = chgCurrDesc;
  }

  public void setDebCurrAltCode(String debCurrAltCode) {
    this.debCurrAltCode = debCurrAltCode;
  }

  public void setCreCurrAltCode(String creCurrAltCode) {
    this.creCurrAltCode = creCurrAltCode;
  }

  public void setRemittedAmt(String remittedAmt) {
    this.remittedAmt = remittedAmt;
  }

  public void setBenefCustId(String benefCustId) {
    this.benefCustId = benefCustId;
  }

  public void setNameL1(String nameL1) {
    this.nameL1 = nameL1;
  }

  public void setNameL2(String nameL2) {
    this.nameL2 = nameL2;
  }

  public void setCusShortName(String cusShortName) {
    this.cusShortName = cusShortName;
  }

  public void setAddL1(String addL1) {
    this.addL1 = addL1;
  }

  public void setAddL2(String addL2) {
    this.addL2 = addL2;
  }

  public void setPayCatJopacc(String payCatJopacc) {
    this.payCatJopacc = payCatJopacc;
  }

  public void setDebRecordId(String debRecordId) {
    this.debRecordId = debRecordId;
  }

  public void setDebAlias(String debAlias) {
    this.debAlias = debAlias;
  }

  public void setProcData(String procData) {
    this.procData = procData;
  }

  public void setBicCode(String bicCode) {
    this.bicCode = bicCode;
  }

  public void setInqCusId(String inqCusId) {
    this.inqCusId = inqCusId;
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
   * Passing null clears the flag back to the unset state. Gson omits null fields by default unless
   * serializeNulls is enabled, so the key then disappears from the output.
   */
  public void setOtpFlag(Boolean otpFlag) {
    this.otpFlag = otpFlag;
  }


  /**
   * Builds output of the form ClassName@hex[name=value,...]. For example, with only otpFlag set to
   * true, it ends in "...,creCur=<null>,otpFlag=true]".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Uses the class literal rather than getClass(), so a subclass instance still prints this
    // class's name.
    builder.append(RTPValidateRespDt.class.getName());
    builder.append('@');
    // The identity hash is used instead of hashCode(), so the prefix does not depend on any
    // equals/hashCode override in the hierarchy. It differs between instances holding equal data.
    builder.append(Integer.toHexString(System.identityHashCode(this)));
    builder.append('[');
    builder.append("fieldNo");
    builder.append('=');
    // A null field prints as the literal "<null>". A field whose string value is actually "<null>"
    // therefore looks the same in the output.
    builder.append(((this.fieldNo == null) ? "<null>" : this.fieldNo));
    builder.append(',');
    builder.append("dateNo");
    builder.append('=');
    builder.append(((this.dateNo == null) ? "<null>" : this.dateNo));
    builder.append(',');
    builder.append("benefAliasTypeDesc");
    builder.append('=');
    builder.append(((this.benefAliasTypeDesc == null) ? "<null>" : this.benefAliasTypeDesc));
    builder.append(',');
    builder.append("benefAliasAcctTypeDesc");
    builder.append('=');
    builder.append(((this.benefAliasAcctTypeDesc == null) ? "<null>" : this.benefAliasAcctTypeDesc));
    builder.append(',');
    builder.append("benefAliasAcctCurrDesc");
    builder.append('=');
    builder.append(((this.benefAliasAcctCurrDesc == null) ? "<null>" : this.benefAliasAcctCurrDesc));
    builder.append(',');
    builder.append("benefAliasBankCodeDesc");
    builder.append('=');
    builder.append(((this.benefAliasBankCodeDesc == null) ? "<null>" : this.benefAliasBankCodeDesc));
    builder.append(',');
    builder.append("traCatPayDesc");
    builder.append('=');
    builder.append(((this.traCatPayDesc == null) ? "<null>" : this.traCatPayDesc));
    builder.append(',');
    builder.append("traPurpDesc");
    builder.append('=');
    builder.append(((this.traPurpDesc == null) ? "<null>" : this.traPurpDesc));
    builder.append(',');
    builder.append("debCurrDesc");
    builder.append('=');
    builder.append(((this.debCurrDesc == null) ? "<null>" : this.debCurrDesc));
    builder.append(',');
    builder.append("creCurrDesc");
    builder.append('=');
    builder.append(((this.creCurrDesc == null) ? "<null>" : this.creCurrDesc));
    builder.append(',');
    // The full, unmasked value goes into the string. Anything that logs toString() records it as
    // stored.
    builder.append("debIBan");
    builder.append('=');
    builder.append(((this.debIBan == null) ? "<null>" : this.debIBan));
    builder.append(',');
    builder.append("totalAmt");
    builder.append('=');
    builder.append(((this.totalAmt == null) ? "<null>" : this.totalAmt));
    builder.append(',');
    builder.append("corpRetInd");
    builder.append('=');
    builder.append(((this.corpRetInd == null) ? "<null>" : this.corpRetInd));
    builder.append(',');
    builder.append("exchRate");
    builder.append('=');
    builder.append(((this.exchRate == null) ? "<null>" : this.exchRate));
    builder.append(',');
    builder.append("payAmt");
    builder.append('=');
    builder.append(((this.payAmt == null) ? "<null>" : this.payAmt));
    builder.append(',');
    builder.append("totCharges");
    builder.append('=');
    builder.append(((this.totCharges == null) ? "<null>" : this.totCharges));
    builder.append(',');
    builder.append("comChgAmt");
    builder.append('=');
    builder.append(((this.comChgAmt == null) ? "<null>" : this.comChgAmt));
    builder.append(',');
    builder.append("exchChgAmt");
    builder.append('=');
    builder.append(((this.exchChgAmt == null) ? "<null>" : this.exchChgAmt));
    builder.append(',');
    builder.append("vatChgAmt");
    builder.append('=');
    builder.append(((this.vatChgAmt == null) ? "<null>" : this.vatChgAmt));
    builder.append(',');
    builder.append("chgCurrDesc");
    builder.append('=');
    builder.append(((this.chgCurrDesc == null) ? "<null>" : this.chgCurrDesc));
    builder.append(',');
    builder.append("debCurrAltCode");
    builder.append('=');
    builder.append(((this.debCurrAltCode == null) ? "<null>" : this.debCurrAltCode));
    builder.append(',');
    builder.append("creCurrAltCode");
    builder.append('=');
    builder.append(((this.creCurrAltCode == null) ? "<null>" : this.creCurrAltCode));
    builder.append(',');
    builder.append("remittedAmt");
    builder.append('=');
    builder.append(((this.remittedAmt == null) ? "<null>" : this.remittedAmt));
    builder.append(',');
    builder.append("benefCustId");
    builder.append('=');
    builder.append(((this.benefCustId == null) ? "<null>" : this.benefCustId));
    builder.append(',');
    builder.append("nameL1");
    builder.append('=');
    builder.append(((this.nameL1 == null) ? "<null>" : this.nameL1));
    builder.append(',');
    builder.append("nameL2");
    builder.append('=');
    builder.append(((this.nameL2 == null) ? "<null>" : this.nameL2));
    builder.append(',');
    builder.append("cusShortName");
    builder.append('=');
    builder.append(((this.cusShortName == null) ? "<null>" : this.cusShortName));
    builder.append(',');
    builder.append("addL1");
    builder.append('=');
    builder.append(((this.addL1 == null) ? "<null>" : this.addL1));
    builder.append(',');
    builder.append("addL2");
    builder.append('=');
    builder.append(((this.addL2 == null) ? "<null>" : this.addL2));
    builder.append(',');
    builder.append("payCatJopacc");
    builder.append('=');
    builder.append(((this.payCatJopacc == null) ? "<null>" : this.payCatJopacc));
    builder.append(',');
    builder.append("debRecordId");
    builder.append('=');
    builder.append(((this.debRecordId == null) ? "<null>" : this.debRecordId));
    builder.append(',');
    builder.append("debAlias");
    builder.append('=');
    builder.append(((this.debAlias == null) ? "<null>" : this.debAlias));
    builder.append(',');
    builder.append("procData");
    builder.append('=');
    builder.append(((this.procData == null) ? "<null>" : this.procData));
    builder.append(',');
    builder.append("bicCode");
    builder.append('=');
    builder.append(((this.bicCode == null) ? "<null>" : this.bicCode));
    builder.append(',');
    builder.append("inqCusId");
    builder.append('=');
    builder.append(((this.inqCusId == null) ? "<null>" : this.inqCusId));
    builder.append(',');
    builder.append("crBankName");
    builder.append('=');
    builder.append(((this.crBankName == null) ? "<null>" : this.crBankName));
    builder.append(',');
    builder.append("crCusName");
    builder.append('=');
    builder.append(((this.crCusName == null) ? "<null>" : this.crCusName));
    builder.append(',');
    builder.append("creCur");
    builder.append('=');
    builder.append(((this.creCur == null) ? "<null>" : this.creCur));
    builder.append(',');
    builder.append("otpFlag");
    builder.append('=');
    // The Boolean is appended through append(Object), so it prints as "true" or "false". The
    // ternary mixes String and Boolean and so yields an Object.
    builder.append(((this.otpFlag == null) ? "<null>" : this.otpFlag));
    builder.append(',');
    // Every field step ends with a comma, so the last character here is always ',' and is
    // overwritten with ']'. For example, "otpFlag=null," becomes "otpFlag=null]". The else branch
    // would only run if no field were appended.
    if (builder.charAt((builder.length() - 1)) == ',') {
      builder.setCharAt((builder.length() - 1), ']');
    } else {
      builder.append(']');
    }
    // Fields from ResponseCommonDT are not included, apart from the two it overrides with local
    // fields.
    return builder.toString();
  }
}
