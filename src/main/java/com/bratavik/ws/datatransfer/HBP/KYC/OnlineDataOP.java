/*
 * Carries one customer's personal, identity, contact, address and classification data as a
 * Jackson-mapped JSON body, adding these fields to RequestCommonDT. Each private field is bound to
 * an exact JSON key by @JsonProperty. A plain getter and setter pair reads or replaces each field
 * with no checks or conversion. When writing JSON, class-level annotations drop null values and
 * fix the key order; when reading, Jackson creates the object with the implicit no-argument
 * constructor and fills only the keys it finds. toString prints this class's fields in the same
 * order as the JSON output.
 */
package com.bratavik.ws.datatransfer.HBP.KYC;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.RequestCommonDT;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "channeL_TYPE",
        "laN_IND",
        "brA_CODE",
        "naT_NUM",
        "firsT_NAME",
        "fatheR_NAME_1",
        "gfatheR_NAME",
        "lasT_NAME",
        "otH_FIRST_NAME",
        "otH_FATHER_NAME_1",
        "otH_GFATHER_NAME",
        "otH_LAST_NAME",
        "cusT_ID_TYPE",
        "iD_ISS_DATE",
        "iD_EXP_DATE",
        "motH_NAME",
        "biR_DATE",
        "birtH_PLACE",
        "mrtL_STA",
        "wifE_NAME_1",
        "edU_LVL",
        "monthlY_SAL",
        "anN_SAL",
        "buS_ADD",
        "emploY_NAME",
        "gender",
        "nationality",
        "otH_NAT",
        "seconD_NAT",
        "amrcN_PASS_FLAG",
        "greeN_CARD_FLAG",
        "w8_FORM_FLAG",
        "coU_OF_RESI",
        "town",
        "street",
        "area",
        "teL_NUM",
        "teL_NUM_2",
        "moB_NUM",
        "moB_NUM_2",
        "email",
        "tiT_CODE",
        "proF_CODE",
        "accT_PUR",
        "citY_LOC_CODE",
        "state",
        "province",
        "district",
        "ecO_SEC",
        "cuS_CLASS",
        "typE_OF_DEP",
        "buS_PHONE_COMM_TYPE",
        "directoR_1_ROLE",
        "directoR_1_SOU_WEALTH",
        "peP_WORK",
        "peP_POSITION",
        "country",
        "otH_STREET",
        "otH_DISTING_ADD",
        "iD_ISS_COUNTRY",
        "extrA1",
        "extrA2",
        "extrA3",
        "extrA4",
        "extrA5",
        "extrA6",
        "extrA7",
        "extrA8",
        "extrA9",
        "extrA10",
        "extrA11",
        "extrA12",
        "extrA13",
        "extrA14",
        "extrA15",
        "extrA16",
        "extrA17",
        "extrA18",
        "extrA19",
        "extrA20",
        "extrA21",
        "extrA22",
        "extrA23",
        "extrA24",
        "extrA25"
})
public class OnlineDataOP extends RequestCommonDT {

    // Numeric codes use the Integer wrapper rather than int so they can be null. A null here is
    // left out of the JSON by the class-level NON_NULL rule, whereas a primitive would always be
    // written, as 0 when never set. The same holds for every Integer field below.
    @JsonProperty("channeL_TYPE")
    private Integer channeLTYPE;

    @JsonProperty("laN_IND")
    private Integer laNIND;

    @JsonProperty("brA_CODE")
    private Integer brACODE;

    // Held as a String, so the value is kept exactly as received, including any leading zeros,
    // unlike the Integer fields.
    @JsonProperty("naT_NUM")
    private String naTNUM;

    @JsonProperty("firsT_NAME")
    private String firsTNAME;

    @JsonProperty("fatheR_NAME_1")
    private String fatheRNAME1;

    @JsonProperty("gfatheR_NAME")
    private String gfatheRNAME;

    @JsonProperty("lasT_NAME")
    private String lasTNAME;

    // These four other-name fields sit beside the four name fields above and are handled the same
    // way; nothing in this class links or compares the two sets.
    @JsonProperty("otH_FIRST_NAME")
    private String otHFIRSTNAME;

    @JsonProperty("otH_FATHER_NAME_1")
    private String otHFATHERNAME1;

    @JsonProperty("otH_GFATHER_NAME")
    private String otHGFATHERNAME;

    @JsonProperty("otH_LAST_NAME")
    private String otHLASTNAME;

