package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.Result;

/**
 * Stand-in for the code-scanner library's CodeScanner (com.budiyev.android:code-scanner, which no
 * registry serves). There is no camera here: the CodeScannerView decodes the frames it is handed
 * while the preview runs. As in the library's single scan mode, the preview stops after a code is
 * decoded, until startPreview is called again.
 */
public final class CodeScanner {

    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        scannerView.scanner = this;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    boolean isPreviewActive() {
        return previewActive;
    }

    void onCodeDecoded(Result result) {
        previewActive = false;
        if (decodeCallback != null) {
            // Called here on the caller's thread, whereas the library calls it on its decoder
            // thread, off the main one.
            decodeCallback.onDecoded(result);
        }
    }
}
