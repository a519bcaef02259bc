/*
 * Holds one field's fieldCode, its fieldTitleEn and fieldTitleAr titles, and a regex string, each
 * with a plain getter and setter.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

public class Field {

    private String fieldTitleEn;
    private String fieldTitleAr;
    private String fieldCode;
    /**
     * Kept as an uncompiled string. Nothing here checks that it is a valid pattern, so a bad value
     * only surfaces where a caller compiles or matches it.
     */
    private String regex;

    public String getFieldCode() {
        return fieldCode;
    }

    public String getFieldTitleAr() {
        return fieldTitleAr;
    }

    public String getFieldTitleEn() {
        return fieldTitleEn;
    }

    public String getRegex() {
        return regex;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public void setFieldTitleAr(String fieldTitleAr) {
        this.fieldTitleAr = fieldTitleAr;
    }

    public void setFieldTitleEn(String fieldTitleEn) {
        this.fieldTitleEn = fieldTitleEn;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

}
