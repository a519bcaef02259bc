/*
 * Activity base that places a subclass layout inside a shared toolbar frame. onCreate sets
 * toolbar_activity as the content view, inflates layoutId into its toolbar_content container, sets
 * the title from titleId, and makes the navigation icon act as back.
 */
package app.atm.locator;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratavik.mobile.ahli.R;

/**
 * Base of the screens shown outside the drawer (the pre-login information screens): the screen's
 * layout under a toolbar carrying its title and a back arrow.
 */
public class ToolbarActivity extends AppCompatActivity {

    public final int layoutId;
    public final int titleId;
    public Toolbar toolbar;

    /**
     * Android creates activities by reflection, so each subclass needs a public no-argument
     * constructor that calls this one with its ids.
     */
    public ToolbarActivity(int layoutId, int titleId) {
        this.layoutId = layoutId;
        this.titleId = titleId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_activity);
        // Attaching with true makes the subclass views children of toolbar_content, so a subclass
        // can find them as soon as super.onCreate returns.
        getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.toolbar_content), true);

        toolbar = findViewById(R.id.toolbar_actionbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(titleId);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
