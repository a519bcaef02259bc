/*
 * Checks the app's text and web pages: the terms linked from the login page, read from termsTv,
 * and two drawer items that load bank pages into webView1. The screen text shows the URL loaded in
 * webView1. The drawer test signs in first through LoginPageTest.logIn.
 */
package com.bratavik.mobile.main;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.home.LoginPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The terms that the login page links to, and the offers and privacy pages of the drawer. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void theLoginPagesTermsLinkShowsTheBanksTerms() {
        try (Phone phone = Phone.boot()) {
            String screen = phone.step("tap \"Terms and conditions\"");
            // Only the start of the terms is matched, so the rest of the wording can change
            // without breaking the test.
            assertTrue(screen, screen.contains("termsTv: \"By using mobile banking you agree to keep your user ID"));
        }
    }

    @Test
    public void theDrawerOpensTheBanksProductsPageAndThePrivacyPolicy() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Products and services\"");
            String screen = phone.step("tap \"Employee products\"");
            assertTrue(screen, screen.contains("webView1: page https://www.bank.example/en/products"));
            // back leaves the products page so that the drawer can be opened again for the privacy
            // policy.
            phone.step("back");
            phone.step("tap \"Open menu\"");
            screen = phone.step("tap \"Privacy policy\"");
            assertTrue(screen, screen.contains("webView1: page https://bank.example/privacy-policy/"));
        }
    }
}
