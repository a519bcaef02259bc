/*
 * Opens the FAQ list from the login page and checks that the seed's two questions are listed and
 * that picking one opens FAQsResponse with that question and its answer. Each Phone step acts on
 * the app and returns the screen as text.
 */
package com.bratavik.mobile.main;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The bank's frequently asked questions, each opening its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqsTest {

    @Test
    public void theSeedsQuestionsAreListedAndOneOpensItsAnswer() {
        try (Phone phone = Phone.boot()) {
            String screen = phone.step("tap FAQTV");
            // The screen is passed as the assertion message, so a failure prints everything that
            // was shown.
            assertTrue(screen, screen.contains("FAQsList: 2 rows"));
            screen = phone.step("pick FAQsList 1");
            assertTrue(phone.activity() instanceof FAQsResponse);
            assertTrue(screen, screen.contains("textviewQustion: \"I forgot my password. What do I do?\"")
                    && screen.contains("textviewAnswer: \"Tap Forgot password on the login page to set a new one.\""));
        }
    }
}
