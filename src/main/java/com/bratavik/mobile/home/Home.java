/*
 * Drives the pre-login landing screen: on creation it binds views, picks the Arabic or English
 * locale and logo from the saved session, starts two requests (slider content and digital-ID login
 * parameters), checks Play for an immediate update and saves the last known coarse location into
 * the session. Later taps either open the login or registration screen directly or call
 * loadAppInfo, which fetches the app-info payload, stores its lists on the activity and forwards
 * the relevant list to the matching screen. A single static progress dialog is shared by every
 * request, so showProgressDialog and dismissProgressDialog act on whichever dialog was shown last.
 * onResume depends on appUpdateManager having been set in onCreate, and update results come back
 * through onActivityResult under updateRequestCode.
 */
package com.bratavik.mobile.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.AliasesReqDT;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.fdid.dt.GetFdidParametersRespDt;
import com.bratavik.mobile.fdid.dt.ValidateFdidRespDt;
import com.bratavik.mobile.home.dt.FeaturesReqDT;
import com.bratavik.mobile.home.dt.FeaturesRespDT;
import com.bratavik.mobile.main.BankInfo;
import com.bratavik.mobile.main.CurrencyTabActivity;
import com.bratavik.mobile.main.FAQs;
import com.bratavik.mobile.main.LocatorTabActivity;
import com.bratavik.mobile.openaccount.TermsAndConditions;
import com.bratavik.mobile.registration.UserRegistration;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.applicationinfo.TermsCondetionsDT;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import homeui.ImageSliderAdapter;
import homeui.SliderItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Landing activity with no signed-in user; its request callbacks update the sign-in buttons and
 * the image slider.
 */
public class Home extends AppCompatActivity {

    public SessionManager appPreferences;
    /**
     * Snapshot read once in onCreate for the locale choice; the request methods build their own
     * SessionManager and re-read the session instead of using this map.
     */
    public HashMap<String, String> preferencesMap;
    public TextView faqTextView, locatorTextView, contactUsTextView, currencyTextView;
    public AppCompatButton signInButton;
    /**
     * These four lists are filled only by loadAppInfo and stay null until its first response with
     * a body.
     */
    public ArrayList<CurrencyDT> currencyList;
    public ArrayList<AtmsDT> atmList;
    public ArrayList<BranchDT> branchList;
    public ArrayList<BankInfoDT> bankInfoList;
    /**
     * Static, so it holds one dialog for the whole process, and any activity passing itself to
     * showProgressDialog replaces it.
     */
    public static Dialog progressDialog;
    public SliderView imageSlider;
    public ImageView logoImageView;
    public AppUpdateManager appUpdateManager;
    /**
     * Tags the immediate-update flow so onActivityResult can pick out its result.
     */
    public final int updateRequestCode = 666;
    /**
     * Registered at field initialisation because the Activity Result API requires registration
     * before the activity reaches STARTED; results go to onPermissionResult.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
    /**
     * Starts as an empty instance so the FDID sign-in button always sends a non-null object, even
     * before loadFdidParams succeeds and replaces it.
     */
    public GetFdidParametersRespDt fdidParameters = new GetFdidParametersRespDt();
    public ValidateFdidRespDt validateFdidResponse = new ValidateFdidRespDt();
    public AppCompatButton signInFdidButton;
    public FusedLocationProviderClient locationClient;

    /**
     * Passing the layout id makes the base class inflate home_layout during super.onCreate, so no
     * setContentView call is needed.
     */
    public Home() {
        super(R.layout.home_layout);
    }

    /**
     * findViewById returns null until the layout is inflated, which is why onCreate calls this
     * only after super.onCreate.
     */
    private void bindViews() {
        faqTextView = findViewById(R.id.FAQTV);
        locatorTextView = findViewById(R.id.locatorTV);
        contactUsTextView = findViewById(R.id.contactUsTV);
        currencyTextView = findViewById(R.id.currTV);

        signInButton = findViewById(R.id.sign_in);
        signInFdidButton = findViewById(R.id.sign_in_fdid);

        imageSlider = findViewById(R.id.imageSlider);
        logoImageView = findViewById(R.id.logo);
    }

