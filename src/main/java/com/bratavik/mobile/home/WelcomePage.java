/*
 * Runs the welcome screen: onCreate inflates the layout, binds the side menu button, the one-page
 * pager and the login button, starts an asynchronous security provider install through Google Play
 * services, and wires both buttons. A resolvable install failure shows a Play services dialog
 * under request code 1, and its result sets reloadOnResume so the next onPostResume retries the
 * install. loadAppInfo sends a data mode and a language code to the app-info service, keeps the
 * four returned lists in public fields, and opens the screen that matches the mode with those
 * lists as serializable extras.
 */
package com.bratavik.mobile.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.ApiServiceFactory;
import app.util.SessionManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.button.MaterialButton;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.main.BankInfo;
import com.bratavik.mobile.main.CurrencyTabActivity;
import com.bratavik.mobile.main.FAQs;
import com.bratavik.mobile.main.LocatorTabActivity;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;

import homeui.HelpSheetDialog;
import homeui.LoginMenuFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomePage extends AppCompatActivity implements ProviderInstaller.ProviderInstallListener
{

    /**
     * Written by onActivityResult and read, then reset, by onPostResume.
     */
    public boolean reloadOnResume;

    public ImageButton sideMenuButton;
    public ViewPager mainMenuPager;
    public MaterialButton loginButton;
    /**
     * The four lists stay null until a loadAppInfo response with a body arrives, and each later
     * response replaces them.
     */
    public ArrayList<CurrencyDT> currencyList;
    public ArrayList<AtmsDT> atmList;
    public ArrayList<BranchDT> branchList;
    public ArrayList<BankInfoDT> bankInfoList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViews, because findViewById searches the inflated layout and would
        // otherwise return null views, failing at setAdapter below.
        setContentView(R.layout.ziraat_welcome_layout);


        findViews();
        // The listener is this activity, so the result arrives through onProviderInstalled or
        // onProviderInstallFailed.
        ProviderInstaller.installIfNeededAsync(WelcomePage.this,WelcomePage.this);
        mainMenuPager.setAdapter(new WelcomePagerAdapter(getSupportFragmentManager()));
        sideMenuButton.setOnClickListener(this::onSideMenuClick);
        loginButton.setOnClickListener(this::onLoginClick);

    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Repeats the startup installIfNeededAsync call once after a request-code-1 result. The flag is cleared
        // on every resume, so later resumes skip the call.
        if (reloadOnResume)
            ProviderInstaller.installIfNeededAsync(this, this);
        reloadOnResume = false;
    }

    @Override
    public void onProviderInstalled() {
    }

    /**
     * Empty, so both the cancelled dialog and the unresolvable error leave the screen as it is.
     */
    public final void onServicesUnavailable() {

    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent errorData) {

        // Offer the recovery dialog when the error can be resolved by the user
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        if (availability.isUserResolvableError(errorCode)) {
            // The lambda is the dialog's cancel listener; a completed resolution instead reports
            // back through onActivityResult with request code 1.
            availability.showErrorDialogFragment(this, errorCode, 1, dialogInterface -> onServicesUnavailable());
        } else {
            onServicesUnavailable();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the value passed in onProviderInstallFailed(), and other codes are ignored.
        if (requestCode == 1)
            reloadOnResume = true;
    }

    /**
     * No super call, so the back key does not finish this activity.
     */
    @Override
    public void onBackPressed() {

    }

    public final void findViews()
    {
        sideMenuButton = findViewById(R.id.side_menu);
        mainMenuPager = findViewById(R.id.main_menu);
        loginButton = findViewById(R.id.login);
    }

    /**
     * The rotation repeats without end until another animation is started on the same button, for
     * example by startVerticalRotation.
     */
    private void onSideMenuClick(View v)
    {
        Animation rotatehorizantally = AnimationUtils.loadAnimation(this,R.anim.rotate_horizantally);
        rotatehorizantally.setRepeatCount(Animation.INFINITE);
        sideMenuButton.startAnimation(rotatehorizantally);
        HelpSheetDialog helpSheet = new HelpSheetDialog();
        helpSheet.show(getSupportFragmentManager(), helpSheet.getTag());
    }

    private void onLoginClick(View v)
    {
        // Carries the string extra Key set to normalLogin.
        startActivity(new Intent(this, LoginPage.class).putExtra("Key", "normalLogin"));
    }

    /**
     * Calling startAnimation on the button replaces whatever animation it is running, such as the
     * horizontal one from onSideMenuClick.
     */
    public void startVerticalRotation()
    {
        Animation rotatevertically = AnimationUtils.loadAnimation(this, R.anim.rotate_virtically);
        rotatevertically.setRepeatCount(Animation.INFINITE);
        sideMenuButton.startAnimation(rotatevertically);
    }

    /**
     * An inner, non-static class, so getItem can pass the enclosing activity to
     * LoginMenuFragment.newInstance.
     */
    public class WelcomePagerAdapter extends FragmentPagerAdapter
    {
        public WelcomePagerAdapter(FragmentManager fm)
        {
            super(fm,1);
        }

        @Override
        public int getCount() {
            return 1;
        }


        @Override
        public Fragment getItem(int position) {
            // Because getCount returns 1, the pager asks only for position 0; any other position
            // falls through to null.
            switch(position)
            {
                case 0: return LoginMenuFragment.newInstance(WelcomePage.this);
            }
            return null;
        }
    }

    /**
     * The dataMode values "1" to "4" each pick a target screen; any other value still stores the
     * lists but starts nothing.
     */
    public void loadAppInfo(String dataMode)
    {
        ProgressDialog loading = new ProgressDialog(WelcomePage.this);
        // The user can cancel the dialog, which is why both callbacks check isShowing before
        // dismissing.
        loading.setCancelable(true);
        loading.setMessage(getResources().getString(R.string.loading));
        loading.show();
        AppInfoReq inputDT = new AppInfoReq();
        inputDT.setDataMode(dataMode);
        // The language code is "2" when the stored locale contains "ar" (for example "ar" gives
        // "2" and "en" gives "1").
        inputDT.setLang(new SessionManager(this).getSessionMap().get("languageLocal").contains("ar") ? "2":"1");
        Call<ApplicationInfoRespDT> call = ApiServiceFactory.getInstance().createApi(WelcomePage.this).getAppInfo(inputDT);
        // enqueue returns at once, and Retrofit on Android delivers the callbacks on the main
        // thread, so starting activities inside them is allowed.
        call.enqueue(new Callback<ApplicationInfoRespDT>() {
            @Override
            public void onResponse(Call<ApplicationInfoRespDT> call, Response<ApplicationInfoRespDT> response) {
                try {
                    if (response.body() != null)
                    {
                        // Parsing CurrencyCodes List
                        currencyList = (ArrayList<CurrencyDT>) response.body().getCurrencyDTList();

                        // Parsing ATMs List
                        atmList  = (ArrayList<AtmsDT>) response.body().getAtmList();

                        // Parsing Branches List
                        branchList  = (ArrayList<BranchDT>) response.body().getBranchList();

                        // Parsing Bank Info List
                        bankInfoList  = (ArrayList<BankInfoDT>) response.body().getBankInfoList();
                        Intent intent;
                        // For example, mode "2" opens LocatorTabActivity with only atmList and
                        // branchList, while mode "1" opens FAQs with no extras and a crossfade.
                        switch(dataMode)
                        {
                            case "1":
                                intent = new Intent(WelcomePage.this, FAQs.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.crossfade, R.anim.crossfade);
                                break;
                            case "2":
                                intent = new Intent(WelcomePage.this, LocatorTabActivity.class);
                                // The scope of b is the whole switch block, so cases "3" and "4"
                                // reassign it; declaring it again there would not compile.
                                Bundle b = new Bundle();
                                b.putSerializable("atmList", atmList);
                                b.putSerializable("branchList", branchList);
                                intent.putExtras(b);
                                startActivity(intent);
                                break;
                            case "3":
                                intent = new Intent(WelcomePage.this, BankInfo.class);
                                b = new Bundle();
                                b.putSerializable("bankInfoList", bankInfoList);
                                intent.putExtras(b);
                                startActivity(intent);
                                break;
                            case "4":
                                intent = new Intent(WelcomePage.this, CurrencyTabActivity.class);
                                b = new Bundle();
                                b.putSerializable("currList", currencyList);
                                intent.putExtras(b);
                                startActivity(intent);
                                break;
                        }
                    }
                    else
                    {
                        loading.dismiss();
                    }

                    // After a body arrives the dialog is still open and is closed here; after the
                    // else branch it has already been closed, so this check is false.
                    if (loading.isShowing())
                    {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    // Any failure while reading the body or starting an activity is only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApplicationInfoRespDT> call, Throwable t) {
                // Called on network or conversion failure; the lists keep their previous values.
                if (loading.isShowing())
                {
                    loading.dismiss();
                }
            }
        });
    }

}
