/*
 * Lists the seeded customer's account movements by count, by period and by a search, and opens a
 * movement's details. historyOfTheCurrentAccount signs in, walks the drawer and picks account row
 * 0, leaving a Phone that the test must close. filterPeriod sets both dates through system date
 * pickers and confirms the filter. The last test skips the drawer and starts TransactionHistory
 * with the account in an intent extra.
 */
package com.bratavik.mobile.transactionhistory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bratavik.mobile.home.LoginPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Phone;

/** An account's transactions, by count or by period, from the drawer's "Transaction history", and their details. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {

    /** Signs in, opens the history from the drawer and picks the first account. */
    private static Phone historyOfTheCurrentAccount() {
        // The returned Phone stays open; each test closes it with try-with-resources.
        Phone phone = Phone.boot();
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        phone.step("tap \"Open menu\"");
        phone.step("tap \"Accounts\"");
        phone.step("tap \"Transaction history\"");
        phone.step("tap transactionInfoLay");
        phone.step("pick accountListView 0");
        return phone;
    }

    private static String filterPeriod(Phone phone, String from, String to) {
        phone.step("tap filterBtn");
        phone.step("tap fromDateET");
        phone.step("type android:id/datePicker " + from);
        phone.step("dialog positive");
        phone.step("tap toDateET");
        phone.step("type android:id/datePicker " + to);
        phone.step("dialog positive");
        // The third positive tap confirms the filter dialog itself, after the two that closed the
        // date pickers, and it returns the filtered list.
        return phone.step("dialog positive");
    }

    @Test
    public void theLastTransactionsOfThePickedAccountOpenTheirDetails() {
        try (Phone phone = historyOfTheCurrentAccount()) {
            phone.step("tap filterBtn");
            // The count keeps only the three latest movements.
            phone.step("type numberOfTransactionsEditText 3");
            String screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("listTransHistory: 3 rows"));
            assertTrue(screen, screen.contains("\"ATM withdrawal\" | tTextV2: \"150.000\""));
            assertTrue(screen, screen.contains("\"Card purchase\" | tTextV2: \"63.000\""));
            assertTrue(screen, screen.contains("\"Transfer to savings\" | tTextV2: \"300.000\""));

            // Row 2 is the transfer to savings, the third row of the list.
            screen = phone.step("pick listTransHistory 2");
            assertTrue(phone.activity() instanceof TransactionDetails);
            assertTrue(screen, screen.contains("transRemarkTxt: \"Transfer to savings\""));
            assertTrue(screen, screen.contains("transDateTxt: \"01/03/2025\""));
            // the account's balance after its latest movement is its balance now
            assertTrue(screen, screen.contains("availableBalanceTxt: \"2,450.750\""));

            // a search that matches none of them leaves only the no-data row, without a transaction's amount
            phone.step("back");
            // The search filters the listed rows as it is typed, and nothing matches "zzz".
            screen = phone.step("type searchTextView zzz");
            assertTrue(screen, screen.contains("listTransHistory: 1 rows"));
            assertTrue(screen, screen.contains("[0] textV1: \"No data found.\""));
            assertFalse(screen, screen.contains("tTextV2") || screen.contains("150.000"));
        }
    }

    @Test
    public void aPeriodListsTheTransactionsBetweenItsDates() {
        try (Phone phone = historyOfTheCurrentAccount()) {
            phone.step("tap \"Period\"");
            String screen = filterPeriod(phone, "2025-02-01", "2025-02-20");
            // The period is shown day first, without leading zeros, and with two spaces before
            // "to".
            assertTrue(screen, screen.contains("peroidTransTV: \"From 1/2/2025  to 20/2/2025\""));
            assertTrue(screen, screen.contains("listTransHistory: 3 rows"));
            assertTrue(screen, screen.contains("\"Salary\" | tTextV2: \"1,500.000\""));
            assertTrue(screen, screen.contains("\"ATM withdrawal\" | tTextV2: \"150.000\""));
            // The card purchase falls outside 1 to 20 February, so it is left out.
            assertFalse(screen, screen.contains("Card purchase"));
        }
    }

    @Test
    public void aPeriodThatEndsBeforeItStartsIsCaught() {
        try (Phone phone = historyOfTheCurrentAccount()) {
            phone.step("tap \"Period\"");
            // The start date comes after the end date.
            String screen = filterPeriod(phone, "2025-03-01", "2025-02-01");
            assertTrue(screen, screen.contains("The start date must be before the end date."));
            // When the period is refused the list stays empty.
            assertTrue(screen, screen.contains("listTransHistory: 0 rows"));
        }
    }

    @Test
    public void theHistoryScreenStartedForAnAccountListsItsTransactions() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            // start sends the intent and returns the screen; the AccountNum extra chooses the
            // overdraft account without using the picker.
            String screen = phone.start(new Intent(RuntimeEnvironment.getApplication(), TransactionHistory.class)
                    .putExtra("AccountNum", "010101002004003000001"));
            // the overdraft account's two movements; the screen leaves out the first that the bank lists
            assertTrue(screen, screen.contains("listTransHistory: 1 rows"));
            assertTrue(screen, screen.contains("\"Overdraft interest\" | tTextV2: \"4.250\""));
            screen = phone.step("pick listTransHistory 0");
            // "Dr" marks the overdraft account's balance as a debit.
            assertTrue(screen, screen.contains("availableBalanceTxt: \"150.250 Dr\""));
        }
    }
}
