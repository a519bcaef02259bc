/*
 * Holds one row of the rowInfo list in FeaturesRespDT: ten strings, each bound by SerializedName
 * to a JSON key, most of them in Ref and Nat pairs for product name, short name, image and detail.
 * The class implements Serializable, so a row can travel in an Intent extra or a Bundle through
 * putSerializable. The accessors store and return values without checks, so any field may be null
 * when its key is missing from the JSON.
 */
package com.bratavik.mobile.home.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RowInfo implements Serializable
{

    @Expose
    @SerializedName("tabEnt")
    private String tabEnt;

    @Expose
    @SerializedName("reqSeq")
    private String reqSeq;

    /**
     * The Java name differs from the JSON key prodNameRef; SerializedName binds them, so renaming
     * the field keeps parsing intact but changing the key string breaks it.
     */
    @Expose
    @SerializedName("prodNameRef")
    private String txtDes1;

    /**
     * Bound to the key prodNameNat, the Nat counterpart of txtDes1.
     */
    @Expose
    @SerializedName("prodNameNat")
    private String txtDesNat1;

    /**
     * Bound to shoProdNameRef, and txtDesNat2 below to shoProdNameNat, following the same rename
     * rule as txtDes1.
     */
    @Expose
    @SerializedName("shoProdNameRef")
    private String txtDes2;

    @Expose
    @SerializedName("shoProdNameNat")
    private String txtDesNat2;

    @Expose
    @SerializedName("imgRefLang")
    private String imgRefLang;

    @Expose
    @SerializedName("imgNatLang")
    private String imgNatLang;

    @Expose
    @SerializedName("detRefLang")
    private String detRefLang;

    @Expose
    @SerializedName("detNatLang")
    private String detNatLang;

    public String getDetNatLang() {
        return detNatLang;
    }

    public String getDetRefLang()
    {
        return detRefLang;
    }

    public String getImgNatLang() {
        return imgNatLang;
    }

    public String getImgRefLang() {
        return imgRefLang;
    }

    public String getReqSeq() {
        return reqSeq;
    }

    public String getTabEnt()
    {
        return tabEnt;
    }

    public String getTxtDes1() {
        return txtDes1;
    }

    public String getTxtDes2() {
        return txtDes2;
    }

    public String getTxtDesNat1() {
        return txtDesNat1;
    }

    public String getTxtDesNat2() {
        return txtDesNat2;
    }

    public void setDetNatLang(String detNatLang) {
        this.detNatLang = detNatLang;
    }

    public void setDetRefLang(String detRefLang) {
        this.detRefLang = detRefLang;
    }

    public void setImgNatLang(String imgNatLang) {
        this.imgNatLang = imgNatLang;
    }

    public void setImgRefLang(String imgRefLang)
    {
        this.imgRefLang = imgRefLang;
    }

    public void setReqSeq(String reqSeq) {
        this.reqSeq = reqSeq;
    }

    public void setTabEnt(String tabEnt) {
        this.tabEnt = tabEnt;
    }

    public void setTxtDes1(String txtDes1) {
        this.txtDes1 = txtDes1;
    }

    public void setTxtDes2(String txtDes2) {
        this.txtDes2 = txtDes2;
    }

    public void setTxtDesNat1(String txtDesNat1) {
        this.txtDesNat1 = txtDesNat1;
    }

    public void setTxtDesNat2(String txtDesNat2) {
        this.txtDesNat2 = txtDesNat2;
    }

    /**
     * Labels use the Java field names rather than the JSON keys, so txtDes1 appears where the JSON
     * says prodNameRef.
     */
    @Override
    public String toString() {
        return "RowInfo{" +
                "tabEnt='" + tabEnt + '\'' +
                ", reqSeq='" + reqSeq + '\'' +
                ", txtDes1='" + txtDes1 + '\'' +
                ", txtDesNat1='" + txtDesNat1 + '\'' +
                ", txtDes2='" + txtDes2 + '\'' +
                ", txtDesNat2='" + txtDesNat2 + '\'' +
                ", imgRefLang='" + imgRefLang + '\'' +
                ", imgNatLang='" + imgNatLang + '\'' +
                ", detRefLang='" + detRefLang + '\'' +
                ", detNatLang='" + detNatLang + '\'' +
                '}';
    }
}
