/*
 * Finds the four views of the password-update screen under a root view and stores them in that
 * screen's fields. On unbind it clears those fields again.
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

public class ForgetPwdUpdatePwdActivity_ViewBinding<T extends ForgetPwdUpdatePwdActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of another type makes findRequiredViewAsType
   * throw, with the quoted field name in the message.
   */
  public ForgetPwdUpdatePwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cannelTV = Utils.findRequiredViewAsType(source, R.id.regist_tv_cancel, "field 'cannelTV'", TextView.class);
    target.forgetpwdET = Utils.findRequiredViewAsType(source, R.id.forgetpwd_tv_pwd, "field 'forgetpwdET'", EditText.class);
    target.updatepwdBT = Utils.findRequiredViewAsType(source, R.id.forgetpwd_bt_updatepwd, "field 'updatepwdBT'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.cannelTV = null;
    target.forgetpwdET = null;
    target.updatepwdBT = null;

    // Clearing target last is what the null check above detects on any later call.
    this.target = null;
  }
}
