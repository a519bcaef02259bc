package homeui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.util.LocaleHelper;
import app.util.SessionManager;

import com.google.android.material.bottomsheet.b_2;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.home.WelcomePage;
import com.bratavik.mobile.main.FAQs;

import java.util.HashMap;

/**
 * Bottom sheet with language switch, help, share and close actions.
 */
public class HelpSheetDialog extends b_2 {
    public View rootView;
    public TextView aboutText, helpText, shareText, closeText;
    public Button enButton, arButton;

    /**
     * Both close and cancel restart the rotation when l() is a WelcomePage, so either way of
     * leaving the sheet restores it.
     */
    private void onCloseClicked(View view) {
        if( l() != null){
            if( l() instanceof  WelcomePage){
                WelcomePage welcomePage=(WelcomePage)l();
                welcomePage.startVerticalRotation();
            }
        }
        R1();
    }

    /**
     * The locale is stored before recreate() so the rebuilt screen picks up the new language.
     */
    private void onEnglishClicked(View view) {
        LocaleHelper.setEnglishLocale(l());
        l().recreate();
        R1();
    }

    private void onArabicClicked(View view) {
        LocaleHelper.setArabicLocale(l());
        l().recreate();
        R1();
    }

    @Override
    public void M0() {
        super.M0();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if(l()!=null){
            if( l() instanceof  WelcomePage){
                WelcomePage welcomePage=(WelcomePage)l();
                welcomePage.startVerticalRotation();
            }

        }
    }

    @Override
    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound here; the listeners are set in Q0 once the view exists.
        rootView = inflater.inflate(R.layout.ziraat_bottom_sheet, container, false);

        // Initialize views
        bindViews();

        return rootView;
    }

    @Override
    public void Q0(View view, Bundle savedInstanceState) {
        super.Q0(view, savedInstanceState);

        // Set click listeners
        SessionManager session = new SessionManager(l());
        HashMap<String, String> sessionMap = session.getSessionMap();

        closeText.setOnClickListener(v -> onCloseClicked(v));

        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextPage = new Intent(l(), FAQs.class);
                K1(nextPage);
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Fast and Safe Transaction at any time: https://play.google.com/store/apps/details?id=com.example.bankapp");
                share.setType("text/plain");
                K1(share);
            }
        });


        // Highlights English only when "languageLocal" is present and contains "en". A missing
        // value or any other value highlights Arabic.
        if (sessionMap.get("languageLocal") != null && sessionMap.get("languageLocal").contains("en")) {
            arButton.setBackground(null);
            arButton.setTextColor(M().getColor(R.color.myTextPrimaryColor));
            enButton.setBackground(M().getDrawable(R.drawable.buttons_corners_custom));
            enButton.setTextColor(M().getColor(R.color.myWhiteColor));
        } else {
            enButton.setBackground(null);
            enButton.setTextColor(M().getColor(R.color.myTextPrimaryColor));
            arButton.setBackground(M().getDrawable(R.drawable.buttons_corners_custom));
            arButton.setTextColor(M().getColor(R.color.myWhiteColor));
        }

        enButton.setOnClickListener(v -> onEnglishClicked(v));
        arButton.setOnClickListener(v -> onArabicClicked(v));
    }

    /**
     * Must run after rootView is inflated; every lookup depends on it.
     */
    public final void bindViews() {
        arButton = rootView.findViewById(R.id.ARLangBTN);
        enButton = rootView.findViewById(R.id.ENLangBTN);
        aboutText = rootView.findViewById(R.id.aboutAppTV);
        helpText = rootView.findViewById(R.id.helpTV);
        shareText = rootView.findViewById(R.id.shareTV);
        closeText = rootView.findViewById(R.id.closeTV);
    }
}
