/*
 * Response that carries a list of CompanyDT entries and a corporate flag string on top of the
 * fields inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CompanyRespDT extends ResponseCommonDT {
	
	private static final long serialVersionUID = 1L;
    
	private List<CompanyDT> companyDt;
    private String corpFlag;

    public void addCompanyDt(CompanyDT companyDt) {
        getCompanyDt().add(companyDt);
    }

    /**
     * Creates the list on first use, so addCompanyDt never meets a null list; toString reads the
     * field directly and prints null until this has run.
     */
    public List<CompanyDT> getCompanyDt() {
        if(companyDt==null)
            companyDt =new ArrayList<CompanyDT>();
        return companyDt;
    }

    public String getCorpFlag() {
        return corpFlag;
    }

    public void setCompanyDt(List<CompanyDT> companyDt) {
        this.companyDt = companyDt;
    }

    public void setCorpFlag(String corpFlag) {
        this.corpFlag = corpFlag;
    }

    @Override
    public String toString() {
        return "CompanyRespDT [companyDt=" + companyDt + ", corpFlag=" + corpFlag + ", toString()=" + super.toString()
                + "]";
    }

}
