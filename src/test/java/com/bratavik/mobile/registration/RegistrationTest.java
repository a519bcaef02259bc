/*
 * Covers self-registration and the forgotten password. details fills the first screen, which both
 * links share, and submits it. The tests then pass the SMS code step, set new credentials, and
 * sign in through LoginPageTest.logIn to prove the result. A wrong code or a password that breaks
 * the rules is refused, and the app stays on the screen where it was typed.
 */
package com.bratavik.mobile.registration;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.home.LoginPage;
import com.bratavik.mobile.home.LoginPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Self-registration and the forgotten password, from the login page to signing in with the new password. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** The first screen's details (branch row, customer number, ID number, yyyy-mm-dd); submitted, it shows the code screen. */
    private static String details(Phone phone, String link, int branch, String customerNo, String idNumber, String birthDate) {
        // link is the login page's id, registerLay or forgotPassTxt, and branch is a row index in
        // the branch list.
        phone.step("tap " + link);
        phone.step("tap branchCodeLay");
        phone.step("pick listView " + branch);
        phone.step("type customerNumberTxt " + customerNo);
        phone.step("type natNumTxt " + idNumber);
        phone.step("tap dateOfBirthTv");
        // The date goes into the system date picker as yyyy-mm-dd and is kept with the dialog's
        // positive button.
        phone.step("type android:id/datePicker " + birthDate);
        phone.step("dialog positive");
        return phone.step("tap submitBtn");
    }

    @Test
    public void aNewCustomerRegistersAndSignsInWithTheNewUserIdAndPassword() {
        try (Phone phone = Phone.boot()) {
            String screen = details(phone, "registerLay", 2, "0500600", "9950312345", "1995-07-14");
            // No mobile number was typed, so the bank sends the code to 962790000005, the number
            // it holds for the customer found on the first screen.
            assertTrue(screen, screen.contains("SMS to 962790000005: Your verification code to register"));
            phone.step("sms transferPasswordET");
            phone.step("tap submitBtn");
            phone.step("type userIDTxt LINA05");
            phone.step("type loginPasswordTxt Lina@2025");
            phone.step("type confPassTxt Lina@2025");
            phone.step("type transactionPassTxt 8642");
            phone.step("type confTransactionPassTxt 8642");
            phone.step("tap confirmCheckBox");
            screen = phone.step("tap submitBtn");
            assertTrue(screen, screen.contains("Your registration was completed successfully."));

            phone.step("tap backBtn");
            screen = LoginPageTest.logIn(phone, "LINA05", "Lina@2025");
            assertTrue(screen, phone.activity() instanceof MainDashboard);
            // The dashboard shows the customer's existing account and its 640.000 balance, so the
            // new user ID is tied to the customer found by the first screen.
            assertTrue(screen, screen.contains("010303006004001000001") && screen.contains("640.000"));
        }
    }

    @Test
    public void aWrongCodeAndAPasswordAgainstTheRulesAreRefused() {
        try (Phone phone = Phone.boot()) {
            details(phone, "registerLay", 2, "0500600", "9950312345", "1995-07-14");
            phone.step("type transferPasswordET 000000");
            String screen = phone.step("tap submitBtn");
            assertTrue(screen, phone.activity() instanceof UserRegistrationOTP);
            // After the wrong code 000000 the app stays on UserRegistrationOTP and shows the
            // bank's error on the screen.
            assertTrue(screen, screen.contains("errorMessagesTxt: \"The verification code is not correct.\""));

            // The code from the SMS is still accepted after the wrong attempt.
            phone.step("sms transferPasswordET");
            phone.step("tap submitBtn");
            phone.step("type userIDTxt LINA05");
            phone.step("type loginPasswordTxt Lina2025");
            phone.step("type confPassTxt Lina2025");
            phone.step("type transactionPassTxt 8642");
            phone.step("type confTransactionPassTxt 8642");
            phone.step("tap confirmCheckBox");
            screen = phone.step("tap submitBtn");
            assertTrue(screen, phone.activity() instanceof UserRegistrationConf);
            // Lina2025 has no symbol, so the bank names the missing rule and the app stays on
            // UserRegistrationConf.
            assertTrue(screen, screen.contains("The password does not follow the rules: at least 1 symbols."));
        }
    }

    @Test
    public void aForgottenPasswordIsReplacedAndOnlyTheNewOneSignsIn() {
        try (Phone phone = Phone.boot()) {
            // The forgotten-password flow uses the seeded customer's own details and, unlike
            // registration, asks for no transfer password.
            details(phone, "forgotPassTxt", 0, "0100200", "9861023456", "1986-05-12");
            phone.step("sms transferPasswordET");
            phone.step("tap submitBtn");
            phone.step("type userIDTxt AHMAD01");
            phone.step("type loginPasswordTxt Ahmad#2026");
            phone.step("type confPassTxt Ahmad#2026");
            phone.step("tap confirmCheckBox");
            String screen = phone.step("tap submitBtn");
            assertTrue(screen, screen.contains("Your password was changed successfully."));

            phone.step("tap backBtn");
            screen = LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            // The old password Pass@123 no longer signs in.
            assertTrue(screen, phone.activity() instanceof LoginPage && screen.contains("The user ID or password is not correct."));
            phone.step("tap dialogOKBtn");
            phone.step("type userNameTxt AHMAD01");
            phone.step("type passwordTxt Ahmad#2026");
            phone.step("tap loginBTN");
            assertTrue(phone.screen(), phone.activity() instanceof MainDashboard);
        }
    }
}
