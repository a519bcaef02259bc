/*
 * Shows the signed-in client's personal details screen. onCreate binds the views, decides whether
 * a fingerprint-login switch is shown and sets its starting state from the stored session, then
 * calls loadPersonalDetails. That method reloads the session map, sends a profile request carrying
 * the session's branch code, and fills the rows from the asynchronous response: it hides empty
 * rows and picks flag images by nationality code. Toggling the switch rewrites the whole session
 * through SessionManager; the first value becomes "true" or "false" and every other value is
 * copied from sessionData. The sessionManager and sessionData fields are shared state: onCreate
 * may set them first, and loadPersonalDetails always replaces them before sending the request.
 */
package com.bratavik.mobile.more;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.client.ClientProfileReqDT;
import com.bratavik.ws.datatransfer.client.ClientProfileRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import app.repository.TextTabRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose layout and page title are passed up to DrawerActivity by the constructor. All
 * view fields are public and stay null until onCreate assigns them.
 */
public class PersonalDetails extends DrawerActivity {

    public TextView userNameTxt;
    public TextView nationalityTxt;
    public TextView secondNationalityTxt;
    public TextView natNumTxt;
    public TextView userEmailTxt;
    public TextView mobileNumTxt;
    public TextView telNumberTxt;
    public TextView addressTxt;
    public TableRow secondNatRow;
    public TableRow userEmailRow;
    public TableRow telNumberRow;
    public TableRow mobileNumRow;
    public TableRow addressRow;
    public ImageView flagImage;
    public ImageView secondFlagImage;
    /**
     * Set in onCreate only when a fingerprint service exists, and always set again in
     * loadPersonalDetails.
     */
    public SessionManager sessionManager;
    /**
     * Holds the stored session values, read by key: language, customerNumber, clientID, cliPass,
     * branchCode, clientName, SessionNum, lastLoginDate and email, plus the entry keyed "false"
     * that seeds the switch.
     */
    public HashMap<String, String> sessionData;

    /**
     * Passes this screen's layout and title resource ids up to DrawerActivity.
     */
    public PersonalDetails() {
        super(R.layout.personal_details_activity,R.string.Page_title_personal_details);
    }

    /**
     * Saves the switch state by calling saveSession with "true" or "false" as the first argument
     * and the nine other values copied unchanged from sessionData. For example, turning the switch
     * off saves "false" with the same language, customer number and other values. A key missing
     * from sessionData passes null for that argument. sessionData is always set before this can
     * run, because the listener that calls it is attached only in the branch that loads the
     * session.
     */
    private void updateTouchIdSetting(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            sessionManager.saveSession("true", sessionData.get("language"), sessionData.get("customerNumber"), sessionData.get("clientID"),
                    sessionData.get("cliPass"), sessionData.get("branchCode"), sessionData.get("clientName"), sessionData.get("SessionNum"), sessionData.get("lastLoginDate"), sessionData.get("email"));
        } else {
            // This call matches the one above except for the first argument, so keep the argument
            // order of both calls the same when saveSession changes.
            sessionManager.saveSession("false", sessionData.get("language"), sessionData.get("customerNumber"), sessionData.get("clientID"),
                    sessionData.get("cliPass"), sessionData.get("branchCode"), sessionData.get("clientName"), sessionData.get("SessionNum"), sessionData.get("lastLoginDate"), sessionData.get("email"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds every view this screen updates. The response callback writes to these fields, so
        // they must be assigned before loadPersonalDetails runs at the end of onCreate.
        userNameTxt = (TextView) findViewById(R.id.userNameTxt);
        nationalityTxt = (TextView) findViewById(R.id.nationalityTxt);
        natNumTxt = (TextView) findViewById(R.id.natNumTxt);
        userEmailTxt = (TextView) findViewById(R.id.userEmailTxt);
        mobileNumTxt = (TextView) findViewById(R.id.mobileNumTxt);
        // The layout ids spell this row tellNumber while the fields use telNumber.
        telNumberTxt = (TextView) findViewById(R.id.tellNumberTxt);
        addressTxt = (TextView) findViewById(R.id.addressTxt);
        flagImage = (ImageView) findViewById(R.id.imageFlag);
        secondNatRow = (TableRow) findViewById(R.id.secondNatRow);
        secondNationalityTxt = (TextView) findViewById(R.id.secondNationalityTxt);
        secondFlagImage = (ImageView) findViewById(R.id.secondNatImageFlag);
        userEmailRow = (TableRow) findViewById(R.id.userEmailRow);
        mobileNumRow = (TableRow) findViewById(R.id.mobileNumRow);
        telNumberRow = (TableRow) findViewById(R.id.tellNumberRow);
        addressRow = (TableRow) findViewById(R.id.addressRow);

        SwitchCompat switchButton = (SwitchCompat) findViewById(R.id.useTouchId);
        // getSystemService can return null where no fingerprint service exists; that case hides
        // the switch in the else branch below.
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

        if (fingerprintManager != null) {
            // Three checks run in order. If the permission is not granted, the switch is hidden.
            // Otherwise, missing hardware or no enrolled fingerprints also hides it. The switch is
            // shown only when all three checks pass. The permission check comes first, so the
            // hardware and enrolment queries run only once permission is held.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                switchButton.setVisibility(View.GONE);
            } else if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
                switchButton.setVisibility(View.GONE);
            } else {
                switchButton.setVisibility(View.VISIBLE);
            }

            // The session is loaded here only inside this branch. The listener attached below
            // reads sessionData, so it must be set before the listener can fire.
            sessionManager = new SessionManager(this);
            sessionData = sessionManager.getSessionMap();

            // The switch's starting state comes from the session entry keyed "false". Only a
            // case-insensitive "true" checks the switch; any other value, or a missing entry,
            // leaves it unchecked. For example, "TRUE" checks it and "yes" does not.
            if (sessionData.get("false") != null) {
                String savedTouchIdSetting = sessionData.get("false");
                Objects.requireNonNull(savedTouchIdSetting);
                if (savedTouchIdSetting.equalsIgnoreCase("true")) {
                    switchButton.setChecked(true);
                } else {
                    switchButton.setChecked(false);
                }
            } else {
                switchButton.setChecked(false);
            }

            // Attached after setChecked, so setting the starting state above does not trigger a
            // session write. Every later toggle calls updateTouchIdSetting.
            switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> updateTouchIdSetting(buttonView, isChecked));
        } else {
            // Without a fingerprint service the switch is hidden, the session is not loaded here
            // and no listener is attached.
            switchButton.setVisibility(View.GONE);
        }

