/*
 * Shows the message from a digital ID operation, passed in the "MESSAGE" extra. The success image
 * is replaced by an error icon when the "ERROR_CODE" extra is anything other than "0". Back opens
 * the splash screen with CLEAR_TOP and NEW_TASK and finishes this screen.
 */
package com.bratavik.mobile.fdid;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.Splash;

import java.util.Objects;

public class FdidAuthSuccess extends AppCompatActivity {

    TextView messageView;
    ImageButton successImage;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_fdid);

        messageView = findViewById(R.id.successMessagesTxt);
        successImage = findViewById(R.id.succImage);

        if (getIntent() != null && getIntent().hasExtra("ERROR_CODE")) {
            String errorCode = getIntent().getStringExtra("ERROR_CODE");
            // If the extra is present but null, requireNonNull throws a NullPointerException. Any
            // code other than "0" swaps in the error drawable.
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
