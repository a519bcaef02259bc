/*
 * Runs the seeded customer's transfers from the current account to each kind of beneficiary. The
 * tests check the amounts and fees on the confirmation, the reference on success and the balances
 * on the dashboard. openFromCurrentAccount signs in, opens a transfer screen from the drawer and
 * chooses the current account, so every test debits the same account. Pictures for the QR scan and
 * the attachment are written into a TemporaryFolder, which JUnit creates and deletes around each
 * test. Each expected balance is 2,450.750 less that test's amount and fees.
 */
package com.bratavik.mobile.transfer;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.beneficiary.BeneficiariesTest;
import com.bratavik.mobile.dashboard.DashboardTest;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.home.LoginPageTest;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/**
 * AHMAD01's transfers from his current account (2,450.750 JOD, 100.000 of it blocked) against the
 * bank stand-in's seed: to his dollar savings account, to SARA02 and (by her account's QR code)
 * NOUR04 inside the bank, to his local beneficiary Khaled Omari and to his international
 * beneficiary John Smith, with the bank's fees.
 */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Signs in as AHMAD01, opens a transfer screen from the drawer and picks the current account to be debited. */
    private static void openFromCurrentAccount(Phone phone, String entry) {
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        phone.step("tap \"Open menu\"");
        phone.step("tap \"Transfers\"");
        phone.step("tap \"" + entry + "\"");
        phone.step("tap fromAccountLay");
        // The debit account is chosen by its visible description, not by its row.
        phone.step("tap \"Current Account\"");
    }

    @Test
    public void aTransferBetweenMyAccountsAcrossCurrenciesMovesBothBalances() {
        try (Phone phone = Phone.boot()) {
            openFromCurrentAccount(phone, "Transfer between my accounts");
            phone.step("tap toAccountLay");
            phone.step("tap \"Savings Account\"");
            String screen = phone.step("tap traBetMyAccountConf");
            assertTrue(phone.activity() instanceof TransferBetweenMyAccount);
            // Confirming without an amount is caught on the screen as an error under the field,
            // and the app stays on TransferBetweenMyAccount.
            assertTrue(screen, screen.contains("textinput_error: \"Please enter the amount.\""));

            phone.step("type amountTView 100");
            screen = phone.step("tap traBetMyAccountConf");
            // 100 JOD bought at 1.000, dollars sold at 0.7110
            assertTrue(screen, screen.contains("amountTView: \"100.000\"") && screen.contains("targetAmountTView: \"140.65\""));
            phone.step("type traPassET 2468");
            screen = phone.step("tap TransBettMyAccSucc");
            assertTrue(phone.activity() instanceof TransferBetweenMyAccountSucc);
            // The reference is matched only by its form, twelve digits.
            assertTrue(screen, Pattern.compile("refNumLay: \"\\d{12}\"").matcher(screen).find());

            screen = phone.step("tap DoneBtn");
            assertTrue(phone.activity() instanceof MainDashboard);
            // 2,450.750 − 100 = 2,350.750 on the current account, while the dollar account grows
            // by 140.65 to 1,340.65.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,350.750\"") && screen.contains("accountBalanceTV: \"1,340.65\""));
        }
    }

    @Test
    public void aTransferInsideTheBankRaisesTheOtherCustomersBalance() {
        try (Phone phone = Phone.boot()) {
            openFromCurrentAccount(phone, "Transfer inside the bank");
            phone.step("tap beneficiaryLay");
            phone.step("tap \"Sara Haddad\"");
            phone.step("type amountTView 75.5");
            String screen = phone.step("tap transferInsideTheBankConf");
            // The confirmation shows the beneficiary's account number in benefAccountIBAN.
            assertTrue(screen, screen.contains("amountTView: \"75.500\"") && screen.contains("benefAccountIBAN: \"010202003004001000001\""));
            phone.step("type traPassET 2468");
            screen = phone.step("tap insideBankTransferSucc");
            assertTrue(phone.activity() instanceof TransferInsideTheBankSuccess);
            assertTrue(screen, screen.contains("The transfer was made."));
            screen = phone.step("tap backBtn");
            // Traced: 2,450.750 − 75.500 = 2,375.250.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,375.250\""));

            phone.step("tap \"Open menu\"");
            phone.step("tap \"Log out\"");
            phone.step("dialog positive");
            // The beneficiary signs in through DashboardTest.logInWithOtp, and her 906.000 balance
            // includes the 75.500 received.
            screen = DashboardTest.logInWithOtp(phone, "SARA02", "Sara@2024");
            assertTrue(screen, screen.contains("accountBalanceTV: \"906.000\""));
        }
    }

    @Test
    public void aScannedAccountQrCodeIsTheBeneficiaryOfATransferInsideTheBank() throws Exception {
        // The helper writes a QR picture of the beneficiary's name and account number into folder,
        // and the "camera" step gives that file to the scanner.
        File picture = BeneficiariesTest.accountQrCode(folder, "Nour Khalil", "010307008004001000001");

        try (Phone phone = Phone.boot()) {
            openFromCurrentAccount(phone, "Transfer inside the bank");
            phone.step("tap QRScanBtn");
            // Camera access is granted after the first tap on the scan button.
            phone.step("grant");
            String screen = phone.step("camera " + picture);
            assertTrue(phone.activity() instanceof TransferInsideTheBank);
            assertTrue(screen, screen.contains("beneficiaryNameTextView: \"Nour Khalil\"")
                    && screen.contains("beneficiaryNumberTextView: \"010307008004001000001\""));
            phone.step("type amountTView 15.500");
            screen = phone.step("tap transferInsideTheBankConf");
            assertTrue(screen, screen.contains("benefAccountIBAN: \"010307008004001000001\""));
            phone.step("type traPassET 2468");
            phone.step("tap insideBankTransferSucc");
            screen = phone.step("tap backBtn");
            // Traced: 2,450.750 − 15.500 = 2,435.250.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,435.250\""));
        }
    }

    @Test
    public void theBankRefusesAnUnknownAccountAnAmountAboveTheAvailableBalanceAndAWrongTransferPasswordWhichCanBeTypedAgain() {
        try (Phone phone = Phone.boot()) {
            openFromCurrentAccount(phone, "Transfer inside the bank");
            phone.step("tap beneficiaryLay");
            phone.step("tap \"Rami Khalil\"");
            phone.step("type amountTView 10");
            String screen = phone.step("tap transferInsideTheBankConf");
            // The saved beneficiary's account number is unknown to the bank, so the request is
            // refused with a dialog.
            assertTrue(screen, screen.contains("No account of the bank has the number 010303009004001000001."));
            phone.step("tap dialogOKBtn");

            phone.step("tap beneficiaryLay");
            phone.step("tap \"Sara Haddad\"");
            phone.step("type amountTView 2400");
            screen = phone.step("tap transferInsideTheBankConf");
            // 2400 is below the 2,450.750 balance but above the 2,350.750 available once the
            // 100.000 block is taken off, so the bank refuses it.
            assertTrue(screen, screen.contains("The available balance of the account is not enough for this transaction."));
            phone.step("tap dialogOKBtn");

            phone.step("type amountTView 10");
            phone.step("tap transferInsideTheBankConf");
            phone.step("type traPassET 1111");
            screen = phone.step("tap insideBankTransferSucc");
            assertTrue(phone.activity() instanceof TransferInsideTheBankConf);
            // A wrong transfer password keeps the app on TransferInsideTheBankConf.
            assertTrue(screen, screen.contains("The transfer password is not correct."));
            screen = phone.step("tap dialogOKBtn");
            // After the dialog closes, the confirm button shows again, so the password can be
            // typed a second time.
            assertTrue(screen, screen.contains("insideBankTransferSucc: \"CONFIRM\""));

            phone.step("type traPassET 2468");
            screen = phone.step("tap insideBankTransferSucc");
            assertTrue(phone.activity() instanceof TransferInsideTheBankSuccess);
            assertTrue(screen, screen.contains("The transfer was made."));
            screen = phone.step("tap backBtn");
            // Only the 10 that went through was debited: 2,450.750 − 10 = 2,440.750.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,440.750\""));
        }
    }

    @Test
    public void aLocalTransferGoesWithTheCodeSentBySmsAndItsAttachmentAndTheBanksFees() throws Exception {
        File picture = folder.newFile("receipt.png");
        // A blank 60 by 40 PNG is all the attachment step needs.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        try (Phone phone = Phone.boot()) {
            openFromCurrentAccount(phone, "Local transfer");
            phone.step("tap beneficiaryLay");
            phone.step("tap \"Khaled Omari\"");
            phone.step("type amountTView 150");
            phone.step("pick chargeTypeList 1");
            phone.step("tap transferPurposeLay");
            phone.step("tap \"Family support\"");
            phone.step("tap addAttachmentBTN");
            phone.step("grant");
            // The first tap leads to the permission that "grant" allows; the second tap opens the
            // file choice that the "file" step answers.
            phone.step("tap addAttachmentBTN");
            String screen = phone.step("file " + picture);
            assertTrue(screen, screen.contains("attachmentCB: [x]"));

            screen = phone.step("tap localTransferConf");
            assertTrue(phone.activity() instanceof TransferLocalConf);
            // the bank's commission and stamps
            assertTrue(screen, screen.contains("totalChargesTV: \"1.250\"") && screen.contains("totalDebitedChargesTV: \"151.250\""));
            phone.step("sms traPassET");
            screen = phone.step("tap localTransferSucc");
            assertTrue(phone.activity() instanceof TransferLocalSuccess);
            // The reference is matched as 999 followed by twelve digits.
            assertTrue(screen, Pattern.compile("referanceNumberTV: \"999\\d{12}\"").matcher(screen).find());
            screen = phone.step("tap doneBtn");
            // Traced: 2,450.750 − 151.250 = 2,299.500.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,299.500\""));
        }
    }

    @Test
    public void anInternationalTransferIsConvertedAndChargedTheBanksFees() {
        try (Phone phone = Phone.boot()) {
            openFromCurrentAccount(phone, "International transfer");
            phone.step("tap beneficiaryLay");
            phone.step("tap \"John Smith\"");
            phone.step("type amountTView 200");
            phone.step("tap transferPurposeLay");
            phone.step("tap \"Education\"");
            phone.step("pick chargeTypeList 1");
            String screen = phone.step("tap internationalTransferConf");
            assertTrue(phone.activity() instanceof TransferInternationalConf);
            // 200 USD bought at 0.7070; commission, SWIFT and, with all charges on the sender, correspondent charges
            assertTrue(screen, screen.contains("equivalentAmountTV: \"141.400\"") && screen.contains("totalChargesTV: \"27.000\"")
                    && screen.contains("totalDebitedChargesTV: \"168.400\""));
            phone.step("sms traPassET");
            screen = phone.step("tap internationalTransferSucc");
            assertTrue(phone.activity() instanceof TransferInternationalSuccess);
            assertTrue(screen, Pattern.compile("referanceNumberTV: \"999\\d{12}\"").matcher(screen).find());
            screen = phone.step("tap doneBtn");
            // Traced: 2,450.750 − 168.400 = 2,282.350.
            assertTrue(screen, screen.contains("accountBalanceTV: \"2,282.350\""));
        }
    }
}
