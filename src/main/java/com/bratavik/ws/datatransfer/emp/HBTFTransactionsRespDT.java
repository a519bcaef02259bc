/*
 * Response wrapper that adds a list of HBTFPTransactionDT records and a security-code string to
 * the common response fields. The list is created eagerly and recreated by the getter if it was
 * set to null, so addTransactionDt can always append.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class HBTFTransactionsRespDT extends ResponseCommonDT implements Comparable<TransactionDT>{

	private static final long serialVersionUID = 1L;
	private List<HBTFPTransactionDT> transactionDt = new ArrayList<HBTFPTransactionDT>();
	private String custCardSecCode;
	
	public void addTransactionDt(HBTFPTransactionDT dt) {
		getTransactionDt().add(dt);
	}
	@Override
	public int compareTo(TransactionDT transactionDt) {
		// Returns 0 for every argument, so this type ranks equal to any TransactionDT; it does not
		// order the list it holds.
		return 0;
	}
	public String getCustCardSecCode() {
		return custCardSecCode;
	}
	public List<HBTFPTransactionDT> getTransactionDt() {
		if( transactionDt == null ){
			transactionDt = new ArrayList<HBTFPTransactionDT>();
		}
		return transactionDt;
	}
	
	public void setCustCardSecCode(String custCardSecCode) {
		this.custCardSecCode = custCardSecCode;
	}
	public void setTransactionDt(List<HBTFPTransactionDT> transactionDt) {
		this.transactionDt = transactionDt;
	}
	@Override
	public String toString() {
		return super.toString() + "HBTFTransactionsRespDT [transactionDt=" + transactionDt.toString() + ", custCardSecCode=" + custCardSecCode + "]";
	}

}
