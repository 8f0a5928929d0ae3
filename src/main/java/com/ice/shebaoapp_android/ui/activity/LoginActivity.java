/*
 * Handles sign-in. The login button is enabled from the presenter's account and password checks,
 * and each field is validated by the presenter when it loses focus. A click calls presenter.login,
 * which takes no arguments; getAccount and getPassword expose the typed values. The onLoginSuccess
 * callback opens the main screen when the ISCHOOSECITY preference is true and city choice
 * otherwise, then closes this screen. Links open registration and the forgotten-password flow.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.presenter.LoginPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.contract.InputValueView;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.KeyboardUtils;
import com.ice.shebaoapp_android.util.PrefUtils;

public class LoginActivity extends BaseActivityPresenter<LoginPresenter> implements InputValueView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.login_tv_regist)
    TextView registTV;
    @BindView(R.id.login_loginname)
    EditText mLoginnameET;
    @BindView(R.id.login_password)
    EditText mLoginPasswordET;
    @BindView(R.id.login_login)
    Button loginBt;
    @BindView(R.id.login_forget_password)
    TextView forgetPasswordTV;
    @Override
    protected void initView() {
        // Writes "isfirst" as true every time this screen builds its views; this class never reads
        // it back.
        PrefUtils.putBoolean("isfirst",true);
        mToolbar.setTitle("");
        registTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RegistActivity1.class);
            }
        });
        loginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard through the password field without checking focus, unlike the
                // reset screens.
                KeyboardUtils.hideKeyboard(mLoginPasswordET,LoginActivity.this);
                //登录
                presenter.login();
            }
        });
        mLoginnameET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点时，检测输入是否符合规范
                if(!hasFocus){
                    presenter.validateAccount(mLoginnameET.getText().toString());
                }
            }
        });
        mLoginnameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables only when both fields pass. If the account is valid but the password is
                // not, the state is left as it is, relying on the password watcher to have
                // disabled it. For example, with a bad password stored, fixing the account does
                // not enable login.
                if(presenter.isAccountValid(s.toString())){
                    String password=mLoginPasswordET.getText().toString();
                    if(presenter.isPasswordValid(password)){
                        setLoginEnabled(true);
                    }
                }else {
                    setLoginEnabled(false);
                }
            }
        });
        mLoginPasswordET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    presenter.validatePassword(mLoginPasswordET.getText().toString());
                }
            }
        });
        mLoginPasswordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the account watcher: a valid password enables login only together with
                // a valid account, and an invalid password always disables it.
                if(presenter.isPasswordValid(s.toString())){
                    String account=mLoginnameET.getText().toString();
                    if(presenter.isAccountValid(account)){
                        setLoginEnabled(true);
                    }
                }else {
                    setLoginEnabled(false);
                }
            }
        });
        forgetPasswordTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ForgetPwdActivity.class);
            }
        });
    }
    @Override
    public void onLoginSuccess(String phone){
        // The preference defaults to false, so a user with no stored flag goes to city selection
        // before the main screen.
        if(PrefUtils.getBoolean("ISCHOOSECITY",false)){
            startActivity(MainActivity.class);
        }else{
            startActivity(ChooseCityActivity.class);
        }
        ActivityUtils.finishActivity(this);
    }
    public void setLoginEnabled(boolean enabled){
        if(enabled){
            loginBt.setEnabled(true);
            loginBt.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        }else {
            loginBt.setEnabled(false);
            loginBt.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }
    @Override
    protected void initPresenter() {
        // Unlike the reset screens, the presenter gets this activity as its context.
        presenter=new LoginPresenter(this,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getAccount() {
        return mLoginnameET.getText().toString();
    }

    @Override
    public String getPassword() {
        return mLoginPasswordET.getText().toString();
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
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is unsubscribed after super.onDestroy(), the same order as the
        // password-update screen.
        presenter.unsubscribe();
    }
}
