/*
 * Read-only detail screen for one post-dated cheque. It takes the PostDateChequeSuccRespDT that
 * PostDateChequeBook sends under the intent extra key "DT" and copies each of its fields into its
 * own labelled text view. The back button then returns to the previous screen.
 */
package com.bratavik.mobile.postdatechequebook;

import android.os.Bundle;
import android.view.View;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;

import app.base.DrawerActivity;

public class PostDateBookRequestData extends DrawerActivity {

	/**
	 * Hands the detail layout and the post-dated cheque book page title to DrawerActivity.
	 */
	public PostDateBookRequestData() {
		super(R.layout.post_date_cheque_book_data,R.string.Page_title_post_date_chq_book);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The view lookups below come after super.onCreate, which works with the layout given in
		// the constructor.
		super.onCreate(savedInstanceState);

		final ITextView accountNumberTV =(ITextView)findViewById(R.id.accountNumberTV);
		final ITextView chequeDateTV =(ITextView)findViewById(R.id.chequeDateTV);
		final ITextView currencyTV =(ITextView)findViewById(R.id.currencyTV);
		final ITextView transactionAmtTV =(ITextView)findViewById(R.id.transactionAmtTV);
		final ITextView chequeNumberTV =(ITextView)findViewById(R.id.chequeNumberTV);
		final ITextView transactionDateTV =(ITextView)findViewById(R.id.transactionDateTV);
		final ITextView drawnOnBankTV =(ITextView)findViewById(R.id.drawnOnBankTV);
		final ITextView drawnOnBranchTV =(ITextView)findViewById(R.id.drawnOnBranchTV);
		final ITextView drawnNameTV =(ITextView)findViewById(R.id.drawnNameTV);
		final ITextView processStatusTV =(ITextView)findViewById(R.id.processStatusTV);
		final ITextView processDateTV =(ITextView)findViewById(R.id.processDateTV);

		if(getIntent() != null){

			// The key "DT" must match the key used in PostDateChequeBook.requestChequeDetails. The
			// cast is to the same type that was stored there.
			PostDateChequeSuccRespDT postDateSeccessDT = (PostDateChequeSuccRespDT) getIntent().getSerializableExtra("DT");

			accountNumberTV.setText(postDateSeccessDT.getAccountNo());
			chequeDateTV.setText(postDateSeccessDT.getChequeDate());
			currencyTV.setText(postDateSeccessDT.getCurCode());
			// The amount is the only value trimmed of surrounding whitespace before it is
			// displayed.
			transactionAmtTV.setText(postDateSeccessDT.getTraAmt().trim());
			chequeNumberTV.setText(postDateSeccessDT.getDocNum());
			transactionDateTV.setText(postDateSeccessDT.getTraDate());
			drawnOnBankTV.setText(postDateSeccessDT.getBankName());
			// The branch label shows the getDraOnBraCode value as returned, and the bank label
			// uses getBankName.
			drawnOnBranchTV.setText(postDateSeccessDT.getDraOnBraCode());
			drawnNameTV.setText(postDateSeccessDT.getDraName());
			processStatusTV.setText(postDateSeccessDT.getProCode());
			processDateTV.setText(postDateSeccessDT.getProDate());

		}


		IButton backBtn = (IButton) findViewById(R.id.backBtn);

		// The back button runs the same path as the system back key, which finishes this screen
		// and shows the cheque list again.
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});
	}
}
