/*
 * A response that extends ResponseCommonDT and holds a list of GetAllTextTabs rows; the list is
 * null until setGetAllTexts is called.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class GetAllTextTabRes extends ResponseCommonDT {

    private List<GetAllTextTabs> getAllTexts;

    public List<GetAllTextTabs> getGetAllTexts() {
        return getAllTexts;
    }

    public void setGetAllTexts(List<GetAllTextTabs> getAllTexts) {
        this.getAllTexts = getAllTexts;
    }

}
