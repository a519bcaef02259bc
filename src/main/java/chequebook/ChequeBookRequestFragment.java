/*
 * Collects a cheque book request and, once the input passes validation, asks the fee service for
 * its fees before handing off to the confirmation screen. The request holds an account, a cheque
 * book type, a number of books, a receiver name and a collection branch. onCreateView starts
 * loading the branch list, binds the views and wires the two pickers: AccountsList with request
 * code 100 and Branches with request code 70. Results from both pickers return through
 * onActivityResult into shared fields. submitForm checks those fields in order and calls
 * requestChequeBookFees. Its callback opens ChequeBookRequestConf with the fee response, the
 * filled request and the chosen values.
 */
package chequebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.adapter.FilterableTextTabAdapter;
import app.base.DrawerActivity;
import app.repository.TextTabRepository;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.activities.Branches;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.chequebook.ChequeBookRequestConf;
import com.bratavik.mobile.ui.AccountBox;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeBookRequestFragment extends Fragment {
    /**
     * Null until getBranches succeeds; it is handed to the branch picker as it stands, even if
     * still null.
     */
    private List<BranchDT>             branches;
    /**
     * Kept as a field so the fee callback can put the same filled request into the confirmation
     * bundle.
     */
    private ChequeBookFeesReqDT        chequeBookFeesRequest;
    /**
     * Spinner entries, indexed by the same position the selection listener receives.
     */
    private ArrayList<TextTabAllParamsDT> chequeBooks;
    private Button                     clearButton;
    /**
     * Set only from an AccountsList result; on the quick-action path it stays null, and that null
     * is sent as ACCOUNT_DESC.
     */
    private String                     accountDesc;
    private String                     accountNumber;
    /**
     * Null until the Branches picker returns a result; submitForm refuses to continue while it is
     * null.
     */
    private String                     branchCode;
    private String                     branchName;
    /**
     * Taken from the selected spinner entry; submitForm requires it to be non-null and non-empty.
     */
    private String                     chequeBookCode;
    private String                     chequeBookDesc;
    private TextInputEditText          amountEdit;
    private TextInputEditText          receiverNameEdit;
    private Spinner chequeBookSpinner;
    private TextView                   accountNameTView;
    private TextView                   accountNumberTView;
    private TextView                   branchNameTView;
    private TextView                   errorMessageTView;
    private Button                     submitButton;
    private TextInputLayout            amountLayout;
    private TextInputLayout            receiverNameLayout;
    /**
     * Read from the count field only at submit time, as raw text with no parsing.
     */
    private String                     numOfChequeBooks;
    /**
     * Sent to the account picker as its "positionFrom" extra; within this class it keeps its
     * initial -1.
     */
    private int                        positionFrom = -1;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.cheque_book_requst, container, false);

        FragmentActivity mdlActivity = getActivity();
        // Only its "clientName" entry is used, as the first receiver name.
        HashMap<String, String> userDetails = new SessionManager(mdlActivity).getSessionMap();

        // The callback runs on the main thread after onCreateView returns, so receiverNameEdit is
        // already bound when it writes to it.
        loadBranches();

        clearButton                   = rootView.findViewById(R.id.clearBtn);
        submitButton                  = rootView.findViewById(R.id.submitBtn);
        errorMessageTView             = rootView.findViewById(R.id.errorMessagesTxt);
        chequeBookSpinner             = rootView.findViewById(R.id.chequeBookList);
        amountEdit                    = rootView.findViewById(R.id.NoOfChequeBookTxt);
        accountNumberTView            = rootView.findViewById(R.id.accountNumberTView);
        accountNameTView              = rootView.findViewById(R.id.accountNameTView);
        branchNameTView               = rootView.findViewById(R.id.collectionBranchTView);
        receiverNameEdit              = rootView.findViewById(R.id.receiverNameTxt);
        AccountBox      fromAccountLay        = rootView.findViewById(R.id.fromAccountLay);

        fromAccountLay.setArrowImageView(   getResources().getDrawable(R.drawable.ic_down_arrow_));

        fromAccountLay.setHint(             getString(R.string.selectAccountNumber));

        amountLayout       = rootView.findViewById(R.id.NoOfChequeBookIl);
        receiverNameLayout = rootView.findViewById(R.id.receiverNameIl);

        // The picked account comes back through onActivityResult under request code 100.
        fromAccountLay.setOnClickListener( view -> openAccountsList(view));

        boolean          fromQuickAction         = false;
        Bundle           extras;

        // The quick-action flag stays false when the hosting intent or its extras are missing.
        if (getActivity().getIntent() != null) {
            extras = getActivity().getIntent().getExtras();

            if (extras != null) {
                fromQuickAction = getActivity().getIntent().getExtras().getBoolean("addAccountFromQuickAction");
            }
        }

        // The quick-action path fills the AccountBox labels and the accountNumber field sent in
        // the fee request.
        if (fromQuickAction) {
            String desEng        = getActivity().getIntent().getStringExtra("AccountDesc");
            accountNumber        = getActivity().getIntent().getStringExtra("AccountNumber");

            fromAccountLay.setAccountNameTView(desEng);

            fromAccountLay.setAccountNumberTView(accountNumber);
        }

        // The select prompt string is passed along with the key; clearForm later resets the
        // spinner to position 0.
        chequeBooks = TextTabRepository.getTextTabParams("205", getResources().getString(R.string.selectChequeBook));

        chequeBookSpinner.setAdapter(new FilterableTextTabAdapter( Objects.requireNonNull(getActivity()), chequeBooks));

        chequeBookSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection overwrites both values; an entry with an empty tab code is then
                // rejected by submitForm.
                TextTabAllParamsDT textTabAllParamsDt = chequeBooks.get(position);

                chequeBookDesc = textTabAllParamsDt.getDescription();
                chequeBookCode = textTabAllParamsDt.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        RelativeLayout collectionBranchLay = rootView.findViewById(R.id.collectionBranchLay);

        collectionBranchLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Branches.class);
                Bundle bundle = new Bundle();

                // The list is put as Serializable through a cast, so it must be a serializable
                // list implementation or null.
                bundle.putSerializable("DT", (Serializable) branches);

                intent.putExtras(bundle);

                // Request code 70 tells onActivityResult to apply this result as the branch
                // choice.
                startActivityForResult(intent, 70);
            }
        });

        // The session name is only a first value; a successful branch load replaces it with the
        // customer short name.
        receiverNameEdit.setText(userDetails.get("clientName"));

        clearButton.setOnClickListener( view -> clearForm(view));

        submitButton.setOnClickListener( view -> submitForm(view));

        return rootView;
    }

    private void openAccountsList(View view) {
        Intent intent =  new Intent( getActivity(), AccountsList.class);

        intent.putExtra("CalledFrom", "chequeBooks");

        intent.putExtra("functionName", "M01CHQ10");

        intent.putExtra("FromAccountSelected", true);

        intent.putExtra("positionFrom", positionFrom);

        startActivityForResult(intent,100);
    }

    /**
     * Only the account labels, the spinner and the message are reset. The accountNumber,
     * branchCode and the text fields keep their values, and the empty account label is what blocks
     * the next submit. Moving the spinner back to position 0 fires the listener when the position
     * changes, so chequeBookCode takes entry 0's value.
     */
    private void clearForm(  View view) {
        accountNumberTView.setText("");
        accountNameTView.setText("");
        chequeBookSpinner.setSelection(0);
        errorMessageTView.setText("");
    }

    /**
     * Checks run in order and the first failure stops the submit. Example: with an account and a
     * cheque book chosen but the count empty, validateInputs marks the count field and returns
     * false, so the branch is not checked yet.
     */
    private void submitForm(View view) {
        if ( accountNumberTView.getText().length() <= 0) {
            errorMessageTView.setText(R.string.accountNumberMandatory);
            return;
        }

        if (!(chequeBookCode != null && chequeBookCode.length() > 0)) {
            errorMessageTView.setText(R.string.chequeBookMandatory);
            return;
        }

        // validateInputs marks each empty field before returning, so the user sees both errors at
        // once.
        if ( validateInputs().equals( Boolean.FALSE)) {
            return;
        }

        if ( branchCode == null) {
            errorMessageTView.setText(R.string.collectionBranchMandatory);
            return;
        }

        // The count is captured only after every check passes; the fee request uses this value.
        numOfChequeBooks = amountEdit.getText().toString();

        requestChequeBookFees();
    }

    private void loadBranches() {
        // Dismiss runs before show, so a progress indicator left open from an earlier call is not
        // left behind.
        DrawerActivity.dismissProgress();

        DrawerActivity.showProgress(getActivity());

        FragmentActivity mdlActivity = getActivity();

        HashMap<String, String> sessionMap = new SessionManager( mdlActivity).getSessionMap();

        BranchReqDT branchReqDT = new BranchReqDT();

        branchReqDT.setLang(sessionMap.get( "language"));

        branchReqDT.setClientId(sessionMap.get( "clientID"));

        branchReqDT.setCustomerNo(sessionMap.get("customerNumber"));

        // Besides language, client id and customer number, the session's own branch code is sent.
        branchReqDT.setBranchCode(sessionMap.get("branchCode"));

        // The returned object, with its common fields filled, replaces the local request.
        branchReqDT = new ApiServiceFactory( getActivity()).fillWsCommonRequest( branchReqDT, "chqBooks/getBranches", "");

        ApiServiceFactory.getInstance().createApi( getActivity()).getBranches( branchReqDT).enqueue(new Callback<BranchRespDT>() {
            public void onFailure(Call<BranchRespDT> call, Throwable exp) {
                DrawerActivity.dismissProgress();
                DialogHelper.showResourceMessageDialog(getActivity(), R.string.connectionError);
            }

            public void onResponse(Call<BranchRespDT> call, Response<BranchRespDT> response) {
                try {
                    // Retrofit gives a null body for non-2xx responses; the return skips the
                    // trailing dismiss.
                    if (response.body() == null) {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), getString(R.string.responseIsNull));
                        return;
                    } else if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        DrawerActivity.dismissProgress();

                        // Stores the list for the branch picker.
                        ChequeBookRequestFragment.this.branches = response.body().getBranchDT();

                        // Overwrites the session client name set in onCreateView, including any
                        // text the user typed before the response arrived.
                        receiverNameEdit.setText(response.body().getCusShortName());
                    } else {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), response.body().getErrorMessage());
                    }

                    // Runs after both the success branch and the error branch, repeating their
                    // dismiss.
                    DrawerActivity.dismissProgress();
                } catch (Exception exp) {
                    DrawerActivity.dismissProgress();
                    exp.printStackTrace();
                }
            }
        });
    }

    private void requestChequeBookFees() {
        // Unlike the loaders, no dismiss runs before this show.
        DrawerActivity.showProgress(getActivity());

        FragmentActivity mdlActivity = getActivity();

        HashMap<String, String> sessionMap = new SessionManager( mdlActivity).getSessionMap();

        chequeBookFeesRequest = new ChequeBookFeesReqDT();

        chequeBookFeesRequest.setLang(sessionMap.get("language"));

        chequeBookFeesRequest.setClientId(sessionMap.get("clientID"));

        // Comes from either the quick-action intent or the account picker result.
        chequeBookFeesRequest.setAccountNumber(accountNumber);

        chequeBookFeesRequest.setChequeBookCode(chequeBookCode);

        chequeBookFeesRequest.setNumOfChequeBookTxt(numOfChequeBooks);

        // The filled object replaces the field, and this filled request goes into the confirmation
        // bundle as "DT".
        chequeBookFeesRequest = new ApiServiceFactory(getActivity()).fillWsCommonRequest( chequeBookFeesRequest, "chqBooks/chequeBookFees", "");

        ApiServiceFactory.getInstance().createApi( getActivity()).chequeBookFees( chequeBookFeesRequest).enqueue(new Callback<ChequeBookFeesRespDT>() {
            public void onFailure(Call<ChequeBookFeesRespDT> call, Throwable exp) {
                DrawerActivity.dismissProgress();
                DialogHelper.showResourceMessageDialog( getActivity(), R.string.connectionError);
            }

            public void onResponse(Call<ChequeBookFeesRespDT> call, Response<ChequeBookFeesRespDT> response) {
                try {
                    // Retrofit gives a null body for non-2xx responses; the return skips the
                    // trailing dismiss.
                    if (response.body() == null) {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), getString(R.string.responseIsNull));
                        return;
                    } else if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        DrawerActivity.dismissProgress();

                        Intent intent = new Intent( getActivity(), ChequeBookRequestConf.class);

                        Bundle bundle = new Bundle();

                        // The fee response and the request go into the bundle as serialized
                        // objects, and each selection goes in as a separate string extra.
                        bundle.putSerializable("ChequeDT", response.body());

                        bundle.putSerializable("DT", chequeBookFeesRequest);

                        intent.putExtras(bundle);

                        intent.putExtra("ACCOUNT_DESC", accountDesc);

                        intent.putExtra("branchCode", branchCode);

                        intent.putExtra("branchName", branchName);

                        intent.putExtra("accountNumber", accountNumber);

                        intent.putExtra("chequeBookDesc", chequeBookDesc);

                        // The receiver name is read when the response arrives, so edits made while
                        // waiting are included.
                        intent.putExtra("receiverName", receiverNameEdit.getText().toString());

                        startActivity(intent);
                    } else {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), response.body().getErrorMessage());
                    }

                    DrawerActivity.dismissProgress();
                } catch (Exception exp) {
                    // A failure while building or starting the confirmation intent closes progress
                    // and prints the stack trace, and no dialog is shown.
                    DrawerActivity.dismissProgress();
                    exp.printStackTrace();
                }
            }
        });
    }

    /**
     * Both fields are checked on each call, and each one's error is set or cleared. The method
     * returns false if either field is empty.
     */
    private Boolean validateInputs() {
        Boolean isValid = true;

        if ( amountEdit.getText().length()   <= 0 ) {
            amountLayout.setError( getResources().getString(R.string.transferAmountMandatory));
            amountEdit.setFocusable(true);
            // When both fields are empty, the receiver name field requests focus last and so keeps
            // it.
            amountEdit.requestFocus();

            isValid = false;
        } else {
            amountLayout.setError( null);
        }

        if ( receiverNameEdit.getText().length()   <= 0 ) {
            receiverNameLayout.setError( getResources().getString(R.string.receiverNameMandatory));
            receiverNameEdit.setFocusable(true);
            receiverNameEdit.requestFocus();

            isValid = false;
        } else {
            receiverNameLayout.setError( null);
        }

        return isValid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored, so a cancelled picker leaves the earlier
        // choice in place.
        if (resultCode == Activity.RESULT_OK) {
            // The account result is applied only when a "DT" extra is present.
            if ( requestCode == 100 && data.getSerializableExtra("DT") != null) {
                AccountPickerDT accountPickerDT = (AccountPickerDT) data.getSerializableExtra("DT");

                // The account number and description are stored for the fee request and the
                // confirmation, shown on the labels, and the error message is cleared.
                accountNumber = accountPickerDT.getAccountNumber();

                accountDesc   = accountPickerDT.getDesEng();

                accountNumberTView.setText( accountNumber);

                accountNameTView.setText( accountDesc);

                errorMessageTView.setText("");
            }

            if (requestCode == 70) {
                // The branch extras are not checked: if they are missing, branchCode becomes null,
                // and the next submit is stopped by the branch check.
                branchName = data.getStringExtra("branchName");

                branchCode = data.getStringExtra("branchCode");

                branchNameTView.setText( branchName);

                errorMessageTView.setText("");
            }
        }
    }
}
