/*
 * RecyclerView adapter for personal payment details. Each DataListBean fills twelve text views:
 * dates, types and statuses go through AppUtils.nodataIfEmpty, and the date fields then go through
 * a date formatter. Money fields go through AppUtils.formatMoneyYuan. The list is fixed at
 * construction, since the class has no setter.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.List;

public class PersonalConsumeDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PersonalConsumeBean.DataListBean> details;
    /**
     * details must not be null, because getItemCount calls size on it directly; it is kept by
     * reference.
     */
    public PersonalConsumeDetailAdapter(Context context, List<PersonalConsumeBean.DataListBean> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDetailViewHolder(parent, viewType);
    }


    public ViewHolder createDetailViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_personal_consume_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDetailItem((ViewHolder) holder,position);
    }

    public void bindDetailItem(final ViewHolder holder, final int position){
        // nodataIfEmpty runs before formatYearMonth, so the formatter gets either the real
        // PAY_TIME or the value nodataIfEmpty puts in its place, and must handle both.
        holder.payTimeTV.setText(AppUtils.formatYearMonth(AppUtils.nodataIfEmpty(details.get(position).getPAY_TIME())));
        holder.insuredTypeTV.setText(AppUtils.nodataIfEmpty(details.get(position).getINSURESORTID()));
        // SHNY follows the same order: nodataIfEmpty first, then formatYearMonth.
        holder.auditorTimeTV.setText(AppUtils.formatYearMonth(AppUtils.nodataIfEmpty(details.get(position).getSHNY())));
        holder.callableTypeTV.setText(AppUtils.nodataIfEmpty(details.get(position).getYJLX()));
        holder.paymentStatusTV.setText(AppUtils.nodataIfEmpty(details.get(position).getPAY_STATE()));
        // The five money fields go straight to formatMoneyYuan with no nodataIfEmpty step, so that
        // method receives the raw values.
        holder.paymentBaseTV.setText(AppUtils.formatMoneyYuan(details.get(position).getPAY_BASE()));
        holder.callableMoneyTV.setText(AppUtils.formatMoneyYuan(details.get(position).getTOTAL_AMOUNT()));
        holder.companyCutinMoneyTV.setText(AppUtils.formatMoneyYuan(details.get(position).getPLAN_AMOUNT()));
        holder.companyCutinPersonMoneyTV.setText(AppUtils.formatMoneyYuan(details.get(position).getPERSONAL_AMOUNT()));
        holder.callablePersonMoneyTV.setText(AppUtils.formatMoneyYuan(details.get(position).getINDIVIDUA_AMOUNT()));
        // ACCOUNT_TIME goes through nodataIfEmpty first, then formatSplitDate with "-" as its
        // second argument.
        holder.configDateTV.setText(AppUtils.formatSplitDate(AppUtils.nodataIfEmpty(details.get(position).getACCOUNT_TIME()),"-"));
        // The company name is only checked for emptiness, not formatted.
        holder.companyNameTV.setText(AppUtils.nodataIfEmpty(details.get(position).getUNIT_NAME()));
    }

    /**
     * 缴费详情行数据
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView payTimeTV ;
        TextView insuredTypeTV;
        TextView auditorTimeTV;
        TextView callableTypeTV;
        TextView paymentStatusTV;
        TextView paymentBaseTV;
        TextView callableMoneyTV;
        TextView companyCutinMoneyTV;
        TextView companyCutinPersonMoneyTV;
        TextView callablePersonMoneyTV;
        TextView configDateTV;
        TextView companyNameTV;
        /**
         * Each of the twelve views is looked up once per holder, so binding a recycled row only
         * sets text.
         */
        public ViewHolder(View view){
            super(view);
            payTimeTV = view.findViewById(R.id.personal_consume_tv_payment_time_content);
            insuredTypeTV = view.findViewById(R.id.personal_consume_tv__insured_type_content);
            auditorTimeTV = view.findViewById(R.id.personal_consume_tv_auditor_time_content);
            callableTypeTV = view.findViewById(R.id.personal_consume_tv_callable_type_content);
            paymentStatusTV = view.findViewById(R.id.personal_consume_tv_payment_status_content);
            paymentBaseTV = view.findViewById(R.id.personal_consume_tv_payment_cardinal_content);
            callableMoneyTV = view.findViewById(R.id.personal_consume_tv_callable_money_content);
            companyCutinMoneyTV = view.findViewById(R.id.personal_consume_tv_company_cutin_money_content);
            companyCutinPersonMoneyTV = view.findViewById(R.id.personal_consume_tv_company_cutin_person_money_content);
            callablePersonMoneyTV = view.findViewById(R.id.personal_consume_tv_callable_person_money_content);
            configDateTV = view.findViewById(R.id.personal_consume_tv_config_date_content);
            companyNameTV = view.findViewById(R.id.personal_consume_tv_company_name_content);

        }

    }
}
