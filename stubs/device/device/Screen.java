// Stand-in for the phone's display and a user's eyes and finger: which views are on screen, the
// screen printed as text, and the view that a step names (by id name or by the text it shows).
package device;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

final class Screen {
    private Screen() {
    }

    /** The views a user sees under root, in layout order: visible, and not in a closed drawer or a page scrolled away. */
    static List<View> shown(View root) {
        List<View> views = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) collect(root, views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (!hidden(group, group.getChildAt(i))) collect(group.getChildAt(i), views);
        }
    }

    private static boolean hidden(ViewGroup group, View child) {
        return child.getVisibility() != View.VISIBLE
                || group instanceof DrawerLayout && isClosedDrawer((DrawerLayout) group, child)
                || group instanceof ViewPager && !((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                && child.getLeft() != group.getScrollX();
    }

    private static boolean isClosedDrawer(DrawerLayout layout, View child) {
        try {
            return !layout.isDrawerVisible(child);
        } catch (IllegalArgumentException notADrawer) {
            return false;
        }
    }

    /** The first shown view with this id name ("login", or "android:id/button1"), the first of these kinds where one is, or null. */
    static View byId(View root, String name, Class<?>... kinds) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        if (id == 0) throw new IllegalArgumentException("no view id named " + name);
        View first = null;
        for (View view : shown(root)) {
            if (view.getId() != id) continue;
            if (first == null) first = view;
            for (Class<?> kind : kinds) {
                if (kind.isInstance(view)) return view;
            }
        }
        return first;
    }

    /** The first shown view whose text or content description is this text, case aside, or null. */
    static View byText(View root, String text) {
        for (View view : shown(root)) {
            if (view instanceof TextView && text.equalsIgnoreCase(shownText((TextView) view))
                    || view.getContentDescription() != null && text.equalsIgnoreCase(view.getContentDescription().toString())) {
                return view;
            }
        }
        return null;
    }

    /** Prints each shown view that says something, a line each; a list as its row count, then a "[n] ..." line a shown row. */
    static void print(View root, StringBuilder out) {
        if (root.getVisibility() == View.VISIBLE) print(root, out, "  ");
    }

    private static void print(View view, StringBuilder out, String indent) {
        String line = describe(view);
        if (!line.isEmpty()) out.append(indent).append(name(view)).append(line).append('\n');
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        boolean list = group instanceof AdapterView || group instanceof RecyclerView;
        if (list) {
            int count = group instanceof AdapterView ? ((AdapterView<?>) group).getCount()
                    : ((RecyclerView) group).getAdapter() == null ? 0 : ((RecyclerView) group).getAdapter().getItemCount();
            out.append(indent).append(name(group)).append(count).append(" rows\n");
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (hidden(group, child)) continue;
            if (list) {
                StringBuilder row = new StringBuilder();
                print(child, row, "");
                out.append(indent).append("  [").append(position(group, child)).append("] ")
                        .append(row.toString().trim().replace("\n", " | ")).append('\n');
            } else {
                print(child, out, indent);
            }
        }
    }

    private static int position(ViewGroup list, View row) {
        return list instanceof AdapterView ? ((AdapterView<?>) list).getPositionForView(row)
                : ((RecyclerView) list).getChildAdapterPosition(row);
    }

    /** What a view shows, or "" when it shows nothing to read and can't be tapped. */
    private static String describe(View view) {
        StringBuilder s = new StringBuilder();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (view instanceof CompoundButton) s.append(((CompoundButton) view).isChecked() ? "[x] " : "[ ] ");
            String shown = shownText(text);
            if (!shown.isEmpty()) s.append('"').append(shown).append('"');
            else if (view instanceof EditText && text.getHint() != null) s.append("[").append(text.getHint()).append("]");
            else if (view instanceof EditText) s.append("\"\"");
            if (text.getError() != null) s.append(" (error: ").append(text.getError()).append(')');
            if (!view.isEnabled() && s.length() > 0) s.append(" (disabled)");
        } else if (view instanceof WebView) {
            s.append("page ").append(((WebView) view).getUrl());
        } else if (view instanceof ProgressBar && !(view instanceof AbsSeekBar)) {
            ProgressBar bar = (ProgressBar) view;
            s.append(bar.isIndeterminate() ? "(busy)" : "(" + bar.getProgress() + "/" + bar.getMax() + ")");
        } else if (view instanceof ImageView && (view.isClickable() || view.getContentDescription() != null)) {
            s.append(view.getContentDescription() == null ? "(image)" : "(image " + view.getContentDescription() + ")");
        }
        return s.toString();
    }

    static String shownText(TextView view) {
        CharSequence text = view.getText();
        if (view.getTransformationMethod() != null) text = view.getTransformationMethod().getTransformation(text, view);
        return text.toString().trim();
    }

    /** "idName: " for a view with an id, "" for one without. */
    static String name(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) return "";
        try {
            Resources res = view.getResources();
            String pkg = res.getResourcePackageName(view.getId());
            String entry = res.getResourceEntryName(view.getId());
            return ("android".equals(pkg) ? "android:id/" + entry : entry) + ": ";
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
