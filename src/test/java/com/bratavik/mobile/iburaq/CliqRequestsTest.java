/*
 * Drives the banking app through its CliQ request flows with JUnit under Robolectric. Each test
 * boots its own Phone and closes it through try-with-resources, so no state carries from one test
 * to the next. Every action goes through Phone.step, which takes a textual command and returns the
 * resulting screen as text. Assertions then search that text for view ids paired with their
 * values. The private helpers sign a user in, open the CliQ drawer entries and fill a request to
 * pay, and the tests chain them with one-time-code confirmations, log-outs and history checks
 * whose amounts and balances depend on the fixed seed.
 */
package com.bratavik.mobile.iburaq;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.dashboard.DashboardTest;
import com.bratavik.mobile.home.LoginPageTest;
import com.bratavik.mobile.iburaq.requesttopay.RequestToPay;

import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/**
 * CliQ requests: request to pay, pending requests (to pay and to recall), the history, return and
 * recall, against the bank stand-in's seed (Sara's request to pay of 18.500 JOD to Ahmad, her two
 * payments to him of 40.000 and 75.000 JOD, her recall of the second).
 */
@RunWith(RobolectricTestRunner.class)
public class CliqRequestsTest {

    /** Signs in (SARA02 with the code the bank sends) and opens the drawer's CliQ entries. */
    private static void openCliq(Phone phone, String userId, String password) {
        // SARA02 signs in with a one-time code and so goes through DashboardTest.logInWithOtp,
        // while every other id uses plain LoginPageTest.logIn; the drawer steps that follow assume
        // either sign-in lands on a screen with the "Open menu" control.
        if (userId.equals("SARA02")) {
            DashboardTest.logInWithOtp(phone, userId, password);
        } else {
            LoginPageTest.logIn(phone, userId, password);
        }
        phone.step("tap \"Open menu\"");
        phone.step("tap \"CliQ\"");
    }

    /** Fills a request to pay from Sara's alias into the current account, up to the purpose. */
    private static void fillRequestFromSarah(Phone phone, String amount) {
        // Picks the first account, switches to lookup by alias, chooses the alias type at index 2
        // and enters SARAH; the nextBtn tap runs the alias lookup before the amount and purpose
        // are filled, and the final submit is left to the caller so a test can still change the
        // form.
        phone.step("tap \"Request to pay\"");
        phone.step("tap fromAccountLay");
        phone.step("pick accountListView 0");
        phone.step("tap byProxyBTN");
        phone.step("pick proxyTypeList 2");
        phone.step("type proxyValueEditText SARAH");
        phone.step("tap nextBtn");
        // The amount is typed exactly as passed, so an empty string leaves the field blank for the
        // validation test.
        phone.step("type amountEditText " + amount);
        phone.step("pick paymentPurposeList 1");
    }

    /** Fills a request to pay from Sara's alias and sends it on. */
    private static String requestFromSarah(Phone phone, String amount) {
        fillRequestFromSarah(phone, amount);
        // Returns the screen after submitting, which for a valid form is the confirmation carrying
        // the one-time code text.
        return phone.step("tap nextBtn");
    }

