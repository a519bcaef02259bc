/*
 * Tests fingerprint sign-in. The helper signs AHMAD01 in with his password, turns on useTouchId in
 * the personal details and signs out, leaving the login page with a biometric button. The tests
 * then either accept the terms and present a finger, or show the refusals that come before the
 * sensor is used.
 */
package com.bratavik.mobile.home;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.dashboard.MainDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Signing in with a finger on the sensor, after a password sign-in that kept the credentials. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    /** AHMAD01 signs in with the password, turns on fingerprint sign-in in the personal details and signs out. */
    private static String fingerprintTurnedOnAndSignedOut(Phone phone) {
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        phone.step("tap \"Open menu\"");
        phone.step("tap \"My profile\"");
        String screen = phone.step("tap \"Personal details\"");
        if (screen.contains("dialogOKBtn")) {
            phone.step("tap dialogOKBtn"); // the bank's refusal of the personal details, which are not this test's
        }
        // useTouchId can only be tapped once any dialog from the personal details has been closed,
        // which is why the check above comes first.
        phone.step("tap useTouchId");
        phone.step("tap \"Open menu\"");
        phone.step("tap \"Log out\"");
        return phone.step("dialog positive");
    }

    @Test
    public void theEnrolledFingerSignsTheCustomerIn() {
        try (Phone phone = Phone.boot()) {
            String screen = fingerprintTurnedOnAndSignedOut(phone);
            // The biometricBTN only appears because the helper turned fingerprint sign-in on.
            assertTrue(screen, phone.activity() instanceof LoginPage && screen.contains("biometricBTN"));
            phone.step("tap termsConditionCheckBox");
            screen = phone.step("tap biometricBTN");
            assertTrue(screen, screen.contains("Place your finger on the sensor to sign in."));
            // "finger" puts an enrolled finger on the sensor; 2,450.750 is AHMAD01's current
            // account balance, so the sign-in reached his dashboard.
            screen = phone.step("finger");
            assertTrue(screen, phone.activity() instanceof MainDashboard && screen.contains("2,450.750"));
        }
    }

    @Test
    public void theTermsComeFirstAndAPhoneWithNoEnrolledFingerIsToldSo() {
        try (Phone phone = Phone.boot()) {
            fingerprintTurnedOnAndSignedOut(phone);
            // The terms are not accepted yet, so the button gives the terms message before
            // checking the fingerprint.
            String screen = phone.step("tap biometricBTN");
            assertTrue(screen, screen.contains("Please accept all the terms and conditions."));
            phone.step("tap dialogOKBtn");

            phone.step("tap termsConditionCheckBox");
            // "finger removed" leaves the phone with no enrolled fingerprint, so the button only
            // raises a toast and the login page stays.
            phone.step("finger removed");
            screen = phone.step("tap biometricBTN");
            assertTrue(screen, phone.activity() instanceof LoginPage && screen.contains("toast: No fingerprint is enrolled on this device."));
        }
    }
}
