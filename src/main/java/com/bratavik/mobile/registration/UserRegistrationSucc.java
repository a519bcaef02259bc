/*
 * Final screen of registration or password change: it shows a success message chosen by the
 * "RegistrationFlag" extra and offers a button back to the login page. onCreate applies the
 * session locale before inflating the layout, then reads the title and flag from the extras and
 * wires the button and toolbar. The toolbar sizing helpers are the same as on the OTP screen.
 */
package com.bratavik.mobile.registration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.LocaleHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.home.LoginPage;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

public  class UserRegistrationSucc extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager session = new SessionManager(UserRegistrationSucc.this);
        HashMap<String, String> languageMap = session.getSessionMap();

        // Same locale rule as the OTP screen: "ar" anywhere in "languageLocal" selects Arabic.
        // The locale is applied before setContentView so the layout and message use it.
        if (languageMap != null && languageMap.get("languageLocal") != null && !languageMap.get("languageLocal").trim().equals("")) {
            if (languageMap.get("languageLocal").contains("ar")) {
                LocaleHelper.applyArabicLocale(UserRegistrationSucc.this);
            } else {
                LocaleHelper.applyDefaultLocale(UserRegistrationSucc.this);
            }
        } else {
            LocaleHelper.applyDefaultLocale(UserRegistrationSucc.this);
        }

        setContentView(R.layout.user_registration_succ_activity);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));
        // Without extras the screen shows only its layout, with no button action, message or
        // toolbar setup.
        Bundle extrasData = getIntent().getExtras();
        if (extrasData == null) {
            return;
        }

        int pageTitle = extrasData.getInt("PageTitle");
        String registrationFlag = extrasData.getString("RegistrationFlag");

        final TextView notice = (TextView) findViewById(R.id.successMessagesTxt);

        // Opens LoginPage with "Key" set to "normalLogin" and finishes, so this screen is not left
        // on the back stack.
        Button openLogin = (Button) findViewById(R.id.backBtn);

        openLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent secondActivity = new Intent(UserRegistrationSucc.this, LoginPage.class);
                secondActivity.putExtra("Key", "normalLogin");
                startActivity(secondActivity);
                finish();
            }
        });

        // "1" shows the registration message and "2" the password-change message; any other value
        // leaves the layout's own text.
        if (registrationFlag.equals("1")) {

            notice.setText(R.string.registrationDoneSuccessfully);

        } else if (registrationFlag.equals("2")) {

            notice.setText(R.string.changedPasswordDoneSuccessfully);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        TextView txtTitle = toolbar.findViewById(R.id.toolbar_title);
        txtTitle.setText(pageTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_down);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Called after setSupportActionBar so it resizes the toolbar that is already in use.
        setupToolbarHeight();
    }


    /**
     * Rounds dp times the display density; for example, 41 dp at density 3.0 gives 123 px.
     */
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Returns 0 when the platform dimension is not found, so the toolbar is then just 41 dp tall.
     */
    public final int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("s", "getStatusBarHeight: result " + statusBarHeight);
        return statusBarHeight;
    }

    /**
     * Height is the status bar plus 41 dp, applied both as the layout height and as the minimum
     * height.
     */
    public final void setupToolbarHeight() {
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight() + dpToPx(41)));
        toolbar.setMinimumHeight(getStatusBarHeight() + dpToPx(41));
    }

}
