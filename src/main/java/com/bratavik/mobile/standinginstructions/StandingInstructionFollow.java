/*
 * Lists the customer's standing instructions from one server request made when the screen is
 * created. loadStandingInstructions sends the session language, client id and customer number, and
 * on a response with a non-null list it installs a new adapter over that list. A missing body and
 * a failed call each show an error dialog, and every path that completes hides the progress
 * indicator.
 */
package com.bratavik.mobile.standinginstructions;

import android.os.Bundle;
import android.widget.ListView;

import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowDT;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowRespDT;

import standinst.StandInstAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StandingInstructionFollow extends DrawerActivity {
    private ListView standInstList;

    /**
     * Starts empty in onCreate and is then pointed at the list from the server, not filled with
     * its items.
     */
    private ArrayList<StandInstFallowDT> followList;
    private StandInstAdapter followAdapter;

    public StandingInstructionFollow() {
        super(R.layout.standing_instruction_follow, R.string.Page_title_standing_instruction_follow);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        standInstList = (ListView) findViewById(R.id.standInstFallow);
        // followList is set before the request, so it is not null while the call is pending.
        followList = new ArrayList<StandInstFallowDT>();

        loadStandingInstructions();
    }

    public void loadStandingInstructions() {
        DrawerActivity.showProgress(StandingInstructionFollow.this);

        HashMap<String, String> sessionMap = new SessionManager(this).getSessionMap();
        RequestCommonDT requestCommonDT = new RequestCommonDT();
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this);

        requestCommonDT.setLang(sessionMap.get("language"));
        requestCommonDT.setClientId(sessionMap.get("clientID"));
        // The customer number from the session is sent along with language and client id.
        requestCommonDT.setCustomerNo(sessionMap.get("customerNumber"));

        // The common request fields are filled for the standing-instruction path before the call
        // is queued.
        RequestCommonDT fillWsCommonRequest =
                apiServiceFactory.fillWsCommonRequest(requestCommonDT,
                        "standInst/standInstFallow", "");

        ApiServiceFactory.getInstance().createApi(this)
                .standInstFallow(fillWsCommonRequest)
                .enqueue(new Callback<StandInstFallowRespDT>() {

                    @Override
                    public void onResponse(Call<StandInstFallowRespDT> call, Response<StandInstFallowRespDT> response) {
                        try {
                            if (response.body() != null) {
                                // No error code is checked, so any body is treated as a result; if
                                // the list is not an ArrayList the cast throws and the exception
                                // is only printed.
                                ArrayList<StandInstFallowDT> standInstFallowList = (ArrayList<StandInstFallowDT>) response.body().getStandInstFallowList();
                                // A null list leaves the screen as it was and only hides the
                                // progress indicator.
                                if (standInstFallowList != null) {
                                    followList = standInstFallowList;
                                    followAdapter = new StandInstAdapter(StandingInstructionFollow.this, followList);
                                    standInstList.setAdapter(followAdapter);
                                } else {
                                    DrawerActivity.dismissProgress();
                                }
                                DrawerActivity.dismissProgress();
                            } else {
                                // A missing body gets the response-is-null message, which differs
                                // from the connection error used when the call fails outright.
                                DrawerActivity.dismissProgress();
                                DialogHelper.showErrorDialog(StandingInstructionFollow.this,
                                        getString(R.string.responseIsNull));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<StandInstFallowRespDT> call, Throwable t) {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(StandingInstructionFollow.this,
                                getString(R.string.connectionError));
                    }
                });
    }
}
