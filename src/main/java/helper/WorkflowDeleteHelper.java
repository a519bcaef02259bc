/*
 * Sends one delete request for a workflow activity and reports the outcome in dialogs.
 * deleteActivity builds a WorkflowUpdateReqDT from session values and the three ids, and lets
 * ApiServiceFactory add common request data. It then enqueues the call asynchronously, with a
 * modal progress dialog covering the wait that both callbacks dismiss. On success the app returns
 * to the Workflow screen only after the user presses OK.
 */
package helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Html;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.workflow.Workflow;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deletes one workflow activity from its details screen, as the Workflow list does for a row,
 * and returns to the list once the server confirms.
 */
public class WorkflowDeleteHelper {

    /**
     * ids holds, by position, the process ID, the function code and the activity ID.
     */
    public void deleteActivity(final Activity activity, String[] ids) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        // Not cancelable, so the user cannot dismiss it; only the two callbacks below close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.show();

        // Reads language, clientID and customerNumber from the saved session; a missing key yields
        // null, which is sent as is.
        HashMap<String, String> userInfo = new SessionManager(activity).getSessionMap();
        WorkflowUpdateReqDT request = new WorkflowUpdateReqDT();
        request.setLang(userInfo.get("language"));
        request.setClientId(userInfo.get("clientID"));
        request.setCustomerNo(userInfo.get("customerNumber"));
        // ids needs at least three entries; a shorter array throws here, after the progress dialog
        // is already showing.
        request.setSelectedProcessId(ids[0]);
        request.setSelectedFunCode(ids[1]);
        request.setSelectedActivityId(ids[2]);
        // The returned object replaces request, so whatever fillWsCommonRequest adds is what gets
        // sent.
        request = new ApiServiceFactory(activity)
                .fillWsCommonRequest(request, "workflow/deleteActivities", "");

        Call<ResponseCommonDT> call = ApiServiceFactory.getInstance().createApi(activity).deleteActivities(request);
        call.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                progressDialog.dismiss();
                if (response.body() == null) {
                    DialogHelper.showCommonDialog(activity, activity.getString(R.string.responseIsNull));
                } else if ("0".equalsIgnoreCase(response.body().getErrorCode())) {
                    new AlertDialog.Builder(activity)
                            .setMessage(Html.fromHtml("<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>"))
                            .setCancelable(false)
                            .setPositiveButton(activity.getString(R.string.ok), (dialog, id) -> {
                                Intent intent = new Intent(activity, Workflow.class);
                                // CLEAR_TOP finishes any screens above an existing Workflow
                                // instance, so the details screen does not stay on the back stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            })
                            .show();
                } else {
                    DialogHelper.showCommonDialog(activity, response.body().getErrorMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                progressDialog.dismiss();
                // Reached when no response is available, such as on a network or conversion
                // failure; the message is a fixed resource, not the exception text.
                DialogHelper.showResourceMessageDialog(activity, R.string.connectionError);
            }
        });
    }
}
