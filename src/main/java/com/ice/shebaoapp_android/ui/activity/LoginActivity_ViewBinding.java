/*
 * Finds the six views of the login screen under a root view and stores them in that screen's
 * fields: the toolbar, both text links, both input fields and the button. On unbind it sets each
 * field back to null.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of another type makes findRequiredViewAsType
   * throw, naming the quoted field, so a layout change that drops one of these ids fails at
   * binding time.
   */
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.registTV = Utils.findRequiredViewAsType(source, R.id.login_tv_regist, "field 'registTV'", TextView.class);
    target.mLoginnameET = Utils.findRequiredViewAsType(source, R.id.login_loginname, "field 'mLoginnameET'", EditText.class);
    target.mLoginPasswordET = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPasswordET'", EditText.class);
    target.loginBt = Utils.findRequiredViewAsType(source, R.id.login_login, "field 'loginBt'", Button.class);
    target.forgetPasswordTV = Utils.findRequiredViewAsType(source, R.id.login_forget_password, "field 'forgetPasswordTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.registTV = null;
    target.mLoginnameET = null;
    target.mLoginPasswordET = null;
    target.loginBt = null;
    target.forgetPasswordTV = null;

    // Setting target to null last is what marks this binding as cleared.
    this.target = null;
  }
}
