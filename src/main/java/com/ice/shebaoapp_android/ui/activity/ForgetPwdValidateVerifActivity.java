/*
 * Runs the verification-code step of a password reset. It shows a masked form of the "phone" extra
 * and asks the presenter to send a code or to check the typed one. When the openNewPassword
 * callback comes, it opens the new-password screen with the same phone. The startCountdown
 * callback runs a timer that ticks once per second and locks the resend button while it shows the
 * seconds left. Each tick runs on the timer's thread and posts its view changes to the UI thread.
 * The timer and the presenter are both stopped in onDestroy.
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
import com.ice.shebaoapp_android.presenter.VerifyCodePresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.contract.ButtonStateView;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.KeyboardUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPwdValidateVerifActivity extends BaseActivityPresenter<VerifyCodePresenter> implements View.OnClickListener,ButtonStateView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.regist_tv_cancel)
    TextView cannelTV;
    @BindView(R.id.forgetpwd_tv_message)
    TextView messageTV;
    @BindView(R.id.forgetpwd_verif)
    EditText verifET;
    @BindView(R.id.forgetpwd_bt_verif)
    Button verifBT;
    @BindView(R.id.forgetpwd_bt_next)
    Button nextBT;
    /**
     * The Timer of the running countdown; a cancelled Timer can't schedule again, so each
     * countdown gets a new one.
     */
    private Timer timer=new Timer();
    /**
     * Seconds left. startCountdown sets it to 80, and each tick lowers it by one on the UI thread.
     */
    private int countdown;
    private String phone;

    @Override
    protected void initView() {
        mToolbar.setTitle("");
        cannelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ForgetPwdValidateVerifActivity.this);
            }
        });
        // As on the update screen, a missing extras bundle makes getExtras() return null and this
        // line throw.
        phone=getIntent().getExtras().getString("phone");
        // Keeps the first three characters and everything from index 7 on: "12345678901" becomes
        // "123****8901". A phone shorter than 7 characters makes substring throw
        // StringIndexOutOfBoundsException.
        messageTV.setText("将验证码发送到您手机号为"+phone.substring(0,3)+"****"+phone.substring(7,phone.length())+"手机上");
        verifET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks only when the field loses focus; how an empty code is reported is left to
                // the presenter.
                if(!hasFocus){
                    presenter.checkCodeEmpty(verifET.getText().toString());
                }
            }
        });
        verifET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the Next button depends on the code text; the send button is driven by the
                // countdown alone.
                if(presenter.isNotEmpty(s.toString())){
                    setNextEnabled(true);
                }else {
                    setNextEnabled(false);
                }
            }
        });
        verifBT.setOnClickListener(this);
        nextBT.setOnClickListener(this);
    }
    public void setNextEnabled(boolean enabled){
        if(enabled){
            nextBT.setEnabled(true);
            nextBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
        }else {
            nextBT.setEnabled(false);
            nextBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
        }
    }
    @Override
    protected void initPresenter() {
        presenter=new VerifyCodePresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd2;
    }


    @Override
    public void startCountdown() {
        // Tick trace: the first tick at time 0 shows 80, the tick at 80 s shows 0, and the tick at
        // 81 s sees -1 and re-enables the button, so the lock lasts about 81 seconds.
        countdown=80;
        TimerTask task=new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, and Android views may
                // only be changed on the UI thread, so every change is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Once below zero, each further tick sets the same enabled state and text
                        // again.
                        if(countdown<0){
                            verifBT.setEnabled(true);
                            verifBT.setText("重新获取验证码");
                            verifBT.setBackgroundResource(R.drawable.bt_rounded_rectangle);
                        }else {
                            verifBT.setEnabled(false);
                            verifBT.setText(countdown+"秒后重新获取");
                            verifBT.setBackgroundResource(R.drawable.gray_rounded_rectangle);
                        }
                        // The countdown keeps going below zero; the timer is never cancelled here,
                        // so it ticks until onDestroy or the next countdown.
                        countdown--;
                    }
                });
            }
        };
        // First tick right away, then once per second, on a new timer that replaces the last one.
        timer.cancel();
        timer=new Timer();
        timer.schedule(task,0,1000);
    }
    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getCode() {
        return verifET.getText().toString();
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
    public void openNewPassword() {
        // Passes the phone on under the same "phone" key that ForgetPwdUpdatePwdActivity reads in
        // its initView.
        Bundle bundle=new Bundle();
        bundle.putString("phone",phone);
        startActivity(ForgetPwdUpdatePwdActivity.class,bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.forgetpwd_bt_next:
                // Hides the keyboard only if the code field still has focus before verifying.
                if(verifET.isFocused()){
                    KeyboardUtils.hideKeyboard(verifET,this);
                }
                presenter.verifyCode();
                break;
            case R.id.forgetpwd_bt_verif:
                // The click only asks for a code; the countdown starts only when the
                // startCountdown callback arrives.
                presenter.sendVerifyCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before super.onDestroy(), unlike the password screen. The countdown runs
        // on while the screen is paused and stops only here.
        presenter.unsubscribe();
        if(timer!=null){
            timer.cancel();
        }
        super.onDestroy();
    }
}
