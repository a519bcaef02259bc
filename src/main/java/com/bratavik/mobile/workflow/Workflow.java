/*
 * Shows the user's pending workflow activities from the web service and lets a long press on a row
 * open an action menu. That menu either opens a details screen or sends an update or delete
 * request for the chosen row. loadActivities fills workflowItems and userRole from one response.
 * The menu, the action dispatch and the details Bundle all read userRole. updateActivity and
 * selectActivityForDelete copy the row's ids into the selected* fields, and the request builders
 * then read those fields. After a successful update or delete, a fresh Workflow screen is started,
 * which reloads the list.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import app.adapter.ActivityAdapter;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import app.base.DrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Workflow extends DrawerActivity {

    /**
     * Session values read once in onCreate; the action notes take clientName from here.
     */
    public HashMap<String, String> userInfo;

    public ListView activityListView;
    /**
     * Rows of the list, replaced on each successful load; null until the first load succeeds, and
     * the long-press handler tests this before acting.
     */
    public ArrayList<WorkflowDT> workflowItems;
    /**
     * Role code from the last load response; the value "3" switches the menu to its shorter form
     * and routes menu index 1 to deletion instead of approval.
     */
    public String userRole;

    /**
     * Ids of the row last chosen for update or delete, kept here because the request builders read
     * them from fields rather than parameters.
     */
    public String selectedProcessId;
    public String selectedFunCode;
    public String selectedActivityId;
    /**
     * Status code "1", "2" or "3" and the notes set by updateActivity; selectActivityForDelete
     * leaves both alone, so a delete request carries whatever the last update on this instance
     * stored, or null.
     */
    public String actionStatus;
    public String selectedNotes;

    /**
     * Last update or delete request built by this instance; openActivityDetails also passes it to
     * the details screen under the "details" key, so it is null there until a request has been
     * sent.
     */
    public WorkflowUpdateReqDT updateRequest;

    /**
     * Rebuilt on every menu opening; its length must be at least the length of the matching string
     * array, since the menu loop indexes it by position.
     */
    public int[] menuIcons;

    /**
     * These values equal the item positions in the action menu, because the menu's "which" index
     * is passed straight to onActionSelected as the action id; approval and its alternate both use
     * position 1.
     */
    public final int ACTION_DETAILS    = 0;
    public final int ACTION_APPROVE    = 1;
    public final int ACTION_APPROVE_ALT = 1;
    public final int ACTION_REJECT     = 2;
    public final int ACTION_HOLD       = 3;

    /**
     * Text made of the function code, " was " and the notes, set on each updateActivity call.
     */
    public String lastActionLog = "";

    public Workflow() {
        super(R.layout.workflow_activity, R.string.Page_title_display_activities);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Session map kept in a field because the action notes need clientName long after
        // creation.
        userInfo = new SessionManager(getApplicationContext()).getSessionMap();

        //Assign elements to vars
        activityListView = findViewById(R.id.activityListView);

        activityListView.setNestedScrollingEnabled(true);

        loadActivities();

        // The press is handled only once a load has put at least one row into workflowItems; with
        // an empty or missing list it returns false so the press is not consumed.
        activityListView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (workflowItems != null && workflowItems.size() > 0) {

                // Every role gets an action menu, and the press is consumed by returning true.
                showActionMenu(position);

                return true;
            } else
                return false;
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Posts the list request asynchronously behind a modal progress dialog, and on success binds
     * the rows and stores the role. An error code other than "0", an empty body, a thrown
     * exception or a network failure each leave workflowItems as it was.
     */
    public final void loadActivities() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // A fresh session map is read here, and this local shadows the userInfo field for the rest
        // of the method.
        HashMap<String, String> userInfo = new SessionManager(this).getSessionMap();
        RequestCommonDT requestDT = new RequestCommonDT();
        requestDT.setLang(userInfo.get("language"));
        requestDT.setClientId(userInfo.get("clientID"));
        requestDT.setCustomerNo(userInfo.get("customerNumber"));
        // The common request fields are filled for the named endpoint.
        requestDT = new ApiServiceFactory(this).fillWsCommonRequest(requestDT, "workflow/getActivitiesNew", "");
        Call<WorkflowRespDT> call = ApiServiceFactory.getInstance().createApi(this).getActivitiesNew(requestDT);
        call.enqueue(new Callback<WorkflowRespDT>() {
            @Override
            public void onResponse(Call<WorkflowRespDT> call, Response<WorkflowRespDT> response) {
                try {
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        DialogHelper.showCommonDialog(Workflow.this, getString(R.string.responseIsNull));
                        return;
                    }

                    // Error code "0", compared ignoring case, means success; a null error code
                    // would throw and end up in the catch below.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // A new list replaces the old one, and a new adapter is bound, so
                        // positions from the menu always index the list that is currently shown.
                        workflowItems = new ArrayList<>();
                        workflowItems.addAll(response.body().getWorkflowDT());
                        ActivityAdapter adapter = new ActivityAdapter(Workflow.this, workflowItems);
                        activityListView.setAdapter(adapter);
                        fixListViewHeight(activityListView);
                        progressDialog.dismiss();

                        // userRole is set on the main thread in the same branch as workflowItems,
                        // so a long press that passes the list check also finds a role.
                        userRole = response.body().getClientRoleCode();

                    } else {
                        progressDialog.dismiss();
                        DialogHelper.showCommonDialog(Workflow.this, response.body().getErrorMessage());
                    }
                    // Safety net so that no branch above leaves the modal dialog on screen.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception ex) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WorkflowRespDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                DialogHelper.showResourceMessageDialog(Workflow.this, R.string.connectionError);
            }
        });
    }

    /**
     * The checks are independent ifs, not else-ifs, so one id can trigger two branches. Id 1 goes
     * to approval for roles other than "3" and to deletion for role "3". For example, role "1"
     * choosing position 2 sends status "2" with notes "Reject by " plus clientName plus " from
     * mobile".
     */
    public void onActionSelected(int actionId, int position) {
            if (actionId == ACTION_DETAILS) {
                openActivityDetails(position);
            }

            // userRole is dereferenced here, so this assumes loadActivities has already succeeded;
            // the long-press guard ensures that for menu use.
            if (actionId == ACTION_APPROVE && !userRole.equals("3")) {
                updateActivity(position, "1", "Approved by " + userInfo.get("clientName") + " from mobile");
            }
            if (actionId == ACTION_APPROVE_ALT && userRole.equals("3")) {
                selectActivityForDelete(position);
            }

            if (actionId == ACTION_REJECT) {
                updateActivity(position, "2", "Reject by " + userInfo.get("clientName") + " from mobile");
            }
            if (actionId == ACTION_HOLD) {
                updateActivity(position, "3", "Hold by " + userInfo.get("clientName") + " from mobile");
            }


    }

    /**
     * Picks the details screen from the row's function code, matched ignoring case, so a code
     * written in lower case still matches its branch. Codes with no matching branch show a "no
     * details" dialog and return without starting anything.
     */
    public void openActivityDetails(int position) {
        Intent nextIntent;

        if (workflowItems == null || workflowItems.size() <= 0)
            return;

        // position comes straight from the list or the menu and is not range-checked here.
        final WorkflowDT actDT = workflowItems.get(position);
        String actFunctionCode = actDT.getActFunctionCode();

        if (actFunctionCode.equalsIgnoreCase("I01MON35") || actFunctionCode.equalsIgnoreCase("M01MON35")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad40.class);
        } else if (actFunctionCode.equalsIgnoreCase("I01MON60") || actFunctionCode.equalsIgnoreCase("M01MON60")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad41.class);
        } else if (actFunctionCode.equalsIgnoreCase("I01CHQ10") || actFunctionCode.equalsIgnoreCase("M01CHQ10")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad42.class);
        } else if (actFunctionCode.equalsIgnoreCase("I20STI10") || actFunctionCode.equalsIgnoreCase("M20STI10")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad43.class);
        } else if (actFunctionCode.equalsIgnoreCase("I03PER20") || actFunctionCode.equalsIgnoreCase("I03PER50") || 
                    actFunctionCode.equalsIgnoreCase("M03PER20") || actFunctionCode.equalsIgnoreCase("M03PER50")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad44.class);
        } else if (actFunctionCode.equalsIgnoreCase("I11PAY10") || actFunctionCode.equalsIgnoreCase("m11PAY10")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad45.class);
        } else if (actFunctionCode.equalsIgnoreCase("I12SSP10") || actFunctionCode.equalsIgnoreCase("I12TAX10") ||
                actFunctionCode.equalsIgnoreCase("I12ELC10") || actFunctionCode.equalsIgnoreCase("I12BIL10") ||
                actFunctionCode.equalsIgnoreCase("M12SSP10") || actFunctionCode.equalsIgnoreCase("M12TAX10") ||
                actFunctionCode.equalsIgnoreCase("M12ELC10") || actFunctionCode.equalsIgnoreCase("M12BIL10")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad46.class);
        } else if (actFunctionCode.equalsIgnoreCase("I12SAL10") || actFunctionCode.equalsIgnoreCase("M12SAL10")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad47.class);
        } else if (actFunctionCode.equalsIgnoreCase("I11REM50") || actFunctionCode.equalsIgnoreCase("I11REM60") ||
                actFunctionCode.equalsIgnoreCase("M11REM50") || actFunctionCode.equalsIgnoreCase("M11REM60")) {
            // This branch also puts the row into the Intent directly; the Bundle added below uses
            // the same "DT" key with the same row.
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad48.class);
            nextIntent.putExtra("DT", actDT);
        } else if (actFunctionCode.equalsIgnoreCase("I11MON70") || actFunctionCode.equalsIgnoreCase("M11MON70")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad52.class);
        } else if (actFunctionCode.equalsIgnoreCase("I01OAC10") || actFunctionCode.equalsIgnoreCase("M01OAC10")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad53.class);
        } else if (actFunctionCode.equalsIgnoreCase("I09REM40") || actFunctionCode.equalsIgnoreCase("M09REM40")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad57.class);
        } else if (actFunctionCode.equalsIgnoreCase("I26FBP10") || actFunctionCode.equalsIgnoreCase("M26FBP10")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad59.class);
        } else if (actFunctionCode.equalsIgnoreCase("I19SCC10") || actFunctionCode.equalsIgnoreCase("I24PCS10") ||
                   actFunctionCode.equalsIgnoreCase("M19SCC10") || actFunctionCode.equalsIgnoreCase("M24PCS10")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad64.class);
        } else if (actFunctionCode.equalsIgnoreCase("I25PAL30") || actFunctionCode.equalsIgnoreCase("I25PAL40") ||
                actFunctionCode.equalsIgnoreCase("M25PAL30") || actFunctionCode.equalsIgnoreCase("M25PAL40")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad65.class);
        } else if (actFunctionCode.equalsIgnoreCase("C01UMP10") || actFunctionCode.equalsIgnoreCase("C01UMP20")) {
            nextIntent = new Intent(Workflow.this, WorkflowDetailsDad50.class);
        } else {
            // Unmapped codes end here; the dialog cannot be cancelled, so only its OK button
            // closes it.
            AlertDialog.Builder builder = new AlertDialog.Builder(Workflow.this);
            builder.setMessage(Html.fromHtml("<u><font color='#E7492E'>" +
                    getResources().getString(R.string.noDetails) + "</font></u>"))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.ok),
                            (dialog, id) -> ignoreDialogClick(dialog, id));
            builder.show();
            return;
        }

        // Every details screen gets the row, the role and the last update request in one Bundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("DT", workflowItems.get(position));
        bundle.putString("userRole", this.userRole);
        bundle.putSerializable("details", updateRequest);
        nextIntent.putExtras(bundle);
        startActivity(nextIntent);
    }

    /**
     * Builds the action menu from a string array and a matching icon array chosen by role. Role
     * "3" gets two entries: details at 0 and a delete action at 1, shown with the reject icon.
     * Other roles get four entries: details, approve, reject and hold at 0 to 3.
     */
    public void showActionMenu(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The menu length comes from the string array, so that array decides how many rows appear
        // and how many entries of menuIcons are read.
        int menuLength =
                userRole.equals("3") ? getResources().getStringArray(R.array.workflow_menu_role_3).length :
                        getResources().getStringArray(R.array.workflow_menu).length;

        if (userRole.equals("3"))
            menuIcons = new int[]{R.drawable.ic_details_, R.drawable.ic_reject2_};
        else
            menuIcons = new int[]{R.drawable.ic_details_, R.drawable.ic_approve2_,
                    R.drawable.ic_reject2_, R.drawable.ic_hold2_};

        List<Map<String, Object>> items = new ArrayList<>();
        // Each map pairs an icon id with a label under the keys "image" and "text", which the
        // adapter below binds to the row's image and text views.
        for (int i = 0; i < menuLength; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("image", menuIcons[i]);
            item.put("text", getResources().getStringArray(
                    userRole.equals("3") ? R.array.workflow_menu_role_3 : R.array.workflow_menu)[i]);
            items.add(item);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, items, R.layout.activity_alert_dialog_simple_adapter_row,
                new String[]{"image", "text"},
                new int[]{R.id.alertDialogItemImageView,
                        R.id.alertDialogItemTextView});

        // The tapped row's index is passed as the action id, which is why the ACTION constants
        // mirror menu positions.
        builder.setAdapter(adapter, (dialog, which) -> onActionMenuClick(position, dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onActionMenuCancel(dialog, which));

        // show() creates the dialog by itself; the result of create() here is not used.
        builder.create();
        builder.show();
    }

    /**
     * Ties a menu tap to the list row that was long-pressed.
     */
    private void onActionMenuClick(int position, DialogInterface dialog, int whichActionId) {
        String id = String.valueOf(whichActionId);
        onActionSelected(whichActionId, position);
    }

    /**
     * Only roles other than "3" call dismiss here; an AlertDialog button also closes its dialog on
     * its own.
     */
    private void onActionMenuCancel(DialogInterface dialog, int which) {
        if(!userRole.equals("3"))
            dialog.dismiss();
    }

    /**
     * No-op listener for the "no details" dialog, whose OK button closes it by itself.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int id) {
        // Ignore
    }

    /**
     * Stores the chosen row's ids, status and notes in fields, then sends the update. For example,
     * a hold on a row records status "3" and notes "Hold by " plus clientName plus " from mobile".
     */
    public void updateActivity(int position, String status, String notes) {
        final WorkflowDT actDT = workflowItems.get(position);

        lastActionLog = actDT.getActFunctionCode() + " was " + notes;

        selectedProcessId = actDT.getProcessID();
        selectedFunCode = actDT.getActFunctionCode();
        selectedActivityId = actDT.getActivityID();
        actionStatus = status;
        selectedNotes = notes;

        sendActivityUpdate();
    }

    /**
     * Builds the update request from the session values and the selected* fields that
     * updateActivity must have set first. The request is kept in updateRequest and sent
     * asynchronously.
     */
    public final void sendActivityUpdate() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> userInfo = new SessionManager(this).getSessionMap();
        updateRequest = new WorkflowUpdateReqDT();
        updateRequest.setLang(userInfo.get("language"));
        updateRequest.setClientId(userInfo.get("clientID"));
        updateRequest.setCustomerNo(userInfo.get("customerNumber"));
        updateRequest.setSelectedProcessId(selectedProcessId);
        updateRequest.setSelectedFunCode(selectedFunCode);
        updateRequest.setSelectedActivityId(selectedActivityId);
        updateRequest.setActionStatus(actionStatus);
        updateRequest.setSelectedNotes(selectedNotes);

        updateRequest = new ApiServiceFactory(this).fillWsCommonRequest(updateRequest, "workflow/updateActivityNew", "");
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this).updateActivityNew(updateRequest);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        DialogHelper.showCommonDialog(Workflow.this, getString(R.string.responseIsNull));
                        return;
                    }

                    // On success the progress dialog stays up while the result dialog is built;
                    // the isShowing check after this if/else closes it.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(Workflow.this);

                        // Inside this branch the error code is already "0", so the first color is
                        // always the one used.
                        Spanned message = response.body().getErrorCode().equalsIgnoreCase("0") ?
                                Html.fromHtml("<u><font color='#00FF00'>" + response.body().getErrorMessage() + "</font></u>") :
                                Html.fromHtml("<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>");

                        builder.setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok),
                                        (dialog, id) -> returnToWorkflow(dialog, id));
                        builder.show();
                    } else {
                        progressDialog.dismiss();
                        // Failures here use showErrorDialog, while the list load and the delete
                        // path use showCommonDialog.
                        DialogHelper.showErrorDialog(Workflow.this, response.body().getErrorMessage());
                    }

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception ex) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                DialogHelper.showResourceMessageDialog(Workflow.this, R.string.connectionError);
            }

            // With FLAG_ACTIVITY_CLEAR_TOP, any Workflow instance already in the task and
            // everything above it are cleared. Because the launch mode is standard, the screen is
            // created again and its onCreate loads a fresh list.
            private void returnToWorkflow(DialogInterface dialog, int id) {
                Intent intent = new Intent(Workflow.this, Workflow.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Copies only the three ids of the chosen row. This is the role "3" route for menu index 1.
     */
    public void selectActivityForDelete(int pos) {
        WorkflowDT selectedActivity = workflowItems.get(pos);

        selectedProcessId = selectedActivity.getProcessID();
        selectedFunCode = selectedActivity.getActFunctionCode();
        selectedActivityId = selectedActivity.getActivityID();

        deleteActivity();
    }

    /**
     * Sends the same request shape as sendActivityUpdate to the delete endpoint. Status and notes
     * come from the fields as they stand, so they hold null unless an update ran earlier on this
     * instance.
     */
    public final void deleteActivity() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> userInfo = new SessionManager(this).getSessionMap();
        updateRequest = new WorkflowUpdateReqDT();
        updateRequest.setLang(userInfo.get("language"));
        updateRequest.setClientId(userInfo.get("clientID"));
        updateRequest.setCustomerNo(userInfo.get("customerNumber"));
        updateRequest.setSelectedProcessId(selectedProcessId);
        updateRequest.setSelectedFunCode(selectedFunCode);
        updateRequest.setSelectedActivityId(selectedActivityId);
        updateRequest.setActionStatus(actionStatus);
        updateRequest.setSelectedNotes(selectedNotes);

        updateRequest =
                new ApiServiceFactory(this).fillWsCommonRequest(updateRequest, "workflow/deleteActivities", "");
        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(this).deleteActivities(updateRequest);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        DialogHelper.showCommonDialog(Workflow.this, getString(R.string.responseIsNull));
                        return;
                    }

                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        String errorMessage = response.body().getErrorMessage();
                        String errorCode = response.body().getErrorCode();
                        // Unlike the update path, the progress dialog is closed before the result
                        // dialog is shown.
                        progressDialog.dismiss();

                        final AlertDialog.Builder builder = new AlertDialog.Builder(Workflow.this);

                        // Within this branch the error code is "0", so the first color is always
                        // the one chosen.
                        Spanned message = errorCode.equalsIgnoreCase("0") ?
                                Html.fromHtml("<u><font color='#32AC71'>" + errorMessage + "</font></u>") :
                                Html.fromHtml("<u><font color='#E7492E'>" + errorMessage + "</font></u>");

                        builder.setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok),
                                        (dialog, id) -> returnToWorkflow(dialog, id));
                        builder.show();
                    } else {
                        progressDialog.dismiss();
                        DialogHelper.showCommonDialog(Workflow.this, response.body().getErrorMessage());
                    }

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception ex) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                DialogHelper.showResourceMessageDialog(Workflow.this, R.string.connectionError);
            }

            private void returnToWorkflow(DialogInterface dialog, int id) {
                // The application context is used here because the listener runs inside the
                // anonymous callback. FLAG_ACTIVITY_NEW_TASK is set on the Intent, which allows
                // starting from a non-activity context.
                Intent intent = new Intent(getApplicationContext(), Workflow.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
