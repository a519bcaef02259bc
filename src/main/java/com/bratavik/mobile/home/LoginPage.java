/*
 * Runs the sign-in screen. In onCreate it binds the form, loads the promotional slider, checks for
 * an app update and reads the device location, then it reacts to taps on login, biometric,
 * registration and information links. Password logins go through performLogin, whose reply code
 * leads to the dashboard, a forced password change, a device activation dialog or an OTP prompt;
 * OtpDialogShowListener and its button listeners handle that prompt. When the screen is launched
 * with the "loginUsingFdid" key, login takes two steps: fdidLoginStep records whether
 * checkFdidEligibility has run, and its reply chooses between password entry and the FdidAuth
 * screen. All network calls share one static progress dialog through showProgress and
 * hideProgress, and a successful login stores an encrypted password that biometric login later
 * decrypts and resends.
 */
package com.bratavik.mobile.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.codec.Base64Codec;
import app.events.LoginEvents;
import app.util.ActivityNavigator;
import app.util.AesCipher;
import app.util.AliasesReqDT;
import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DeviceInfo;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.fdid.dt.GetFdidParametersRespDt;
import com.bratavik.mobile.fdid.dt.LoginReqDT;
import com.bratavik.mobile.fdid.dt.ValidateFdidRespDt;
import com.bratavik.mobile.home.dt.FeaturesReqDT;
import com.bratavik.mobile.home.dt.FeaturesRespDT;
import com.bratavik.mobile.main.BankInfo;
import com.bratavik.mobile.main.CurrencyTabActivity;
import com.bratavik.mobile.main.FAQs;
import com.bratavik.mobile.main.LocatorTabActivity;
import com.bratavik.mobile.more.ChangePassword;
import com.bratavik.mobile.openaccount.TermsAndConditions;
import com.bratavik.mobile.registration.UserRegistration;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.LoginRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.TermsCondetionsDT;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import homeui.ImageSliderAdapter;
import homeui.SliderItem;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPage extends AppCompatActivity implements BiometricCallback {
    /**
     * Link opened by the Activate button of the device activation dialog. Only fetchBankUrl fills
     * it, and only when that reply's error code is "0"; until then it may be null.
     */
    public String url;
    public ImageView logoImage;
    public SliderView imageSlider;
    public Button loginButton, languageButton, branchesButton, calculatorButton;
    /**
     * validateInputs fills userName and password from the form; OtpConfirmClickListener sets
     * otpValue; errorCode holds the code of the last login reply.
     */
    public String userName, password, errorCode, otpValue = null;
    /**
     * Passed to showOtpPrompt as its otpType, so a login confirmed with an OTP is sent with
     * otpType "0".
     */
    public String otpValueDefault = "0";
    public TextInputEditText userNameField, passwordField, otpField;
    public LinearLayout registerLayout;
    public TextView forgotPasswordText, faqText, locatorText, contactUsText, currencyText;
    public TextInputLayout userNameLayout, passwordLayout, otpLayout;
    public CheckBox termsCheckBox;
    public LayoutInflater layoutInflater;
    public ArrayList<AtmsDT> atmList;
    public ArrayList<BranchDT> branchList;
    public ArrayList<CurrencyDT> currencyList;
    public ArrayList<BankInfoDT> bankInfoList;
    public BiometricManager biometricManager;
    public ImageButton biometricButton, otpHintButton;
    public TextView errorMessageText;
    /**
     * Static, so every screen that calls showProgress or hideProgress shares this one dialog, and
     * at most one spinner exists at a time.
     */
    public static Dialog progressDialog;
    public SessionManager preferences;
    /**
     * Set only by checkFdidEligibility, from the launching intent, so it stays null until the
     * first eligibility reply arrives.
     */
    public GetFdidParametersRespDt fdidParameters;
    /**
     * Last eligibility reply. onLoginClick reads it on the second tap in FDID mode to choose
     * between FdidAuth and a password login.
     */
    public ValidateFdidRespDt validateFdidResp;
    public LinearLayout passwordContainer;
    public View otpView;

    /**
     * Tags the update flow so onActivityResult can tell its result apart from others.
     */
    public final int updateRequestCode = 666;
    public AppUpdateManager appUpdateManager;
    /**
     * 0 means the next Login tap in FDID mode runs the eligibility check; 1 means the check has
     * been sent and the next tap acts on its reply. Error paths and a completed login set it back
     * to 0.
     */
    public int fdidLoginStep = 0;
    /**
     * Created in onCreate before requestLocation, which needs it for getLastLocation.
     */
    public FusedLocationProviderClient locationClient;

    /**
     * Called by the last-location task. The fused client gives null when no fix is cached; in that
     * case nothing is stored and the saved coordinates are left unchanged.
     */
    private void onLocationReceived(Location location) {
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            // Coordinates are saved as decimal strings, e.g. 24.5 becomes "24.5".
            preferences.setLatitude(String.valueOf(latitude));
            preferences.setLongitude(String.valueOf(longitude));

            Log.d("Location", "Latitude: " + latitude + ", Longitude: " + longitude);

        } else {
            Log.e("Location", "Unable to retrieve location");
        }
    }

    /**
     * Reads the last known location only when fine location permission is held. Otherwise it hands
     * off to requestCoarseLocation, which asks for coarse permission under request code 100.
     */
    public final void requestLocation() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestCoarseLocation(); // Try coarse location if fine fails
            return;
        }

        // The listener is tied to this activity, so Play services removes it when the activity
        // stops.
        locationClient.getLastLocation()
                .addOnSuccessListener(this, this::onLocationReceived);
    }

    /**
     * Asks only when coarse permission is missing; the user's answer arrives in
     * onRequestPermissionsResult.
     */
    public final void requestCoarseLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) { // Location permission request code
            // An empty result array means the request was interrupted and counts as a denial.
            // After a grant, requestLocation runs again and checks the permission once more.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks the Play Core update manager for update info. When the availability code is 2 and
     * update type 1 is allowed, it starts the flow under updateRequestCode so the result reaches
     * onActivityResult. It must run before onResume, which uses appUpdateManager.
     */
    public final void checkForAppUpdate() {

        // Create a new app update manager instance.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        Log.e("LoginPage", "checkForAppUpdate: ");
        appUpdateInfoTask.addOnCompleteListener(new OnCompleteListener<AppUpdateInfo>() {
            @Override
            public void onComplete(Task<AppUpdateInfo> task) {
                if (task.isSuccessful()) {
                    AppUpdateInfo appUpdateInfo = task.getResult();
                    if (appUpdateInfo.updateAvailability() == 2
                            && appUpdateInfo.isUpdateTypeAllowed(1)) {
                        // Request the update.
                        try {
                            Log.e("LoginPage", "onComplete: ");
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, LoginPage.this, updateRequestCode);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A failed query only writes logs; the login screen keeps working without an
                    // update check.
                    Log.e("LoginPage", "onComplete: else" + task.getException());
                    Log.e("LoginPage", "onComplete: else" + task.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.e("LoginPage", "onFailure: " + e.getMessage());
                        }
                    }));
                    Log.e("LoginPage", "onComplete: else" + task.getException());
                }
            }

        });
    }

    /**
     * Called from onResume with fresh update info. When the availability code is 3, the same flow
     * is started again with type 1 and the same request code.
     */
    private void onUpdateResult(AppUpdateInfo appUpdateInfo) {
        Log.e("LoginPage", "onResume: " + appUpdateInfo.updateAvailability());
        Log.e("LoginPage", "onResume: 3");
        if (appUpdateInfo.updateAvailability() == 3) {
            try {
                Log.e("LoginPage", "onResume: ");
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the link for the device activation dialog in performLogin. It requests data mode
     * "14" in Arabic ("2") or otherwise English ("1"), following the default locale rather than
     * the stored session language.
     */
    public void fetchBankUrl() {
        showProgress(this);

        AppInfoReq appInfoReq = new AppInfoReq();
        appInfoReq.setDataMode("14");
        appInfoReq.setLang(LocaleHelper.isArabic(Locale.getDefault()) ? "2" : "1");

        ApiServiceFactory.getInstance().createApi(this).retrieveMInfo(appInfoReq).enqueue(new Callback<InformationRespDT>() {
            @Override
            public void onResponse(Call<InformationRespDT> call, Response<InformationRespDT> response) {
                try {
                    // A null body leaves url as it was and only closes the progress dialog.
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equals("0")) {
                            url = response.body().getText();
                        }
                        hideProgress();
                    }
                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, such as a null error code, still closes the progress dialog.
                    hideProgress();
                }


            }

            @Override
            public void onFailure(Call<InformationRespDT> call, Throwable t) {
                hideProgress();
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Loads the public information and opens the screen for the given mode: "1" FAQs, "2" locator
     * with ATM and branch lists, "3" bank info, "4" currency list, "5" terms text. Every reply
     * overwrites the four cached lists, whatever the mode.
     */
    public void loadAppInfo(final String dataMode) {

        showProgress(this);

        AppInfoReq appInfoReq = new AppInfoReq();
        appInfoReq.setDataMode(dataMode);
        // The language comes from the stored "languageLocal" value: any value containing "ar"
        // sends "2", anything else sends "1".
        appInfoReq.setLang(new SessionManager(this).getSessionMap().get("languageLocal").contains("ar") ? "2" : "1");

        ApiServiceFactory.getInstance().createApi(this).getAppInfo(appInfoReq).enqueue(new Callback<ApplicationInfoRespDT>() {
            @Override
            public void onResponse(Call<ApplicationInfoRespDT> call, Response<ApplicationInfoRespDT> response) {
                try {
                    if (response.body() != null) {
                        // The four lists are stored as fields before the switch, so later screens
                        // in this activity can reuse the last reply's data.
                        currencyList = (ArrayList<CurrencyDT>) response.body().getCurrencyDTList();
                        atmList = (ArrayList<AtmsDT>) response.body().getAtmList();
                        branchList = (ArrayList<BranchDT>) response.body().getBranchList();
                        bankInfoList = (ArrayList<BankInfoDT>) response.body().getBankInfoList();

                        Intent intent;

                        // dataMode is final so the callback branches on the value the caller
                        // passed.
                        switch (dataMode) {
                            case "1":
                                intent = new Intent(LoginPage.this, FAQs.class);
                                startActivity(intent);
                                break;
                            case "2":
                                intent = new Intent(LoginPage.this, LocatorTabActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putSerializable("atmList", atmList);
                                bundle2.putSerializable("branchList", branchList);
                                intent.putExtras(bundle2);
                                startActivity(intent);
                                break;
                            case "3":
                                intent = new Intent(LoginPage.this, BankInfo.class);
                                Bundle bundle3 = new Bundle();
                                bundle3.putSerializable("bankInfoList", bankInfoList);
                                intent.putExtras(bundle3);
                                startActivity(intent);
                                break;
                            case "4":

                                intent = new Intent(LoginPage.this, CurrencyTabActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("currList", currencyList);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case "5":
                                ArrayList<TermsCondetionsDT> termsCondetionsList = (ArrayList<TermsCondetionsDT>) response
                                        .body().getTermsCondetionsDT();

                                // Only the first entry's text is shown; a null or empty list opens
                                // nothing.
                                if (termsCondetionsList != null && termsCondetionsList.size() > 0) {
                                    Intent termsAndConditionsIntent = new Intent(LoginPage.this, TermsAndConditions.class);
                                    termsAndConditionsIntent.putExtra("TermsAndConditions", termsCondetionsList.get(0).getText());
                                    startActivity(termsAndConditionsIntent);
                                }
                                break;

                        }
                    }
                    // Runs after every branch, including a null body that opens no screen.
                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ApplicationInfoRespDT> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Loads the login slider images. Table "3" of the features service returns one row per image,
     * chosen by language. An empty row list falls back to three built-in image names, and a
     * non-zero error code or a null body shows an error dialog and leaves the slider unset.
     */
    public void loadFeatures() {
        showProgress(this);
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        FeaturesReqDT requestData = new ApiServiceFactory(this).fillWsCommonRequest(new FeaturesReqDT(), "features", "");
        requestData.setTableId("3");
        // Both ids are sent as a single space, because the request is made before anyone signs in.
        requestData.setCustomerNo(" ");
        requestData.setClientId(" ");
        ApiServiceFactory.getInstance().createApi(this).getFeatures(requestData).enqueue(new Callback<FeaturesRespDT>() {
            @Override
            public void onResponse(Call<FeaturesRespDT> call, Response<FeaturesRespDT> response) {
                try {
                    // Error code "0" with a body is the only case that builds the slider.
                    if ((response.body() != null && response.body().getErrorCode().equals("0"))) {
                        hideProgress();
                        ImageSliderAdapter adapter = null;
                        if (response.body().getRowInfo().size() > 0) {
                            adapter = new ImageSliderAdapter(LoginPage.this, false);

                            for (int i = 0; i < response.body().getRowInfo().size(); i++) {
                                SliderItem sliderItem = null;
                                // Non-Arabic sessions take getImgRefLang and Arabic sessions take
                                // getImgNatLang, each trimmed of surrounding spaces.
                                if (!sessionMap.get("languageLocal").contains("ar")) {
                                    sliderItem = new SliderItem();
                                    sliderItem.setImageUrl(response.body().getRowInfo().get(i).getImgRefLang().trim());
                                } else {
                                    sliderItem = new SliderItem();
                                    sliderItem.setImageUrl(response.body().getRowInfo().get(i).getImgNatLang().trim());
                                }
                                adapter.addItem(sliderItem);
                            }
                        } else {
                            // The fallback adapter is built with true, where server images use
                            // false, and gets three fixed image names.
                            adapter = new ImageSliderAdapter(LoginPage.this, true);
                            SliderItem sliderItem = new SliderItem();
                            sliderItem.setImageUrl("ads_mobile_screen_01");
                            adapter.addItem(sliderItem);
                            sliderItem = new SliderItem();
                            sliderItem.setImageUrl("ads_mobile_screen_02");
                            adapter.addItem(sliderItem);
                            sliderItem = new SliderItem();
                            sliderItem.setImageUrl("ads_mobile_screen_03");
                            adapter.addItem(sliderItem);

                        }
                        imageSlider.setSliderAdapter(adapter);

                        // Both indicator colours are the same transparent colour; once
                        // auto-cycling starts, the page changes every 4 seconds.
                        imageSlider.setIndicatorMargin(0);
                        imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        imageSlider.setAutoCycleDirection(2);
                        imageSlider.setIndicatorSelectedColor(getColor(R.color.transparent_light));
                        imageSlider.setIndicatorUnselectedColor(getColor(R.color.transparent_light));
                        imageSlider.setScrollTimeInSec(4);
                        imageSlider.startAutoCycle();

                    } else {
                        hideProgress();
                        // The server message is used when present, otherwise the connection error
                        // text. The null check comes first, so a null body never reaches
                        // getErrorMessage.
                        DialogHelper.showErrorDialog(LoginPage.this, response.body() == null || response.body().getErrorMessage() == null ? LoginPage.this.getResources()
                                .getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<FeaturesRespDT> call, Throwable t) {
                hideProgress();
                DialogHelper.showErrorDialog(LoginPage.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Opens the terms screen by loading data mode "5".
     */
    public void click(View v) {
        loadAppInfo("5");
    }

    /**
     * Must run after setContentView. The listeners set in onCreate, the FDID code and
     * validateInputs all use these references.
     */
    public final void bindViews() {
        errorMessageText = findViewById(R.id.errorMessagesTxt);
        userNameLayout = findViewById(R.id.userNameLay);
        passwordLayout = findViewById(R.id.passwordLay);
        userNameField = findViewById(R.id.userNameTxt);
        passwordField = findViewById(R.id.passwordTxt);
        loginButton = findViewById(R.id.loginBTN);
        branchesButton = findViewById(R.id.branchesBTN);
        calculatorButton = findViewById(R.id.calculatorBTN);
        languageButton = findViewById(R.id.langTN);
        registerLayout = findViewById(R.id.registerLay);
        biometricButton = findViewById(R.id.biometricBTN);
        forgotPasswordText = findViewById(R.id.forgotPassTxt);
        termsCheckBox = findViewById(R.id.termsConditionCheckBox);
        faqText = findViewById(R.id.FAQTV);
        locatorText = findViewById(R.id.locatorTV);
        contactUsText = findViewById(R.id.contactUsTV);
        currencyText = findViewById(R.id.currTV);
        logoImage = findViewById(R.id.imageView1);
        imageSlider = findViewById(R.id.imageSlider);
        passwordContainer = findViewById(R.id.passwordLay1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this); // the language chosen before, also after a restart
        setContentView(R.layout.ziraat_login_layout);
        // preferences must exist before requestLocation, because the location callback writes
        // through it.
        preferences = new SessionManager(this);
        HashMap<String, String> sessionMap = preferences.getSessionMap();
        // Views are bound before loadFeatures, whose reply fills imageSlider.
        bindViews();
        loadFeatures();
        // Creates appUpdateManager, which onResume reads right after onCreate.
        checkForAppUpdate();
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        requestLocation();
        // A launch with the "loginUsingFdid" key shows only the user name at first. The password
        // container comes back only if the eligibility reply asks for it.
        if (getIntent() != null && getIntent().getStringExtra("Key").equalsIgnoreCase("loginUsingFdid")) {
            passwordContainer.setVisibility(View.GONE);
            biometricButton.setVisibility(View.GONE);
        } else {
            passwordContainer.setVisibility(View.VISIBLE);
            biometricButton.setVisibility(View.VISIBLE);
        }


        final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        forgotPasswordText.setOnClickListener(v -> openForgotPassword(v));

        biometricButton.bringToFront();
        // Hidden at start in every mode. onResume sets the final visibility each time the screen
        // returns.
        biometricButton.setVisibility(View.GONE);
        biometricButton.setOnClickListener(v -> startBiometricLogin(v));

        // The extra is removed after the notice, so the same intent does not show the timeout
        // dialog again, e.g. after recreate.
        if (getIntent().getBooleanExtra("sessionTimeout", false)) {
            getIntent().removeExtra("sessionTimeout");
            DialogHelper.showCommonDialog(LoginPage.this,
                    getString(R.string.sessionTimeout));
        }


        // Leaving the user name field runs the eligibility check only when the FDID switch from
        // GetFdidParametersRespDt.getInstance() reads "1".
        userNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The EditText onFocus listener
                if (!hasFocus) {
                    if (fdidParameters.getInstance().getEnableDisableFdid().equals("1")) {
                        checkFdidEligibility();
                    }
                }
            }
        });

        loginButton.setOnClickListener(v -> onLoginClick(v));

        registerLayout.setOnClickListener(v -> openRegistration(v));

        // The session map is read at tap time, so the toggle sees the language saved most
        // recently.
        languageButton.setOnClickListener(v -> onLanguageClick(preferences.getSessionMap(), v));

        branchesButton.setOnClickListener(v -> onBranchesClick(v));

        calculatorButton.setOnClickListener(v -> onCalculatorClick(v));

        faqText.setOnClickListener(v -> onFaqClick(v));

        locatorText.setOnClickListener(v -> onLocatorClick(v));

        contactUsText.setOnClickListener(v -> onContactUsClick(v));

        currencyText.setOnClickListener(v -> onCurrencyClick(v));

    }

    /**
     * Forgot password reuses the registration screen with flag 2; openRegistration uses flag 1 for
     * the same screen.
     */
    private void openForgotPassword(View v) {
        Intent forgotPasswordIntent = new Intent(LoginPage.this, UserRegistration.class);
        forgotPasswordIntent.putExtra("RegistrationFlag", 2);
        forgotPasswordIntent.putExtra("PageTitle", R.string.forgot_password);
        startActivity(forgotPasswordIntent);
    }

    /**
     * The terms box must be ticked before the prompt opens. The result comes back through the
     * BiometricCallback methods below, and onAuthenticationSuccessful checks the box again before
     * logging in.
     */
    private void startBiometricLogin(View v) {

        if (!termsCheckBox.isChecked()) {
            DialogHelper.showErrorDialog(LoginPage.this,
                    getString(R.string.acceptAllTermsAndCondition));
            return;
        }


        biometricManager = new BiometricManager.BiometricBuilder(LoginPage.this)
                .setTitle(getString(R.string.biometric_title))
                .setSubtitle(getString(R.string.biometric_subtitle))
                .setDescription(getString(R.string.biometric_description))
                .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                .build();

        // Start authenticating
        biometricManager.authenticate(LoginPage.this);

    }

    /**
     * validateInputs must pass and the terms must be accepted. Outside FDID mode this sends the
     * password login at once. In FDID mode the first tap only runs checkFdidEligibility; the
     * second tap acts on its reply. Example: with loginPar "2" and eligible flag "2", the password
     * container appears, and the next tap calls performLogin.
     */
    private void onLoginClick(View v) {
        if (validateInputs()) {
            if (!termsCheckBox.isChecked()) {
                DialogHelper.showErrorDialog(LoginPage.this,
                        getString(R.string.acceptAllTermsAndCondition));
                return;
            }
            if (getIntent() != null && getIntent().getStringExtra("Key").equalsIgnoreCase("loginUsingFdid")) {
                if (fdidLoginStep == 0) {
                    checkFdidEligibility();
                    // The step is set right away, before the asynchronous reply arrives. The
                    // callbacks set it back to 0 on an error, a failure or flag "0" under loginPar
                    // "2", so the next tap checks again.
                    fdidLoginStep = 1;
                } else if (fdidLoginStep == 1) {
                    Log.e("LoginPage", "onCreate: validateFdidRespDt" + validateFdidResp);
                    if (validateFdidResp != null && fdidParameters != null) {
                        // Eligible users under loginPar "4" still sign in with their password;
                        // only the log line differs from the normal path.
                        if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("1") && fdidParameters.getLoginPar().equalsIgnoreCase("4")) {
                            Log.e("LoginPage", "onCreate: 2FA Login");
                        } else if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("1")) {
                            // Eligible flag "1" under any other loginPar opens FdidAuth with the
                            // reply and the validated user name, and no password login is sent.
                            Intent intent = new Intent(this, FdidAuth.class);
                            intent.putExtra("validateFdidRespDt", validateFdidResp);
                            intent.putExtra("clientID", userName);
                            startActivity(intent);
                            Log.e("LoginPage", "onCreate: FDID");
                            return;
                        } else {
                            Log.e("LoginPage", "onCreate: normal Login");
                        }
                        // channelId and otpType are null on this first attempt, which lets
                        // performLogin open the OTP prompt if the server asks for one.
                        performLogin(userName, password, null, "0", null);
                    } else {
                        Log.e("LoginPage", "onCreate: normal Login");
                        performLogin(userName, password, null, "0", null);
                    }
                }
            } else {
                performLogin(userName, password, null, "0", null);
            }
        }
    }

    private void openRegistration(View v) {
        Intent registrationIntent = new Intent(LoginPage.this, UserRegistration.class);
        registrationIntent.putExtra("RegistrationFlag", 1);
        registrationIntent.putExtra("PageTitle", R.string.registration);
        startActivity(registrationIntent);
    }

    /**
     * Toggles the language. A stored value containing "en" switches to Arabic; anything else,
     * including no value, switches to English. The activity is then recreated and the whole app
     * relaunched.
     */
    private void onLanguageClick(HashMap sessionMap, View v) {

        if (sessionMap.get("languageLocal") != null && ((String) sessionMap.get("languageLocal")).contains("en")) {
            LocaleHelper.setArabicLocale(LoginPage.this);
        } else {
            LocaleHelper.setEnglishLocale(LoginPage.this);
        }

        recreate();
        // restartApp closes every activity of the task and starts the launch intent, so screens
        // that were already open come back in the new language.
        restartApp();
    }

    private void onBranchesClick(View v) {
        // Shares data mode "2" with the locator link, so both open the locator.
        loadAppInfo("2");
    }

    /**
     * Shares data mode "4" with the currency link, so both open the currency screen.
     */
    private void onCalculatorClick(View v) {
        loadAppInfo("4");
    }

    /**
     * Opens FAQs directly, without the data mode "1" load used by loadAppInfo.
     */
    private void onFaqClick(View v) {
        Intent faqIntent = new Intent(LoginPage.this, FAQs.class);
        LoginPage.this.startActivity(faqIntent);
    }

    private void onLocatorClick(View v) {
        loadAppInfo("2");
    }

    private void onContactUsClick(View v) {
        // Data mode "3" opens the bank info screen with its contact list.
        loadAppInfo("3");
    }

    private void onCurrencyClick(View v) {
        loadAppInfo("4");
    }

    /**
     * Sends the login request and acts on the reply's error code. The third argument carries the
     * OTP typed in the dialog and is sent as both channel id and OTP password. A null otpType
     * marks a first attempt. Client id and password go through Base64Codec; the device details
     * come from Settings.Secure.ANDROID_ID and Build.
     */
    public void performLogin(final String clientId, final String password, final String channelId,
                             final String otpFlag, final String otpType) {
        SessionManager sessionManager = new SessionManager(LoginPage.this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        showProgress(this);
        LoginReqDT loginReqDT = new LoginReqDT();
        loginReqDT.setLang(sessionMap.get("languageLocal").contains("ar") ? "2" : "1");
        // getBytes uses the platform default charset, UTF-8 on Android, so a non-ASCII character
        // becomes several bytes before encoding.
        byte[] encodedBytes = Base64Codec.encode(clientId.getBytes());
        String encodedClientId = new String(encodedBytes);
        loginReqDT.setClientId(encodedClientId);
        byte[] encodedPasswordBytes = Base64Codec.encode(password.getBytes());
        String encodedPassword = new String(encodedPasswordBytes);
        loginReqDT.setPassword(encodedPassword);
        loginReqDT.setDeviceName(Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
        loginReqDT.setBrand(android.os.Build.BRAND);
        loginReqDT.setSerialDevice(android.os.Build.SERIAL);
        loginReqDT.setWsMethod("login/newLoginAPI");
        loginReqDT.setOsRelease(Build.VERSION.RELEASE);
        loginReqDT.setModel(Build.MODEL);
        loginReqDT.setChannelId(channelId);
        loginReqDT.setOtpPass(channelId);
        loginReqDT.setOtpType(otpType);

        ApiServiceFactory.getInstance().createApi(this).newLoginAPI(loginReqDT).enqueue(new Callback<LoginRespDT>() {
            @Override
            public void onResponse(Call<LoginRespDT> call, Response<LoginRespDT> response) {
                try {
                    if (response.body() != null) {
                        SessionManager sessionManager = new SessionManager(LoginPage.this);
                        errorCode = response.body().getErrorCode();
                        // Handled codes: "5500" device activation, "55555" and "5522" OTP, "0"
                        // success, "1240" success with a forced password change; anything else
                        // shows an error.
                        switch (errorCode) {
                            case "5500": {
                                hideProgress();
                                // fetchBankUrl fills url asynchronously. The Activate button reads
                                // url when tapped, not when the dialog is built.
                                fetchBankUrl();
                                AlertDialog.Builder builder =
                                        new AlertDialog.Builder(LoginPage.this);
                                // Adding the Spanned to a String yields a non-breaking space
                                // followed by the activation title.
                                builder.setTitle(Html.fromHtml("&nbsp;")
                                        + getResources().getString(R.string.activationDevice));
                                builder.setMessage(response.body().getErrorMessage());
                                builder.setCancelable(false)
                                        .setPositiveButton(
                                                getResources().getString(R.string.activate),
                                                (dialog, id) -> {
                                                    // Activate ends the stored session, opens url in a
                                                    // browser and closes this screen; Cancel only hides
                                                    // the progress dialog.
                                                    sessionManager.logout(LoginPage.this, "");

                                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse(url));
                                                    startActivity(intent);
                                                    finish();
                                                })
                                        .setNegativeButton(
                                                getResources().getString(R.string.cancel),
                                                (dialog, id) -> hideProgress());


                                builder.show();
                                hideProgress();
                                break;
                            }
                            case "55555":
                            case "5522": {
                                hideProgress();
                                // Only a first attempt (otpType null) asks for the OTP. It resends
                                // the login with otpType "2" and opens the prompt. Every later
                                // attempt carries a non-null otpType, so the same code then only
                                // shows the server message and the prompt does not loop.
                                if (otpType == null) {
                                    performLogin(clientId, password, channelId, "1", "2");
                                    // otpValueDefault ("0") reaches showOtpPrompt as its otpType,
                                    // so the confirmed OTP login goes out with otpType "0".
                                    showOtpPrompt(clientId, password, otpValueDefault);
                                } else {
                                    if (response.body().getErrorMessage() != null
                                            && !Objects.equals(response.body().getErrorMessage().trim(), "")) {
                                        DialogHelper.showErrorDialog(LoginPage.this,
                                                response.body().getErrorMessage());
                                    }
                                }

                                break;
                            }
                            case "0":
                            case "1240":
                                // A completed login ends any FDID two-step sequence.
                                fdidLoginStep = 0;
                                String custNO = response.body().getCustomerNo();
                                String branchCode = response.body().getBranchCode();
                                String lastLoginDate;
                                // A missing last-login date is stored as an empty string.
                                if (response.body().getLastLoginDate() == null) {
                                    lastLoginDate = "";
                                } else {
                                    lastLoginDate = response.body().getLastLoginDate();
                                }

                                // onAuthenticationSuccessful decrypts with the same
                                // DeviceInfo.deviceSerial and R.string.vi_ values, so both calls
                                // must stay in step or biometric login can no longer read the
                                // password.
                                AesCipher Aes = new AesCipher();

                                /**
                                 * Encrypts the password with the device serial and the fixed IV
                                 * before it is stored in the session.
                                 */
                                String cliPassword = Aes.encrypt(password,
                                        DeviceInfo.deviceSerial,
                                        getString(R.string.vi_));
                                // For the same client, the value stored under the session key
                                // "false" is carried over; for any other client the literal
                                // "false" is saved. onResume reads that key to decide whether to
                                // show the biometric button.
                                String temp = "false";
                                if (sessionMap.get("clientID") != null && sessionMap.get("clientID").equalsIgnoreCase(clientId)) {
                                    temp = sessionMap.get("false");
                                }
                                // The client id is saved upper-cased. The comparison above uses
                                // equalsIgnoreCase, so a client typing "abc" still matches a
                                // stored "ABC".
                                sessionManager.saveSession(temp,
                                        sessionMap.get("languageLocal").contains("ar") ? "2" : "1", custNO,
                                        clientId.toUpperCase(),
                                        cliPassword, branchCode,
                                        response.body().getUserName(),
                                        response.body().getSesstionNum(),
                                        lastLoginDate, response.body().getUserEmail());

                                // Only code "0" opens the dashboard; "1240" goes to ChangePassword
                                // with changePasswordFlag true and Key "login_out". Both codes
                                // save the session, finish this screen and run both after-login
                                // hooks.
                                if (response.body().getErrorCode().equals("0")) {

                                    Intent mainDashboard = new Intent(LoginPage.this,
                                            MainDashboard.class);
                                    mainDashboard.putExtra("fromLoginPage", true);
                                    startActivity(mainDashboard);
                                    hideProgress();
                                }

                                if (response.body().getErrorCode().equals("1240")) {
                                    Intent intent = new Intent(LoginPage.this, ChangePassword.class);
                                    intent.putExtra("changePasswordFlag", true);
                                    intent.putExtra("Key", "login_out");
                                    startActivity(intent);
                                }
                                LoginPage.this.finish();
                                LoginEvents.afterLogin(LoginPage.this);

                                ActivityNavigator.afterLogin(LoginPage.this);
                                break;
                            default:
                                hideProgress();
                                // Uses the raw error code when no message is given; a message
                                // equal to "55555" is never shown.
                                String message = response.body().getErrorMessage() == null
                                        ? response.body().getErrorCode()
                                        : response.body().getErrorMessage();
                                if (!message.equals("55555")) {
                                    DialogHelper.showErrorDialog(LoginPage.this, message);
                                }
                                break;
                        }
                    } else {
                        hideProgress();
                    }
                    // Runs after every reply: it closes the progress dialog and clears both
                    // fields, so each attempt needs the credentials typed again.
                    hideProgress();
                    passwordField.setText("");
                    userNameField.setText("");
                    userNameField.requestFocus();
                } catch (NoSuchAlgorithmException | NoSuchPaddingException
                         | InvalidKeyException | InvalidAlgorithmParameterException
                         | IllegalBlockSizeException | BadPaddingException
                         | UnsupportedEncodingException e) {
                    // Only the checked exceptions of the encryption step are caught here.
                    e.printStackTrace();
                    hideProgress();
                }
            }

            @Override
            public void onFailure(Call<LoginRespDT> call, Throwable t) {
                // A network failure also clears the fields and returns focus to the user name.
                hideProgress();
                DialogHelper.showErrorDialog(LoginPage.this, getString(R.string.connectionError));
                passwordField.setText("");
                userNameField.setText("");
                userNameField.requestFocus();
            }
        });
    }

    /**
     * Handlers for the builder's buttons. OtpDialogShowListener replaces the buttons' click
     * listeners after show, so these are not reached once that happens.
     */
    public static void onOtpDialogOk(DialogInterface dialog, int which) {
    }

    public static void onOtpDialogCancel(DialogInterface dialog, int which) {
    }

    /**
     * Builds the OTP dialog from a freshly inflated layout and stores its views in activity
     * fields, which OtpConfirmClickListener reads through the LoginPage reference. Each call
     * replaces those fields, so only the latest prompt's views are used. The third argument
     * becomes the otpType of the confirmed login.
     */
    public final void showOtpPrompt(final String clientId, final String password, final String otpType) {
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        otpView = layoutInflater.inflate(R.layout.cancel_box_password, null);
        otpLayout = otpView.findViewById(R.id.layoutTraPass);
        otpField = otpView.findViewById(R.id.traPassET);
        otpHintButton = otpView.findViewById(R.id.otpHint);

        otpLayout.setHint(getResources().getString(R.string.otp_hint));

        // The hint button opens a separate information dialog on top of the prompt; OK only closes
        // that dialog.
        otpHintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder methodAlert2 = new AlertDialog.Builder(LoginPage.this);
                methodAlert2.setTitle(R.string.otp_password_label);
                methodAlert2.setMessage(R.string.otp_hint_desc);
                methodAlert2.setNegativeButton(R.string.ok,
                        (dialog, id) -> dialog.cancel());
                methodAlert2.show();
            }
        });

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginPage.this);
        alertDialogBuilder.setTitle(R.string.otp_password_label).setMessage(R.string.otp_hint_desc)
                .setView(otpView).setPositiveButton(R.string.ok,
                        (dialog, id) -> onOtpDialogOk(dialog, id))
                .setNegativeButton(R.string.cancel,
                        (dialog, id) -> onOtpDialogCancel(dialog, id))
                .setIcon(android.R.drawable.ic_dialog_alert);
        // create alert dialog
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Buttons are wired on show, because an AlertDialog's buttons exist only after it is
        // shown.
        alertDialog.setOnShowListener(new OtpDialogShowListener(LoginPage.this, clientId, password, otpType, alertDialog));
        // show it
        alertDialog.show();
    }


    /**
     * Any earlier dialog is dismissed first, so overlapping calls leave one spinner. The dialog
     * cannot be cancelled, so only hideProgress removes it.
     */
    public static void showProgress(Activity source) {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = new Dialog(source);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_bar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = progressDialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageView);
        // Glide loads the animated drawable into the spinner's image view and shows the same
        // drawable as a placeholder until loading finishes.
        Glide.with(source)
                .load(R.drawable.loading1)
                .placeholder(R.drawable.loading1)
                .into(imageViewTarget);
        progressDialog.show();
    }

    /**
     * Callbacks often call this two or three times per reply; the isShowing check makes the extra
     * calls do nothing.
     */
    public static void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    //restart app
    public void restartApp() {
        // Takes the app's launch intent, closes every activity in this task's affinity, then
        // starts the launch intent with no transition animation.
        Intent i = getPackageManager()
                .getLaunchIntentForPackage(getPackageName());
        finishAffinity();
        startActivity(i);
        overridePendingTransition(0, 0);
    }

    /**
     * Asks the digital-id service whether the typed user is eligible. The reply is stored in
     * validateFdidResp for onLoginClick and, in FDID mode, updates the screen according to
     * loginPar and the eligible flag. Every error or exception path sets fdidLoginStep back to 0.
     */
    public void checkFdidEligibility() {
        showProgress(this);

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        AliasesReqDT aliasesReqDT = new ApiServiceFactory(this).fillWsCommonRequest(new AliasesReqDT(), "digital-id/validate-customer-eligibility-out", "");
        // The branch code comes from the stored session; the client id is the typed user name
        // after Base64Helper.decodeBase64Variant.
        aliasesReqDT.setBranchCode(sessionMap.get("branchCode"));
        aliasesReqDT.setClientId(Base64Helper.decodeBase64Variant(userNameField.getText().toString()));

        String deviceNamePar = "";
        if (aliasesReqDT.getDeviceName().length() > 12) {
            deviceNamePar = aliasesReqDT.getDeviceName().substring(0, 12);
        } else {
            deviceNamePar = aliasesReqDT.getDeviceName();
        }

        // This call uses its own base URL through createApiWithUrl instead of the factory's
        // default API.
        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mobile.bank.example/mobile-banking/").validateEligibilityOut(aliasesReqDT).enqueue(new Callback<ValidateFdidRespDt>() {
            @Override
            public void onResponse(Call<ValidateFdidRespDt> call, Response<ValidateFdidRespDt> response) {
                try {
                    // Codes "0" and "925" both count as a usable reply.
                    if (response.body() != null && response.body().getErrorCode().equals("0") || (response.body().getErrorCode().equals("925"))) {

                        validateFdidResp = response.body();
                        if (getIntent() != null && getIntent().getStringExtra("Key") != null) {
                            if (getIntent().getStringExtra("Key").equalsIgnoreCase("loginUsingFdid")) {
                                // fdidParameters is filled only here, from the launching intent's
                                // "getFdidParametersRespDt" extra.
                                fdidParameters = (GetFdidParametersRespDt) getIntent().getSerializableExtra("getFdidParametersRespDt");
                                // For loginPar "1" or "3": flags "0" and "2" show the password and
                                // the server's text in the primary colour, while flag "1" hides
                                // the password and opens FdidAuth right away.
                                if (fdidParameters.getInstance().getLoginPar().equalsIgnoreCase("1") || (fdidParameters.getInstance().getLoginPar().equalsIgnoreCase("3"))) {
                                    if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("0") || validateFdidResp.getEligibleFlag().equalsIgnoreCase("2")) {
                                        passwordContainer.setVisibility(View.VISIBLE);
                                        loginButton.setText(R.string.sign_in);
                                        errorMessageText.setText(response.body().getTextMsg());
                                        errorMessageText.setTextColor(getColor(R.color.myPrimaryColor));
                                    } else if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("1")) {
                                        passwordContainer.setVisibility(View.GONE);
                                        loginButton.setText(R.string.login_using_fdid_bt);
                                        //open fdid Auth page
                                        Intent fdidAuthActivity = new Intent(LoginPage.this, FdidAuth.class);
                                        fdidAuthActivity.putExtra("validateFdidRespDt", validateFdidResp);
                                        fdidAuthActivity.putExtra("clientID", userNameField.getText().toString());
                                        startActivity(fdidAuthActivity);
                                    }
                                } else if (fdidParameters.getInstance().getLoginPar().equalsIgnoreCase("2")) {
                                    if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("0")) {
                                        fdidLoginStep = 0;
                                    } else if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("1")) {
                                        passwordContainer.setVisibility(View.GONE);
                                        loginButton.setText(R.string.login_using_fdid_bt);
                                        //open fdid Auth page
                                        Intent fdidAuthActivity = new Intent(LoginPage.this, FdidAuth.class);
                                        fdidAuthActivity.putExtra("validateFdidRespDt", validateFdidResp);
                                        fdidAuthActivity.putExtra("clientID", userNameField.getText().toString());
                                        startActivity(fdidAuthActivity);
                                    } else if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("2")) {
                                        passwordContainer.setVisibility(View.VISIBLE);
                                        loginButton.setText(R.string.sign_in);
                                    }
                                } else if (fdidParameters.getInstance().getLoginPar().equalsIgnoreCase("4")) {
                                    if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("0")) {
                                        passwordContainer.setVisibility(View.VISIBLE);
                                        loginButton.setText(R.string.sign_in);
                                    } else if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("1")) {
                                        passwordContainer.setVisibility(View.VISIBLE);
                                        loginButton.setText(R.string.login_using_fdid_bt);
                                    } else if (validateFdidResp.getEligibleFlag().equalsIgnoreCase("2")) {
                                        passwordContainer.setVisibility(View.VISIBLE);
                                        loginButton.setText(R.string.sign_in);
                                    }
                                }
                            }
                        }

                    } else {
                        // Any other code ends the two-step sequence, so the next Login tap checks
                        // again.
                        fdidLoginStep = 0;
                        DialogHelper.showErrorDialog(LoginPage.this, response.body().getErrorMessage());

                    }
                    hideProgress();
                } catch (Exception e) {
                    // An exception, such as a null body, also resets the step, so a retry starts
                    // from the eligibility check.
                    fdidLoginStep = 0;
                    e.printStackTrace();
                    hideProgress();
                }

            }

            @Override
            public void onFailure(Call<ValidateFdidRespDt> call, Throwable t) {
                hideProgress();
                DialogHelper.showErrorDialog(LoginPage.this, getString(R.string.generalError));
                fdidLoginStep = 0;
            }
        });
    }


    /**
     * Checks the network first, then a non-blank user name, then a non-blank password when its
     * container is visible. On failure it sets the error on the matching layout, moves focus there
     * and returns false. On success it fills userName and password for onLoginClick.
     */
    public final boolean validateInputs() {
        if (!ViewUtils.isNetworkAvailable(this)) {
            DialogHelper.showGeneralErrorDialog(LoginPage.this);
            return false;
        }

        View focusView;

        if (!userNameField.getText().toString().trim().isEmpty()) {

            userNameLayout.setError(null);

            // With the password hidden (FDID mode), the user name alone is enough, and the
            // password field is read as it is, possibly empty.
            if (passwordContainer.getVisibility() != View.VISIBLE) {
                userName = userNameField.getText().toString();
                password = passwordField.getText().toString();
                return true;
            }

            if (!passwordField.getText().toString().trim().isEmpty()) {
                passwordLayout.setError(null);

                // The stored values are the raw text, not trimmed; only the emptiness checks use
                // trim.
                userName = userNameField.getText().toString();
                password = passwordField.getText().toString();
                return true;
            }

            passwordLayout.setError(getString(R.string.password_msg));
            focusView = passwordField;


        } else {
            userNameLayout.setError(getString(R.string.useID_msg));
            focusView = userNameField;
        }

        focusView.requestFocus();
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the flow started with updateRequestCode are handled here.
        if (requestCode == updateRequestCode) {
            if (resultCode == RESULT_CANCELED || requestCode != RESULT_OK) {
                checkForAppUpdate();
            } else {
                Log.e("LoginPage", "onActivityResult: ");
                this.finish();
            }
        }
    }


    /**
     * Shows a cancellation notice and tells the biometric manager to stop authenticating.
     */
    @Override
    public void onAuthenticationCancelled() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_cancelled),
                Toast.LENGTH_LONG).show();
        biometricManager.cancelAuthentication();
    }

    /**
     * No action on these callbacks; the screen stays as it is.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onAuthenticationFailed() {
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    /**
     * Decrypts the session's "cliPass" value with the same serial and resource string used when it
     * was saved, then sends a normal password login for the stored client id. A failed decryption
     * only writes a log. The terms box is checked again because it can change while the prompt is
     * open.
     */
    @Override
    public void onAuthenticationSuccessful() {
        HashMap<String, String> sessionMap;
        SessionManager sessionManager;
        sessionManager = new SessionManager(LoginPage.this);
        sessionMap = sessionManager.getSessionMap();

        String indexos = null;
        try {
            indexos = new AesCipher().decrypt(sessionMap.get("cliPass"),
                    DeviceInfo.deviceSerial, getString(R.string.vi_));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                 | InvalidKeyException | InvalidAlgorithmParameterException
                 | IllegalBlockSizeException | BadPaddingException
                 | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (indexos == null) {
            Log.e(">>>>>>>" + 0, "AAAAAAAAAAAAAAAAAAAAAAAAA" + " Respo is null "
                    + "......................................");
        } else {
            if (!termsCheckBox.isChecked()) {
                DialogHelper.showErrorDialog(LoginPage.this,
                        getString(R.string.acceptAllTermsAndCondition));
            } else {
                performLogin(sessionMap.get("clientID"), indexos, null, "0", null);
            }
        }
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        Toast.makeText(getApplicationContext(),
                getString(R.string.biometric_error_fingerprint_not_available),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getApplicationContext(),
                getString(R.string.biometric_error_hardware_not_supported),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(getApplicationContext(),
                getString(R.string.biometric_error_permission_not_granted),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSdkVersionNotSupported() {
        Toast.makeText(getApplicationContext(),
                getString(R.string.biometric_error_sdk_not_supported),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Back clears the app cache, closes every activity of the task and ends the process, rather
     * than returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        ViewUtils.clearAppCache(this);
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on checkForAppUpdate in onCreate having created appUpdateManager.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> onUpdateResult(appUpdateInfo));
        HashMap<String, String> sessionMap = new SessionManager(LoginPage.this).getSessionMap();
        passwordLayout.setError(null);
        userNameLayout.setError(null);
        // Arabic is chosen only when the stored language is non-blank and contains "ar"; a missing
        // or blank value falls to English. Both branches set the same font and differ only in logo
        // and locale.
        if (sessionMap != null
                && sessionMap.get("languageLocal") != null
                && !sessionMap.get("languageLocal").trim().equals("")
                && sessionMap.get("languageLocal").contains("ar")) {

            logoImage.setImageResource(R.drawable.ahli_logo_large);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.graphik_arabic_regular);
            passwordLayout.setTypeface(typeface);
            userNameLayout.setTypeface(typeface);
            LocaleHelper.setArabicLocale(LoginPage.this);
        } else {

            logoImage.setImageResource(R.drawable.ic_ahli_logo);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.graphik_arabic_regular);
            passwordLayout.setTypeface(typeface);
            userNameLayout.setTypeface(typeface);
            LocaleHelper.setEnglishLocale(LoginPage.this);

        }
        // Outside FDID mode, the biometric button is shown only when fingerprint permission is
        // granted, hardware is present, at least one fingerprint is enrolled, and the session flag
        // allows it; any failed check hides the button.
        if (getIntent() != null && !getIntent().getStringExtra("Key").equalsIgnoreCase("loginUsingFdid")) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);


                // Check whether the device has fingerprint hardware
                if (fingerprintManager != null
                        && fingerprintManager.isHardwareDetected()) {
                    // Check at least one fingerprint is enrolled
                    if (fingerprintManager.hasEnrolledFingerprints()) {
                        // The button shows when the value under the session key "false" exists and
                        // is anything other than "false", ignoring case.
                        if (sessionMap.get("false") != null && !sessionMap.get("false").equalsIgnoreCase("false")) {
                            biometricButton.setVisibility(View.VISIBLE);
                        } else {
                            biometricButton.setVisibility(View.GONE);
                        }


                    } else {
                        biometricButton.setVisibility(View.GONE);
                    }

                } else {
                    biometricButton.setVisibility(View.GONE);
                }
            } else {
                biometricButton.setVisibility(View.GONE);
            }


        }
    }
}