    @JsonProperty("cusT_ID_TYPE")
    private Integer cusTIDTYPE;

    // The issue and expiry dates, like the birth date, are plain Strings: Jackson copies the JSON
    // text as it is, with no parsing or format check, so the caller must supply whatever date
    // format the receiving side expects.
    @JsonProperty("iD_ISS_DATE")
    private String iDISSDATE;

    @JsonProperty("iD_EXP_DATE")
    private String iDEXPDATE;

    @JsonProperty("motH_NAME")
    private String motHNAME;

    @JsonProperty("biR_DATE")
    private String biRDATE;

    @JsonProperty("birtH_PLACE")
    private String birtHPLACE;

    @JsonProperty("mrtL_STA")
    private Integer mrtLSTA;

    @JsonProperty("wifE_NAME_1")
    private String wifENAME1;

    @JsonProperty("edU_LVL")
    private Integer edULVL;

    // Monthly and annual salary are separate Integers; nothing here computes one from the other,
    // so the two values can disagree.
    @JsonProperty("monthlY_SAL")
    private Integer monthlYSAL;

    @JsonProperty("anN_SAL")
    private Integer anNSAL;

    @JsonProperty("buS_ADD")
    private String buSADD;

    @JsonProperty("emploY_NAME")
    private String emploYNAME;

    // Gender, nationality and the other code fields from here on are bare Integers. This class
    // holds no table of allowed values and accepts any int the JSON supplies.
    @JsonProperty("gender")
    private Integer gender;

    @JsonProperty("nationality")
    private Integer nationality;

    @JsonProperty("otH_NAT")
    private Integer otHNAT;

    @JsonProperty("seconD_NAT")
    private Integer seconDNAT;

    // The three flag fields are Integers, not booleans, so each can hold any int value the input
    // gives; this class does not limit them to 0 or 1.
    @JsonProperty("amrcN_PASS_FLAG")
    private Integer amrcNPASSFLAG;

    @JsonProperty("greeN_CARD_FLAG")
    private Integer greeNCARDFLAG;

    @JsonProperty("w8_FORM_FLAG")
    private Integer w8FORMFLAG;

    @JsonProperty("coU_OF_RESI")
    private Integer coUOFRESI;

    @JsonProperty("town")
    private String town;

    @JsonProperty("street")
    private String street;

    @JsonProperty("area")
    private String area;

    @JsonProperty("teL_NUM")
    private Integer teLNUM;

    @JsonProperty("teL_NUM_2")
    private Integer teLNUM2;

    @JsonProperty("moB_NUM")
    private Integer moBNUM;

    @JsonProperty("moB_NUM_2")
    private Integer moBNUM2;

    @JsonProperty("email")
    private String email;

    @JsonProperty("tiT_CODE")
    private Integer tiTCODE;

    @JsonProperty("proF_CODE")
    private Integer proFCODE;

    @JsonProperty("accT_PUR")
    private Integer accTPUR;

    @JsonProperty("citY_LOC_CODE")
    private Integer citYLOCCODE;

    // State, province and district are Integer codes, while town, street and area above are
    // free-text Strings.
    @JsonProperty("state")
    private Integer state;

    @JsonProperty("province")
    private Integer province;

    @JsonProperty("district")
    private Integer district;

    @JsonProperty("ecO_SEC")
    private Integer ecOSEC;

    @JsonProperty("cuS_CLASS")
    private Integer cuSCLASS;

    @JsonProperty("typE_OF_DEP")
    private Integer typEOFDEP;

    @JsonProperty("buS_PHONE_COMM_TYPE")
    private Integer buSPHONECOMMTYPE;

    // The role is an Integer code and the source of wealth is free text; the class has fields for
    // only one director.
    @JsonProperty("directoR_1_ROLE")
    private Integer directoR1ROLE;

    @JsonProperty("directoR_1_SOU_WEALTH")
    private String directoR1SOUWEALTH;

    @JsonProperty("peP_WORK")
    private Integer pePWORK;

    @JsonProperty("peP_POSITION")
    private String pePPOSITION;

    @JsonProperty("country")
    private Integer country;

    @JsonProperty("otH_STREET")
    private String otHSTREET;

    @JsonProperty("otH_DISTING_ADD")
    private String otHDISTINGADD;

    @JsonProperty("iD_ISS_COUNTRY")
    private Integer iDISSCOUNTRY;

