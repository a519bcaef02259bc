/*
 * A horizontal LinearLayout that inflates its children from a layout resource and keeps references
 * to them. Callers set and read the account text and the arrow image through thin wrappers.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;

/**
 * The account picker box: the chosen account's name and number beside an arrow. Until an account
 * is set the number line shows the hint, and getAccountNumberTView() is empty.
 */
public class AccountBox extends LinearLayout {

    public final TextView accountNameTView;
    public final TextView accountNumberTView;
    public final ImageView arrowImageView;

    public AccountBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lays the inflated children out side by side, overriding any orientation given in the XML
        // attributes.
        setOrientation(HORIZONTAL);
        // Attaches the account_box children to this view. If one of the ids below is missing from
        // that layout, its field is null and the matching setter throws.
        inflate(context, R.layout.account_box, this);
        accountNameTView = findViewById(R.id.accountBoxName);
        accountNumberTView = findViewById(R.id.accountBoxNumber);
        arrowImageView = findViewById(R.id.accountBoxArrow);
    }

    public void setHint(String hint) {
        accountNumberTView.setHint(hint);
    }

    public void setArrowImageView(Drawable arrow) {
        arrowImageView.setImageDrawable(arrow);
    }

    /**
     * Passing null shows empty text, because TextView treats null as an empty string.
     */
    public void setAccountNameTView(String name) {
        accountNameTView.setText(name);
    }

    public void setAccountNumberTView(String number) {
        accountNumberTView.setText(number);
    }

    public String getAccountNameTView() {
        return accountNameTView.getText().toString();
    }

    public String getAccountNumberTView() {
        return accountNumberTView.getText().toString();
    }
}
