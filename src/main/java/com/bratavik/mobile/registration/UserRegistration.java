/*
 * Collects a customer's registration or forgotten-password details and sends them as the first
 * step to the backend. On creation it loads the bank branch list asynchronously into the branches
 * field and wires the branch picker, the date picker and the customer type radio group. Picking a
 * branch goes through BranchesList with request code 70, and the result fills branchCode and
 * branchName. Submit checks the fields in a fixed order. Once all are filled, it sends the request
 * and, on an error code of "0", opens UserRegistrationOTP with the request, the response and the
 * values the next step needs.
 */
package com.bratavik.mobile.registration;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.branch.BranchRegRespDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepOneReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepOneRespDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.content.ContextCompat;

/**
 * User registration handling for different customer types, with the listing of bank branches;
 * passes the input values to step one
 *
 */
public class UserRegistration extends AppCompatActivity {

    // Fields
    // ___________________________________________________________________ //
    public int registrationFlag = 0;
    /**
     * Resized by adjustToolbarHeight, which therefore needs this field set first.
     */
    public Toolbar toolbar;
    /**
     * The date of birth view is written by DateSetHandler and read again at submit, where its text
     * is parsed as day/month/year.
     */
    public TextView branchCodeView, dateOfBirthView, dateOfBirthLabel, errorView;
    public TextInputEditText customerNumberInput, nationalNumberInput;
    public TextInputLayout nationalNumberLayout;
    public RadioButton corporateRadio;
    /**
     * The session map read once in onCreate; its "languageLocal" value picks the UI language and
     * the branch request language, while "language" is sent as the step-one request language.
     */
    public HashMap<String, String> preferences;
    /**
     * branchCode stays null until a branch is returned from BranchesList, and the submit
     * validation depends on that. corpFlag is copied from the branch response and forwarded to the
     * next screen.
     */
    public String branchName, branchCode, corpFlag;
    /**
     * Replaced by a new list when the branch response succeeds; until then it is the empty list
     * created in onCreate.
     */
    public ArrayList<BranchDT> branches;
    public int
            customerType = 0,   // 0 : retail resident, 1 : retail non resident, 2 : corporate
            pageTitle;
    // ___________________________________________________________________ //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().
                getDecorView().
                setBackgroundColor(
                        ContextCompat.getColor(this, R.color.myAccentColor)
                );

        preferences = new SessionManager(this).getSessionMap();
        // Unlike BranchesList, this expects the "languageLocal" key to be present in the session
        // map.
        if (preferences.get("languageLocal").contains("ar")) {
            LocaleHelper.setArabic(this);
        } else {
            LocaleHelper.setEnglish(this);
        } // end of else

        // Continue only when extras were passed
        setContentView(R.layout.user_registration_activity);
        // Without extras, the method stops right after setting the layout, so no toolbar title,
        // listeners or branch loading are set up.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle == null) { return; }

        // Fetches the registration flag and the page title
        registrationFlag = bundle.getInt("RegistrationFlag");
        // Used as a string resource id for the toolbar title and passed unchanged to the next
        // screen.
        pageTitle = bundle.getInt("PageTitle");

        this.toolbar = findViewById(R.id.toolbar_actionbar);
        TextView tv =  this.toolbar.findViewById(R.id.toolbar_title);

