/*
 * Shows a single FAQ entry under a fixed information icon: it reads the "question" and "answer"
 * extras sent by FAQs and puts them into two text views.
 */
package com.bratavik.mobile.main;

import android.os.Bundle;
import android.widget.ImageView;

import app.atm.locator.ToolbarActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;

/**
 * 
 * Activity to show the FAQ answer
 * 
 *
 */
public class FAQsResponse extends ToolbarActivity {

	public FAQsResponse() {
		super(R.layout.faq_response_activity, R.string.Page_title_FAQs);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ImageView faqImage = (ImageView) findViewById(R.id.faqImage);
		faqImage.setImageResource(R.drawable.ic_information_green);

		// A missing extra comes back as null, and the matching text view is then left empty.
		String question = getIntent().getStringExtra("question");
		String answer = getIntent().getStringExtra("answer");

		ITextView questionView = (ITextView) findViewById(R.id.textviewQustion);
		questionView.setText(question);

		ITextView answerView = (ITextView) findViewById(R.id.textviewAnswer);
		answerView.setText(answer);
	}

}
