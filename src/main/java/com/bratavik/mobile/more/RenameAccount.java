/*
 * Screen for giving an account a new nickname. The account comes either from quick-action extras
 * when the screen opens or from the AccountsList picker, whose result onActivityResult accepts by
 * request code 100; both paths fill the shown number, name and current nickname and set the
 * accountNumber field. Submit checks that an account and a nickname are present, then submitRename
 * splits the account number into its parts and sends them with the title to
 * services/renameAccountN. On error code "0" it opens RenameAccountConf with the old and new
 * values.
 */
package com.bratavik.mobile.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.activities.AccountsList;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.client.RenameAccountReqDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RenameAccount extends DrawerActivity {

	public TextView accountNumberView;
	public TextView accountNameView;

	public TextView errorMessageView;

	public TextView currentNikView;
	public TextInputEditText newNikEditText;
	public TextInputLayout newNikLayout;
	/**
	 * Raw account number read by submitRename; only the quick action or the picker sets it, while
	 * the views hold what is displayed.
	 */
	public String accountNumber;

	public IButton clearButton;
	public IButton submitButton;

	public RenameAccount() {
		super(R.layout.rename_account, R.string.Page_title_rename_account);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		errorMessageView = findViewById(R.id.errorMessagesTxt);
		accountNumberView = findViewById(R.id.accountNumberTView);
		accountNameView = findViewById(R.id.accountNameTView);
		currentNikView = findViewById(R.id.currentNikAccount);
		newNikLayout = findViewById(R.id.newNikAccountIl);
		newNikEditText = findViewById(R.id.newNikAccountTxt);

		// linear layout
		LinearLayout accountTypeLay = findViewById(R.id.accountLay);
		accountTypeLay.setOnClickListener(this::onNavigationClick);

		// The quick-action path needs addAccountFromQuickAction set to true; without it the fields
		// stay empty until the picker returns. The description fills both the account name and the
		// current nickname.
		if (getIntent() != null && getIntent().getExtras() != null
				&& getIntent().getExtras().getBoolean("addAccountFromQuickAction")) {
			/////////// using the parameters from the quick action////////
			String accountNumberFromQuickAction = getIntent().getStringExtra("AccountNumber");
			accountNumber = accountNumberFromQuickAction;
			accountNumberView.setText(accountNumberFromQuickAction);
			String AccountDesc = getIntent().getStringExtra("AccountDesc");
			accountNameView.setText(AccountDesc);
			currentNikView.setText(AccountDesc);
		}
		clearButton = (IButton) findViewById(R.id.clearBtn);
		clearButton.setOnClickListener(this::onClearClicked);

		submitButton = (IButton) findViewById(R.id.submitBtn);
		submitButton.setOnClickListener(this::onSubmitClicked);

	}

	private void onNavigationClick(View v) {
		Intent intent = new Intent(this, AccountsList.class);
		// Start
		intent.putExtra("Link", "accounts/getAccountsList");
		intent.putExtra("Method", "accountsList");
		intent.putExtra("isCurrentBalance", true);
		// Request code 100 must match the check in onActivityResult, or the picked account is
		// ignored.
		startActivityForResult(intent, 100);
	}

	private void onClearClicked(View v) {
		// Restarts the screen to clear it; this instance is not finished, and the new one starts
		// without the current values.
		Intent intent = new Intent(this, RenameAccount.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	private void onSubmitClicked(View v) {
		// check account number
		if (accountNumberView.getText().length() <= 0) {
			errorMessageView.setText(R.string.accountNumberMandatory);
			return;
		}
		// check new nickname
		if (newNikEditText.getText().length() <= 0) {
			newNikLayout.setError(getResources().getString(R.string.mandatoryNewNikAccount));
			newNikEditText.setFocusable(true);
			newNikEditText.requestFocus();
			return;
		}

		submitRename(Objects.requireNonNull(newNikEditText.getText()).toString());

	}

	// call services
	public void submitRename(String title) {
		// showing progress dialog
		showProgress(this);
		SessionManager sessionManager = new SessionManager(this);
		HashMap<String, String> sessionData = sessionManager.getSessionMap();
		ApiServiceFactory service = new ApiServiceFactory(this);

		RenameAccountReqDT req = new RenameAccountReqDT();
		// The session branch code is set first and replaced by the first part of the account
		// number when one exists; language and client id are set only in that case.
		req.setBranchCode(sessionData.get("branchCode"));
		String accountData[] = null;
		// The number's digits are cut at fixed positions, any separators left out, so it needs at
		// least 21 digits or substring throws. For example, "0001-1234567-001-0010-000" and
		// "000112345670010010000" give "0001", "1234567", "001", "0010" and "000".
		if (accountNumber != null) {
			String digits = accountNumber.replaceAll("[^0-9]", "");
			accountData = new String[5];
			accountData[0] = digits.substring(0, 4);
			accountData[1] = digits.substring(4, 11);
			accountData[2] = digits.substring(11, 14);
			accountData[3] = digits.substring(14, 18);
			accountData[4] = digits.substring(18, 21);

			req.setLang(sessionData.get("language"));
			req.setClientId(sessionData.get("clientID"));
			req.setBranchCode(accountData[0]);
			req.setCustNo(accountData[1]);
			req.setCurrencyCode(accountData[2]);
			req.setLedCode(accountData[3]);
			req.setSubAcctCode(accountData[4]);
		}
		req.setTitle(title);

		// fill the ws common request
		String wsMethod = "services/renameAccountN";
		RenameAccountReqDT reqDT = service.fillWsCommonRequest(req, wsMethod, "");

		Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this).renameAccount(reqDT);

		call.enqueue(new Callback<ResponseCommonDT>() {

			@Override
			public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
				try {

					// Only error code "0", compared with equals, counts as success. The
					// confirmation screen gets the old and new nicknames, the account number and
					// name, and the server's code and message.
					if (response.body() != null && response.body().getErrorCode().equals("0")) {
						Intent intent = new Intent(RenameAccount.this, RenameAccountConf.class);
						intent.putExtra("newNik", Objects.requireNonNull(newNikEditText.getText()).toString());
						intent.putExtra("currentNik", currentNikView.getText());
						intent.putExtra("AccountNumber", accountNumberView.getText());
						intent.putExtra("accountName", accountNameView.getText().toString());
						intent.putExtra("errorMessage", response.body().getErrorMessage());
						intent.putExtra("errorCode", response.body().getErrorCode());
						startActivity(intent);
						dismissProgress();
					} else {
						// On failure the same text goes to a dialog and to the on-screen error
						// view; a null body uses the connection error string for both.
						dismissProgress();
						DialogHelper.showErrorDialog(RenameAccount.this,
								response.body() == null ? getResources().getString(R.string.connectionError)
										: response.body().getErrorMessage());

						errorMessageView.setText(response.body() == null
								? getResources().getString(R.string.connectionError)
								: response.body().getErrorMessage());

					}
					// Runs after either branch, so the progress is dismissed once more even after
					// the confirmation screen is started.
					dismissProgress();

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
				// Transport failures close the progress and show the general error dialog.
				DrawerActivity.dismissProgress();
				DialogHelper.showErrorDialog(RenameAccount.this, getString(R.string.generalError));
			}
		});

	}

	/**
	 * Handles the picker result. The current nickname is the description up to its last space, so
	 * "Savings Main 123" gives "Savings Main". A description without a space is used whole.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result from the picker started with code 100 is used; a cancelled
		// picker changes nothing.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			if (data.getSerializableExtra("DT") != null) {
				AccountPickerDT accountPickerDT = (AccountPickerDT) data.getSerializableExtra("DT");

				accountNameView.setText(accountPickerDT.getDesEng());
				accountNumberView.setText(accountPickerDT.getAccountNumber());
				this.accountNumber = accountPickerDT.getAccountNumber();
				int lastSpace = accountPickerDT.getDesEng().lastIndexOf(" ");
				currentNikView.setText(lastSpace < 0 ? accountPickerDT.getDesEng()
						: accountPickerDT.getDesEng().substring(0, lastSpace));
			}
		}
	}
}
