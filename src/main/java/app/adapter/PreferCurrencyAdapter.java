/*
 * Lists currency entries, and when a row after the first is tapped, sends that entry's tab value
 * to the setPreferCur web service. getView reloads the session map, binds the description and
 * currency icon, and attaches the tap listener. setPreferCurrency builds a PreferCurReqDT from
 * that map and enqueues it. An error code of "0" opens MainDashboard. An empty body or any other
 * code shows an error dialog. showProgress and dismissProgress share one static dialog across all
 * instances, so showProgress has to run before dismissProgress is first called.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.dashboard.MainDashboard;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.debit.PreferCurReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreferCurrencyAdapter extends BaseAdapter {
    /**
     * Set by the constructor; each instance keeps its own inflater.
     */
    public LayoutInflater inflater = null;
    /**
     * The caller's list. It decides the row count, while binding reads shownItems, a copy made in
     * the constructor.
     */
    public final List<TextTabAllParamsDT> items;
    public ArrayList<TextTabAllParamsDT> shownItems;
    public TextTabAllParamsDT selected = null;
    /**
     * Static, so every instance shares one dialog. dismissProgress reads it without a null check,
     * so calling it before showProgress throws.
     */
    public static Dialog progressDialog;
    public Activity activity;
    public HashMap<String, String> prefs;

    public PreferCurrencyAdapter(Activity screen, List<TextTabAllParamsDT> branchList) {
        items = branchList;
        inflater = (LayoutInflater) screen
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        shownItems = new ArrayList<>();
        shownItems.addAll(branchList);

        activity = screen;

    }

    @Override
    public int getCount() {

        if (this.items.size() <= 0) {
            return 1;
        }

        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {

        ViewHolder holder;

        // Reloaded on every getView call. setPreferCurrency runs only from a listener attached
        // here, so prefs is always loaded by then.
        prefs = new SessionManager(activity).getSessionMap();

        if (vi == null) {
            vi = inflater.inflate(R.layout.list_text_tab_white, null);

            holder = new ViewHolder();
            holder.setTextView((ITextView) vi.findViewById(R.id.textV1));
            holder.setImageView((ImageView) vi.findViewById(R.id.textV2));
            holder.setContainer((RelativeLayout) vi.findViewById(R.id.updateBenLay));

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        if (this.items.size() <= 0) {// no data
            holder.getTextView().setText(R.string.noDataFound);
        } else {


            final TextTabAllParamsDT item = shownItems.get(position);
            holder.getTextView().setText(item.getDescription());
            // The icon is picked from the currency code, but only when the entry has a
            // description.
            if (item.getDescription() != null) {
                ViewUtils viewUtils = new ViewUtils();
                holder.getImageView().setImageResource(viewUtils.getResourceId(item.getCurrencyCode()));
            }
            holder.getContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on position 0 are ignored, so the first entry can never be sent as the
                    // preferred currency.
                    if (position > 0) {
                        setPreferCurrency(item.getTabEnt());
                    }
                }
            });

        }

        return vi;
    }

    public static void dismissProgress() {
        // isShowing makes repeated calls harmless, which the response handler relies on when it
        // dismisses twice.
        if (PreferCurrencyAdapter.progressDialog.isShowing()) {
            PreferCurrencyAdapter.progressDialog.dismiss();
        }
    }


    public static class ViewHolder {
        public RelativeLayout container;
        public ITextView textView;
        public ImageView imageView;

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public ITextView getTextView() {
            return textView;
        }

        public void setTextView(ITextView textView) {
            this.textView = textView;
        }

        public RelativeLayout getContainer() {
            return container;
        }

        public void setContainer(RelativeLayout container) {
            this.container = container;
        }
    }


    /**
     * Dismisses any earlier dialog before creating a new one, so only one dialog is tracked at a
     * time. The dialog cannot be cancelled by the user, has a transparent window and plays the
     * loading drawable through Glide.
     */
    public static void showProgress(final Activity activity) {
        if (PreferCurrencyAdapter.progressDialog != null)
            PreferCurrencyAdapter.progressDialog.dismiss();
        PreferCurrencyAdapter.progressDialog = new Dialog(activity);
        PreferCurrencyAdapter.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferCurrencyAdapter.progressDialog.setCancelable(false);
        PreferCurrencyAdapter.progressDialog.setContentView(R.layout.progress_bar);
        PreferCurrencyAdapter.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView loading = (ImageView) PreferCurrencyAdapter.progressDialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(loading);
        Glide.with(activity)
                .load(R.drawable.loading1)
                .placeholder(R.drawable.loading1)

                .into(imageViewTarget);

        PreferCurrencyAdapter.progressDialog.show();
    }

    public final void setPreferCurrency(final String currency) {
        showProgress(activity);
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this.activity);
        PreferCurReqDT preferCurReq = new PreferCurReqDT();
        // The language is "2" when the stored locale contains "ar", and "1" otherwise.
        // requireNonNull throws if "languageLocal" is missing from the session.
        preferCurReq.setLang(Objects.requireNonNull(prefs.get("languageLocal")).contains("ar") ? "2" : "1");
        preferCurReq.setClientId(prefs.get("clientID"));
        preferCurReq.setCustomerNo(prefs.get("customerNumber"));
        preferCurReq.setPreferCur(currency);

        // Passes the request and the path "accountsNew/setPreferCur" to fillWsCommonRequest, then
        // sends the object it returns.
        preferCurReq = apiServiceFactory.fillWsCommonRequest(preferCurReq, "accountsNew/setPreferCur", "");
        ApiServiceFactory.getInstance().createApi(this.activity).setPreferCur(preferCurReq).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {

                    // A missing body closes the dialog, shows the null-response message and stops.
                    if (response.body() == null) {
                        dismissProgress();
                        DialogHelper.showErrorDialog(activity, activity.getString(R.string.responseIsNull));
                        return;
                    }
                    // An error code of "0", in any letter case, counts as success and opens the
                    // dashboard. Any other code shows the server's error message.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        Intent intent = new Intent(activity, MainDashboard.class);
                        activity.startActivity(intent);
                    } else {
                        dismissProgress();
                        DialogHelper.showErrorDialog(activity, response.body().getErrorMessage());
                    }

                    // Runs after both branches. The dialog stays up while the dashboard starts,
                    // and a second dismiss after an error does nothing.
                    dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // A network or conversion failure closes the dialog without showing any message.
                dismissProgress();

            }
        });
    }
}
