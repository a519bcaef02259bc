/*
 * Shows the outcome of a submitted cheque book order. The server message comes from the
 * "errorMessage" extra, display strings from plain extras, and the count and receiver name from
 * the forwarded request; both exits lead to MainDashboard.
 */
package com.bratavik.mobile.chequebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;

import app.base.DrawerActivity;

public class ChequeBookRequestSucc extends DrawerActivity {

    public IButton backButton;

    public ChequeBookRequestSucc() {
        super(R.layout.cheque_book_requst_succ, R.string.page_title_cheques_request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);


        ((TextView)findViewById(R.id.errorMessagesTxt)).setText(getIntent().getStringExtra("errorMessage"));

        /************************* widgets ***********************/
        TextView accountNameView = (TextView) findViewById(R.id.accountNameTV);
        TextView accountNumberView = (TextView) findViewById(R.id.accountNumberTV);
        TextView chequeBookView = (TextView) findViewById(R.id.chequeBookTV);
        TextView noOfChequeBookView = (TextView) findViewById(R.id.NoOfChequeBookTV);
        TextView collectionBranchView = (TextView) findViewById(R.id.collectionBranchTV);
        TextView receiverNameView = (TextView) findViewById(R.id.receiverNameTV);
        // The ChequeBookSuccReqDT sent by the confirmation screen under "DT". It must be present,
        // since its count and receiver name are read directly.
        ChequeBookSuccReqDT requestDT = (ChequeBookSuccReqDT) getIntent().getSerializableExtra("DT");
        accountNumberView.setText(getIntent().getStringExtra("accountNumber"));
        accountNameView.setText(getIntent().getStringExtra("ACCOUNT_DESC"));
        chequeBookView.setText(getIntent().getStringExtra("chequeBookDesc"));
        noOfChequeBookView.setText(requestDT.getNumOfChequeBookTxt());
        collectionBranchView.setText(getIntent().getStringExtra("branchName"));
        receiverNameView.setText(requestDT.getReceiverName());

        /************************* buttons ***********************/
        backButton = findViewById(R.id.backBtn);
        // Opens MainDashboard with NEW_TASK and CLEAR_TOP. If the dashboard is already in the
        // task, the activities above it, this one included, are finished.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChequeBookRequestSucc.this,MainDashboard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Does not call super, so back never returns to the confirmation screen; it goes to the
     * dashboard the same way as the back button.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ChequeBookRequestSucc.this,MainDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
