package com.bratavik.mobile.home;

import static org.junit.Assert.assertTrue;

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
            String screen = phone.step("tap langTN");
            assertTrue(screen, screen.contains("loginBTN: \"تسجيل الدخول\""));
        }
        // the app starts again on the same phone: its preferences stay, its screens start afresh
        try (Phone phone = Phone.boot()) {
            assertTrue(phone.screen(), phone.screen().contains("loginBTN: \"تسجيل الدخول\""));
            String screen = phone.step("tap langTN");
            assertTrue(screen, screen.contains("loginBTN: \"SIGN IN\""));
        }
    }
}
