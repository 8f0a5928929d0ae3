/*
 * Fills ForgetPwdActivity's five view fields from a root view, and clears them in unbind. Each
 * lookup goes through Utils.findRequiredViewAsType, passing the field's name for its error
 * message.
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

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  public ForgetPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // cannelTV is bound from the regist_tv_cancel id; the activity uses it as its cancel control.
    target.cannelTV = Utils.findRequiredViewAsType(source, R.id.regist_tv_cancel, "field 'cannelTV'", TextView.class);
    target.nameET = Utils.findRequiredViewAsType(source, R.id.forgetpwd_tv_name, "field 'nameET'", EditText.class);
    target.identityET = Utils.findRequiredViewAsType(source, R.id.forgetpwd_tv_identity, "field 'identityET'", EditText.class);
    target.forgetPwdNextBT = Utils.findRequiredViewAsType(source, R.id.forgetpwd_bt_next, "field 'forgetPwdNextBT'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled last, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.cannelTV = null;
    target.nameET = null;
    target.identityET = null;
    target.forgetPwdNextBT = null;

    this.target = null;
  }
}
