/*
 * Opens a sub-account from the dashboard through validate, a helper that other tests also call to
 * reach a confirmation that asks for the transfer password. One test completes the opening and
 * checks the new account's number, IBAN and balance on the dashboard. The other checks that an
 * amount under the least amount keeps the user on OpenAccount with the bank's message.
 */
package com.bratavik.mobile.openaccount;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.home.LoginPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Opening a sub-account from the dashboard, funded from an account of the customer. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountTest {

    /**
     * From the dashboard: a savings account in dinars at the Shmeisani branch (least amount 50),
     * funded from the current account with the amount, up to the confirmation; returns the screen.
     */
    public static String validate(Phone phone, String amount) {
        phone.step("tap openSubAccount");
        phone.step("tap collectionBranchLay");
        // Branch, account type, currency, language and funding account are all picked by row
        // position, so the seed's row order decides which account is opened.
        phone.step("pick listView 1");
        phone.step("pick accountTypeList 2");
        phone.step("tap currencyLay");
        phone.step("pick listView 0");
        phone.step("pick languageSp 1");
        phone.step("tap account_box");
        phone.step("pick accountListView 0");
        phone.step("type amountTxt " + amount);
        phone.step("tap termsConditionCheckBox");
        return phone.step("tap submitBtn");
    }

    @Test
    public void theNewAccountIsFundedFromThePickedAccountAndShowsOnTheDashboard() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            String screen = validate(phone, "75.5");
            // The confirmation echoes the amount as it was typed, 75.5, with the currency's full
            // name.
            assertTrue(screen, screen.contains("debitAmtTxt: \"75.5 Jordanian Dinar\""));
            phone.step("type transferPasswordET 2468");
            screen = phone.step("tap successBtn");
            // The opened amount is shown with three decimals: 75.500 JOD.
            assertTrue(screen, screen.contains("Your new Savings Account 010201002004002000001 (IBAN JO83BKEX0010201002004002000001)"
                    + " is open with 75.500 JOD."));
            screen = phone.step("tap backBtn");
            // The current account falls from 2,450.750 to 2,375.250, that is by exactly the 75.500
            // that funded the new account.
            assertTrue(screen, screen.contains("accountNameTV: \"010101002004001000001\" | accountDescTV: \"Current Account\""
                    + " | accountBalanceTV: \"2,375.250\""));
            // the fourth row is below the others: the user scrolls down to it
            ((RecyclerView) phone.activity().findViewById(R.id.accountsList)).scrollToPosition(3);
            // "wait" lets the list bind the rows that the scroll brought into view before the
            // screen is read.
            screen = phone.step("wait");
            assertTrue(screen, screen.contains("accountNameTV: \"010201002004002000001\" | accountDescTV: \"Savings Account\""
                    + " | accountBalanceTV: \"75.500\""));
        }
    }

    @Test
    public void anAmountBelowTheMinimumIsRefusedByTheBank() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            // 20 is below the least amount of 50, so the bank refuses it and the app stays on
            // OpenAccount.
            String screen = validate(phone, "20");
            assertTrue(phone.activity() instanceof OpenAccount);
            assertTrue(screen, screen.contains("errorMessagesTxt: \"The least amount that opens this account is 50.000 JOD.\""));
        }
    }
}
