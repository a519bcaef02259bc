/*
 * Adds nothing to AppCompatTextView. The single constructor takes the attributes that layout
 * inflation passes in.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, as the layouts declare it.
 */
public class ITextView extends AppCompatTextView {

    public ITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
