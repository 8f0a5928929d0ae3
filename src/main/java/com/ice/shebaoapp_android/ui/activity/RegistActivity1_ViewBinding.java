/*
 * Wires the views of the first registration screen into fields of its activity and later clears
 * them. The constructor looks up each view in the given root and stores it on the target, and
 * unbind drops those references. unbind must come after construction and only once.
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

/**
 * Binds the first registration step's toolbar, cancel link, three fields and next button.
 */
public class RegistActivity1_ViewBinding<T extends RegistActivity1> implements Unbinder {
  protected T target;

  public RegistActivity1_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class raises an exception whose
    // text names the field from the quoted description.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cannelTV = Utils.findRequiredViewAsType(source, R.id.regist_tv_cancel, "field 'cannelTV'", TextView.class);
    target.registNameET = Utils.findRequiredViewAsType(source, R.id.regist_name, "field 'registNameET'", EditText.class);
    target.registIdentityET = Utils.findRequiredViewAsType(source, R.id.regist_identity, "field 'registIdentityET'", EditText.class);
    target.registSheBaoCardET = Utils.findRequiredViewAsType(source, R.id.regist_shebaocard, "field 'registSheBaoCardET'", EditText.class);
    target.registNextBT = Utils.findRequiredViewAsType(source, R.id.regist_next, "field 'registNextBT'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.cannelTV = null;
    target.registNameET = null;
    target.registIdentityET = null;
    target.registSheBaoCardET = null;
    target.registNextBT = null;

    this.target = null;
  }
}