    @Test
    public void aRequestToPayWaitsForThePayerAndShowsInTheRequestersHistory() {
        try (Phone phone = Phone.boot()) {
            openCliq(phone, "AHMAD01", "Pass@123");
            String screen = requestFromSarah(phone, "30");
            // An entered 30 is shown back as 30.000 JOD, the three-decimal amount format every
            // assertion in this class relies on.
            assertTrue(screen, screen.contains("is your one-time code to request 30.000 JOD from Sara Haddad.")
                    && screen.contains("beneficiaryNameTv: \"Sara Haddad\""));
            // The sms step fills traPassET with the one-time code before confBtn confirms, and
            // continueBtn leaves the result screen.
            phone.step("sms traPassET");
            phone.step("tap confBtn");
            phone.step("tap continueBtn");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"CliQ\"");
            phone.step("tap \"CliQ history\"");
            screen = phone.step("tap \"Sent requests\"");
            assertTrue(screen, screen.contains("statusText: \"Pending\"") && screen.contains("amountText: \"30.000 JOD\"")
                    && screen.contains("debtorNameTv: \"Sara Haddad\""));
            // The log-out needs its confirmation dialog accepted before the payer can sign in on
            // the same Phone.
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Log out\"");
            phone.step("dialog positive");
            openCliq(phone, "SARA02", "Sara@2024");
            // The payer's pending list must hold exactly one row, the new 30.000 request, with the
            // requester shown as beneficiary.
            screen = phone.step("tap \"Pending requests\"");
            assertTrue(screen, screen.contains("transactionList: 1 rows") && screen.contains("amountText: \"30.000 JOD\"")
                    && screen.contains("beneficiaryText: \"Ahmad Saleh\""));
        }
    }

    @Test
    public void anAliasEditedAfterItsLookupIsLookedUpAgainAndTheRequestGoesToTheNewPayer() {
        try (Phone phone = Phone.boot()) {
            openCliq(phone, "AHMAD01", "Pass@123");
            fillRequestFromSarah(phone, "30");
            // Editing the alias after its lookup must invalidate the lookup: the next tap stays on
            // RequestToPay to look the alias up again, and only a second tap reaches a
            // confirmation naming the new payer and not the old one.
            phone.step("type proxyValueEditText LAYLA");
            String screen = phone.step("tap nextBtn");
            assertTrue(screen, phone.activity() instanceof RequestToPay);
            screen = phone.step("tap nextBtn");
            assertTrue(screen, screen.contains("beneficiaryNameTv: \"Layla Khoury\"") && !screen.contains("Sara Haddad"));
        }
    }

    @Test
    public void anEmptyAmountIsCaughtByTheRequestScreen() {
        try (Phone phone = Phone.boot()) {
            openCliq(phone, "AHMAD01", "Pass@123");
            // An empty amount must keep the user on RequestToPay, showing the field's hint and a
            // required-field error.
            String screen = requestFromSarah(phone, "");
            assertTrue(screen, screen.contains("amountEditText: [Amount]") && screen.contains("This field is required."));
            assertTrue(phone.activity() instanceof RequestToPay);
        }
    }

    @Test
    public void anAcceptedRequestToPayIsPaidAndLeavesThePendingList() {
        try (Phone phone = Phone.boot()) {
            openCliq(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"Pending requests\"");
            // The seed holds one pending request to pay, 18.500 JOD, so acceptBtn acts on that
            // row.
            String screen = phone.step("tap acceptBtn");
            assertTrue(screen, screen.contains("is your one-time code to pay 18.500 JOD to Sara Haddad."));
            phone.step("sms traPassET");
            phone.step("tap confBtn");
            screen = phone.step("tap continueBtn");
            // Paying 18.500 from 2,450.750 leaves 2,432.250; the 2,450.750 starting figure is the
            // balance the reject test asserts when nothing moves.
            assertTrue(screen, screen.contains("accountNameTV: \"010101002004001000001\" | accountDescTV: \"Current Account\" | accountBalanceTV: \"2,432.250\""));
            phone.step("tap \"Open menu\"");
            phone.step("tap \"CliQ\"");
            screen = phone.step("tap \"Pending requests\"");
            assertTrue(screen, screen.contains("no_tra_found: \"No data found.\""));
        }
    }

    @Test
    public void aRejectedRequestToPayMovesNothingAndAnAcceptedRecallSendsThePaymentBack() {
        try (Phone phone = Phone.boot()) {
            openCliq(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"Pending requests\"");
            // A rejection takes a reason, index 3 here, and the one-time code, and the balance
            // must stay at 2,450.750.
            phone.step("tap rejectBtn");
            phone.step("pick rejectionReasonList 3");
            phone.step("sms traPassET");
            phone.step("tap confBtn");
            String screen = phone.step("tap continueBtn");
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,450.750\""));
            phone.step("tap \"Open menu\"");
            phone.step("tap \"CliQ\"");
            screen = phone.step("tap \"Pending requests\"");
            assertTrue(screen, screen.contains("no_tra_found: \"No data found.\""));
            // requestToRecallButton switches the pending list to recall requests, where the seeded
            // recall of the 75.000 payment waits.
            screen = phone.step("tap requestToRecallButton");
            assertTrue(screen, screen.contains("amountText: \"75.000 JOD\""));
            phone.step("tap acceptBtn");
            phone.step("sms traPassET");
            phone.step("tap confBtn");
            screen = phone.step("tap continueBtn");
            // Accepting the recall sends the payment back: 2,450.750 minus 75.000 gives 2,375.750.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,375.750\""));
        }
    }

    @Test
    public void aPickedDateRangeFiltersThePendingRequestsOfTheTypeShown() {
        try (Phone phone = Phone.boot()) {
            openCliq(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"Pending requests\"");
            String screen = phone.step("tap requestToRecallButton");
            assertTrue(screen, screen.contains("amountText: \"75.000 JOD\""));
            phone.step("tap fromDate");
            // A start date of today excludes the seeded recall request, so the list is expected to
            // be empty.
            phone.step("type android:id/datePicker " + LocalDate.now());
            screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("no_tra_found: \"No data found.\"") && !screen.contains("75.000 JOD"));
        }
    }

    @Test
    public void theHistoryListsTheReceivedPaymentsWithTheirDetails() {
        try (Phone phone = Phone.boot()) {
            openCliq(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"CliQ history\"");
            String screen = phone.step("tap \"Received payments\"");
            // The two rows are the 40.000 and 75.000 payments received; the detail checks target
            // the 40.000 row, whose RETURN button leads into the return flow.
            assertTrue(screen, screen.contains("transactionList: 2 rows"));
            assertTrue(screen, screen.contains("transactionTypeTV: \"Inward payment\" | statusText: \"Accepted\"")
                    && screen.contains("amountText: \"40.000 JOD\" | \"Sender\" | debtorNameTv: \"Sara Haddad\" | \"Sender account\" | "
                    + "debtorAccountTv: \"JO90BKEX0010202003004001000001\"") && screen.contains("remarkTv: \"Personal payment\"")
                    && screen.contains("orgnlReqIdTV: \"250301000201\" | btnRecallPayment: \"RETURN\""));
        }
    }

    @Test
    public void inArabicTheHistoryListsOnlyThePaymentsFromTheDatePicked() {
        try (Phone phone = Phone.boot()) {
            // langTN switches the app to Arabic before sign-in, and the test still expects amounts
            // rendered as 75.000 JOD.
            phone.step("tap langTN");
            openCliq(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"CliQ history\"");
            phone.step("tap \"Received payments\"");
            phone.step("tap fromDate");
            // With the start date two days back the test expects only the 75.000 payment, so the
            // 40.000 payment must lie before that date.
            phone.step("type android:id/datePicker " + LocalDate.now().minusDays(2));
            String screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("transactionList: 1 rows") && screen.contains("amountText: \"75.000 JOD\""));
        }
    }

    @Test
    public void aReturnedPaymentGoesBackToItsSender() {
        try (Phone phone = Phone.boot()) {
            openCliq(phone, "AHMAD01", "Pass@123");
            // The return list is expected to offer only the 40.000 payment, not the 75.000 one
            // already under recall.
            String screen = phone.step("tap \"Return payment\"");
            assertTrue(screen, screen.contains("transactionList: 1 rows") && screen.contains("amountText: \"40.000 JOD\""));
            phone.step("tap btnRecallPayment");
            phone.step("pick reasonList 2");
            phone.step("tap confirmRecallButton");
            // The typed code 000000 is submitted first and the dialog it raises is dismissed with
            // dialogOKBtn; the next confirm tap then yields the message with the one-time code.
            phone.step("type traPassET 000000");
            phone.step("tap confirmRecallButton");
            phone.step("tap dialogOKBtn");
            screen = phone.step("tap confirmRecallButton");
            assertTrue(screen, screen.contains("is your one-time code to return 40.000 JOD to Sara Haddad."));
            phone.step("sms traPassET");
            screen = phone.step("tap confirmRecallButton");
            assertTrue(screen, screen.contains("40.000 JOD is returned to Sara Haddad."));
            screen = phone.step("tap DoneBtn");
            // Returning 40.000 takes the balance from 2,450.750 to 2,410.750.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,410.750\""));
            phone.step("tap \"Open menu\"");
            phone.step("tap \"CliQ\"");
            phone.step("tap \"CliQ history\"");
            screen = phone.step("tap \"Returned payments\"");
            // The reason picked at index 2 is recorded as the remark Wrong amount.
            assertTrue(screen, screen.contains("amountText: \"40.000 JOD\"") && screen.contains("beneficiaryText: \"Sara Haddad\"")
                    && screen.contains("remarkTv: \"Wrong amount\""));
        }
    }

    @Test
    public void aRecallRequestIsRecordedOnThePaymentSent() {
        try (Phone phone = Phone.boot()) {
            openCliq(phone, "SARA02", "Sara@2024");
            phone.step("tap \"Request to recall\"");
            phone.step("tap btnRecallPayment");
            phone.step("pick reasonList 3");
            phone.step("tap confirmRecallButton");
            phone.step("sms traPassET");
            String screen = phone.step("tap confirmRecallButton");
            // The reference digits are captured from the confirmation so the history check below
            // can match the same reference.
            Matcher sent = Pattern.compile("Your request to recall 40.000 JOD from Ahmad Saleh is sent. Reference: (\\d+)").matcher(screen);
            assertTrue(screen, sent.find());
            phone.step("tap DoneBtn");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"CliQ\"");
            screen = phone.step("tap \"Request to recall\"");
            // Once its recall is sent, the payment no longer appears in the request-to-recall
            // list.
            assertTrue(screen, screen.contains("no_tra_found: \"No data found.\""));
            phone.step("tap \"Open menu\"");
            phone.step("tap \"CliQ\"");
            phone.step("tap \"CliQ history\"");
            screen = phone.step("tap \"Recalled payments\"");
            // The reason at index 3 shows as Duplicate payment, and the entry must carry the
            // reference captured from the confirmation.
            assertTrue(screen, screen.contains("statusText: \"Pending\"") && screen.contains("remarkTv: \"Duplicate payment\" | \"Reference\" | orgnlReqIdTV: \"" + sent.group(1) + "\""));
        }
    }
}
