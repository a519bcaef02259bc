/*
 * Shows the closing screen of a return-payment, recall-request or alias-update flow. onCreate
 * binds the views, reads a transaction detail and an error message from the launching intent, and
 * sets the title from them. Both the Done button and the back key then open the main dashboard.
 */
package com.bratavik.mobile.iburaq.requesttorecall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;
import com.bratavik.mobile.ui.IButton;

import app.base.DrawerActivity;

public class RecallReturnSucc extends DrawerActivity {

    public TxnDetail txnDetail ;
    public TextView successMessageText;
    public TextView errorMessageText;
    public IButton doneButton;
    /**
     * The title passed here is only a default, because onCreate always replaces it with one of
     * three titles.
     */
    public RecallReturnSucc() {
        super(R.layout.single_credit_transfer_succ_layout, R.string.return_payment_pt);
    }

    public final void initViews() {
        doneButton = findViewById(R.id.DoneBtn);
        errorMessageText = findViewById(R.id.errorMessagesTxt);
        successMessageText = findViewById(R.id.successMsgTxt);
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainDashboard.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();


        // This is null when the launcher sent no "TxnDetail" extra, and that case selects the
        // alias-update branch below.
        txnDetail = (TxnDetail) getIntent().getSerializableExtra("TxnDetail");

        String errorMessage = getIntent().getStringExtra("ErrorMessage");
        // A missing "ErrorMessage" extra gives null here, which the TextView shows as empty text.
        errorMessageText.setText(errorMessage);


        if (txnDetail != null) {

            // Direction "I" gets the return-payment title, and any other direction gets the
            // request-to-recall title.
            if (txnDetail.getTxnDir().equalsIgnoreCase("I")) {
                titleView.setText(R.string.return_payment_pt);
            } else {
                titleView.setText(R.string.request_to_recall_pt);
            }
        } else {
            titleView.setText(R.string.update_alias_pt);
            // Without a transaction detail the success line is hidden, leaving only the title and
            // the error text.
            successMessageText.setVisibility(View.GONE);
        }
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecallReturnSucc.this, MainDashboard.class);
                startActivity(intent);
            }
        });
    }
}
