/*
 * Feeds an expandable list in which each group is a year-month title and each child row shows one
 * treatment record's fields. Callers replace the titles and the per-group record lists through the
 * two setters, and group i of the titles must line up with list i of the child lists, because
 * every child lookup indexes childItems by the group position. Group rows swap their arrow image
 * by expanded state. Child rows keep their six text views in a holder stored as the view's tag, so
 * recycled rows skip the lookups.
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
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;

import java.util.ArrayList;
import java.util.List;

public class OutworkTreatmentAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private List<String> groupTitles;
    private List<List<OutWorkTreatQueryBean.DataListBean>> childItems;
    private final String noDataText;

    public OutworkTreatmentAdapter (Context context) {
        inflater = LayoutInflater.from(context);
        groupTitles = new ArrayList<>();
        childItems = new ArrayList<>();
        noDataText = SheBaoApp.getAppContext().getString(R.string.nodata);
    }

    /**
     * The adapter keeps the caller's list itself, and nothing here notifies observers, so a redraw
     * needs notifyDataSetChanged afterwards.
     */
    public void setGroupTitles(List<String> groupTitles) {
        this.groupTitles = groupTitles;
    }

    public void setChildItems(List<List<OutWorkTreatQueryBean.DataListBean>> childItems) {
        this.childItems = childItems;
    }

    @Override
    public Object getChild(int groupPostion, int childPostion) {
        // Returns null when there are no child lists at all or this group's list is empty;
        // groupPostion must still be below childItems.size().
        return !childItems.isEmpty() && !childItems.get(groupPostion).isEmpty()
                ? childItems.get(groupPostion).get(childPostion) : null;
    }

    @Override
    public long getChildId(int groupPostion, int childPosition) {
        // The id is just the child's position, so ids shift when records move, which matches
        // hasStableIds returning false.
        return !childItems.isEmpty() && !childItems.get(groupPostion).isEmpty()
                ? childPosition : 0;
    }

    @Override
    public View getChildView(final int groupPostion, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder holder = null;
        // First use inflates the child layout and caches the six value views in a holder on the
        // tag; a recycled view reuses that holder.
        if (view == null) {
            view = inflater.inflate(R.layout.item_outwork_treat_query_child, viewGroup, false);
            holder = new ChildViewHolder();
            holder.typeText = view.findViewById(R.id.outwork_treat_type_content);
            holder.drawWayText = view.findViewById(R.id.outwork_treat_draw_way_content);
            holder.shouldMonthText = view.findViewById(R.id.outwork_treat_should_month_content);
            holder.startTimeText = view.findViewById(R.id.outwork_treat_start_time_content);
            holder.actualMonthText = view.findViewById(R.id.outwork_treat_actual_month_content);
            holder.moneyText = view.findViewById(R.id.outwork_treat_money_content);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        // Text fields pass through AppUtils.nodataIfEmpty, while the start month and the money go
        // through their own formatters; an exception part way through is printed and the row is
        // returned with only the fields set before it.
        if (!childItems.isEmpty() && !childItems.get(groupPostion).isEmpty()) {
            try {
                holder.typeText.setText(AppUtils.nodataIfEmpty(childItems.get(groupPostion).get(childPosition).getTREAT_TYPE()));
                holder.drawWayText.setText(AppUtils.nodataIfEmpty(childItems.get(groupPostion).get(childPosition).getTREAT_WAY()));
                holder.shouldMonthText.setText(AppUtils.nodataIfEmpty(childItems.get(groupPostion).get(childPosition).getSHOULD_MONS()));
                holder.startTimeText.setText(AppUtils.formatYearMonth(childItems.get(groupPostion).get(childPosition).getTIME_MON()));
                holder.actualMonthText.setText(AppUtils.nodataIfEmpty(childItems.get(groupPostion).get(childPosition).getSENT_MONS()));
                holder.moneyText.setText(AppUtils.formatMoneyYuan(childItems.get(groupPostion).get(childPosition).getTREAT_MONEY()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPostion) {
        // Child count is this group's record count, or 0 when either the outer list or this
        // group's list is empty.
        return !childItems.isEmpty() && !childItems.get(groupPostion).isEmpty()
                ? childItems.get(groupPostion).size() : 0;
    }

    @Override
    public Object getGroup(int groupPostion) {
        // Checks childItems but reads groupTitles, so with titles set and no child lists loaded it
        // returns null.
        return !childItems.isEmpty() ? groupTitles.get(groupPostion) : null;
    }

    @Override
    public int getGroupCount() {
        // Group count follows groupTitles alone, independent of childItems.
        return !groupTitles.isEmpty() ? groupTitles.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return !childItems.isEmpty() ? groupPosition : 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.item_age_old_parent, viewGroup, false);
        }
        TextView parentText = view.findViewById(R.id.parent_title);
        ImageView leftArrow = view.findViewById(R.id.parent_leftarrow);
        // Titles go through AppUtils.formatYearMonth; the arrow background is set on every bind
        // because a recycled group view may carry the other state.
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
        return true;
    }

    /**
     * Holds the six value views of one child row so a recycled row can be rebound without new
     * lookups.
     */
    private class ChildViewHolder {
        TextView typeText;
        TextView drawWayText;
        TextView shouldMonthText;
        TextView startTimeText;
        TextView actualMonthText;
        TextView moneyText;
    }
}
