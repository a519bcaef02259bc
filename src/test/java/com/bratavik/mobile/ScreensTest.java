/*
 * Opens every activity listed in the manifest, each as its own parameterized case named by its
 * simple class name. A case boots a Phone, signs in unless the screen is in BEFORE_SIGN_IN, builds
 * an explicit intent, fills it through putUsualExtras, starts it, and checks both the top
 * activity's class and that its content holds one of the app's own views. The data objects in the
 * extras come from JSON through dto and list, and account-bound values come from the accounts the
 * dashboard holds after sign-in.
 */
package com.bratavik.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.dt.BranchCustomDT;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.home.LoginPageTest;
import com.bratavik.mobile.fdid.dt.ValidateFdidRespDt;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.AliasType;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ConfirmRegCliqResp;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ConfCliqResp;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupAccounts;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.PurpInfo;
import com.bratavik.mobile.iburaq.qr.dt.QrGenerationReqDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.RTPValidationRespDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.TraPurp;
import com.bratavik.mobile.iburaq.requesttopay.dt.ValidatePendingRespDt;
import com.bratavik.mobile.palpay.dt.ConfirmBillsPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmBillsPaymentRespDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.DealerProduct;
import com.bratavik.mobile.palpay.dt.DuePaymentsRespDT;
import com.bratavik.mobile.palpay.dt.Payments;
import com.bratavik.mobile.palpay.dt.SubmitPaymentReqDT;
import com.bratavik.mobile.palpay.dt.SubmitPaymentRespDT;
import com.bratavik.mobile.palpay.dt.SubmitVoucherReqDT;
import com.bratavik.mobile.palpay.dt.SubmitVoucherRespDT;
import com.bratavik.mobile.palpay.dt.Vendor;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.registrationusers.ImageDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepOneReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepOneRespDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepTwoRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalSuccReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import app.atm.locator.ToolbarActivity;
import app.base.DrawerActivity;
import app.util.Base64Helper;
import app.remittance.BulkUploadResponse;
import app.remittance.FileDetail;
import app.remittance.OtpFileTransferRequest;
import device.Phone;

