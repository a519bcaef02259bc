/*
 * Confirms and submits a bulk payment file that has already been uploaded. onCreate takes the
 * upload reply and the upload request from intent extras and shows the file name, amount, count
 * and payment type. The OTP session value of the request decides which of the account, purpose and
 * remarks rows are visible, and the reply's OTP flag selects the password hint. When the user
 * confirms with a non-empty password, submitBulkPayment builds the submit request from both extras
 * and posts it asynchronously. A reply with error code "0" opens SendPaymentSucc; any other reply
 * shows an error dialog.
 */
package com.bratavik.mobile.iburaq.bulk;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.DrawerActivity;
import app.remittance.BulkTransferRequest;
import app.remittance.BulkUploadResponse;
import app.remittance.OtpFileTransferRequest;
import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.iburaqsendpayment.SendPaymentSucc;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkPaymentConf extends DrawerActivity {
	/**
	 * Summary and label views filled in onCreate from the two intent extras.
	 */
	public TextView errorMessagesText, fromAccountText, fileNameText, paymentTypeText, totalAmountText,
			transactionCountText, transferPurposeText, remarksText, transferPurposeView;

	public LinearLayout otpLayout, accountLayout, transferPurposeLayout, remarksLayout;

	public TextInputLayout passwordLayout;
	public TextInputEditText passwordEditText;
	public Button confirmButton;
	/**
	 * Message shown as the password field's error when confirm is tapped with an empty field; it
	 * is chosen by the OTP flag.
	 */
	public String passwordHint;
	public HashMap<String, String> sessionData;
	public SessionManager session;
	/**
	 * Upload request from the "UploadFileReqDT" extra; it supplies the upload type, OTP session,
	 * reference, remark and debit account.
	 */
	public OtpFileTransferRequest uploadRequest;
	/**
	 * Upload reply from the "UploadFileRespDT" extra; it supplies the file, amount and account
	 * data that submitBulkPayment sends back.
	 */
	public BulkUploadResponse uploadResponse;
	public BulkPaymentConf( ) {
		super(R.layout.activity_bulk_payment_conf, R.string.page_title_bulk_payment);
	}
	//region bindViews

	public final void bindViews() {
		errorMessagesText = findViewById(R.id.errorMessagesTxt);
		fromAccountText = findViewById(R.id.fromAccountTv);
		fileNameText = findViewById(R.id.fileNameTv);
		paymentTypeText = findViewById(R.id.paymentTypeTv);
		totalAmountText = findViewById(R.id.totalAmountTv);
		transactionCountText = findViewById(R.id.numOfTransactionTv);
		transferPurposeText = findViewById(R.id.transferPurposeTv);
		remarksText = findViewById(R.id.remarksTv);
		otpLayout = findViewById(R.id.OTPLinear);
		confirmButton = findViewById(R.id.confirmBtn);
		passwordLayout = findViewById(R.id.layoutTraPass);
		passwordEditText = findViewById(R.id.traPassET);
		transferPurposeLayout = findViewById(R.id.transferPurposeLayout);
		remarksLayout = findViewById(R.id.remarksLayout);
		accountLayout = findViewById(R.id.accountLayout);
		transferPurposeView = findViewById(R.id.transferPurpose);
	}
	//endregion

	public final void submitBulkPayment(String otp_password) {
		// The dialog cannot be cancelled, so it holds the screen until a callback or the catch
		// block dismisses it.
		ProgressDialog dialog = new ProgressDialog(BulkPaymentConf.this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();
		HashMap<String, String> session = new SessionManager(BulkPaymentConf.this).getSessionMap();

		ApiServiceFactory apiServiceFactory = new ApiServiceFactory(BulkPaymentConf.this);
		BulkTransferRequest bulkTransferRequest =
				apiServiceFactory.fillWsCommonRequest(new BulkTransferRequest(),
						"bulk-files/submit-file", "M13IBP10");
		// The branch code comes from the stored session, and every other field comes from the two
		// intent extras.
		bulkTransferRequest.setBranchCode(session.get("branchCode"));
		bulkTransferRequest.setCurrency(uploadResponse.getCurrency());
		bulkTransferRequest.setDebitAccount(uploadResponse.getDebitAccount());
		bulkTransferRequest.setTotalAmount(uploadResponse.getTotalAmount());
		bulkTransferRequest.setNumberOfTransActions(uploadResponse.getNumberOfTransactions());
		bulkTransferRequest.setFileName(uploadResponse.getFileName());
		bulkTransferRequest.setThirdPartyFilePath(uploadResponse.getThirdPartyFilePath());
		bulkTransferRequest.setUploadType(uploadRequest.getUploadType());
		// The entered password is passed through Base64Helper.decodeBase64Variant before it is
		// placed in the request.
		bulkTransferRequest.setOtpPass(Base64Helper.decodeBase64Variant(otp_password));
		ApiServiceFactory.getInstance().createApiWithUrl(this, "https://service.example/mobile-banking/").
				submitBulk(bulkTransferRequest).enqueue(new Callback<BulkUploadResponse>() {
			@Override
			public void onFailure(Call<BulkUploadResponse> call, Throwable t) {
				if (dialog.isShowing())
					dialog.dismiss();
				DialogHelper.showErrorDialog(BulkPaymentConf.this, getString(R.string.generalError));
				Log.e("onFailure... ", "getMessage:" + t.getMessage());
			}

			@Override
			public void onResponse(Call<BulkUploadResponse> call, Response<BulkUploadResponse> response) {
				try {
					// Error code "0" marks success; the server's message travels to the result
					// screen under the "ErrorMessage" key.
					if (response.body() != null && response.body().getErrorCode().equals("0")) {
						Intent intent = new Intent(BulkPaymentConf.this, SendPaymentSucc.class);
						intent.putExtra("title", getString(R.string.page_title_bulk_payment));
						intent.putExtra("ErrorMessage", response.body().getErrorMessage());
						startActivity(intent);
					}
					else
					{
						if (dialog.isShowing())
							dialog.dismiss();
						// A null body gives the generic connection error; otherwise the server's
						// message is shown.
						DialogHelper.showErrorDialog(BulkPaymentConf.this, (response.body() == null) ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
					}
					if (dialog.isShowing())
						dialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
					// Unlike the inquiry screen, an exception while handling the reply also
					// dismisses the dialog.
					if (dialog.isShowing())
						dialog.dismiss();
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		session = new SessionManager(BulkPaymentConf.this);
		sessionData = session.getSessionMap();
		if (getIntent() != null && getIntent().getSerializableExtra("UploadFileRespDT")!=null) {
			uploadResponse = (BulkUploadResponse) getIntent().getSerializableExtra("UploadFileRespDT");
			fileNameText.setText(uploadResponse.getFileName());
			// The amount and currency are joined with one space.
			totalAmountText.setText(uploadResponse.getTotalAmount() +" "+ uploadResponse.getCurrency());
			transactionCountText.setText(uploadResponse.getNumberOfTransactions());
		}
		if (getIntent() != null && getIntent().getSerializableExtra("UploadFileReqDT")!=null) {
			uploadRequest = (OtpFileTransferRequest) getIntent().getSerializableExtra("UploadFileReqDT");
			Log.e("SingleCreditTransfer", "onCreate:uploadFileReqDT " + uploadRequest );
			// Upload type "1" selects the inside-the-bank label; any other value, null included,
			// selects the other-banks label.
			paymentTypeText.setText(getString(Objects.equals(uploadRequest.getUploadType(), "1") ?
					R.string.inside_the_bank_on_us_payment_lb:R.string.to_other_banks_off_us_payment_lb));

			// OTP session "1" shows the account, purpose and remarks; "2" shows only the account;
			// any other value hides all three.
			if (uploadRequest.getOtpSession().equals("1") ) {
				accountLayout.setVisibility(View.VISIBLE);
				transferPurposeText.setVisibility(View.VISIBLE);
				remarksLayout.setVisibility(View.VISIBLE);
				transferPurposeText.setText(uploadRequest.getOtpReference());
				remarksText.setText(uploadRequest.getRemark());
				fromAccountText.setText(uploadRequest.getDebitAcct());
				transferPurposeText.setText(uploadRequest.getOtpReference());
				remarksText.setText(uploadRequest.getRemark());
			}else if (uploadRequest.getOtpSession().equals("2")) {
				accountLayout.setVisibility(View.VISIBLE);
				transferPurposeText.setVisibility(View.GONE);
				transferPurposeView.setVisibility(View.GONE);
				remarksLayout.setVisibility(View.GONE);
				fromAccountText.setText(uploadRequest.getDebitAcct());
			} else
			{
				accountLayout.setVisibility(View.GONE);
				transferPurposeLayout.setVisibility(View.GONE);
				remarksLayout.setVisibility(View.GONE);
			}
		}

		// Whatever the branches above set, the purpose row ends up shown exactly when its text is
		// non-empty.
		if (transferPurposeText.getText().toString().isEmpty()) {
			transferPurposeLayout.setVisibility(View.GONE);
		}else  transferPurposeLayout.setVisibility(View.VISIBLE);
		otpLayout.setVisibility(View.VISIBLE);
		// uploadResponse is read here without a null check, so the screen relies on being started
		// with the "UploadFileRespDT" extra.
		if (uploadResponse.getOtpFlag()){
			passwordHint =  getString(R.string.otp_hint_desc);
			passwordLayout.setHint(getResources().getString(R.string.otp_password_label));
		} else{
			passwordHint =  getString(R.string.transferPasswordMandatory);
			passwordLayout.setHint(getResources().getString(R.string.transPassword_hint));
		}
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty field shows the chosen hint as an error and sends nothing; any
				// non-empty text is submitted as entered.
				if (passwordEditText.getText().length() <= 0) {
					passwordLayout.setError(passwordHint);
					passwordEditText.requestFocus();
				} else {
					String otp = passwordEditText.getText().toString();
					submitBulkPayment(otp);
				}
			}
		});
	}
}
