/*
 * Shows the fields of one transaction, which the history list passes as a serialized object under
 * the "DT" extra. Null remarks show as empty text, and the amount shows the debit amount when
 * present, otherwise the credit amount.
 */
package com.bratavik.mobile.transactionhistory;

import android.os.Bundle;

import app.base.DrawerActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;

public class TransactionDetails extends DrawerActivity  {

	/**
	 * The layout and page title are handed to the drawer base class rather than set in onCreate.
	 */
	public TransactionDetails() {
		super(R.layout.transaction_details_activity, R.string.transaction_details);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/** get the details of the trx */
		TransactionDT dt = (TransactionDT) getIntent().getSerializableExtra("DT");

		/** set fields */
		((ITextView) findViewById(R.id.transRemarkTxt)).setText(dt.getRemarks() == null ? "" : dt.getRemarks());
		((ITextView) findViewById(R.id.transAmtTxt)).setText(dt.getDebitAmount() == null ?
				dt.getCreditAmount() : dt.getDebitAmount());
		((ITextView) findViewById(R.id.transValueDateTxt)).setText(dt.getTheDate());
		((ITextView) findViewById(R.id.transDateTxt)).setText(dt.getTransactionDate());
		((ITextView) findViewById(R.id.availableBalanceTxt)).setText(dt.getTransactionAmount());
	}

	
}
