/*
 * Maps one remittance transaction to and from JSON with Gson. It holds 47 public String fields,
 * each under an @SerializedName key equal to its field name, with keys such as amount,
 * creditorAcct, faildReason, reqID and timeStamp. These include two mirrored groups of 15
 * ultmtCdtr* and 15 ultmtDbtr* fields. Only faildReason has a getter; everything else is read and
 * written as public fields. toString lists every field in declaration order and is the only
 * behaviour the class adds.
 */
package app.remittance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization of an instance needs nothing further from the
 * field types.
 */
public class RemittanceTransaction implements Serializable {
    @Expose
    @SerializedName("accountType")
    public String accountType;

    /**
     * amount is text, so no number format, currency or sign rule is enforced here, and any
     * arithmetic on it needs parsing by the caller.
     */
    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("catPurpCode")
    public String catPurpCode;

    /**
     * The creditor* fields are independent strings. Nothing here checks that creditorAcct,
     * creditorWalletId or creditorAgentBic are present or consistent with each other.
     */
    @Expose
    @SerializedName("creditorAcct")
    public String creditorAcct;

    @Expose
    @SerializedName("creditorAgentBic")
    public String creditorAgentBic;

    /**
     * creditorName is free text; Gson writes it as given and escapes quotes and control characters
     * as JSON requires.
     */
    @Expose
    @SerializedName("creditorName")
    public String creditorName;

    /**
     * creditorPartySchemeCode and the two PrtySchNmCode fields are separate keys, and nothing here
     * copies one into another.
     */
    @Expose
    @SerializedName("creditorPartySchemeCode")
    public String creditorPartySchemeCode;

    @Expose
    @SerializedName("creditorWalletId")
    public String creditorWalletId;

    @Expose
    @SerializedName("faildReason")
    public String faildReason;

    @Expose
    @SerializedName("lclinstrm")
    public String lclinstrm;

    /**
     * mapUltmtCdtr and mapUltmtDbtr are single strings alongside the two ultmt* groups below. No
     * code here links them to those groups or fills one from the other.
     */
    @Expose
    @SerializedName("mapUltmtCdtr")
    public String mapUltmtCdtr;

    @Expose
    @SerializedName("mapUltmtDbtr")
    public String mapUltmtDbtr;

    /**
     * The key here is remarks, while OtpFileTransferRequest uses remark, so JSON for one class
     * does not fill this value in the other.
     */
    @Expose
    @SerializedName("remarks")
    public String remarks;

    /**
     * remitanceInfo's key is spelt the same as the field, and the other side must use that exact
     * key for Gson to match it.
     */
    @Expose
    @SerializedName("remitanceInfo")
    public String remitanceInfo;

    /**
     * reqID uses an upper-case ID, unlike reqId in FileUploadResponse. Gson matches keys by exact
     * case, so JSON carrying reqId would leave this field null.
     */
    @Expose
    @SerializedName("reqID")
    public String reqID;

    /**
     * timeStamp is an opaque string; no date parsing or time zone handling takes place here.
     */
    @Expose
    @SerializedName("timeStamp")
    public String timeStamp;

    /**
     * traPurpose and catPurpCode are independent strings, and no list of allowed codes is checked
     * here.
     */
    @Expose
    @SerializedName("traPurpose")
    public String traPurpose;

    /**
     * Each of the 15 ultmtCdtr* fields from here on has a counterpart among the ultmtDbtr* fields,
     * in the same order. When adding a field to one group, keep the other group and the toString
     * blocks in step if the pair is to stay symmetric.
     */
    @Expose
    @SerializedName("ultmtCdtrAdrline")
    public String ultmtCdtrAdrline;

    @Expose
    @SerializedName("ultmtCdtrCityOfBirth")
    public String ultmtCdtrCityOfBirth;

    @Expose
    @SerializedName("ultmtCdtrCountryOfBirth")
    public String ultmtCdtrCountryOfBirth;

