/*
 * Login-screen menu of five buttons. onCreateView inflates the layout, binds the buttons, reads
 * the device manufacturer once and attaches the listeners. Three buttons forward a code to the
 * host WelcomePage's loadAppInfo. The how-to button opens the FAQ screen, and the card-app button
 * opens that app's listing in a store chosen by the manufacturer. The three info buttons do
 * nothing unless the host is a WelcomePage.
 */
package homeui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.home.WelcomePage;
import com.bratavik.mobile.main.FAQs;

public class LoginMenuFragment extends Fragment {

    public View rootView;
    public Button howToButton, nearestBranchButton, currencyButton, callCenterButton, bankCardAppButton;

    /**
     * Each info button hands its own code to WelcomePage.loadAppInfo ("2" here, "3" call center,
     * "4" currency). Nothing happens unless getActivity() is a WelcomePage.
     */
    private void onNearestBranchClicked(View view) {
        if (getActivity() != null) {
            if (getActivity() instanceof WelcomePage) {
                WelcomePage welcomePage = (WelcomePage) getActivity();
                welcomePage.loadAppInfo("2");
            }
        }

    }

    private void onCurrencyClicked(View view) {
        if (getActivity() != null) {
            if (getActivity() instanceof WelcomePage) {
                WelcomePage welcomePage = (WelcomePage) getActivity();
                welcomePage.loadAppInfo("4");
            }
        }
    }

    private void onCallCenterClicked(View view) {
        if (getActivity() != null) {

            if (getActivity() instanceof WelcomePage) {
                WelcomePage welcomePage = (WelcomePage) getActivity();
                welcomePage.loadAppInfo("3");
            }

        }
    }

    /**
     * Only an exact, case-sensitive match on the one manufacturer name checked here goes to that
     * vendor's app market; every other value, including the same name in other letter case, goes
     * to the Play Store app. setPackage pins each intent to a single store app, so when that app
     * is absent startActivity throws ActivityNotFoundException and a short toast is shown.
     */
    private void openStoreListing(String manufacturer, View view) {
        if (manufacturer.equals("HUAWEI")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("appmarket://details?id=com.example.cardapp"));
                intent.setPackage("com.huawei.appmarket");
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "Huawei AppGallery not found!", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.cardapp"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "Google Play not found!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static LoginMenuFragment newInstance(Activity activity) {
        return new LoginMenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.ziraat_login_menu_one, container, false);

        // Initialize views
        bindViews();

        // Read once here and captured by the card-app listener, so every click uses this same
        // value.
        String deviceManufacturer = Build.MANUFACTURER;

        // Set click listeners
        nearestBranchButton.setOnClickListener(view -> onNearestBranchClicked(view));
        currencyButton.setOnClickListener(view -> onCurrencyClicked(view));
        callCenterButton.setOnClickListener(view -> onCallCenterClicked(view));

        // Explicit intent to the FAQs activity; unlike the info buttons, it works with any host
        // activity.
        howToButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextPage = new Intent(getActivity(), FAQs.class);
                startActivity(nextPage);
            }
        });

        bankCardAppButton.setOnClickListener(view ->
                openStoreListing(deviceManufacturer, view));

        return rootView;
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it.
     */
    public final void bindViews() {
        howToButton = rootView.findViewById(R.id.howToBTN);
        nearestBranchButton = rootView.findViewById(R.id.nearestZiraatBTN);
        currencyButton = rootView.findViewById(R.id.currencyBTN);
        callCenterButton = rootView.findViewById(R.id.callCenterBTN);
        bankCardAppButton = rootView.findViewById(R.id.BankCardAppBTN);
    }

}
