/*
 * Lists the payment detail items of a personal consumption record in a RecyclerView. newInstance
 * packs the items into the fragment arguments, one entry per item. initViews, run from
 * onActivityCreated, reads them back in the same order into a fresh list for the
 * PersonalConsumeDetailAdapter. There is no presenter or network call; everything shown comes from
 * the arguments.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.ui.adapter.PersonalConsumeDetailAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragment;
import com.ice.shebaoapp_android.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PersonalConsumeDetailFragment extends BaseFragment{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.detail_recycler)
    RecyclerView mRecyclerView;

    private PersonalConsumeDetailAdapter adapter;

    /**
     * Each item is stored as its own Serializable entry: "data0", "data1" and so on, and their
     * number as "itemCount". For example, three items give data0 to data2. An empty list stores no
     * entries.
     */
    public static PersonalConsumeDetailFragment newInstance(List<PersonalConsumeBean.DataListBean> items) {
        PersonalConsumeDetailFragment fragment = new PersonalConsumeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemCount", items.size());
        // putSerializable requires DataListBean to be Serializable. Each item is written under its
        // index, so the order survives the round trip.
        for(int i = 0;i < items.size(); i++){
            bundle.putSerializable("data"+i,items.get(i));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews(){
        setupToolbarWithPop(mToolbar, backIV, titleTV, SheBaoApp.getAppContext().getString(R.string.personal_consume_payment_detail));
        List<PersonalConsumeBean.DataListBean> items = new ArrayList<>();
        Bundle args = getArguments();
        // The count is read again on every pass. With no "itemCount" entry, getInt returns 0 and
        // the list stays empty.
        for(int i = 0;i < args.getInt("itemCount"); i++){
            // The cast relies on newInstance having stored only DataListBean values under these
            // keys.
            items.add((PersonalConsumeBean.DataListBean)args.getSerializable("data"+i));
        }
        adapter = new PersonalConsumeDetailAdapter(SheBaoApp.getAppContext(),items);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getAppContext()));
        // Adds a DividerItemDecoration in its HORIZONTAL mode to the list.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(SheBaoApp.getAppContext(),DividerItemDecoration.HORIZONTAL));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personconsume_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

}
