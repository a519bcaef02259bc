/*
 * Tests the cheque book request tabs, reached from the drawer's Inquiries group, and the
 * post-dated cheques inquiry beside them, by driving a signed-in Phone and checking the screen
 * text returned by each step. chequeBooks boots and signs in a Phone and leaves it on the request
 * form. Its caller owns that Phone and closes it through try-with-resources. A request is followed
 * through its fee, its follow-up row, and its cancellation with a one-time code sent by SMS.
 */
package com.bratavik.mobile.chequebook;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.home.LoginPageTest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Cheque books and post-dated cheques, as the seed customer AHMAD01 uses them from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ChequeBooksTest {

    /**
     * Returns a Phone left on the request tab; the caller must close it.
     */
    private static Phone chequeBooks() {
        Phone phone = Phone.boot();
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        phone.step("tap \"Open menu\"");
        phone.step("tap \"Inquiries\"");
        phone.step("tap \"Cheque book request\"");
        return phone;
    }

    @Test
    public void aRequestedBookTakesItsFeeFromTheAccountAndShowsInTheFollowUp() {
        try (Phone phone = chequeBooks()) {
            phone.step("tap fromAccountLay");
            phone.step("pick accountListView 0");
            // Book type 2 and a count of two give the 6.000 JOD fee that the confirmation names.
            phone.step("pick chequeBookList 2");
            phone.step("type NoOfChequeBookTxt 2");
            phone.step("tap collectionBranchLay");
            phone.step("pick listView 1");
            String screen = phone.step("tap submitBtn");
            assertTrue(screen, screen.contains("A fee of 6.000 JOD will be charged"));
            screen = phone.step("tap chequeBookSucc");
            assertTrue(screen, screen.contains("The fee of 6.000 JOD is taken from your account."));
            screen = phone.step("tap backBtn");
            // Back on the dashboard, the first account shows 2,450.750 less the 6.000 fee, which
            // is 2,444.750.
            assertTrue(screen, screen.contains("2,444.750"));

            phone.step("tap \"Open menu\"");
            phone.step("tap \"Inquiries\"");
            phone.step("tap \"Cheque book request\"");
            screen = phone.step("tap \"Follow up\"");
            // The follow-up list holds three rows, among them the new request, pending and made
            // through mobile banking.
            assertTrue(screen, screen.contains("chequeBookFollowUpListView: 3 rows"));
            assertTrue(screen, screen.contains("textV1: \"010101002004001000001\" | textV2: \"pending\" | textV4: \"mobile banking\""));
        }
    }

    @Test
    public void aPendingRequestIsCancelledOnlyWithTheCodeSentBySms() {
        try (Phone phone = chequeBooks()) {
            phone.step("tap \"Cancel\"");
            String screen = phone.step("tap cancelBtn");
            // This only checks that an SMS with a six-digit code was sent. The later sms step
            // enters the code, and the match found here is not reused.
            Matcher sms = Pattern.compile("SMS to \\d+: .* is (\\d{6})\\.").matcher(screen);
            assertTrue(screen, sms.find());

            // A wrong code is refused, and the refusal ends the flow. So the tab is reopened from
            // the drawer and a fresh code is requested.
            phone.step("type traPassET 000000");
            screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("The one-time password is not correct."));
            phone.step("tap dialogOKBtn"); // back on the dashboard, as after any answer

            phone.step("tap \"Open menu\"");
            phone.step("tap \"Inquiries\"");
            phone.step("tap \"Cheque book request\"");
            phone.step("tap \"Cancel\"");
            phone.step("tap cancelBtn");
            phone.step("sms traPassET");
            screen = phone.step("dialog positive");
            // The request cancelled belongs to a different account from the one used in the first
            // test, one that already holds a pending request.
            assertTrue(screen, screen.contains("Your cheque book request for account 010101002008402000001 is cancelled."));

            phone.step("tap dialogOKBtn");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Inquiries\"");
            phone.step("tap \"Cheque book request\"");
            screen = phone.step("tap \"Follow up\"");
            assertTrue(screen, screen.contains("textV1: \"010101002008402000001\" | textV2: \"cancelled\""));
        }
    }

    @Test
    public void aRequestWithNoAccountIsCaughtByTheScreen() {
        try (Phone phone = chequeBooks()) {
            String screen = phone.step("tap submitBtn");
            // With no account picked, the form shows its own error text in errorMessagesTxt.
            assertTrue(screen, screen.contains("errorMessagesTxt: \"Please select an account.\""));
        }
    }

    @Test
    public void postDatedChequesOfAStateAndPeriodAreListedWithTheirDetails() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Inquiries\"");
            phone.step("tap \"Post-dated cheques\"");
            phone.step("tap fromDateTV");
            phone.step("type android:id/datePicker 2025-03-01");
            phone.step("dialog positive");
            phone.step("tap toDateTV");
            phone.step("type android:id/datePicker 2025-04-30");
            phone.step("dialog positive");
            // Each date goes through the system date picker dialog and is confirmed with its
            // positive button. Status position 1 then narrows the search.
            phone.step("pick chequeStatusList 1");
            String screen = phone.step("tap searchPstDatBtn");
            assertTrue(screen, screen.contains("postDateListView: 2 rows"));
            assertTrue(screen, screen.contains("textV4: \"15/04/2025\""));

            // Picking a row opens that cheque's details, with its number and its process status.
            screen = phone.step("pick postDateListView 1");
            assertTrue(screen, screen.contains("chequeNumberTV: \"100235\""));
            assertTrue(screen, screen.contains("processStatusTV: \"Under collection\""));
        }
    }
}
