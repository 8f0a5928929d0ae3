/*
 * RecyclerView adapter listing FixedMedicalBean.DataListBean items by their HOSPITALDESCR text. It
 * reuses the city row layout and its choose_tv_button text view. Clicks go to
 * FixedMedicalClickListener as the row view and its current adapter position, which the caller
 * resolves through getMedicals.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.FixedMedicalBean;

import java.util.ArrayList;
import java.util.List;

public class FixexMedicalAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FixedMedicalBean.DataListBean> medicals;
    public FixexMedicalAdapter(Context context) {
        this.context = context;
        // An empty list means zero rows until setMedicals supplies data.
        medicals = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return medicals.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMedicalViewHolder(parent, viewType);
    }

    public ViewHolder createMedicalViewHolder(ViewGroup parent, int viewType){
        // Same row layout as ChooseCityAdapter, so the hospital name lands in the view whose id is
        // choose_tv_button.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMedicalItem((ViewHolder) holder,position);
    }

    public void bindMedicalItem(final ViewHolder holder, int position){
        holder.hospitalNameTV.setText(medicals.get(position).getHOSPITALDESCR());
        // Only rows bound after setListener has been called get a click handler.
        if(listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from getAdapterPosition at click time, not the bound
                    // index, so it can be -1 if the row has gone.
                    listener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView hospitalNameTV;
        public ViewHolder(View view){
            super(view);
            hospitalNameTV = view.findViewById(R.id.choose_tv_button);
        }
    }

    private FixedMedicalClickListener listener;

    public interface FixedMedicalClickListener{
        void onItemClick(View view, int position);
    }

    public void setListener(FixedMedicalClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stored by reference; the adapter reads the caller's list directly.
     */
    public void setMedicals(List<FixedMedicalBean.DataListBean> medicals) {
        this.medicals = medicals;
    }

    public List<FixedMedicalBean.DataListBean> getMedicals() {
        return medicals;
    }
}
