/*
 * Covers CliQ alias registration, alias edit and delete, payments by alias, and QR codes, each by
 * driving the simulated phone and matching its screen dumps. signedIn returns a phone already
 * signed in as AHMAD01 with the CliQ menu open, and each test closes it with try-with-resources.
 * registerAlias and lookUp fill their forms and return the screen after Next, so a test can check
 * either the next step or the error. The QR tests go through ZXing in both directions: one decodes
 * the image the app shares, and the other encodes a payload and hands it to the app's camera step.
 */
package com.bratavik.mobile.iburaq;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.bratavik.mobile.home.LoginPageTest;
import com.bratavik.mobile.iburaq.iburaqRegistration.CliqRegistration;
import com.bratavik.mobile.iburaq.iburaqRegistration.CliqRegistrationConf;
import com.bratavik.mobile.iburaq.iburaqRegistration.CliqRegistrationSucc;
import com.bratavik.mobile.iburaq.iburaqsendpayment.SingleCreditTransfer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** CliQ: registration, alias management, send payment, QR generation and scan, against the bank stand-in's directory. */
@RunWith(RobolectricTestRunner.class)
public class CliqTest {

    /**
     * The caller owns the returned Phone and must close it.
     */
    private static Phone signedIn() {
        Phone phone = Phone.boot();
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        phone.step("tap \"Open menu\"");
        phone.step("tap \"CliQ\"");
        return phone;
    }

    /** Fills the registration of an alias for the savings account and taps Next. */
    private static String registerAlias(Phone phone, String alias) {
        phone.step("tap \"CliQ registration\"");
        phone.step("tap accountsList");
        // Account index 1 is the savings account. Its IBAN shows up in the alias management check
        // that follows registration.
        phone.step("pick accountListView 1");
        phone.step("pick proxyTypeSpinner 2");
        phone.step("type proxyValueEditText " + alias);
        phone.step("tap termsConditionCheckBox");
        // Returns either the one-time code confirmation or the dialog with the bank's refusal.
        return phone.step("tap nextBtn");
    }

    /** Opens send payment from the current account and looks up an alias. */
    private static String lookUp(Phone phone, String alias) {
        phone.step("tap \"Send instant payment\"");
        phone.step("tap fromAccountLay");
        phone.step("pick accountListView 0");
        phone.step("tap byProxyBTN");
        phone.step("pick proxyTypeList 2");
        phone.step("type proxyValueEditText " + alias);
        // Returns the screen after the lookup: the amount form for a known alias, or a validation
        // or bank error otherwise.
        return phone.step("tap nextBtn");
    }

    @Test
    public void registrationLinksTheNewAliasToTheAccountAndAliasManagementListsIt() {
        try (Phone phone = signedIn()) {
            String screen = registerAlias(phone, "AHMAD.USD");
            assertTrue(screen, screen.contains("is your one-time code to register AHMAD.USD in CliQ."));
            phone.step("sms traPassET");
            phone.step("tap confBtn");
            // A correct code leads to CliqRegistrationSucc.
            assertTrue(phone.activity() instanceof CliqRegistrationSucc);
            phone.step("tap \"Open menu\"");
            phone.step("tap \"CliQ\"");
            screen = phone.step("tap \"Alias management\"");
            // Spinner index 2 shows up as alias type ALIAS, linked to the savings account's IBAN.
            assertTrue(screen, screen.contains("aliasValueTv: \"AHMAD.USD\" | \"Alias type\" | aliasTypeTv: \"ALIAS\" | "
                    + "\"Account number\" | accountTv: \"JO38BKEX0010101002008402000001\""));
        }
    }

    @Test
    public void theBankRefusesAnAliasAlreadyTakenAndAWrongOneTimeCode() {
        try (Phone phone = signedIn()) {
            String screen = registerAlias(phone, "sarah");
            // The refusal is a dialog on top of CliqRegistration, and the message repeats the
            // alias as typed.
            assertTrue(screen, screen.contains("The alias sarah is already registered in CliQ."));
            assertTrue(phone.activity() instanceof CliqRegistration);
            // After the dialog is dismissed, the other fields are still filled, so only the alias
            // is typed again.
            phone.step("tap dialogOKBtn");
            phone.step("type proxyValueEditText AHMAD.USD");
            phone.step("tap nextBtn");
            // A fixed wrong code instead of the SMS one. The app stays on CliqRegistrationConf and
            // shows the error.
            phone.step("type traPassET 000000");
            screen = phone.step("tap confBtn");
            assertTrue(screen, screen.contains("The one-time code is not correct."));
            assertTrue(phone.activity() instanceof CliqRegistrationConf);
        }
    }

