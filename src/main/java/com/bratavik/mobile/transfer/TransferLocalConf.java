/*
 * Shows a confirmation screen for a local transfer and submits it once the user enters a password.
 * onCreate reads the confirmation response, the original request, the beneficiary and several
 * strings from the launching intent, fills the summary, beneficiary and charge views, and wires
 * show/hide toggles for the beneficiary and charge panels. The confirm button checks that the
 * password field is not empty, hides itself and calls submitTransfer. submitTransfer builds a
 * success request from the session, the stored fields and the intent, then sends it
 * asynchronously. An error code of "0" opens TransferLocalSuccess and closes this screen; other
 * outcomes re-show the confirm button and report the problem here.
 */
package com.bratavik.mobile.transfer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.ApiServiceFactory;
import app.util.Base64Helper;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalIntRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalSuccReqDT;

import app.base.DrawerActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.content.ContextCompat;

public class TransferLocalConf extends DrawerActivity {

	/**
	 * Rows for the exchange rate and target amount; onCreate hides both when the rate reads
	 * exactly "1" after trimming.
	 */
	public LinearLayout exchangeRateLayout;
	public LinearLayout targetAmountLayout;

	public ScrollView scrollView;
	public ImageButton otpHintButton;
	public TextInputEditText passwordField;
	public TextInputLayout passwordLayout;
	/**
	 * Error text set on the password layout when confirm is tapped with an empty field; onCreate
	 * picks the OTP hint or the transfer-password message depending on the response's OTP flag.
	 */
	public String passwordError;
						
	/**
	 * Panels switched between VISIBLE and GONE by the two toggle buttons.
	 */
	public LinearLayout detailsChargesLayout;
	public LinearLayout beneficiaryHideLayout;
	public LinearLayout beneficiaryShowLayout;

   	/**
   	 * Taken from the "transferDT" extra; supplies the beneficiary, narrative and remarks values
   	 * copied into the submission and is forwarded to the success screen.
   	 */
   	public TransLocalConfReqDT transferRequest; 
   	/**
   	 * Taken from the "TraDT" extra; holds the amounts, currencies, charges and OTP flag shown here
   	 * and is forwarded to the success screen as "TraDTs".
   	 */
   	public TransLocalConfRespDT confirmResponse; 
	public String currencyCode;
	public String transferPurposeCode;
	/**
	 * transferAmount and fromAccountNumber are passed through Base64Helper.decodeBase64Variant in
	 * submitTransfer, while fromAccountNumber is shown on screen as received.
	 */
	public String transferAmount;
	public String fromAccountNumber;
    public String fromAccountName;

	public BeneficiaryDT beneficiary; 
    /**
     * Both descriptions are assigned inside the setText calls in onCreate and later forwarded to
     * the success screen.
     */
    public String chargeTypeDesc;
	public String transferPurposeDesc;
	
	public TextView errorMessageView;
	
	public IButton showChargesButton;
	public IButton successButton;
	public IButton showBenDetailsButton;
	public IButton backButton;

	public ImageView attachmentImage;
	public LinearLayout attachmentLayout;
	