    // extrA1 to extrA10 are Strings that start as null, so each is omitted from the JSON until a
    // setter or an incoming key gives it a value.
    @JsonProperty("extrA1")
    private String extrA1;

    @JsonProperty("extrA2")
    private String extrA2;

    @JsonProperty("extrA3")
    private String extrA3;

    @JsonProperty("extrA4")
    private String extrA4;

    @JsonProperty("extrA5")
    private String extrA5;

    @JsonProperty("extrA6")
    private String extrA6;

    @JsonProperty("extrA7")
    private String extrA7;

    @JsonProperty("extrA8")
    private String extrA8;

    @JsonProperty("extrA9")
    private String extrA9;

    @JsonProperty("extrA10")
    private String extrA10;

    // extrA11 to extrA20 are Integers. Like the Strings above, they start as null and stay out of
    // the output until set.
    @JsonProperty("extrA11")
    private Integer extrA11;

    @JsonProperty("extrA12")
    private Integer extrA12;

    @JsonProperty("extrA13")
    private Integer extrA13;

    @JsonProperty("extrA14")
    private Integer extrA14;

    @JsonProperty("extrA15")
    private Integer extrA15;

    @JsonProperty("extrA16")
    private Integer extrA16;

    @JsonProperty("extrA17")
    private Integer extrA17;

    @JsonProperty("extrA18")
    private Integer extrA18;

    @JsonProperty("extrA19")
    private Integer extrA19;

    @JsonProperty("extrA20")
    private Integer extrA20;

    // extrA21 to extrA25 are the only fields with an initial value, each the same fixed timestamp
    // string. Every new instance therefore writes all five keys even when nothing else is set. The
    // value is identical in every instance, whenever the object is built. An incoming JSON key
    // overwrites it, and a JSON null sets the field to null, which then drops the key from the
    // output.
    @JsonProperty("extrA21")
    private String extrA21 = "2024-03-26T10:19:17.458Z";

    @JsonProperty("extrA22")
    private String extrA22 = "2024-03-26T10:19:17.458Z";

    @JsonProperty("extrA23")
    private String extrA23 = "2024-03-26T10:19:17.458Z";

    @JsonProperty("extrA24")
    private String extrA24 = "2024-03-26T10:19:17.458Z";

    @JsonProperty("extrA25")
    private String extrA25 = "2024-03-26T10:19:17.458Z";

    // Getters appear in alphabetical order, not JSON order, and each returns its field directly.
    // Jackson pairs a getter with its field through the name it derives from the method name, so
    // getAccTPUR maps to accTPUR and picks up that field's @JsonProperty name. If a getter were
    // renamed so the derived name no longer matched its field, Jackson would treat it as a
    // separate, extra property.
    public Integer getAccTPUR() {
        return accTPUR;
    }

    public Integer getAmrcNPASSFLAG() {
        return amrcNPASSFLAG;
    }

    public Integer getAnNSAL() {
        return anNSAL;
    }

    public String getArea() {
        return area;
    }

    public String getBiRDATE() {
        return biRDATE;
    }

    public String getBirtHPLACE() {
        return birtHPLACE;
    }

    public Integer getBrACODE() {
        return brACODE;
    }

    public String getBuSADD() {
        return buSADD;
    }

    public Integer getBuSPHONECOMMTYPE() {
        return buSPHONECOMMTYPE;
    }

    public Integer getChanneLTYPE() {
        return channeLTYPE;
    }

    public Integer getCitYLOCCODE() {
        return citYLOCCODE;
    }

    public Integer getCoUOFRESI() {
        return coUOFRESI;
    }

    public Integer getCountry() {
        return country;
    }

    public Integer getCuSCLASS() {
        return cuSCLASS;
    }

    public Integer getCusTIDTYPE() {
        return cusTIDTYPE;
    }

    public Integer getDirectoR1ROLE() {
        return directoR1ROLE;
    }

    public String getDirectoR1SOUWEALTH() {
        return directoR1SOUWEALTH;
    }

    public Integer getDistrict() {
        return district;
    }

    public Integer getEcOSEC() {
        return ecOSEC;
    }

    public Integer getEdULVL() {
        return edULVL;
    }

    public String getEmail() {
        return email;
    }

    public String getEmploYNAME() {
        return emploYNAME;
    }

    public String getExtrA1() {
        return extrA1;
    }

    public String getExtrA10() {
        return extrA10;
    }