    @Test
    public void anAliasEditedChangesItsValueAndADeletedOneLeavesTheList() {
        try (Phone phone = signedIn()) {
            phone.step("tap \"Alias management\"");
            // AHMADS is the seed alias.
            phone.step("tap \"AHMADS\"");
            phone.step("tap \"Edit\"");
            phone.step("pick proxyTypeSpinner 2");
            phone.step("type proxyValueEditText AHMAD.SALEH");
            phone.step("tap termsConditionCheckBox");
            phone.step("tap nextBtn");
            phone.step("sms traPassET");
            String screen = phone.step("tap confBtn");
            assertTrue(screen, screen.contains("Your alias is changed to AHMAD.SALEH."));
            phone.step("tap \"Open menu\"");
            phone.step("tap \"CliQ\"");
            phone.step("tap \"Alias management\"");
            phone.step("tap \"AHMAD.SALEH\"");
            phone.step("tap \"Delete\"");
            // Confirms the deletion. Zero rows means the renamed alias was the customer's only
            // one.
            screen = phone.step("tap nextBTN");
            assertTrue(screen, screen.contains("customerAccountsRV: 0 rows"));
        }
    }

    @Test
    public void aPaymentByAliasDebitsTheAccountAndShowsInTheSentPayments() {
        try (Phone phone = signedIn()) {
            lookUp(phone, "SARAH");
            // 25.5 is later shown with three decimals, as 25.500 JOD.
            phone.step("type amountEditText 25.5");
            phone.step("pick paymentPurposeList 2");
            String screen = phone.step("tap nextBtn");
            assertTrue(screen, screen.contains("beneficiaryNameTv: \"Sara Haddad\""));
            phone.step("sms traPassET");
            screen = phone.step("tap confBtn");
            Matcher sent = Pattern.compile("Your payment of 25.500 JOD to Sara Haddad is sent. Reference: (\\d+)").matcher(screen);
            assertTrue(screen, sent.find());
            screen = phone.step("tap DoneBtn");
            // 2,450.750 − 25.500 = 2,425.250.
            assertTrue(screen, screen.contains("accountNameTV: \"010101002004001000001\" | accountDescTV: \"Current Account\" | accountBalanceTV: \"2,425.250\""));
            phone.step("tap \"Open menu\"");
            phone.step("tap \"CliQ\"");
            phone.step("tap \"CliQ history\"");
            screen = phone.step("tap \"Sent payments\"");
            // One row: the payment just sent is the only sent payment.
            assertTrue(screen, screen.contains("transactionList: 1 rows"));
            assertTrue(screen, screen.contains("amountText: \"25.500 JOD\"") && screen.contains("beneficiaryText: \"Sara Haddad\"")
                    && screen.contains("orgnlReqIdTV: \"" + sent.group(1) + "\""));
        }
    }

    @Test
    public void anAliasEditedAfterItsLookupIsLookedUpAgainAndPaysTheNewPayee() {
        try (Phone phone = signedIn()) {
            lookUp(phone, "SARAH");
            phone.step("type amountEditText 10");
            phone.step("pick paymentPurposeList 2");
            // The alias changes after a successful lookup, and the amount is already filled.
            phone.step("type proxyValueEditText LAYLA");
            String screen = phone.step("tap nextBtn");
            // The first Next only looks the new alias up again and stays on SingleCreditTransfer.
            // It does not go on with the old payee.
            assertTrue(screen, phone.activity() instanceof SingleCreditTransfer);
            screen = phone.step("tap nextBtn");
            // The second Next confirms to Layla Khoury, and no trace of the old payee is left.
            assertTrue(screen, screen.contains("beneficiaryNameTv: \"Layla Khoury\"") && !screen.contains("Sara Haddad"));
        }
    }

