/*
 * Each test boots a fresh Phone in try-with-resources, signs in through LoginPageTest.logIn and
 * drives the app with text commands to phone.step, each of which returns the current screen as
 * text. The assertions look for substrings of that text, such as row counts, field values and
 * dialog messages, and pass the whole screen as the failure message, so a failure shows what was
 * rendered. The approve, reject and delete tests each remove one row, so the list drops from 17 to
 * 16 rows, while a refused approval keeps all 17.
 */
package com.bratavik.mobile.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.home.LoginPageTest;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Phone;

/**
 * Approvals as the approver NADA04 does them: the pending activities of the seed's company, their
 * details screens, approve, reject and delete, against the bank stand-in. Workflow is started as the
 * system would start it (no menu of the app leads to it); a long press on a row opens its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkflowTest {

    /**
     * A step command rather than a tap: it starts the Workflow activity directly, and the
     * refused-approval test sends it a second time to reload the list.
     */
    private static final String WORKFLOW = "start com.bratavik.mobile.workflow.Workflow";

    /** Signs in as the approver and opens the approvals list. */
    private static String openList(Phone phone) {
        LoginPageTest.logIn(phone, "NADA04", "Nada@2025");
        // Returns the screen text of the start step, which is the list's first rendering.
        return phone.step(WORKFLOW);
    }

    @Test
    public void theListShowsTheCompanysPendingActivitiesByKind() {
        try (Phone phone = Phone.boot()) {
            String screen = openList(phone);
            // Rows carry their reference numbers in order: row 0 ends in 101, row 1 in 102 and so
            // on, which the details and action tests rely on.
            assertTrue(screen, screen.contains("activityListView: 17 rows"));
            assertTrue(screen, screen.contains("[0] functionNameTxt: \"Transfer inside the bank\" | referenceNumberTxt: \"M01MON35-250301000101\""));
            assertTrue(screen, screen.contains("[2] functionNameTxt: \"Cheque book request\""));
        }
    }

    /**
     * Each row opens the details screen of its kind, filled with that activity's details (through
     * what the menu's "Details" runs, without the menu, to keep the test short).
     */
    @Test
    public void eachOfTheSixteenKindsOpensItsDetailsScreen() {
        // One entry per list row, in row order: the simple class name of the details activity, and
        // a field its screen must show or null to skip the field checks.
        String[][] kinds = {
            {"WorkflowDetailsDad40", "beneficiaryName: \"Ahmad Saleh\""},
            {"WorkflowDetailsDad41", "targetAmountTV: \"210.97\""},
            {"WorkflowDetailsDad42", "chequeBookTxt: \"Cheque book of 25 leaves\""},
            {"WorkflowDetailsDad43", "standingInstructionAccountTxt: \"0101/0400500/JOD/004/001\""},
            {"WorkflowDetailsDad44", "streetTxt: \"Mecca Street\""},
            {"WorkflowDetailsDad45", "benefNameTxt: \"Yousef Amin\""},
            {"WorkflowDetailsDad46", null}, // its screen asks the bank for no details
            {"WorkflowDetailsDad47", "companyTxt: \"Khoury Trading Co.\""},
            {"WorkflowDetailsDad48", "swiftCodeTxt: \"COBADEFFXXX\""},
            {"WorkflowDetailsDad50", "totalAmountLTv: \"901.500\""},
            {"WorkflowDetailsDad52", "beneficiaryNameTxt: \"Rana Khoury\""},
            {"WorkflowDetailsDad53", "accountTypeTxt: \"Savings Account\""},
            {"WorkflowDetailsDad57", "email: \"hans.weber@mail.example\""},
            {"WorkflowDetailsDad59", "billerCodeLabel: \"Orange Jordan\""},
            {"WorkflowDetailsDad64", "cardNumberTxt: \"Visa Gold 4412\""},
            {"WorkflowDetailsDad65", "companyTxt: \"Jawwal\""},
        };
        try (Phone phone = Phone.boot()) {
            openList(phone);
            // The same Workflow instance is kept and its openActivityDetails called with each row
            // index, instead of a long press and the menu.
            Workflow list = (Workflow) phone.activity();
            for (int row = 0; row < kinds.length; row++) {
                list.openActivityDetails(row);
                String screen = phone.step("wait");
                // The class is read after the wait step, so a row that opened the wrong screen
                // fails here before its content is checked.
                assertEquals(screen, kinds[row][0], phone.activity().getClass().getSimpleName());
                if (kinds[row][1] != null) {
                    // The reference suffix is 101 plus the row: row 0 looks for -250301000101 and
                    // row 15 for -250301000116; the trailing quote stops a longer number from
                    // matching.
                    assertTrue(screen, screen.contains("-250301000" + (101 + row) + "\""));
                    assertTrue(screen, screen.contains(kinds[row][1]));
                }
            }
        }
    }

    @Test
    public void theDetailsOfAnActivityNoLongerPendingShowTheBanksError() {
        try (Phone phone = Phone.boot()) {
            openList(phone);
            // The activity is built by hand rather than taken from the list, with only a function
            // code and process id 201 set. It is handed to the first details screen through the DT
            // and userRole extras.
            WorkflowDT gone = new WorkflowDT();
            gone.setActFunctionCode("M01MON35");
            gone.setProcessID("201");
            String screen = phone.start(new Intent(RuntimeEnvironment.getApplication(), WorkflowDetailsDad40.class)
                    .putExtra("DT", gone).putExtra("userRole", "1"));
            assertTrue(screen, screen.contains("This activity is no longer waiting for approval."));
        }
    }

    @Test
    public void anApprovedTransferLeavesTheListAndMovesTheMoney() {
        try (Phone phone = Phone.boot()) {
            openList(phone);
            // Approval goes through the details screen: the long press opens the row's menu, and
            // Details opens the screen that holds approveBtn.
            phone.step("longpress activityListView 0");
            phone.step("tap \"Details\"");
            String screen = phone.step("tap approveBtn");
            assertTrue(screen, screen.contains("M01MON35-250301000101: approved."));
            // Confirming the result dialog returns to the list, now one row short.
            screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("activityListView: 16 rows"));
            assertFalse(screen, screen.contains("M01MON35-250301000101"));
            // Going back from the list lands on MainDashboard, where the account row is read after
            // the approval.
            screen = phone.step("back");
            assertTrue(phone.activity() instanceof MainDashboard);
            assertTrue(screen, screen.contains("\"040101005004001000001\" | accountDescTV: \"Current Account\" | accountBalanceTV: \"11,750.000\""));
        }
    }

    @Test
    public void aRejectedTransferLeavesTheListAndMovesNoMoney() {
        try (Phone phone = Phone.boot()) {
            openList(phone);
            phone.step("longpress activityListView 1");
            // Unlike approval and deletion, the rejection is picked straight from the long-press
            // menu without opening the details screen.
            String screen = phone.step("tap \"Reject\"");
            assertTrue(screen, screen.contains("M01MON60-250301000102: rejected."));
            screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("activityListView: 16 rows"));
            assertFalse(screen, screen.contains("M01MON60-250301000102"));
            screen = phone.step("back");
            assertTrue(screen, screen.contains("accountBalanceTV: \"12,000.000\"") && screen.contains("accountBalanceTV: \"3,500.00\""));
        }
    }

    @Test
    public void aDeletedActivityLeavesTheList() {
        try (Phone phone = Phone.boot()) {
            openList(phone);
            phone.step("longpress activityListView 2");
            phone.step("tap \"Details\"");
            // Deletion, like approval, uses a button on the details screen.
            String screen = phone.step("tap deleteBtn");
            assertTrue(screen, screen.contains("M01CHQ10-250301000103: deleted."));
            screen = phone.step("dialog positive");
            assertTrue(screen, screen.contains("activityListView: 16 rows"));
            assertFalse(screen, screen.contains("M01CHQ10-250301000103"));
        }
    }

    @Test
    public void anApprovalTheAccountCannotCoverIsRefusedAndStaysPending() {
        try (Phone phone = Phone.boot()) {
            openList(phone);
            // Row 16 is the last of the 17 rows.
            phone.step("longpress activityListView 16");
            String screen = phone.step("tap \"Approve\"");
            assertTrue(screen, screen.contains("The available balance of the account is not enough for this transaction."));
            // Once the refusal is dismissed, the list is opened again with the start command. It
            // must still hold 17 rows, because the refused activity stays pending.
            phone.step("tap dialogOKBtn");
            assertTrue(phone.screen(), phone.step(WORKFLOW).contains("activityListView: 17 rows"));
        }
    }

    /** The list offers its menu only when it holds activities: a customer with none gets nothing to approve. */
    @Test
    public void withNothingListedALongPressOffersNoApproval() {
        try (Phone phone = Phone.boot()) {
            // This user has nothing pending, so the list shows a single placeholder row with the
            // no-data text instead of being empty.
            LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            String screen = phone.step(WORKFLOW);
            assertTrue(screen, screen.contains("[0] functionNameTxt: \"No data found.\""));
            screen = phone.step("longpress activityListView 0");
            // The screen text would hold "-- dialog" if the long press on the placeholder had
            // opened the menu.
            assertFalse(screen, screen.contains("-- dialog"));
        }
    }
}
