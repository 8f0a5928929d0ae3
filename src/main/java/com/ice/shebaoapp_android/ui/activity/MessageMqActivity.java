/*
 * Shows the messages from AppUtils.getMessages in a vertical RecyclerView, under a toolbar with a
 * title and a back arrow. onCreate sets the layout, registers with ActivityUtils, binds the views
 * and then runs initView, in that order because each step needs the one before.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.ui.adapter.MessageMqAdapter;
import com.ice.shebaoapp_android.ui.base.BaseActivity;

public class MessageMqActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.messagemq_listview)
    RecyclerView mRecyclerView;

    private MessageMqAdapter adapter;

    /**
     * Shared exit path for the back arrow and onDestroy.
     */
    private void finishActivity() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void initView() {
        // Clears the toolbar's own title so only the custom title view shows text.
        mToolbar.setTitle("");
        titleTV.setText(R.string.message_mq);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });


        adapter = new MessageMqAdapter(this);
        // The messages are loaded into the adapter once, while the view is set up.
        adapter.setMessages(AppUtils.getMessages());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagemq);
        ActivityUtils.addActivity(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the same ActivityUtils.finishActivity call as the back arrow, so it also happens
        // when the activity is destroyed some other way.
        finishActivity();
    }
}
