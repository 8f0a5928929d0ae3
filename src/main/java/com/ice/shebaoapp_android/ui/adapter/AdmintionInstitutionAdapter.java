/*
 * Feeds an expandable list in which each record in dataList is one group, headed by its MAIM_GRADE
 * value, with exactly one child row showing that record's telephone and address. setDataList
 * replaces the list by reference and calls no notify method, so the view shows new data only on
 * its next redraw. Both the group lookup and the child lookup return the same record, because the
 * child row is a detail view of its own group.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AdmintionInstitutionAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get a LayoutInflater each time a header or child row has to be inflated.
     */
    private Context context;

    private List<AdmintionInstitutionBean.DataListBean> dataList;

    public AdmintionInstitutionAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Stores the caller's list, not a copy. The list must not be null, because every count and
     * lookup method calls isEmpty on it first.
     */
    public void setDataList(List<AdmintionInstitutionBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        return dataList.isEmpty() ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has the single contact row, whatever groupPosition is, as long as the list
        // is non-empty.
        return dataList.isEmpty() ? 0 : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (!dataList.isEmpty()) {
            return dataList.get(groupPosition);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (!dataList.isEmpty()) {
            // The child is the group's own record: child 0 of group 2 is dataList.get(2).
            return dataList.get(groupPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions, and hasStableIds returns false, so the list does not keep them
        // across data changes.
        return dataList.isEmpty() ? 0 : groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return dataList.isEmpty() ? 0 : childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_institution_parent, parent, false);
        }

        TextView parent_title = convertView.findViewById(R.id.parent_title);
        // The title is set on every bind, so a recycled header never keeps another record's grade.
        parent_title.setText(dataList.get(groupPosition).getMAIM_GRADE());

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        InstitutionChildHolder childHolder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_institution_child, parent, false);
            childHolder = new InstitutionChildHolder();

            childHolder.contactWayText = convertView.findViewById(R.id.admintion_institution_tv_contactway_content);
            childHolder.addressText = convertView.findViewById(R.id.admintion_institution_tv_address_content);

            // The holder is cached in the view's tag, so a recycled child row skips findViewById
            // on rebind.
            convertView.setTag(childHolder);
        } else {
            childHolder = (InstitutionChildHolder) convertView.getTag();
        }
        if (!dataList.isEmpty()) {
            childHolder.contactWayText.setText(AppUtils.nodataIfEmpty(dataList.get(groupPosition).getTELEPHONE()));
            childHolder.addressText.setText(AppUtils.nodataIfEmpty(dataList.get(groupPosition).getADDRESS()));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the contact rows from being selected or clicked as list children.
        return false;
    }

    private class InstitutionChildHolder {
        TextView contactWayText;
        TextView addressText;
    }
}
