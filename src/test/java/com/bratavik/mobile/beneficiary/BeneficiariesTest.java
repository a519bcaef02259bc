/*
 * Exercises the beneficiary screens of three kinds: Local, International and Inside the bank. Each
 * test signs in, goes through the drawer's Transfers and Beneficiaries entries and taps the kind,
 * then fills a form and checks the screen text returned by each step. An Inside the bank
 * beneficiary can also be filled by scanning an account QR code. accountQrCode draws that code as
 * a PNG in the rule's temporary folder, and the camera step hands it to the app after the
 * permission is granted. Each test boots its own Phone, so a deletion or an addition is checked by
 * reopening the list in the same session.
 */
package com.bratavik.mobile.beneficiary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.home.LoginPageTest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The customer's beneficiaries listed, shown, deleted and added, as a user does it, against the bank stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiariesTest {

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so the pictures
     * written by accountQrCode never outlast their test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Signs in as AHMAD01 and opens the beneficiaries of one kind from the drawer. */
    private static String openBeneficiaries(Phone phone, String kind) {
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        phone.step("tap \"Open menu\"");
        phone.step("tap \"Transfers\"");
        phone.step("tap \"Beneficiaries\"");
        // The returned text is the list for that kind, which the tests search for the rows they
        // expect.
        return phone.step("tap \"" + kind + "\"");
    }

    /** A picture of the QRCode screen's code for an account: the bank's tag, the holder's name, the account number. */
    private static String scanOnANewBeneficiaryInsideTheBank(Phone phone, File picture) {
        openBeneficiaries(phone, "Inside the bank");
        phone.step("tap add_benef_txt_view");
        phone.step("tap QRScanBtn");
        // Grants the permission asked for after the scan button, then hands the picture file to
        // the camera step. The returned screen is the form as filled from the code.
        phone.step("grant");
        return phone.step("camera " + picture);
    }

    /**
     * Draws a 300 by 300 QR code whose text joins the tag, the name and the account with runs of
     * five underscores, and saves it as account.png. TemporaryFolder.newFile refuses a name that
     * already exists, so this can be called only once per test folder.
     */
    public static File accountQrCode(TemporaryFolder folder, String name, String account) throws Exception {
        BitMatrix code = new QRCodeWriter().encode("###Ahli$$$$_____" + name + "_____" + account, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Copies every module of the matrix into an RGB image, black where the matrix bit is set
        // and white elsewhere, because ImageIO writes images, not matrices.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File picture = folder.newFile("account.png");
        ImageIO.write(image, "png", picture);
        return picture;
    }

    @Test
    public void aKindListsTheCustomersBeneficiariesAndARowShowsItsDetails() {
        try (Phone phone = Phone.boot()) {
            String screen = openBeneficiaries(phone, "International");
            assertTrue(screen, screen.contains("John Smith") && screen.contains("000123456789"));
            // Names listed under the other kinds must be absent, which shows the list is filtered
            // by the kind tapped.
            assertFalse(screen, screen.contains("Sara Haddad") || screen.contains("Khaled Omari"));

            // Tapping a row opens BeneficiaryDetails, which shows the country, bank name, SWIFT
            // code and address of that beneficiary's bank.
            screen = phone.step("tap \"John Smith\"");
            assertTrue(phone.activity() instanceof BeneficiaryDetails);
            assertTrue(screen, screen.contains("United States") && screen.contains("JPMorgan Chase Bank")
                    && screen.contains("CHASUS33") && screen.contains("5th Avenue, New York"));
        }
    }

    @Test
    public void aConfirmedDeleteRemovesTheBeneficiaryFromTheList() {
        try (Phone phone = Phone.boot()) {
            assertTrue(openBeneficiaries(phone, "Local").contains("Khaled Omari"));
            // The radio button picks the row that Delete acts on. The first positive answer
            // confirms the deletion, and the second closes the result and returns to the list.
            phone.step("tap refNumberRB");
            phone.step("tap \"Delete\"");
            String screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("The beneficiary Khaled was deleted."));
            screen = phone.step("dialog positive");
            assertTrue(phone.activity() instanceof Beneficiaries);
            assertFalse(screen, screen.contains("Khaled Omari"));
        }
    }

    @Test
    public void aScannedAccountQrCodeAddsABeneficiaryInsideTheBank() throws Exception {
        // On the form this 21-digit account is split into branch 0103, customer 0300400 and
        // sub-account 001. The success screen shows it in full as 0103/0300400/400/1000/001, which
        // is groups of 4, 7, 3, 4 and 3 digits.
        File picture = accountQrCode(folder, "Omar Nasser", "010303004004001000001");

        try (Phone phone = Phone.boot()) {
            String screen = scanOnANewBeneficiaryInsideTheBank(phone, picture);
            assertTrue(phone.activity() instanceof NewBeneficiaryInsideTheBank);
            assertTrue(screen, screen.contains("beneficiaryName: \"Omar Nasser\"") && screen.contains("branchCodeEditText: \"0103\"")
                    && screen.contains("custNumEditText: \"0300400\"") && screen.contains("subCodeEditText: \"001\""));

            phone.step("type beneficiaryNickname Omar");
            // Spinner position 2 gives the category that the success screen shows as Company.
            phone.step("pick benCutSpinner 2");
            phone.step("tap acknowledgementCheckBox");
            screen = phone.step("tap addNewInsideTheBankBenef");
            assertTrue(phone.activity() instanceof NewBeneficiaryInsideTheBankSucc);
            assertTrue(screen, screen.contains("The beneficiary Omar was added.") && screen.contains("0103/0300400/400/1000/001")
                    && screen.contains("Company"));

            // The addition is checked by opening the Inside the bank list again through the
            // drawer.
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Transfers\"");
            phone.step("tap \"Beneficiaries\"");
            screen = phone.step("tap \"Inside the bank\"");
            assertTrue(screen, screen.contains("Omar Nasser") && screen.contains("010303004004001000001"));
        }
    }

    @Test
    public void aScannedQrCodeHoldingAnIbanInsteadOfTheAccountNumberIsRefused() throws Exception {
        // The code carries a 30-character IBAN where a 21-digit account number is expected. The
        // form stays open with an error dialog instead of filled fields.
        File picture = accountQrCode(folder, "Omar Nasser", "JO27BKEX0010303009004001000001");

        try (Phone phone = Phone.boot()) {
            String screen = scanOnANewBeneficiaryInsideTheBank(phone, picture);
            assertTrue(phone.activity() instanceof NewBeneficiaryInsideTheBank);
            assertTrue(screen, screen.contains("dialogMessageTV: \"The QR code could not be read.\""));
        }
    }

    @Test
    public void theBankAsksForItsCategoryRefusesAnAccountItDoesNotHoldAndAddsOneItHolds() {
        try (Phone phone = Phone.boot()) {
            openBeneficiaries(phone, "Inside the bank");
            phone.step("tap add_benef_txt_view");
            phone.step("type beneficiaryNickname Someone");
            phone.step("type beneficiaryName Some One");
            phone.step("tap AccountNumberRadioButton");
            phone.step("tap branchCodeLay");
            phone.step("tap \"Irbid Branch\"");
            phone.step("type accNumText 0999999");
            phone.step("pick currenySpinner 1");
            phone.step("pick ledgerSpinner 1");
            phone.step("type subAccNumText 1");
            phone.step("tap acknowledgementCheckBox");
            String screen = phone.step("tap addNewInsideTheBankBenef");
            // With no category picked, the request stops with a prompt for one before the account
            // number is judged.
            assertTrue(screen, screen.contains("Choose the beneficiary category."));

            phone.step("pick benCutSpinner 1");
            screen = phone.step("tap addNewInsideTheBankBenef");
            assertTrue(phone.activity() instanceof NewBeneficiaryInsideTheBank);
            // Customer number 0999999 matches no account, so the refusal dialog appears over the
            // form. After dialogOKBtn the other fields keep their values, so only the account
            // number is retyped.
            assertTrue(screen, screen.contains("No account of the bank has this number."));

            phone.step("tap dialogOKBtn");
            phone.step("type accNumText 0300400");
            screen = phone.step("tap addNewInsideTheBankBenef");
            assertTrue(phone.activity() instanceof NewBeneficiaryInsideTheBankSucc);
            // The sub-account typed as 1 appears padded to 001 in the last group of the account.
            assertTrue(screen, screen.contains("0103/0300400/400/1000/001"));
        }
    }

    @Test
    public void aLocalBeneficiaryIsAddedAtABranchOfALocalBank() {
        try (Phone phone = Phone.boot()) {
            openBeneficiaries(phone, "Local");
            phone.step("tap add_benef_txt_view");
            phone.step("type beneficiaryName Lina Khoury");
            phone.step("type benefAccountIBAN JO15HBHO0020000000118000912345");
            // With the nickname missing, the screen stays on NewBeneficiaryLocal and shows its
            // message. The fields already typed are kept for the second try.
            String screen = phone.step("tap addNewEnternationalBenef");
            assertTrue(screen, screen.contains("Please enter a nickname for the beneficiary."));
            assertTrue(phone.activity() instanceof NewBeneficiaryLocal);

            phone.step("type beneficiaryNickname Lina");
            phone.step("pick benCutSpinner 1");
            phone.step("tap benefBankLay");
            phone.step("tap \"Housing Bank\"");
            phone.step("pick swiftBraSpinner 2");
            phone.step("tap acknowledgementCheckBox");
            screen = phone.step("tap addNewEnternationalBenef");
            assertTrue(phone.activity() instanceof NewBeneficiaryLocalSucc);
            assertTrue(screen, screen.contains("The beneficiary Lina was added.") && screen.contains("Housing Bank"));

            // back leaves the success screen; the Local list is then reopened through the drawer
            // and the new row's details are checked.
            phone.step("back");
            phone.step("tap \"Open menu\"");
            phone.step("tap \"Transfers\"");
            phone.step("tap \"Beneficiaries\"");
            phone.step("tap \"Local\"");
            screen = phone.step("tap \"Lina Khoury\"");
            assertTrue(screen, screen.contains("JO15HBHO0020000000118000912345") && screen.contains("Housing Bank"));
        }
    }

    @Test
    public void anInternationalBeneficiaryIsAddedAtABankOfTheCountryPicked() {
        try (Phone phone = Phone.boot()) {
            openBeneficiaries(phone, "International");
            phone.step("tap add_benef_txt_view");
            phone.step("type beneficiaryNickname Emma");
            phone.step("type beneficiaryName Emma Brown");
            phone.step("type benefAccountIBAN GB29NWBK60161331926819");
            phone.step("type bankAddress 1 Churchill Place, London");
            phone.step("tap ContryLay");
            phone.step("tap \"United Kingdom\"");
            phone.step("tap existingBankRadioButton");
            String screen = phone.step("tap existBankNameLay");
            // The bank list holds only banks of the country picked, so a bank of another country
            // must not appear.
            assertTrue(screen, screen.contains("Barclays Bank") && !screen.contains("Citibank"));
            phone.step("tap \"Barclays Bank\"");
            phone.step("pick benCutSpinner 1");
            // Clearing code position 2 is the kind the success screen shows as Sort code (UK), and
            // the number typed after it goes with it.
            phone.step("pick clearingCodeList 2");
            phone.step("type clearingNum 601613");
            phone.step("tap acknowledgementCheckBox");
            screen = phone.step("tap addNewEnternationalBenef");
            assertTrue(phone.activity() instanceof NewBeneficiaryInternationalSucc);
            // The SWIFT code shown comes from the bank picked from the list; no step types it.
            assertTrue(screen, screen.contains("The beneficiary Emma was added.") && screen.contains("BARCGB22")
                    && screen.contains("Sort code (UK)"));

            // The success screen's back button returns to the International list, which now holds
            // the new row.
            screen = phone.step("tap backInternationalBenef");
            assertTrue(screen, screen.contains("Emma Brown") && screen.contains("GB29NWBK60161331926819"));
        }
    }
}
