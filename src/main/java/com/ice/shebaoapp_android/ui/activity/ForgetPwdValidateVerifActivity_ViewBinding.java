/*
 * Finds the six views of the verification-code screen under a root view and stores them in that
 * screen's fields, including the message text, code field and both buttons. On unbind it clears
 * those fields again.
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

public class ForgetPwdValidateVerifActivity_ViewBinding<T extends ForgetPwdValidateVerifActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: if an id is missing under source or the view has another type,
   * findRequiredViewAsType throws, and the message names the quoted field.
   */
  public ForgetPwdValidateVerifActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cannelTV = Utils.findRequiredViewAsType(source, R.id.regist_tv_cancel, "field 'cannelTV'", TextView.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.forgetpwd_tv_message, "field 'messageTV'", TextView.class);
    target.verifET = Utils.findRequiredViewAsType(source, R.id.forgetpwd_verif, "field 'verifET'", EditText.class);
    target.verifBT = Utils.findRequiredViewAsType(source, R.id.forgetpwd_bt_verif, "field 'verifBT'", Button.class);
    target.nextBT = Utils.findRequiredViewAsType(source, R.id.forgetpwd_bt_next, "field 'nextBT'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.cannelTV = null;
    target.messageTV = null;
    target.verifET = null;
    target.verifBT = null;
    target.nextBT = null;

    // Clearing target last makes any later unbind hit the check above.
    this.target = null;
  }
}
