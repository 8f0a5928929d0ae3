/*
 * RecyclerView adapter for medical settlement records. Each row shows the SETTLE_NO serial and the
 * INHS_TIME time, both through AppUtils.nodataIfEmpty. Tapping the time text pushes a
 * MedicalStatementDetailFragment built from that record, using the owning fragment's start method.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalFinalStatementFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalStatementDetailFragment;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MedicalFinalStatementAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MedicalFinalStatementBean.DataListBean> statements;
    /**
     * The owning fragment, used only to start the detail fragment from a row click.
     */
    private MedicalFinalStatementFragment fragment;
    public MedicalFinalStatementAdapter(Context context, MedicalFinalStatementFragment fragment) {
        this.fragment = fragment;
        this.context = context;
        statements = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return statements.size() == 0 ? 0 : statements.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStatementViewHolder(parent, viewType);
    }

    public ViewHolder createStatementViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_medical_finalstatement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStatementItem((ViewHolder) holder,position);
    }

    public void bindStatementItem(final ViewHolder holder, final int position){
        holder.serialTV.setText(AppUtils.nodataIfEmpty(statements.get(position).getSETTLE_NO()));
        holder.timeTV.setText(AppUtils.nodataIfEmpty(statements.get(position).getINHS_TIME()));
        // Only the time text is clickable, not the whole row or the serial.
        holder.timeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and reads the list when clicked, so the
                // record shown is whatever sits at that index then. The whole DataListBean is
                // handed to newInstance.
                fragment.start(MedicalStatementDetailFragment.newInstance(statements.get(position)));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView serialTV;
        TextView timeTV;
        public ViewHolder(View view){
            super(view);
            serialTV = view.findViewById(R.id.item_serial);
            timeTV = view.findViewById(R.id.item_time);
         }

    }

    /**
     * The list is stored by reference, not copied.
     */
    public void setStatements(List<MedicalFinalStatementBean.DataListBean> statements) {
        this.statements = statements;
    }
}
