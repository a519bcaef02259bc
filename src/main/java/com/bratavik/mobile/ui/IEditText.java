/*
 * Behaves exactly like AppCompatEditText. It has only the attribute-set constructor, so it cannot
 * be built from a context alone.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit field, as the layouts declare it.
 */
public class IEditText extends AppCompatEditText {

    public IEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
