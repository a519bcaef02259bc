/*
 * Shows the result screen after a payment request succeeds. The constructor hands the layout and
 * title resources to DrawerActivity, and onCreate binds the views, shows the "ErrorMessage" extra
 * and switches the title when a "title" extra is present. The Done button and the back key both
 * start MainDashboard instead of returning to the previous screen.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.IButton;

import app.base.DrawerActivity;

public class SendPaymentSucc  extends DrawerActivity {

    public IButton doneBtn;
    public TextView errorMessageText;
    public SendPaymentSucc() {
        super(R.layout.single_credit_transfer_succ_layout,R.string.page_title_cliq_instant_trans);
    }

    public final void bindViews() {
        // binding doneBtn component with its id
        doneBtn = (IButton) findViewById(R.id.DoneBtn);
        // binding error message component with its id
        errorMessageText = (TextView) findViewById(R.id.errorMessagesTxt);
    }
    /**
     * Does not call super.onBackPressed(), so back never just finishes this activity; it starts a
     * new MainDashboard, the same as the Done button.
     */
    @Override
    public void onBackPressed() {
        Intent mainPage = new Intent(SendPaymentSucc.this, MainDashboard.class);
        startActivity(mainPage);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any setText or listener call below, because the view fields stay null
        // until bindViews fills them.
        bindViews();

        // set the error message
        errorMessageText.setText(getIntent().getStringExtra("ErrorMessage"));

        // Only the presence of a non-null "title" extra matters; its value is never read, and the
        // title is always set to the bulk-payment string.
        if (getIntent() != null && getIntent().getStringExtra("title") != null) {
            titleView.setText(R.string.page_title_bulk_payment);
        }

        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainPage = new Intent(SendPaymentSucc.this, MainDashboard.class);
                startActivity(mainPage);
            }
        });

    }
}
