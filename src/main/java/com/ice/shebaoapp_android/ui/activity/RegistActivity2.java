/*
 * Drives the second registration form. The activity collects the phone, SMS code, password and
 * agreement state, and hands each action to a RegisterPresenter that reaches back through the
 * FormView methods. When a field loses focus, the matching presenter check runs, and every text or
 * checkbox change recomputes whether register is enabled. startCountdown, a FormView callback,
 * runs a one-second timer that keeps the send button disabled, and onDestroy stops that timer and
 * the presenter's subscriptions.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.presenter.RegisterPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.contract.FormView;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.PrefUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Second registration step: phone number, SMS code, password and the agreement for the ID number
 * that step one checked (extra "identity"), then the automatic login.
 */
public class RegistActivity2 extends BaseActivityPresenter<RegisterPresenter> implements FormView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.regist2_phone)
    EditText phoneET;
    @BindView(R.id.regist2_code)
    EditText codeET;
    @BindView(R.id.regist2_send_code)
    Button sendCodeBT;
    @BindView(R.id.regist2_password)
    EditText passwordET;
    @BindView(R.id.regist2_agree)
    CheckBox agreeCB;
    @BindView(R.id.regist2_protocal)
    TextView protocalTV;
    @BindView(R.id.regist2_commit)
    Button commitBT;

    /**
     * A new timer is created for each countdown. It is cancelled either when the count runs out or
     * in onDestroy.
     */
    private Timer timer;
    /**
     * Seconds left on the send button. After its start value of 60 is set, it is read and
     * decremented only inside the runnable posted to the UI thread.
     */
    private int countdown;

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        titleTV.setText("注册");
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(RegistActivity2.this);
            }
        });
        sendCodeBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A valid number goes straight to sendCode. An invalid one reruns checkPhone, the
                // same check the phone field runs when it loses focus, so no code is requested for
                // it.
                if (presenter.isPhoneValid(getPhone())) {
                    presenter.sendCode();
                } else {
                    presenter.checkPhone(getPhone());
                }
            }
        });
        protocalTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(ProtocalActivity.class);
            }
        });
        commitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.register(RegistActivity2.this);
            }
        });
        phoneET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Checks run only when focus leaves the field, so nothing is reported while the
                // user is still typing.
                if (!hasFocus) {
                    presenter.checkPhone(getPhone());
                }
            }
        });
        codeET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.checkCode(getCode());
                }
            }
        });
        passwordET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.checkPassword(getPassword());
                }
            }
        });
        // Register is enabled only while the three fields pass the presenter's checks and the
        // agreement is ticked.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitButton();
            }
        };
        // One watcher serves all three fields, because each change needs the same full recheck of
        // every condition.
        phoneET.addTextChangedListener(watcher);
        codeET.addTextChangedListener(watcher);
        passwordET.addTextChangedListener(watcher);
        agreeCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                updateCommitButton();
            }
        });
        // Sets the button's starting state before any input. This needs presenter to be set
        // already when initView runs.
        updateCommitButton();
    }

    private void updateCommitButton() {
        // The && operators short-circuit, so once a check fails the later ones are not called. For
        // example, an invalid phone skips the code and password checks and goes straight to the
        // disabled gray style.
        if (presenter.isPhoneValid(getPhone()) && presenter.isCodeNotEmpty(getCode())
                && presenter.isPasswordValid(getPassword()) && agreeCB.isChecked()) {
            commitBT.setEnabled(true);
            commitBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        } else {
            commitBT.setEnabled(false);
            commitBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new RegisterPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist2;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * The phone number.
     */
    @Override
    public String getPhone() {
        return phoneET.getText().toString();
    }

    /**
     * The SMS code.
     */
    @Override
    public String getCode() {
        return codeET.getText().toString();
    }

    /**
     * The password.
     */
    @Override
    public String getPassword() {
        return passwordET.getText().toString();
    }

    /**
     * The ID number checked in step one.
     */
    @Override
    public String getIdNumber() {
        // Precondition: the starting intent must carry extras. getExtras returns null when it has
        // none, and getString returns null when the "identity" key is absent.
        return getIntent().getExtras().getString("identity");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void clearCodeAndPassword() {
        // Setting the text fires the shared watcher on both fields, so the register button is
        // recomputed right away.
        codeET.setText("");
        passwordET.setText("");
    }

    /**
     * The user declined the automatic login: back to the login screen.
     */
    @Override
    public void backToLogin() {
        startActivity(LoginActivity.class);
        ActivityUtils.finishAll();
    }

    @Override
    public void startCountdown() {
        // Worked trace: ticks run at 0 ms and then every 1000 ms. Ticks one to sixty-one show 60
        // down to 0 with the button disabled. The sixty-second tick sees -1, cancels the timer and
        // re-enables the button, about 61 seconds after the start.
        countdown = 60;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's background thread, so views are touched only
                // inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (countdown < 0) {
                            timer.cancel();
                            sendCodeBT.setEnabled(true);
                            sendCodeBT.setText("重新获取验证码");
                            sendCodeBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
                        } else {
                            sendCodeBT.setEnabled(false);
                            sendCodeBT.setText(countdown + "秒后重新获取");
                            sendCodeBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
                        }
                        countdown--;
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Goes on as a normal login does: city choice or the main screen, and the login and
     * registration screens close.
     */
    @Override
    public void onLoginSuccess() {
        // A flag that was never stored counts as false, so such a device goes to
        // ChooseCityActivity.
        if (PrefUtils.getBoolean("ISCHOOSECITY", false)) {
            startActivity(MainActivity.class);
        } else {
            startActivity(ChooseCityActivity.class);
        }
        ActivityUtils.finishAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null if no countdown ever started, hence the check. Cancelling stops further
        // ticks from posting view updates to a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        // Ends the presenter's subscriptions once the activity and its timer are shut down.
        presenter.cancelSubscriptions();
    }
}
