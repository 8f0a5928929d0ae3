/*
 * Feeds an expandable list of payment records grouped under year-month titles. groupTitles[i]
 * heads group i and childLists[i] holds its records, so the two lists are set separately but must
 * line up index for index. If a group's record list is empty, or childLists is empty or null, that
 * group shows one placeholder child with the nodata string in every field. That string is looked
 * up once in the constructor. On each bind, a header swaps its left arrow for a down arrow when it
 * is expanded.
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
import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 养老保险 缴费信息查询
 */
public class AgePaymentAdapter extends BaseExpandableListAdapter {

    /**
     * One inflater, built from the constructor's context, serves both header and child rows.
     */
    private LayoutInflater inflater;
    private List<String> groupTitles;
    private List<List<AgePaymentBean.DataListBean>> childLists;
    /**
     * Read once from the application context, not from the constructor's context, and reused for
     * every placeholder field.
     */
    private String noDataText;

    public AgePaymentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        groupTitles = new ArrayList<>();
        childLists = new ArrayList<>();

        noDataText = SheBaoApp.getAppContext().getString(R.string.nodata);
    }

    /**
     * Returns the live list, so a caller that edits it changes what the adapter shows on the next
     * redraw.
     */
    public List<String> getGroupTitles() {
        return groupTitles;
    }

    /**
     * groupTitles must stay non-null, because getGroupCount, getGroup and getGroupId call isEmpty
     * on it without a null check.
     */
    public void setGroupTitles(List<String> groupTitles) {
        this.groupTitles = groupTitles;
    }

    public List<List<AgePaymentBean.DataListBean>> getChildLists() {
        return childLists;
    }

    /**
     * A null value is allowed: the count and view methods then give every group one placeholder
     * row.
     */
    public void setChildLists(List<List<AgePaymentBean.DataListBean>> childLists) {
        this.childLists = childLists;
    }

    @Override
    public int getGroupCount() {
        return !groupTitles.isEmpty() ? groupTitles.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Trace: a null or empty childLists gives 1. A non-null but empty group list also gives 1,
        // the placeholder. A null group list gives 0. Otherwise the result is its size. For
        // example, [[a,b],[]] gives 2 for group 0 and 1 for group 1.
        return childLists == null || childLists.isEmpty()
                ? 1 : childLists.get(groupPosition) != null && childLists.get(groupPosition).isEmpty()
                ? 1 : childLists.get(groupPosition) == null ? 0 : childLists.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return !groupTitles.isEmpty() && groupTitles.get(groupPosition) != null ? groupTitles.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // For a placeholder position this returns null, so callers of getChild must handle null
        // for empty groups.
        return childLists != null && !childLists.isEmpty() && childLists.get(groupPosition) != null
                && !childLists.get(groupPosition).isEmpty()
                ? childLists.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return !groupTitles.isEmpty() ? groupPosition : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A real record's ID is its position; the placeholder row of an empty group gets ID 0.
        return childLists != null && !childLists.isEmpty() ? childLists.get(groupPosition).isEmpty() ? 0 : childPosition : 0;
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
        TextView dateTitle = convertView.findViewById(R.id.parent_title);
        ImageView arrowImage = convertView.findViewById(R.id.parent_leftarrow);

        // The raw title is passed through AppUtils.formatYearMonth before display.
        dateTitle.setText(AppUtils.formatYearMonth(groupTitles.get(groupPosition)));

        // The arrow is set on every bind because a recycled header may come from a group in the
        // opposite state.
        if (isExpanded) {
            arrowImage.setBackgroundResource(R.drawable.downarrow);
        } else {
            arrowImage.setBackgroundResource(R.drawable.leftarrow);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AgeChildHolder childHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_age_old_child, parent, false);
            childHolder = new AgeChildHolder();

            childHolder.companyNameText = convertView.findViewById(R.id.item_tv_companyname_content);
            childHolder.pensionTotalText = convertView.findViewById(R.id.oldage_tv_pension_total_content);
            childHolder.reissueTotalText = convertView.findViewById(R.id.oldage_tv_persion_total_reissue_content);
            childHolder.garnishmentTotalText = convertView.findViewById(R.id.oldage_tv_persion_total_garnishment_content);

            childHolder.disposableTreatmentText = convertView.findViewById(R.id.oldage_tv_disposable_treatment_content);

            convertView.setTag(childHolder);
        } else {
            childHolder = (AgeChildHolder) convertView.getTag();
        }
        // The placeholder row of an empty group (or of no child lists) shows the placeholder text in
        // every field, so a recycled view keeps none of the record it last showed.
        if (childLists != null && !childLists.isEmpty() && !childLists.get(groupPosition).isEmpty()) {
            childHolder.companyNameText.setText(AppUtils.nodataIfEmpty(childLists.get(groupPosition).get(childPosition).getUNIT_NAME()));
            // Amounts are shown through AppUtils.formatMoneyYuan, and the company name through
            // AppUtils.nodataIfEmpty.
            childHolder.pensionTotalText.setText(
                    AppUtils.formatMoneyYuan(childLists.get(groupPosition).get(childPosition).getTOTAL()));
            childHolder.reissueTotalText.setText(
                    AppUtils.formatMoneyYuan(childLists.get(groupPosition).get(childPosition).getREISSUE_TOTAL()));
            childHolder.garnishmentTotalText.setText(AppUtils.formatMoneyYuan(childLists.get(groupPosition).get(childPosition).getGANRNISH_TOTAL()));
            // No record field feeds this view, so it shows the nodata text even on real rows.
            childHolder.disposableTreatmentText.setText(noDataText);
        } else {
            childHolder.companyNameText.setText(noDataText);
            childHolder.pensionTotalText.setText(noDataText);
            childHolder.reissueTotalText.setText(noDataText);
            childHolder.garnishmentTotalText.setText(noDataText);
            childHolder.disposableTreatmentText.setText(noDataText);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks on child rows.
        return true;
    }

    /**
     * Caches the five text views of one child row in its tag, so a rebind skips findViewById.
     */
    private class AgeChildHolder {
        TextView companyNameText;
        TextView pensionTotalText;
        TextView reissueTotalText;
        TextView garnishmentTotalText;
        TextView disposableTreatmentText;
    }
}