    @Test
    public void anEmptyAliasOrAmountIsCaughtByTheScreenAndAnUnknownAliasGetsTheBanksMessage() {
        try (Phone phone = signedIn()) {
            String screen = lookUp(phone, "");
            // The empty alias is stopped on the screen before any lookup, with the field's hint
            // and the required-field error.
            assertTrue(screen, screen.contains("proxyValueEditText: [Alias value]") && screen.contains("This field is required."));
            phone.step("type proxyValueEditText NOBODY");
            screen = phone.step("tap nextBtn");
            // An unknown alias gets the bank's message in a dialog, which must be dismissed before
            // retrying.
            assertTrue(screen, screen.contains("No one is registered in CliQ with NOBODY."));
            phone.step("tap dialogOKBtn");
            phone.step("type proxyValueEditText SARAH");
            phone.step("tap nextBtn");
            phone.step("pick paymentPurposeList 1");
            screen = phone.step("tap nextBtn");
            // The amount was never typed, so its field error stops the form on
            // SingleCreditTransfer.
            assertTrue(screen, screen.contains("amountEditText: [Amount]") && screen.contains("This field is required."));
            assertTrue(phone.activity() instanceof SingleCreditTransfer);
        }
    }

    @Test
    public void qrGenerationShowsTheAccountsCodeWithTheAmountAndSharesTheImage() throws Exception {
        try (Phone phone = signedIn()) {
            phone.step("tap \"Generate QR code\"");
            phone.step("tap fromAccountLay");
            phone.step("pick accountListView 0");
            phone.step("type amountTxt 12.75");
            phone.step("pick payPurposeSpinner 3");
            String screen = phone.step("tap nextBTN");
            assertTrue(screen, screen.contains("imageView: (image QR code)")
                    && screen.contains("JO92BKEX0010101002004001000001\n\n12.75 Jordanian Dinar"));
            screen = phone.step("tap btnShare");
            // Sharing sends a JPEG through the app's FileProvider content URI.
            assertTrue(screen, screen.contains("android.intent.action.SEND type=image/jpeg android.intent.extra.STREAM="
                    + "content://com.bratavik.mobile.ahli.fileprovider/pictures/shared_image.jpg"));
            // Reads the same file from the app's external Pictures folder, since the content URI
            // points there.
            File shared = new File(phone.activity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shared_image.jpg");
            BufferedImage image = ImageIO.read(shared);
            // Copies the pixels row by row, with a stride of the image width, which is what
            // RGBLuminanceSource needs.
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            String code = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
            // The decoded text is only searched for the IBAN, the amount and the payee fragments
            // that the payload carries. It is not parsed.
            assertTrue(code, code.contains("JO92BKEX0010101002004001000001") && code.contains("540512.75")
                    && code.contains("5911Ahmad Saleh"));
        }
    }

    @Test
    public void aScannedCliqQrCodeFillsThePayeeAndAmountAndIsPaid() throws Exception {
        // the code the bank makes for Sara's current account, 15.25 JOD, family support
        String text = "00020101021226540007JO.CLIQ0130JO90BKEX0010202003004001000001020511120520444445303400"
                + "540515.255802JO5911Sara Haddad6005Amman62180814Family support";
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Dark modules become black (0) and light ones white (0xFFFFFF) across the full 300×300
        // matrix.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // A temporary PNG, removed when the JVM exits, which the camera step reads as the captured
        // picture.
        File picture = File.createTempFile("cliq", ".png");
        picture.deleteOnExit();
        ImageIO.write(image, "png", picture);
        try (Phone phone = signedIn()) {
            phone.step("tap \"Send instant payment\"");
            phone.step("tap fromAccountLay");
            phone.step("pick accountListView 0");
            phone.step("tap byQrBTN");
            // Grants the camera permission that the QR button asks for.
            phone.step("grant");
            String screen = phone.step("camera " + picture);
            // Account and amount come from the code and are disabled, so the payer cannot change
            // them.
            assertTrue(screen, screen.contains("IBANInputEditText: \"JO90BKEX0010202003004001000001\" (disabled)")
                    && screen.contains("amountEditText: \"15.25\" (disabled)"));
            phone.step("tap nextBtn");
            phone.step("sms traPassET");
            screen = phone.step("tap confBtn");
            // 15.25 is shown with three decimals, as 15.250 JOD.
            assertTrue(screen, screen.contains("Your payment of 15.250 JOD to Sara Haddad is sent."));
        }
    }
}
