/*
 * Feeds an expandable list where group i is headed by groupTitles[i], formatted as a year-month,
 * and lists the records in childLists[i]. Each record row shows name, issue way, issue state and
 * amount. The two lists are set separately and must line up by index. An empty record list for a
 * group, or an empty or null childLists, gives one placeholder row with the nodata string in every
 * field. Headers reuse the item_age_old_parent layout, whose arrow is redrawn on each bind to
 * match the expanded state.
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
import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BearInsuredQueryAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private List<String> groupTitles;
    private List<List<BearInsuredQueryBean.DataListBean>> childLists;

    public BearInsuredQueryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        groupTitles = new ArrayList<>();
        childLists = new ArrayList<>();
    }

    /**
     * A null list is tolerated by the count and lookup methods, which then report zero groups, so
     * no header or child view is requested.
     */
    public void setGroupTitles(List<String> groupTitles) {
        this.groupTitles = groupTitles;
    }

    /**
     * A null value here makes every group show one placeholder row.
     */
    public void setChildLists(List<List<BearInsuredQueryBean.DataListBean>> childLists) {
        this.childLists = childLists;
    }

    @Override
    public int getGroupCount() {
        return groupTitles == null || groupTitles.isEmpty() ? 0 : groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Trace: childLists [] gives 1 for any group. [[],[x,y,z]] gives 1 for group 0, the
        // placeholder, and 3 for group 1. A null entry gives 0 children.
        return childLists == null || childLists.isEmpty()
                ? 1 : childLists.get(groupPosition) != null && childLists.get(groupPosition).size() == 0
                ? 1 : childLists.get(groupPosition) == null ? 0 : childLists.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles == null || groupTitles.isEmpty() || groupTitles.get(groupPosition) == null
                ? null : groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for a placeholder position; otherwise it returns the record at that
        // position.
        return childLists == null || childLists.isEmpty() || childLists.get(groupPosition) == null || childLists.get(groupPosition).size() <= 0
                ? null
                : childLists.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupTitles == null || groupTitles.isEmpty() ? 0 : groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A record's ID is its position; the placeholder row and a null or empty childLists give
        // 0.
        return childLists == null || childLists.isEmpty() ? 0 : childLists.get(groupPosition).size() == 0 ? 0 : childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_age_old_parent, parent, false);
        }
        TextView groupTitle = convertView.findViewById(R.id.parent_title);
        ImageView groupImage = convertView.findViewById(R.id.parent_leftarrow);

        // The raw title goes through AppUtils.formatYearMonth before display.
        groupTitle.setText(AppUtils.formatYearMonth(groupTitles.get(groupPosition)));
        // The arrow is set on each bind, because recycled headers may come from a group in the
        // other state.
        if (isExpanded) {
            groupImage.setBackgroundResource(R.drawable.downarrow);
        } else {
            groupImage.setBackgroundResource(R.drawable.leftarrow);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BearChildHolder bearChildHolder;
        if (convertView == null) {

            // The row is inflated against parent without being attached, so the row layout's own
            // layout parameters apply.
            convertView = inflater.inflate(R.layout.item_bear_treatment_query_child, parent, false);
            bearChildHolder = new BearChildHolder();

            bearChildHolder.treatNameText = convertView.findViewById(R.id.bear_treatment_name_content);
            bearChildHolder.issueWayText = convertView.findViewById(R.id.bear_treatment_issue_way_content);
            bearChildHolder.issueStateText = convertView.findViewById(R.id.bear_treatment_issue_state_content);
            bearChildHolder.moneyText = convertView.findViewById(R.id.bear_treatment_money_content);

            convertView.setTag(bearChildHolder);
        } else {
            bearChildHolder = (BearChildHolder) convertView.getTag();
        }

        // The placeholder row of an empty group shows the nodata text in every field, so a recycled
        // view keeps none of its earlier text.
        if (childLists != null && !childLists.isEmpty() && !childLists.get(groupPosition).isEmpty()
                && !childLists.get(groupPosition).isEmpty()) {
            // Text fields pass through AppUtils.nodataIfEmpty; the amount goes through
            // AppUtils.formatMoneyYuan instead.
            bearChildHolder.treatNameText.setText(AppUtils.nodataIfEmpty(childLists.get(groupPosition).get(childPosition).getTREAT_NAME()));
            bearChildHolder.issueWayText.setText(AppUtils.nodataIfEmpty(childLists.get(groupPosition).get(childPosition).getTREAT_WAY()));
            bearChildHolder.issueStateText.setText(AppUtils.nodataIfEmpty(childLists.get(groupPosition).get(childPosition).getTREAT_STATE()));
            bearChildHolder.moneyText.setText(AppUtils.formatMoneyYuan(childLists.get(groupPosition).get(childPosition).getTREAT_MONEY()));
        } else {
            // setText with a resource ID resolves the nodata string through the view's own
            // context.
            bearChildHolder.treatNameText.setText(R.string.nodata);
            bearChildHolder.issueWayText.setText(R.string.nodata);
            bearChildHolder.issueStateText.setText(R.string.nodata);
            bearChildHolder.moneyText.setText(R.string.nodata);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child-click listeners receive taps on record rows.
        return true;
    }

    /**
     * Holds the four text views of one child row, stored in the view's tag for reuse.
     */
    private class BearChildHolder {
        TextView treatNameText;
        TextView issueWayText;
        TextView issueStateText;
        TextView moneyText;
    }
}
