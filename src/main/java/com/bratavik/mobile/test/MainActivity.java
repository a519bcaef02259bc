/*
 * Hosts the action bottom sheet and shows the chosen item's text in a label. Implementing the
 * sheet's listener interface is what lets the sheet's onAttach accept this activity.
 */
package com.bratavik.mobile.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratavik.mobile.ahli.R;

public class MainActivity extends AppCompatActivity
        implements ActionBottomSheet.ItemClickListener {

    public TextView selectedItemText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        selectedItemText = findViewById(R.id.tvSelectedItem);
    }

    /**
     * The tag names this dialog in the fragment manager; a new sheet is created on every call.
     */
    public void showBottomSheet(View view) {
        ActionBottomSheet.newInstance()
                .show(getSupportFragmentManager(), "ActionBottomDialog");
    }

    @Override
    public void onItemClick(String item) {
        // Sheet items arrive as their visible row text, so the label repeats exactly what was
        // tapped.
        selectedItemText.setText("Selected action item is " + item);
    }
}
