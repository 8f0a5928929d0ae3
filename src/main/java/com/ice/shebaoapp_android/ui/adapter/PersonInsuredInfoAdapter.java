/*
 * RecyclerView adapter for a person's insurance records. Each row shows the INSURESORTID sort and
 * the STATE state. Tapping the row's next area pushes a PersonageInsuredDetailInfoFragment built
 * from five fields of that record, started through the owning fragment.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.ui.fragment.personcenter.PersonageInsuredDetailInfoFragment;
import com.ice.shebaoapp_android.ui.fragment.personcenter.PersonageInsuredInfoFragment;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonInsuredInfoAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PersonInsuredBean.DataListBean> insureds;
    /**
     * The fragment whose start method opens the detail page.
     */
    private PersonageInsuredInfoFragment fragment;
    public PersonInsuredInfoAdapter(Context context,PersonageInsuredInfoFragment fragment) {
        this.context = context;
        // Starts empty, giving zero rows until setInsureds is called.
        insureds = new ArrayList<>();
        this.fragment = fragment;
   }

    @Override
    public int getItemCount() {
        return insureds.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createInsuredViewHolder(parent, viewType);
    }

    public ViewHolder createInsuredViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_insured_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInsuredItem((ViewHolder) holder,position);
    }

    public void bindInsuredItem(final ViewHolder holder, final int position){
        // The sort id is shown as is, while the state beside it goes through nodataIfEmpty.
        holder.sortTV.setText(insureds.get(position).getINSURESORTID());
        holder.contentTV.setText(AppUtils.nodataIfEmpty(insureds.get(position).getSTATE()));
        // 点击参保状态进入详情页面
        holder.nextRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item at the position captured when bound, in this argument order:
                // state, start date, count, STJFYS and sort id. COUNT is turned into a String by
                // concatenation with an empty string, so 12 becomes "12".
                fragment.start(PersonageInsuredDetailInfoFragment.newInstance(
                          insureds.get(position).getSTATE()
                        , insureds.get(position).getSTARTDATE()
                        , insureds.get(position).getCOUNT() + ""
                        , insureds.get(position).getSTJFYS()
                        , insureds.get(position).getINSURESORTID()));
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView sortTV ;
        TextView contentTV;
        RelativeLayout nextRL;
        public ViewHolder(View view){
            super(view);
            sortTV = view.findViewById(R.id.social_aged_insured);
            contentTV = view.findViewById(R.id.social_aged_insured_content);
            nextRL = view.findViewById(R.id.social_aged_insured_next);

        }
    }

    /**
     * Stored by reference; rows read the caller's list directly.
     */
    public void setInsureds(List<PersonInsuredBean.DataListBean> insureds) {
        this.insureds = insureds;
    }
}
