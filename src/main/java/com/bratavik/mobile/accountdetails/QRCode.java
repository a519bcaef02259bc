/*
 * Shows an account's description, number and IBAN from intent extras, and renders a QR code that
 * combines the client name from the session with the account number.
 */
package com.bratavik.mobile.accountdetails;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;

import app.base.DrawerActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import tools.QrEncoder;

import java.util.HashMap;

public class QRCode extends DrawerActivity {

	public ITextView accountDescView, accountNumberView, ibanView;
	public ImageView qrCodeImageView;

	public QRCode() {
		super(R.layout.rq_code_activity, R.string.QRCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		accountDescView = (ITextView) findViewById(R.id.accountDescTV);
		accountNumberView = (ITextView) findViewById(R.id.accountNumberTV);
		ibanView = (ITextView) findViewById(R.id.IBANBBANTV);
		qrCodeImageView = (ImageView) findViewById(R.id.RQCodeImgView);

		SessionManager manager = new SessionManager(getApplicationContext());
		HashMap<String, String> sessionMap = manager.getSessionMap();

		// If the session has no "clientName", string concatenation puts the text "null" into the
		// QR payload.
		String CustomerName = sessionMap.get("clientName");

		String accountDesc = getIntent().getStringExtra("AccountDesc");
		accountDescView.setText(accountDesc);

		String accountNumber = getIntent().getStringExtra("AccountNumber");
		accountNumberView.setText(accountNumber);

		String iban = getIntent().getStringExtra("IBAN");
		ibanView.setText(iban);

		// The payload is a fixed prefix, then the client name, five underscores and the account
		// number. For a name "A" and number "123" it ends in "A_____123".
		QrEncoder encoder = new QrEncoder("###Ahli$$$$_____" + CustomerName + "_____" + accountNumber, null,
				"TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), 500);
		Bitmap bitmap;
		// If encoding throws WriterException, the image view is simply left without a bitmap.
		try {
			bitmap = encoder.getBitmap();
			qrCodeImageView.setImageBitmap(bitmap);
		} catch (WriterException e) {
		}

	}

}
