/*
 * RecyclerView adapter that shows one row per CityBean with its city name. Clicks are reported
 * through ChooseCityClickListener as the clicked view and the row's current adapter position, and
 * the caller maps that back to a city with getCities.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.CityBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CityBean> cities;
    /**
     * Starts with an empty list, so the view shows no rows until setCities is called.
     */
    public ChooseCityAdapter(Context context) {
        this.context = context;
        cities = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCityViewHolder(parent, viewType);
    }

    public ViewHolder createCityViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCityItem((ViewHolder) holder,position);
    }

    public void bindCityItem(final ViewHolder holder, int position){
        holder.cityNameTV.setText(cities.get(position).getCityName());
        // The listener is checked at bind time, so rows bound before setListener get no click
        // handler until they are bound again.
        if(listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it reflects moves since binding
                    // and is -1 (NO_POSITION) for a row already removed.
                    listener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView cityNameTV;
        public ViewHolder(View view){
            super(view);
            cityNameTV = view.findViewById(R.id.choose_tv_button);
        }

    }

    private ChooseCityClickListener listener;

    public interface ChooseCityClickListener{
        void onItemClick(View view, int position);
    }

    public void setListener(ChooseCityClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show up
     * here.
     */
    public void setCities(List<CityBean> cities) {
        this.cities = cities;
    }

    public List<CityBean> getCities(){
        return this.cities;
    }
}
