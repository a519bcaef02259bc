/*
 * Fetches the customer's cheque book follow-up list from the "chqBooks/followUpChequeList" service
 * and shows it in a list. The flow matches the cancel screen. onCreateView inflates the shared
 * layout, binds the list view and starts loadFollowUpCheques. That method builds a request from
 * session values and enqueues it. The callback closes progress in every outcome, and on error code
 * "0" replaces the list and binds a ChequeBookCancelAdapter, created with FALSE. Any other outcome
 * shows a dialog or logs the exception.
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

public class ChequeBookFollowUpFragment extends Fragment {
    
    /**
     * Kept as a field after inflation; onCreateView returns the same view.
     */
    private View rootView;
    /**
     * Starts as an empty list from the constructor, and each successful response replaces it with
     * a new one.
     */
    private ArrayList<ChequeBookFollowDT> chequeBooks;
    private ListView                      listView;
    /**
     * Kept in a field after binding, so the adapter outlives the callback that created it.
     */
    private ChequeBookCancelAdapter adapter;
    private LayoutInflater inflater;

    /**
     * Android recreates fragments through a public no-argument constructor, so setup here must not
     * need any arguments.
     */
    public ChequeBookFollowUpFragment() {
        chequeBooks = new ArrayList();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = inflater.inflate( R.layout.cheque_book_follow_up, container, false);

        this.inflater = inflater;

        listView = rootView.findViewById(R.id.chequeBookFollowUpListView);

        // The request is asynchronous: the view is returned first, and the list is filled when the
        // response arrives.
        loadFollowUpCheques();

        return rootView;
    }

    private void loadFollowUpCheques() {
        // Dismiss runs before show, so a progress indicator left open from an earlier call is not
        // left behind.
        DrawerActivity.dismissProgress();

        DrawerActivity.showProgress( getActivity());

        FragmentActivity mdlActivity = getActivity();

        HashMap<String, String> sessionMap = new SessionManager( mdlActivity).getSessionMap();

        RequestCommonDT requestCommonDT = new RequestCommonDT();

        requestCommonDT.setLang(sessionMap.get("language"));

        // The session's client id is sent through setClientId here, while the cancel screen sends
        // it through setChannelId.
        requestCommonDT.setClientId(sessionMap.get("clientID"));

        requestCommonDT.setCustomerNo(sessionMap.get("customerNumber"));

        // The service path is passed with an empty extra argument, and the returned object
        // replaces the local request.
        requestCommonDT = new ApiServiceFactory( getActivity()).fillWsCommonRequest(requestCommonDT, "chqBooks/followUpChequeList", "");

        // Retrofit delivers onFailure or onResponse later; on Android they run on the main thread
        // by default, which the list update relies on.
        ApiServiceFactory.getInstance().createApi( getActivity()).followUpChequeList(requestCommonDT).enqueue(new Callback<ChequeBookFollowRespDT>() {
            public void onFailure(Call<ChequeBookFollowRespDT> call, Throwable exp) {
                DrawerActivity.dismissProgress();
                DialogHelper.showResourceMessageDialog(getActivity(), R.string.connectionError);
            }

            public void onResponse(Call<ChequeBookFollowRespDT> call, Response<ChequeBookFollowRespDT> response) {
                try {
                    // Retrofit gives a null body for non-2xx HTTP responses; the return skips the
                    // trailing dismiss.
                    if (response.body() == null) {
                        DrawerActivity.dismissProgress();

                        DialogHelper.showErrorDialog(getActivity(), getString(R.string.responseIsNull));
                        return;
                    } else if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        DrawerActivity.dismissProgress();

                        // A fresh list per response keeps entries from a previous load from being
                        // appended twice; a null list from getChequeBookDt makes addAll throw, and
                        // the catch block handles it.
                        ChequeBookFollowUpFragment.this.chequeBooks = new ArrayList();

                        ChequeBookFollowUpFragment.this.chequeBooks.addAll(response.body().getChequeBookDt());

                        // FALSE here and TRUE on the cancel screen are the only difference in how
                        // the two screens build this adapter.
                        ChequeBookFollowUpFragment.this.adapter = new ChequeBookCancelAdapter( Objects.requireNonNull(getActivity()), ChequeBookFollowUpFragment.this.chequeBooks, Boolean.FALSE);

                        ChequeBookFollowUpFragment.this.listView.setAdapter(ChequeBookFollowUpFragment.this.adapter);
                    } else {
                        DrawerActivity.dismissProgress();
                        DialogHelper.showErrorDialog(getActivity(), response.body().getErrorMessage());
                    }

                    // Runs after both the success branch and the server-error branch, repeating
                    // the dismiss each already did.
                    DrawerActivity.dismissProgress();
                } catch (Exception exp) {
                    // Parsing or binding failures close the progress indicator and print the stack
                    // trace, and no dialog is shown.
                    DrawerActivity.dismissProgress();
                    exp.printStackTrace();
                }
            }
        });
    }
}
