/*
 * Digital ID registration screen. onCreate binds the views and asks the server whether the
 * customer is eligible, and the reply decides what is shown. An already registered customer sees
 * the ID number with input hidden, an eligible one gets the number field, terms link and Next
 * button, and rejection code "925" with flag "2" replaces the title with the server message. The
 * successful reply is kept in validateResp. On Next the entered number is written into
 * validateResp and the object is passed to FdidRegistrationConf. Tapping the terms layout fetches
 * the terms text and opens TermsAndConditions.
 */
package com.bratavik.mobile.fdid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AliasesReqDT;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.fdid.dt.ValidateFdidRespDt;
import com.bratavik.mobile.openaccount.TermsAndConditions;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.applicationinfo.SysInfoReqDT;
import com.bratavik.ws.datatransfer.applicationinfo.TermsCondetionsDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FdidRegistration extends DrawerActivity {
    TextInputEditText fdidNumberInput;
    /**
     * Starts as an empty object so Next still passes something if the eligibility reply was not a
     * success. A success reply replaces it with the server body.
     */
    ValidateFdidRespDt validateResp = new ValidateFdidRespDt();
    IButton nextButton;
    TextInputLayout fdidNumberLayout;
    TextView titleView2 ;

    CheckBox confirmCheckBox;

    LinearLayout termsLayout;
    TextView fdidNumberView;

    public FdidRegistration() {
        super(R.layout.activity_fdid_registration, R.string.register_fdid_pt);
    }


    private void initViews() {
        nextButton = findViewById(R.id.nextBtn);
        fdidNumberLayout = findViewById(R.id.fdidNumberIl);
        fdidNumberInput = findViewById(R.id.fdidNumberTIE);
        titleView2 = findViewById(R.id.fdidTitleTv);
        confirmCheckBox = findViewById(R.id.confirmCheckBox);
        fdidNumberView = findViewById(R.id.fdidNumber);
        termsLayout = findViewById(R.id.termsAndConditionsLayout);
    }

    private void onNavigationClick(View view) {
        openTermsAndConditions();
    }

    public void openTermsAndConditions() {
        DrawerActivity.showProgress(this);

        HashMap<String, String> userSessionDT = new SessionManager(this).getSessionMap();

        ApiServiceFactory service = new ApiServiceFactory(this);
        SysInfoReqDT userLogin = new SysInfoReqDT();

        userLogin.setLang(userSessionDT.get("language"));
        // Session language "1" selects one data mode and any other value selects the other.
        userLogin.setDataMode(userSessionDT.get("language").equals("1") ? "112" : "113");

        Call<TermsCondetionsDT> request = ApiServiceFactory.getInstance().createApi(this).getSystemInfoDB(userLogin);

        request.enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<TermsCondetionsDT> call, Response<TermsCondetionsDT> response) {
                try {

                    // The indicator is closed before the terms screen opens. A null body makes
                    // getText throw, and the catch only logs, so the indicator is already gone and
                    // no screen opens.
                    DrawerActivity.dismissProgress();

                    Intent intent = new Intent(FdidRegistration.this, TermsAndConditions.class);
                    intent.putExtra("TermsAndConditions", response.body().getText());

                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TermsCondetionsDT> call, Throwable t) {
                DrawerActivity.dismissProgress();

                DialogHelper.showErrorDialog(FdidRegistration.this, getString(R.string.generalError));
            }
        });
    }

    public void checkEligibility() {

        DrawerActivity.showProgress(this);

        HashMap<String, String> userSessionDT = new SessionManager(this).getSessionMap();
        ApiServiceFactory service = new ApiServiceFactory(this);

        // Fills the shared request fields with the service path and function code, then adds the
        // session's branch code.
        AliasesReqDT reqDT = service.fillWsCommonRequest(new AliasesReqDT(), "digital-id/validate-customer-eligibility-n", "M03FDI10");
        reqDT.setBranchCode(userSessionDT.get("branchCode"));

        Call<ValidateFdidRespDt> request = ApiServiceFactory.getInstance().createApiWithUrl(this, "https://api.bank.example/mobile-banking/").validateEligibility(reqDT);

        request.enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<ValidateFdidRespDt> call, Response<ValidateFdidRespDt> response) {
                try {
                    // Only an errorCode of "0" counts as success. A body whose errorCode is null
                    // throws, and the catch dismisses the indicator and shows a general error.
                    if ((response.body() != null) && response.body().getErrorCode().equals("0")) {
                        validateResp = response.body();

                        // Flag "1" means the customer already has a digital ID. The screen shows
                        // the returned number and hides the input, Next button and terms.
                        if (response.body().getEligibleFlag().equalsIgnoreCase("1")) {
                            fdidNumberView.setVisibility(View.VISIBLE);
                            fdidNumberView.setText(response.body().getFdidNum());
                            nextButton.setVisibility(View.GONE);
                            fdidNumberLayout.setVisibility(View.GONE);
                            titleView2.setText(R.string.you_are_already_registered_ht);
                            termsLayout.setVisibility(View.GONE);
                        } else if (response.body().getEligibleFlag().equalsIgnoreCase("0")) {
                            fdidNumberView.setVisibility(View.GONE);
                            fdidNumberLayout.setVisibility(View.VISIBLE);
                            nextButton.setVisibility(View.VISIBLE);

                            // For ID type "1" the field is filled with the registered ID number
                            // and locked, so the customer cannot type another one.
                            if (response.body().getIdType() != null && response.body().getIdType().equals("1")) {
                                fdidNumberInput.setEnabled(false);
                                fdidNumberInput.setText(response.body().getIdNum());
                                titleView2.setText(R.string.your_registered_id_number_is);
                            } else {
                                fdidNumberInput.setEnabled(true);
                            }
                            termsLayout.setVisibility(View.VISIBLE);
                            titleView2.setText(R.string.enable_fdid_ht);
                        }
                    } else {
                        DrawerActivity.dismissProgress();
                        // Error code "925" with flag "2" hides every input and shows the server
                        // message as the title. Code "925" with any other flag shows nothing
                        // further, while other codes or a null body show an error dialog.
                        if (response.body() != null && response.body().getErrorCode().equalsIgnoreCase("925")) {
                            if (response.body().getEligibleFlag().equalsIgnoreCase("2")) {
                                fdidNumberView.setVisibility(View.GONE);
                                fdidNumberLayout.setVisibility(View.GONE);
                                nextButton.setVisibility(View.GONE);
                                termsLayout.setVisibility(View.GONE);
                                titleView2.setText(response.body().getErrorMessage());
                            }
                        } else {
                            DialogHelper.showErrorDialog(FdidRegistration.this, response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                        }

                    }

                    // Runs on every path that does not throw, including the success branches,
                    // which have not closed the indicator yet.
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    DrawerActivity.dismissProgress();
                    DialogHelper.showErrorDialog(FdidRegistration.this, getString(R.string.generalError));
                }
            }

            @Override
            public void onFailure(Call<ValidateFdidRespDt> call, Throwable t) {
                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(FdidRegistration.this, getString(R.string.generalError));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        checkEligibility();

        // This is the same layout as termsLayout, so tapping the terms area starts
        // openTermsAndConditions.
        LinearLayout translationsButton = findViewById(R.id.termsAndConditionsLayout);

        translationsButton.setOnClickListener(this::onNavigationClick);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation checkbox is checked first. Only after that does an empty number
                // set a field error, and only emptiness is tested, not the format.
                if (!confirmCheckBox.isChecked()) {
                    DialogHelper.showErrorDialog(FdidRegistration.this, getString(R.string.confirmAuthData));
                    return;
                }

                if (fdidNumberInput.getText().toString().length() <= 0) {
                    fdidNumberLayout.setError(getString(R.string.fdid_number_mandatory_em));
                } else {
                    fdidNumberLayout.setError(null);

                    Intent intent = new Intent(FdidRegistration.this, FdidRegistrationConf.class);
                    intent.putExtra("validateFdidRespDt", validateResp);

                    // FdidRegistrationConf reads getFdidNum from this object to build the link
                    // request, so the typed number is the one that gets linked.
                    validateResp.setFdidNum(fdidNumberInput.getText().toString());

                    startActivity(intent);
                }
            }
        });
    }


}
