/*
 * First step of a password reset: the user enters a name and an ID number. The next button is
 * enabled only while the name passes presenter.isNotEmpty and the ID passes
 * presenter.isValidIdCard, rechecked after each edit of either field. Leaving a field runs the
 * presenter's checkNameEmpty or validateIdCard on that field's text. The next button hides the
 * keyboard and calls presenter.verifyIdentity. The field texts are available through getName and
 * getIdNumber, and openVerifyCode opens ForgetPwdValidateVerifActivity with the phone number.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Bundle;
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
import com.ice.shebaoapp_android.presenter.IdentityPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.contract.InputView;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.KeyboardUtils;

public class ForgetPwdActivity extends BaseActivityPresenter<IdentityPresenter> implements InputView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.regist_tv_cancel)
    TextView cannelTV;
    @BindView(R.id.forgetpwd_tv_name)
    EditText nameET;
    @BindView(R.id.forgetpwd_tv_identity)
    EditText identityET;
    @BindView(R.id.forgetpwd_bt_next)
    Button forgetPwdNextBT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd1;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets the application context from SheBaoApp, not this activity.
        presenter = new IdentityPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        cannelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(ForgetPwdActivity.this);
            }
        });
        forgetPwdNextBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the focused field's keyboard is hidden; if neither field is focused,
                // nothing is hidden.
                if (nameET.isFocused()) {
                    KeyboardUtils.hideKeyboard(nameET, ForgetPwdActivity.this);
                } else if (identityET.isFocused()) {
                    KeyboardUtils.hideKeyboard(identityET, ForgetPwdActivity.this);
                }
                // Any exception from verifyIdentity is printed and swallowed, so the page stays as
                // it is.
                try {
                    presenter.verifyIdentity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        nameET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The name check runs when the field loses focus, not while the user is typing.
                if (!hasFocus) {
                    presenter.checkNameEmpty(nameET.getText().toString());
                }
            }
        });
        nameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both conditions must hold, one on this field's new text and one on the ID
                // field's current text. Typing a name while the ID fails isValidIdCard keeps the
                // button disabled.
                if (presenter.isNotEmpty(editable.toString()) && presenter.isValidIdCard(identityET.getText().toString())) {
                    setNextEnabled(true);
                } else {
                    setNextEnabled(false);
                }
            }
        });
        identityET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                // The ID check runs only on focus loss; the button state is decided separately by
                // the text watchers.
                presenter.validateIdCard(identityET.getText().toString());
            }
        }
     });
        identityET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror of the name watcher, with the ID taken from the edit and the name from
                // nameET.
                if (presenter.isNotEmpty(nameET.getText().toString()) && presenter.isValidIdCard(editable.toString())) {
                    setNextEnabled(true);
                } else {
                    setNextEnabled(false);
                }
            }
        });
    }

    @Override
    public void openVerifyCode(String phone) {
        Bundle data = new Bundle();
        // ForgetPwdValidateVerifActivity must read the number under this same "phone" key.
        data.putString("phone", phone);
        openActivity(ForgetPwdValidateVerifActivity.class, data);
    }

    @Override
    public String getName() {
        // getName and getIdNumber return the live field text, read each time they are called.
        return nameET.getText().toString();
    }

    @Override
    public String getIdNumber() {
        return identityET.getText().toString();
    }

    /**
     * 设置下一步是否可点击
     */
    public void setNextEnabled(boolean enabled) {
        // The enabled state and background always change together: bt_rounded_rectangle when
        // enabled, gray_rounded_rectangle when disabled.
        if (enabled) {
            forgetPwdNextBT.setEnabled(true);
            forgetPwdNextBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        } else {
            forgetPwdNextBT.setEnabled(false);
            forgetPwdNextBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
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
        presenter.unsubscribe();
        super.onDestroy();
    }
}
