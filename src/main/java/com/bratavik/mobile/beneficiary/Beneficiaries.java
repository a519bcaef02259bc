/*
 * Shows a list of saved beneficiaries picked by the "beneficiaryType" intent extra. onCreate loads
 * it once through one of three paths: BillBenLoadTask for type 5, loadCardLessBeneficiaries for
 * type 6, and loadBeneficiaries for every other value. Retrofit callbacks store their results in
 * activity fields, which the row click listener and onItemAction later index by list position.
 * Tapping a row either returns the record to the caller with RESULT_OK when "ChoseBeneficiary" is
 * true, or opens BeneficiaryDetails. Edit and delete run only after requestAuthority gets error
 * code "0" from the server, and confirming a delete's result dialog recreates the activity so the
 * list is fetched again.
 */
package com.bratavik.mobile.beneficiary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionHelper;
import app.util.SessionManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenRespDT;
import com.bratavik.ws.datatransfer.billspayment.NewBillBenReqDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefRespDT;

import app.base.DrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.BeneficiaryListAdapter;

public class Beneficiaries extends DrawerActivity  {


    /**
     * Rows come from an adapter built over the beneficiaries list itself, so a row position
     * indexes that list directly.
     */
    public ListView listView;


    /**
     * Holds the last reply from requestAuthority; checkAuthority reads these two fields.
     */
    public String errorCode;
    public String errorMessage;
    /**
     * Stays null until loadBeneficiaries gets a non-null list, so the click listener and
     * onItemAction check it for null and emptiness before indexing by position.
     */
    public ArrayList<BeneficiaryDT> beneficiaries;
    public SessionManager sessionManager;
    /**
     * Read for the keys "language", "customerNumber" and "branchCode" when requests are built.
     */
    public HashMap<String, String> sessionMap;
    public RelativeLayout updateLayout;
    public BeneficiaryListAdapter adapter;

    /**
     * Starts empty and is replaced only when the card-less response holds at least one entry; the
     * type 6 click branch indexes it by position.
     */
    public ArrayList<CardBenefListDT> cardBenefList = new ArrayList<CardBenefListDT>();

    /**
     * Rebuilt by setBillBens from the bill response, keeping the response order.
     */
    public ArrayList<BillBenDT> billBenList = new ArrayList<BillBenDT>();

    public ITextView editButton;
    public FloatingActionButton addButton;


    /**
     * The "0" default is overwritten in onCreate by the intent extra, and the value is parsed with
     * Integer.parseInt in many places, so a null or non-numeric extra throws
     * NumberFormatException.
     */
    public String beneficiaryType = "0";

    /**
     * These two keys name the entries of each menu row map in showMenu and are also the
     * SimpleAdapter's "from" columns, so both must stay in step.
     */
    public final String KEY_IMAGE = "image";
    public final String KEY_TEXT = "text";

    /**
     * DrawerActivity gets the layout and a default title; onCreate replaces the title for types 1,
     * 2 and 4.
     */
    public Beneficiaries() {
        super(R.layout.beneficiares_activity, R.string.Page_title_beneficiary);
    }

    /**
     * setVisible below overrides the Activity method without calling super, so toggling edit mode
     * changes only this flag.
     */
    public boolean visible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        beneficiaryType = getIntent().getStringExtra("beneficiaryType");

        // Types other than 1, 2 and 4 keep the generic beneficiary title.
        if (Integer.parseInt(beneficiaryType) == 1) {
            setTitle(R.string.Page_title_inside_the_bank_beneficiary);
        } else if (Integer.parseInt(beneficiaryType) == 2) {
            setTitle(R.string.Page_title_external_transfer_beneficiary);
        } else if (Integer.parseInt(beneficiaryType) == 4) {
            setTitle(R.string.Page_title_local_beneficiary);
        } else {
            setTitle(R.string.Page_title_beneficiary);
        }

