/*
 * Wraps a list of AccTypeUser entries for JAXB, each bound as a repeated AccTypeUser element.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class AccTypeUserArray {

    @XmlElement(name = "AccTypeUser", nillable = true)
    protected List<AccTypeUser> accTypeUser;

    /**
     * Creates and stores an empty list when none is set, so callers can add entries straight to
     * the returned list. After setAccTypeUser(null), the next call yields a fresh empty list.
     */
    public List<AccTypeUser> getAccTypeUser() {
        if (accTypeUser == null) {
            accTypeUser = new ArrayList<>();
        }
        return accTypeUser;
    }

    public void setAccTypeUser(List<AccTypeUser> accTypeUser) {
        this.accTypeUser = accTypeUser;
    }

    /**
     * Reads the field directly, so it prints null until a list has been set or created by the
     * getter.
     */
    @Override
    public String toString() {
        return "AccTypeUserArray [accTypeUser=" + accTypeUser + "]";
    }

}
