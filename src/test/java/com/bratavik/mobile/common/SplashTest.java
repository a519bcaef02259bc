/*
 * Checks where Splash sends a booted Phone. A clean phone goes on to LoginPage with the login kind
 * in the Key extra, while a rooted one stays on Splash with a message that mentions it.
 */
package com.bratavik.mobile.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.home.LoginPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The start: Splash checks the phone, then routes by the bank's digital-ID parameters. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void aCleanPhoneIsRoutedByTheBanksParametersToTheLoginPage() {
        try (Phone phone = Phone.boot()) {
            assertTrue(phone.activity() instanceof LoginPage);
            // the seed's parameters turn digital-ID login off
            assertEquals("normalLogin", phone.activity().getIntent().getStringExtra("Key"));
        }
    }

    @Test
    public void aRootedPhoneGetsTheBlockedDeviceScreen() {
        try (Phone phone = Phone.bootRooted()) {
            assertTrue(phone.activity() instanceof Splash);
            assertTrue(phone.screen(), phone.screen().contains("rooted"));
        }
    }
}
