/*
 * Tests language switching. The login page's langTN toggles between Arabic and English, and the
 * choice is kept in the app's preferences, so a second Phone.boot starts in Arabic. Tapping the
 * drawer's langBTN toggles each time, which shows in the product page paths. Signing in with an
 * SMS code is also run with Arabic labels.
 */
package com.bratavik.mobile.home;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.dashboard.DashboardTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The login page's LANGUAGE button: the app in Arabic, kept in the app's preferences over a restart. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void theLanguageButtonSwitchesToArabicAndTheChoiceStaysAfterTheAppRestarts() {
        try (Phone phone = Phone.boot()) {
            // One tap switches the login page to Arabic.
            String screen = phone.step("tap langTN");
            assertTrue(screen, screen.contains("loginBTN: \"تسجيل الدخول\""));
        }
        // the app starts again on the same phone: its preferences stay, its screens start afresh
        try (Phone phone = Phone.boot()) {
            assertTrue(phone.screen(), phone.screen().contains("loginBTN: \"تسجيل الدخول\""));
            // A second tap switches back to English.
            String screen = phone.step("tap langTN");
            assertTrue(screen, screen.contains("loginBTN: \"SIGN IN\""));
        }
    }

    @Test
    public void inArabicACustomerSignsInWithTheCodeSentBySms() {
        try (Phone phone = Phone.boot()) {
            phone.step("tap langTN");
            // Nothing is asserted here; the test passes when every step of
            // DashboardTest.logInWithOtp works through the Arabic screens.
            DashboardTest.logInWithOtp(phone, "SARA02", "Sara@2024");
        }
    }

    @Test
    public void theDrawersLanguageButtonSwitchesTheLanguageEachTime() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            // The expected paths alternate because each pass taps langBTN once: the first pass
            // switches to Arabic, the second back to English.
            String[] pages = {"/ar/products", "/en/products"};
            for (String page : pages) {
                phone.step("tap \"Open menu\"");
                phone.step("tap langBTN");
                phone.step("tap \"Open menu\"");
                phone.step("tap \"Products and services\"");
                String screen = phone.step("tap \"Employee products\"");
                assertTrue(screen, screen.contains(page));
                // Back returns to the dashboard so the next pass can open the drawer again.
                phone.step("back");
            }
        }
    }
}
