/*
 * Shows a camera preview through a CodeScanner bound to the scanner_view in qr_scan_layout, and
 * hands the first decoded code's text back to the calling activity. onCreate builds the scanner
 * and sets its decode callback. onResume starts the preview and onPause releases the scanner, so
 * scanning runs only while the activity is in the foreground. On a decode, the text goes back as
 * the "result" extra with RESULT_OK, and the activity finishes.
 */
package com.bratavik.mobile.iburaq.qr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.bratavik.mobile.ahli.R;
import com.google.zxing.Result;

public class QRScanner extends AppCompatActivity {

    public CodeScanner codeScanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_scan_layout);

        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        codeScanner = new CodeScanner(this, scannerView);

        codeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(final Result result) {
                // runOnUiThread moves setResult and finish onto the UI thread, whichever thread
                // delivers the decode.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("result", result.getText());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });

        // Tapping the view makes the same startPreview call as onResume.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeScanner.startPreview();
            }
        });
    }

    @Override
    public void onPause() {
        // Releasing here pairs with startPreview in onResume, so the camera is freed on every
        // pause and reacquired on every resume.
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        codeScanner.startPreview();
    }
}
