/*
 * Drives the eFawateerCom screens through a booted phone as the user AHMAD01 would, from the
 * drawer through to the bank's replies. The helpers stack on each other: open signs in and picks a
 * drawer entry, confirmElectricityBill carries on to the payment confirmation, and pickZainLine
 * fills the inquiry form up to the billing number. Each test boots its own Phone in
 * try-with-resources, so no balance or registered-bill change carries into another test. Balances
 * are checked before and after payment to show a debit happened or did not.
 */
package com.bratavik.mobile.efawatercom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.home.LoginPageTest;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/**
 * eFawateerCom bills as AHMAD01 uses them against the bank stand-in's seed: his registered
 * electricity bill (45.250 JOD due, 0.500 of it fees) and water bill, the Zain mobile line bill due
 * for 0791234567, and Zain's prepaid recharges.
 */
@RunWith(RobolectricTestRunner.class)
public class EfawaterComTest {

    /** Signs in and opens one of the drawer's eFawateerCom entries. */
    private static String open(Phone phone, String entry) {
        // Signs in on every call, so it only works from the login page; once signed in, a test has
        // to reopen the drawer by hand instead of calling open again.
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        phone.step("tap \"Open menu\"");
        phone.step("tap \"eFawateerCom bills\"");
        return phone.step("tap \"" + entry + "\"");
    }

    /** From the registered electricity bill to its payment's confirmation, paid from the account at that row. */
    private static String confirmElectricityBill(Phone phone, int account) {
        // The account argument is a row of accountListView: row 0 is the JOD current account
        // (2,450.750) and row 1 the dollar account (1,200.00), going by the balances the tests
        // check afterwards.
        open(phone, "Registered bills");
        phone.step("tap \"Billing number: 01234567\"");
        phone.step("tap \"Inquire and pay\"");
        phone.step("tap searchBillsBtn");
        // Row 0 is the one bill the search returns as due for billing number 01234567.
        phone.step("pick billsListView 0");
        phone.step("tap \"Pay bill\"");
        phone.step("tap accountLay");
        phone.step("pick accountListView " + account);
        // Stops at the confirmation screen; the caller still has to type transferPasswordET and
        // tap doneBtn for any money to move.
        return phone.step("tap submitBtn");
    }

    /** The inquiry screen with the Zain mobile line service picked. */
    private static void pickZainLine(Phone phone) {
        open(phone, "Bill inquiry and payment");
        phone.step("tap categoryLay");
        phone.step("pick listView 2");
        phone.step("tap billerCodeLay");
        phone.step("pick listView 0");
        // Row 1 of serviceTypeList is the postpaid service, as the registration test's "Service
        // type: POSTPAID" row confirms for the same picks.
        phone.step("pick serviceTypeList 1");
    }

    @Test
    public void aRegisteredBillPaidFromADollarAccountIsDebitedConvertedAndNoLongerDue() {
        try (Phone phone = Phone.boot()) {
            String screen = confirmElectricityBill(phone, 1);
            // 45.250 JOD bought at 1.000 and dollars sold at 0.7110
            assertTrue(screen, screen.contains("equivalentAmountTxt: \"63.64 US Dollar\""));
            // 2468 is the seed's transfer password; the wrong-password test uses 1111 to get a
            // refusal.
            phone.step("type transferPasswordET 2468");
            screen = phone.step("tap doneBtn");
            assertTrue(screen, phone.activity() instanceof EfawaterComPayBillsSucc);
            assertTrue(screen, screen.contains("totalAmountTxt: \"45.250 Jordanian Dinar\""));
            screen = phone.step("back");
            assertTrue(phone.activity() instanceof MainDashboard);
            // 1,200.00 less 63.64 leaves 1,136.36 on the dollar account, shown with two decimals
            // where JOD amounts show three.
            assertTrue(screen, screen.contains("accountBalanceTV: \"1,136.36\""));
            // open() cannot be used here because it would try to sign in again from a dashboard.
            phone.step("tap \"Open menu\"");
            phone.step("tap \"eFawateerCom bills\"");
            phone.step("tap \"Registered bills\"");
            phone.step("tap \"Billing number: 01234567\"");
            phone.step("tap \"Inquire and pay\"");
            screen = phone.step("tap searchBillsBtn");
            // The same search that found the bill before now returns nothing, so both the error
            // text and an empty list show the payment settled the bill.
            assertTrue(screen, screen.contains("errorMessagesTxt: \"There is no bill due for billing number 01234567.\""));
            assertTrue(screen, screen.contains("billsListView: 0 rows"));
        }
    }

