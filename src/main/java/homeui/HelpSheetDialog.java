/*
 * Bottom sheet that lets the user switch between English and Arabic, open the FAQ screen, share a
 * fixed text message, or close the sheet. onCreateView inflates the layout and binds each widget
 * into a public field, then onViewCreated highlights one language button from the stored session
 * language and attaches the listeners. Closing or cancelling restarts the host's rotation when the
 * host is a WelcomePage. A language choice stores the locale, recreates the host activity and
 * dismisses the sheet.
 */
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.home.WelcomePage;
import com.bratavik.mobile.main.FAQs;

import java.util.HashMap;

/**
 * Bottom sheet with language switch, help, share and close actions.
 */
public class HelpSheetDialog extends BottomSheetDialogFragment {
    public View rootView;
    public TextView aboutText, helpText, shareText, closeText;
    public Button enButton, arButton;

    /**
     * Both close and cancel restart the rotation when getActivity() is a WelcomePage, so either
     * way of leaving the sheet restores it.
     */
    private void onCloseClicked(View view) {
        if( getActivity() != null){
            if( getActivity() instanceof  WelcomePage){
                WelcomePage welcomePage=(WelcomePage)getActivity();
                welcomePage.startVerticalRotation();
            }
        }
        dismiss();
    }

    /**
     * Stores the English locale, then recreates the host so its screens reload in that language,
     * and dismisses the sheet last; onArabicClicked follows the same three steps with the Arabic
     * locale.
     */
    private void onEnglishClicked(View view) {
        LocaleHelper.setEnglishLocale(getActivity());
        getActivity().recreate();
        dismiss();
    }

    private void onArabicClicked(View view) {
        LocaleHelper.setArabicLocale(getActivity());
        getActivity().recreate();
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs when the sheet is cancelled by a back press or an outside touch rather than by
     * dismiss(), so it repeats the close button's rotation restart for that exit path.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if(getActivity()!=null){
            if( getActivity() instanceof  WelcomePage){
                WelcomePage welcomePage=(WelcomePage)getActivity();
                welcomePage.startVerticalRotation();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound here; the listeners are set in onViewCreated once the view exists.
        rootView = inflater.inflate(R.layout.ziraat_bottom_sheet, container, false);

        // Initialize views
        bindViews();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set click listeners
        SessionManager session = new SessionManager(getActivity());
        // The stored language is read from this map under languageLocal; a missing entry leads to
        // the Arabic branch below.
        HashMap<String, String> sessionMap = session.getSessionMap();

        closeText.setOnClickListener(v -> onCloseClicked(v));

        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextPage = new Intent(getActivity(), FAQs.class);
                startActivity(nextPage);
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No chooser is wrapped around this intent, so the platform resolves which app
                // receives the plain text.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Fast and Safe Transaction at any time: https://play.google.com/store/apps/details?id=com.example.bankapp");
                share.setType("text/plain");
                startActivity(share);
            }
        });


        // Only a value containing "en", such as "en" or "en_US", highlights English; null, "ar" or
        // any other value highlights Arabic. The chosen button gets the rounded background and
        // white text, and the other loses its background.
        if (sessionMap.get("languageLocal") != null && sessionMap.get("languageLocal").contains("en")) {
            arButton.setBackground(null);
            arButton.setTextColor(getResources().getColor(R.color.myTextPrimaryColor));
            enButton.setBackground(getResources().getDrawable(R.drawable.buttons_corners_custom));
            enButton.setTextColor(getResources().getColor(R.color.myWhiteColor));
        } else {
            enButton.setBackground(null);
            enButton.setTextColor(getResources().getColor(R.color.myTextPrimaryColor));
            arButton.setBackground(getResources().getDrawable(R.drawable.buttons_corners_custom));
            arButton.setTextColor(getResources().getColor(R.color.myWhiteColor));
        }

        enButton.setOnClickListener(v -> onEnglishClicked(v));
        arButton.setOnClickListener(v -> onArabicClicked(v));
    }

    /**
     * Every lookup goes through rootView, so this must run after the inflate in onCreateView.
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
