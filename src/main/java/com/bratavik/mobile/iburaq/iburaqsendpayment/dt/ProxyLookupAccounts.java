/*
 * Holds one account entry as Gson maps it from JSON: seventeen exposed fields, each bound to the
 * JSON key of the same name, with plain getters and setters and a toString for logging. Every
 * value is kept as a raw string except the contact list, which nests ProxyLookupcontactDetail
 * objects. Nothing here parses, validates or formats any value. The class is Serializable, and so
 * is the nested detail type, so a whole entry can go through Java serialization.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProxyLookupAccounts implements Serializable {

    @Expose @SerializedName("acctId") private String  acctId;
    @Expose @SerializedName("acctName") private String  acctName;
    @Expose @SerializedName("acctTypePrtry") private String  acctTypePrtry;
    @Expose @SerializedName("adrLine") private String  adrLine;
    @Expose @SerializedName("cityOfBirth") private String  cityOfBirth;
    /**
     * Gson reads this key as a list of ProxyLookupcontactDetail. If the key is missing, the field
     * stays null rather than empty, so callers must check before iterating.
     */
    @Expose @SerializedName("contactDetailList") private List<ProxyLookupcontactDetail> contactDetailList;
    @Expose @SerializedName("ctryOfBirth") private String  ctryOfBirth;
    @Expose @SerializedName("ctryOfRes") private String  ctryOfRes;
    @Expose @SerializedName("currencyCd") private String  currencyCd;
    /**
     * The date of birth is held as the raw string from the payload; no date parsing or format
     * check happens here.
     */
    @Expose @SerializedName("dateOfBirth") private String  dateOfBirth;
    @Expose @SerializedName("mobileNumber") private String  mobileNumber;
    @Expose @SerializedName("partyBic") private String  partyBic;
    @Expose @SerializedName("partySchmeNmCd") private String  partySchmeNmCd;
    @Expose @SerializedName("phoneNumber") private String  phoneNumber;
    @Expose @SerializedName("ptyOtherId") private String  ptyOtherId;
    @Expose @SerializedName("strtName") private String  strtName;
    @Expose @SerializedName("twnName") private String  twnName;

    public String getAcctId      () { return acctId      ; }
    public String getAcctName    () { return acctName    ; }
    public String getAcctTypePrtry() { return acctTypePrtry; }
    public String getAdrLine     () { return adrLine     ; }
    public String getCityOfBirth () { return cityOfBirth ; }
    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object and in toString.
     */
    public List<ProxyLookupcontactDetail> getContactDetailList() { return contactDetailList; }
    public String getCtryOfBirth () { return ctryOfBirth ; }
    public String getCtryOfRes   () { return ctryOfRes   ; }
    public String getCurrencyCd  () { return currencyCd  ; }
    public String getDateOfBirth () { return dateOfBirth ; }
    public String getMobileNumber() { return mobileNumber; }
    public String getPartyBic    () { return partyBic    ; }
    public String getPartySchmeNmCd() { return partySchmeNmCd; }
    public String getPhoneNumber () { return phoneNumber ; }
    public String getPtyOtherId  () { return ptyOtherId  ; }
    public String getStrtName    () { return strtName    ; }
    public String getTwnName     () { return twnName     ; }

    public void setAcctId      (String acctId      ) { this.acctId       = acctId      ; }
    public void setAcctName    (String acctName    ) { this.acctName     = acctName    ; }
    public void setAcctTypePrtry(String acctTypePrtry) { this.acctTypePrtry = acctTypePrtry; }
    public void setAdrLine     (String adrLine     ) { this.adrLine      = adrLine     ; }
    public void setCityOfBirth (String cityOfBirth ) { this.cityOfBirth  = cityOfBirth ; }
    public void setContactDetailList(List<ProxyLookupcontactDetail> contactDetailList) { this.contactDetailList = contactDetailList; }
    public void setCtryOfBirth (String ctryOfBirth ) { this.ctryOfBirth  = ctryOfBirth ; }
    public void setCtryOfRes   (String ctryOfRes   ) { this.ctryOfRes    = ctryOfRes   ; }
    public void setCurrencyCd  (String currencyCd  ) { this.currencyCd   = currencyCd  ; }
    public void setDateOfBirth (String dateOfBirth ) { this.dateOfBirth  = dateOfBirth ; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }
    public void setPartyBic    (String partyBic    ) { this.partyBic     = partyBic    ; }
    public void setPartySchmeNmCd(String partySchmeNmCd) { this.partySchmeNmCd = partySchmeNmCd; }
    public void setPhoneNumber (String phoneNumber ) { this.phoneNumber  = phoneNumber ; }
    public void setPtyOtherId  (String ptyOtherId  ) { this.ptyOtherId   = ptyOtherId  ; }
    public void setStrtName    (String strtName    ) { this.strtName     = strtName    ; }
    public void setTwnName     (String twnName     ) { this.twnName      = twnName     ; }

    @Override
    public String toString() {
        // Null string fields print inside quotes as the text null; for example, an unset acctId
        // gives acctId='null'. The contact list prints without quotes through List.toString, which
        // calls each ProxyLookupcontactDetail.toString, and it prints as null if the list was
        // never set.
        return "ProxyLookupAccounts{" +
                "acctId='" + acctId + '\'' +
                ", acctName='" + acctName + '\'' +
                ", acctTypePrtry='" + acctTypePrtry + '\'' +
                ", adrLine='" + adrLine + '\'' +
                ", cityOfBirth='" + cityOfBirth + '\'' +
                ", contactDetailList=" + contactDetailList +
                ", ctryOfBirth='" + ctryOfBirth + '\'' +
                ", ctryOfRes='" + ctryOfRes + '\'' +
                ", currencyCd='" + currencyCd + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", partyBic='" + partyBic + '\'' +
                ", partySchmeNmCd='" + partySchmeNmCd + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", ptyOtherId='" + ptyOtherId + '\'' +
                ", strtName='" + strtName + '\'' +
                ", twnName='" + twnName + '\'' +
                '}';
    }
}
