/*
 * Builds and runs the app's side navigation drawer, an expandable list of top-level groups whose
 * child entries each carry a target activity and a function code. buildMenuItems fills the ordered
 * group list and a map from group title to its children. onCreateView hands both collections to
 * the adapter, along with a child-click listener and a group-click handler. Before opening a
 * protected screen, both click paths ask the server whether the client may use the function code;
 * a shared static progress dialog shows meanwhile, and the outcome is left in authorityResult. The
 * host activity must call setUp to attach the drawer toggle, and closeDrawer, isDrawerOpen and
 * onConfigurationChanged rely on the state it sets.
 */
package com.bratavik.mobile.drawer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.LocaleHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.beneficiary.BeneficiaryType;
import com.bratavik.mobile.chequebook.ChequeBookRequestTabActivity;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.dashboard.OptionsMenu;
import com.bratavik.mobile.depositrates.Rates;
import com.bratavik.mobile.efawatercom.EfawaterComInquiry;
import com.bratavik.mobile.efawatercom.PrePaidCard;
import com.bratavik.mobile.efawatercom.RegisteredBills;
import com.bratavik.mobile.fdid.FdidRegistration;
import com.bratavik.mobile.iburaq.history.CliqTransactionHistory;
import com.bratavik.mobile.iburaq.iburaqRegistration.CliqRegistration;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.AliasesListManagement;
import com.bratavik.mobile.iburaq.iburaqsendpayment.SingleCreditTransfer;
import com.bratavik.mobile.iburaq.qr.generation.QRGeneration;
import com.bratavik.mobile.iburaq.requesttopay.PendingRequestTransactions;
import com.bratavik.mobile.iburaq.requesttopay.RequestToPay;
import com.bratavik.mobile.loans.LoanInquiry;
import com.bratavik.mobile.main.WebViewer;
import com.bratavik.mobile.more.ChangePassword;
import com.bratavik.mobile.more.PersonalDetails;
import com.bratavik.mobile.more.RenameAccount;
import com.bratavik.mobile.postdatechequebook.PostDateChequeBook;
import com.bratavik.mobile.standinginstructions.StandingInstructionFollow;
import com.bratavik.mobile.transactionhistory.TransactionHistoryTab;
import com.bratavik.mobile.transfer.TransferBetweenMyAccount;
import com.bratavik.mobile.transfer.TransferInsideTheBank;
import com.bratavik.mobile.transfer.TransferInternational;
import com.bratavik.mobile.transfer.TransferLocal;
import com.bratavik.mobile.workflow.Workflow;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import navigation.DrawerMenuAdapter;
import navigation.DrawerMenuItem;
import navigation.NavigationDrawerCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks {

    /**
     * Created in onCreateView from the application context; logout uses it, so the logout group
     * works only after the view exists.
     */
    public SessionManager userSession;

    /**
     * Name of the private SharedPreferences file behind getPreference and setPreference.
     */
    private static final String PREFERENCES_FILE = "my_app_settings";

    /**
     * Stored as the string "true" or "false" and read back with Boolean.valueOf in onCreate, so
     * any other stored text reads as false.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * Bundle key under which onSaveInstanceState writes currentSelectedPosition and onCreate reads
     * it back.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    public NavigationDrawerCallbacks callbacks;

    /**
     * Created in setUp; null until then.
     */
    public ActionBarDrawerToggle drawerToggle;

    public DrawerLayout drawerLayout;

    /**
     * The view the DrawerLayout slides: the fragment container, or its ScrimInsetsFrameLayout
     * parent when there is one, chosen in setUp.
     */
    public View drawerView;

    /**
     * True once the drawer has been opened at least once, in this launch or an earlier one; the
     * toggle's onDrawerOpened sets it.
     */
    public boolean userLearnedDrawer;

    /**
     * Set in onCreate when state is restored; together with userLearnedDrawer it decides whether
     * setUp posts an extra syncState.
     */
    public boolean fromSavedInstanceState;

    public int currentSelectedPosition = 0;

    /**
     * Static, so every instance and every caller of showProgress share one dialog; showProgress
     * replaces it and dismissProgress hides it.
     */
    public static Dialog progressDialog;

    /**
     * Top-level groups in display order; their positions are the group positions the list reports
     * to both click handlers.
     */
    public List<DrawerMenuItem> menuItems;
    /**
     * Children of each group, keyed by the group's title, so titles must differ or a later group's
     * children replace an earlier one's; groups with no entry have no children.
     */
    public HashMap<String, List<DrawerMenuItem>> childMenuItems;

    /**
     * Filled by isClientAuthorized: index 0 is the server error code, with null read as "0", which
     * means allowed; index 1 is the server message shown for any other code.
     */
    public String[] authorityResult;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public NavigationDrawerFragment() {

    }

    /**
     * Handles taps on child entries: checks authorization for the entry's function code, then
     * starts its target activity with extras chosen by that code.
     */
    public class ChildClickListener implements ExpandableListView.OnChildClickListener {
        public ChildClickListener() {
        }

        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View v, int groupPosition, int childPosition, long id) {
            Intent intent;
            // The drawer closes first, before the blocking authorization call and whatever dialog
            // or screen follows.
            closeDrawer();
            if (menuItems != null && menuItems.size() > 0) {
                // Children are looked up by the tapped group's title; the group and child
                // positions come from the list, which the adapter built from these same
                // collections.
                List<DrawerMenuItem> childMenuItemList = childMenuItems.get(menuItems.get(groupPosition).getTitle());
                DrawerMenuItem childMenuItem = childMenuItemList.get(childPosition);

                if (childMenuItem != null) {

                    // Two stages: false means the call failed or returned no body, which shows the
                    // general error, while true still needs error code "0" before navigating; any
                    // other code shows the server's message.
                    if (isClientAuthorized(childMenuItem.getFunctionCode())) {
                        if (authorityResult[0].equals("0")) {
                            final Class drawerItemClass = childMenuItem.getTargetClass();
                            intent = new Intent(v.getContext().getApplicationContext(), drawerItemClass);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            // Several entries share the ChangePassword and WebViewer screens, so
                            // these extras select the mode; for example, M01PAS20 sends Key
                            // "login_in" and M01PAS30 sends Key "transfer".
                            if (childMenuItem.getFunctionCode().equals("M01PAS20"))
                                intent.putExtra("Key", "login_in").putExtra("responseKey", "inside");
                            else if (childMenuItem.getFunctionCode().equals("M01PAS30"))
                                intent.putExtra("Key", "transfer").putExtra("responseKey", "inside");
                            else if (childMenuItem.getFunctionCode().equals("M01SAP40"))
                                intent.putExtra("indicator", "Products").putExtra("URL", "00");
                            else if (childMenuItem.getFunctionCode().equals("M01SAP41"))
                                intent.putExtra("indicator", "Services").putExtra("URL", "00");
                            else if (childMenuItem.getFunctionCode().equals("M01PBP10") ||
                                    childMenuItem.getFunctionCode().equals("M01PTU10") ||
                                    childMenuItem.getFunctionCode().equals("M01PVP10"))
                                intent.putExtra("indicator", childMenuItem.getFunctionCode());
                            else if (childMenuItem.getFunctionCode().equals("M01BAL40"))
                                intent.putExtra("indicator", "AccountsOnly");
                            else if (childMenuItem.getFunctionCode().equals("M01HIS10")) {
                                Log.e("Canf", "onChildClick: " + childMenuItem.getFunctionCode());
                                // OptionsMenu receives parallel arrays of titles and icons; the
                                // icon array has five entries, all the same drawable, matched to
                                // the titles by position.
                                final String[] iburaqNamesMenuItems = getResources().getStringArray(R.array.iBURAQ_history_menu_new);
                                final int[] iburaqNewIconsMenuItems = {R.drawable.ic_history, R.drawable.ic_history,
                                        R.drawable.ic_history, R.drawable.ic_history, R.drawable.ic_history};

                                intent.putExtra("icons", iburaqNewIconsMenuItems);
                                intent.putExtra("titles", iburaqNamesMenuItems);

                                intent.putExtra("indicator", "iBURAQHistory");
                            } else if (childMenuItem.getFunctionCode().equalsIgnoreCase("M13IPS20")) {
                                // Both history entries open CliqTransactionHistory with txnType
                                // "008" and every status; M13IPS20 asks for direction "I" and
                                // M13IPS40 for "O", and pageTitle goes as a string resource id,
                                // not text.
                                intent.putExtra("txnType", "008")
                                        .putExtra("txnDir", "I")
                                        .putExtra("txnStatus", "ALL")
                                        .putExtra("functionName", "M13IPS20")
                                        .putExtra("pageTitle", R.string.return_payment_pt);
                            } else if (childMenuItem.getFunctionCode().equalsIgnoreCase("M13IPS40")) {
                                intent.putExtra("txnType", "008")
                                        .putExtra("txnDir", "O")
                                        .putExtra("txnStatus", "ALL")
                                        .putExtra("pageTitle", R.string.request_to_recall_pt)
                                        .putExtra("functionName", "M13IPS40");
                            }


                            startActivity(intent);

                            // Any host other than MainDashboard is finished after the target
                            // starts, so drawer navigation doesn't stack those screens.
                            if (!getActivity().getClass().equals(MainDashboard.class))
                                getActivity().finish();
                        } else
                            new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(authorityResult[1])
                                    .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();

                    } else
                        DialogHelper.showErrorDialog(getActivity(), getActivity().getString(R.string.generalError));
                } else
                    new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(getResources().getString(R.string.functionNotAllow))
                            .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();


                // Every path returns false, telling the list the click was not consumed.
                return false;
            } else return false;
        }
    }

    /**
     * Assumes showProgress has run at least once, since progressDialog starts out null.
     */
    public static void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sends the request with execute, so the calling thread (here the click handlers) waits for
     * the reply. Returns true whenever a body arrives, even one carrying a refusal, so callers
     * must still check authorityResult[0]. Returns false for an empty body or any exception, and
     * dismisses the progress dialog in every path.
     */
    public final boolean isClientAuthorized(String functionCode) {
        showProgress(getActivity());
        boolean isAuth = false;
        SessionManager setUserSession = new SessionManager(getActivity());
        HashMap<String, String> users = setUserSession.getSessionMap();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(getActivity());

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        // Language, client id and customer number come from the session map; a missing key leaves
        // that field null.
        requestCommonDT.setLang(users.get("language"));
        requestCommonDT.setClientId(users.get("clientID"));
        requestCommonDT.setCustomerNo(users.get("customerNumber"));
        requestCommonDT.setFunctionName(functionCode);
        // fillWsCommonRequest receives the endpoint path and function code, and its returned
        // request replaces the local one, so whatever it sets is what gets sent.
        requestCommonDT = apiServiceFactory.fillWsCommonRequest(requestCommonDT, "clientAuthority/getClientAuthorityN", functionCode);

        Call<ResponseCommonDT> clientAuthResponseCall = ApiServiceFactory.getInstance().createApi(getActivity()).getClientAuthorityN(requestCommonDT);
        try {
            Response<ResponseCommonDT> clientAuthorityResponseResponse = clientAuthResponseCall.execute();
            // Replaced only after execute returns; if execute throws, authorityResult keeps the
            // previous call's values.
            authorityResult = new String[2];
            if (clientAuthorityResponseResponse.body() != null) {
                authorityResult[0] = clientAuthorityResponseResponse.body().getErrorCode() == null
                        ? "0" :
                        clientAuthorityResponseResponse.body().getErrorCode();
                authorityResult[1] = clientAuthorityResponseResponse.body().getErrorMessage();

                isAuth = true;
            } else isAuth = false;
            dismissProgress();
            return isAuth;
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            return false;
        }

    }

    /**
     * Dismisses any dialog left from an earlier call before replacing the static reference. The
     * new dialog is not cancelable, so back can't close it, and it has a transparent window in
     * which Glide shows the loading drawable.
     */
    public static void showProgress(Activity activity) {

        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_bar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView gifImageView = progressDialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(gifImageView);
        Glide.with(activity)
                .load(R.drawable.loading1)
                .placeholder(R.drawable.loading1)
                .into(imageViewTarget);
        progressDialog.show();
    }

    public static String getPreference(Context context, String key, String defValue) {
        // Private mode, and values are stored as strings, so callers convert types themselves, as
        // onCreate does for the learned flag.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        return preferences.getString(key, defValue);
    }

    public static void setPreference(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Ends the session through SessionManager.logout, passing the hosting activity and an empty
     * string.
     */
    private void logout(DialogInterface dialog, int which) {
        userSession.logout(getActivity(), "");
    }

    /**
     * A "languageLocal" value containing "en" selects Arabic. Any other value, including a
     * missing one, selects English. The dashboard is started again in both cases.
     */
    private void switchLanguage(HashMap<String, String> users, View view) {
        Intent intent;
        if (users.get("languageLocal") != null && users.get("languageLocal").contains("en")) {
            LocaleHelper.setArabic(getActivity());
            intent = new Intent(getActivity(), MainDashboard.class);
            startActivity(intent);
        } else {
            LocaleHelper.setEnglish(getActivity());
            intent = new Intent(getActivity(), MainDashboard.class);
            startActivity(intent);
        }
    }

    /**
     * Shared no-op for dialog buttons that only need to close the dialog.
     */
    public static void doNothing(DialogInterface dialog, int which) {

    }

    /**
     * Matches group taps by title against localized strings, so changing a string resource changes
     * which branch runs. Logout asks for confirmation, and Home, policy, the two web links and the
     * FDID entry navigate. Any other group returns false, which lets the list expand or collapse
     * it to show its children.
     */
    private boolean onMenuGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
        if (menuItems.get(groupPosition).getTitle().equals(getString(R.string.menu_logout))) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getResources().getString(R.string.exitTheApplication));
            // Not cancelable, so only OK or Cancel closes it, and only OK logs out.
            builder.setCancelable(false).setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> logout(dialog, which))
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> doNothing(dialog, which));

            builder.show();
        } else {
            Intent intent;
            if (menuItems.get(groupPosition).getTitle().equals(getString(R.string.Page_title_home))) {
                intent = new Intent(view.getContext().getApplicationContext(), MainDashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (menuItems.get(groupPosition).getTitle().equals(getString(R.string.Page_title_policy))) {
                intent = new Intent(view.getContext().getApplicationContext(), WebViewer.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("indicator", "Privacy").putExtra("URL", "00");
            } else if (menuItems.get(groupPosition).getTitle().equals(getString(R.string.update_your_info))) {
                Uri uri = Uri.parse("https://www.bank.example/ar/Article/285/personal-data");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                // When no installed app can open the link, the tap does nothing instead of letting
                // startActivity throw.
                if (intent.resolveActivity(getActivity().getPackageManager()) == null)
                    return false;

            } else if (menuItems.get(groupPosition).getTitle().equals(getString(R.string.register_fdid_pt))) {

                // Same two-stage check as a child tap, but the activity starts here and the method
                // returns before the shared startActivity below.
                if (isClientAuthorized("M03FDI10")) {
                    if (authorityResult[0].equals("0")) {
                        intent = new Intent(view.getContext().getApplicationContext(), FdidRegistration.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        startActivity(intent);
                    } else {
                        new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(authorityResult[1])
                                .setNegativeButton(android.R.string.ok, new NoOpClickListener(this))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }
                } else {
                    DialogHelper.showErrorDialog(getActivity(), getActivity().getString(R.string.generalError));
                }
                return false;

            } else if (menuItems.get(groupPosition).getTitle().equals(getString(R.string.ahli_digital))) {
                Uri uri = Uri.parse("https://www.bank.example/ar/Article/117/%D8%A7%D9%84%D8%B7%D9%84%D8%A8%D8%A7%D8%AA-%D8%A7%D9%84%D8%A5%D9%84%D9%83%D8%AA%D8%B1%D9%88%D9%86%D9%8A%D8%A9");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    return false;
                }

            } else
                return false;
            // Reached only from Home, policy and the two link groups, each of which has set
            // intent.
            startActivity(intent);
        }

        return false;
    }

    /**
     * Rebuilds both collections from scratch on each call: child lists first, then groups appended
     * in display order, with each group that has children registered in childMenuItems under its
     * title.
     */
    public final void buildMenuItems() {
        menuItems = new ArrayList<>();
        childMenuItems = new HashMap<>();

        List<DrawerMenuItem> childMenuItemList = new ArrayList<>();
        // Each child carries its title, target activity and the function code that drives both the
        // authorization check and the extras chosen in ChildClickListener.
        childMenuItemList.add(new DrawerMenuItem(getString(R.string.Page_title_accountList), false, MainDashboard.class, "M01BAL40"));
        childMenuItemList.add(new DrawerMenuItem(getString(R.string.Page_title_Transaction_History), false, TransactionHistoryTab.class, "M01THA10"));

        List<DrawerMenuItem> childAccountsList = new ArrayList<>();
        childAccountsList.add(new DrawerMenuItem(getString(R.string.Page_title_trans_my_account), false, TransferBetweenMyAccount.class, "M01MON60"));
        childAccountsList.add(new DrawerMenuItem(getString(R.string.Page_title_trans_inside_bank), false, TransferInsideTheBank.class, "M01MON35"));
        childAccountsList.add(new DrawerMenuItem(getString(R.string.Page_title_local_trans), false, TransferLocal.class, "M11REM50"));
        childAccountsList.add(new DrawerMenuItem(getString(R.string.Page_title_international_trans), false, TransferInternational.class, "M11REM60"));
        childAccountsList.add(new DrawerMenuItem(getString(R.string.Page_title_beneficiary), false, BeneficiaryType.class, "M09REM40"));

        List<DrawerMenuItem> childEfawatercomList = new ArrayList<>();
        childEfawatercomList.add(new DrawerMenuItem(getString(R.string.tabThree), false, RegisteredBills.class, "M26FBP20"));
        childEfawatercomList.add(new DrawerMenuItem(getString(R.string.Page_title_efawatercom_inq), false, EfawaterComInquiry.class, "M26FBP10"));
        childEfawatercomList.add(new DrawerMenuItem(getString(R.string.Page_title_efawatercomPrePaid), false, PrePaidCard.class, "M26RMS10"));

//        ------------------------------ Customer Inquiries
        List<DrawerMenuItem> childCustInquiriesList = new ArrayList<>();
        childCustInquiriesList.add(new DrawerMenuItem(getString(R.string.Page_title_view_loan), false, LoanInquiry.class, "M22LON10"));
        childCustInquiriesList.add(new DrawerMenuItem(getString(R.string.Page_title_chq_book_req), false, ChequeBookRequestTabActivity.class, "M01CHQ10"));
        childCustInquiriesList.add(new DrawerMenuItem(getString(R.string.Page_title_post_date_chq_book), false, PostDateChequeBook.class, "M02PDC10"));
        childCustInquiriesList.add(new DrawerMenuItem(getString(R.string.Page_title_standing_instruction_follow), false, StandingInstructionFollow.class, "M20STI20"));
        childCustInquiriesList.add(new DrawerMenuItem(getString(R.string.page_title_fixed_deposit), false, Rates.class, "M20STI20"));

        // Products and services
        List<DrawerMenuItem> childProductsServicesList = new ArrayList<>();
        childProductsServicesList.add(new DrawerMenuItem(getString(R.string.Page_title_employee_products), false, WebViewer.class, "M01SAP40"));
        childProductsServicesList.add(new DrawerMenuItem(getString(R.string.Page_title_employee_services), false, WebViewer.class, "M01SAP41"));

        // My profile
        List<DrawerMenuItem> childMyProfileList = new ArrayList<>();
        childMyProfileList.add(new DrawerMenuItem(getString(R.string.Page_title_personal_details), false, PersonalDetails.class, "M03PER40"));
        childMyProfileList.add(new DrawerMenuItem(getString(R.string.Page_title_rename_account), false, RenameAccount.class, "M01ANN10"));
        childMyProfileList.add(new DrawerMenuItem(getString(R.string.Page_title_change_login_password), false, ChangePassword.class, "M01PAS20"));
        childMyProfileList.add(new DrawerMenuItem(getString(R.string.Page_title_change_transfer_password), false, ChangePassword.class, "M01PAS30"));
//------------------------------------------cliq-----------------------------------------------------------------------

        List<DrawerMenuItem> childCliqList = new ArrayList<>();
        childCliqList.add(new DrawerMenuItem(getString(R.string.cliq_registration), false, CliqRegistration.class, "M13CAS10"));
        childCliqList.add(new DrawerMenuItem(getString(R.string.alias_management), false, AliasesListManagement.class, "M01IPL10"));
        childCliqList.add(new DrawerMenuItem(getString(R.string.page_title_cliq_instant_trans), false, SingleCreditTransfer.class, "M13IPS10"));
        childCliqList.add(new DrawerMenuItem(getString(R.string.page_title_request_to_pay), false, RequestToPay.class, "M13RTP10"));
        childCliqList.add(new DrawerMenuItem(getString(R.string.page_title_display_pending_requests), false, PendingRequestTransactions.class, "M13RTP40"));
        childCliqList.add(new DrawerMenuItem(getString(R.string.cliq_History), false, OptionsMenu.class, "M01HIS10"));
        childCliqList.add(new DrawerMenuItem(getString(R.string.page_title_cliq_qr_generation), false, QRGeneration.class, "M13RTP10"));

        childCliqList.add(new DrawerMenuItem(getString(R.string.return_payment_pt), false, CliqTransactionHistory.class, "M13IPS20"));
        childCliqList.add(new DrawerMenuItem(getString(R.string.request_to_recall_pt), false, CliqTransactionHistory.class, "M13IPS40"));

//---------------------------------------------------------------------------------------------------------------------------------------------------

        List<DrawerMenuItem> childWrokflowList = new ArrayList<>();

        // Home always comes first, at position 0, with no children.
        menuItems.add(new DrawerMenuItem(getString(R.string.Page_title_home), true, MainDashboard.class, R.drawable.ic_home, ""));
        if (childMenuItemList.size() > 0) {
            menuItems.add(new DrawerMenuItem(getString(R.string.Page_title_account), true, MainDashboard.class, R.drawable.ic_account, ""));
            // The fixed index 1 holds because only Home comes before this group.
            childMenuItems.put(menuItems.get(1).getTitle(), childMenuItemList);
        }
        if (childAccountsList.size() > 0) {
            menuItems.add(new DrawerMenuItem(getString(R.string.Page_title_transfers), true, MainDashboard.class, R.drawable.ic_transfer, ""));
            childMenuItems.put(menuItems.get(2).getTitle(), childAccountsList);
        }

        // Index of the last group added so far
        int arr_index = childAccountsList.size() > 0 ? 2 : 1;

        // With every list filled, positions run Home 0, accounts 1, transfers 2, then each
        // ++arr_index yields the new group's position: childEfawatercomList group 3, childCliqList
        // group 4, FDID 5, update info 6, inquiries 7, products 8, digital 9, profile 10.
        // childWrokflowList is empty, so its group is skipped, leaving policy 11 and logout 12.
        if (childEfawatercomList.size() > 0) {
            menuItems.add(new DrawerMenuItem(getString(R.string.Page_title_efawatercom), true,
                    PersonalDetails.class, R.drawable.sadad_e_logo_01, ""));
            childMenuItems.put(menuItems.get(++arr_index).getTitle(), childEfawatercomList);
        }

        if (childCliqList.size() > 0) {
            menuItems.add(new DrawerMenuItem(getString(R.string.cliq), true,
                    SingleCreditTransfer.class, R.drawable.iburaq_logo, ""));
            childMenuItems.put(menuItems.get(++arr_index).getTitle(), childCliqList);
        }

        // Groups without children still advance arr_index, so later ++arr_index lookups land on
        // the group just added.
        menuItems.add(new DrawerMenuItem(getString(R.string.register_fdid_pt), true, FdidRegistration.class, R.drawable.ic_regester2, "M03FDI10"));
        arr_index++;

        menuItems.add(new DrawerMenuItem(getString(R.string.update_your_info), true, MainDashboard.class, R.drawable.ic_personal_details, ""));
        arr_index++;

        if (childCustInquiriesList.size() > 0) {
            menuItems.add(new DrawerMenuItem(getString(R.string.Page_title_customer_inquiries), true, MainDashboard.class, R.drawable.ic_customer_inquiry, ""));
            childMenuItems.put(menuItems.get(++arr_index).getTitle(), childCustInquiriesList);
        }
        if (childProductsServicesList.size() > 0) {
            menuItems.add(new DrawerMenuItem(getString(R.string.Page_title_products_services), true, MainDashboard.class, R.drawable.ic_product_, ""));
            childMenuItems.put(menuItems.get(++arr_index).getTitle(), childProductsServicesList);
        }

        menuItems.add(new DrawerMenuItem(getString(R.string.ahli_digital), true, FdidRegistration.class, R.drawable.ic_ahli_logo, "M03FDI10"));
        arr_index++;

        if (childMyProfileList.size() > 0) {
            menuItems.add(new DrawerMenuItem(getString(R.string.Page_title_my_profile), true, MainDashboard.class, R.drawable.ic_kyc, ""));
            childMenuItems.put(menuItems.get(++arr_index).getTitle(), childMyProfileList);
        }
        if (childWrokflowList.size() > 0) {
            menuItems.add(new DrawerMenuItem(getString(R.string.Page_title_authorized_transaction), true, Workflow.class, R.drawable.ic_workflow, ""));
            childMenuItems.put(menuItems.get(++arr_index).getTitle(), childWrokflowList);
        }
        // Policy and logout come last and are never looked up by index, so arr_index isn't
        // advanced for them.
        menuItems.add(new DrawerMenuItem(getString(R.string.Page_title_policy), true, MainDashboard.class, R.drawable.ic_policy, ""));

        menuItems.add(new DrawerMenuItem(getString(R.string.menu_logout), true, MainDashboard.class, R.drawable.ic_logout, ""));



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing preference defaults to "false", so userLearnedDrawer starts false on a first
        // launch.
        userLearnedDrawer = Boolean.valueOf(getPreference(getActivity(),
                PREF_USER_LEARNED_DRAWER, "false"));
        if (savedInstanceState != null) {
            // Restores the selection saved in onSaveInstanceState and records that the fragment is
            // being recreated.
            currentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            fromSavedInstanceState = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_navigation_google, container, false);
        ExpandableListView drawList = root.findViewById(R.id.drawList);

        // Session values fill the header, and the same SessionManager is kept in userSession for
        // logout.
        SessionManager setUserSession = new SessionManager(root.getContext().getApplicationContext());
        userSession = setUserSession;

        HashMap<String, String> users = setUserSession.getSessionMap();

        TextView textViewUsername = root.findViewById(R.id.txtUsername);
        textViewUsername.setText(users.get("clientName"));

        TextView lastLoginDate = root.findViewById(R.id.lastLoginDate);
        // Appends the session's last login date to the label text from the layout; a missing value
        // appends the text "null".
        lastLoginDate.setText(lastLoginDate.getText().toString() + users.get("lastLoginDate"));

        Button langBTN = root.findViewById(R.id.langBTN);

        langBTN.setOnClickListener(v -> switchLanguage(users, v));
        // The menu collections must exist before the adapter is built from them.
        buildMenuItems();

        DrawerMenuAdapter drawerMenuAdapter = new DrawerMenuAdapter(root.getContext(), menuItems, childMenuItems);


        drawList.setAdapter(drawerMenuAdapter);


        drawList.setOnChildClickListener(new ChildClickListener());
        drawList.setOnGroupClickListener(this::onMenuGroupClick);



        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears callbacks when the fragment leaves its activity.
        callbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, currentSelectedPosition);
    }

    /**
     * The host activity calls this after its layout is set, passing the id of this fragment's
     * container; until then drawerToggle, drawerLayout and drawerView are null.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        drawerView = getActivity().findViewById(fragmentId);
        // When the container sits inside a ScrimInsetsFrameLayout, that parent is the view the
        // DrawerLayout slides, so it is used for opening, closing and state checks.
        if (drawerView.getParent() instanceof ScrimInsetsFrameLayout) {
            drawerView = (View) drawerView.getParent();
        }
        this.drawerLayout = drawerLayout;

        this.drawerLayout.setStatusBarBackgroundColor(ContextCompat.getColor(getActivity(),
                R.color.myPrimaryDarkColor));
        drawerToggle = new ActionBarDrawerToggle(getActivity(), this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Drawer events can arrive after the fragment is detached, when getActivity
                // returns null; the guard skips the work then.
                if (!isAdded()) {
                    return;
                }

                // The first open records that the user has seen the drawer, in memory and in
                // preferences, so later launches skip the first-run path.
                if (!userLearnedDrawer) {
                    userLearnedDrawer = true;
                    setPreference(getActivity(), PREF_USER_LEARNED_DRAWER, "true");
                }

                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (!isAdded()) {
                    return;
                }
                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };

        // On a first run that isn't a restore, syncState is also posted to run after the layout
        // pass, besides the direct call below.
        if (!userLearnedDrawer && !fromSavedInstanceState) {
            this.drawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    drawerToggle.syncState();
                }
            });
        }

        // Registering the toggle as listener is what delivers the open and close callbacks above
        // and animates the toolbar indicator.
        this.drawerLayout.addDrawerListener(drawerToggle);
        syncDrawerState();
    }

    public void syncDrawerState() {
        // Aligns the toolbar indicator with the drawer's current open or closed state; requires
        // setUp to have created drawerToggle.
        drawerToggle.syncState();
    }

    /**
     * Requires setUp to have run, since drawerToggle is null before then.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    public void closeDrawer() {
        // Requires setUp; closes whichever view setUp chose, the container or its
        // ScrimInsetsFrameLayout parent.
        drawerLayout.closeDrawer(drawerView);
    }

    public boolean isDrawerOpen() {
        // Reports false instead of failing when setUp has not run.
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }
}
