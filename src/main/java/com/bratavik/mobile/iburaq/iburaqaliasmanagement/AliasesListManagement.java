/*
 * A screen that lists the user's aliases and lets each one be deleted or opened for editing.
 * onCreate binds the views and then calls loadAliases, which sends an asynchronous Retrofit
 * request and fills the RecyclerView with the returned list. showOptionsDialog offers a two-row
 * menu; a row tap goes through onOptionClicked to onActionSelected, which either calls
 * deleteAliasEntry or starts CliqRegistration with the alias as an extra. Each request shows a
 * non-cancelable progress dialog that the success, error and failure paths each dismiss. After a
 * successful delete the activity restarts itself with its own intent, so the list is fetched
 * again.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiServiceFactory;
import app.util.AliasesReqDT;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqRegistration.CliqRegistration;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.AliasAccountInfo;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.AliasAccountRespDT;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.ContactDetail;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.DeleteAliasReqDT;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.DeleteAliasRespDT;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.OriginalPartyDetails;
import com.bratavik.mobile.ui.IButton;

import app.base.DrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.AliasesListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The recyclerView and aliases fields are shared between the view binding in onCreate and the
 * asynchronous callbacks.
 */
public class AliasesListManagement extends DrawerActivity {
    public RecyclerView recyclerView;
    public FloatingActionButton addAccount;
    /**
     * This starts empty and is replaced wholesale by the server's list only when a load succeeds,
     * so it stays empty after a failed load.
     */
    public List<AliasAccountInfo> aliases = new ArrayList<>();

    public AliasesListManagement() {
        // Hands DrawerActivity the layout and the title string resources for this screen.
        super(R.layout.cas_accs_managment_list, R.string.alias_management);
    }


    /**
     * The clicked row position becomes the option id as a string, so row 0 maps to "0" (delete)
     * and row 1 to "1" (edit).
     */
    private void onOptionClicked(int index, AliasAccountInfo ca, DialogInterface dialogInterface, int i) {
        onActionSelected(String.valueOf(i), index, ca);
    }

