/*
 * Shows groups headed by groupTitles[i], with the title joined with "-" and formatted as a
 * year-month. Under each header it lists the records in childLists[i], showing amount, type and
 * time. The two lists are set separately and must line up by index. An empty group here has zero
 * children rather than a placeholder row, so expanding it shows nothing. Each getGroupView call
 * also records that header's expanded state in the expanded field.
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
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 医疗保险 个人账户交易明细 适配器
 */
public class MedicalPayAccountAdapter extends BaseExpandableListAdapter {

    //标记当前分组尾部默认背景图为是否展开的箭头
    private boolean expanded = false;

    /**
     * Built once from the constructor's context and shared by header and child inflation.
     */
    private LayoutInflater inflater;
    private List<String> groupTitles;
    private List<List<MedicalPayAccountBean.DataListBean>> childLists;

    public MedicalPayAccountAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        groupTitles = new ArrayList<>();
        childLists = new ArrayList<>();
    }

    /**
     * childLists must not be null, because getChildrenCount calls isEmpty on it without a null
     * check.
     */
    public void setChildLists(List<List<MedicalPayAccountBean.DataListBean>> childLists) {
        this.childLists = childLists;
    }

    public void setGroupTitles(List<String> groupTitles) {
        this.groupTitles = groupTitles;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Trace: [[a],[]] gives 1 for group 0 and 0 for group 1; an empty outer list gives 0 for
        // every group.
        return !childLists.isEmpty() && !childLists.get(groupPosition).isEmpty() ? childLists.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the raw title, not the joined and formatted text shown in the header.
        return !groupTitles.isEmpty() ? groupTitles.get(groupPosition) : null;
    }

    @Override
    public int getGroupCount() {
        return !groupTitles.isEmpty() ? groupTitles.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return !groupTitles.isEmpty() ? groupPosition : 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Null-safe at each level: any missing or empty level yields null instead of a record.
        return childLists != null && !childLists.isEmpty() && childLists.get(groupPosition) != null
                && !childLists.get(groupPosition).isEmpty() ? childLists.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A record's ID is its position; 0 when childLists is null, empty, or the group has no
        // records.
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
        ImageView dateArrow = convertView.findViewById(R.id.parent_leftarrow);

        // The title is first joined with "-" by AppUtils.joinParts, and that result is then
        // formatted by AppUtils.formatYearMonth.
        dateTitle.setText(AppUtils.formatYearMonth(AppUtils.joinParts(groupTitles.get(groupPosition), "-")));

        // Overwritten on every header bind, so it holds the state of whichever header was bound
        // last, not of any particular group.
        this.expanded = isExpanded;
        if (isExpanded) {
            dateArrow.setBackgroundResource(R.drawable.downarrow);
        } else {
            dateArrow.setBackgroundResource(R.drawable.leftarrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MedicalChildHolder medicalChildHolder;

        if (convertView == null) {
            // Inflated without attaching to parent; the new holder is stored in the tag for later
            // recycling.
            convertView = inflater.inflate(R.layout.item_medical_payaccount_child, parent, false);
            medicalChildHolder = new MedicalChildHolder();

            medicalChildHolder.moneyText = convertView.findViewById(R.id.medical_payaccount_tv_money_content);
            medicalChildHolder.typeText = convertView.findViewById(R.id.medical_payaccount_tv_type_content);
            medicalChildHolder.timeText = convertView.findViewById(R.id.medical_payaccount_tv_time_content);

            convertView.setTag(medicalChildHolder);
        } else {
            medicalChildHolder = (MedicalChildHolder) convertView.getTag();
        }
        //金额 交易类型 交易时间
        if (childLists != null && !childLists.get(groupPosition).isEmpty()) {

            // The amount is formatted by AppUtils.formatMoneyYuan, and the type passes through
            // AppUtils.nodataIfEmpty.
            medicalChildHolder.moneyText.setText(
                    AppUtils.formatMoneyYuan(childLists.get(groupPosition).get(childPosition).getADDAMOUNT()));

            medicalChildHolder.typeText.setText(
                    AppUtils.nodataIfEmpty(childLists.get(groupPosition).get(childPosition).getACCURSORT()));
            // A time equal to the literal text "null", not a null reference, shows the nodata
            // string; any other value goes through AppUtils.formatSplitDate with "-".
            if ("null".equals(childLists.get(groupPosition).get(childPosition).getOCCURTIME())) {
                medicalChildHolder.timeText.setText(SheBaoApp.getAppContext().getString(R.string.nodata));
            } else {
                medicalChildHolder.timeText.setText(
                        AppUtils.formatSplitDate(
                                childLists.get(groupPosition).get(childPosition).getOCCURTIME(), "-"));
            }

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks on transaction rows.
        return true;
    }

    /**
     * Holds the amount, type and time views of one child row, kept in its tag.
     */
    private class MedicalChildHolder {
        TextView moneyText;
        TextView typeText;
        TextView timeText;
    }
}
