/*
 * Drives the account screens through a booted Phone, then checks the screen text that each step
 * returns. Every test signs in and picks row 0 of the dashboard's accountsList before going
 * further. Each test opens its own Phone in try-with-resources, so the Phone is closed when the
 * block ends, even after a failed assertion. The tests cover the details screen and its newest
 * movement, and quick actions that one customer may use and another is refused. They also cover
 * the two chart pages built from the account's movements, and the IBAN share and QR code; the QR
 * bitmap is decoded with ZXing to check its text.
 */
package com.bratavik.mobile.accountdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.DashboardTest;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.home.LoginPageTest;
import com.bratavik.mobile.transfer.TransferInternational;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** An account's details, its quick actions, its charts and its QR code, from a tap on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest {

    @Test
    public void anAccountOfTheDashboardShowsItsDetailsAndLatestMovements() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            // Picking row 0 selects the first account, so the number, IBAN, balances and branch
            // asserted below all belong to it.
            phone.step("pick accountsList 0");
            String screen = phone.step("tap infoBtn");
            assertTrue(phone.activity() instanceof AccountDetails);
            assertTrue(screen, screen.contains("accountNumberTxt: \"010101002004001000001\""));
            assertTrue(screen, screen.contains("ibanText: \"JO92BKEX0010101002004001000001\""));
            assertTrue(screen, screen.contains("transAmtTxt: \"2,450.750 Jordanian Dinar\""));
            // available: the balance less the 100.000 blocked
            assertTrue(screen, screen.contains("transDateTxt: \"2,350.750 Jordanian Dinar\""));
            assertTrue(screen, screen.contains("branchNameTxt: \"Main Branch\""));
            // Row [0] of the movements list holds the newest movement: its date is split over
            // three views, and its amount is shown without a currency.
            assertTrue(screen, screen.contains("[0] dayTextView: \"01\" | monthTextView: \"03/2025\" | dayOfTheWeekTextView: \"Saturday\" | textV1: \"Transfer to savings\" | tTextV2: \"300.000\""));
        }
    }

    @Test
    public void quickActionsOpenWhatTheyNameOrShowTheBanksRefusal() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            phone.step("pick accountsList 0");
            phone.step("tap quickActionBtn");
            phone.step("tap \"International transfer\"");
            assertTrue(phone.activity() instanceof TransferInternational);
        }
        // A second, fresh Phone is booted, so the other customer signs in with nothing left over
        // from the first session.
        try (Phone phone = Phone.boot()) {
            DashboardTest.logInWithOtp(phone, "SARA02", "Sara@2024");
            phone.step("pick accountsList 0");
            phone.step("tap quickActionBtn");
            String screen = phone.step("tap \"International transfer\"");
            // On a refused action the screen stays on AccountDetails and only the refusal message
            // is shown.
            assertTrue(phone.activity() instanceof AccountDetails);
            assertTrue(screen, screen.contains("This function is not allowed for your account."));
        }
    }

    @Test
    public void chartsShowTheAccountsMovementsByDescription() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            phone.step("pick accountsList 0");
            String screen = phone.step("tap chartBtn");
            assertTrue(phone.activity() instanceof Charts);
            // counts on the first chart, sums on the second, from the seed's movements of the account
            assertTrue(screen, screen.contains("webView1: page javascript:fromAndroid([{\"title\":\"Salary\",\"amount\":\"2\"},"
                    + "{\"title\":\"ATM withdrawal\",\"amount\":\"2\"},{\"title\":\"Card purchase\",\"amount\":\"2\"},"
                    + "{\"title\":\"Electricity bill\",\"amount\":\"1\"},{\"title\":\"Transfer to savings\",\"amount\":\"1\"}])"));
            // The trailing comma means only the first three entries of the sums chart are matched,
            // and more may follow. Salary's 3000.000 is the total of the two Salary movements
            // counted on the first chart.
            assertTrue(screen, screen.contains("webView2: page javascript:fromAndroid([{\"title\":\"Salary\",\"amount\":\"3000.000\"},"
                    + "{\"title\":\"ATM withdrawal\",\"amount\":\"350.000\"},{\"title\":\"Card purchase\",\"amount\":\"148.250\"},"));
        }
    }

    @Test
    public void theAccountsQrCodeHoldsTheCustomerAndTheAccountAndTheIbanIsShared() throws Exception {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            phone.step("pick accountsList 0");
            phone.step("tap infoBtn");
            String screen = phone.step("tap shareButton");
            // The share button sends the IBAN out as plain text, wrapped in a system chooser,
            // which the Phone reports as leaving the app.
            assertTrue(screen, screen.contains("outside the app: Intent { android.intent.action.CHOOSER android.intent.extra.INTENT="
                    + "Intent { android.intent.action.SEND type=text/plain"));
            assertTrue(screen, screen.contains("android.intent.extra.TEXT=JO92BKEX0010101002004001000001 }"));

            screen = phone.step("tap QRBtn");
            assertTrue(screen, screen.contains("IBANBBANTV: \"JO92BKEX0010101002004001000001\""));
            ImageView image = phone.activity().findViewById(R.id.RQCodeImgView);
            Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            // The QR code is checked by decoding its bitmap, not through the screen text. The
            // pixels are copied into an ARGB array whose row stride is the bitmap width, then
            // turned into luminance, binarized and read by QRCodeReader.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            // The decoded text joins the bank's tag, the holder's name and the account number with
            // runs of five underscores. BeneficiariesTest.accountQrCode builds the same layout.
            assertEquals("###Ahli$$$$_____Ahmad Saleh_____010101002004001000001", text);
        }
    }
}