    @Test
    public void removingARegisteredBillTakesItOffTheList() {
        try (Phone phone = Phone.boot()) {
            open(phone, "Registered bills");
            phone.step("tap \"Billing number: 77001234\"");
            phone.step("tap \"Delete\"");
            phone.step("dialog positive");
            // The first positive answers the delete confirmation and the second dismisses the
            // dialog that follows it, leaving RegisteredBills on screen.
            String screen = phone.step("dialog positive");
            assertTrue(screen, phone.activity() instanceof RegisteredBills);
            // The seed registers two bills, 01234567 and 77001234, so one row remains.
            assertTrue(screen, screen.contains("regBillsListView: 1 rows"));
            assertTrue(screen, screen.contains("Billing number: 01234567"));
            assertFalse(screen, screen.contains("77001234"));
        }
    }

    @Test
    public void anInquiryFindsTheBillDueForTheNumberTypedAndLeadsToItsPayment() {
        try (Phone phone = Phone.boot()) {
            pickZainLine(phone);
            // An unknown number comes first to show the bank's no-bill message keeps the user on
            // the inquiry screen.
            phone.step("type billingNoTView 0799999999");
            String screen = phone.step("tap searchBillsBtn");
            assertTrue(screen, screen.contains("errorMessagesTxt: \"There is no bill due for billing number 0799999999.\""));
            phone.step("type billingNoTView 0791234567");
            screen = phone.step("tap searchBillsBtn");
            assertTrue(screen, phone.activity() instanceof EfawaterComInquiryList);
            assertTrue(screen, screen.contains("Bill number: Z2025020911") && screen.contains("Due amount: 25.000 JOD"));
            phone.step("pick billsListView 0");
            screen = phone.step("tap \"Pay bill\"");
            assertTrue(screen, phone.activity() instanceof EfawaterComPayBills);
            // the 0.250 fees are part of what is due
            assertTrue(screen, screen.contains("paidAmountTxt: \"24.750\"") && screen.contains("totalAmountTxt: \"25.000\""));
        }
    }

    @Test
    public void aNewBillRegisteredShowsAmongTheRegisteredBills() {
        try (Phone phone = Phone.boot()) {
            open(phone, "Registered bills");
            phone.step("tap addNewBillsTV");
            phone.step("tap categoryLay");
            phone.step("pick listView 2");
            phone.step("tap billerCodeLay");
            phone.step("pick listView 0");
            phone.step("pick serviceTypeList 1");
            phone.step("type billingNoTView 0791234567");
            phone.step("type billNicknameTView My mobile line");
            String screen = phone.step("tap submitBtn");
            assertTrue(screen, phone.activity() instanceof EfawaterComRegNewBillsSucc);
            phone.step("tap \"Open menu\"");
            phone.step("tap \"eFawateerCom bills\"");
            screen = phone.step("tap \"Registered bills\"");
            // The seed's two registered bills plus the one just added make three rows.
            assertTrue(screen, screen.contains("regBillsListView: 3 rows"));
            assertTrue(screen, screen.contains("textV1: \"Billing number: 0791234567\" | textV4: \"Biller: Zain Jordan\" | "
                    + "tTextV2: \"Service type: POSTPAID\" | tTextV3: \"Nickname: My mobile line\""));
        }
    }

