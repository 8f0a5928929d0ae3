/*
 * RecyclerView adapter that shows each MessageMQBean.DataListBean's MQMSG text in its own row,
 * with a fixed prefix in front. Data is set through setMessages; rows have no click handling.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.MessageMQBean;

import java.util.ArrayList;
import java.util.List;

public class MessageMqAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MessageMQBean.DataListBean> messages;
    public MessageMqAdapter(Context context) {
        this.context = context;
        messages = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Guards against null as well as empty, so setMessages(null) leaves the view with zero
        // rows instead of failing.
        return messages != null && !messages.isEmpty() ? messages.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    public ViewHolder createMessageViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_messagemq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMessageItem((ViewHolder) holder,position);
    }

    public void bindMessageItem(final ViewHolder holder, int position){
        // The message is shown after a fixed two-character prefix added by string concatenation.
        holder.messageTV.setText("　　"+messages.get(position).getMQMSG());
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView messageTV;
        public ViewHolder(View view){
            super(view);
            messageTV = view.findViewById(R.id.item_tv_messagemq);
         }

    }

    /**
     * The reference is kept as given; null is allowed because getItemCount checks for it.
     */
    public void setMessages(List<MessageMQBean.DataListBean> messages) {
        this.messages = messages;
    }
}