        tv.setText(pageTitle);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_down);

        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        }); // end of navigation click listener


        TextView
                fieldLabel = findViewById(R.id.fieldLabel);
        errorView = findViewById(R.id.errorMessagesTxt);

        RadioGroup typeOfCusRadGroup = findViewById(R.id.radioGroupTypeOfCustomer);
        branchCodeView = findViewById(R.id.branchCodeTv);
        LinearLayout branchCodeLayout = findViewById(R.id.branchCodeLay);
        customerNumberInput = findViewById(R.id.customerNumberTxt);
        nationalNumberInput = findViewById(R.id.natNumTxt);
        nationalNumberLayout = findViewById(R.id.natNumInp);

        dateOfBirthView = findViewById(R.id.dateOfBirthTv);
        dateOfBirthLabel = findViewById(R.id.dateOfBirthLbl);

        Button submitBtn = findViewById(R.id.submitBtn);

        branches = new ArrayList<>();
        corporateRadio = findViewById(R.id.radCorporate);

        // The request runs in the background, so the branches field and the corporate radio
        // visibility update only when the response arrives.
        loadBranches(); // Get list of all branches

        adjustToolbarHeight();

        // Tapping the branch row opens BranchesList with whatever branches have loaded so far.
        branchCodeLayout.setOnClickListener(this::openBranchList);

        // The opener keeps a reference to this activity, so the dialog can write the chosen date
        // into dateOfBirthView.
        dateOfBirthView.setOnClickListener(new DatePickerOpener(this));

        // Each radio choice swaps the field label and date wording and sets customerType, which
        // later selects the validation message and is sent as the corp/retail flag. Until the user
        // changes the selection, customerType keeps its initial value of 0.
        typeOfCusRadGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.radCorporate:
                    fieldLabel.setText(getString(R.string.registrationNumber));
                    dateOfBirthView.setHint(getString(R.string.establishDate));
                    dateOfBirthLabel.setText(getString(R.string.establishDate));
                    customerType = 2;
                    break;

                case R.id.radRetailResident:
                    fieldLabel.setText(getString(R.string.natNumHint));
                    dateOfBirthView.setHint(getString(R.string.dateOfBirthLabel));
                    dateOfBirthLabel.setText(getString(R.string.dateOfBirthLabel));
                    customerType = 0;
                    break;

                case R.id.radRetailNonResident:
                    fieldLabel.setText(getString(R.string.passportHint));
                    dateOfBirthView.setHint(getString(R.string.dateOfBirthLabel));
                    dateOfBirthLabel.setText(getString(R.string.dateOfBirthLabel));
                    customerType = 1;
                    break;
            }
        });

        submitBtn.setOnClickListener(this::onSubmitClicked);
    } // end of init

    // Page Navigation Item
    // ________________________________________________________ //
    private void openBranchList(View view) {
        // The current branches list is passed as the "DT" extra that BranchesList reads.
        Intent intent = new Intent(this, BranchesList.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DT", this.branches);
        intent.putExtras(bundle);
        // Request code 70 is the value onActivityResult checks to recognise the branch pick.
        startActivityForResult(intent, 70);
    } // end of openBranchList
    // ________________________________________________________ //

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, such as leaving BranchesList with back, does not give RESULT_OK and
        // leaves any earlier branch selection in place.
        if (requestCode == 70 && resultCode == RESULT_OK) {
            this.branchCode = data.getStringExtra("branchCode");
            this.branchName = data.getStringExtra("branchName");
            branchCodeView.setText(branchName);
        }
    } // end of onActivityResult

    // HELPERS
    // ____________________________________________________ //
    public final int toPixels(int dp) {
        // Rounds dp times screen density to whole pixels, so 41 dp at density 3.0 gives 123.
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    } // end of toPixels

    /**
     * Returns 0 when the system has no status_bar_height dimension.
     */
    public final int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } // end of if

        Log.e("s", "getStatusBarHeight: result " + result);
        return result;
    } // end of getStatusBarHeight

    /**
     * Sets both the layout height and the minimum height to the status bar height plus 41 dp.
     */
    public final void adjustToolbarHeight() {
        int toolbarHeight = getStatusBarHeight() + toPixels(41);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);

        toolbar.setLayoutParams(params);
        toolbar.setMinimumHeight(getStatusBarHeight() + toPixels(41));
    } // end of adjustToolbarHeight

    // Handlers
    // ____________________________________________________ //
    private void onSubmitClicked(View view) {
        // Checks run in order (branch, customer number, ID number, date) and only the first
        // missing field is reported, both in the error view and in a dialog. Trimmed input means a
        // field holding only spaces counts as empty.
        if (this.branchCode == null || this.branchCode.trim().length() == 0) {
            errorView.setText(getResources().getString(R.string.selectBranchIsMandatory));
            DialogHelper.showErrorDialog(this, getString(R.string.selectBranchIsMandatory));
        } else if (customerNumberInput.getText() == null || customerNumberInput.getText().
                toString().trim().length() == 0) {
            customerNumberInput.requestFocus();
            errorView.setText(getResources().getString(R.string.customerNumberIsMandatory));
            DialogHelper.showErrorDialog(this, getString(R.string.customerNumberIsMandatory));
        } else if (nationalNumberInput.getText() == null ||
                nationalNumberInput.getText().toString().trim().length() == 0) {
            // The ID field's message follows customerType: national number for 0, passport for 1,
            // registration number for 2.
            nationalNumberInput.requestFocus();

            // Set proper error message depending on customer type
            switch (customerType) {
                case 0:
                    errorView.setText(getResources().getString(R.string.nationalNumberIsMandatory));
                    DialogHelper.showErrorDialog(this, getString(R.string.nationalNumberIsMandatory));
                    break;
                case 1:
                    errorView.setText(getResources().getString(R.string.passportNumberIsMandatory));
                    DialogHelper.showErrorDialog(this, getString(R.string.passportNumberIsMandatory));
                    break;
                case 2:
                    errorView.setText(getResources().getString(R.string.registrationNumberIsMandatory));
                    DialogHelper.showErrorDialog(this, getString(R.string.registrationNumberIsMandatory));
                    break;
            } // end of switch

        } else if (dateOfBirthView.getText() == null || dateOfBirthView.
                getText().toString().trim().length() == 0) {
            // Corporate customers (type 2) are asked for an establishment date, all others for a
            // date of birth.
            if (customerType == 2) {
                errorView.setText(getResources().getString(R.string.establishDateIsMandatory));
                DialogHelper.showErrorDialog(this, getString(R.string.establishDateIsMandatory));
            } else {
                errorView.setText(getResources().getString(R.string.dateOfBirthIsMandatory));
                DialogHelper.showErrorDialog(this, getString(R.string.dateOfBirthIsMandatory));
            }
        } else {
            // Reached only when branch, customer number, ID number and date are all non-blank.
            submitStepOne();
        } // end of else
    } // end of onSubmitClicked
    // ____________________________________________________ //



    // Connector to the Backend
    // __________________________________________________________________ //
    public void loadBranches() {
        // The progress indicator shown here is dismissed on every exit path of the callback:
        // failure, empty body, error code or exception.
        DrawerActivity.showProgress(this);

        BranchReqDT input = new BranchReqDT();
        // The branch request's language code is "2" when the session locale contains "ar" and "1"
        // otherwise.
        input.setLang(this.preferences.get("languageLocal").contains("ar") ? "2" : "1");
        Call<BranchRegRespDT> call  =
                ApiServiceFactory.getInstance().createApi(this).getBankBranches(input);

        call.enqueue(new Callback<BranchRegRespDT>() {
            @Override
                        public void onFailure(Call<BranchRegRespDT> call, Throwable t) {
                DialogHelper.showErrorDialog(UserRegistration.this, getString(R.string.connectionError));
                DrawerActivity.dismissProgress();
            }

            @Override
            public void onResponse(Call<BranchRegRespDT> call, Response<BranchRegRespDT> response) {
                if (response.body() == null) {
                    errorView.setText(R.string.generalError);
                    DialogHelper.showErrorDialog(UserRegistration.this, getString(R.string.generalError));
                    DrawerActivity.dismissProgress();
                    return;
                } // end of if body is null

                try {
                    BranchRegRespDT respDT = response.body();
                    // An error code of "0" counts as success; any other code shows the general
                    // error and leaves the branch list unchanged.
                    if (respDT.getErrorCode().equalsIgnoreCase("0")) {
                        // Copying into a new list replaces the field, so a BranchesList opened
                        // later gets the loaded branches.
                        branches = new ArrayList<>(respDT.getBranchDT()); // Sets the value for the branches

                        corpFlag = respDT.getCorpFlag();

                        // A corporate flag of exactly "1" hides the corporate option, so the user
                        // cannot select customer type 2; any other value shows it.
                        if (respDT.getCorpFlag().equals("1")) {
                            corporateRadio.setVisibility(View.GONE);
                        } else {
                            corporateRadio.setVisibility(View.VISIBLE);
                        } // end of else

                        DrawerActivity.dismissProgress();
                    } else {
                        errorView.setText(R.string.generalError);
                        DialogHelper.showErrorDialog(UserRegistration.this, getString(R.string.generalError));
                        DrawerActivity.dismissProgress();
                    } // end of if error code is zero


                } catch (Exception e) {
                    // A failure while reading the response, for example a missing field, is only
                    // logged, and the progress indicator is still dismissed.
                    e.printStackTrace();
                    DrawerActivity.dismissProgress();
                } // end of try catch
            }
        }); // end of call enqueue

    } // end of loadBranches
    // __________________________________________________________________ //

    public void submitStepOne() {

        // The progress indicator stays up until the step-one response or failure comes back.
        DrawerActivity.showProgress(this);


        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        String birthDate ="";
        try {
            // The picker's unpadded text is parsed and formatted again with the same pattern,
            // giving two-digit day and month: "5/3/1990" becomes "05/03/1990". If parsing fails,
            // the birth date is sent as an empty string.
            birthDate = simpleDateFormat.format(simpleDateFormat.parse(dateOfBirthView.getText().toString())) ;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat timeFormat =
                new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        // The current time as HH:mm:ss; the same string is sent in the request and passed on as
        // "OriginalTime" to the next screen.
        String currentTime = timeFormat.format(calendar.getTime());

        RegistrationStepOneReqDT input = new RegistrationStepOneReqDT();
        input.setLang(this.preferences.get("language"));
        // The function name is "M00REG10" when registrationFlag is 1 and "M00FOG10" for any other
        // value; the raw flag is also sent as the registration/forgot-password flag.
        input.setFunctionName((this.registrationFlag + "").equals("1") ?
                "M00REG10" :
                "M00FOG10");
        input.setCurrentTime(currentTime);
        input.setCorpRetailFlag(this.customerType + "");
        input.setBranchCode(this.branchCode);
        // The customer number field supplies both the customer number and the client id.
        input.setCustomerNo(customerNumberInput.getText().toString());
        input.setClientId(customerNumberInput.getText().toString());
        input.setNationalNumber(nationalNumberInput.getText().toString());
        input.setBirthDate(birthDate);
        input.setOnlRegForgPassFlag(this.registrationFlag + "");
        input.setIpAddress("");

        Call<RegistrationStepOneRespDT> call =
                ApiServiceFactory.getInstance().createApi(this).stepOne(input);

        call.enqueue(new Callback<RegistrationStepOneRespDT>() {
            @Override
            public void onFailure(Call<RegistrationStepOneRespDT> call, Throwable t) {
                DialogHelper.showErrorDialog(UserRegistration.this, getString(R.string.connectionError));
                DrawerActivity.dismissProgress();
            }

            @Override
            public void onResponse(Call<RegistrationStepOneRespDT> call, Response<RegistrationStepOneRespDT> response) {
                if (response.body() == null) {
                    errorView.setText(R.string.generalError);
                    DialogHelper.showErrorDialog(UserRegistration.this, getString(R.string.generalError));
                    DrawerActivity.dismissProgress();
                    return;
                } // end of if body is null

                try {
                    RegistrationStepOneRespDT respDT = response.body();
                    // On success, the request and response objects go to UserRegistrationOTP as
                    // serializable extras, together with the page title, corpFlag and the request
                    // time.
                    if (respDT.getErrorCode().equalsIgnoreCase("0")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("StepOneRequest", input);
                        bundle.putSerializable("StepOneResponse", response.body());
                        Intent intent =
                                new Intent(UserRegistration.this, UserRegistrationOTP.class);
                        intent.putExtras(bundle);
                        intent.putExtra("PageTitle", pageTitle);
                        intent.putExtra("CorpFlag", corpFlag);
                        intent.putExtra("OriginalTime", currentTime);
                        startActivity(intent);
                    } else {
                        // A non-zero error code shows the server's own error message instead of a
                        // fixed string.
                        errorView.setText(response.body().getErrorMessage());
                        DialogHelper.showErrorDialog(UserRegistration.this, response.body().getErrorMessage());
                        DrawerActivity.dismissProgress();
                    }

                    // Hide the progress indicator
                    DrawerActivity.dismissProgress();

                } catch (Exception e) {
                    // Exceptions from reading the response or starting the next screen are logged
                    // and only dismiss the progress indicator.
                    e.printStackTrace();
                    DrawerActivity.dismissProgress();
                } // end of try catch
            }
        }); // end of call enqueue

    }
    // __________________________________________________________________ //
} // end of UserRegistration
