/*
 * Lets the user search institutions by text and lists the results in an expandable list. A search
 * runs only from the keyboard's search action with non-empty text. The presenter then reads the
 * query through getSearchText and delivers results to showAdmintionInstitutions, which replaces
 * the adapter's data. A clear icon is kept in step with the text: a watcher shows it whenever the
 * field has text and hides it when the field is empty.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.presenter.institution.InstitutionPresenter;
import com.ice.shebaoapp_android.ui.adapter.AdmintionInstitutionAdapter;
import com.ice.shebaoapp_android.ui.admission.AdmintionInstitutionView;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.util.ToastUtils;

import java.util.List;

import rx.Subscription;

public class AdmintionInstitutionFragment extends BaseFragmentPresenter<InstitutionPresenter> implements AdmintionInstitutionView{
    @BindView(R.id.admintion_institution_exlistview)
    ExpandableListView mExpandableListView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.choose_et_input)
    EditText chooseInputET;
    @BindView(R.id.search_clear_image)
    ImageView searchClearIV;

    private AdmintionInstitutionAdapter institutionAdapter;

    private void initViews(){
        setupToolbarWithPop(mToolbar,backIV,titleTV,SheBaoApp.getAppContext().getString(R.string.admintion_institution));
        //"x"图标的本地监听器
        searchClearIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires afterTextChanged, which hides the icon as well;
                // the explicit GONE below gives the same result.
                chooseInputET.setText("");
                searchClearIV.setVisibility(View.GONE);
            }
        });
        //软键盘搜索键触发查询
        chooseInputET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action on an empty field shows the toast, even a non-search action;
                // non-empty text with an action other than search does nothing.
                if(!TextUtils.isEmpty(chooseInputET.getText())){
                    if(actionId == EditorInfo.IME_ACTION_SEARCH){
                        // The presenter reads the query text back through getSearchText().
                        presenter.loadInstitutions();
                    }
                }else {
                    ToastUtils.showToast(SheBaoApp.getAppContext(),SheBaoApp.getAppContext().getString(R.string.admintion_institution_taost));
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after this listener.
                return false;
            }
        });
        chooseInputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入框内容为空则隐藏清除按钮
                if(TextUtils.isEmpty(s.toString())){
                    searchClearIV.setVisibility(View.GONE);
                }else{  //输入框内容不为空时显示清除按钮
                    searchClearIV.setVisibility(View.VISIBLE);
                }

            }
        });
        // The list starts empty and is filled only when a search returns.
        institutionAdapter = new AdmintionInstitutionAdapter(SheBaoApp.getAppContext());
        mExpandableListView.setAdapter(institutionAdapter);
        //取消分割线
        mExpandableListView.setDivider(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_administrative_institution;
    }

    @Override
    protected void initPresenter() {
        presenter = new InstitutionPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }


    @Override
    public void showAdmintionInstitutions(List<AdmintionInstitutionBean.DataListBean> institutions) {
        // Replaces the adapter's list wholesale; earlier results are not merged in.
        institutionAdapter.setDataList(institutions);
        institutionAdapter.notifyDataSetChanged();
    }

    @Override
    public String getSearchText() {
        // Returns the raw, untrimmed field text; emptiness was already checked before
        // loadInstitutions was called.
        return chooseInputET.getText().toString();
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // Keeps only the latest subscription, because each call overwrites the inherited field.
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
}