    /**
     * Each of these handlers passes a data-mode code to loadAppInfo; the switch in its callback
     * maps the code to the screen that opens.
     */
    private void onLocatorClick(View view) {
        loadAppInfo("2"); // ATMs and branches
    }

    private void onContactUsClick(View view) {
        loadAppInfo("3"); // Bank info
    }

    private void onCurrencyClick(View view) {
        loadAppInfo("4"); // Currency
    }

    /**
     * Runs on every resume and restarts an immediate update that was already started and is still
     * in progress, so returning to the app brings the update screen back; any other availability
     * state is ignored and send failures are only printed.
     */
    private void resumeAppUpdate(AppUpdateInfo appUpdateInfo) {
        Log.e("Home", "onResume: " + appUpdateInfo.updateAvailability());
        Log.e("Home", "onResume: 3");

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                Log.e("Home", "onResume: ");
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The previous dialog is dismissed first because the static field keeps only one reference.
     * The dialog cannot be cancelled, has no title and has a transparent window, and Glide loads
     * the loading drawable into its image view through a DrawableImageViewTarget.
     */
    public static void showProgressDialog(Activity activity) {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_bar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView imgView = progressDialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget imgViewTarget = new DrawableImageViewTarget(imgView);

        Glide.with(activity).load(R.drawable.loading1).placeholder(R.drawable.loading1).into(imgViewTarget);
        progressDialog.show();
    }

    /**
     * Reads progressDialog directly, so showProgressDialog must have run at least once in the
     * process before this is called.
     */
    public static void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Success listener registered from onCreate; it starts the immediate flow only when an update
     * is available and the immediate type is allowed, the same test checkForAppUpdate makes.
     */
    private void handleUpdateResult(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The last known location can be null when no fix is cached; then nothing is written and any
     * coordinates saved earlier stay in the session. Example: a latitude of 24.5 is stored as the
     * string "24.5".
     */
    private void handleLocation(Location location) {
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            appPreferences.setLatitude(String.valueOf(latitude));
            appPreferences.setLongitude(String.valueOf(longitude));

            Log.d("Location", "Latitude: " + latitude + ", Longitude: " + longitude);
        } else {
            Log.e("Location", "Unable to retrieve location");
        }
    }

    /**
     * Granted gives a short toast and denied a long one.
     */
    private void onPermissionResult(Boolean isGranted) {
        String message = (isGranted ? "Notifications permission granted" : "FCM can't post notifications without POST_NOTIFICATIONS permission");
        int duration = (isGranted ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        Toast.makeText(this, message, duration).show();
    }

    /**
     * The "Key" extra tells LoginPage which flow to run: "normalLogin" here, "loginUsingFdid" from
     * the FDID button.
     */
    private void onSignInClick(View v) {
        Intent loginIntent = new Intent(this, LoginPage.class);
        loginIntent.putExtra("Key", "normalLogin");
        startActivity(loginIntent);
    }

    private void onRegisterClick(View v) {
        Intent registerIntent = new Intent(this, UserRegistration.class);
        registerIntent.putExtra("RegistrationFlag", 1);
        // Passes the string resource id, an int, not the resolved title text.
        registerIntent.putExtra("PageTitle", R.string.registration);
        startActivity(registerIntent);
    }

    private void onFaqClick(View view) {
        startActivity(new Intent(this, FAQs.class));
    }

    /**
     * Asks only when the permission is missing; the answer arrives in onRequestPermissionsResult
     * under request code 100.
     */
    public final void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
    }

    /**
     * Creates a fresh manager on every call and overwrites the field, then starts the immediate
     * flow once the info task succeeds with an allowed immediate update. onActivityResult calls
     * this again after a cancelled or failed flow, so the check repeats.
     */
    public final void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        Log.e("Home", "checkForAppUpdate: ");

        task.addOnCompleteListener(new OnCompleteListener<>() {
            @Override
            public void onComplete(Task<AppUpdateInfo> task) {
                if (task.isSuccessful()) {
                    AppUpdateInfo appUpdateInfo = task.getResult();
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            Log.e("Home", "onComplete: ");
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, Home.this, updateRequestCode);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Failure path: the exception is logged, and a failure listener added to an
                    // already completed task runs straight away, so the message is logged once
                    // more.
                    Log.e("Home", "onComplete: else" + task.getException());
                    Log.e("Home", "onComplete: else" + task.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e("Home", "onFailure: " + e.getMessage());
                        }
                    }));
                    Log.e("Home", "onComplete: else" + task.getException());
                }
            }
        });
    }

    /**
     * Only success is handled; if the info task fails, nothing is done here.
     */
    public final void registerUpdateListener(Task<AppUpdateInfo> task) {
        task.addOnSuccessListener(this::handleUpdateResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == updateRequestCode) {
            if (RESULT_CANCELED == resultCode) {
                // Update canceled: request it again
                checkForAppUpdate();
            } else if (RESULT_OK == resultCode) {
                Log.e("Home", "onActivityResult: ");
                finish();
            } else {
                // Try the update again
                checkForAppUpdate();
            }
        }
    }

    @Override
    public void onBackPressed() {
        ViewUtils.clearAppCache(this);
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = new SessionManager(this);
        preferencesMap = appPreferences.getSessionMap();
        bindViews();

        loadFeatures();
        loadFdidParams();

        // Arabic locale and large logo are used when there is no session map, the language is
        // missing or blank, or it contains "ar"; anything else gets English and the other logo.
        // Example: "en" gives English, while "ar" or "" gives Arabic.
        if (preferencesMap != null) {
            if (preferencesMap.get("languageLocal") == null || preferencesMap.get("languageLocal").trim().equals("")) {
                logoImageView.setImageResource(R.drawable.ahli_logo_large);
                LocaleHelper.setArabicLocale(this);
            } else {
                if (Objects.requireNonNull(preferencesMap.get("languageLocal")).contains("ar")) {
                    logoImageView.setImageResource(R.drawable.ahli_logo_large);
                    LocaleHelper.setArabicLocale(this);
                } else {
                    logoImageView.setImageResource(R.drawable.ic_ahli_logo);
                    LocaleHelper.setEnglishLocale(this);
                }
            }
        } else {
            logoImageView.setImageResource(R.drawable.ahli_logo_large);
            LocaleHelper.setArabicLocale(this);
        }

        // checkForAppUpdate's manager is then replaced by a second one, which is kept in the field
        // for onResume; its info task goes to handleUpdateResult.
        checkForAppUpdate();
        appUpdateManager = AppUpdateManagerFactory.create(this);
        registerUpdateListener(appUpdateManager.getAppUpdateInfo());


        // The client must exist before requestLocation runs, both here and later from
        // onRequestPermissionsResult.
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        requestLocation();

        // Sends whatever fdidParameters holds at tap time, which is the empty default if
        // loadFdidParams has not succeeded yet.
        signInFdidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginIntent = new Intent(Home.this, LoginPage.class);
                loginIntent.putExtra("Key", "loginUsingFdid");
                loginIntent.putExtra("getFdidParametersRespDt", fdidParameters);
                startActivity(loginIntent);
            }
        });

        signInButton.setOnClickListener(this::onSignInClick);

        AppCompatButton registerButton = findViewById(R.id.register);
        registerButton.setOnClickListener(this::onRegisterClick);

        faqTextView.setOnClickListener(this::onFaqClick);

        locatorTextView.setOnClickListener(this::onLocatorClick);

        contactUsTextView.setOnClickListener(this::onContactUsClick);

        currencyTextView.setOnClickListener(this::onCurrencyClick);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on appUpdateManager being set in onCreate, which always runs before onResume.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::resumeAppUpdate);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Without the permission it asks and returns; the location is read later, after the grant,
     * through onRequestPermissionsResult. Passing the activity scopes the listener to it, so the
     * listener is removed when the activity stops.
     */
    public final void requestLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request location permission
            requestLocationPermission();
            return;
        }

        locationClient.getLastLocation().addOnSuccessListener(this, this::handleLocation);
    }

    /**
     * Shows the dialog, sends the data mode and a language code, and on a response with a body
     * stores all four lists whatever the mode, then opens the screen for that mode: "1" FAQs, "2"
     * locator with ATM and branch lists, "3" bank info, "4" currency, "5" terms and conditions.
     * Any other mode opens nothing and only closes the dialog.
     */
    public void loadAppInfo(String dataMode) {

        showProgressDialog(this);

        AppInfoReq appInfoReq = new AppInfoReq();
        appInfoReq.setDataMode(dataMode);
        // Language
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        String language = sessionMap.get("languageLocal");

        // The server language code is "2" when no language is saved or the saved language
        // contains "ar", and "1" for anything else.
        appInfoReq.setLang((language == null || language.contains("ar") ? "2" : "1"));

        ApiServiceFactory.getInstance().createApi(this).getAppInfo(appInfoReq).enqueue(new Callback<ApplicationInfoRespDT>() {
            @Override
            public void onResponse(Call<ApplicationInfoRespDT> call, Response<ApplicationInfoRespDT> response) {
                try {

                    if (response.body() != null) {

                        // The casts require the returned lists to be ArrayList instances; any
                        // exception in this block is only printed.
                        setCurrencyList(Home.this, (ArrayList<CurrencyDT>) response.body().getCurrencyDTList());
                        setAtmList(Home.this, (ArrayList<AtmsDT>) response.body().getAtmList());
                        setBranchList(Home.this, (ArrayList<BranchDT>) response.body().getBranchList());
                        setBankInfoList(Home.this, (ArrayList<BankInfoDT>) response.body().getBankInfoList());


                        Intent intent;
                        Bundle bundle;
                        switch (dataMode) {
                            case "1":
                                intent = new Intent(Home.this, FAQs.class);
                                startActivity(intent);
                                break;
                            case "2":
                                intent = new Intent(Home.this, LocatorTabActivity.class);
                                bundle = new Bundle();
                                // The getters read back the lists the setters just stored, and the
                                // lists travel to the next screen as Serializable bundle extras.
                                bundle.putSerializable("atmList", getAtmList(Home.this));
                                bundle.putSerializable("branchList", getBranchList(Home.this));
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case "3":
                                intent = new Intent(Home.this, BankInfo.class);
                                bundle = new Bundle();
                                bundle.putSerializable("bankInfoList", getBankInfoList(Home.this));
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case "4":
                                intent = new Intent(Home.this, CurrencyTabActivity.class);
                                bundle = new Bundle();
                                bundle.putSerializable("currList", getCurrencyList(Home.this));
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case "5":
                                // Opens the terms screen only when at least one entry exists, and
                                // passes just the first entry's text.
                                ArrayList<TermsCondetionsDT> termsCond = (ArrayList<TermsCondetionsDT>) response.body().getTermsCondetionsDT();
                                if (termsCond != null && termsCond.size() > 0) {
                                    intent = new Intent(Home.this, TermsAndConditions.class);
                                    intent.putExtra("TermsAndConditions", termsCond.get(0).getText());
                                    startActivity(intent);
                                }
                                break;
                        }
                    } else {
                        dismissProgressDialog();
                    }
                    // Closes the dialog on the success path; the empty-body path has already
                    // closed it above.
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApplicationInfoRespDT> call, Throwable t) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Requests the slider rows and builds the slider adapter from them. It shows no dialog of its
     * own but dismisses the shared one opened by loadFdidParams, so whichever of the two responses
     * arrives first closes it.
     */
    public void loadFeatures() {
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();

        // fillWsCommonRequest fills the common request fields for service "features"; the table,
        // customer and client fields are then set on the returned request.
        FeaturesReqDT languageReqDT = new ApiServiceFactory(this).fillWsCommonRequest(new FeaturesReqDT(), "features", "");
        languageReqDT.setTableId("3");
        languageReqDT.setCustomerNo(" ");
        languageReqDT.setClientId(" ");

        ApiServiceFactory.getInstance().createApi(this)
                .getFeatures(languageReqDT).enqueue(new Callback<>() {
                    @Override
                    public void onResponse(Call<FeaturesRespDT> call, Response<FeaturesRespDT> response) {
                        try {
                            // An error code of "0" marks success; any other code or an empty body
                            // goes to the error dialog.
                            if (response.body() != null && response.body().getErrorCode().equals("0")) {

                                dismissProgressDialog();
                                ImageSliderAdapter myImageSliderAdapter;

                                if (response.body().getRowInfo().size() > 0) {
                                    myImageSliderAdapter = new ImageSliderAdapter(Home.this, Boolean.FALSE);

                                    // For each row, the reference-language image URL is used when
                                    // the saved language does not contain "ar", and the
                                    // native-language URL otherwise, both trimmed. requireNonNull
                                    // throws when no language is saved, and the catch below then
                                    // leaves the slider without an adapter.
                                    for (int i = 0; i < response.body().getRowInfo().size(); i++) {
                                        SliderItem sliderItem;
                                        Objects.requireNonNull(sessionMap.get("languageLocal"));
                                        if (!(sessionMap.get("languageLocal").contains("ar"))) {
                                            sliderItem = new SliderItem();
                                            sliderItem.setImageUrl(response.body().getRowInfo().get(i).getImgRefLang().trim());
                                        } else {
                                            sliderItem = new SliderItem();
                                            sliderItem.setImageUrl(response.body().getRowInfo().get(i).getImgNatLang().trim());
                                        }
                                        myImageSliderAdapter.addItem(sliderItem);

                                    }
                                } else {
                                    // With no rows, three built-in item names are used, and the
                                    // adapter gets TRUE instead of the FALSE used for server rows.
                                    myImageSliderAdapter = new ImageSliderAdapter(Home.this, Boolean.TRUE);
                                    SliderItem sliderItem;
                                    sliderItem = new SliderItem();
                                    sliderItem.setImageUrl("ads_mobile_screen_01");
                                    myImageSliderAdapter.addItem(sliderItem);

                                    sliderItem = new SliderItem();
                                    sliderItem.setImageUrl("ads_mobile_screen_02");
                                    myImageSliderAdapter.addItem(sliderItem);

                                    sliderItem = new SliderItem();
                                    sliderItem.setImageUrl("ads_mobile_screen_03");
                                    myImageSliderAdapter.addItem(sliderItem);
                                }
                                // The slider cycles automatically every 4 seconds, and the
                                // selected and unselected indicators share the same colour.
                                getImageSlider(Home.this).setSliderAdapter(myImageSliderAdapter);
                                getImageSlider(Home.this).setIndicatorMargin(0);
                                getImageSlider(Home.this).setIndicatorAnimation(IndicatorAnimationType.WORM);
                                getImageSlider(Home.this).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                                getImageSlider(Home.this).setAutoCycleDirection(2);
                                getImageSlider(Home.this).setIndicatorSelectedColor(getColor(R.color.transparent_light));
                                getImageSlider(Home.this).setIndicatorUnselectedColor(getColor(R.color.transparent_light));
                                getImageSlider(Home.this).setScrollTimeInSec(4); // set scroll delay in seconds
                                getImageSlider(Home.this).startAutoCycle();

                            } else {
                                dismissProgressDialog();
                                DialogHelper.showErrorDialog(Home.this,
                                        response.body() == null || response.body().getErrorMessage() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                            }
                            dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<FeaturesRespDT> call, Throwable t) {
                        dismissProgressDialog();
                        DialogHelper.showErrorDialog(Home.this, getString(R.string.generalError));
                        Log.e("onFailure... ", "getMessage:" + t.getMessage());
                    }
                });
    }

    /**
     * Shows the dialog and asks a fixed base URL for the digital-ID parameters of the branch code
     * saved in the session. On success it stores the response for the FDID button and uses its
     * login parameter to choose which sign-in buttons are visible.
     */
    public void loadFdidParams() {
        showProgressDialog(this);
        // Session
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
        AliasesReqDT loadAliesList = apiServiceFactory.fillWsCommonRequest(new AliasesReqDT(), "digital-id/get-params", "");
        loadAliesList.setBranchCode(sessionMap.get("branchCode"));

        ApiServiceFactory.getInstance().createApiWithUrl(this, "https://mobile.bank.example/mobile-banking/").getFdidParams(loadAliesList).enqueue(new Callback<GetFdidParametersRespDt>() {
            @Override

            public void onResponse(Call<GetFdidParametersRespDt> call, Response<GetFdidParametersRespDt> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        fdidParameters = response.body();
                        // A missing login parameter defaults to "3". "1" or "2" shows only the
                        // FDID button, "3" shows both, "4" shows only the normal button, and any
                        // other value leaves the visibility set by the layout.
                        if (fdidParameters.getLoginPar() == null) {
                            fdidParameters.setLoginPar("3");
                        }
                        if (fdidParameters.getLoginPar().equalsIgnoreCase("1") || fdidParameters.getLoginPar().equalsIgnoreCase("2")) {
                            signInButton.setVisibility(View.GONE);
                            signInFdidButton.setVisibility(View.VISIBLE);
                        } else if (fdidParameters.getLoginPar().equalsIgnoreCase("3")) {
                            signInButton.setVisibility(View.VISIBLE);
                            signInFdidButton.setVisibility(View.VISIBLE);
                        } else if (fdidParameters.getLoginPar().equalsIgnoreCase("4")) {
                            signInButton.setVisibility(View.VISIBLE);
                            signInFdidButton.setVisibility(View.GONE);
                        }
                    } else {
                        dismissProgressDialog();
                        // An empty body shows the connection-error text; otherwise the server's
                        // own message is shown.
                        DialogHelper.showErrorDialog
                                (Home.this, (response.body() == null
                                        ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage()));
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike the other callbacks, this catch also closes the dialog.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<GetFdidParametersRespDt> call, Throwable t) {
                dismissProgressDialog();
                DialogHelper.showErrorDialog(Home.this, getString(R.string.generalError));

            }
        });
    }


    /**
     * These static accessors take the activity explicitly; each setter returns the list it
     * assigned, and the raw ArrayList types leave element types unchecked.
     */
    public static ArrayList getCurrencyList(Home home) {
        return home.currencyList;
    }

    public static ArrayList setCurrencyList(Home home, ArrayList currencyList) {
        return home.currencyList = currencyList;
    }

    public static ArrayList getAtmList(Home home) {
        return home.atmList;
    }

    public static ArrayList setAtmList(Home home, ArrayList atmList) {
        return home.atmList = atmList;
    }

    public static ArrayList getBranchList(Home home) {
        return home.branchList;
    }

    public static ArrayList setBranchList(Home home, ArrayList branchList) {
        return home.branchList = branchList;
    }

    public static ArrayList getBankInfoList(Home home) {
        return home.bankInfoList;
    }

    public static ArrayList setBankInfoList(Home home, ArrayList bankInfoList) {
        return home.bankInfoList = bankInfoList;
    }

    /**
     * Used by loadFeatures to configure the slider bound in bindViews.
     */
    public static SliderView getImageSlider(Home home) {
        return home.imageSlider;
    }
}
