/*
 * Feeds an expandable list from a flat list of group items and a title-keyed map of entries, both
 * kept by reference as the caller passed them. Every child lookup goes from the group's position
 * to its title and then into the map. Ids are plain positions. Both row kinds reuse the recycled
 * view the list offers and inflate a new one only when there is none.
 */
package navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mobile.ahli.R;

import java.util.HashMap;
import java.util.List;

/**
 * The drawer's two-level menu. Each group's entries are found under the group's title; a group
 * with no entry in the map has none.
 */
public class DrawerMenuAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final List<DrawerMenuItem> groups;
    /**
     * Keyed by title, not by position, so two groups with the same title show the same entries.
     */
    private final HashMap<String, List<DrawerMenuItem>> children;

    public DrawerMenuAdapter(Context context, List<DrawerMenuItem> groups, HashMap<String, List<DrawerMenuItem>> children) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.children = children;
    }

    /**
     * Gives null when the group's title has no key in the map; only getChildrenCount guards
     * against that.
     */
    private List<DrawerMenuItem> childrenOf(int groupPosition) {
        return children.get(groups.get(groupPosition).getTitle());
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<DrawerMenuItem> items = childrenOf(groupPosition);
        // A null list counts as zero entries, so the list never asks getChild for such a group.
        return items == null ? 0 : items.size();
    }

    @Override
    public DrawerMenuItem getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public DrawerMenuItem getChild(int groupPosition, int childPosition) {
        // Relies on getChildrenCount having been nonzero for this group; for a group with no map
        // entry childrenOf gives null and this throws.
        return childrenOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within one group: the first entry of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False because ids are positions, and the same position means another item once the lists
        // change.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row already holds the icon and title views, so only their contents are
        // replaced below.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.drawer_menu_group, parent, false);
        DrawerMenuItem item = getGroup(groupPosition);
        ((ImageView) view.findViewById(R.id.drawerMenuIcon)).setImageResource(item.getIcon());
        ((TextView) view.findViewById(R.id.drawerMenuTitle)).setText(item.getTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Entries show only a title; their icon is never set here.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.drawer_menu_child, parent, false);
        ((TextView) view.findViewById(R.id.drawerMenuTitle)).setText(getChild(groupPosition, childPosition).getTitle());
        return view;
    }

    /**
     * Entries must be selectable, or the list never reports a tap on them.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
