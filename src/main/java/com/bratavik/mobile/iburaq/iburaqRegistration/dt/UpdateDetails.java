/*
 * Carries an account id and its contact detail list, both with non-null defaults, so a fresh
 * instance reads as "" and an empty list.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.ContactDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateDetails implements Serializable
{
    private String acctId="";

    private List<ContactDetail> contactDetailList=new ArrayList<>();

    public String getAcctId(){
        return acctId;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object.
     */
    public List<ContactDetail> getContactDetailList(){
        return contactDetailList;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setContactDetailList(List<ContactDetail> contactDetailList) {
        this.contactDetailList = contactDetailList;
    }
}
