package com.bratavik.mobile.home.dt;

import g6.a_2;
import g6.c_2;

import java.io.Serializable;

/**
 * One row of feature data. It is Serializable so it can go into a Bundle or Intent extra with
 * putSerializable. Every value is a String, kept as Ref and Nat language pairs.
 */
public class RowInfo implements Serializable
{

    @a_2
    @c_2("tabEnt")
    private String tabEnt;

    @a_2
    @c_2("reqSeq")
    private String reqSeq;

    /**
     * Field names and annotation strings diverge from here: txtDes1 carries "prodNameRef",
     * txtDesNat1 "prodNameNat", txtDes2 "shoProdNameRef". The getters follow the field names.
     */
    @a_2
    @c_2("prodNameRef")
    private String txtDes1;

    @a_2
    @c_2("prodNameNat")
    private String txtDesNat1;

    @a_2
    @c_2("shoProdNameRef")
    private String txtDes2;

    @a_2
    @c_2("shoProdNameNat")
    private String txtDesNat2;

    @a_2
    @c_2("imgRefLang")
    private String imgRefLang;

    @a_2
    @c_2("imgNatLang")
    private String imgNatLang;

    @a_2
    @c_2("detRefLang")
    private String detRefLang;

    @a_2
    @c_2("detNatLang")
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
     * Prints field names, not annotation strings, so the output shows txtDes1 rather than
     * prodNameRef.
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