    @Expose
    @SerializedName("ultmtCdtrCtryOfResidence")
    public String ultmtCdtrCtryOfResidence;

    /**
     * ultmtCdtrDob is a plain string, so no date format is checked; the same holds for
     * ultmtDbtrDob.
     */
    @Expose
    @SerializedName("ultmtCdtrDob")
    public String ultmtCdtrDob;

    @Expose
    @SerializedName("ultmtCdtrDstrctnm")
    public String ultmtCdtrDstrctnm;

    @Expose
    @SerializedName("ultmtCdtrId")
    public String ultmtCdtrId;

    /**
     * Mobile and phone numbers are separate keys and both are free text, with no digit or length
     * checks here.
     */
    @Expose
    @SerializedName("ultmtCdtrMobNo")
    public String ultmtCdtrMobNo;

    @Expose
    @SerializedName("ultmtCdtrName")
    public String ultmtCdtrName;

    @Expose
    @SerializedName("ultmtCdtrPhoneNo")
    public String ultmtCdtrPhoneNo;

    /**
     * ultmtCdtrPrtySchNmCode and ultmtCdtrPtyOtherId are separate keys; setting one does not fill
     * the other.
     */
    @Expose
    @SerializedName("ultmtCdtrPrtySchNmCode")
    public String ultmtCdtrPrtySchNmCode;

    @Expose
    @SerializedName("ultmtCdtrPtyOtherId")
    public String ultmtCdtrPtyOtherId;

    @Expose
    @SerializedName("ultmtCdtrRspnsblty")
    public String ultmtCdtrRspnsblty;

    @Expose
    @SerializedName("ultmtCdtrStrtName")
    public String ultmtCdtrStrtName;

    @Expose
    @SerializedName("ultmtCdtrTwnName")
    public String ultmtCdtrTwnName;

    /**
     * Start of the ultmtDbtr* group, which matches the ultmtCdtr* group above field for field.
     */
    @Expose
    @SerializedName("ultmtDbtrAdrline")
    public String ultmtDbtrAdrline;

    @Expose
    @SerializedName("ultmtDbtrCityOfBirth")
    public String ultmtDbtrCityOfBirth;

    @Expose
    @SerializedName("ultmtDbtrCountryOfBirth")
    public String ultmtDbtrCountryOfBirth;

    @Expose
    @SerializedName("ultmtDbtrCtryOfResidence")
    public String ultmtDbtrCtryOfResidence;

    @Expose
    @SerializedName("ultmtDbtrDob")
    public String ultmtDbtrDob;

    @Expose
    @SerializedName("ultmtDbtrDstrctnm")
    public String ultmtDbtrDstrctnm;

    /**
     * ultmtDbtrId and ultmtDbtrPtyOtherId are both kept, and the class does not pick one over the
     * other.
     */
    @Expose
    @SerializedName("ultmtDbtrId")
    public String ultmtDbtrId;

    @Expose
    @SerializedName("ultmtDbtrMobNo")
    public String ultmtDbtrMobNo;

    @Expose
    @SerializedName("ultmtDbtrName")
    public String ultmtDbtrName;

    @Expose
    @SerializedName("ultmtDbtrPhoneNo")
    public String ultmtDbtrPhoneNo;

    @Expose
    @SerializedName("ultmtDbtrPrtySchNmCode")
    public String ultmtDbtrPrtySchNmCode;

    @Expose
    @SerializedName("ultmtDbtrPtyOtherId")
    public String ultmtDbtrPtyOtherId;

    @Expose
    @SerializedName("ultmtDbtrRspnsblty")
    public String ultmtDbtrRspnsblty;

    @Expose
    @SerializedName("ultmtDbtrStrtName")
    public String ultmtDbtrStrtName;

    /**
     * ultmtDbtrTwnName is the last field and also the last block in toString. Keep new fields and
     * their blocks in the same relative order so the output stays in declaration order.
     */
    @Expose
    @SerializedName("ultmtDbtrTwnName")
    public String ultmtDbtrTwnName;


