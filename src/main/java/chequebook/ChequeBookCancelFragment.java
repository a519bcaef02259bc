/*
 * Fetches the customer's cancelled cheque books from the "chqBooks/cancelChequeList" service and
 * shows them in a list. onCreateView inflates the follow-up layout, binds the list view and starts
 * loadCancelledCheques, which builds a request from session values and enqueues it asynchronously.
 * The Retrofit callback closes the progress indicator in every outcome. On error code "0" it fills
 * the list and binds a ChequeBookCancelAdapter; on other outcomes it shows a dialog or only logs.
 */
package chequebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.adapter.ChequeBookCancelAdapter;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeBookCancelFragment extends Fragment {
    /**
     * Stays null until the first successful response, then is replaced by a new list on each
     * success.
     */
    private ArrayList<ChequeBookFollowDT> chequeBooks;
    /**
     * Bound in onCreateView before the load starts, so the callback can set its adapter on it.
     */
    private ListView listView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate( R.layout.cheque_book_follow_up, container, false);

        listView = rootView.findViewById(R.id.chequeBookFollowUpListView);

        // The call is asynchronous: the view is returned at once and the list is filled when the
        // response arrives.
        loadCancelledCheques();

        return rootView;
    }

    private void loadCancelledCheques() {
        // Dismiss runs before show, so a progress indicator still open from an earlier call is not
        // left behind.
        DrawerActivity.dismissProgress();

        DrawerActivity.showProgress(getActivity());
        FragmentActivity   mdlActivity  = getActivity();
        // A session key that is absent gives null from HashMap.get, and that null is sent in the
        // request unchanged.
        HashMap<String, String>      sessionMap = new SessionManager(mdlActivity).getSessionMap();

        RequestCommonDT requestCommonDT = new RequestCommonDT();

        requestCommonDT.setLang(sessionMap.get("language"));

        requestCommonDT.setCustomerNo(sessionMap.get("customerNumber"));

        // The session's client id is set as the channel id here, while the follow-up screen calls
        // setClientId with the same value.
        requestCommonDT.setChannelId(sessionMap.get("clientID"));

        // fillWsCommonRequest receives the service path and an empty extra argument, and the
        // object it returns replaces the local request.
        requestCommonDT = new ApiServiceFactory(getActivity()).fillWsCommonRequest(requestCommonDT, "chqBooks/cancelChequeList", "");

        // Retrofit's enqueue runs the call in the background and later calls onFailure or
        // onResponse, which on Android run on the main thread by default.
        ApiServiceFactory.getInstance().createApi( getActivity()).cancelChequeList(requestCommonDT).enqueue(new Callback<ChequeBookFollowRespDT>() {
            public void onFailure(Call<ChequeBookFollowRespDT> call, Throwable exp) {
                DrawerActivity.dismissProgress();
                DialogHelper.showResourceMessageDialog(getActivity(), R.string.connectionError);
            }

            public void onResponse(Call<ChequeBookFollowRespDT> call, Response<ChequeBookFollowRespDT> response) {
                try {
                    // Retrofit gives a null body for non-2xx HTTP responses; the early return
                    // skips the final dismiss below.
                    if (response.body() == null) {
                        DrawerActivity.dismissProgress();

                        DialogHelper.showErrorDialog(getActivity(), getString(R.string.responseIsNull));
                        return;
                    } else if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        DrawerActivity.dismissProgress();

                        // A fresh list per response keeps entries from an earlier load from being
                        // appended twice.
                        ChequeBookCancelFragment.this.chequeBooks = new ArrayList<>();

                        ChequeBookCancelFragment.this.chequeBooks.addAll(response.body().getChequeBookDt());

                        // requireNonNull throws if the fragment has no activity when the response
                        // arrives; the catch block then only closes progress. This screen passes
                        // TRUE, while the follow-up screen passes FALSE to the same adapter.
                        ChequeBookCancelAdapter adapter = new ChequeBookCancelAdapter( Objects.requireNonNull(getActivity()), ChequeBookCancelFragment.this.chequeBooks, Boolean.TRUE);

                        ChequeBookCancelFragment.this.listView.setAdapter(adapter);
                    } else {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), response.body().getErrorMessage());
                    }

                    // Runs after both the success branch and the server-error branch, repeating
                    // the dismiss each of them already did.
                    DrawerActivity.dismissProgress();
                } catch (Exception exp) {
                    // An exception from reading the body or binding the list closes progress and
                    // prints the stack trace, with no dialog shown.
                    DrawerActivity.dismissProgress();
                    exp.printStackTrace();
                }
            }
        });
    }
}
