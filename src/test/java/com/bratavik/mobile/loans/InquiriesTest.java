/*
 * Checks the loan, standing instruction and rate inquiry screens for AHMAD01. Each test boots a
 * phone, signs in or opens the screen, and matches the rows in the screen dump.
 */
package com.bratavik.mobile.loans;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.home.LoginPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Loans, standing instructions and the deposit and saving rates, as the seed customer AHMAD01 sees them. */
@RunWith(RobolectricTestRunner.class)
public class InquiriesTest {

    @Test
    public void aLoanShowsItsDetailsAndWhichInstallmentsArePaidAndDue() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            String screen = phone.step("tap loan");
            // The seed customer has two loans, and row 0 is opened.
            assertTrue(screen, screen.contains("listLoanInquiry: 2 rows"));
            screen = phone.step("pick listLoanInquiry 0");
            assertTrue(screen, screen.contains("numberOfSettledInstallmentsTV: \"14\""));
            assertTrue(screen, screen.contains("totalAmountToBeSettledTV: \"7,333.338 JOD\""));
            screen = phone.step("tap installmentsBtn");
            assertTrue(screen, screen.contains("totalSettledTxt: \"Paid: 14 installments\""));
            // 14 paid plus 22 due gives 36 installments on this loan.
            assertTrue(screen, screen.contains("totalActiveTxt: \"Due: 22 installments\""));
            // The first installment row, matured and paid.
            assertTrue(screen, screen.contains("installmentSequence: \"1\" | \"Maturity date\" | maturityDateTV: \"15/01/2025\" | \"Installment balance\" | balanceTV: \"410.833 JOD\" | \"Status\" | installmentStatusTV: \"Paid\""));
        }
    }

    @Test
    public void standingInstructionsAreListed() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Inquiries\"");
            String screen = phone.step("tap \"Standing instructions\"");
            assertTrue(screen, screen.contains("creditAccountTxt: \"010202003004001000001\" | creditNameTxt: \"Sara Haddad\""));
        }
    }

    @Test
    public void fixedDepositRatesShowByPeriodForTheCurrencyPicked() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            phone.step("tap deposits");
            String screen = phone.step("tap \"3 months\"");
            // The row for balances above 50,000.000 under 3 months, with the textV2 and textV4
            // rates.
            assertTrue(screen, screen.contains("textV1: \"Above 50,000.000\" | textV2: \"5.000%\" | textV4: \"5.250%\""));
            phone.step("tap fromCurrencyLay");
            screen = phone.step("dialog \"US Dollar\"");
            // With US Dollar picked, the first period shown is 6 months.
            assertTrue(screen, screen.contains("sample_layout_collapsed_title: \"6 months\""));
        }
    }

    @Test
    public void savingRatesShowForTheCurrencyPicked() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            // Opens SavingAccountRate directly with a start step instead of through a menu.
            phone.step("start com.bratavik.mobile.saving_account_rate.SavingAccountRate");
            phone.step("tap fromCurrencyLay");
            String screen = phone.step("dialog \"US Dollar\"");
            // The US Dollar top tier, "And above", has a 0.750 % rate.
            assertTrue(screen, screen.contains("textV2: \"And above\" | textV4: \"0.750 %\""));
        }
    }
}
