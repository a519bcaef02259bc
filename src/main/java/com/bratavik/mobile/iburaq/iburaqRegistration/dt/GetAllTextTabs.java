/*
 * A plain row of String values with no Gson annotations and no Serializable marker. It holds a
 * tabID and tabEnt pair, a description, ten numbered conVal slots, seven numbered userCode slots,
 * and abrEng and abrNatLan. Each value has only a getter, a setter and a place in toString, so the
 * class enforces no rules of its own.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

public class GetAllTextTabs {

    private String tabID;

    private String tabEnt;

    private String description;

    /**
     * conVal1 through conVal10 are independent slots numbered from 1, with no slot 0 and no array
     * behind them; a value that is never set just stays null.
     */
    private String conVal1;

    private String conVal2;

    private String conVal3;

    private String conVal4;

    private String conVal5;

    private String conVal6;

    private String conVal7;

    private String conVal8;

    private String conVal9;

    private String conVal10;

    /**
     * userCode1 through userCode7 follow the same pattern as the conVal slots, and each is reached
     * only through its own getter and setter.
     */
    private String userCode1;

    private String userCode2;

    private String userCode3;

    private String userCode4;

    private String userCode5;

    private String userCode6;

    private String userCode7;

    /**
     * abrEng and abrNatLan are kept side by side; nothing here chooses between them.
     */
    private String abrEng;

    private String abrNatLan;

    public String getAbrEng() {
        return abrEng;
    }

    public String getAbrNatLan() {
        return abrNatLan;
    }

    public String getConVal1() {
        return conVal1;
    }

    /**
     * Accessors are ordered by name, so getConVal10 sits between getConVal1 and getConVal2, while
     * toString follows numeric order.
     */
    public String getConVal10() {
        return conVal10;
    }

    public String getConVal2() {
        return conVal2;
    }

    public String getConVal3() {
        return conVal3;
    }

    public String getConVal4() {
        return conVal4;
    }

    public String getConVal5() {
        return conVal5;
    }

    public String getConVal6() {
        return conVal6;
    }

    public String getConVal7() {
        return conVal7;
    }

    public String getConVal8() {
        return conVal8;
    }

    public String getConVal9() {
        return conVal9;
    }

    public String getDescription() {
        return description;
    }

    public String getTabEnt() {
        return tabEnt;
    }

    public String getTabID() {
        return tabID;
    }

    public String getUserCode1() {
        return userCode1;
    }

    public String getUserCode2() {
        return userCode2;
    }

    public String getUserCode3() {
        return userCode3;
    }

    public String getUserCode4() {
        return userCode4;
    }

    public String getUserCode5() {
        return userCode5;
    }

    public String getUserCode6() {
        return userCode6;
    }

    public String getUserCode7() {
        return userCode7;
    }

    /**
     * Setters store the reference as given, with no trimming or null check, so passing null clears
     * a value.
     */
    public void setAbrEng(String abrEng) {
        this.abrEng = abrEng;
    }

    public void setAbrNatLan(String abrNatLan) {
        this.abrNatLan = abrNatLan;
    }

    public void setConVal1(String conVal1) {
        this.conVal1 = conVal1;
    }

    public void setConVal10(String conVal10) {
        this.conVal10 = conVal10;
    }

    public void setConVal2(String conVal2) {
        this.conVal2 = conVal2;
    }

    public void setConVal3(String conVal3) {
        this.conVal3 = conVal3;
    }

    public void setConVal4(String conVal4) {
        this.conVal4 = conVal4;
    }

    public void setConVal5(String conVal5) {
        this.conVal5 = conVal5;
    }

    public void setConVal6(String conVal6) {
        this.conVal6 = conVal6;
    }

    public void setConVal7(String conVal7) {
        this.conVal7 = conVal7;
    }

    public void setConVal8(String conVal8) {
        this.conVal8 = conVal8;
    }

    public void setConVal9(String conVal9) {
        this.conVal9 = conVal9;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTabEnt(String tabEnt) {
        this.tabEnt = tabEnt;
    }

    public void setTabID(String tabID) {
        this.tabID = tabID;
    }

    public void setUserCode1(String userCode1) {
        this.userCode1 = userCode1;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }

    public void setUserCode3(String userCode3) {
        this.userCode3 = userCode3;
    }

    public void setUserCode4(String userCode4) {
        this.userCode4 = userCode4;
    }

    public void setUserCode5(String userCode5) {
        this.userCode5 = userCode5;
    }

    public void setUserCode6(String userCode6) {
        this.userCode6 = userCode6;
    }

    public void setUserCode7(String userCode7) {
        this.userCode7 = userCode7;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order from tabID through abrNatLan, with unset values shown
        // as the bare word null and no quotes, e.g. conVal10=null.
        return "GetAllTextTabs [tabID=" + tabID + ", tabEnt=" + tabEnt + ", description=" + description
              + ", conVal1=" + conVal1 + ", conVal2=" + conVal2 + ", conVal3=" + conVal3 + ", conVal4="
              + conVal4 + ", conVal5=" + conVal5 + ", conVal6=" + conVal6 + ", conVal7=" + conVal7
              + ", conVal8=" + conVal8 + ", conVal9=" + conVal9 + ", conVal10=" + conVal10 + ", userCode1="
              + userCode1 + ", userCode2=" + userCode2 + ", userCode3=" + userCode3 + ", userCode4=" + userCode4
              + ", userCode5=" + userCode5 + ", userCode6=" + userCode6 + ", userCode7=" + userCode7
              + ", abrEng=" + abrEng + ", abrNatLan=" + abrNatLan + "]";
    }

}
