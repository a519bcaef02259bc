/*
 * Checks how the dashboard leads into other screens: drawer entries opened or refused by the
 * customer's authorities, MainMenu and OptionsMenu entries, the preferred currency picked from a
 * popup, and the transfer password a customer must set first. Some screens are started directly
 * with hand-built intents carrying the extras they read. Those intents are sent after a normal
 * sign-in, so a session exists. logInWithOtp and openFromDrawer are shared steps; logInWithOtp is
 * public and covers customers who must confirm a one-time code.
 */
package com.bratavik.mobile.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bratavik.mobile.accountdetails.AccountDetails;
import com.bratavik.mobile.accountdetails.QRCode;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.chequebook.ChequeBookRequestTabActivity;
import com.bratavik.mobile.home.LoginPage;
import com.bratavik.mobile.home.LoginPageTest;
import com.bratavik.mobile.iburaq.history.CliqTransactionHistory;
import com.bratavik.mobile.more.ForceSetTransPass;
import com.bratavik.mobile.more.ForceSetTransPassSucc;
import com.bratavik.mobile.more.RenameAccount;
import com.bratavik.mobile.transfer.TransferBetweenMyAccount;
import com.bratavik.mobile.transfer.TransferInsideTheBank;
import com.bratavik.mobile.transfer.TransferInternational;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Phone;

