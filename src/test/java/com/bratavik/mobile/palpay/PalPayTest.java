/*
 * Pays PalPay bills, top-ups and vouchers, each starting from ProvidersMain. The tests check the
 * amounts the app shows, the reference or code on success, and the balance left on the dashboard.
 * openProviders signs in before starting ProvidersMain and then opens one kind of provider.
 * electricityBills runs the subscription lookup and the SMS code step, so it can be repeated after
 * a payment to see which bills are still due. Balances start from the seed's 2,450.750 JOD current
 * account and 1,200.00 USD account.
 */
package com.bratavik.mobile.palpay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.home.LoginPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** PalPay from ProvidersMain, started as the system starts it: bills, top-ups and vouchers paid from an account. */
@RunWith(RobolectricTestRunner.class)
public class PalPayTest {

    /** Signs in and opens the providers of one kind (the button's id). */
    private static void openProviders(Phone phone, String kind) {
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        // ProvidersMain is started directly, on top of the session that logIn just opened.
        phone.step("start com.bratavik.mobile.palpay.ProvidersMain");
        phone.step("tap " + kind);
    }

    /** Asks for the bills of the electricity subscription and types the code the bank sent. */
    private static String electricityBills(Phone phone) {
        phone.step("tap \"Jerusalem District Electricity\"");
        phone.step("type phoneNumbeTxt 10002345");
        phone.step("type nationalNumberTxt 9871234560");
        phone.step("tap continueBtn");
        // "sms traPassET" fills the field with the code from the SMS the bank sent, so the test
        // never needs to know it.
        phone.step("sms traPassET");
        return phone.step("tap continueBtn");
    }

    @Test
    public void aBillIsPaidWithItsCommissionAndIsNoLongerDue() {
        try (Phone phone = Phone.boot()) {
            openProviders(phone, "billsPayment");
            String screen = electricityBills(phone);
            // 42.350 JOD is the January bill and 42.850 JOD is the bill plus its 0.500 commission.
            assertTrue(screen, screen.contains("\"2025-01\"") && screen.contains("42.350 JOD") && screen.contains("42.850 JOD"));
            phone.step("tap AccountList");
            phone.step("tap \"010101002004001000001\"");
            phone.step("tap payBTN");
            phone.step("type traPassET 2468");
            screen = phone.step("tap submitsBTN");
            assertTrue(screen, phone.activity() instanceof NewBillsPaymentSucc && screen.contains("42.850 Jordanian Dinar"));

            screen = phone.step("tap submitsBTN");
            // 2,450.750 − 42.850 = 2,407.900, so the commission left the current account along
            // with the bill.
            assertTrue(screen, phone.activity() instanceof MainDashboard && screen.contains("2,407.900"));
            phone.step("start com.bratavik.mobile.palpay.ProvidersMain");
            phone.step("tap billsPayment");
            screen = electricityBills(phone);
            // A second lookup lists only the February bill, so the paid January bill is no longer
            // due.
            assertTrue(screen, screen.contains("billsList: 1 rows") && screen.contains("\"2025-02\"") && !screen.contains("\"2025-01\""));
        }
    }

    @Test
    public void anUnknownSubscriptionAndAWrongCodeAreRefusedWithTheBanksMessages() {
        try (Phone phone = Phone.boot()) {
            openProviders(phone, "billsPayment");
            phone.step("tap \"Jerusalem District Electricity\"");
            // 10009999 is a subscription number the provider does not know.
            phone.step("type phoneNumbeTxt 10009999");
            phone.step("type nationalNumberTxt 9871234560");
            String screen = phone.step("tap continueBtn");
            assertTrue(screen, screen.contains("The subscription number is not known to this provider."));

            phone.step("tap dialogOKBtn");
            // After the dialog closes, only the subscription number is typed over; the national
            // number stays as it was.
            phone.step("type phoneNumbeTxt 10002345");
            phone.step("tap continueBtn");
            // 000000 is not the code that was sent, so the app stays on NewBillsPaymentsOTP.
            phone.step("type traPassET 000000");
            screen = phone.step("tap continueBtn");
            assertTrue(screen, phone.activity() instanceof NewBillsPaymentsOTP && screen.contains("The one-time code is not correct."));
        }
    }

    @Test
    public void aTopUpIsConvertedFromTheAccountsCurrencyAndDebited() {
        try (Phone phone = Phone.boot()) {
            openProviders(phone, "topupPayment");
            phone.step("tap \"Jawwal prepaid\"");
            phone.step("tap AccountList");
            phone.step("tap \"010101002008402000001\"");
            phone.step("pick amountGV 2");
            phone.step("type subscriptionTxt 0599123456");
            String screen = phone.step("tap continueBtn");
            // 20 JOD and 0.200 commission, sold at the seed's USD rate 0.7110
            assertTrue(screen, screen.contains("28.13 US Dollar") && screen.contains("28.41 US Dollar"));
            phone.step("type traPassET 2468");
            screen = phone.step("tap submitsBTN");
            // The reference is matched only by its form, twelve digits.
            assertTrue(screen, phone.activity() instanceof TopUpPalPaymentSucc && screen.matches("(?s).*refNumTxt: \"\\d{12}\".*"));

            screen = phone.step("tap submitsBTN");
            // 1,200.00 − 28.41 = 1,171.59 is left on the dollar account that paid the top-up.
            assertTrue(screen, screen.contains("1,171.59"));
        }
    }

    @Test
    public void aVoucherIsIssuedAndItsPriceAndCommissionDebited() {
        try (Phone phone = Phone.boot()) {
            openProviders(phone, "voucherPayment");
            phone.step("tap \"Google Play gift card\"");
            phone.step("tap AccountList");
            phone.step("tap \"010101002004001000001\"");
            phone.step("pick vouchersSpinner 2");
            phone.step("tap continueBtn");
            phone.step("type traPassET 2468");
            String screen = phone.step("tap submitsBTN");
            // 25.150 JOD is the voucher's price plus its commission, and the scratch code is
            // matched as fourteen digits.
            assertTrue(screen, phone.activity() instanceof VouchersPaymentSucc && screen.contains("25.150 Jordanian Dinar")
                    && screen.matches("(?s).*scratchCodeTxt: \"\\d{14}\".*"));

            screen = phone.step("tap submitsBTN");
            // 2,450.750 − 25.150 = 2,425.600.
            assertTrue(screen, screen.contains("2,425.600"));
        }
    }

    @Test
    public void anEmptySubscriptionNumberAndAmountAreCaughtByTheScreenAndATypedAmountIsPaid() {
        try (Phone phone = Phone.boot()) {
            openProviders(phone, "topupPayment");
            phone.step("tap \"Jawwal prepaid\"");
            phone.step("tap AccountList");
            phone.step("tap \"010101002004001000001\"");
            String screen = phone.step("tap continueBtn");
            assertTrue(screen, phone.activity() instanceof TopUpPalPayment
                    && screen.split("This field is required.", -1).length == 3);
            assertFalse(screen, screen.contains("-- dialog"));

            phone.step("type subscriptionTxt 0591234567");
            phone.step("type amountTxt 7");
            phone.step("tap continueBtn");
            phone.step("type traPassET 2468");
            phone.step("tap submitsBTN");
            screen = phone.step("tap submitsBTN");
            // 7 JOD and the 0.200 commission
            assertTrue(screen, screen.contains("2,443.550"));
        }
    }
}
