/*
 * Tests the drawer's "My profile" items for the seeded customer: changing the login and transfer
 * passwords, renaming an account, and viewing personal details. A password change is proven by the
 * next sign-in or transfer, and a rename by the dashboard. signedIn boots the app, signs in and
 * opens an item. open walks the drawer, and change and rename fill a form and return the screen
 * shown after submitting. Each test wraps its Phone in try-with-resources, so the phone is closed
 * even when an assertion fails.
 */
package com.bratavik.mobile.more;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.home.LoginPage;
import com.bratavik.mobile.home.LoginPageTest;
import com.bratavik.mobile.openaccount.OpenAccountConf;
import com.bratavik.mobile.openaccount.OpenAccountSuccess;
import com.bratavik.mobile.openaccount.OpenAccountTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The drawer's profile screens: passwords, renaming an account, personal details. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Returns a Phone that is still open; the caller must close it, and every test here does so
     * with try-with-resources.
     */
    private static Phone signedIn(String item) {
        Phone phone = Phone.boot();
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        open(phone, item);
        return phone;
    }

    /**
     * The drawer is opened again on every call, so the helper also works later in a test, after
     * backing out to the dashboard.
     */
    private static void open(Phone phone, String item) {
        phone.step("tap \"Open menu\"");
        phone.step("tap \"My profile\"");
        phone.step("tap \"" + item + "\"");
    }

    /**
     * Row 1 of the picker is the account numbered 010101002008402000001 in the rename tests; the
     * helper submits the new name and returns the result screen.
     */
    private static String rename(Phone phone, String name) {
        phone.step("tap accountLay");
        phone.step("pick accountListView 1");
        phone.step("type newNikAccountTxt " + name);
        return phone.step("tap submitBtn");
    }

    /**
     * The same three fields serve both the login and the transfer password screens: current
     * password, new password and confirmation, filled in that order before submitting.
     */
    private static String change(Phone phone, String current, String password, String confirmation) {
        phone.step("type passwordTxt " + current);
        phone.step("type newPasswordTxt " + password);
        phone.step("type VerifyNewPasswordTxt " + confirmation);
        return phone.step("tap submitBtn");
    }

    @Test
    public void aNewLoginPasswordIsTakenAtTheNextSignInAndTheOldOneRefused() {
        try (Phone phone = signedIn("Change login password")) {
            String screen = change(phone, "Pass@123", "New@Pass99", "New@Pass99");
            assertTrue(screen, screen.contains("Your login password was changed."));
            phone.step("tap backBtn");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Log out\"");
            phone.step("dialog positive");
            screen = LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            // The old password is refused: the app stays on LoginPage and shows the bank's message
            // in a dialog. That dialog must be closed with dialogOKBtn before the fields can be
            // typed again.
            assertTrue(screen, phone.activity() instanceof LoginPage && screen.contains("The user ID or password is not correct."));
            phone.step("tap dialogOKBtn");
            phone.step("type userNameTxt AHMAD01");
            phone.step("type passwordTxt New@Pass99");
            phone.step("tap loginBTN");
            assertTrue(phone.activity() instanceof MainDashboard);
        }
    }

    @Test
    public void theScreenCatchesADifferentConfirmationAndTheBankAWrongCurrentPassword() {
        try (Phone phone = signedIn("Change login password")) {
            String screen = change(phone, "Pass@123", "New@Pass99", "New@Pass98");
            // A confirmation that differs is caught on the screen itself; no dialog appears.
            assertTrue(screen, screen.contains("The passwords do not match.") && !screen.contains("-- dialog"));
            // The second call types over the same fields, so the form is retried on ChangePassword
            // without leaving it.
            screen = change(phone, "Pass@999", "New@Pass99", "New@Pass99");
            assertTrue(screen, screen.contains("dialogMessageTV: \"The current password is not correct.\""));
            assertTrue(phone.activity() instanceof ChangePassword);
        }
    }

    @Test
    public void aNewTransferPasswordIsTakenByTheNextTransferAndTheOldOneRefused() {
        try (Phone phone = signedIn("Change transfer password")) {
            String screen = change(phone, "2468", "1379", "1379");
            assertTrue(screen, screen.contains("Your transfer password was changed."));
            phone.step("tap backBtn");
            // Opening a 60 JOD account, above the least amount of 50, is an action that asks for
            // the transfer password, so it shows which password the bank now accepts.
            OpenAccountTest.validate(phone, "60");
            phone.step("type transferPasswordET 2468");
            screen = phone.step("tap successBtn");
            // The old password 2468 is refused and the app stays on OpenAccountConf, so the new
            // one is typed into the same field.
            assertTrue(screen, phone.activity() instanceof OpenAccountConf && screen.contains("The transfer password is not correct."));
            phone.step("type transferPasswordET 1379");
            phone.step("tap successBtn");
            assertTrue(phone.activity() instanceof OpenAccountSuccess);
        }
    }

    @Test
    public void aRenamedAccountShowsItsNewNameOnTheDashboard() {
        try (Phone phone = signedIn("Rename account")) {
            String screen = rename(phone, "Travel Savings");
            assertTrue(screen, screen.contains("The account 010101002008402000001 is now named Travel Savings."));
            screen = phone.step("tap backBtn");
            // On the dashboard the account number stays in accountNameTV and the new name takes
            // the place of the description.
            assertTrue(screen, screen.contains("accountNameTV: \"010101002008402000001\" | accountDescTV: \"Travel Savings\""));
        }
    }

    @Test
    public void anAccountRenamedToOneWordCanBePickedForRenamingAgain() {
        try (Phone phone = signedIn("Rename account")) {
            rename(phone, "Travel");
            phone.step("tap backBtn");
            open(phone, "Rename account");
            phone.step("tap accountLay");
            String screen = phone.step("pick accountListView 1");
            // Picking the account again after a one-word rename shows that name both as the
            // account's label and as its current nickname.
            assertTrue(screen, phone.activity() instanceof RenameAccount && screen.contains("accountNameTView: \"Travel\"")
                    && screen.contains("currentNikAccount: \"Travel\""));
        }
    }

    @Test
    public void personalDetailsShowTheCustomersDetailsAndUpdatingThemLeavesForTheBanksPage() {
        try (Phone phone = signedIn("Personal details")) {
            // screen() reads the current screen without acting, because signedIn has already
            // opened Personal details.
            String screen = phone.screen();
            assertTrue(screen, screen.contains("userNameTxt: \"Ahmad Saleh\"") && screen.contains("nationalityTxt: \"Jordanian\"")
                    && screen.contains("mobileNumTxt: \"962790000001\"") && screen.contains("userEmailTxt: \"ahmad.saleh@mail.example\"")
                    && screen.contains("addressTxt: \"14 Wadi Saqra Street, Jabal Amman, Amman 11181\""));
            phone.step("tap \"Open menu\"");
            screen = phone.step("tap \"Update your information\"");
            // "Update your information" leaves the app with a VIEW intent for the bank's page
            // instead of editing the details here.
            assertTrue(screen, screen.contains("outside the app: Intent { android.intent.action.VIEW https://www.bank.example/ar/Article/285/personal-data }"));
        }
    }
}