    public Integer getExtrA11() {
        return extrA11;
    }

    public Integer getExtrA12() {
        return extrA12;
    }

    public Integer getExtrA13() {
        return extrA13;
    }

    public Integer getExtrA14() {
        return extrA14;
    }

    public Integer getExtrA15() {
        return extrA15;
    }

    public Integer getExtrA16() {
        return extrA16;
    }

    public Integer getExtrA17() {
        return extrA17;
    }

    public Integer getExtrA18() {
        return extrA18;
    }

    public Integer getExtrA19() {
        return extrA19;
    }

    public String getExtrA2() {
        return extrA2;
    }

    public Integer getExtrA20() {
        return extrA20;
    }

    public String getExtrA21() {
        return extrA21;
    }

    public String getExtrA22() {
        return extrA22;
    }

    public String getExtrA23() {
        return extrA23;
    }

    public String getExtrA24() {
        return extrA24;
    }

    public String getExtrA25() {
        return extrA25;
    }

    public String getExtrA3() {
        return extrA3;
    }

    public String getExtrA4() {
        return extrA4;
    }

    public String getExtrA5() {
        return extrA5;
    }

    public String getExtrA6() {
        return extrA6;
    }

    public String getExtrA7() {
        return extrA7;
    }

    public String getExtrA8() {
        return extrA8;
    }

    public String getExtrA9() {
        return extrA9;
    }

    public String getFatheRNAME1() {
        return fatheRNAME1;
    }

    public String getFirsTNAME() {
        return firsTNAME;
    }

    public Integer getGender() {
        return gender;
    }

    public String getGfatheRNAME() {
        return gfatheRNAME;
    }

    public Integer getGreeNCARDFLAG() {
        return greeNCARDFLAG;
    }

    public Integer getLaNIND() {
        return laNIND;
    }

    public String getLasTNAME() {
        return lasTNAME;
    }

    public Integer getMoBNUM() {
        return moBNUM;
    }

    public Integer getMoBNUM2() {
        return moBNUM2;
    }

    public Integer getMonthlYSAL() {
        return monthlYSAL;
    }

    public String getMotHNAME() {
        return motHNAME;
    }

    public Integer getMrtLSTA() {
        return mrtLSTA;
    }

    public String getNaTNUM() {
        return naTNUM;
    }

    public Integer getNationality() {
        return nationality;
    }

    public String getOtHDISTINGADD() {
        return otHDISTINGADD;
    }

    public String getOtHFATHERNAME1() {
        return otHFATHERNAME1;
    }

    public String getOtHFIRSTNAME() {
        return otHFIRSTNAME;
    }

    public String getOtHGFATHERNAME() {
        return otHGFATHERNAME;
    }

    public String getOtHLASTNAME() {
        return otHLASTNAME;
    }

    public Integer getOtHNAT() {
        return otHNAT;
    }

    public String getOtHSTREET() {
        return otHSTREET;
    }

    public String getPePPOSITION() {
        return pePPOSITION;
    }

    public Integer getPePWORK() {
        return pePWORK;
    }

    public Integer getProFCODE() {
        return proFCODE;
    }

    public Integer getProvince() {
        return province;
    }

    public Integer getSeconDNAT() {
        return seconDNAT;
    }

    public Integer getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public Integer getTeLNUM() {
        return teLNUM;
    }

    public Integer getTeLNUM2() {
        return teLNUM2;
    }

    public Integer getTiTCODE() {
        return tiTCODE;
    }

    public String getTown() {
        return town;
    }

    public Integer getTypEOFDEP() {
        return typEOFDEP;
    }

    public Integer getW8FORMFLAG() {
        return w8FORMFLAG;
    }

    public String getWifENAME1() {
        return wifENAME1;
    }

    // The lowercase i after get keeps the derived property name as iDEXPDATE, which matches the
    // field. Jackson lowercases only the leading capitals after get, so getIDEXPDATE would derive
    // idexpdate and no longer pair with the field.
    public String getiDEXPDATE() {
        return iDEXPDATE;
    }

    // Uses the same lowercase-i naming as getiDEXPDATE. The issue country is an Integer code,
    // unlike the two ID dates, which are Strings.
    public Integer getiDISSCOUNTRY() {
        return iDISSCOUNTRY;
    }

    public String getiDISSDATE() {
        return iDISSDATE;
    }

