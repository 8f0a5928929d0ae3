/*
 * Runs the first registration step: the user enters a name, an ID number and a social card number.
 * The Next button stays disabled until the presenter reports the name and card number non-empty
 * and the ID number valid. Every text change in any field reruns that three-part check, and
 * leaving the name or ID field triggers the presenter's own check of that field. Next hides the
 * keyboard and calls presenter.submit. The TextInputView methods here return the live field text,
 * toggle a loading dialog and open step two with the ID number.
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
import com.ice.shebaoapp_android.presenter.IdentityPresenter2;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.KeyboardUtils;
import com.ice.shebaoapp_android.ui.contract.TextInputView;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;

public class RegistActivity1 extends BaseActivityPresenter<IdentityPresenter2> implements TextInputView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.regist_tv_cancel)
    TextView cannelTV;
    @BindView(R.id.regist_name)
    EditText registNameET;
    @BindView(R.id.regist_identity)
    EditText registIdentityET;
    @BindView(R.id.regist_shebaocard)
    EditText registSheBaoCardET;
    @BindView(R.id.regist_next)
    Button registNextBT;

    @Override
    protected void initView() {
        // Clears the toolbar's default title text.
        mToolbar.setTitle("");
        cannelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes this step without submitting anything.
                ActivityUtils.finishActivity(RegistActivity1.this);
            }
        });
        // Sets the button's starting state from whatever text the fields hold now, so it is right
        // before any typing happens.
        if (presenter.isNameNotEmpty(registNameET.getText().toString())
                && presenter.isIdNumberValid(registIdentityET.getText().toString())
                && presenter.isSocialNumberNotEmpty(registSheBaoCardET.getText().toString())) {
            updateNextButton(true);
        } else {
            updateNextButton(false);
        }
        registNextBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard through whichever of the three fields has focus; with none
                // focused, no hide call is made.
                if (registNameET.isFocused()) {
                    KeyboardUtils.hideKeyboard(registNameET,RegistActivity1.this);
                } else if (registIdentityET.isFocused()) {
                    KeyboardUtils.hideKeyboard(registIdentityET,RegistActivity1.this);
                } else if (registSheBaoCardET.isFocused()) {
                    KeyboardUtils.hideKeyboard(registSheBaoCardET,RegistActivity1.this);
                }
                // Submits whichever field had focus. The button can be tapped only while enabled,
                // that is, after the latest three-part check passed.
                presenter.submit();
            }
        });


        registNameET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The name is checked only when the field loses focus, not on each keystroke;
                // gaining focus does nothing.
                if (!hasFocus) {
                    presenter.checkName(registNameET.getText().toString());
                }
            }
        });
        registNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged gives only this field's new text, so s stands in for the name
                // and the other two are read from their views. Example: with a valid ID and a card
                // number filled, typing the first name character enables Next, and deleting it
                // disables Next again.
                if (presenter.isNameNotEmpty(s.toString())
                        && presenter.isIdNumberValid(registIdentityET.getText().toString())
                        && presenter.isSocialNumberNotEmpty(registSheBaoCardET.getText().toString())) {
                    updateNextButton(true);
                } else {
                    updateNextButton(false);
                }
            }
        });


        registIdentityET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The ID number is checked on blur, as the name is.
                if (!hasFocus) {
                    presenter.checkIdNumber(registIdentityET.getText().toString());
                }
            }
        });
        registIdentityET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same three-part check, with s as the edited ID text.
                if (presenter.isNameNotEmpty(registNameET.getText().toString())
                        && presenter.isIdNumberValid(s.toString())
                        && presenter.isSocialNumberNotEmpty(registSheBaoCardET.getText().toString())) {
                    updateNextButton(true);
                } else {
                    updateNextButton(false);
                }

            }
        });


        // The card field has no focus listener; it is checked only through this watcher.
        registSheBaoCardET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (presenter.isNameNotEmpty(registNameET.getText().toString())
                        && presenter.isIdNumberValid(registIdentityET.getText().toString())
                        && presenter.isSocialNumberNotEmpty(s.toString())) {
                    updateNextButton(true);
                } else {
                    updateNextButton(false);
                }
            }
        });
    }

    @Override
    public String getName() {
        // Each getter returns the field's text at the moment of the call.
        return registNameET.getText().toString();
    }

    @Override
    public String getIdNumber() {
        return registIdentityET.getText().toString();
    }

    @Override
    public String getSocialNumber() {
        return registSheBaoCardET.getText().toString();
    }

    /**
     * Opens step two and passes the ID number under the "identity" key. RegistActivity2 reads
     * that key.
     */
    @Override
    public void openStepTwo(String idNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("identity", idNumber);
        openActivity(RegistActivity2.class, bundle);
    }


    @Override
    public void showLoading() {
        // The loading state maps onto the base activity's dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void initPresenter() {
        presenter = new IdentityPresenter2(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    /**
     * Enabled state and background change together, so a gray button also ignores taps.
     */
    public void updateNextButton(boolean isAble) {
        if (isAble) {
            registNextBT.setEnabled(true);
            registNextBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);

        } else {
            registNextBT.setEnabled(false);
            registNextBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter to cancel once the base class has run its own teardown.
        presenter.cancel();
    }
}
