/*
 * Shows the result message of digital ID registration inside the drawer screen, using the same
 * layout and extras as the standalone success screen. The image switches to an error icon when
 * "ERROR_CODE" is not "0". Back returns to FdidRegistration with CLEAR_TOP and NEW_TASK rather
 * than to the confirmation screen.
 */
package com.bratavik.mobile.fdid;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;

import app.base.DrawerActivity;

import java.util.Objects;

public class FdidRegistrationSuccess extends DrawerActivity {

    TextView messageView;
    ImageButton successImage;
    public FdidRegistrationSuccess() {
        super(R.layout.activity_success_fdid, R.string.register_fdid_pt);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Returning to FdidRegistration rather than the previous screen keeps the user from
        // landing on the expired confirmation step.
        Intent intent = new Intent(this, FdidRegistration.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        messageView = findViewById(R.id.successMessagesTxt);
        successImage = findViewById(R.id.succImage);

        if (getIntent() != null && getIntent().hasExtra("ERROR_CODE")) {
            String errorCode = getIntent().getStringExtra("ERROR_CODE");
            // If the extra is present but null, requireNonNull throws. Any code other than "0",
            // which FdidRegistrationConf never passes here, shows the error drawable.
            if (!Objects.requireNonNull(errorCode).equals("0")) {
                successImage.setImageDrawable(getDrawable(R.drawable.error));
            }
        }

        // Without this extra the layout's own text stays.
        if ((getIntent() != null) && (getIntent().hasExtra("MESSAGE"))) {
            messageView.setText(getIntent().getStringExtra("MESSAGE"));
        }

    }
}