    // Setters also run in alphabetical order and store the argument without validation. During
    // deserialization Jackson calls the setter for each key present in the input, so an absent key
    // leaves its field at its initial value: null for every field except extrA21 to extrA25.
    public void setAccTPUR(Integer accTPUR) {
        this.accTPUR = accTPUR;
    }

    public void setAmrcNPASSFLAG(Integer amrcNPASSFLAG) {
        this.amrcNPASSFLAG = amrcNPASSFLAG;
    }

    public void setAnNSAL(Integer anNSAL) {
        this.anNSAL = anNSAL;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBiRDATE(String biRDATE) {
        this.biRDATE = biRDATE;
    }

    public void setBirtHPLACE(String birtHPLACE) {
        this.birtHPLACE = birtHPLACE;
    }

    public void setBrACODE(Integer brACODE) {
        this.brACODE = brACODE;
    }

    public void setBuSADD(String buSADD) {
        this.buSADD = buSADD;
    }

    public void setBuSPHONECOMMTYPE(Integer buSPHONECOMMTYPE) {
        this.buSPHONECOMMTYPE = buSPHONECOMMTYPE;
    }

    public void setChanneLTYPE(Integer channeLTYPE) {
        this.channeLTYPE = channeLTYPE;
    }

    public void setCitYLOCCODE(Integer citYLOCCODE) {
        this.citYLOCCODE = citYLOCCODE;
    }

    public void setCoUOFRESI(Integer coUOFRESI) {
        this.coUOFRESI = coUOFRESI;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public void setCuSCLASS(Integer cuSCLASS) {
        this.cuSCLASS = cuSCLASS;
    }

    public void setCusTIDTYPE(Integer cusTIDTYPE) {
        this.cusTIDTYPE = cusTIDTYPE;
    }

    public void setDirectoR1ROLE(Integer directoR1ROLE) {
        this.directoR1ROLE = directoR1ROLE;
    }

    public void setDirectoR1SOUWEALTH(String directoR1SOUWEALTH) {
        this.directoR1SOUWEALTH = directoR1SOUWEALTH;
    }

    public void setDistrict(Integer district) {
        this.district = district;
    }

    public void setEcOSEC(Integer ecOSEC) {
        this.ecOSEC = ecOSEC;
    }

    public void setEdULVL(Integer edULVL) {
        this.edULVL = edULVL;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmploYNAME(String emploYNAME) {
        this.emploYNAME = emploYNAME;
    }

    public void setExtrA1(String extrA1) {
        this.extrA1 = extrA1;
    }

    public void setExtrA10(String extrA10) {
        this.extrA10 = extrA10;
    }

    public void setExtrA11(Integer extrA11) {
        this.extrA11 = extrA11;
    }

    public void setExtrA12(Integer extrA12) {
        this.extrA12 = extrA12;
    }

    public void setExtrA13(Integer extrA13) {
        this.extrA13 = extrA13;
    }

    public void setExtrA14(Integer extrA14) {
        this.extrA14 = extrA14;
    }

    public void setExtrA15(Integer extrA15) {
        this.extrA15 = extrA15;
    }

    public void setExtrA16(Integer extrA16) {
        this.extrA16 = extrA16;
    }

    public void setExtrA17(Integer extrA17) {
        this.extrA17 = extrA17;
    }

    public void setExtrA18(Integer extrA18) {
        this.extrA18 = extrA18;
    }

    public void setExtrA19(Integer extrA19) {
        this.extrA19 = extrA19;
    }

    public void setExtrA2(String extrA2) {
        this.extrA2 = extrA2;
    }

    public void setExtrA20(Integer extrA20) {
        this.extrA20 = extrA20;
    }

    // Passing null removes extrA21 from later JSON output under NON_NULL, and is the only way to
    // suppress the initial timestamp. The same applies to the four setters that follow.
    public void setExtrA21(String extrA21) {
        this.extrA21 = extrA21;
    }

    public void setExtrA22(String extrA22) {
        this.extrA22 = extrA22;
    }

    public void setExtrA23(String extrA23) {
        this.extrA23 = extrA23;
    }

    public void setExtrA24(String extrA24) {
        this.extrA24 = extrA24;
    }

    public void setExtrA25(String extrA25) {
        this.extrA25 = extrA25;
    }

    public void setExtrA3(String extrA3) {
        this.extrA3 = extrA3;
    }

    public void setExtrA4(String extrA4) {
        this.extrA4 = extrA4;
    }

    public void setExtrA5(String extrA5) {
        this.extrA5 = extrA5;
    }

    public void setExtrA6(String extrA6) {
        this.extrA6 = extrA6;
    }

    public void setExtrA7(String extrA7) {
        this.extrA7 = extrA7;
    }

    public void setExtrA8(String extrA8) {
        this.extrA8 = extrA8;
    }

    public void setExtrA9(String extrA9) {
        this.extrA9 = extrA9;
    }

    public void setFatheRNAME1(String fatheRNAME1) {
        this.fatheRNAME1 = fatheRNAME1;
    }

    public void setFirsTNAME(String firsTNAME) {
        this.firsTNAME = firsTNAME;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGfatheRNAME(String gfatheRNAME) {
        this.gfatheRNAME = gfatheRNAME;
    }

    public void setGreeNCARDFLAG(Integer greeNCARDFLAG) {
        this.greeNCARDFLAG = greeNCARDFLAG;
    }

    public void setLaNIND(Integer laNIND) {
        this.laNIND = laNIND;
    }

    public void setLasTNAME(String lasTNAME) {
        this.lasTNAME = lasTNAME;
    }

    public void setMoBNUM(Integer moBNUM) {
        this.moBNUM = moBNUM;
    }

    public void setMoBNUM2(Integer moBNUM2) {
        this.moBNUM2 = moBNUM2;
    }

    public void setMonthlYSAL(Integer monthlYSAL) {
        this.monthlYSAL = monthlYSAL;
    }

    public void setMotHNAME(String motHNAME) {
        this.motHNAME = motHNAME;
    }

    public void setMrtLSTA(Integer mrtLSTA) {
        this.mrtLSTA = mrtLSTA;
    }

    public void setNaTNUM(String naTNUM) {
        this.naTNUM = naTNUM;
    }

    public void setNationality(Integer nationality) {
        this.nationality = nationality;
    }

    public void setOtHDISTINGADD(String otHDISTINGADD) {
        this.otHDISTINGADD = otHDISTINGADD;
    }

    public void setOtHFATHERNAME1(String otHFATHERNAME1) {
        this.otHFATHERNAME1 = otHFATHERNAME1;
    }

    public void setOtHFIRSTNAME(String otHFIRSTNAME) {
        this.otHFIRSTNAME = otHFIRSTNAME;
    }

    public void setOtHGFATHERNAME(String otHGFATHERNAME) {
        this.otHGFATHERNAME = otHGFATHERNAME;
    }

    public void setOtHLASTNAME(String otHLASTNAME) {
        this.otHLASTNAME = otHLASTNAME;
    }

    public void setOtHNAT(Integer otHNAT) {
        this.otHNAT = otHNAT;
    }

    public void setOtHSTREET(String otHSTREET) {
        this.otHSTREET = otHSTREET;
    }

    public void setPePPOSITION(String pePPOSITION) {
        this.pePPOSITION = pePPOSITION;
    }

    public void setPePWORK(Integer pePWORK) {
        this.pePWORK = pePWORK;
    }

    public void setProFCODE(Integer proFCODE) {
        this.proFCODE = proFCODE;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public void setSeconDNAT(Integer seconDNAT) {
        this.seconDNAT = seconDNAT;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTeLNUM(Integer teLNUM) {
        this.teLNUM = teLNUM;
    }

    public void setTeLNUM2(Integer teLNUM2) {
        this.teLNUM2 = teLNUM2;
    }

    public void setTiTCODE(Integer tiTCODE) {
        this.tiTCODE = tiTCODE;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTypEOFDEP(Integer typEOFDEP) {
        this.typEOFDEP = typEOFDEP;
    }

    public void setW8FORMFLAG(Integer w8FORMFLAG) {
        this.w8FORMFLAG = w8FORMFLAG;
    }

    public void setWifENAME1(String wifENAME1) {
        this.wifENAME1 = wifENAME1;
    }

    // Like its getter, the setter name keeps the lowercase i so Jackson ties it to the iDEXPDATE
    // field rather than creating a separate idexpdate property.
    public void setiDEXPDATE(String iDEXPDATE) {
        this.iDEXPDATE = iDEXPDATE;
    }

    public void setiDISSCOUNTRY(Integer iDISSCOUNTRY) {
        this.iDISSCOUNTRY = iDISSCOUNTRY;
    }

    public void setiDISSDATE(String iDISSDATE) {
        this.iDISSDATE = iDISSDATE;
    }

    
    
    // Builds a one-line text dump of all this class's fields in JSON order. It does not call
    // super.toString, so state inherited from RequestCommonDT is not included.
    @Override
	public String toString() {
		// String concatenation turns null fields into the text null, so, unlike the JSON output,
		// every field appears here. For a new instance, every entry reads null except extrA21 to
		// extrA25, which show their timestamp. A field added to the class must be added here
		// separately from the annotation order list, or it will not be printed.
		return "OnlineDataOP [channeLTYPE=" + channeLTYPE + ", laNIND=" + laNIND + ", brACODE=" + brACODE
				+ ", naTNUM=" + naTNUM + ", firsTNAME=" + firsTNAME + ", fatheRNAME1=" + fatheRNAME1 + ", gfatheRNAME="
				+ gfatheRNAME + ", lasTNAME=" + lasTNAME + ", otHFIRSTNAME=" + otHFIRSTNAME + ", otHFATHERNAME1="
				+ otHFATHERNAME1 + ", otHGFATHERNAME=" + otHGFATHERNAME + ", otHLASTNAME=" + otHLASTNAME
				+ ", cusTIDTYPE=" + cusTIDTYPE + ", iDISSDATE=" + iDISSDATE + ", iDEXPDATE=" + iDEXPDATE + ", motHNAME="
				+ motHNAME + ", biRDATE=" + biRDATE + ", birtHPLACE=" + birtHPLACE + ", mrtLSTA=" + mrtLSTA
				+ ", wifENAME1=" + wifENAME1 + ", edULVL=" + edULVL + ", monthlYSAL=" + monthlYSAL + ", anNSAL="
				+ anNSAL + ", buSADD=" + buSADD + ", emploYNAME=" + emploYNAME + ", gender=" + gender
				+ ", nationality=" + nationality + ", otHNAT=" + otHNAT + ", seconDNAT=" + seconDNAT
				+ ", amrcNPASSFLAG=" + amrcNPASSFLAG + ", greeNCARDFLAG=" + greeNCARDFLAG + ", w8FORMFLAG="
				+ w8FORMFLAG + ", coUOFRESI=" + coUOFRESI + ", town=" + town + ", street=" + street + ", area=" + area
				+ ", teLNUM=" + teLNUM + ", teLNUM2=" + teLNUM2 + ", moBNUM=" + moBNUM + ", moBNUM2=" + moBNUM2
				+ ", email=" + email + ", tiTCODE=" + tiTCODE + ", proFCODE=" + proFCODE + ", accTPUR=" + accTPUR
				+ ", citYLOCCODE=" + citYLOCCODE + ", state=" + state + ", province=" + province + ", district="
				+ district + ", ecOSEC=" + ecOSEC + ", cuSCLASS=" + cuSCLASS + ", typEOFDEP=" + typEOFDEP
				+ ", buSPHONECOMMTYPE=" + buSPHONECOMMTYPE + ", directoR1ROLE=" + directoR1ROLE
				+ ", directoR1SOUWEALTH=" + directoR1SOUWEALTH + ", pePWORK=" + pePWORK + ", pePPOSITION="
				+ pePPOSITION + ", country=" + country + ", otHSTREET=" + otHSTREET + ", otHDISTINGADD="
				+ otHDISTINGADD + ", iDISSCOUNTRY=" + iDISSCOUNTRY + ", extrA1=" + extrA1 + ", extrA2=" + extrA2
				+ ", extrA3=" + extrA3 + ", extrA4=" + extrA4 + ", extrA5=" + extrA5 + ", extrA6=" + extrA6
				+ ", extrA7=" + extrA7 + ", extrA8=" + extrA8 + ", extrA9=" + extrA9 + ", extrA10=" + extrA10
				+ ", extrA11=" + extrA11 + ", extrA12=" + extrA12 + ", extrA13=" + extrA13 + ", extrA14=" + extrA14
				+ ", extrA15=" + extrA15 + ", extrA16=" + extrA16 + ", extrA17=" + extrA17 + ", extrA18=" + extrA18
				+ ", extrA19=" + extrA19 + ", extrA20=" + extrA20 + ", extrA21=" + extrA21 + ", extrA22=" + extrA22
				+ ", extrA23=" + extrA23 + ", extrA24=" + extrA24 + ", extrA25=" + extrA25 + "]";
	}
}
