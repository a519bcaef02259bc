/*
 * Covers the digital-ID flows: linking an ID number from the drawer, then signing in with it from
 * the login page's digital-ID mode. Both sign-in tests go through digitalIdLoginPage, which first
 * signs SARA02 in and out so that her branch's parameters decide the signed-out screen, then
 * enters a user ID in that mode. Whether that ID has a linked digital ID decides between the
 * matching-number screen and the password fallback.
 */
package com.bratavik.mobile.fdid;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.dashboard.DashboardTest;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.home.FdidAuth;
import com.bratavik.mobile.home.LoginPage;
import com.bratavik.mobile.home.LoginPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Linking a digital ID from the drawer, and signing in with it where the bank's parameters enable it. */
@RunWith(RobolectricTestRunner.class)
public class DigitalIdTest {

    @Test
    public void aCustomerLinksTheDigitalIdAndIsThenToldItIsLinked() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Register digital ID\"");
            phone.step("tap confirmCheckBox");
            phone.step("type fdidNumberTIE 9861023456");
            String screen = phone.step("tap nextBtn");
            // (?s) lets .* run across the screen dump's line breaks; the assertion only requires a
            // two-digit matchingNumber, not a fixed value.
            assertTrue(screen, phone.activity() instanceof FdidRegistrationConf && screen.matches("(?s).*matchingNumber: \"\\d\\d\".*"));
            screen = phone.step("tap nextBt");
            assertTrue(screen, screen.contains("successMessagesTxt: \"Your digital ID is linked. You can now sign in with it.\""));

            // Going back shows the registration screen now reporting the link and the number just
            // typed.
            screen = phone.step("back");
            assertTrue(screen, phone.activity() instanceof FdidRegistration);
            assertTrue(screen, screen.contains("You are already registered for digital ID sign-in.") && screen.contains("fdidNumber: \"9861023456\""));
        }
    }

    /** SARA02 signs in once with the password and the code; signed out, the app starts in the digital-ID mode of her branch. */
    private static String digitalIdLoginPage(Phone phone, String userId) {
        // SARA02 needs the SMS code to sign in, so she signs in through DashboardTest.logInWithOtp
        // instead of LoginPageTest.logIn.
        DashboardTest.logInWithOtp(phone, "SARA02", "Sara@2024");
        phone.step("tap \"Open menu\"");
        phone.step("tap \"Log out\"");
        phone.step("dialog positive");
        phone.step("tap sign_in_fdid");
        // The user ID typed here can differ from SARA02, which lets one test reach the digital-ID
        // path and another the password fallback.
        phone.step("type userNameTxt " + userId);
        phone.step("tap termsConditionCheckBox");
        return phone.step("tap loginBTN");
    }

    @Test
    public void aLinkedCustomerSignsInWithTheDigitalId() {
        try (Phone phone = Phone.boot()) {
            String screen = digitalIdLoginPage(phone, "SARA02");
            assertTrue(screen, phone.activity() instanceof FdidAuth && screen.matches("(?s).*matchingNumber: \"\\d\\d\".*"));
            screen = phone.step("tap nextBt");
            // 010202003004001000001 is SARA02's account, so the dashboard belongs to her.
            assertTrue(screen, phone.activity() instanceof MainDashboard && screen.contains("010202003004001000001"));

            // FdidAuthSuccess is started on its own with the extras, showing that it displays
            // MESSAGE as its success text.
            screen = phone.step("start com.bratavik.mobile.fdid.FdidAuthSuccess ERROR_CODE=0 MESSAGE=Approved");
            assertTrue(screen, screen.contains("successMessagesTxt: \"Approved\""));
        }
    }

    @Test
    public void aUserIdWithNoLinkedDigitalIdSignsInWithItsPassword() {
        try (Phone phone = Phone.boot()) {
            String screen = digitalIdLoginPage(phone, "AHMAD01");
            assertTrue(screen, phone.activity() instanceof LoginPage);
            // AHMAD01 has no linked ID, so the page asks for a password and shows passwordTxt, and
            // the usual password sign-in then reaches the dashboard.
            assertTrue(screen, screen.contains("No digital ID is linked to this user ID. Sign in with your password.") && screen.contains("passwordTxt"));
            phone.step("type passwordTxt Pass@123");
            phone.step("tap loginBTN");
            assertTrue(phone.screen(), phone.activity() instanceof MainDashboard);
        }
    }
}