    /**
     * This is static with a (DialogInterface, int) signature so it fits
     * DialogInterface.OnClickListener as a method reference for the Cancel button.
     */
    public static void dismissDialog(final DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * Builds a delete request for one alias: the registered account number becomes the party's
     * account id, and the alias type and value form a single contact detail.
     */
    public void deleteAliasEntry(AliasAccountInfo selection) {
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(AliasesListManagement.this);
        // The dialog is non-cancelable so the user cannot dismiss it mid-request; the callbacks
        // below each dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        Map<String, String> sessionMap = new SessionManager(AliasesListManagement.this).getSessionMap();
        // The common request fields are filled by ApiServiceFactory using the given service path
        // and code, and only the branch code and party details are added here.
        DeleteAliasReqDT deleteAliasReqDT = new ApiServiceFactory(AliasesListManagement.this).fillWsCommonRequest(new DeleteAliasReqDT(), "pal/instantpay/deleteAlias", "M01IDP10");
        // Map.get returns null when the session holds no branch code, and that null is sent as-is.
        deleteAliasReqDT.setBranchCode(sessionMap.get("branchCode"));

        OriginalPartyDetails originalPartyDetails =new OriginalPartyDetails();
        originalPartyDetails.setAcctId(selection.getAcctRegNumber());
        ContactDetail contactDetail =new ContactDetail();
        contactDetail.setAliasType(selection.getAliasType());
        contactDetail.setAliasValue(selection.getAliasRegNumber());
        // The list holds exactly one entry, so each request removes a single alias.
        List<ContactDetail> contactDetailArrayList = new ArrayList<>();
        contactDetailArrayList.add(contactDetail);
        originalPartyDetails.setContactDetailList(contactDetailArrayList);
        originalPartyDetails.setAcctId(selection.getAcctRegNumber());
        deleteAliasReqDT.setOriginalPartyDetails(originalPartyDetails);

        Call<DeleteAliasRespDT> deleteAlias = ApiServiceFactory.getInstance().createApiWithUrl(this,
                "https://api.example/mobile-services/").deleteAlias(deleteAliasReqDT);
        // Retrofit on Android delivers these callbacks on the main thread, so the dialogs and
        // views can be touched directly inside them.
        deleteAlias.enqueue(new Callback<DeleteAliasRespDT>() {

            @Override
            public void onResponse(Call<DeleteAliasRespDT> call, Response<DeleteAliasRespDT> response) {
                try {
                    // Success needs both a parsed body and error code "0". A non-2xx HTTP response
                    // has a null body and falls into the else branch.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        LayoutInflater inflater = AliasesListManagement.this.getLayoutInflater();
                        View popupLayout = inflater.inflate(R.layout.popup_layout, null);
                        Dialog hDialog = new Dialog(AliasesListManagement.this);
                        hDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        hDialog.setContentView(popupLayout);
                        hDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        hDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners);
                        ImageView iv = popupLayout.findViewById(R.id.icon_image_view);
                        TextView tv = popupLayout.findViewById(R.id.text_view);
                        IButton cancel = popupLayout.findViewById(R.id.cancelBTN);
                        IButton next = popupLayout.findViewById(R.id.nextBTN);
                        cancel.setVisibility(View.GONE);
                        iv.setImageResource(R.drawable.checked);
                        tv.setText(getString(R.string.operation_succ_label));
                        // Cancel is hidden above, so Next is the only way out of this popup.
                        cancel.setOnClickListener(vv -> hDialog.dismiss());
                        // Reload the screen so the list reflects the deletion
                        next.setOnClickListener(vv -> {
                            hDialog.dismiss();
                            // Relaunching with the same intent keeps its extras, such as
                            // ChoseBeneficiary. finish() removes the old instance so the back
                            // stack does not hold two copies, and the new instance's onCreate
                            // reloads the list.
                            AliasesListManagement.this.startActivity(AliasesListManagement.this.getIntent());
                            AliasesListManagement.this.finish();
                        });
                        hDialog.show();
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // A missing body is shown as a connection error; otherwise the server's
                        // own error message is shown.
                        DialogHelper.showErrorDialog(AliasesListManagement.this, (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    // On the success path this is where the spinner closes, after the popup is
                    // shown. On the error path it is already closed, and the isShowing check
                    // avoids a second dismiss.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DeleteAliasRespDT> call, Throwable t) {

                // onFailure covers transport errors and body conversion errors, and both get the
                // same generic message.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                DialogHelper.showErrorDialog(AliasesListManagement.this, getString(R.string.generalError));
            }
        });

    }

    /**
     * This follows the same request pattern as deleteAliasEntry, and it needs bindViews to have
     * run first because the success path uses recyclerView.
     */
    public void loadAliases() {

        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(AliasesListManagement.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        Map<String, String> sessionMap = new SessionManager(AliasesListManagement.this).getSessionMap();
        AliasesReqDT aliasesReqDT = new ApiServiceFactory(AliasesListManagement.this).fillWsCommonRequest(new AliasesReqDT(), "pal/instantpay/get-aliases", "M01IPL10");
        aliasesReqDT.setBranchCode(sessionMap.get("branchCode"));

        Call<AliasAccountRespDT> getAliases = ApiServiceFactory.getInstance().createApiWithUrl(this,
                "https://api.example/mobile-services/").getAliases(aliasesReqDT);
        getAliases.enqueue(new Callback<AliasAccountRespDT>() {
            @Override
            public void onResponse(Call<AliasAccountRespDT> call, Response<AliasAccountRespDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        // The field and the adapter both take their list from the same response
                        // body.
                        aliases = response.body().getAliasAccount();
                        AliasesListAdapter adapter = new AliasesListAdapter(AliasesListManagement.this, response.body().getAliasAccount());
                        // The vertical, non-reversed layout manager is set again on every
                        // successful load, along with a new adapter.
                        recyclerView.setLayoutManager(new LinearLayoutManager(AliasesListManagement.this, LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(adapter);
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        DialogHelper.showErrorDialog(AliasesListManagement.this, (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<AliasAccountRespDT> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                DialogHelper.showErrorDialog(AliasesListManagement.this, getString(R.string.generalError));
            }
        });


    }

    /**
     * findViewById returns null if the current layout lacks these ids, so this must run after the
     * content view is in place and before loadAliases.
     */
    public final void bindViews() {
        recyclerView = findViewById(R.id.customerAccountsRV);
        addAccount = findViewById(R.id.addAccount);

    }

    // Option "0" deletes the alias, option "1" opens it for editing
    public void onActionSelected(String optionId, int index, AliasAccountInfo ca) {
        // Any other optionId is ignored with no action.
        if (optionId.equals("0")) {
            AliasAccountInfo currentAccount = ca;
            deleteAliasEntry(currentAccount);


        } else if (optionId.equals("1")) {
            Intent intent = new Intent(this, CliqRegistration.class);
            // Putting AliasAccountInfo in the intent requires it to be Serializable or Parcelable,
            // and CliqRegistration reads it back under "selectedAlias" along with "Key" set to
            // "Update".
            intent.putExtra("selectedAlias", ca);
            intent.putExtra("Key", "Update");
            startActivity(intent);
        }
    }

    public void showOptionsDialog(final int index, AliasAccountInfo ca) {

        // The menu is skipped entirely when the screen was opened with ChoseBeneficiary set to
        // true. Checking hasExtra first ensures getExtras is non-null before getBoolean is called.
        if (!(getIntent().hasExtra("ChoseBeneficiary") && getIntent().getExtras().getBoolean("ChoseBeneficiary") == true)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // The icons pair with R.array.alias_options by position, and their order must match
            // the option ids: delete first, edit second.
            int[] alertDialogRowsImages = {R.drawable.ic_delete, R.drawable.ic_edit};
            List<HashMap<String, Object>> aList = new ArrayList<>();

            // One row map is built per option string, holding its icon and text.
            for (int i = 0; i < (getResources().getStringArray(R.array.alias_options)).length; i++) {
                HashMap<String, Object> hMap = new HashMap<>();
                hMap.put("image", alertDialogRowsImages[i]);
                hMap.put("text", getResources().getStringArray(R.array.alias_options)[i]);
                aList.add(hMap);
            }

            // SimpleAdapter copies each map's "image" and "text" values into the views with the
            // matching ids in the row layout.
            String[] from = {"image", "text"};
            int[] to = {R.id.alertDialogItemImageView, R.id.alertDialogItemTextView};

            SimpleAdapter simpleAdapter = new SimpleAdapter(AliasesListManagement.this, aList, R.layout.activity_alert_dialog_simple_adapter_row, from, to);
            // The row position chosen here is what onOptionClicked turns into the option id.
            builder.setAdapter(simpleAdapter, (dialog, which) -> onOptionClicked(index, ca, dialog, which));
            builder.setNegativeButton(R.string.cancel, AliasesListManagement::dismissDialog);
            builder.create();
            builder.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        loadAliases();
    }

}
