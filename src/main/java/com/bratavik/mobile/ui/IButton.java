/*
 * Adds no behaviour to AppCompatButton. Its only constructor is the two-argument one that layout
 * inflation uses.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, as the layouts declare it.
 */
public class IButton extends AppCompatButton {

    public IButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