    /**
     * The only accessor in the class. It returns the raw value, which stays null when the JSON had
     * no faildReason key.
     */
    public String getFaildReason() {
        return this.faildReason;
    }


    @Override
    public String toString() {
        // Builds ClassName@hexIdentityHash[...] with one name=value pair per field in declaration
        // order and null shown as <null>. The prefix reflects the object's identity, not its
        // contents.
        final StringBuilder elStringBuilder =
                new StringBuilder();
        // The fully qualified name app.remittance.RemittanceTransaction starts the text, so the
        // text changes if the class is moved or renamed.
        elStringBuilder.append(RemittanceTransaction.class.getName());
        elStringBuilder.append('@');
        // Integer.toHexString of the identity hash gives lower-case hex without leading zeros,
        // such as 1b6d3586.
        elStringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        elStringBuilder.append('[');
        // Each block appends the label, '=', the value or <null>, then a comma. A new field needs
        // all four appends added here, or it will be missing from the output.
        elStringBuilder.append("accountType");
        elStringBuilder.append('=');
        // With accountType null and amount "150.00", the output so far reads
        // ...[accountType=<null>,amount=150.00, and the next block follows on.
        elStringBuilder.append(((this.accountType == null) ? "<null>" : this.accountType));
        elStringBuilder.append(',');
        elStringBuilder.append("amount");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.amount == null) ? "<null>" : this.amount));
        elStringBuilder.append(',');
        elStringBuilder.append("catPurpCode");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.catPurpCode == null) ? "<null>" : this.catPurpCode));
        elStringBuilder.append(',');
        elStringBuilder.append("creditorAcct");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.creditorAcct == null) ? "<null>" : this.creditorAcct));
        elStringBuilder.append(',');
        elStringBuilder.append("creditorAgentBic");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.creditorAgentBic == null) ? "<null>" : this.creditorAgentBic));
        elStringBuilder.append(',');
        elStringBuilder.append("creditorName");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.creditorName == null) ? "<null>" : this.creditorName));
        elStringBuilder.append(',');
        elStringBuilder.append("creditorPartySchemeCode");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.creditorPartySchemeCode == null) ? "<null>" : this.creditorPartySchemeCode));
        elStringBuilder.append(',');
        elStringBuilder.append("creditorWalletId");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.creditorWalletId == null) ? "<null>" : this.creditorWalletId));
        elStringBuilder.append(',');
        elStringBuilder.append("faildReason");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.faildReason == null) ? "<null>" : this.faildReason));
        elStringBuilder.append(',');
        elStringBuilder.append("lclinstrm");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.lclinstrm == null) ? "<null>" : this.lclinstrm));
        elStringBuilder.append(',');
        elStringBuilder.append("mapUltmtCdtr");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.mapUltmtCdtr == null) ? "<null>" : this.mapUltmtCdtr));
        elStringBuilder.append(',');
        elStringBuilder.append("mapUltmtDbtr");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.mapUltmtDbtr == null) ? "<null>" : this.mapUltmtDbtr));
        elStringBuilder.append(',');
        elStringBuilder.append("remarks");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.remarks == null) ? "<null>" : this.remarks));
        elStringBuilder.append(',');
        elStringBuilder.append("remitanceInfo");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.remitanceInfo == null) ? "<null>" : this.remitanceInfo));
        elStringBuilder.append(',');
        elStringBuilder.append("reqID");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.reqID == null) ? "<null>" : this.reqID));
        elStringBuilder.append(',');
        elStringBuilder.append("timeStamp");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.timeStamp == null) ? "<null>" : this.timeStamp));
        elStringBuilder.append(',');
        elStringBuilder.append("traPurpose");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.traPurpose == null) ? "<null>" : this.traPurpose));
        elStringBuilder.append(',');
        // No value is masked or shortened, so the ultmt* name, birth and phone values below appear
        // in full wherever this string is logged.
        elStringBuilder.append("ultmtCdtrAdrline");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrAdrline == null) ? "<null>" : this.ultmtCdtrAdrline));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrCityOfBirth");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrCityOfBirth == null) ? "<null>" : this.ultmtCdtrCityOfBirth));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrCountryOfBirth");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrCountryOfBirth == null) ? "<null>" : this.ultmtCdtrCountryOfBirth));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrCtryOfResidence");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrCtryOfResidence == null) ? "<null>" : this.ultmtCdtrCtryOfResidence));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrDob");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrDob == null) ? "<null>" : this.ultmtCdtrDob));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrDstrctnm");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrDstrctnm == null) ? "<null>" : this.ultmtCdtrDstrctnm));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrId");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrId == null) ? "<null>" : this.ultmtCdtrId));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrMobNo");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrMobNo == null) ? "<null>" : this.ultmtCdtrMobNo));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrName");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrName == null) ? "<null>" : this.ultmtCdtrName));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrPhoneNo");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrPhoneNo == null) ? "<null>" : this.ultmtCdtrPhoneNo));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrPrtySchNmCode");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrPrtySchNmCode == null) ? "<null>" : this.ultmtCdtrPrtySchNmCode));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrPtyOtherId");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrPtyOtherId == null) ? "<null>" : this.ultmtCdtrPtyOtherId));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrRspnsblty");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrRspnsblty == null) ? "<null>" : this.ultmtCdtrRspnsblty));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrStrtName");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrStrtName == null) ? "<null>" : this.ultmtCdtrStrtName));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtCdtrTwnName");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtCdtrTwnName == null) ? "<null>" : this.ultmtCdtrTwnName));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrAdrline");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrAdrline == null) ? "<null>" : this.ultmtDbtrAdrline));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrCityOfBirth");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrCityOfBirth == null) ? "<null>" : this.ultmtDbtrCityOfBirth));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrCountryOfBirth");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrCountryOfBirth == null) ? "<null>" : this.ultmtDbtrCountryOfBirth));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrCtryOfResidence");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrCtryOfResidence == null) ? "<null>" : this.ultmtDbtrCtryOfResidence));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrDob");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrDob == null) ? "<null>" : this.ultmtDbtrDob));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrDstrctnm");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrDstrctnm == null) ? "<null>" : this.ultmtDbtrDstrctnm));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrId");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrId == null) ? "<null>" : this.ultmtDbtrId));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrMobNo");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrMobNo == null) ? "<null>" : this.ultmtDbtrMobNo));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrName");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrName == null) ? "<null>" : this.ultmtDbtrName));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrPhoneNo");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrPhoneNo == null) ? "<null>" : this.ultmtDbtrPhoneNo));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrPrtySchNmCode");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrPrtySchNmCode == null) ? "<null>" : this.ultmtDbtrPrtySchNmCode));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrPtyOtherId");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrPtyOtherId == null) ? "<null>" : this.ultmtDbtrPtyOtherId));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrRspnsblty");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrRspnsblty == null) ? "<null>" : this.ultmtDbtrRspnsblty));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrStrtName");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrStrtName == null) ? "<null>" : this.ultmtDbtrStrtName));
        elStringBuilder.append(',');
        elStringBuilder.append("ultmtDbtrTwnName");
        elStringBuilder.append('=');
        elStringBuilder.append(((this.ultmtDbtrTwnName == null) ? "<null>" : this.ultmtDbtrTwnName));
        elStringBuilder.append(',');
        // The last block always leaves a trailing comma, and this step replaces it with ']'. For
        // an instance with every field null, the result ends with ultmtDbtrTwnName=<null>].
        if (elStringBuilder.charAt((elStringBuilder.length() - 1)) == ',') {
            elStringBuilder.setCharAt((elStringBuilder.length() - 1), ']');
        } else {
            elStringBuilder.append(']');
        }
        return elStringBuilder.toString();
    }
}
