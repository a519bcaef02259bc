/*
 * Tests CliQ bulk payments inside the bank and the inquiry of uploaded files. upload writes a CSV
 * with a fixed header and the given rows, signs in, fills the bulk form and submits the file,
 * returning either the confirmation with totals and an SMS code or the bank's list of bad rows.
 * The inquiry test reads a file from the seed, dated four days back, and then narrows the date
 * range until it drops out.
 */
package com.bratavik.mobile.iburaq;

import static org.junit.Assert.assertTrue;

import com.bratavik.mobile.home.LoginPageTest;
import com.bratavik.mobile.iburaq.bulk.BulkPayment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** CliQ bulk payment from a file and the inquiry of the files uploaded, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BulkTest {

    /**
     * The header is row 1 of the file, so the bank numbers the first data row as row 2.
     */
    private static final String HEADER = "Beneficiary name,Beneficiary IBAN,Amount,Remarks\n";

    /** Opens bulk payment inside the bank from the current account and uploads a file of these rows. */
    private static String upload(Phone phone, String rows) throws Exception {
        // A temporary file is used and deleted when the JVM exits, so runs leave no uploads
        // behind.
        File file = File.createTempFile("bulk", ".csv");
        file.deleteOnExit();
        Files.writeString(file.toPath(), HEADER + rows);
        LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
        phone.step("start com.bratavik.mobile.iburaq.bulk.BulkPayment");
        // Grants the permission the bulk screen asks for, which file selection needs.
        phone.step("grant");
        phone.step("tap onUSBTN");
        phone.step("tap fromAccountLay");
        phone.step("pick accountListView 0");
        // Row 2 of paymentPurposeList is "Family support", as the confirmation shows.
        phone.step("pick paymentPurposeList 2");
        phone.step("type remarkEditText March allowances");
        phone.step("tap selectFileButton");
        phone.step("file " + file);
        return phone.step("tap nextBtn");
    }

    @Test
    public void theTemplateIsSavedAndEachRowOfTheFileIsPaid() throws Exception {
        try (Phone phone = Phone.boot()) {
            String screen = upload(phone, "Sara Haddad,JO90BKEX0010202003004001000001,12.500,Books\n"
                    + "Omar Nasser,JO88BKEX0010303004004001000001,20,Rent share\n");
            // 12.500 plus 20 gives 32.500 JOD over two transactions; an amount written as "20" is
            // accepted as 20.000.
            assertTrue(screen, screen.contains("totalAmountTv: \"32.500 JOD\"") && screen.contains("numOfTransactionTv: \"2\"")
                    && screen.contains("transferPurposeTv: \"Family support\"")
                    && screen.contains("is your one-time code to pay the 2 payments of the file"));
            phone.step("sms traPassET");
            screen = phone.step("tap confirmBtn");
            assertTrue(screen, screen.contains("payments of the file") && screen.contains("are sent: 32.500 JOD debited."));
            screen = phone.step("tap DoneBtn");
            // 2,450.750 less 32.500 leaves 2,418.250 on the current account.
            assertTrue(screen, screen.contains("accountNameTV: \"010101002004001000001\" | accountDescTV: \"Current Account\" | accountBalanceTV: \"2,418.250\""));
            phone.step("start com.bratavik.mobile.iburaq.bulk.BulkPayment");
            // The download button saves a CSV template to Downloads and opens it outside the app
            // with a VIEW intent.
            phone.step("tap downloadButton");
            screen = phone.step("tap csvOption");
            assertTrue(screen, screen.contains("toast: Bulk file was saved in Downloads.")
                    && screen.contains("outside the app: Intent { android.intent.action.VIEW content://media/external/downloads/1 type=text/csv }"));
        }
    }

    @Test
    public void theBankReportsEachBadRowOfAFile() throws Exception {
        try (Phone phone = Phone.boot()) {
            String screen = upload(phone, "Sara Haddad,JO90BKEX0010202003004001000001,12.500,Books\n"
                    + "Layla Khoury,JO71NRTH0020000000001234567890,5,Gift\n"
                    + "Omar Nasser,JO88BKEX0010303004004001000001,abc,Rent share\n");
            // Rows are numbered with the header as row 1, so the other-bank IBAN is row 3 and the
            // amount "abc" row 4; both faults are reported together while the valid row 2 goes
            // unmentioned.
            assertTrue(screen, screen.contains("Row 3: JO71NRTH0020000000001234567890 is at another bank; this file is for payments inside the bank.\n"
                    + "Row 4: the amount abc is not a positive amount."));
            // With bad rows nothing is paid and the form stays on BulkPayment.
            assertTrue(phone.activity() instanceof BulkPayment);
        }
    }

    @Test
    public void theInquiryListsTheFilesOfTheDatesPickedWithTheirRows() {
        try (Phone phone = Phone.boot()) {
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            // The seed's file is dated four days back, written dd/MM/yyyy as in the file's
            // remarks.
            String uploaded = LocalDate.now().minusDays(4).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            String screen = phone.step("start com.bratavik.mobile.iburaq.bulk.BulkInquiry");
            assertTrue(screen, screen.contains("fileIdTv: \"250305000401\" | \"Status\" | fileStatusTv: \"Paid\" | \"Remarks\" | fileRemarksTv: \""
                    + uploaded + ": 2 payments, 80.000 JOD from JO92BKEX0010101002004001000001, February allowances\""));
            screen = phone.step("tap \"250305000401\"");
            // The file's two paid rows, 50.000 and 30.000, add up to its 80.000 JOD.
            assertTrue(screen, screen.contains("txnDetailsTv: \"50.000 JOD - Sara Haddad (JO90BKEX0010202003004001000001) - Paid | "
                    + "30.000 JOD - Omar Nasser (JO88BKEX0010303004004001000001) - Paid\""));
            phone.step("back");
            phone.step("tap fromDate");
            // LocalDate.toString gives yyyy-MM-dd for the date picker; a from-date two days back
            // leaves out the file from four days back, so the list is empty.
            phone.step("type android:id/datePicker " + LocalDate.now().minusDays(2));
            screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("transactionList: 0 rows"));
        }
    }
}
