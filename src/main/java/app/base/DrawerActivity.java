/*
 * Activity base that places a subclass layout inside a drawer frame with a toolbar, and provides a
 * loading dialog shared by all screens. A subclass must call onCreate before touching its views.
 * onCreate sets the content view, inflates layoutId into drawer_content, sets the title, and
 * connects the drawer fragment to the toolbar. The static progress helpers work with any Activity,
 * not only subclasses.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.drawer.NavigationDrawerFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import app.util.ViewUtils;

/**
 * Base of the signed-in screens: shows the screen's layout under a toolbar carrying its title,
 * inside the navigation drawer. Subclasses pass both ids to the constructor and look up their
 * views after super.onCreate.
 */
public class DrawerActivity extends AppCompatActivity {

    /**
     * One loading dialog shared by every screen; each showProgress replaces it.
     */
    public static Dialog progressDialog;

    public final int layoutId;
    public final int titleId;
    public Toolbar toolbar;
    /**
     * The toolbar's title.
     */
    public TextView titleView;
    public NavigationDrawerFragment navigationDrawerFragment;

    /**
     * Android creates activities by reflection, so each subclass needs a public no-argument
     * constructor that passes its layout and title ids here.
     */
    public DrawerActivity(int layoutId, int titleId) {
        this.layoutId = layoutId;
        this.titleId = titleId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_activity);
        // The subclass layout is added as children of drawer_content rather than set as the
        // content view, so the drawer and toolbar stay in place around it.
        getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.drawer_content), true);

        toolbar = findViewById(R.id.toolbar_actionbar);
        titleView = toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(titleId);

        // The drawer fragment is looked up through the platform fragment manager, not the support
        // one, so drawer_activity must declare it as a platform fragment.
        navigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);
        navigationDrawerFragment.setUp(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
    }

    /**
     * Changes the toolbar's title, for screens that serve several purposes.
     */
    public void setTitleRes(int titleId) {
        titleView.setText(titleId);
    }

    /**
     * Sizes a list inside a scrolling screen to its rows, so it does not scroll on its own.
     */
    public boolean fixListViewHeight(ListView listView) {
        return ViewUtils.setListViewHeight(this, listView);
    }

    /**
     * Shows the non-cancelable loading animation until dismissProgress is called.
     */
    public static void showProgress(Activity activity) {
        // Dismissing first ensures the static field never drops its reference to a dialog that is
        // still showing.
        dismissProgress();
        // The field holds a dialog tied to this activity, so dismissProgress must run before that
        // activity finishes.
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_bar);
        // With a transparent window background, only the loading image is visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView loading = progressDialog.findViewById(R.id.custom_loading_imageView);
        // The same drawable serves as the image and as its own placeholder, so something is shown
        // while Glide loads it.
        Glide.with(activity)
                .load(R.drawable.loading1)
                .placeholder(R.drawable.loading1)
                .into(new DrawableImageViewTarget(loading));
        progressDialog.show();
    }

    /**
     * Some screens call this before their first showProgress, so no dialog may exist yet.
     */
    public static void dismissProgress() {
        // The isShowing check means a dialog that was already dismissed is not dismissed again.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
