/*
 * Collects the values for a request on top of the fields inherited from AliasesReqDT: an amount,
 * account and agent identifiers, alias data, flags, a token and an optional ScanIpsQrRespDt.
 * Callers fill it through setters, and nothing here validates the fields or ties them to one
 * another. Most string fields start as empty strings, so unset values read as "" rather than null;
 * qrFlag and qrValue are the exceptions.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import app.util.AliasesReqDT;

import com.bratavik.mobile.iburaq.qr.dt.ScanIpsQrRespDt;

public class SuccCliqReq extends AliasesReqDT {

    /**
     * The amount is a primitive double, so an unset amount reads as 0.0, never null. It is stored
     * exactly as given, with no rounding or currency scaling here.
     */
    private double amount;
    /**
     * Because of the empty-string defaults, a setter call is needed only for values that differ.
     * Passing null to a setter still stores null, since no setter checks its argument.
     */
    private String currency = "";
    private String remarks = "";
    private String dbtrAcct = "";
    private String cdtrAcct = "";
    private String cdtrAgtBIC = "";
    private String token = "";
    private String fromAccount = "";
    private String transferCur = "";
    private String mobileNumber = "";
    private String aliasType = "";
    private String aliasValue = "";
    private String acctId = "";
    private String acctName = "";
    private String partyBic = "";
    private String lclInstrm = "";
    private String otherId = "";
    private String walletFlag = "";
    private String ctgyPurp = "";
    private String  prxyAcctTpCd = "";
    private String prxyAcctTpId = "";
    /**
     * Unlike the other strings, qrFlag and qrValue have no initializer and stay null until set.
     * Check for null before comparing qrFlag or reading from qrValue.
     */
    private String qrFlag;
    /**
     * Reached through getQrResponse and setQrResponse, so bean-style tools see a property named
     * qrResponse while the field itself is qrValue. A field-based serializer such as Gson would
     * use the name qrValue.
     */
    private ScanIpsQrRespDt qrValue;



    public String getAcctId      () { return acctId      ; }
    public String getAcctName    () { return acctName    ; }
    public String getAliasType    () { return aliasType    ; }
    public String getAliasValue  () { return aliasValue  ; }
    public double getAmount      () { return amount      ; }
    public String getCdtrAcct    () { return cdtrAcct    ; }
    public String getCdtrAgtBIC  () { return cdtrAgtBIC  ; }
    public String getCtgyPurp    () { return ctgyPurp    ; }
    public String getCurrency    () { return currency    ; }
    public String getDbtrAcct    () { return dbtrAcct    ; }
    public String getFromAccount () { return fromAccount ; }
    public String getLclInstrm   () { return lclInstrm   ; }
    public String getMobileNumber() { return mobileNumber; }
    public String getOtherId     () { return otherId     ; }
    public String getPartyBic    () { return partyBic    ; }
    public String getPrxyAcctTpCd() { return prxyAcctTpCd; }
    public String getPrxyAcctTpId() { return prxyAcctTpId; }
    public String getRemarks     () { return remarks     ; }
    public String getToken       () { return token       ; }
    public String getTransferCur () { return transferCur ; }
    public String getWalletFlag  () { return walletFlag  ; }
    public String getQrFlag  () { return qrFlag  ; }
    /**
     * Returns the stored object itself, so changes made through it affect this request.
     */
    public ScanIpsQrRespDt getQrResponse() {
        return qrValue;
    }
    public void setAcctId     (String acctId     ) { this.acctId      = acctId     ; }
    public void setAcctName   (String acctName   ) { this.acctName    = acctName   ; }
    public void setAliasType   (String aliasType  ) { this.aliasType   = aliasType   ; }
    public void setAliasValue (String aliasValue ) { this.aliasValue  = aliasValue ; }
    public void setAmount     (double amount     ) { this.amount      = amount     ; }
    public void setCdtrAcct   (String cdtrAcct   ) { this.cdtrAcct    = cdtrAcct   ; }
    public void setCdtrAgtBIC (String cdtrAgtBIC ) { this.cdtrAgtBIC  = cdtrAgtBIC ; }
    public void setCtgyPurp   (String ctgyPurp   ) { this.ctgyPurp    = ctgyPurp   ; }
    public void setCurrency   (String currency   ) { this.currency    = currency   ; }
    public void setDbtrAcct   (String dbtrAcct   ) { this.dbtrAcct    = dbtrAcct   ; }
    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }
    public void setLclInstrm  (String lclInstrm  ) { this.lclInstrm   = lclInstrm  ; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }
    public void setOtherId    (String otherId    ) { this.otherId     = otherId    ; }
    public void setPartyBic   (String partyBic   ) { this.partyBic    = partyBic   ; }
    public void setPrxyAcctTpCd(String prxyAcctTpCd) { this.prxyAcctTpCd = prxyAcctTpCd; }
    public void setPrxyAcctTpId(String prxyAcctTpId) { this.prxyAcctTpId = prxyAcctTpId; }
    public void setRemarks    (String remarks    ) { this.remarks     = remarks    ; }
    public void setToken      (String token      ) { this.token       = token      ; }
    public void setTransferCur(String transferCur) { this.transferCur = transferCur; }
    public void setWalletFlag (String walletFlag ) { this.walletFlag  = walletFlag ; }
    public void setQrFlag (String qrFlag ) { this.qrFlag  = qrFlag ; }
    public void setQrResponse(ScanIpsQrRespDt qrResponse) { this.qrValue  = qrResponse ; }

    @Override
    public String toString() {
        // Lists amount and fifteen string fields up to lclInstrm. walletFlag, ctgyPurp,
        // prxyAcctTpCd, prxyAcctTpId, qrFlag, qrValue and inherited state are not printed. The
        // double prints in Java's default form; for example, an amount of 100 appears as
        // amount=100.0.
        return "SuccCliqReq{" +
                "amount=" + amount +
                ", currency='" + currency + '\'' +
                ", remarks='" + remarks + '\'' +
                ", dbtrAcct='" + dbtrAcct + '\'' +
                ", cdtrAcct='" + cdtrAcct + '\'' +
                ", cdtrAgtBIC='" + cdtrAgtBIC + '\'' +
                ", token='" + token + '\'' +
                ", fromAccount='" + fromAccount + '\'' +
                ", transferCur='" + transferCur + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", aliasType='" + aliasType + '\'' +
                ", aliasValue='" + aliasValue + '\'' +
                ", acctId='" + acctId + '\'' +
                ", acctName='" + acctName + '\'' +
                ", partyBic='" + partyBic + '\'' +
                ", lclInstrm='" + lclInstrm + '\'' +
                '}';
    }
}
