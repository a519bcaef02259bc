/*
 * Tests password sign-in and sign-out, and keeps the logIn helper that the other test classes use.
 * logIn fills both fields, accepts the terms and returns the screen dump after loginBTN, which the
 * tests search for account numbers, balances and the bank's messages. The OTP test shows the code
 * SMS, a refused code, and a second attempt that fills the code from the SMS.
 */
package com.bratavik.mobile.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.dashboard.MainDashboard;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Logging in and out, as a user does it, against the bank stand-in's seed customers. */
@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

    /** Signs in as a user does; the screens test signs in the same way. */
    public static String logIn(Phone phone, String userId, String password) {
        phone.step("type userNameTxt " + userId);
        phone.step("type passwordTxt " + password);
        phone.step("tap termsConditionCheckBox");
        // The terms checkbox is tapped once per call; the OTP test avoids tapping it on its second
        // attempt because the terms are still accepted.
        return phone.step("tap loginBTN");
    }

    @Test
    public void aGoodPasswordOpensTheDashboardWithTheCustomersAccounts() {
        try (Phone phone = Phone.boot()) {
            String screen = logIn(phone, "AHMAD01", "Pass@123");
            assertTrue(phone.activity() instanceof MainDashboard);
            // All three of AHMAD01's accounts appear with their balances; the third is shown with
            // a debit balance, marked Dr.
            assertTrue(screen, screen.contains("010101002004001000001") && screen.contains("2,450.750"));
            assertTrue(screen, screen.contains("010101002008402000001") && screen.contains("1,200.00"));
            assertTrue(screen, screen.contains("010101002004003000001") && screen.contains("150.250 Dr"));
        }
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheBanksMessage() {
        try (Phone phone = Phone.boot()) {
            // A password one character off gets the bank's refusal and the page stays on
            // LoginPage.
            String screen = logIn(phone, "AHMAD01", "Pass@124");
            assertTrue(phone.activity() instanceof LoginPage);
            assertTrue(screen, screen.contains("The user ID or password is not correct."));
        }
    }

    @Test
    public void anEmptyUserIdIsCaughtByThePageBeforeTheBankIsAsked() {
        try (Phone phone = Phone.boot()) {
            String screen = logIn(phone, "", "Pass@123");
            assertTrue(phone.activity() instanceof LoginPage);
            assertTrue(screen, screen.contains("Please enter your user ID."));
            // "-- dialog" marks a dialog in the screen dump; its absence shows the bank's reply
            // dialog never came up, so the page caught the empty ID by itself.
            assertFalse(screen, screen.contains("-- dialog"));
        }
    }

    @Test
    public void aCustomerWhoNeedsAnOtpSignsInWithTheCodeSentBySms() {
        try (Phone phone = Phone.boot()) {
            String screen = logIn(phone, "SARA02", "Sara@2024");
            // The pattern needs a six-digit code in the SMS; only find() is used, because the code
            // is entered later by the "sms traPassET" step.
            Matcher sms = Pattern.compile("SMS to \\d+: .* is (\\d{6})\\.").matcher(screen);
            assertTrue(screen, sms.find() && phone.activity() instanceof LoginPage);

            // 000000 is not the code sent, so the bank refuses it.
            phone.step("type traPassET 000000");
            screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("The one-time password is not correct."));
            phone.step("tap dialogOKBtn");

            // After the refused code both fields have to be typed again before a new code is
            // requested.
            phone.step("type userNameTxt SARA02");
            phone.step("type passwordTxt Sara@2024");
            phone.step("tap loginBTN"); // the terms stay accepted
            // Fills traPassET with the code from the SMS just received.
            phone.step("sms traPassET");
            phone.step("dialog positive");
            assertTrue(phone.activity() instanceof MainDashboard);
        }
    }

    @Test
    public void loggingOutLeadsBackThroughSplashToTheLoginPage() {
        try (Phone phone = Phone.boot()) {
            logIn(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Log out\"");
            phone.step("dialog positive");
            // AHMAD01's branch sends sign-out straight to LoginPage instead of Home.
            assertTrue(phone.activity() instanceof LoginPage);
            assertTrue(phone.screen(), phone.screen().contains("userNameTxt: [User ID]"));
        }
    }
}
