/*
 * Checks the screens shown before sign-in. The first test signs in as NOUR04 and out again so that
 * Home, not LoginPage, comes up, then follows each Home button and comes back. The second starts
 * WelcomePage directly and walks through its currency screen, its side sheet and help page, and
 * its login button. The back steps return to the launching screen each time, so the buttons can be
 * tried in turn.
 */
package com.bratavik.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.main.BankInfo;
import com.bratavik.mobile.main.CurrencyTabActivity;
import com.bratavik.mobile.main.FAQs;
import com.bratavik.mobile.main.LocatorTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The home screens before sign-in: Home, where the bank's digital-ID parameters send Splash, and WelcomePage. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void aBranchWithDigitalIdSendsSplashToHomeWhoseButtonsOpenTheirScreens() {
        try (Phone phone = Phone.boot()) {
            // the parameters of the branch of the customer who signed in last (the seed's digitalIdByBranch)
            LoginPageTest.logIn(phone, "NOUR04", "Nour@456");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Log out\"");
            String screen = phone.step("dialog positive");
            // Signing out leads to Home here, while AHMAD01's sign-out in LoginPageTest lands on
            // LoginPage, so the branch parameters decide the screen.
            assertTrue(screen, phone.activity() instanceof Home);
            // All four Home controls are checked together: plain sign-in, digital-ID sign-in,
            // registration and the banner slider.
            assertTrue(screen, screen.contains("sign_in: \"SIGN IN\"") && screen.contains("sign_in_fdid: \"SIGN IN WITH DIGITAL ID\"")
                    && screen.contains("register: \"REGISTER\"") && screen.contains("iv_auto_image_slider: (image Banner)"));

            phone.step("tap locatorTV");
            assertTrue(phone.activity() instanceof LocatorTabActivity);
            phone.step("back");
            phone.step("tap contactUsTV");
            assertTrue(phone.activity() instanceof BankInfo);
            phone.step("back");
            phone.step("tap sign_in");
            assertTrue(phone.activity() instanceof LoginPage);
            // The sign_in button passes Key "normalLogin" to LoginPage, which sets it apart from
            // the digital-ID entry that DigitalIdTest goes through.
            assertEquals("normalLogin", phone.activity().getIntent().getStringExtra("Key"));
        }
    }

    @Test
    public void welcomePageLeadsToTheInformationScreensAndTheHelpSheet() {
        try (Phone phone = Phone.boot()) {
            phone.step("start com.bratavik.mobile.home.WelcomePage");
            phone.step("dialog positive"); // the phone stand-in has no Google Play services
            phone.step("tap currencyBTN");
            assertTrue(phone.activity() instanceof CurrencyTabActivity);
            phone.step("back");
            // side_menu opens the sheet holding the help link.
            String screen = phone.step("tap side_menu");
            assertTrue(screen, screen.contains("helpTV: \"Help\""));
            phone.step("tap helpTV");
            assertTrue(phone.activity() instanceof FAQs);
            phone.step("back");
            // The sheet is closed before the login button is tapped.
            phone.step("tap closeTV");
            phone.step("tap login");
            assertTrue(phone.activity() instanceof LoginPage);
        }
    }
}
