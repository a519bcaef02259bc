/*
 * Shows the outcome of a prepaid payment from three objects PrePaidCardConf puts in the Intent:
 * the sent request under "DT", the payment response under "DTResp" and the earlier confirm
 * response under "oldResp". onCreate fills the rows from a mix of the three and hides rows based
 * on flags or empty values. Done and back both open PrePaidCard with clear-top flags and finish
 * this screen. The capture button checks the write-storage permission and requests it with code 2
 * when needed; onRequestPermissionsResult then takes the screenshot once it is granted.
 */
package com.bratavik.mobile.efawatercom;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.DrawerActivity;
import app.util.Base64Helper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;

import java.util.HashMap;
import java.util.Objects;

public class PrePaidCardSucc extends DrawerActivity {
	// common
	public IButton captureScreenButton;
	// general
	public LinearLayout feeAmountLayout;

	public PrePaidCardSucc() {
		super(R.layout.e_fawater_pre_paid_succ, R.string.Page_title_efawatercomPrePaid);
	}

	private void onDoneClick(View v) {
		PrePaidCardSucc.this.onBackPressed();
	}

	private void onCaptureClick(View v) {
		takeScreenshot(v);
	}

	/**
	 * With FLAG_ACTIVITY_CLEAR_TOP, an existing PrePaidCard in the task has the activities above
	 * it removed; finish then closes this screen either way.
	 */
	@Override
	public void onBackPressed() {
		Intent backToHome = new Intent(this, PrePaidCard.class);
		backToHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(backToHome);
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// session helper
		SessionManager sessionHelper = new SessionManager(getApplicationContext());
		HashMap<String, String> activeUser = sessionHelper.getSessionMap();

		feeAmountLayout = findViewById(R.id.feeAmountLayout);

		TextView errorMsgTxt = this.findViewById(R.id.errorMessagesTxt);

		// request
		PayBillsSuccReqDT payBillAcctReqDT = (PayBillsSuccReqDT) getIntent().getSerializableExtra("DT");
		// response
		PayBillsSuccRespDT successResponse = (PayBillsSuccRespDT) getIntent().getSerializableExtra("DTResp");
		// All three objects are dereferenced below without null checks, so the Intent must carry
		// each of them.
		PayBillsConfRespDT confirmResponse = (PayBillsConfRespDT) getIntent().getSerializableExtra("oldResp");

		// From Account
		TextView fromAccountTxt = this.findViewById(R.id.fromAccountLay);
		fromAccountTxt.setText(getIntent().getStringExtra("fromAccountName"));

		// Biller Desc
		TextView billerDescTxt = this.findViewById(R.id.billerDescTxt);
		String service = getIntent().getStringExtra("billerDesc");
		billerDescTxt.setText(service);

		// Transaction id, shown in the service type field
		TextView txnNo = this.findViewById(R.id.serviceTypeTxt);
		String trnsDes = successResponse.getTraId();
		txnNo.setText(trnsDes);

		// The same language rule as the confirmation screen: any value other than "1" sets
		// right-to-left direction on both rows.
		if (!Objects.equals(activeUser.get("language"), "1")) {
			billerDescTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
			txnNo.setTextDirection(View.TEXT_DIRECTION_RTL);
		}

		// Biling Number
		TextView billingNoTxt = this.findViewById(R.id.billingNoTxt);
		String billingNo = payBillAcctReqDT.getBillingNo();
		// The billing number is taken from the sent request, which PrePaidCardConf copied from its
		// confirm request, and is passed through Base64Helper.decodeBase64 before display.
		billingNo = Base64Helper.decodeBase64(billingNo);
		billingNoTxt.setText(billingNo);

		// Biling Number tl Layout
		TextView billingNoTL = this.findViewById(R.id.billingNoTL);

		// Denominatio Desc
		TextView denominationTxt = this.findViewById(R.id.denominationTxt);
		String denominationDesc = getIntent().getStringExtra("denominationDesc");
		denominationTxt.setText(denominationDesc);

		// Denominatio Desc Layout
		TextView denoTL = this.findViewById(R.id.denominationTL);
		// Paid Amount
		TextView paidAmountTxt = this.findViewById(R.id.paidAmountTxt);
		// Same format as the confirmation screen: the trimmed target amount, a space and the
		// target currency description from the confirm response, or "" when it is null.
		String paidAmount = confirmResponse.getTargetAmount() == null ?
				"" :
				"";

		paidAmount = confirmResponse.getTargetAmount() == null ?
				paidAmount :
				confirmResponse.getTargetAmount().trim()
						+ " " + confirmResponse.getToCurDesc();
		paidAmountTxt.setText(paidAmount);

		TextView paidAmountTL = this.findViewById(R.id.paidAmountTL);

		// Fees Amount
		TextView feesAmountTxt = this.findViewById(R.id.feesAmountTxt);
		// The request's fee amount, or "", is only a fallback; the branch below replaces it with
		// the formatted fee from the payment response.
		String feesAmount = payBillAcctReqDT.getFeesAmount() == null ? "" : payBillAcctReqDT.getFeesAmount();
		// The fee row is hidden for null, empty, or a trimmed value of exactly "0", "0.00" or
		// "0.000". Any other spelling, such as "0.0", still shows, so "1.500" with "USD" displays
		// "1.500 USD".
		if (
				successResponse.getFeesAmountFormat() == null ||
						successResponse.getFeesAmountFormat().equalsIgnoreCase("") ||
						successResponse.getFeesAmountFormat().trim().equalsIgnoreCase("0") ||
						successResponse.getFeesAmountFormat().trim().equalsIgnoreCase("0.00") ||
						successResponse.getFeesAmountFormat().trim().equalsIgnoreCase("0.000")
		) {
			feeAmountLayout.setVisibility(View.GONE);
		} else {
			feesAmount = successResponse.getFeesAmountFormat() == null ? feesAmount : successResponse.getFeesAmountFormat().trim()
					+ " " + confirmResponse.getToCurDesc();
			feesAmountTxt.setText(feesAmount);
		}

		// Deu Amount
		TextView dueAmountTxt = this.findViewById(R.id.dueAmountTxt);
		// The formatted due amount from the payment response, with the confirm response's
		// currency, takes priority. Otherwise the raw due amount from the request is shown with no
		// currency, such as the "0" confirmPayment sends when the confirmed due amount was null.
		String dueAmount = payBillAcctReqDT.getDueAmount() == null ? "" : payBillAcctReqDT.getDueAmount();
		dueAmount = successResponse.getDueAmountFormat() == null ? dueAmount : successResponse.getDueAmountFormat().trim()
				+ " " + confirmResponse.getToCurDesc();
		dueAmountTxt.setText(dueAmount);

		// Linear Layout for Hiding Paid amount
		LinearLayout denoLayout = this.findViewById(R.id.denoLay);
		// Here the paid amount text and its label are hidden one by one rather than through a row
		// layout.
		if (payBillAcctReqDT.getDenoFlag().equalsIgnoreCase("1")) {
			paidAmountTxt.setVisibility(View.GONE);
			paidAmountTL.setVisibility(View.GONE);
			denoLayout.setVisibility(View.VISIBLE);
		} else {
			denoLayout.setVisibility(View.GONE);
		}

		// The billing number text and its label are shown or hidden together according to the
		// request's BillFlag.
		if (payBillAcctReqDT.getBillFlag().equalsIgnoreCase("1")) {
			billingNoTxt.setVisibility(View.VISIBLE);
			billingNoTL.setVisibility(View.VISIBLE);
		} else {
			billingNoTxt.setVisibility(View.GONE);
			billingNoTL.setVisibility(View.GONE);
		}

		// Exchange Rate
		TextView exchangeRateTxt = (TextView) this.findViewById(R.id.exchangeRateTxt);
		LinearLayout exchangeRateLayout = (LinearLayout) this.findViewById(R.id.exchangeRateLayout);

		// The exchange rate and the equivalent amount are read from the confirm response, not from
		// the payment response.
		if (
				confirmResponse.getCxrRate() == null ||
						confirmResponse.getCxrRate().trim().equals("")
		) {
			exchangeRateLayout.setVisibility(View.GONE);
		} else {
			exchangeRateTxt.setText(confirmResponse.getCxrRate().trim());
			exchangeRateLayout.setVisibility(View.VISIBLE);
		}

		// equivalentAmount
		TextView error = (TextView) this.findViewById(R.id.equivalentAmountTxt);
		LinearLayout errorLayout = (LinearLayout) this.findViewById(R.id.equivalentAmountLayout);
		if (
				confirmResponse.getPaidAmountFormat() == null ||
						confirmResponse.getPaidAmountFormat().trim().equals("")
		) {
			errorLayout.setVisibility(View.GONE);
		} else {
			error.setText(confirmResponse.getPaidAmountFormat().trim()
					+ " " + confirmResponse.getCurrDesc());
			errorLayout.setVisibility(View.VISIBLE);
		}

		// Done Button
		IButton done = this.findViewById(R.id.doneBtn);
		// go back to the prepaid card screen
		done.setOnClickListener(this::onDoneClick);

		// Capture button
		captureScreenButton = this.findViewById(R.id.captureScreenBtn);
		// take a screenshot
		captureScreenButton.setOnClickListener(this::onCaptureClick);

		LinearLayout noteLayout = (LinearLayout) this.findViewById(R.id.noteLayout);
		TextView noteView = this.findViewById(R.id.noteTxt);

		TextView customerNameView = this.findViewById(R.id.customerNameTxt);
		LinearLayout customerNameLayout = (LinearLayout) this.findViewById(R.id.customerNameLayout);
		// Customer name and note come from the confirm response; like the confirmation screen,
		// these checks test the untrimmed value.
		if (confirmResponse.getCustName() == null ||
				confirmResponse.getCustName().equals("")
		) {
			customerNameLayout.setVisibility(View.GONE);
		} else {
			customerNameView.setText(confirmResponse.getCustName().trim());
			customerNameLayout.setVisibility(View.VISIBLE);
		}

		if (confirmResponse.getFreeText() == null
				|| confirmResponse.getFreeText().equals("")) {
			noteLayout.setVisibility(View.GONE);
		} else {
			noteView.setText(confirmResponse.getFreeText().trim());
			noteLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Request code 2 matches the request made in takeScreenshot; any other code is passed to
		// the superclass.
		if (requestCode == 2) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Permission has been granted, take the screenshot.
				ViewUtils.takeScreenshot(this, this);
				// Sound effects on the capture button are turned on after each screenshot is
				// taken.
				captureScreenButton.setSoundEffectsEnabled(true);
			} else {
				// Permission request was denied.
				Toast.makeText(this, R.string.permissionNotGranted,
						Toast.LENGTH_LONG).show();
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}//end on request permissions result method

	/**
	 * There are three paths: if the permission is already granted, the screenshot is taken at
	 * once. If the system asks for a rationale, only the toast appears and no request is made on
	 * this tap. Otherwise the permission is requested and onRequestPermissionsResult finishes the
	 * job.
	 */
	public void takeScreenshot(View v) {
		// WRITE_EXTERNAL_STORAGE permission has not been granted.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {

			// explain why the permission is needed if the user denied it before
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				Toast.makeText(this, R.string.externalStoragePermissionIsNeeded, Toast.LENGTH_LONG).show();
			} else {
				// Request the permission directly.
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
			}
		} else {
			// it's already granted
			ViewUtils.takeScreenshot(this, this);
			captureScreenButton.setSoundEffectsEnabled(true);
		}
	}
}
