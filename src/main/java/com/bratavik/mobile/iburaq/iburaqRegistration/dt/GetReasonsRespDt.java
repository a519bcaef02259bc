package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import g6.a_2;
import g6.c_2;

import java.util.List;

public class GetReasonsRespDt extends ResponseCommonDT {

    /**
     * Fixed so serialized instances stay compatible across recompiles. Changing it rejects streams
     * written with the old value.
     */
    private static final long serialVersionUID = -8306913323235391157L;

    @c_2("type")
    @a_2
    private String type;

    @c_2("returnMotivesList")
    @a_2
    private List<ReturnMotives> returnMotivesList;

    public List<ReturnMotives> getReturnMotivesList() {
        return returnMotivesList;
    }

    public String getType() {
        return type;
    }

    public void setReturnMotivesList(List<ReturnMotives> returnMotivesList) {
        this.returnMotivesList = returnMotivesList;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Uses the identity hash rather than hashCode and prints <null> for null fields. Inherited
        // fields from ResponseCommonDT are not printed.
        return GetReasonsRespDt.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "type" + '=' + (this.type == null ? "<null>" : this.type) + ',' + "returnMotivesList" + '=' + (this.returnMotivesList == null ? "<null>" : this.returnMotivesList) + ']';
    }

}
