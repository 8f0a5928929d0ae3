/*
 * Runs the last step of a password reset. The user types a new password, and the submit button is
 * enabled only while the presenter accepts the text. A click hides the keyboard and calls the
 * presenter's argument-less changePassword. The view methods getPhone and getNewPassword expose
 * the phone number taken from the starting intent and the typed password. The presenter calls back
 * through showLoading, hideLoading and onPasswordChanged, and it is unsubscribed when the screen
 * is destroyed.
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
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.PasswordPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.contract.ValueQueryView;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.KeyboardUtils;

public class ForgetPwdUpdatePwdActivity extends BaseActivityPresenter<PasswordPresenter> implements ValueQueryView{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.regist_tv_cancel)
    TextView cannelTV;
    @BindView(R.id.forgetpwd_tv_pwd)
    EditText forgetpwdET;
    @BindView(R.id.forgetpwd_bt_updatepwd)
    Button updatepwdBT;
    private String phone;

    @Override
    protected void initView() {
        // Intent.getExtras() returns null when the intent carries no extras, so this screen needs
        // a "phone" extra to start without a NullPointerException.
        phone=getIntent().getExtras().getString("phone");
        // Clears the toolbar's own title text.
        mToolbar.setTitle("");
        cannelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ForgetPwdUpdatePwdActivity.this);
            }
        });
        forgetpwdET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button always follows the current text; its state
                // before the first edit is not set in this class.
                if(presenter.isValidPassword(s.toString())){
                    setSubmitEnabled(true);
                }else {
                    setSubmitEnabled(false);
                }
            }
        });
        updatepwdBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard only while the password field still holds focus.
                if(forgetpwdET.isFocused()){
                    KeyboardUtils.hideKeyboard(forgetpwdET,ForgetPwdUpdatePwdActivity.this);
                }
                presenter.changePassword();
            }
        });
    }
    /**
     * Keeps the enabled flag and the background in step, so a disabled button also looks gray; the
     * verification and login screens use the same pattern.
     */
    public void setSubmitEnabled(boolean enabled){
        if(enabled){
            updatepwdBT.setEnabled(true);
            updatepwdBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        }else {
            updatepwdBT.setEnabled(false);
            updatepwdBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }
    @Override
    protected void initPresenter() {
        // The presenter gets the application context, not this activity, plus this screen as its
        // view.
        presenter=new PasswordPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd_updatepwd;
    }



    /**
     * The presenter reads the phone number from the intent through this method.
     */
    @Override
    public String getPhone() {
        return phone;
    }

    /**
     * Read from the field at each call, so it returns the text at the moment of asking, which may
     * differ from the text last validated.
     */
    @Override
    public String getNewPassword() {
        return forgetpwdET.getText().toString();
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
    public void onPasswordChanged() {
        // Records result code 1 through ActivityUtils, then the flow returns to a new login
        // screen.
        ActivityUtils.setResultCode(1);
        startActivity(LoginActivity.class);
        ActivityUtils.finishAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is unsubscribed after super.onDestroy() here.
        presenter.unsubscribe();
    }
}
