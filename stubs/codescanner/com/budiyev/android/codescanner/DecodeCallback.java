package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/**
 * Stand-in for the code-scanner library's DecodeCallback (com.budiyev.android:code-scanner, which
 * no registry serves): told of each code that the scanner decodes.
 */
public interface DecodeCallback {

    void onDecoded(Result result);
}
