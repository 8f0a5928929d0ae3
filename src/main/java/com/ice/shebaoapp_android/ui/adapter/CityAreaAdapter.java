/*
 * Backs a spinner-style list with one text row per area, showing each area's name. The list is
 * fixed at construction and must be non-null. Rows are recycled through a holder kept in each
 * view's tag.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.CityBean;

import java.util.List;

public class CityAreaAdapter extends BaseAdapter {

    private Context context;
    private List<CityBean.Area> areas;

    public CityAreaAdapter(Context context, List<CityBean.Area> areas) {
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so an empty list shows no rows.
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position; nothing ties it to the area itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fix_medical_spinner, parent, false);

            holder = new CityItemHolder();

            holder.spinnerText = convertView.findViewById(R.id.spinner_text);
            convertView.setTag(holder);
        } else {
            holder = (CityItemHolder) convertView.getTag();
        }
        // The name is rewritten on every bind, so a recycled row shows the current area.
        holder.spinnerText.setText(areas.get(position).getAreaName());
        return convertView;
    }

    private class CityItemHolder {
        TextView spinnerText;
    }
}
