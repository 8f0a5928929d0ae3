/*
 * RecyclerView adapter for work guide entries. Each row shows TITLE and PUBDATE, and a tap on the
 * row layout opens GuideDetailFragment for that entry's IID through the presenter's start.
 * setGuides adopts the first non-empty batch and appends later ones, which lets repeated loads
 * grow the list.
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
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.fragment.socialother.GuideDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkGuideAdapter  extends RecyclerView.Adapter{

    private Context context;
    private List<WorkGuideBean.DataListBean> guides;
    /**
     * Used only to start the detail fragment when a row is tapped.
     */
    private BaseFragmentPresenter presenter;

    public WorkGuideAdapter(Context context, BaseFragmentPresenter presenter) {
        this.context = context;
        // The list starts empty, which sends the first setGuides call down the adopt branch.
        guides = new ArrayList<>();
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return guides.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGuideViewHolder(parent,viewType);
    }

    public ViewHolder createGuideViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(context).inflate(R.layout.item_workguide_recycle, parent,false);
         return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGuideItem((ViewHolder) holder,position);
    }

    public void bindGuideItem(ViewHolder holder, final int position){
        holder.titleTV.setText(guides.get(position).getTITLE());
        // Title and date are shown raw, with no placeholder for empty values.
        holder.pubDateTV.setText(guides.get(position).getPUBDATE());
        //item 点击进入详情页面
        holder.itemRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the entry, and its IID is passed to
                // newInstance.
                presenter.start(GuideDetailFragment.newInstance(guides.get(position).getIID()));
            }
        });
    }

    /**
     * Example: the first call with 10 items adopts that list (10 rows); a second call with 10
     * appends them (20 rows). An empty first batch keeps the list empty, so the next call adopts
     * again.
     */
    public void setGuides(List<WorkGuideBean.DataListBean> guides) {
        //如果为空
        if (this.guides.isEmpty()){
            this.guides = guides;
        }else{
            // After adoption this.guides is the caller's first list, so addAll also grows that
            // list.
            this.guides.addAll(guides);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView titleTV;
        TextView pubDateTV;
        RelativeLayout itemRL;
        public ViewHolder(View view){
            super(view);
            titleTV = view.findViewById(R.id.guidework_tv_title);
            pubDateTV = view.findViewById(R.id.guidework_tv_puddate);
            itemRL = view.findViewById(R.id.guidework_rl);
        }
    }


}
