/*
 * Drives an expandable list in which each group is a year-month title and each child row stands
 * for a list of consumption records. A row shows the INSURESORTID of the first record in its list,
 * and tapping that text makes the owning fragment start a detail fragment holding the whole list.
 * Data arrives through the two setters, nested as group, then row, then records, so titles and
 * child lists must share indexes. Group views swap the arrow image by expanded state.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.ui.fragment.socialother.PersonalConsumeDetailFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.PersonalConsumeFragment;

import java.util.ArrayList;
import java.util.List;

public class PersonalConsumeAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private List<String> groupTitles;
    private List<List<List<PersonalConsumeBean.DataListBean>>> childItems;
    /**
     * Owning fragment, used only to start the detail screen when a row's text is tapped.
     */
    private PersonalConsumeFragment fragment;

    public PersonalConsumeAdapter(Context context, PersonalConsumeFragment fragment) {
        inflater = LayoutInflater.from(context);
        this.fragment = fragment;
        groupTitles = new ArrayList<>();
        childItems = new ArrayList<>();
    }

    public void setGroupTitles(List<String> groupTitles) {
        this.groupTitles = groupTitles;
    }

    public void setChildItems(List<List<List<PersonalConsumeBean.DataListBean>>> childItems) {
        this.childItems = childItems;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the row's whole record list rather than one record; null when there are no
        // groups or this group is empty.
        return !childItems.isEmpty() && !childItems.get(groupPosition).isEmpty()
                ? childItems.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return !childItems.isEmpty() && !childItems.get(groupPosition).isEmpty()
                ? childPosition : 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        InsuredViewHolder holder;
        // A new view gets its text view cached in a holder on the tag; a recycled view takes the
        // holder back.
        if (null == view) {
            view = inflater.inflate(R.layout.item_personal_comsume, viewGroup, false);
            holder = new InsuredViewHolder();
            holder.insuredText = view.findViewById(R.id.personal_consume_tv_insured);
            view.setTag(holder);
        } else {
            holder = (InsuredViewHolder) view.getTag();
        }
        if (!childItems.isEmpty() && !childItems.get(groupPosition).isEmpty()) {
          // Only the first record's INSURESORTID is shown, so each inner list needs at least one
          // record or get(0) throws.
          holder.insuredText.setText(childItems.get(groupPosition).get(childPosition).get(0).getINSURESORTID());
          // The listener is set again on each bind and captures this bind's positions, so a
          // recycled view opens the list it now shows.
          holder.insuredText.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // fragment.start pushes the detail fragment built from all records of this row.
                  fragment.start(PersonalConsumeDetailFragment.newInstance(childItems.get(groupPosition).get(childPosition)));
              }
          });
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return !childItems.isEmpty() && !childItems.get(groupPosition).isEmpty()
                ? childItems.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group lookups here test groupTitles, so title and group count agree even before child
        // lists arrive.
        return !groupTitles.isEmpty()
                ? groupTitles.get(groupPosition) : null;
    }

    @Override
    public int getGroupCount() {
        return !groupTitles.isEmpty()
                ? groupTitles.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return !groupTitles.isEmpty() ? groupPosition : 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (null == view) {
            view = inflater.inflate(R.layout.item_age_old_parent, viewGroup, false);
        }
        TextView parentText = view.findViewById(R.id.parent_title);
        ImageView leftArrow = view.findViewById(R.id.parent_leftarrow);
        parentText.setText(AppUtils.formatYearMonth(groupTitles.get(groupPosition)));
        if (isExpanded) {
            leftArrow.setBackgroundResource(R.drawable.downarrow);
        } else {
            leftArrow.setBackgroundResource(R.drawable.leftarrow);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable as list items; taps are handled only by the text view's own
        // listener.
        return false;
    }

    private class InsuredViewHolder {
        TextView insuredText;
    }
}
