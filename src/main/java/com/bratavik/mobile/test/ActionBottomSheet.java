/*
 * Shows a bottom sheet with four tappable text rows; tapping a row hands that row's text to the
 * host and closes the sheet. The host is captured in onAttach and must implement
 * ItemClickListener, or attaching throws. The reference is cleared in onDetach, so clicks reach
 * the host only between attach and detach.
 */
package com.bratavik.mobile.test;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bratavik.mobile.ahli.R;

public class ActionBottomSheet extends BottomSheetDialogFragment
        implements View.OnClickListener {

    /**
     * Set only from the attached context in onAttach, so it is non-null while the sheet is
     * showing.
     */
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(String item);
    }

    public static ActionBottomSheet newInstance() {
        return new ActionBottomSheet();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four rows share this fragment as their listener; onClick tells them apart only by
        // their displayed text.
        view.findViewById(R.id.textView).setOnClickListener(this);
        view.findViewById(R.id.textView2).setOnClickListener(this);
        view.findViewById(R.id.textView3).setOnClickListener(this);
        view.findViewById(R.id.textView4).setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Failing fast here turns a host that cannot receive clicks into an immediate error
        // instead of a null listener on the first tap.
        if (context instanceof ItemClickListener) {
            itemClickListener = (ItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // The cast holds because only the four TextViews registered in onViewCreated use this
        // listener.
        TextView textView = (TextView) view;
        itemClickListener.onItemClick(textView.getText().toString());
        // The result is delivered before dismissing, so the host sees the item while the listener
        // is still attached.
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        itemClickListener = null;
    }
}