        // Without a fingerprint service the session is only loaded later, and the switch is already hidden
        if (sessionData != null && sessionData.get("cliPass").equalsIgnoreCase("fdid")) {
            // A cliPass value equal to "fdid" (case-insensitive) hides the switch even if the
            // fingerprint checks above showed it. This check runs after those checks, so it
            // overrides them.
            switchButton.setVisibility(View.GONE);
        }

        // Each row's icon is set as that view's background from a fixed drawable; none of these
        // depend on the response.
        ImageView benImage = findViewById(R.id.benImage);
        benImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_beneficiary));
        ImageView atImage = findViewById(R.id.atImage);
        atImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_at_sign));
        ImageView smartPhoneImage = findViewById(R.id.smartPhoneImage);
        smartPhoneImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_smartphone));
        ImageView phoneImage = findViewById(R.id.phoneImage);
        phoneImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_phone));
        ImageView mapImage = findViewById(R.id.mapLocationImage);
        mapImage.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_map_location));

        // Starts the network load last, after every view field above is bound, because the
        // callback writes into those views.
        loadPersonalDetails();
    }

    /**
     * Loading Personal Details from Webservice
     */
    public final void loadPersonalDetails() {
        // Shows the progress indicator. onFailure and every exit of onResponse below call
        // dismissProgress.
        DrawerActivity.showProgress(this);

        // Reloads the session even if onCreate already did. sessionData therefore reflects the
        // stored values at request time, and is set even when no fingerprint service exists.
        sessionManager = new SessionManager(this);
        sessionData = sessionManager.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        // The request object carries only the session's branch code. fillWsCommonRequest adds the
        // common fields, using the operation path and an empty third argument.
        ClientProfileReqDT profileReq = new ClientProfileReqDT();
        profileReq.setBranchCode(sessionData.get("branchCode"));
        ClientProfileReqDT personalDetailsReq = apiServiceFactory.fillWsCommonRequest(
                profileReq,
                "profile/getPersonalDetailsNew",
                ""
        );

        // The call goes through ApiServiceFactory.getInstance(); the local apiServiceFactory is
        // used only to fill the request. enqueue runs the call asynchronously, and onResponse or
        // onFailure runs when it completes.
        ApiServiceFactory.getInstance().createApi(this).getPersonalDetailsNew(personalDetailsReq).enqueue(new Callback<ClientProfileRespDT>() {
            @Override
            public void onResponse(@NonNull Call<ClientProfileRespDT> call, @NonNull Response<ClientProfileRespDT> response) {
                // The outer try catches any exception from the response handling, logs it, and
                // falls through to the final dismissProgress. Rows that were already filled keep
                // their values.
                try {

                    // Retrofit leaves body() null for a non-successful HTTP status. That case,
                    // like any empty body, shows the responseIsNull error and returns early,
                    // skipping the final dismiss below.
                    if (response.body() == null) {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(PersonalDetails.this, getString(R.string.responseIsNull));
                        return;
                    }

                    // Error code "0", compared case-insensitively, is the only success value; any
                    // other code shows the server's error message instead.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // The displayed name comes from the session, not from the response.
                        userNameTxt.setText(sessionData.get("clientName"));
                        // Only the first nationality is trimmed here. The second nationality is
                        // kept as received.
                        String nationality = String.valueOf(response.body().getNationality().trim());
                        String secondNationality = response.body().getSecondNationality();
                        // A null national number is shown as an empty string.
                        String natNum = ((response.body().getNationalityNum() == null) ? "" : response.body().getNationalityNum().trim());

                        natNumTxt.setText(natNum);

                        // Email, mobile, telephone and address all follow the same pattern. A null
                        // or exactly empty value hides that field's row, and the text is set to
                        // the trimmed value, or "" for null. A value made only of spaces is not
                        // equal to "", so its row stays visible and shows empty text after
                        // trimming.
                        if (response.body().getUserEmail() == null || response.body().getUserEmail().equals("")) {
                            userEmailRow.setVisibility(View.GONE);
                        }
                        userEmailTxt.setText(((response.body().getUserEmail() == null) ? "" : response.body().getUserEmail().trim()));

                        if (response.body().getMobileNum() == null || response.body().getMobileNum().equals("")) {
                            mobileNumRow.setVisibility(View.GONE);
                        }
                        mobileNumTxt.setText(((response.body().getMobileNum() == null) ? "" : response.body().getMobileNum().trim()));

                        if (response.body().getTelNum() == null || response.body().getTelNum().equals("")) {
                            telNumberRow.setVisibility(View.GONE);
                        }
                        telNumberTxt.setText(((response.body().getTelNum() == null) ? "" : response.body().getTelNum().trim()));

                        if (response.body().getAddress() == null || response.body().getAddress().equals("")) {
                            addressRow.setVisibility(View.GONE);
                        }
                        // Unlike the other fields, a null address sets a single space rather than
                        // an empty string; the row is hidden in that case anyway.
                        addressTxt.setText(((response.body().getAddress() == null) ? " " : response.body().getAddress().trim()));

                        // getResourceId maps a currency code from the lookup entries to a drawable
                        // resource id for the flags.
                        ViewUtils util = new ViewUtils();
                        // This inner try isolates the flag and nationality lookup. An exception
                        // here is logged and skips the rest of that work, while the contact rows
                        // set above keep their values.
                        try {
                            // Both lookups use table "10", keyed by a nationality code. Only the
                            // first entry of each list is used.
                            ArrayList<TextTabAllParamsDT> nationalityList = TextTabRepository.getTextTabs("10", nationality);
                            ArrayList<TextTabAllParamsDT> secondNationalityList = TextTabRepository.getTextTabs("10", secondNationality);
                            // When a match exists, the flag is first set from the entry's currency
                            // code through getResourceId. A fixed drawable then replaces it if the
                            // code is one listed below; unlisted codes keep the looked-up image.
                            // For example, a code of "400" first gets getResourceId's image, which
                            // is then replaced with R.drawable.jod.
                            if (nationalityList.size() > 0) {
                                flagImage.setImageResource(util.getResourceId(nationalityList.get(0).getCurrencyCode()));

                                // Matching is exact string equality on the trimmed code, so
                                // leading zeros matter: "048" matches but "48" does not.
                                if (nationality != null && nationality.equals("400")) {
                                    flagImage.setImageResource(R.drawable.jod);
                                } else if (nationality != null && nationality.equals("840")) {
                                    flagImage.setImageResource(R.drawable.usd);
                                } else if (nationality != null && nationality.equals("826")) {
                                    flagImage.setImageResource(R.drawable.gbr);
                                } else if (nationality != null && nationality.equals("156")) {
                                    flagImage.setImageResource(R.drawable.cny);
                                } else if (nationality != null && nationality.equals("124")) {
                                    flagImage.setImageResource(R.drawable.cad);
                                } else if (nationality != null && nationality.equals("276")) {
                                    flagImage.setImageResource(R.drawable.grm);
                                } else if (nationality != null && nationality.equals("724")) {
                                    flagImage.setImageResource(R.drawable.es);
                                } else if (nationality != null && nationality.equals("756")) {
                                    flagImage.setImageResource(R.drawable.chf);
                                } else if (nationality != null && nationality.equals("702")) {
                                    flagImage.setImageResource(R.drawable.sgd);
                                } else if (nationality != null && nationality.equals("360")) {
                                    flagImage.setImageResource(R.drawable.idr);
                                } else if (nationality != null && nationality.equals("458")) {
                                    flagImage.setImageResource(R.drawable.myr);
                                } else if (nationality != null && nationality.equals("364")) {
                                    flagImage.setImageResource(R.drawable.irr);
                                } else if (nationality != null && nationality.equals("048")) {
                                    flagImage.setImageResource(R.drawable.bhd);
                                } else if (nationality != null && nationality.equals("682")) {
                                    flagImage.setImageResource(R.drawable.sar);
                                } else if (nationality != null && nationality.equals("784")) {
                                    flagImage.setImageResource(R.drawable.aed);
                                } else if (nationality != null && nationality.equals("414")) {
                                    flagImage.setImageResource(R.drawable.kwd);
                                } else if (nationality != null && nationality.equals("512")) {
                                    flagImage.setImageResource(R.drawable.omr);
                                } else if (nationality != null && nationality.equals("634")) {
                                    flagImage.setImageResource(R.drawable.qar);
                                } else if (nationality != null && nationality.equals("887")) {
                                    flagImage.setImageResource(R.drawable.yer);
                                } else if (nationality != null && nationality.equals("368")) {
                                    flagImage.setImageResource(R.drawable.iqd);
                                } else if (nationality != null && nationality.equals("275")) {
                                    flagImage.setImageResource(R.drawable.pal);
                                } else if (nationality != null && nationality.equals("760")) {
                                    flagImage.setImageResource(R.drawable.syp);
                                } else if (nationality != null && nationality.equals("422")) {
                                    flagImage.setImageResource(R.drawable.lbp);
                                } else if (nationality != null && nationality.equals("792")) {
                                    flagImage.setImageResource(R.drawable.try_);
                                } else if (nationality != null && nationality.equals("818")) {
                                    flagImage.setImageResource(R.drawable.egp);
                                } else if (nationality != null && nationality.equals("434")) {
                                    flagImage.setImageResource(R.drawable.lby);
                                } else if (nationality != null && nationality.equals("788")) {
                                    flagImage.setImageResource(R.drawable.tnd);
                                } else if (nationality != null && nationality.equals("504")) {
                                    flagImage.setImageResource(R.drawable.mad);
                                } else if (nationality != null && nationality.equals("012")) {
                                    flagImage.setImageResource(R.drawable.dza);
                                } else if (nationality != null && nationality.equals("729")) {
                                    flagImage.setImageResource(R.drawable.sdg);
                                } else if (nationality != null && nationality.equals("566")) {
                                    flagImage.setImageResource(R.drawable.ngn);
                                } else if (nationality != null && nationality.equals("288")) {
                                    flagImage.setImageResource(R.drawable.gh);
                                } else if (nationality != null && nationality.equals("324")) {
                                    flagImage.setImageResource(R.drawable.gn);
                                } else if (nationality != null && nationality.equals("710")) {
                                    flagImage.setImageResource(R.drawable.za);
                                }
                                // The nationality text is set only when the lookup found an entry;
                                // otherwise the text and flag keep their layout defaults.
                                nationalityTxt.setText(nationalityList.get(0).getDescription());
                            }

                            // The second nationality row is shown only for a code that is not
                            // blank after trimming; otherwise the row keeps its layout visibility.
                            if (secondNationality != null && !secondNationality.trim().equals("")) {
                                secondNatRow.setVisibility(View.VISIBLE);
                                secondFlagImage.setImageResource(util.getResourceId(secondNationalityList.get(0).getCurrencyCode()));
                                secondNationalityTxt.setText(secondNationalityList.get(0).getDescription());
                                // Sets the flag from the first entry's currency code, then applies
                                // the same table of fixed drawables as the first nationality. Keep
                                // both tables in step when a code is added or changed.
                                if (secondNationalityList.size() > 0) {
                                    secondFlagImage.setImageResource(util.getResourceId(secondNationalityList.get(0).getCurrencyCode()));
                                    // These comparisons use the untrimmed second nationality,
                                    // unlike the first. A code with surrounding spaces, such as "
                                    // 048", therefore keeps the looked-up flag.
                                    if (secondNationality.equals("400")) {
                                        secondFlagImage.setImageResource(R.drawable.jod);
                                    } else if (secondNationality.equals("840")) {
                                        secondFlagImage.setImageResource(R.drawable.usd);
                                    } else if (secondNationality.equals("826")) {
                                        secondFlagImage.setImageResource(R.drawable.gbr);
                                    } else if (secondNationality.equals("156")) {
                                        secondFlagImage.setImageResource(R.drawable.cny);
                                    } else if (secondNationality.equals("124")) {
                                        secondFlagImage.setImageResource(R.drawable.cad);
                                    } else if (secondNationality.equals("276")) {
                                        secondFlagImage.setImageResource(R.drawable.grm);
                                    } else if (secondNationality.equals("724")) {
                                        secondFlagImage.setImageResource(R.drawable.es);
                                    } else if (secondNationality.equals("756")) {
                                        secondFlagImage.setImageResource(R.drawable.chf);
                                    } else if (secondNationality.equals("702")) {
                                        secondFlagImage.setImageResource(R.drawable.sgd);
                                    } else if (secondNationality.equals("360")) {
                                        secondFlagImage.setImageResource(R.drawable.idr);
                                    } else if (secondNationality.equals("458")) {
                                        secondFlagImage.setImageResource(R.drawable.myr);
                                    } else if (secondNationality.equals("364")) {
                                        secondFlagImage.setImageResource(R.drawable.irr);
                                    } else if (secondNationality.equals("048")) {
                                        secondFlagImage.setImageResource(R.drawable.bhd);
                                    } else if (secondNationality.equals("682")) {
                                        secondFlagImage.setImageResource(R.drawable.sar);
                                    } else if (secondNationality.equals("784")) {
                                        secondFlagImage.setImageResource(R.drawable.aed);
                                    } else if (secondNationality.equals("414")) {
                                        secondFlagImage.setImageResource(R.drawable.kwd);
                                    } else if (secondNationality.equals("512")) {
                                        secondFlagImage.setImageResource(R.drawable.omr);
                                    } else if (secondNationality.equals("634")) {
                                        secondFlagImage.setImageResource(R.drawable.qar);
                                    } else if (secondNationality.equals("887")) {
                                        secondFlagImage.setImageResource(R.drawable.yer);
                                    } else if (secondNationality.equals("368")) {
                                        secondFlagImage.setImageResource(R.drawable.iqd);
                                    } else if (secondNationality.equals("275")) {
                                        secondFlagImage.setImageResource(R.drawable.pal);
                                    } else if (secondNationality.equals("760")) {
                                        secondFlagImage.setImageResource(R.drawable.syp);
                                    } else if (secondNationality.equals("422")) {
                                        secondFlagImage.setImageResource(R.drawable.lbp);
                                    } else if (secondNationality.equals("792")) {
                                        secondFlagImage.setImageResource(R.drawable.try_);
                                    } else if (secondNationality.equals("818")) {
                                        secondFlagImage.setImageResource(R.drawable.egp);
                                    } else if (secondNationality.equals("434")) {
                                        secondFlagImage.setImageResource(R.drawable.lby);
                                    } else if (secondNationality.equals("788")) {
                                        secondFlagImage.setImageResource(R.drawable.tnd);
                                    } else if (secondNationality.equals("504")) {
                                        secondFlagImage.setImageResource(R.drawable.mad);
                                    } else if (secondNationality.equals("012")) {
                                        secondFlagImage.setImageResource(R.drawable.dza);
                                    } else if (secondNationality.equals("729")) {
                                        secondFlagImage.setImageResource(R.drawable.sdg);
                                    } else if (secondNationality.equals("566")) {
                                        secondFlagImage.setImageResource(R.drawable.ngn);
                                    } else if (secondNationality.equals("288")) {
                                        secondFlagImage.setImageResource(R.drawable.gh);
                                    } else if (secondNationality.equals("324")) {
                                        secondFlagImage.setImageResource(R.drawable.gn);
                                    } else if (secondNationality.equals("710")) {
                                        secondFlagImage.setImageResource(R.drawable.za);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Lookup failures are only logged; no dialog is shown.
                            e.printStackTrace();
                        }
                    } else {
                        // A non-zero error code dismisses the indicator before showing the body's
                        // error message. The dismiss at the end of onResponse then runs a second
                        // time.
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(PersonalDetails.this, response.body().getErrorMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after success, after the error branch and after any caught exception, so
                // the indicator is cleared in all these cases. Only the empty-body return skips
                // this line, and that path has already dismissed it.
                DrawerActivity.dismissProgress();
            }

            // Network or conversion failures only clear the indicator. No dialog is shown, and the
            // rows keep their layout contents.
            @Override
            public void onFailure(@NonNull Call<ClientProfileRespDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
            }
        });
    }
}