/**
 * Each screen registered in the manifest opens, started as its callers start it (with the extras
 * they put, the data in them as the bank would answer), and shows its own layout. The screens the
 * login page leads to open before sign-in; the others after the seed customer signs in.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /**
     * "{1}" names each case after the second row element, the simple class name, so a failing case
     * reads e.g. "LoginPage".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> screens() throws Exception {
        // The path is relative, so it resolves against the working directory, which must be the
        // module folder holding src; getElementsByTagName returns every activity element in
        // document order.
        NodeList activities = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("activity");
        List<Object[]> screens = new ArrayList<>();
        for (int i = 0; i < activities.getLength(); i++) {
            // The factory is not namespace aware by default, so the attribute is found by its
            // literal prefixed name. The value must be fully qualified, since it becomes the
            // intent's class name and is compared with the started activity's class name.
            String name = ((Element) activities.item(i)).getAttribute("android:name");
            // Keeps what follows the last dot, e.g. "home.LoginPage" becomes "LoginPage"; a name
            // without a dot is kept whole, since lastIndexOf gives -1 and the substring starts at
            // 0.
            screens.add(new Object[] {name, name.substring(name.lastIndexOf('.') + 1)});
        }
        return screens;
    }

    /** Screens of the login page and those it leads to, opened before sign-in. */
    private static final List<String> BEFORE_SIGN_IN = Arrays.asList("Splash", "LoginPage", "Home", "WelcomePage",
            "FdidAuth", "FdidAuthSuccess", "UserRegistration", "UserRegistrationOTP", "UserRegistrationConf",
            "UserRegistrationSucc", "BranchesList", "ImageList", "FAQs", "FAQsResponse", "LocatorTabActivity",
            "ATMDetails", "BranchDetails", "Maps", "BankInfo", "CurrencyTabActivity");

    /**
     * One beneficiary, shared by BeneficiaryDetails and the local and international confirmation
     * screens; the single quotes and unquoted keys are read by Gson's lenient parser.
     */
    private static final String BENEFICIARY = "{beneficiaryId:'7', beneficiaryName:'Khalid Omar', beneficiaryNick:'Khalid',"
            + " beneficiaryAccount:'010101003004001000002', ibanBbanNum:'JO71BKEX0010101003004001000002', beneficiaryCat:'1',"
            + " beneficiaryCatDesc:'Family', addByAcctIbanFlag:'1', currencyCode:'JOD', currencyDesc:'Jordanian Dinar',"
            + " beneficiaryAddress1:'Amman', bankName:'Example Bank', bankNumber:'0101', bankBIC:'BKEXJOAX', country:'JO',"
            + " countryDesc:'Jordanian', clearingCode:'', requestDate:'01/03/2025'}";
    /**
     * One bill, put inside the inquiry response and also passed alone as the inquired or selected
     * bill; lower and upper both equal the due amount.
     */
    private static final String BILL = "{billNo:'20250301', custName:'Ahmad Saleh', dueAmount:'25.500', feesAmt:'0.250',"
            + " freeText:'March bill', lower:'25.500', upper:'25.500', serviceType:'Electricity', mCurrency:'JOD', allowPart:false}";
    /**
     * The charges add up as sent: 2.000 + 5.000 + 0.320 = 7.320 in total charges, and 100.000 +
     * 7.320 = 107.320 debited.
     */
    private static final String CHARGES = "{transferAmountFormatted:'100.000', transferCurrencyDescription:'Jordanian Dinar',"
            + " paymentCurrencyDescription:'Jordanian Dinar', chargeCurrencyDescription:'Jordanian Dinar', exchangeRate:'1',"
            + " debitIbanBban:'JO92BKEX0010101002004001000001', bankCommisionCharges:'2.000', branchCommisionCharges:'0.000',"
            + " correspondingCharges:'0.000', exchangeCharges:'0.000', exchangePermitCharges:'0.000', postTelexCharges:'0.000',"
            + " stampsCharges:'0.000', swiftCharges:'5.000', vatCharges:'0.320', totalCharges:'7.320',"
            + " totalDebitAmount:'107.320', totalPayAmnt:'100.000', otpFlag:false}";
    /** A local or international transfer as TransferLocal and TransferInternational send it (the remarks' name, the credit account). */
    private static final String TRANSFER_REQUEST = "{beneficiaryName:'Khalid Omar', beneficiaryNickName:'Khalid',"
            + " beneficiaryAddress:'Amman', beneficiaryBankName:'Example Bank', beneficiaryBankCode:'0101',"
            + " beneficiaryBicCode:'BKEXJOAX', beneficiaryCat:'1', beneficiaryCountry:'JO', beneficiaryId:'7',"
            + " creditAccount:'%2$s', chargeType:'OUR', %1$s:'Rent', sourceNarr:'Rent March',"
            + " saveBeneficiary:'0', traType:'105', transferAmount:'100', transferCurrency:'JOD'}";
    /**
     * Its validator allows 6 to 10 digits, which the subscription number 1234567 given below
     * satisfies; the agreement is a nested object, whose keys dto does not check.
     */
    private static final String VENDOR = "{id:'12', name:'Gaza Electricity', logoUrl:'', currency:'ILS', fieldLabel:'Subscription number',"
            + " fieldValidator:'^[0-9]{6,10}$', validatorExplanation:'6 to 10 digits', paymentType:'1',"
            + " agreement:{serviceType:'1', minValue:'1', maxValue:'1000', currency:'ILS', isoCurrency:'ILS', requireCustomerId:false,"
            + " hasMinMaxPayment:'1', requriresAmountInQuery:'0', amountIsAcumulative:'0', requriresQueryAuth:'0', hasQueryCommission:'0'}}";
    /**
     * The totals agree with each other: 50.00 + 0.50 = 50.50, and 50.50 × 0.2000 = 10.100 as the
     * equivalent amount.
     */
    private static final String PAYMENT_CONFIRMATION = "{otpFlag:false, formatedAmt:'50.00', formatedComm:'0.50',"
            + " totFormated:'50.50', exchRate:'0.2000', totEquFormated:'10.100', fromCurDesc:'Jordanian Dinar',"
            + " toCurDesc:'Israeli Shekel', commission:'0.50', commissionOn:'1', bankCommission:'0.000',"
            + " dealerInfoResponse:[]}";
    /**
     * One transaction, used by the pending request-to-pay screen and by both the recall and the
     * return screens.
     */
    private static final String TXN = "{amount:'40.000', currency:'JOD', dbtrAcct:'JO92BKEX0010101002004001000001',"
            + " cdtrAcct:'JO71BKEX0010101003004001000002', cdtrName:'Khalid Omar', orgnlReqId:'RTP123', orgnlTxnId:'TXN123',"
            + " instructionId:'INS123', txnDir:'O', txnType:'013', txnStatus:'ACSC'}";

    /**
     * targetAmount is due plus fees: 25.500 + 0.250 = 25.750.
     */
    private static final String BILL_CONFIRMATION = "{currDesc:'Jordanian Dinar', custName:'Ahmad Saleh', cxrRate:'1',"
            + " dueAmount:'25.500', feesAmount:'0.250', freeText:'March bill', paidAmountFormat:'25.500', targetAmount:'25.750',"
            + " toCurDesc:'Jordanian Dinar', validationCode:'V1'}";
    /**
     * Holds exactly one closing brace, so the replace for RequestToPayConf below appends its two
     * extra keys at the end of the object.
     */
    private static final String CLIQ_VALIDATION = "{errorCode:'0', exchRate:'1', payAmt:'40.000', debCurrAltCode:'JOD',"
            + " creCurrAltCode:'JOD', creCur:'JOD', crCusName:'Khalid Omar', bicCode:'BKEXJOAX', procData:'P1', otpFlag:true}";
    /**
     * Used both inside the due-payments response and alone as the bill being paid.
     */
    private static final String DUE_PAYMENT = "{totalAmount:'50', billAmount:'50', minDueAmount:'10', maxDueAmount:'50',"
            + " commission:'0.5', commissionOn:'1', payeeRef:'P1', paymentDate:'2025-03-01', billingCycle:'2025-02', bankcommission:'0'}";
    /**
     * One voucher product, the same for the voucher confirmation and success screens.
     */
    private static final String VOUCHER = "{id:'7', name:'Mobile card 50', sellPrice:'50'}";
    /** The function code of the approval that each details screen shows (Workflow picks the screen by it). */
    private static final Map<String, String> APPROVALS = new HashMap<>();

    static {
        // Flat pairs of screen suffix and function code, e.g. "40" with "M01MON35"; the array must
        // keep an even length, or the loop below reads past its end.
        String[] codes = {"40", "M01MON35", "41", "M01MON60", "42", "M01CHQ10", "43", "M20STI10", "44", "M03PER20",
            "45", "I11PAY10", "46", "M12BIL10", "47", "M12SAL10", "48", "M11REM50", "50", "C01UMP10", "52", "M11MON70",
            "53", "M01OAC10", "57", "M09REM40", "59", "M26FBP10", "64", "M19SCC10", "65", "M25PAL30"};
        // Steps two at a time, so "40" becomes the key "WorkflowDetailsDad40" mapped to
        // "M01MON35".
        for (int k = 0; k < codes.length; k += 2) APPROVALS.put("WorkflowDetailsDad" + codes[k], codes[k + 1]);
    }

    /**
     * The fully qualified class name, used for the intent and for the class check.
     */
    private final String screen;
    /**
     * The simple name; BEFORE_SIGN_IN, the Splash checks and the switch in putUsualExtras all go
     * by it.
     */
    private final String name;

    /**
     * Called once per row of screens(), with the row's two elements in order.
     */
    public ScreensTest(String screen, String name) {
        this.screen = screen;
        this.name = name;
    }

    @Test
    public void opensAndShowsItsLayout() {
        // The Phone is closed when the case ends, including when an assertion fails.
        try (Phone phone = Phone.boot()) {
            // Screens outside BEFORE_SIGN_IN need a signed-in session, so the seed customer signs
            // in first through LoginPageTest.logIn.
            if (!BEFORE_SIGN_IN.contains(name)) {
                LoginPageTest.logIn(phone, "AHMAD01", "Pass@123");
            }
            // Also the failure message of both assertions below; for Splash it stays what the
            // phone shows right after boot.
            String shown = phone.screen();
            // Splash opens by itself at boot, so it gets no intent.
            if (!name.equals("Splash")) {
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
                // the accounts as the bank gave them to the dashboard after sign-in
                putUsualExtras(intent, phone.activity() instanceof MainDashboard ? ((MainDashboard) phone.activity()).accounts : null);
                // Replaced by what start reports for the started screen.
                shown = phone.start(intent);
            }
            Activity top = phone.activity();
            // Splash is the phone's launcher screen: it opens at boot and hands on to the login page
            String expected = name.equals("Splash") ? "com.bratavik.mobile.home.LoginPage" : screen;
            // The three-argument form takes message, expected, actual; with nothing on top the
            // actual value is null and the check fails.
            assertEquals(shown, expected, top == null ? null : top.getClass().getName());
            // the screen's own layout: inside the drawer or under the toolbar for the screens built on those, else the content
            ViewGroup content = top.findViewById(top instanceof DrawerActivity ? R.id.drawer_content
                    : top instanceof ToolbarActivity ? R.id.toolbar_content : android.R.id.content);
            // The container must have a first child, and that child or a view inside it must carry
            // one of the app's ids.
            assertTrue(shown, content.getChildCount() > 0 && showsAppView(content.getChildAt(0)));
        }
    }

    /** True when the view or one inside it is one of the app's own (its id is in the app's package). */
    private static boolean showsAppView(View view) {
        // Resource ids carry their package in the top byte, and the app's own use 0x7f; the
        // unsigned shift matters, since View.NO_ID (-1) shifted this way gives 0xff, never 0x7f.
        if (view.getId() >>> 24 == 0x7f) return true;
        if (view instanceof ViewGroup) {
            // Depth first, returning at the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsAppView(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The extras that the screen's callers put, as the screen reads them. */
    private void putUsualExtras(Intent i, ArrayList<AccountDT> accounts) {
        // The first account; null before sign-in, so the cases for BEFORE_SIGN_IN screens never
        // read it.
        AccountDT account = accounts == null ? null : accounts.get(0);
        // A screen with no case here, and no WorkflowDetailsDad prefix in the default branch,
        // opens with no extras.
        switch (name) {
            // accounts
            case "AccountDetails":
                // The screen takes the account object itself, not its number.
                i.putExtra("DT", account);
                break;
            case "Charts":
                i.putExtra("AccountNumber", account.getAccountNumber());
                break;
            case "TransactionHistory":
                // Under "AccountNum" here but "AccountNumber" for Charts; each screen gets the key
                // it reads.
                i.putExtra("AccountNum", account.getAccountNumber());
                break;
            case "QRCode":
                // Number, English description and IBAN of the first account.
                i.putExtra("AccountNumber", account.getAccountNumber()).putExtra("AccountDesc", account.getDesEng())
                        .putExtra("IBAN", account.getIbanBan());
                break;
            case "AccountsList":
                // Lists the accounts that can be debited, with position 0 selected.
                i.putExtra("Method", "accountsToBeDebited").putExtra("positionFrom", 0);
                break;
            case "MainDashboard":
                i.putExtra("indicator", "AccountsOnly");
                break;
            case "MainMenu":
                // Five titles and five icons, kept at the same length, together with the whole
                // account list and position 0 picking the first account.
                i.putExtra("titles", new String[] {"Details", "QR code", "Between my accounts", "Inside the bank", "Rename"})
                        .putExtra("icons", new int[] {R.drawable.ic_account, R.drawable.ic_account, R.drawable.ic_transfer,
                                R.drawable.ic_transfer, R.drawable.ic_account})
                        .putExtra("acc", accounts).putExtra("pos", 0);
                break;
            case "OptionsMenu":
                // The titles come from a string-array resource of the app; the icons are five
                // copies of one drawable.
                i.putExtra("titles", RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.iBURAQ_history_menu_new))
                        .putExtra("icons", new int[] {R.drawable.ic_history, R.drawable.ic_history, R.drawable.ic_history,
                                R.drawable.ic_history, R.drawable.ic_history})
                        .putExtra("indicator", "iBURAQHistory");
                break;
            case "TransactionHistoryTab":
                i.putExtra("AccountNum", account.getAccountNumber()).putExtra("DesEng", account.getDesEng());
                break;
            case "TransactionDetails":
                // One account transaction built from JSON, shown against the first account's
                // number.
                i.putExtra("DT", dto(TransactionDT.class, "{transactionDate:'02/03/2025', theDate:'02/03/2025',"
                        + " transactionAmount:'25.000', debitAmount:'25.000', creditAmount:'0.000', remarks:'ATM withdrawal'}"))
                        .putExtra("AccountNum", account.getAccountNumber());
                break;
            case "RenameAccount":
            case "TransferBetweenMyAccount":
            case "TransferInsideTheBank":
            case "TransferLocal":
            case "TransferInternational":
                // These five screens open as from an account's quick action, so each gets the flag
                // plus the account's description, number and currency.
                i.putExtra("addAccountFromQuickAction", true).putExtra("AccountDesc", account.getDesEng())
                        .putExtra("AccountNumber", account.getAccountNumber()).putExtra("currencyCode", account.getCurrencyCode());
                break;
            case "RenameAccountConf":
                // A result screen gets the new and current nicknames, the account, and an error
                // code with its message.
                i.putExtra("newNik", "Daily").putExtra("currentNik", account.getDesEng())
                        .putExtra("AccountNumber", account.getAccountNumber()).putExtra("accountName", account.getDesEng())
                        .putExtra("errorMessage", "The account was renamed").putExtra("errorCode", "0");
                break;
            case "PasswordTipsPopup":
                // Built with list, so unlike dto its keys are not checked against the class's
                // fields.
                i.putExtra("DT", list(TextTabAllParamsDT.class, "[{tabEnt:'400', description:'Jordanian Dinar', currencyCode:'JOD'},"
                        + " {tabEnt:'840', description:'US Dollar', currencyCode:'USD'}]"));
                break;

            // transfers
            case "Banks":
                // Type "4", the same code NewBeneficiaryLocal is given below.
                i.putExtra("bankType", "4").putExtra("beneficiaryType", "4");
                break;
            case "Branches":
            case "BranchesList":
                // Both screens take the same one-branch list under "DT".
                i.putExtra("DT", list(BranchDT.class, "[{branchCode:'0101', branchName:'Main Branch', address:'King Hussein Street, Amman'}]"));
                break;
            case "TransferBetweenMyAccountConf":
                // Reads the first two accounts, so the seed customer must have at least two; the
                // target amount follows the rate, 100 / 0.7090 ≈ 141.04.
                i.putExtra("TraDT", dto(TransBetAccountConfRespDT.class, "{transferAmountFormatted:'100.000', transferAmount:'100',"
                        + " debitCurrencyCode:'JOD', debitCurrencyDescription:'Jordanian Dinar', creditCurrencyDescription:'US Dollar',"
                        + " exchangeRate:'0.7090', targetAmount:'141.04', remarks:'Savings', secCodePassType:'1', otpFlag:false}"))
                        .putExtra("fromAccountName", accounts.get(0).getDesEng()).putExtra("fromAccountNumber", accounts.get(0).getAccountNumber())
                        .putExtra("toAccountName", accounts.get(1).getDesEng()).putExtra("toAccountNumber", accounts.get(1).getAccountNumber())
                        .putExtra("transferAmount", "100");
                break;
            case "TransferBetweenMyAccountSucc":
                // Also needs two accounts, the first as source and the second as destination.
                i.putExtra("TraDTs", dto(TransBetAccountSuccRespDT.class, "{transAmountFormatted:'100.000', targetAmountFormatted:'141.04',"
                        + " debitCurrencyDescription:'Jordanian Dinar', creditCurrencyDescription:'US Dollar', exchangeRate:'0.7090',"
                        + " remark:'Savings', traDate:'02/03/2025', traSeq:'4471'}"))
                        .putExtra("fromAccountNumber", accounts.get(0).getAccountNumber())
                        .putExtra("toAccountNumber", accounts.get(1).getAccountNumber()).putExtra("errorMessage", "Transfer done");
                break;
            case "TransferInsideTheBankConf":
                // Account and IBAN numbers go through sent, in the Base64 form requests carry them
                // in, while amount and remarks stay plain.
                i.putExtra("traDT", dto(TransInsideConfReqDT.class, "{beneficiaryName:'Khalid Omar', beneficiaryNick:'Khalid',"
                        + " addByAcctIbanFlag:'1', creditAccount:'" + sent("010101003004001000002") + "', creditIbanBban:'"
                        + sent("JO71BKEX0010101003004001000002") + "', debitAccount:'" + sent(account.getAccountNumber()) + "',"
                        + " transferAmount:'100', remarks:'Rent', newBenfFlag:'0', saveBeneficiary:'0'}"))
                        .putExtra("traDTResp", dto(TransInsideConfRespDT.class, "{transferAmountFormatted:'100.000',"
                        + " debitCurrencyDescription:'Jordanian Dinar', creditCurrencyDescription:'Jordanian Dinar', exchangeRate:'1',"
                        + " targetAmount:'100.000', otpFlag:false}"))
                        .putExtra("BeneficiaryCat", "1").putExtra("currencyCode", "JOD");
                break;
            case "TransferInsideTheBankSuccess":
                // The same encoded numbers as the confirmation, plus the success response's
                // amounts and reference.
                i.putExtra("traDT", dto(TransInsideSuccReqDT.class, "{beneficiaryName:'Khalid Omar', beneficiaryNick:'Khalid',"
                        + " addByAcctIbanFlag:'1', creditAccount:'" + sent("010101003004001000002") + "', debitAccount:'"
                        + sent(account.getAccountNumber()) + "', remarks:'Rent'}"))
                        .putExtra("traDTsResp", dto(TransInsideSuccRespDT.class, "{transAmountFormatted:'100.000', targetAmountFormatted:'100.000',"
                        + " debitCurrencyDescription:'Jordanian Dinar', creditCurrencyDescription:'Jordanian Dinar', exchangeRate:'1',"
                        + " traDate:'02/03/2025', traSeq:'4472'}"))
                        .putExtra("errorMessage", "Transfer done");
                break;
            case "TransferLocalConf":
            case "TransferInternationalConf":
                // Local and international confirmation share these extras; the request is built
                // twice, with the narrative under "remarks" for one form and under
                // "paymentDetails" for the other.
                i.putExtra("BenDT", dto(BeneficiaryDT.class, BENEFICIARY)).putExtra("TraDT", dto(TransLocalConfRespDT.class, CHARGES))
                        .putExtra("transferDT", dto(TransLocalConfReqDT.class, transferRequest("remarks")))
                        .putExtra("internationalTransDT", dto(TransLocalSuccReqDT.class, transferRequest("paymentDetails")))
                        .putExtra("chargeTypeDesc", "Ours").putExtra("currencyCode", "JOD").putExtra("transferAmount", "100")
                        .putExtra("fromAccountNumber", account.getAccountNumber()).putExtra("fromAccountName", account.getDesEng())
                        .putExtra("transferPurposeCode", "01").putExtra("transferPurposeDesc", "Family support")
                        .putExtra("traType", "105").putExtra("attachmentCB", false);
                break;
            case "TransferLocalSuccess":
            case "TransferInternationalSuccess":
                // The same charges go under two keys and the same request under two more, so one
                // set of extras serves both success screens.
                i.putExtra("TraDTs", dto(TransLocalConfRespDT.class, CHARGES)).putExtra("respTraDTs", dto(TransLocalConfRespDT.class, CHARGES))
                        .putExtra("reqTransferDT", dto(TransLocalConfReqDT.class, transferRequest("remarks")))
                        .putExtra("reqTraDTs", dto(TransLocalConfReqDT.class, transferRequest("remarks")))
                        .putExtra("chargeTypeDesc", "Ours").putExtra("sourceNarr", "Rent March").putExtra("paymentDetails", "Rent")
                        .putExtra("transferPurposeDesc", "Family support").putExtra("fromAccountNumber", account.getAccountNumber())
                        .putExtra("traType", "105").putExtra("benCutDesc", "Family").putExtra("errorCode", "0")
                        .putExtra("errorMessage", "Transfer sent").putExtra("attachmentCB", false);
                break;

            // beneficiaries
            case "Beneficiaries":
            case "NewBeneficiaryInsideTheBank":
                // Type "1" here, "4" for the local case and "2" for the international case that
                // follow.
                i.putExtra("beneficiaryType", "1");
                break;
            case "NewBeneficiaryLocal":
                i.putExtra("beneficiaryType", "4");
                break;
            case "NewBeneficiaryInternational":
                i.putExtra("beneficiaryType", "2");
                break;
            case "BeneficiaryDetails":
                // The shared beneficiary, under the inside-the-bank type.
                i.putExtra("DT", dto(BeneficiaryDT.class, BENEFICIARY)).putExtra("beneficiaryType", "1");
                break;
            case "BranchesCustom":
                i.putExtra("DT", list(BranchCustomDT.class, "[{braCode:'0101', braDesc:'Main Branch'}]"));
                break;
            case "NewBeneficiaryInsideTheBankSucc":
                // Unlike the transfer requests above, the account number and IBAN here go plain,
                // not through sent.
                i.putExtra("DT", dto(BenefInsideReqDT.class, "{beneficiaryName:'Khalid Omar', beneficiaryNick:'Khalid',"
                        + " beneficiaryAccount:'010101003004001000002', ibanBbanNum:'JO71BKEX0010101003004001000002',"
                        + " addByAcctIbanFlag:'1', beneficiaryCat:'1'}")).putExtra("errorMessage", "The beneficiary was added")
                        .putExtra("accountNumberFormat", "0101 010030 0400 1000002").putExtra("beneficiaryType", "1")
                        .putExtra("benCutDesc", "Family").putExtra("benefTypeFlag", true).putExtra("benefTypeLabel", "Beneficiary type");
                break;
            case "NewBeneficiaryLocalSucc":
            case "NewBeneficiaryInternationalSucc":
                // One case for both screens; the type follows the name, "4" when it contains
                // "Local", else "2".
                i.putExtra("DT", dto(BeneficiaryReqDT.class, "{beneficiaryName:'Khalid Omar', beneficiaryNick:'Khalid',"
                        + " beneficiaryAccount:'JO71BKEX0010101003004001000002', beneficiaryAddress1:'Amman', bankName:'Example Bank',"
                        + " bankBIC:'BKEXJOAX', bankNumber:'0101', beneficiaryCat:'1', country:'JO'}")).putExtra("errorMessage", "The beneficiary was added")
                        .putExtra("beneficiaryType", name.contains("Local") ? "4" : "2").putExtra("countryName", "Jordan")
                        .putExtra("clearingCode", "").putExtra("clearingNum", "").putExtra("benCutDesc", "Family")
                        .putExtra("flag", true).putExtra("benTypeFlag", true).putExtra("benefTypeLabel", "Beneficiary type");
                break;

            // cheques
            case "ChequeBookRequestConf":
            case "ChequeBookRequestSucc":
                // Left without its closing brace so each form below can end it: the request form
                // closes at once, the success form adds the receiver's name first.
                String chequeBooks = "{accountNumber:'" + account.getAccountNumber() + "', chequeBookCode:'25', numOfChequeBookTxt:'1'";
                // Conf and Succ share every extra except the request object under "DT".
                i.putExtra("ChequeDT", dto(ChequeBookFeesRespDT.class, "{commission:'2.000', otpFlag:false}"))
                        .putExtra("DT", name.endsWith("Conf") ? dto(ChequeBookFeesReqDT.class, chequeBooks + "}")
                                : dto(ChequeBookSuccReqDT.class, chequeBooks + ", receiverName:'Ahmad Saleh'}"))
                        .putExtra("ACCOUNT_DESC", account.getDesEng()).putExtra("accountNumber", account.getAccountNumber())
                        .putExtra("branchCode", "0101").putExtra("branchName", "Main Branch")
                        .putExtra("chequeBookDesc", "25 leaves").putExtra("receiverName", "Ahmad Saleh")
                        .putExtra("errorMessage", "The request was sent");
                break;
            case "PostDateBookRequestData":
                // A post-dated cheque drawn on the first account.
                i.putExtra("DT", dto(PostDateChequeSuccRespDT.class, "{accountNo:'" + account.getAccountNumber() + "', docNum:'100045',"
                        + " curCode:'JOD', traAmt:'300.000', chequeDate:'01/04/2025', traDate:'02/03/2025', proDate:'01/04/2025',"
                        + " proCode:'1', draName:'Omar Haddad', draOnBraCode:'0102', bankName:'Example Bank'}"));
                break;

            // loans
            case "LoanDetails":
            case "LoanInstallments":
                // Both loan screens take the same loan, with 48 installments of which 10 are
                // settled.
                i.putExtra("DT", dto(LoanDT.class, "{refKey:'LN0101001', branchCode:'0101', custNo:'0100200',"
                        + " loanDescription:'Car loan', loanLedgerDesc:'Consumer loans', amount:'12,000.000',"
                        + " numberOfInstallment:'48', numberOfSettledIns:'10'}"));
                break;

            // eFawateerCom
            case "Billers":
                // Billers of category "1".
                i.putExtra("categoryCode", "1");
                break;
            case "EfawaterComHistBills":
                // A biller and billing number, with the index passed as the string "0".
                i.putExtra("index", "0").putExtra("billerCode", "24").putExtra("billerDesc", "Electricity company")
                        .putExtra("serviceType", "Electricity").putExtra("billingNo", "1234567");
                break;
            case "EfawaterComInquiryActivity":
                // Opened as from the registered bills page.
                i.putExtra("DT", dto(MyWcBills.class, "{billerCode:'24', billerDesc:'Electricity company', billingNo:'1234567',"
                        + " nickname:'Home', serviceType:'Electricity'}")).putExtra("fromRegisterBillsPage", true);
                break;
            case "EfawaterComInquiryList":
            case "EfawaterComPayBills":
                // The inquiry response holds BILL in its list and the same bill goes alone as
                // "InqDT"; dto compares only the response's own keys, not those of the bill inside
                // it.
                i.putExtra("DT", dto(BillInquiryRespDT.class, "{inqRefNo:'INQ1', wcBillInquiryList:[" + BILL + "]}"))
                        .putExtra("InqDT", dto(MyWcBill.class, BILL))
                        .putExtra("billerCode", "24").putExtra("billerDesc", "Electricity company").putExtra("serviceType", "Electricity")
                        .putExtra("serviceTypeDesc", "Electricity").putExtra("billingNo", "1234567").putExtra("inqRefNo", "INQ1")
                        .putExtra("billNumber", "20250301");
                break;
            case "EfawaterComPayBillsConf":
            case "EfawaterComPayBillsSucc":
                // Each extra picks its class by the name: Conf gets the confirmation request and
                // response, Succ the success pair.
                i.putExtra("payReqDT", name.endsWith("Conf")
                                ? dto(PayBillsConfReqDT.class, "{serviceType:'Electricity', paidAmount:'25.500', feesAmount:'0.250'}")
                                : dto(PayBillsSuccReqDT.class, "{serviceType:'Electricity', accountNum:'" + sent(account.getAccountNumber()) + "'}"))
                        .putExtra("payRespDT", name.endsWith("Conf") ? dto(PayBillsConfRespDT.class, BILL_CONFIRMATION)
                                : dto(PayBillsSuccRespDT.class, "{dueAmountFormat:'25.500', feesAmountFormat:'0.250',"
                                        + " paidAmountFormat:'25.500', totalAmount:'25.750', traId:'889911'}"))
                        .putExtra("myBill", dto(PayBillsConfRespDT.class, BILL_CONFIRMATION))
                        .putExtra("selectedBill", dto(MyWcBill.class, BILL))
                        .putExtra("billerCode", "24").putExtra("billerDesc", "Electricity company").putExtra("serviceType", "Electricity")
                        .putExtra("serviceTypeDesc", "Electricity").putExtra("billingNo", "1234567").putExtra("billNoStr", "20250301")
                        .putExtra("inqRefNo", "INQ1").putExtra("accNum", account.getAccountNumber()).putExtra("currency", "JOD")
                        .putExtra("fromReg", false).putExtra("billNumber", "20250301");
                break;
            case "EfawaterComRegNewBillsSucc":
                // Only the descriptions, billing number and nickname of the registered bill.
                i.putExtra("billerDesc", "Electricity company").putExtra("serviceTypeDesc", "Electricity")
                        .putExtra("billingNo", "1234567").putExtra("billNickname", "Home");
                break;
            case "PrePaidCardConf":
            case "PrePaidCardSucc":
                // The request encodes account and billing numbers through sent, while the
                // "billingNo" extra below carries the plain number.
                i.putExtra("DT", name.endsWith("Conf")
                                ? dto(PayBillsConfReqDT.class, "{accountNum:'" + sent(account.getAccountNumber()) + "', billerCode:'31',"
                                        + " billingNo:'" + sent("0790000001") + "', serviceType:'Prepaid', paidAmount:'10', denomValue:'10', denoFlag:'1', billFlag:'0'}")
                                : dto(PayBillsSuccReqDT.class, "{billingNo:'" + sent("0790000001") + "', dueAmount:'10.000', feesAmount:'0.000',"
                                        + " denomValue:'10', denoFlag:'1', billFlag:'0'}"))
                        .putExtra("DTResp", name.endsWith("Conf") ? dto(PayBillsConfRespDT.class, BILL_CONFIRMATION)
                                : dto(PayBillsSuccRespDT.class, "{dueAmountFormat:'10.000', feesAmountFormat:'0.000', traId:'889912'}"))
                        .putExtra("oldResp", dto(PayBillsConfRespDT.class, BILL_CONFIRMATION))
                        .putExtra("fromAccountName", account.getDesEng()).putExtra("billingNo", "0790000001")
                        .putExtra("billerDesc", "Mobile top-up").putExtra("serviceTypeDesc", "Prepaid")
                        .putExtra("denominationDesc", "10 JOD").putExtra("validationCode", "V1");
                break;

            // sign-in, digital ID and registration
            case "LoginPage":
                // A normal sign-in, unlike the other Key values the password screens get further
                // down.
                i.putExtra("Key", "normalLogin");
                break;
            case "FdidAuth":
            case "FdidRegistrationConf":
                // The digital-ID validation answer, with its matching number and timeout, plus the
                // client id it belongs to.
                i.putExtra("validateFdidRespDt", dto(ValidateFdidRespDt.class, "{fdidNum:'123456', matchingNumber:'42',"
                        + " textMsg:'Choose 42 in the digital ID app', timeOut:'120', traRefNum:'FD1'}")).putExtra("clientID", "AHMAD01");
                break;
            case "FdidAuthSuccess":
            case "FdidRegistrationSuccess":
                // Both result screens read the same error code and message.
                i.putExtra("ERROR_CODE", "0").putExtra("MESSAGE", "Your digital ID is registered");
                break;
            case "UserRegistration":
                // An int here but the String "1" for UserRegistrationSucc; Intent's typed getters
                // do not convert between the two, so each must match what its screen reads.
                i.putExtra("RegistrationFlag", 1).putExtra("PageTitle", R.string.registration);
                break;
            case "UserRegistrationOTP":
            case "UserRegistrationConf":
                // Both later registration steps get the step-one request and response and a
                // step-two response with one image.
                i.putExtra("StepOneRequest", dto(RegistrationStepOneReqDT.class, "{branchCode:'0101', nationalNumber:'9801012345',"
                        + " onlRegForgPassFlag:'1', customerNo:'0100200', functionName:'M01REG10'}"))
                        .putExtra("StepOneResponse", dto(RegistrationStepOneRespDT.class, "{mobileNumberMasked:'9627*****001',"
                        + " otpTimeout:'120', secCodeForTraPass:'1'}"))
                        .putExtra("StepTwoResponse", dto(RegistrationStepTwoRespDT.class, "{images:[{imgID:'1', imgLocation:'1.png'}],"
                        + " imgLocation:'https://bank.example/img/', tip1:'Use letters and digits'}"))
                        .putExtra("PageTitle", R.string.registration).putExtra("CorpFlag", "1").putExtra("OriginalTime", "0")
                        .putExtra("MaskNumber", "9627*****001").putExtra("secCodeTraPass", "1").putExtra("encKey", "K1");
                break;
            case "UserRegistrationSucc":
                i.putExtra("PageTitle", R.string.registration).putExtra("RegistrationFlag", "1");
                break;
            case "ImageList":
                // One image, with the base URL under a key of its own.
                i.putExtra("DT", list(ImageDT.class, "[{imgID:'1', imgLocation:'1.png'}]"))
                        .putExtra("ImagesBaseUrl", "https://bank.example/img/");
                break;

            // information before sign-in
            case "ATMDetails":
                // Six strings without keys, so only their order tells them apart.
                i.putStringArrayListExtra("ATMObj", new ArrayList<>(Arrays.asList("Main Branch ATM", "King Hussein Street, Amman",
                        "JOD", "Y", "31.9540", "35.9107")));
                break;
            case "BranchDetails":
                // Eight values, again told apart only by their order.
                i.putStringArrayListExtra("BranchObj", new ArrayList<>(Arrays.asList("Main Branch", "King Hussein Street, Amman",
                        "+962 6 500 0101", "Sun-Thu 08:30-15:00", "Y", "Y", "31.9539", "35.9106")));
                break;
            case "Maps":
                // The coordinates go as strings, not numbers.
                i.putExtra("latitude", "31.9539").putExtra("longitude", "35.9106").putExtra("LocName", "Main Branch")
                        .putExtra("address", "King Hussein Street, Amman");
                break;
            case "FAQsResponse":
                i.putExtra("question", "How do I register?").putExtra("answer", "Tap Register on the login page.");
                break;
            case "LocatorTabActivity":
                // Both tabs' lists, one ATM and one branch.
                i.putExtra("atmList", list(AtmsDT.class, "[{atmCode:'A01', atmName:'Main Branch ATM', address:'King Hussein Street, Amman',"
                        + " dispCurr:'JOD', onlineDep:'Y', status:'Working', latitude:'31.9540', longitude:'35.9107'}]"))
                        .putExtra("branchList", list(BranchDT.class, "[{branchCode:'0101', branchName:'Main Branch', address:'King Hussein Street, Amman',"
                        + " telNum:'+962 6 500 0101', workHours:'Sun-Thu 08:30-15:00', latitude:'31.9539', longitude:'35.9106'}]"));
                break;
            case "CurrencyTabActivity":
            case "currencies":
                // Built once and put under both keys, since the two currency screens read it under
                // different names.
                Serializable currencies = list(CurrencyDT.class, "[{curCode:'JOD', altCurCode:'400', description:'Jordanian Dinar', buyRate:'1.000',"
                        + " sellRate:'1.000', midRate:'1.000'}, {curCode:'USD', altCurCode:'840', description:'US Dollar',"
                        + " buyRate:'0.7070', sellRate:'0.7110', midRate:'0.7090'}]");
                i.putExtra("currList", currencies).putExtra("DT", currencies);
                break;
            case "WebViewer":
                // The privacy indicator with the URL value as given.
                i.putExtra("indicator", "Privacy").putExtra("URL", "00");
                break;
            case "TermsAndConditions":
                i.putExtra("TermsAndConditions", "By using mobile banking you agree to keep your passwords secret.");
                break;

            // profile and accounts opening
            case "ChangePassword":
                // A password change from inside a signed-in session.
                i.putExtra("Key", "login_in").putExtra("responseKey", "inside");
                break;
            case "ChangePasswordConf":
                // The result of a password change, with an empty session id.
                i.putExtra("errorCode", "0").putExtra("errorMsg", "Your password was changed").putExtra("Key", "login_in")
                        .putExtra("Title", "login_in").putExtra("sessionId", "");
                break;
            case "ForceSetTransPassSucc":
                i.putExtra("errorCode", "0").putExtra("errorMsg", "Your transfer password was set");
                break;
            case "OpenAccountConf":
            case "OpenAccountSuccess":
                // Conf and Success share every extra: a new account with its own currency, opened
                // from the first account, with rate and minimum amount.
                i.putExtra("branchDesc", "Main Branch").putExtra("branchCode", "0101").putExtra("currencyDesc", "US Dollar")
                        .putExtra("currencyCode", "840").putExtra("ledgerDesc", "Savings Account").putExtra("ledgerCode", "8")
                        .putExtra("languageDesc", "English").putExtra("languageCode", "1").putExtra("minAmount", "100")
                        .putExtra("debitAccount", account.getAccountNumber()).putExtra("secCode", "0").putExtra("checkMinAmount", "1")
                        .putExtra("Key", "withAccount").putExtra("exhRate", "0.7090").putExtra("creditCurDesc", "US Dollar")
                        .putExtra("debitCurDesc", "Jordanian Dinar").putExtra("errorMessage", "The account was opened");
                break;

            // CliQ
            case "CliqTransactionHistory":
                // Received history: direction "I" with every status, under the matching page
                // title.
                i.putExtra("txnType", "008").putExtra("txnDir", "I").putExtra("txnStatus", "ALL")
                        .putExtra("pageTitle", R.string.page_title_received_history);
                break;
            case "CliqRegistrationConf":
                // Gets the chosen account object itself, the alias type and a confirmation
                // response.
                i.putExtra("proxyValue", "AHMAD.SALEH").putExtra("selectedAcc", account)
                        .putExtra("selectedProxyType", dto(AliasType.class, "{abrEng:'ALIAS', desEng:'Alias', typeCode:'1', typeDesc:'Alias'}"))
                        .putExtra("response", dto(ConfirmRegCliqResp.class, "{errorCode:'0', otpFlag:true}"));
                break;
            case "SendPaymentSucc":
                i.putExtra("ErrorMessage", "The payment was sent");
                break;
            case "SingleCreditTransferConf":
            case "RequestToPayConf":
                // The two confirm screens share most extras but differ in the purpose class,
                // PurpInfo with userCode or TraPurp with userCode1, and in the response class.
                i.putExtra("selectedAcc", account)
                        .putExtra("selectedPurp", name.startsWith("Single")
                                ? dto(PurpInfo.class, "{tabEnt:'11', catDesc:'Family support', userCode:'11'}")
                                : dto(TraPurp.class, "{tabEnt:'11', catDesc:'Family support', userCode1:'11'}"))
                        .putExtra("selectedBenefBank", dto(ProxyLookupAccounts.class, "{acctId:'JO71BKEX0010101003004001000002',"
                        + " acctName:'Khalid Omar', currencyCd:'JOD', partyBic:'BKEXJOAX'}"))
                        .putExtra("selectedProxyType", "ALIAS").putExtra("proxyValue", "KHALID.OMAR")
                        .putExtra("amount", "40").putExtra("transferUsing", "2").putExtra("narrative", "Family support")
                        .putExtra("ConfCliqResp", name.startsWith("Single")
                                ? dto(ConfCliqResp.class, CLIQ_VALIDATION)
                                : dto(RTPValidationRespDt.class, CLIQ_VALIDATION.replace("}", ", traCurr:'JOD', traPurpDesc:'Family support'}")));
                break;
            case "QRGenerationSuccess":
                // The request's creditor IBAN is the first account's, so it follows the seed data.
                i.putExtra("BASE64_STRING", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
                        .putExtra("QrGenerationReqDt", dto(QrGenerationReqDt.class, "{qrType:'1', qrBody:{qrValue:'00020101',"
                        + " qrHeader:{transactionAmount:'40', transactionCurrency:'400'},"
                        + " merchantAccountInformation:{creditorIban:'" + account.getIbanBan() + "', wallet:false}}}"))
                        .putExtra("AccountDT", account);
                break;
            case "PendingRequestToPayConf":
                // Operation "1" with a validation response whose rejection reasons are empty.
                i.putExtra("TxnDetail", dto(TxnDetail.class, TXN)).putExtra("operationType", "1")
                        .putExtra("response", dto(ValidatePendingRespDt.class, "{traAmount:'40.000', traCurDesc:'JOD',"
                        + " exchangeRate:'1', payAmount:'40.000', debCurDesc:'JOD', rejectionReasons:[], otpFlag:true}"));
                break;
            case "ConfirmRecallReturn":
            case "RecallReturnSucc":
                // Both recall and return screens read the same transaction and message.
                i.putExtra("TxnDetail", dto(TxnDetail.class, TXN)).putExtra("ErrorMessage", "The request was sent");
                break;
            case "BulkPaymentConf":
                // The first account's number appears as the debit account in both the upload
                // response and the request.
                i.putExtra("UploadFileRespDT", dto(BulkUploadResponse.class, "{fileName:'salaries.csv', totalAmount:'1,500.000',"
                        + " currency:'JOD', numberOfTransactions:'3', debitAccount:'" + account.getAccountNumber() + "', otpFlag:true}"))
                        .putExtra("UploadFileReqDT", dto(OtpFileTransferRequest.class, "{uploadType:'1', remark:'March salaries',"
                        + " debitAcct:'" + account.getAccountNumber() + "', otpSession:'2', otpReference:'Salaries'}"));
                break;
            case "TransactionDetailsActivity":
                // One processed file, built with list, so its keys are not checked.
                i.putExtra("FileDetail", list(FileDetail.class, "[{fileId:'F1', fileStatus:'Processed', fileRemarks:'3 payments', fileStatusCode:'1'}]"));
                break;

            // PalPay
            case "ProvidersList":
                // The same function code the vendor payment screens below get as functionName.
                i.putExtra("indicator", "M01PBP10");
                break;
            case "SubscriptionValidator":
            case "TopUpPalPayment":
            case "VouchersPayment":
            case "NewBillsPaymentsOTP":
            case "NewBillsPayment":
                // Five vendor screens share the vendor, function name and auth code.
                i.putExtra("vendor", dto(Vendor.class, VENDOR)).putExtra("functionName", "M01PBP10").putExtra("authCode", "A1");
                // Only the two NewBills screens also get a subscription number and a due-payments
                // response.
                if (name.startsWith("NewBills")) {
                    i.putExtra("subscriptionNumber", "1234567")
                            .putExtra("respDT", dto(DuePaymentsRespDT.class, "{fPayeRefNo:'P1', payments:[" + DUE_PAYMENT + "]}"));
                }
                break;
            case "NewBillsPaymentConf":
            case "TopUpPalPaymentConf":
            case "VouchersPaymentConf":
                // The three confirmation screens get the same confirmation, request, bill and
                // voucher, so one set of extras serves all three.
                i.putExtra("resp", dto(ConfirmPaymentRespDT.class, PAYMENT_CONFIRMATION))
                        .putExtra("req", dto(ConfirmPaymentReqDT.class, "{amount:'50', mobileNum:'0599000001'}"))
                        .putExtra("acc", account).putExtra("vendor", dto(Vendor.class, VENDOR)).putExtra("authCode", "A1")
                        .putExtra("bill", dto(Payments.class, DUE_PAYMENT)).putExtra("voucher", dto(DealerProduct.class, VOUCHER))
                        .putExtra("smsFlag", true).putExtra("emailFlag", false).putExtra("partialFlag", false);
                break;
            case "NewBillsPaymentSucc":
                // The bill payment result also carries the earlier confirmation as "oldResp".
                i.putExtra("resp", dto(ConfirmBillsPaymentRespDT.class, "{errorCode:'0', errorMessage:'Paid', traDate:'02/03/2025',"
                        + " traSeq:'5501', formatedAmt:'50.00', totFormated:'50.50', exchRate:'0.2000', fromCurDesc:'Jordanian Dinar',"
                        + " toCurDesc:'Israeli Shekel', receiptNum:'R1', outTraID:'O1'}"))
                        .putExtra("req", dto(ConfirmBillsPaymentReqDT.class, "{vendorId:'12', amount:'50', payeeRef:'P1', billingCycle:'2025-02'}"))
                        .putExtra("oldResp", dto(ConfirmPaymentRespDT.class, PAYMENT_CONFIRMATION)).putExtra("acc", account)
                        .putExtra("bill", dto(Payments.class, DUE_PAYMENT));
                break;
            case "TopUpPalPaymentSucc":
            case "VouchersPaymentSucc":
                // Top-up and voucher results differ in request and response class, chosen by the
                // name's prefix.
                i.putExtra("resp", name.startsWith("TopUp")
                                ? dto(SubmitPaymentRespDT.class, "{errorCode:'0', outTraID:'O2', traSeq:'5502', traDate:'02/03/2025'}")
                                : dto(SubmitVoucherRespDT.class, "{errorCode:'0', outTraID:'O3', scratchCode:'1234-5678-9012',"
                                        + " fromCurDesc:'Jordanian Dinar', traDate:'02/03/2025'}"))
                        .putExtra("req", name.startsWith("TopUp")
                                ? dto(SubmitPaymentReqDT.class, "{vendorId:'12', amount:'50', mobileNo:'0599000001'}")
                                : dto(SubmitVoucherReqDT.class, "{vendorId:'12', productId:'7', amount:'50', mobileNo:'0599000001'}"))
                        .putExtra("oldResp", dto(ConfirmPaymentRespDT.class, PAYMENT_CONFIRMATION)).putExtra("acc", account)
                        .putExtra("vendor", dto(Vendor.class, VENDOR)).putExtra("voucher", dto(DealerProduct.class, VOUCHER));
                break;

            // Apart from the workflow details screens, names with no case get no extras.
            default:
                if (name.startsWith("WorkflowDetailsDad")) {
                    // The function code comes from APPROVALS; a WorkflowDetailsDad screen missing
                    // from it gets the text null spliced in as its code.
                    i.putExtra("DT", dto(WorkflowDT.class, "{actFunctionCode:'" + APPROVALS.get(name) + "', actFunctionName:'Approval',"
                            + " actRequstDate:'02/03/2025', actStatusDesc:'Pending', actTransactionReference:'R1', activityID:'101',"
                            + " processID:'201'}")).putExtra("userRole", "1");
                }
        }
    }

    /** A data object as the bank's JSON gives it (the names its fields are sent under). */
    private static <T extends Serializable> T dto(Class<T> type, String json) {
        // Parsed once so the same tree feeds both the conversion and the key check; JsonParser
        // reads the single-quoted, unquoted-key form leniently.
        JsonElement sent = JsonParser.parseString(json);
        T object = new Gson().fromJson(sent, type);
        // Gson silently drops a key with no matching field, so writing the object back and
        // requiring every sent key catches a misnamed one; only top-level keys are compared, and a
        // field read as null would count as missing, since toJsonTree leaves nulls out.
        assertTrue(type.getSimpleName() + " has every field of " + json,
                new Gson().toJsonTree(object).getAsJsonObject().keySet().containsAll(sent.getAsJsonObject().keySet()));
        return object;
    }

    private static String transferRequest(String remarks) {
        // %1$s is the key name for the narrative and %2$s the Base64 credit IBAN, so
        // transferRequest("paymentDetails") yields "..., paymentDetails:'Rent', ...".
        return String.format(TRANSFER_REQUEST, remarks, sent("JO71BKEX0010101003004001000002"));
    }

    /** A value as requests carry it (Base64, the app's own form for account and bill numbers). */
    private static String sent(String plain) {
        // decodeBase64Variant returns the unpadded Base64 of its argument, as Base64CodecTest
        // shows.
        return Base64Helper.decodeBase64Variant(plain);
    }

    private static ArrayList<?> list(Class<?> type, String json) {
        // getParameterized builds ArrayList of the given class at run time, so Gson fills the
        // elements as that class rather than as maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }
}