    @Test
    public void theHistoryListsTheBillJustPaid() {
        try (Phone phone = Phone.boot()) {
            confirmElectricityBill(phone, 0);
            phone.step("type transferPasswordET 2468");
            phone.step("tap doneBtn");
            // The history screen is started directly with extras naming the bill, without going
            // through the menus.
            String screen = phone.step("start com.bratavik.mobile.efawatercom.EfawaterComHistBills"
                    + " billerCode=JEPCO serviceType=ELECTRICITY billingNo=01234567");
            // Two rows: the payment just made and one older payment already in the seed.
            assertTrue(screen, screen.contains("histListView: 2 rows"));
            // Row [0] is the newest entry, dated today; LocalDate.toString gives the yyyy-MM-dd
            // form the screen shows.
            assertTrue(screen, screen.contains("[0] \"Due amount\" | textV1: \"45.250\" | \"Paid amount\" | textV2: \"45.250\" | "
                    + "\"Payment status\" | textV3: \"Paid\" | \"Process date\" | textV4: \"" + LocalDate.now() + "\""));
            assertTrue(screen, screen.contains("textV4: \"2025-01-12\""));
        }
    }

    @Test
    public void aPrepaidDenominationIsBoughtFromTheAccount() {
        try (Phone phone = Phone.boot()) {
            open(phone, "Prepaid services");
            phone.step("tap fromAccountLay");
            phone.step("pick accountListView 0");
            phone.step("tap categoryLay");
            phone.step("pick listView 0");
            phone.step("tap billerCodeLay");
            phone.step("pick listView 0");
            phone.step("pick serviceTypeList 1");
            // Row 2 of denominationList is the 10 JOD recharge checked on the confirmation screen.
            phone.step("pick denominationList 2");
            phone.step("type billingNoET 0791234567");
            String screen = phone.step("tap submitBtn");
            assertTrue(screen, phone.activity() instanceof PrePaidCardConf);
            assertTrue(screen, screen.contains("denominationTxt: \"10 JOD recharge\""));
            phone.step("type transferPasswordET 2468");
            screen = phone.step("tap nextBtn");
            assertTrue(screen, phone.activity() instanceof PrePaidCardSucc);
            phone.step("tap \"Open menu\"");
            screen = phone.step("tap \"Home\"");
            // 2,450.750 less the 10.000 recharge leaves 2,440.750 on the current account.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,440.750\""));
        }
    }

    @Test
    public void anEmptyBillingNumberIsCaughtByTheScreen() {
        try (Phone phone = Phone.boot()) {
            pickZainLine(phone);
            // No billing number is typed, so the input field's own check has to catch it.
            String screen = phone.step("tap searchBillsBtn");
            assertTrue(phone.activity() instanceof EfawaterComInquiry);
            assertTrue(screen, screen.contains("textinput_error: \"Please enter the billing number.\""));
            // No errorMessagesTxt means no bank error was shown, so the check happened in the form
            // before any inquiry was sent.
            assertFalse(screen, screen.contains("errorMessagesTxt"));
        }
    }

    @Test
    public void aWrongTransferPasswordIsRefusedAndNothingIsPaid() {
        try (Phone phone = Phone.boot()) {
            confirmElectricityBill(phone, 0);
            phone.step("type transferPasswordET 1111");
            String screen = phone.step("tap doneBtn");
            // A refused password leaves the user on the confirmation screen instead of moving on
            // to EfawaterComPayBillsSucc.
            assertTrue(screen, phone.activity() instanceof EfawaterComPayBillsConf);
            assertTrue(screen, screen.contains("errorMessagesTxt: \"The transfer password is not correct.\""));
            phone.step("tap dialogOKBtn");
            phone.step("tap \"Open menu\"");
            screen = phone.step("tap \"Home\"");
            // The current account still shows the seed's 2,450.750, so nothing was debited.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,450.750\""));
        }
    }
}