        addButton = (FloatingActionButton)findViewById(R.id.add_benef_txt_view);
        updateLayout = (RelativeLayout) findViewById(R.id.updateBenLay);
        // getExtras() must be non-null here, and getBoolean returns false for a missing key. In
        // either chooser mode the update layout is hidden.
        if(getIntent().getExtras().getBoolean("ChoseBeneficiary") || getIntent().getExtras().getBoolean("NIPBeneficiary")){
            updateLayout.setVisibility(View.GONE);
        }
        listView = (ListView) findViewById(R.id.beneficiaryListView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View convertView,
                                    final int position, long id) {

                Intent intent = null;

                // Card-less rows come from cardBenefList. After opening details there is no
                // return, but control then reaches the beneficiaries branch, which does nothing
                // for type 6 because loadBeneficiaries never runs for it and the list stays null.
                if (Integer.parseInt(beneficiaryType) == 6) {

                    if (cardBenefList != null && cardBenefList.size() > 0) {
                        final CardBenefListDT choosedBen = cardBenefList.get(position);
                        // In chooser mode the tapped record goes back under the "DT" key as the
                        // activity result, and this screen closes.
                        if (getIntent().getExtras().getBoolean("ChoseBeneficiary")) {

                            updateLayout.setVisibility(View.GONE);
                            Bundle extras = new Bundle();
                            extras.putSerializable("DT", choosedBen);
                            intent = new Intent();
                            intent.putExtras(extras);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            return;
                        } else {
                            intent = new Intent(Beneficiaries.this, BeneficiaryDetails.class);
                            Bundle extras = new Bundle();
                            extras.putSerializable("DT", choosedBen);
                            intent.putExtras(extras);
                            intent.putExtra("beneficiaryType", beneficiaryType);
                            startActivity(intent);
                            finish();

                        }

                    }
                }

                //Beneficiary bill
                if (Integer.parseInt(beneficiaryType) == 5) {

                    // Bill beneficiary rows (type 5) ignore taps.
                    return;

                } else if (beneficiaries != null && beneficiaries.size() > 0) {
                    // The position is used directly because the adapter was built from this same
                    // list in loadBeneficiaries.
                    final BeneficiaryDT choosedBen = beneficiaries.get(position);
                    if (getIntent().getExtras().getBoolean("ChoseBeneficiary") == false) {
                        intent = new Intent(Beneficiaries.this, BeneficiaryDetails.class);
                        Bundle extras = new Bundle();
                        extras.putSerializable("DT", choosedBen);
                        intent.putExtras(extras);
                        intent.putExtra("beneficiaryType", beneficiaryType);
                        startActivity(intent);
                        // Finishing removes this list from the back stack, so leaving the details
                        // screen does not come back here.
                        finish();
                    } else {
                        // Chooser mode sends the selected BeneficiaryDT back under "DT" with
                        // RESULT_OK instead of opening details.
                        updateLayout.setVisibility(View.GONE);
                        Bundle extras = new Bundle();
                        extras.putSerializable("DT", choosedBen);
                        intent = new Intent();
                        intent.putExtras(extras);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        editButton = (ITextView) findViewById(R.id.edit_benef_txt_view);
        editButton.setText(R.string.edit);

        editButton.setOnClickListener(view -> toggleEditMode(view));
        addButton.setOnClickListener(view -> openNewBeneficiary(view));

        //Beneficiary bills
        if (Integer.parseInt(beneficiaryType) == 5) {

            new BillBenLoadTask().execute();

        }
        //CardLess Beneficiary
        else if (Integer.parseInt(beneficiaryType) == 6) {

            loadCardLessBeneficiaries();
        } else {

            loadBeneficiaries();

        }


    }

    /**
     * The dialog's row index is passed as a string, so row 0 becomes operation "0" and row 1
     * becomes operation "1".
     */
    private void onBenefMenuItemClick(int position, DialogInterface dialog, int which) {
        onItemAction(String.valueOf(which),position);
    }

    /**
     * Static so it can serve as the cancel button's handler in showMenu without needing the
     * activity.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Dispatches a menu operation for the row at position, which must lie within beneficiaries.
     * "0" opens details without finishing, "1" deletes after an authority check and a
     * confirmation, and the edit string opens the matching edit form after the same authority
     * check.
     */
    public void onItemAction(String operation, int position) {

        if (beneficiaries != null && beneficiaries.size() > 0) {
            final BeneficiaryDT selectedItem = beneficiaries.get(position);

            if (operation.equals("0")) {
                Intent intent = new Intent(Beneficiaries.this, BeneficiaryDetails.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("DT", selectedItem);
                intent.putExtra("beneficiaryType", beneficiaryType);
                startActivity(intent);
            } else if (operation.equals("1")) {

                // The confirmation dialog is built only inside onGranted, so it never appears
                // unless the server returns "0" for this function code.
                requestAuthority("M09REM40", () -> {

                    // The id is taken before the dialog appears, so the Yes handler deletes the
                    // row that was tapped even if the list changes later.
                    final String beneficiaryId = selectedItem.getBeneficiaryId();
                    new AlertDialog.Builder(Beneficiaries.this).setTitle(R.string.deleteEntry)
                            .setMessage(R.string.delete_beneficiary)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    deleteBeneficiary(beneficiaryId);

                                }
                            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        // AlertDialog buttons close the dialog on their own, so an empty handler
                        // simply cancels the delete.
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
                });

            } else if (operation.equals(getResources().getString(R.string.edit))) {
                requestAuthority("M09REM40", () -> {
                    Intent intent = null;



                    // Only types 1, 2 and 4 have an edit form; any other type leaves intent null
                    // and returns before it is used.
                    if (Integer.parseInt(beneficiaryType) == 1) {
                        intent = new Intent(Beneficiaries.this, NewBeneficiaryInsideTheBank.class);
                    } else if (Integer.parseInt(beneficiaryType) == 2) {
                        intent = new Intent(Beneficiaries.this, NewBeneficiaryInternational.class);
                    } else if (Integer.parseInt(beneficiaryType) == 4) {
                        intent = new Intent(Beneficiaries.this, NewBeneficiaryLocal.class);
                    } else {
                        return;
                    }
                    // This flag, together with the record under "DT", lets the form open prefilled
                    // for editing instead of blank.
                    intent.putExtra("editBenFromQuickAction", true);
                    intent.putExtra("DT", selectedItem);
                    intent.putExtra("beneficiaryType", beneficiaryType);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                });
            }
        }
    }

    /**
     * Flips the visible flag and swaps the button label. The label changes to the done string only
     * when the current text is exactly "Edit"; any other text is set back to the edit string.
     */
    private void toggleEditMode(View v) {
        setVisible(!isVisible());
        if (editButton.getText().equals("Edit")){
            editButton.setText(R.string.done);
        }else{
            editButton.setText(R.string.edit);
        }
        // Lets focusable views inside list rows take focus, rather than the row taking it as a
        // whole.
        listView.setItemsCanFocus(true);
    }
    public boolean isVisible() {
        return visible;
    }
    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    /**
     * Opens the add form that matches the type. Any type other than 1, 2 or 4 falls back to
     * NewBeneficiaryLocal without the "beneficiaryType" extra, and this screen then finishes.
     */
    private void openNewBeneficiary(View v) {

        Intent intent = null;
        if (Integer.parseInt(beneficiaryType) == 1) {
            intent = new Intent(Beneficiaries.this, NewBeneficiaryInsideTheBank.class);
            intent.putExtra("beneficiaryType", beneficiaryType);
        } else if (Integer.parseInt(beneficiaryType) == 2) {
            intent = new Intent(Beneficiaries.this, NewBeneficiaryInternational.class);
            intent.putExtra("beneficiaryType", beneficiaryType);
        } else if (Integer.parseInt(beneficiaryType) == 4) {
            intent = new Intent(Beneficiaries.this, NewBeneficiaryLocal.class);
            intent.putExtra("beneficiaryType", beneficiaryType);
        } else {
            intent = new Intent(Beneficiaries.this, NewBeneficiaryLocal.class);
        }
        startActivity(intent);
        finish();
    }

    /**
     * The progress dialog opened in onPreExecute is closed in onPostExecute, with doInBackground
     * running on a worker thread in between.
     */
    @SuppressLint("StaticFieldLeak")
    public class BillBenLoadTask extends AsyncTask<Void, Integer, BillBenRespDT> {
        @Override
        public BillBenRespDT doInBackground(Void... arg0) {
            BillBenRespDT billBenList = new BillBenRespDT();
            try {
                // These assignments replace the activity's sessionManager and sessionMap fields
                // from the worker thread.
                sessionManager = new SessionManager(Beneficiaries.this);
                sessionMap = sessionManager.getSessionMap();

                NewBillBenReqDT newBillDt = new NewBillBenReqDT();

                newBillDt.setLang(sessionMap.get("language"));
                newBillDt.setCustomerNo(sessionMap.get("customerNumber"));
                newBillDt.setBranchCode(sessionMap.get("branchCode"));

                new ApiServiceFactory(Beneficiaries.this);

                // SessionHelper.validateSession receives the error code and message held by the
                // response object, which decide whether the session is still treated as valid.
                SessionHelper.validateSession(Beneficiaries.this
                        , billBenList.getErrorCode(), billBenList.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in the block logs the user out through logoutOnTimeout, but the
                // response object is still returned to onPostExecute.
                SessionHelper.logoutOnTimeout(Beneficiaries.this);
            }
            return billBenList;
        }

        @Override
        public void onPostExecute(BillBenRespDT billBenList) {
            super.onPostExecute(billBenList);
            // onPostExecute runs on the main thread, so the field update in setBillBens and the
            // progress dismissal both happen there.
            if (billBenList != null) {
                setBillBens(billBenList);
            }

            DrawerActivity.dismissProgress();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            DrawerActivity.showProgress(Beneficiaries.this);
        }
    }

    /**
     * Card-less requests carry the endpoint path "cardLess/beneficiaries" and a function name that
     * is set on the object returned by fillWsCommonRequest, not on dt.
     */
    public void loadCardLessBeneficiaries() {

        DrawerActivity.showProgress(Beneficiaries.this);

        RequestCommonDT dt = new RequestCommonDT();
        RequestCommonDT requestCommonDT = new ApiServiceFactory(this)
                .fillWsCommonRequest(dt,"cardLess/beneficiaries","");
        requestCommonDT.setFunctionName("M11CPO10");

        // enqueue sends the call asynchronously and delivers onResponse or onFailure on the main
        // thread, which is why the callbacks can touch views and dialogs.
        Call<CardLessBenefRespDT> callObject = ApiServiceFactory.getInstance().createApi(this).cardLessBeneficiaries(requestCommonDT);

        callObject.enqueue(new Callback<CardLessBenefRespDT>() {
            @Override
            public void onResponse(Call<CardLessBenefRespDT> call, Response<CardLessBenefRespDT> response) {

                try {
                    // The cast requires getCardBenefDt() to return an ArrayList; any other list
                    // type throws and shows the connection error. An empty or null list leaves the
                    // screen.
                    ArrayList<CardBenefListDT> cardBenefList = (ArrayList<CardBenefListDT>) response.body().getCardBenefDt();

                    if(cardBenefList != null && cardBenefList.size() >0){

                        // Assigning the field, not the local of the same name, is what makes the
                        // list visible to the row click listener.
                        Beneficiaries.this.cardBenefList = cardBenefList;
                    }else{
                        DrawerActivity.dismissProgress();
                        onBackPressed();
                    }

                    DrawerActivity.dismissProgress();
                }catch (Exception e){
                    e.printStackTrace();
                    DrawerActivity.dismissProgress();
                    DialogHelper.showErrorDialog(Beneficiaries.this, getString(R.string.connectionError));
                }
            }

            @Override
            public void onFailure(Call<CardLessBenefRespDT> call, Throwable t) {
                DrawerActivity.dismissProgress();
                SessionHelper.logoutOnTimeout(Beneficiaries.this);
            }
        });
    }

    /**
     * Passing null as onGranted means the reply only updates errorCode and errorMessage. Before
     * any reply has arrived errorCode is null, so the call returns {"0", null}.
     */
    public final String[] checkAuthority(String function) {
        requestAuthority(function, null);

        // The request above completes asynchronously, so this returns the last stored result
        return new String[]{errorCode == null ? "0" : errorCode, errorMessage};
    }

    /**
     * Sends an authority check for the given function code. When the reply body has a non-null
     * error code, that code and message are stored. onGranted then runs only for "0"; any other
     * code shows the message, and a null onGranted only stores. A missing body or code shows an
     * error dialog instead.
     */
    private void requestAuthority(String function, final Runnable onGranted) {
        SessionManager sessionManager = new SessionManager(
                this);
        HashMap<String, String> sessionMap = sessionManager
                .getSessionMap();
        RequestCommonDT dt = new RequestCommonDT();
        ApiServiceFactory factory = new ApiServiceFactory(this);

        dt.setLang(sessionMap.get("language"));
        dt.setClientId(sessionMap.get("clientID"));
        dt.setCustomerNo(sessionMap.get("customerNumber"));
        dt.setFunctionName(function);
        // The object returned by fillWsCommonRequest, not the original dt, is what gets sent.
        dt = factory
                .fillWsCommonRequest(dt,"clientAuthority/getClientAuthorityN",function);

        Call<ResponseCommonDT> callObject = ApiServiceFactory.getInstance().createApi(this).getClientAuthorityN(dt);

        callObject.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if(response.body() != null && response.body().getErrorCode() != null){

                        errorCode = response.body().getErrorCode();
                        errorMessage = response.body().getErrorMessage();

                        if (onGranted != null) {
                            // Only the exact string "0" grants access; for example "1" or "00"
                            // shows errorMessage in a common dialog instead.
                            if ("0".equals(errorCode)) {
                                onGranted.run();
                            } else {
                                DialogHelper.showCommonDialog(Beneficiaries.this, errorMessage);
                            }
                        }

                    }else{

                        // A null body gives the connection error text; a body whose error code is
                        // null shows its own message.
                        String error = response.body() == null?
                                getResources().getString(R.string.connectionError) : response.body().getErrorMessage();
                        DialogHelper.showErrorDialog(Beneficiaries.this, error);
                    }

                }catch (Exception e){
                    // Exceptions here are only logged, so the user sees nothing and onGranted does
                    // not run.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

                // Unlike the list loaders, a failed authority call shows the general error and
                // keeps the session.
                DialogHelper.showErrorDialog(Beneficiaries.this,getString(R.string.generalError));
            }
        });
    }
    /**
     * Sends a delete for one beneficiary id under the current type and branch to "ben/delBen". Any
     * reply carrying an error code opens a result dialog that cannot be cancelled, and a transport
     * failure shows the general error.
     */
    public void deleteBeneficiary(String beneficiaryId) {
        DrawerActivity.showProgress(Beneficiaries.this);
        SessionManager sessionManager = new SessionManager(Beneficiaries.this);
        HashMap<String, String> sessionMap = sessionManager.getSessionMap();
        BeneficiaryReqDT reqDT = new BeneficiaryReqDT();
        ApiServiceFactory factory = new ApiServiceFactory(Beneficiaries.this);

        reqDT.setBranchCode(sessionMap.get("branchCode"));
        reqDT.setBeneficiaryId(beneficiaryId);
        reqDT.setBenfType(beneficiaryType);

        reqDT = factory
                .fillWsCommonRequest(reqDT,"ben/delBen","");

        Call<ResponseCommonDT> callObject = ApiServiceFactory.getInstance().createApi(this).deleteBenef(reqDT);

        callObject.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if(response.body() != null && response.body().getErrorCode() != null){

                        final AlertDialog.Builder builder = new AlertDialog.Builder(Beneficiaries.this);
                        builder.setIcon(R.drawable.ic_action_info_outline);
                        // The code is compared to "0" ignoring case; success and failure get
                        // different font colours, and the message is underlined in both cases.
                        final String openTag = response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" : "<u><font color='#E7492E'>";
                        final String closeTag = "</font></u>";
                        String value =  response.body().getErrorMessage();
                        String fval = openTag + value + closeTag;
                        // Html.fromHtml turns the tags into styled text, so the server message is
                        // shown inside that markup.
                        builder.setMessage(Html
                                .fromHtml(fval))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int id) {

                                                // recreate rebuilds the activity and runs onCreate
                                                // again, which reloads the list for the same type
                                                // from the same intent.
                                                recreate();
                                            }
                                        });
                        builder.show();

                    }else{
                        DrawerActivity.dismissProgress();
                        String error = response.body() == null?
                                getResources().getString(R.string.connectionError) : response.body().getErrorMessage();
                        DialogHelper.showErrorDialog(Beneficiaries.this,error);

                    }
                    DrawerActivity.dismissProgress();
                    
                }catch (Exception e){
                    // Exceptions are only logged, with no dialog shown.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {

                DrawerActivity.dismissProgress();
                DialogHelper.showErrorDialog(Beneficiaries.this,getString(R.string.generalError));
            }
        });


    }
    /**
     * Fetches the list for the current type from "ben/retrieveBenefList". A null list closes the
     * screen, an empty list leaves it without an adapter, and a non-empty list fills the ListView.
     */
    public void loadBeneficiaries() {
        DrawerActivity.showProgress(Beneficiaries.this);
        // These assignments also refresh the shared sessionManager and sessionMap fields.
        sessionManager = new SessionManager(Beneficiaries.this);
        sessionMap = sessionManager.getSessionMap();
        BeneficiaryReqDT reqDT = new BeneficiaryReqDT();
        reqDT.setBenfType(beneficiaryType);
        reqDT.setBranchCode(sessionMap.get("branchCode"));
        reqDT = new ApiServiceFactory(Beneficiaries.this)
                .fillWsCommonRequest(reqDT,"ben/retrieveBenefList","");

        Call<BeneficiaryRespDT> callObject = ApiServiceFactory.getInstance().createApi(this).retrieveBeneficiaries(reqDT);

        callObject.enqueue(new Callback<BeneficiaryRespDT>() {
            @Override
            public void onResponse(Call<BeneficiaryRespDT> call, Response<BeneficiaryRespDT> response) {
                BeneficiaryRespDT respDT = null;
                try {
                    respDT = response.body();
                    // A null body throws here, and the catch below shows the connection error.
                    Objects.requireNonNull(respDT);
                    if(respDT.getBeneficiaryDt() != null){
                        // The cast needs getBeneficiaryDt() to return an ArrayList; any other List
                        // type throws ClassCastException, which the catch turns into the
                        // connection error dialog.
                        beneficiaries = (ArrayList<BeneficiaryDT>) respDT.getBeneficiaryDt();
                        // An empty list sets no adapter and stays on screen, whereas a null list
                        // above leaves through onBackPressed; with three entries, three rows
                        // appear in response order.
                        if (beneficiaries != null && beneficiaries.size() > 0) {
                            adapter = new BeneficiaryListAdapter(Beneficiaries.this, beneficiaries);
                            listView.setAdapter(adapter);

                        }
                    }else{
                        DrawerActivity.dismissProgress();
                        onBackPressed();
                    }

                    DrawerActivity.dismissProgress();
                } catch (Exception e) {

                    e.printStackTrace();
                    DrawerActivity.dismissProgress();
                    DialogHelper.showErrorDialog(Beneficiaries.this, getString(R.string.connectionError));
                }

            }

            @Override
            public void onFailure(Call<BeneficiaryRespDT> call, Throwable t) {

                // As with the card-less loader, a transport failure logs the user out.
                DrawerActivity.dismissProgress();
                SessionHelper.logoutOnTimeout(Beneficiaries.this);

            }
        });

    }
    /**
     * Replaces billBenList with a new list and copies the response entries in order. For example,
     * a response with three entries leaves the field holding those three, while the old list
     * object is dropped.
     */
    public void setBillBens(BillBenRespDT billBenList) {

        this.billBenList = new ArrayList<BillBenDT>();


        // getBillBenDt() is called on every pass, so its list must not change during the copy.
        for (int i = 0; i < billBenList.getBillBenDt().size(); i++) {
            BillBenDT billBenDT = billBenList.getBillBenDt().get(i);

            this.billBenList.add(billBenDT);

        }

    }

    /**
     * Shows the per-row action menu for position, but does nothing in chooser mode. Row taps go
     * through onBenefMenuItemClick, with position captured by the lambda.
     */
    public void showMenu(int position) {

        if (getIntent().hasExtra("ChoseBeneficiary")) {
            // The hasExtra check first keeps getExtras() from being read when the flag was never
            // passed.
            if (getIntent().getExtras().getBoolean("ChoseBeneficiary") == true) {
                return;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final int[] intArrImages = {R.drawable.ic_details_, R.drawable.ic_delete};
        // Value store
        final List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // Builds one row for each string in the beneficiary_menu array and pairs entry i with
        // intArrImages[i], so the array may hold at most two entries or the loop throws
        // ArrayIndexOutOfBoundsException.
        final int length = getResources().getStringArray(R.array.beneficiary_menu).length;
        for (int i = 0; i < length; i++) {
            Map<String, Object> stringObjectMap = new HashMap<String, Object>();
            stringObjectMap.put(KEY_IMAGE, intArrImages[i]);
            stringObjectMap.put(KEY_TEXT, getResources().getStringArray(R.array.beneficiary_menu)[i]);
            data.add(stringObjectMap);
        }
        final String[] from = {KEY_IMAGE, KEY_TEXT};
        // The view ids match "from" by index, so the image goes to the ImageView and the text to
        // the TextView of each row layout.
        final int[] to = new int[]{R.id.alertDialogItemImageView, R.id.alertDialogItemTextView};
        // Building Adapter
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, data, R.layout.activity_alert_dialog_simple_adapter_row, from, to);
        // setting simpleAdapter
        builder.setAdapter(simpleAdapter, (dialog, which) -> onBenefMenuItemClick(position, dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(dialog, which));
        builder.create();
        builder.show();
    }
}