	/**
	 * Hands the layout and page title resources to DrawerActivity, which is expected to inflate
	 * them before onCreate looks up views.
	 */
	public TransferLocalConf() {
		super(R.layout.transfer_local_conf_activity, R.string.Page_title_local_trans);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    errorMessageView = (TextView) findViewById(R.id.errorMessagesTxt);
	    scrollView = (ScrollView) findViewById(R.id.Scroll);
	    successButton = (IButton) findViewById(R.id.localTransferSucc);
	    otpHintButton = (ImageButton) findViewById(R.id.otpHint);
		passwordLayout = (TextInputLayout) findViewById(R.id.layoutTraPass);
	    passwordField = (TextInputEditText) findViewById(R.id.traPassET);
		// The intent must carry "TraDT", "transferDT" and "BenDT" as serializable extras and
		// "traType" as a string, since all of them are dereferenced below without null checks.
		confirmResponse = (TransLocalConfRespDT) getIntent().getSerializableExtra("TraDT");;
		transferRequest = (TransLocalConfReqDT) getIntent().getSerializableExtra("transferDT");
		transferPurposeCode = getIntent().getStringExtra("transferPurposeCode");
		currencyCode = getIntent().getStringExtra("currencyCode");
		transferAmount = getIntent().getStringExtra("transferAmount");
		fromAccountNumber = getIntent().getStringExtra("fromAccountNumber");
        fromAccountName = getIntent().getStringExtra("fromAccountName");
 
		((TextView) findViewById(R.id.fromAccountLay)).setText(fromAccountNumber);
        ((TextView) findViewById(R.id.amountTView)).setText(confirmResponse.getTransferAmountFormatted().trim());
        ((TextView) findViewById(R.id.currencyTView)).setText(confirmResponse.getTransferCurrencyDescription());
        ((TextView) findViewById(R.id.transferTypeTV)).setText(getIntent().getStringExtra("traType").equals("105")? R.string.ACH_type : R.string.SWIFT_Type);
        ((TextView) findViewById(R.id.exchangeReteTV)).setText(confirmResponse.getExchangeRate());
        ((TextView) findViewById(R.id.equivalentAmountTV)).setText(confirmResponse.getTotalPayAmnt());
        ((TextView) findViewById(R.id.totalChargesTV)).setText(confirmResponse.getTotalCharges());
        ((TextView) findViewById(R.id.totalDebitedChargesTV)).setText(confirmResponse.getTotalDebitAmount());
 
        ((TextView) findViewById(R.id.equivalentAmountCurr)).setText(confirmResponse.getPaymentCurrencyDescription());
        ((TextView) findViewById(R.id.totalChargesCurr)).setText(confirmResponse.getPaymentCurrencyDescription());
        ((TextView) findViewById(R.id.totalDebitedChargesCurr)).setText(confirmResponse.getPaymentCurrencyDescription());
 
        ((TextView) findViewById(R.id.chargeTypeTV)).setText(chargeTypeDesc = getIntent().getStringExtra("chargeTypeDesc"));
		((TextView) findViewById(R.id.transferPurposeTView)).setText(transferPurposeDesc = getIntent().getStringExtra("transferPurposeDesc"));


        ((TextView) findViewById(R.id.senderNarrativeTxt)).setText(transferRequest.getSourceNarr());
        ((TextView) findViewById(R.id.paymentDetailsTxt)).setText(transferRequest.getRemarks());
        
	    // Filled into the collapsed summary (name and account) and the expanded detail panel; its
	    // category description is also forwarded to the success screen.
	    beneficiary = (BeneficiaryDT) getIntent().getSerializableExtra("BenDT");
		
		((TextView) findViewById(R.id.benefName)).setText(beneficiary.getBeneficiaryName());
		((TextView) findViewById(R.id.benefAccountIBAN)).setText(beneficiary.getBeneficiaryAccount());

        ((TextView) findViewById(R.id.benefNameTV)).setText(beneficiary.getBeneficiaryName());
        ((TextView) findViewById(R.id.benefNickNameTV)).setText(beneficiary.getBeneficiaryNick());
		((TextView) findViewById(R.id.benefAccountIBANTV)).setText(beneficiary.getBeneficiaryAccount());
        ((TextView) findViewById(R.id.beneficiaryTypeTV)).setText(beneficiary.getBeneficiaryCatDesc());
        ((TextView) findViewById(R.id.benefAddressTV)).setText(beneficiary.getBeneficiaryAddress1());
        ((TextView) findViewById(R.id.benefBankNameTV)).setText(beneficiary.getBankName());
        ((TextView) findViewById(R.id.swiftCodeTV)).setText(beneficiary.getBankBIC());
		
		((TextView) findViewById(R.id.bankCommissionTV)).setText(confirmResponse.getBankCommisionCharges());
        ((TextView) findViewById(R.id.branchCommisionChargesTV)).setText(confirmResponse.getBranchCommisionCharges());
        ((TextView) findViewById(R.id.exchangeChargesTV)).setText(confirmResponse.getExchangeCharges());
        ((TextView) findViewById(R.id.exchangePermitChargesTV)).setText(confirmResponse.getExchangePermitCharges());
        ((TextView) findViewById(R.id.postageTelexChargesTV)).setText(confirmResponse.getPostTelexCharges());
        ((TextView) findViewById(R.id.stampsChargesTV)).setText(confirmResponse.getStampsCharges());
        ((TextView) findViewById(R.id.swiftChargesTV)).setText(confirmResponse.getSwiftCharges());
        ((TextView) findViewById(R.id.correspondingChargesTV)).setText(confirmResponse.getCorrespondingCharges());
        ((TextView) findViewById(R.id.VATChargesTV)).setText(confirmResponse.getVatCharges());
        ((TextView) findViewById(R.id.peroidTransTV)).setText(confirmResponse.getTotalCharges());
 
		((TextView) findViewById(R.id.bankCommissionCurr)).setText(confirmResponse.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.branchCommisionChargesCurr)).setText(confirmResponse.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.exchangeChargesCurr)).setText(confirmResponse.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.exchangePermitChargesCurr)).setText(confirmResponse.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.postageTelexChargesCurr)).setText(confirmResponse.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.stampsChargesCurr)).setText(confirmResponse.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.swiftChargesCurr)).setText(confirmResponse.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.correspondingChargesCurr)).setText(confirmResponse.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.VATChargesCurr)).setText(confirmResponse.getChargeCurrencyDescription());
        ((TextView) findViewById(R.id.totalTransChargesCurr)).setText(confirmResponse.getChargeCurrencyDescription());
		
		 
		exchangeRateLayout = (LinearLayout) findViewById(R.id.exhangeRateLay);
		targetAmountLayout = (LinearLayout) findViewById(R.id.targetAmtLay);  

		// Trimming means " 1 " hides both rows, but "1.0" or "1.000" does not equal "1" and leaves
		// them visible.
		if(confirmResponse.getExchangeRate().trim().equals("1")) {
			exchangeRateLayout.setVisibility(View.GONE);
			targetAmountLayout.setVisibility(View.GONE);
		} else {
			exchangeRateLayout.setVisibility(View.VISIBLE);
			targetAmountLayout.setVisibility(View.VISIBLE);
		}
        
		beneficiaryHideLayout = (LinearLayout) findViewById(R.id.benfDetaisIsHideLay);
		beneficiaryShowLayout = (LinearLayout) findViewById(R.id.benfDetaisIsShowLay);
 
		showBenDetailsButton = (IButton) findViewById(R.id.showBenDetailsBtn);
		// Swaps which beneficiary panel is shown and sets a matching icon; if neither panel is
		// VISIBLE, for example both GONE in the layout, a tap does nothing.
		showBenDetailsButton.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View view) {
				// toggle the beneficiary details
				 if (beneficiaryHideLayout.getVisibility() == LinearLayout.VISIBLE) {
					 beneficiaryHideLayout.setVisibility(LinearLayout.GONE);
					 beneficiaryShowLayout.setVisibility(LinearLayout.VISIBLE);
					Drawable icon = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_show_details);
					
					 
					showBenDetailsButton.setBackground(icon);

				} else if (beneficiaryShowLayout.getVisibility() == LinearLayout.VISIBLE) {
					 beneficiaryHideLayout.setVisibility(LinearLayout.VISIBLE);
					 beneficiaryShowLayout.setVisibility(LinearLayout.GONE);
					Drawable icon = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_hide_details);
					
						
					showBenDetailsButton.setBackground(icon);

				}
			}
		});
 
		detailsChargesLayout=(LinearLayout)findViewById(R.id.showDetailsChargesLay);
		showChargesButton = (IButton) findViewById(R.id.showDetailsCharges);
		// Only VISIBLE and GONE are handled, so a panel that starts INVISIBLE never responds to
		// this button.
		showChargesButton.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View view) {
				// toggle the charges details
				 if (detailsChargesLayout.getVisibility() == LinearLayout.VISIBLE) {
					 detailsChargesLayout.setVisibility(LinearLayout.GONE);
					Drawable icon = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_hide_details);
						
					showChargesButton.setBackground(icon);

				} else if (detailsChargesLayout.getVisibility() == LinearLayout.GONE) {
					 detailsChargesLayout.setVisibility(LinearLayout.VISIBLE);
					Drawable icon = ContextCompat.getDrawable(TransferLocalConf.this, R.drawable.img_show_details);
						  
					showChargesButton.setBackground(icon);
				}
			}
		});


		// The attachment block only runs when the "attachmentCB" extra is true; otherwise the
		// attachment views keep whatever visibility the layout gives them.
		if (getIntent().getExtras().getBoolean("attachmentCB")){
			attachmentLayout = (LinearLayout) findViewById(R.id.AttachLay);
			attachmentImage = (ImageView) findViewById(R.id.ImageViewAtta);
			byte[] byteArray = getIntent().getExtras().getByteArray("imgByteArray");
			// With the flag set but no image bytes, the attachment row is hidden instead of
			// showing an empty image.
			if(byteArray != null){
				Bitmap attachmentBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
				attachmentImage.setImageBitmap(attachmentBitmap);
			}else{
				attachmentLayout.setVisibility(View.GONE);
			}
		}
		
		// With OTP on, the field hint, the empty-field error and an info button all refer to the
		// one-time password; the info button opens a dialog that closes on OK.
		if(confirmResponse.getOtpFlag()) {
			otpHintButton.setVisibility(View.VISIBLE);
			passwordError = getString(R.string.otp_hint_desc);
			passwordField.setHint(getResources().getString(R.string.otp_password_label));
			otpHintButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(TransferLocalConf.this);
																  
					dialogBuilder.setTitle(R.string.otp_password_label);
					dialogBuilder.setMessage(R.string.otp_hint_desc);
					dialogBuilder.setPositiveButton(R.string.ok, (dialog, id) -> {
						dialog.cancel();
					});
					dialogBuilder.show();
				}
			});
		} else {
			// The info button is not made visible or given a listener on this path, so it keeps
			// its layout visibility.
			passwordField.setHint(getResources().getString(R.string.transPassword_hint));
			passwordError = getString(R.string.transferConfirmCancel);
		}

		backButton = (IButton) findViewById(R.id.backBtn);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Confirm handler; the only caller of submitTransfer.
		successButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			   	// An empty field sets the error chosen above, focuses the field and sends nothing.
			   	if (passwordField.getText().length() <= 0) {
					passwordLayout.setError(passwordError);
					passwordField.requestFocus();
					return;
				}
				String pass = passwordField.getText().toString();
				// Hiding the button stops another tap until the callbacks in submitTransfer make
				// it visible again.
				successButton.setVisibility(View.GONE);
				submitTransfer(pass);
			}
		});
    }

	@Override
	public void onPause(){
		super.onPause();
  	} 

	@Override
	public void onResume(){
		super.onResume();
	}
		 
	/**
	 * Builds and sends the success request; progress is shown first and each callback path below
	 * calls dismissProgress.
	 */
	public final void submitTransfer(String pass) {
		showProgress(this);
		
		// Language, branch, customer number and client id come from the session map; a missing key
		// gives null for that field.
		SessionManager sessionManager = new SessionManager((this));
		HashMap<String, String> sessionMap = sessionManager.getSessionMap();

		TransLocalSuccReqDT localSuccReqDT = new TransLocalSuccReqDT();
		localSuccReqDT.setLang(sessionMap.get("language"));
		localSuccReqDT.setBranchCode(sessionMap.get("branchCode"));
		localSuccReqDT.setCustomerNo(sessionMap.get("customerNumber"));
		localSuccReqDT.setClientId(sessionMap.get("clientID"));
		
		// The function flag is fixed to "1" for this call.
		localSuccReqDT.setFunFlag("1");
		// Account, amount and password each pass through Base64Helper.decodeBase64Variant before
		// being set; the currency and the fields copied from transferRequest are set as they are.
		localSuccReqDT.setDebitAccount(Base64Helper.decodeBase64Variant(fromAccountNumber));
		localSuccReqDT.setTransferCurrency(currencyCode);
		localSuccReqDT.setTransferAmount(Base64Helper.decodeBase64Variant(transferAmount));
		localSuccReqDT.setTransferPassword(Base64Helper.decodeBase64Variant(pass));		
		localSuccReqDT.setCreditAccount(transferRequest.getCreditAccount());
		localSuccReqDT.setBeneficiaryName(transferRequest.getBeneficiaryName());
		localSuccReqDT.setBeneficiaryAddress(transferRequest.getBeneficiaryAddress());
		localSuccReqDT.setSaveBeneficiary(transferRequest.getSaveBeneficiary());
		localSuccReqDT.setBeneficiaryBankCode(transferRequest.getBeneficiaryBankCode());
		localSuccReqDT.setChargeType(transferRequest.getChargeType());
		localSuccReqDT.setBeneficiaryId(transferRequest.getBeneficiaryId());
		localSuccReqDT.setBeneficiaryCountry(transferRequest.getBeneficiaryCountry());
		localSuccReqDT.setBeneficiaryNickName(transferRequest.getBeneficiaryNickName());

		localSuccReqDT.setBeneficiaryBankName(transferRequest.getBeneficiaryBankName());
		localSuccReqDT.setBeneficiaryCat(transferRequest.getBeneficiaryCat());

		// Bank branch and both beneficiary phone numbers are sent as empty strings, not read from
		// the request.
		localSuccReqDT.setBankBra("");
		localSuccReqDT.setBenfTel1("");
		localSuccReqDT.setBenfTel2("");

		 
		localSuccReqDT.setBeneficiaryBicCode(transferRequest.getBeneficiaryBicCode());
		localSuccReqDT.setSourceNarr(transferRequest.getSourceNarr());
		localSuccReqDT.setPaymentDetails(transferRequest.getRemarks());
		localSuccReqDT.setTransferPurpose(transferPurposeCode);
		localSuccReqDT.setTransferCurrencyDescription(confirmResponse.getTransferCurrencyDescription());
        // The same "traType" extra that chose the ACH or SWIFT label in onCreate is sent with the
        // request.
        localSuccReqDT.setTraType(getIntent().getStringExtra("traType"));

		ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);
		// fillWsCommonRequest returns the request object to send, so the result is reassigned
		// before the call is built with the "newTransfers/successTransfer" path.
		localSuccReqDT = apiServiceFactory.fillWsCommonRequest(localSuccReqDT, "newTransfers/successTransfer", "");

		// enqueue sends the request off the main thread; Retrofit on Android delivers onResponse
		// and onFailure on the main thread, so the views can be touched there.
		Call<TransLocalIntRespDT> call = ApiServiceFactory.getInstance().createApi(this).successNew(localSuccReqDT);
		call.enqueue(new Callback<TransLocalIntRespDT>() {
			@Override
			public void onResponse(Call<TransLocalIntRespDT> call, Response<TransLocalIntRespDT> response)
			{
				try
				{
					// A missing body restores the confirm button, shows an error dialog and
					// scrolls to the top.
					if(response.body() == null) {
						DrawerActivity.dismissProgress();
						successButton.setVisibility(View.VISIBLE);
						DialogHelper.showErrorDialog(TransferLocalConf.this, getResources().getString(R.string.responseIsNull));
						scrollView.scrollTo(0, 0);
						return;
					}

					// Success is an error code equal to "0", ignoring case; any other code falls
					// to the inline error branch.
					if(response.body().getErrorCode().equalsIgnoreCase("0")) {
						Intent startIntent = new Intent(TransferLocalConf.this, TransferLocalSuccess.class);
						Bundle bundle = new Bundle();
						// The confirmation and request objects go in a bundle, and the remaining
						// values are added as separate extras for the success screen.
						bundle.putSerializable("TraDTs", confirmResponse);
						bundle.putSerializable("reqTransferDT", transferRequest);
						startIntent.putExtras(bundle);
						startIntent.putExtra("chargeTypeDesc", chargeTypeDesc);
						startIntent.putExtra("sourceNarr", transferRequest.getSourceNarr());
						startIntent.putExtra("paymentDetails", transferRequest.getRemarks());
						startIntent.putExtra("transferPurposeDesc", transferPurposeDesc);						
						startIntent.putExtra("fromAccountName", fromAccountName);
						startIntent.putExtra("traType",getIntent().getStringExtra("traType"));
                        startIntent.putExtra("benCutDesc",beneficiary.getBeneficiaryCatDesc());
 						startIntent.putExtra("errorCode", response.body().getErrorCode());
						startIntent.putExtra("errorMessage", response.body().getErrorMessage());
						// Forwards the "errorMessage" extra this screen was started with, under a
						// different key from the server's message.
						startIntent.putExtra("errorMessageACH", getIntent().getStringExtra("errorMessage"));

						// The image bytes and flag are only forwarded when this screen received
						// the attachment flag as true.
						if (getIntent().getExtras().getBoolean("attachmentCB")) {
							Log.e("TransferLocalConf", "onResponse: in ??? casey");
							Log.e("TransferLocalConf", "onResponse: getIntent().getExtras().getByteArray(\"imgByteArray\") "+ getIntent().getExtras().getByteArray("imgByteArray"));
							startIntent.putExtra("imgByteArray",getIntent().getExtras().getByteArray("imgByteArray"));
							startIntent.putExtra("attachmentCB", getIntent().getExtras().getBoolean("attachmentCB"));
						}

						startActivity(startIntent);
						// finish removes this confirmation from the back stack, so Back from the
						// success screen does not return here.
						finish();
					} else {
						// The server's error message goes to the inline text view at the top, and
						// the page scrolls there so it can be seen.
						DrawerActivity.dismissProgress();
						errorMessageView.setText(response.body().getErrorMessage());
						successButton.setVisibility(View.VISIBLE);
						scrollView.scrollTo(0, 0);
					}
					DrawerActivity.dismissProgress();
				}
				catch (Exception e)
				{
					// Any exception while handling the response only closes the progress indicator
					// and prints the stack trace.
					DrawerActivity.dismissProgress();
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<TransLocalIntRespDT> call, Throwable t)
			{
				// Network or conversion failures restore the confirm button, show a
				// connection-error dialog and scroll to the top.
				DrawerActivity.dismissProgress();
				successButton.setVisibility(View.VISIBLE);
				DialogHelper.showErrorDialog(TransferLocalConf.this,getResources().getString(R.string.connectionError));
				scrollView.scrollTo(0, 0);
				// Logs the failure message under an "onFailure" tag.
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}
		});
	}
}
