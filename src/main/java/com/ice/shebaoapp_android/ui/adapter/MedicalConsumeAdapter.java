/*
 * RecyclerView adapter for medical account consumption records. Each row shows the POSADS place
 * and OCCURTIME time, both passed through AppUtils.nodataIfEmpty, and the ADDAMOUNT amount
 * formatted by AppUtils.formatMoneyYuan. Rows have no click handling, and data arrives only
 * through setConsumes.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MedicalConsumeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MedicalPayAccountBean.DataListBean> consumes;
    public MedicalConsumeAdapter(Context context) {
        this.context = context;
        consumes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size: 0 rows gives 0 and 5 rows gives 5.
        return consumes.size() == 0 ? 0 : consumes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createConsumeViewHolder(parent, viewType);
    }

    public ViewHolder createConsumeViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_medical_consume_query, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindConsumeItem((ViewHolder) holder,position);
    }

    public void bindConsumeItem(final ViewHolder holder, int position){
        // Text fields go through nodataIfEmpty before display.
        holder.nameTV.setText(AppUtils.nodataIfEmpty(consumes.get(position).getPOSADS()));
        holder.timeTV.setText(AppUtils.nodataIfEmpty(consumes.get(position).getOCCURTIME()));
        // The amount skips nodataIfEmpty and goes straight to formatMoneyYuan, so that method gets
        // the raw ADDAMOUNT value.
        holder.balanceTV.setText(AppUtils.formatMoneyYuan(consumes.get(position).getADDAMOUNT()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameTV;
        TextView timeTV;
        TextView balanceTV;
        public ViewHolder(View view){
            super(view);
            nameTV = view.findViewById(R.id.item_name);
            timeTV = view.findViewById(R.id.item_time);
            balanceTV = view.findViewById(R.id.item_balance);
        }
    }

    /**
     * Replaces the list reference, so the caller's list is read directly.
     */
    public void setConsumes(List<MedicalPayAccountBean.DataListBean> consumes) {
        this.consumes = consumes;
    }
}
