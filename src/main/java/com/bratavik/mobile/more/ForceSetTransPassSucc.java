/*
 * Success screen after a transaction password is accepted: it applies the saved locale, shows the
 * server message passed in the errorMsg extra and uses the same toolbar title as the password
 * form. Done and back both open MainDashboard with NEW_TASK and CLEAR_TOP and finish this screen,
 * so the user cannot go back to the form from here.
 */
package com.bratavik.mobile.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.util.LocaleHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.ITextView;

import java.util.HashMap;
import java.util.Objects;

public class ForceSetTransPassSucc extends Activity {

    public HashMap<String, String> prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sessionManager = new SessionManager(this);
        prefs = sessionManager.getSessionMap();

        String languageLocal = prefs.get("languageLocal");

        // requireNonNull throws NullPointerException when the session has no languageLocal; any
        // value containing "ar" selects Arabic.
        if (Objects.requireNonNull(languageLocal).contains("ar")) {
            LocaleHelper.applyArabicLocale(this);
        } else {
            LocaleHelper.applyDefaultLocale(this);
        }

        setContentView(R.layout.set_transaction_password_succ);

        // define the message
        ITextView errorMsg = findViewById(R.id.errorMessagesTxt);
        Intent intent = getIntent();
        String msg = intent.getStringExtra("errorMsg");
        errorMsg.setText(msg);

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        toolbar.setVisibility(View.VISIBLE);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.set_trans_password_label);

        findViewById(R.id.doneBTN).setOnClickListener(this::onDoneClicked);
    }

    private void onDoneClicked(View v) {

        Intent intent = new Intent(ForceSetTransPassSucc.this, MainDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super already finishes this activity; the dashboard is then started so back ends there
        // rather than on whatever lies below.
        super.onBackPressed();

        Intent intent = new Intent(ForceSetTransPassSucc.this, MainDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        SessionManager sessionManager = new SessionManager(this);
        prefs = sessionManager.getSessionMap();

        String languageLocal = prefs.get("languageLocal");

        // Re-applies the locale on every resume from the current session values.
        if (Objects.requireNonNull(languageLocal).contains("ar")) {
            LocaleHelper.applyArabicLocale(this);
        } else {
            LocaleHelper.applyDefaultLocale(this);
        }
    }
}
