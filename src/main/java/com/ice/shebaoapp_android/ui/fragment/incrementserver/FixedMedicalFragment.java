/*
 * Lets the user pick an area of the saved city from a spinner, type into a search box and press
 * the keyboard's search key to load fixed medical institutions for that area. The results fill a
 * RecyclerView, and tapping a row opens FixedMedicalDetailFragment for that entry. The spinner
 * listener writes selectedAreaId and the search handler reads it, so that field is the only link
 * between picking an area and running a search. The presenter must exist before initViews runs
 * from onActivityCreated, and onDestroyView cancels its pending request.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.institution.FixedMedicalPresenter;
import com.ice.shebaoapp_android.ui.admission.FixedMedicalView;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.ui.adapter.FixexMedicalAdapter;
import com.ice.shebaoapp_android.ui.adapter.CityAreaAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;

import java.util.List;

import rx.Subscription;

public class FixedMedicalFragment extends BaseFragmentPresenter<FixedMedicalPresenter> implements FixedMedicalView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.choose_et_input)
    EditText chooseInputET;
    @BindView(R.id.search_clear_image)
    ImageView searchClearIV;

    @BindView(R.id.choose_spinner)
    Spinner mSpinner;
    @BindView(R.id.choose_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initViews; showFixedMedical uses it, so results must not arrive before initViews
     * has run.
     */
    private FixexMedicalAdapter adapter;
    /**
     * Null until initViews loads it; its indexes match the spinner positions, because the same
     * list backs the spinner adapter.
     */
    List<CityBean.Area> areas = null;
    /**
     * Stays null until the spinner reports a selection, and is passed as is to loadFixedMedical.
     */
    private String selectedAreaId = null;

    /**
     * Exposed through FixedMedicalView; trimming turns "  abc " into "abc" and a box of only
     * spaces into "".
     */
    @Override
    public String getSearchText() {
        return chooseInputET.getText().toString().trim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fixed_medical;
    }

    /**
     * Replaces the adapter's whole list and redraws every row instead of merging with earlier
     * results.
     */
    @Override
    public void showFixedMedical(List<FixedMedicalBean.DataListBean> medicals) {
        adapter.setMedicals(medicals);
        adapter.notifyDataSetChanged();

    }

    /**
     * Keeps only one subscription; a second call overwrites the first in the inherited field.
     */
    @Override
    public void addSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onNotLoggedIn() {
        gotoLogin();
    }

    @Override
    protected void initPresenter() {
        presenter = new FixedMedicalPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews uses the presenter, so it must run after initPresenter has created it.
        initViews();
    }

    /**
     * Wires every widget: the toolbar with back navigation, the area spinner, the clear button,
     * the search key, the text watcher and the result list.
     */
    private void initViews() {
        setupToolbarWithPop(mToolbar,backIV,titleTV, SheBaoApp.getAppContext().getString(R.string.server_medical));
        // The city id is read from preferences under "choosecityID", with an empty id when none
        // was saved.
        areas = presenter.getAreasByCity(PrefUtils.getString("choosecityID",""));
        CityAreaAdapter spinnerAdapter=new CityAreaAdapter(SheBaoApp.getAppContext(),areas);
        mSpinner.setAdapter(spinnerAdapter);
        // Writes the area of the chosen position into selectedAreaId so that the next search uses
        // it.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner position matches the index in areas.
                selectedAreaId = areas.get(position).getAreaId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first area; an empty areas list makes this get(0) throw.
                selectedAreaId = areas.get(0).getAreaId();
            }
        });

        // Empties the box and hides itself at once; the text watcher below would also hide it once
        // the text is empty.
        searchClearIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseInputET.setText("");
                searchClearIV.setVisibility(View.GONE);
            }
        });
        // 获取焦点后的软键盘上的搜索
        chooseInputET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // An empty box shows a toast for any editor action, while a non-empty box loads only
            // on the search action; returning false lets the default action handling still run.
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // 搜索，进行查询
                if (!TextUtils.isEmpty(chooseInputET.getText())) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Only the area id is passed; the typed text is never read here, only
                        // checked for being non-empty.
                        presenter.loadFixedMedical(selectedAreaId);
                    }
                } else {
                    ToastUtils.showToast(SheBaoApp.getAppContext(),SheBaoApp.getAppContext().getString(R.string.server_detail_taost));
                }
                return false;
            }
        });

        // 监听搜索框，以显示隐藏删除按钮
        chooseInputET.addTextChangedListener(new TextWatcher() {
            // Keeps the clear icon in step with the text: an empty box gives GONE, and any
            // character gives VISIBLE.
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    searchClearIV.setVisibility(View.GONE);
                } else {
                    searchClearIV.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        adapter = new FixexMedicalAdapter(SheBaoApp.getAppContext());
        adapter.setListener(new FixexMedicalAdapter.FixedMedicalClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list, so a tap opens the entry from
                // the last result shown.
                start(FixedMedicalDetailFragment.newInstance(adapter.getMedicals().get(position)));
            }
        });
        // A LinearLayoutManager with no orientation argument gives a vertical, single-column list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getAppContext()));
        mRecyclerView.setAdapter(adapter);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a pending load from calling back into this view after its widgets
        // are released.
        presenter.cancelRequest();
    }
}