/** The dashboard's drawer and menus, the preferred currency, and the transfer password a customer must set first. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * This is the first account of the customer signed in below. Every screen that MainMenu opens
     * for position 0 must show it.
     */
    private static final String CURRENT_ACCOUNT = "010101002004001000001";

    /** Signs in a customer whom the bank asks for the one-time password it sends by SMS; returns the dashboard. */
    public static String logInWithOtp(Phone phone, String userId, String password) {
        LoginPageTest.logIn(phone, userId, password);
        // After the password, a code arrives by SMS. The sms step types it into traPassET, and the
        // positive answer sends it.
        phone.step("sms traPassET");
        String screen = phone.step("dialog positive");
        // Asserting the dashboard here saves every caller from checking it again.
        assertTrue(phone.activity() instanceof MainDashboard);
        return screen;
    }

    /**
     * Opens the drawer, expands a group and taps an item, then returns the screen text after the
     * last tap.
     */
    private static String openFromDrawer(Phone phone, String group, String item) {
        phone.step("tap \"Open menu\"");
        phone.step("tap \"" + group + "\"");
        return phone.step("tap \"" + item + "\"");
    }

    @Test
    public void theDrawerOpensWhatTheCustomersAuthoritiesAllow() {
        // items and screens are parallel arrays, so entry i must open screens[i]. Each entry gets
        // a fresh Phone and sign-in, so the second entry never starts from the first one's screen.
        String[][] items = {{"Inquiries", "Cheque book request"}, {"Transfers", "International transfer"}};
        Class<?>[] screens = {ChequeBookRequestTabActivity.class, TransferInternational.class};
        for (int i = 0; i < items.length; i++) {
            try (Phone phone = Phone.boot()) {
                LoginPageTest.logIn(phone, "NADA04", "Nada@2025"); // no authorities of her own in the seed: the default set
                openFromDrawer(phone, items[i][0], items[i][1]);
                assertEquals(screens[i], phone.activity().getClass());
            }
        }
    }

    @Test
    public void theBankRefusesTheDrawerItemsTheCustomerMayNotUse() {
        try (Phone phone = Phone.boot()) {
            logInWithOtp(phone, "SARA02", "Sara@2024");
            String screen = openFromDrawer(phone, "Transfers", "International transfer");
            assertTrue(phone.activity() instanceof MainDashboard);
            assertTrue(screen, screen.contains("This function is not allowed for your account."));
            // The negative answer dismisses the refusal so that the drawer can be opened again.
            phone.step("dialog negative");
            screen = openFromDrawer(phone, "Inquiries", "Cheque book request");
            assertTrue(phone.activity() instanceof MainDashboard);
            assertTrue(screen, screen.contains("This function is not allowed for your account."));
        }
    }

    @Test
    public void mainMenuEntriesOpenWhatTheyNameForTheAccount() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            // The dashboard's own account list is passed to MainMenu, so the screens it opens
            // receive real accounts.
            ArrayList<AccountDT> accounts = ((MainDashboard) phone.activity()).accounts;
            int[] titles = {R.string.Page_title_account_details, R.string.QRCode, R.string.Page_title_trans_my_account,
                    R.string.Page_title_trans_inside_bank, R.string.Page_title_rename_account};
            Class<?>[] screens = {AccountDetails.class, QRCode.class, TransferBetweenMyAccount.class, TransferInsideTheBank.class,
                    RenameAccount.class};
            String[] names = new String[titles.length];
            for (int i = 0; i < titles.length; i++) {
                // Titles are read from the app's string resources, so the tap steps match the text
                // that MainMenu shows.
                names[i] = RuntimeEnvironment.getApplication().getString(titles[i]);
            }
            // titles, icons and screens line up by index, and pos 0 picks the first account in
            // acc.
            phone.start(new Intent(RuntimeEnvironment.getApplication(), MainMenu.class).putExtra("titles", names)
                    .putExtra("icons", new int[] {R.drawable.ic_account, R.drawable.ic_account, R.drawable.ic_transfer,
                            R.drawable.ic_transfer, R.drawable.ic_account})
                    .putExtra("acc", accounts).putExtra("pos", 0));
            for (int i = 0; i < names.length; i++) {
                String screen = phone.step("tap \"" + names[i] + "\"");
                assertEquals(screen, screens[i], phone.activity().getClass());
                assertTrue(screen, screen.contains(CURRENT_ACCOUNT));
                // back returns to MainMenu before the next entry is tapped.
                phone.step("back");
            }
        }
    }

    @Test
    public void theCliqHistoryMenuOpensTheHistoryOfItsEntry() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            openFromDrawer(phone, "CliQ", "CliQ history");
            // The drawer's CliQ history item first shows an OptionsMenu, and the entry tapped
            // there opens the history titled with its name.
            assertTrue(phone.activity() instanceof OptionsMenu);
            String screen = phone.step("tap \"Sent payments\"");
            assertTrue(phone.activity() instanceof CliqTransactionHistory);
            assertTrue(screen, screen.contains("Sent payments"));
        }
    }

    @Test
    public void thePreferredCurrencyIsKeptByTheBankAndShownWithTheAccounts() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            ArrayList<TextTabAllParamsDT> currencies = new ArrayList<>();
            // Each row gives tab entry, description and currency code. The popup lists the
            // currencies by description, which is the text the tap step matches.
            for (String[] c : new String[][] {{"JOD", "Jordanian Dinar", "JOD"}, {"USD", "US Dollar", "USD"}}) {
                TextTabAllParamsDT currency = new TextTabAllParamsDT();
                currency.setTabEnt(c[0]);
                currency.setDescription(c[1]);
                currency.setCurrencyCode(c[2]);
                currencies.add(currency);
            }
            // PasswordTipsPopup reads the currency list from the DT extra; tapping one returns to
            // the dashboard.
            phone.start(new Intent(RuntimeEnvironment.getApplication(), PasswordTipsPopup.class).putExtra("DT", currencies));
            phone.step("tap \"US Dollar\"");
            assertTrue(phone.activity() instanceof MainDashboard);
            AccountDT current = ((MainDashboard) phone.activity()).accounts.get(0);
            // The preferred balance is the JOD balance divided by the rate: 2,450.750 / 0.7110
            // gives 3,446.905..., which is shown with two decimals as 3,446.91.
            assertEquals("US Dollar", current.getPreferCurDesc());
            // 2,450.750 JOD at the bank's USD selling rate of 0.7110
            assertEquals("3,446.91", current.getPreferBal());
        }
    }

    @Test
    public void aCustomerWithoutATransferPasswordSetsOneBeforeTheDashboard() {
        try (Phone phone = Phone.boot()) {
            // This customer has no transfer password yet, so sign-in stops at ForceSetTransPass
            // instead of the dashboard.
            LoginPageTest.logIn(phone, "LAYLA04", "Layla@456");
            assertTrue(phone.activity() instanceof ForceSetTransPass);

            phone.step("type loginPassET Layla@457");
            phone.step("type transPassET 8642");
            phone.step("type verifyTransPassET 8642");
            String screen = phone.step("tap submitBTN");
            // A wrong current login password refuses the whole form, even though both transfer
            // password fields match.
            assertTrue(screen, screen.contains("The current password is not correct."));
            phone.step("tap dialogOKBtn");

            // Only the login password is retyped, because the transfer password fields still hold
            // 8642 from the first try.
            phone.step("type loginPassET Layla@456");
            screen = phone.step("tap submitBTN");
            assertTrue(phone.activity() instanceof ForceSetTransPassSucc);
            assertTrue(screen, screen.contains("Your transfer password was set."));
            screen = phone.step("tap doneBTN");
            assertTrue(phone.activity() instanceof MainDashboard);
            // The dashboard then shows this customer's own account with its 700.000 balance.
            assertTrue(screen, screen.contains("010106007004001000001") && screen.contains("700.000"));

            // the bank holds it now: the next sign-in goes straight to the dashboard
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Log out\"");
            // The positive answer confirms the log-out and leads back to LoginPage.
            phone.step("dialog positive");
            assertTrue(phone.activity() instanceof LoginPage);
            LoginPageTest.logIn(phone, "LAYLA04", "Layla@456");
            assertTrue(phone.activity() instanceof MainDashboard);
        }
    }
}
