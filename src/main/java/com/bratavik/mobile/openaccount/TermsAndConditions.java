/*
 * Shows terms text received as HTML in the "TermsAndConditions" extra. It also sizes the toolbar
 * to cover the status bar plus a fixed content height, and the toolbar's navigation button acts as
 * back.
 */
package com.bratavik.mobile.openaccount;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratavik.mobile.ahli.R;

public class TermsAndConditions extends AppCompatActivity {

	public Toolbar toolbar;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_terms_and_conditions);
		String description = getIntent().getStringExtra("TermsAndConditions");
		TextView helpTxt  = (TextView) findViewById(R.id.termsTv);
		// Html.fromHtml turns the markup into styled text, so tags in the extra are rendered
		// rather than shown.
		helpTxt.setText(Html.fromHtml(description));

		toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
		if (toolbar != null) {
			TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
			toolbarTitle.setText(R.string.page_title_terms_and_conditions);
			// The navigation icon behaves like the system back button.
			toolbar.setNavigationOnClickListener(view -> onNavigationClicked(view));
			adjustToolbarHeight();
		}
	}

	private void onNavigationClicked(View view) {
		onBackPressed();
	}

	/**
	 * Converts density-independent pixels to pixels, rounding to the nearest whole pixel; at
	 * density 1.5, 41dp gives 61.5, which rounds to 62.
	 */
	public final int dpToPx(int dp) {
		float density = getResources().getDisplayMetrics().density;
		return Math.round((float) dp * density);
	}

	public final int getStatusBarHeight() {
		int result = 0;
		// Looks up the platform's status bar dimension by name; when it is not found the id is 0
		// and the height stays 0.
		int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");

		if (resourceId > 0) {
			result = this.getResources().getDimensionPixelSize(resourceId);
		}

		Log.e("s", "getStatusBarHeight: result " + result);
		return result;
	}

	// Toolbar height covers the status bar plus 41dp of content
	public final void adjustToolbarHeight() {
		// With a 72px status bar at density 2.0, the height is 72 + 82 = 154px, used for both the
		// layout height and the minimum height.
		toolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (getStatusBarHeight() + (this.dpToPx(41)))));
		toolbar.setMinimumHeight(getStatusBarHeight() + (this.dpToPx(41)));
	}
}
