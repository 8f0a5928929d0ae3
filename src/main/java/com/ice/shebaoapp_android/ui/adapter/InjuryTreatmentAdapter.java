/*
 * Feeds an expandable list where groupTitles[i] heads group i as a formatted year-month, and
 * childLists[i] supplies the records shown beneath it. Each record row shows seven fields: issue
 * way, issue state, accounting month, amount, type, name and nature. The two lists are set
 * independently and must line up by index. A group with an empty record list, or an empty or null
 * childLists, shows one placeholder row with every field set to the nodata string. Headers reuse
 * item_age_old_parent and swap between the left and down arrow images on each bind, according to
 * whether the group is expanded.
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
import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工伤待遇查询 ExpandableListView适配器
 */
public class InjuryTreatmentAdapter extends BaseExpandableListAdapter {

    /**
     * One inflater, created from the constructor's context, builds both header and child rows.
     */
    private LayoutInflater inflater;
    private List<String> groupTitles;
    private List<List<InjuryStreatmentQueryBean.DataListBean>> childLists;

    public InjuryTreatmentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        groupTitles = new ArrayList<>();
        childLists = new ArrayList<>();
    }

    /**
     * The list must be non-null, because getGroupCount, getGroup and getGroupId call isEmpty on it
     * directly.
     */
    public void setGroupTitles(List<String> groupTitles) {
        this.groupTitles = groupTitles;
    }

    /**
     * A null value is allowed: the count and view methods then give each group a single
     * placeholder row.
     */
    public void setChildLists(List<List<InjuryStreatmentQueryBean.DataListBean>> childLists) {
        this.childLists = childLists;
    }

    @Override
    public int getGroupCount() {
        return !groupTitles.isEmpty() ? groupTitles.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Trace: a null or empty childLists gives 1. An empty group list gives 1, the placeholder.
        // A null group list gives 0. Otherwise the result is its size. For example, [[r1],[]]
        // gives 1 for group 0 and 1 for group 1.
        return childLists == null || childLists.isEmpty()
                ? 1 : childLists.get(groupPosition) != null && childLists.get(groupPosition).size() == 0
                ? 1 : childLists.get(groupPosition) == null ? 0 : childLists.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return !groupTitles.isEmpty() && groupTitles.get(groupPosition) != null ? groupTitles.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for the placeholder row of an empty group, so getChild callers must check
        // for null.
        return childLists == null || childLists.isEmpty() || childLists.get(groupPosition) == null || childLists.get(groupPosition).size() <= 0
                ? null : childLists.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return !groupTitles.isEmpty() ? groupPosition : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A non-empty group returns childPosition; an empty group's placeholder, and a null or
        // empty childLists, return 0.
        return childLists != null && !childLists.isEmpty()
                ? childLists.get(groupPosition).size() != 0 && !childLists.get(groupPosition).isEmpty()
                ? childPosition : 0 : 0;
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
        ImageView groupArrow = convertView.findViewById(R.id.parent_leftarrow);

        // The raw title is shown through AppUtils.formatYearMonth.
        groupTitle.setText(AppUtils.formatYearMonth(groupTitles.get(groupPosition)));

        // The arrow is reset on each bind, because a recycled header may carry the other group's
        // arrow.
        if (isExpanded) {
            groupArrow.setBackgroundResource(R.drawable.downarrow);
        } else {
            groupArrow.setBackgroundResource(R.drawable.leftarrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        InjuryChildHolder injuryChildHolder;
        if (convertView == null) {
            // The child row is inflated without attaching to parent, so its layout's own
            // parameters are used.
            convertView = inflater.inflate(R.layout.item_injury_treatment_child, parent, false);

            injuryChildHolder = new InjuryChildHolder();

            injuryChildHolder.issueWayText = convertView.findViewById(R.id.injury_treatment_tv_issue_way_content);
            injuryChildHolder.issueStateText = convertView.findViewById(R.id.injury_treatment_tv_issue_state_content);
            injuryChildHolder.accountTimeText = convertView.findViewById(R.id.injury_treatment_tv_account_time_content);
            injuryChildHolder.issueMoneyText = convertView.findViewById(R.id.injury_treatment_tv_issue_money_content);
            injuryChildHolder.typeText = convertView.findViewById(R.id.injury_treatment_tv_type_content);
            injuryChildHolder.nameText = convertView.findViewById(R.id.injury_treatment_tv_name_content);
            injuryChildHolder.natureText = convertView.findViewById(R.id.injury_treatment_tv_nature_content);

            convertView.setTag(injuryChildHolder);
        } else {
            injuryChildHolder = (InjuryChildHolder) convertView.getTag();
        }

        // The placeholder row of an empty group shows the nodata text in every field, so a recycled
        // view keeps none of its last record.
        if (childLists != null && !childLists.isEmpty() && childLists.get(groupPosition) != null
                && !childLists.get(groupPosition).isEmpty()) {
            injuryChildHolder.issueWayText.setText(
                    AppUtils.nodataIfEmpty(childLists.get(groupPosition).get(childPosition).getLONG_WAY()));
            injuryChildHolder.issueStateText.setText(
                    AppUtils.nodataIfEmpty(childLists.get(groupPosition).get(childPosition).getLONG_STATE()));

            // The raw month goes through AppUtils.nodataIfEmpty first, and that result is then
            // passed to AppUtils.formatYearMonth.
            injuryChildHolder.accountTimeText.setText(
                    AppUtils.formatYearMonth(AppUtils.nodataIfEmpty(
                            childLists.get(groupPosition).get(childPosition).getTIME_MON())));

            // The amount uses AppUtils.formatMoneyYuan directly rather than
            // AppUtils.nodataIfEmpty.
            injuryChildHolder.issueMoneyText.setText(
                    AppUtils.formatMoneyYuan(childLists.get(groupPosition).get(childPosition).getTREAT_MONEY()));

            injuryChildHolder.typeText.setText(
                    AppUtils.nodataIfEmpty(
                            childLists.get(groupPosition).get(childPosition).getTREAT_TYPE()));

            injuryChildHolder.nameText.setText(
                    AppUtils.nodataIfEmpty(
                            childLists.get(groupPosition).get(childPosition).getTREAT_NAME()));

            injuryChildHolder.natureText.setText(
                    AppUtils.nodataIfEmpty(
                            childLists.get(groupPosition).get(childPosition).getTREAT_NATURE()));
        } else {
            // Each placeholder field is set from the nodata string resource, resolved through the
            // view's context.
            injuryChildHolder.issueWayText.setText(R.string.nodata);
            injuryChildHolder.issueStateText.setText(R.string.nodata);
            injuryChildHolder.accountTimeText.setText(R.string.nodata);
            injuryChildHolder.issueMoneyText.setText(R.string.nodata);
            injuryChildHolder.typeText.setText(R.string.nodata);
            injuryChildHolder.nameText.setText(R.string.nodata);
            injuryChildHolder.natureText.setText(R.string.nodata);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child-click listeners receive taps on record rows.
        return true;
    }

    /**
     * Caches the seven text views of a child row in its tag, so a rebind avoids findViewById.
     */
    private class InjuryChildHolder {
        TextView issueWayText;
        TextView issueStateText;
        TextView accountTimeText;
        TextView issueMoneyText;
        TextView typeText;
        TextView nameText;
        TextView natureText;
    }
}
