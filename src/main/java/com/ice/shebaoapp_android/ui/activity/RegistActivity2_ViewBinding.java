package com.ice.shebaoapp_android.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Binds the second registration step's toolbar, phone, code and password fields, the agreement
 * and the two buttons.
 */
public class RegistActivity2_ViewBinding<T extends RegistActivity2> implements Unbinder {
  protected T target;

  public RegistActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type. A
    // failure stops the binding, with the fields before it already set.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.regist2_phone, "field 'phoneET'", EditText.class);
    target.codeET = Utils.findRequiredViewAsType(source, R.id.regist2_code, "field 'codeET'", EditText.class);
    target.sendCodeBT = Utils.findRequiredViewAsType(source, R.id.regist2_send_code, "field 'sendCodeBT'", Button.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.regist2_password, "field 'passwordET'", EditText.class);
    target.agreeCB = Utils.findRequiredViewAsType(source, R.id.regist2_agree, "field 'agreeCB'", CheckBox.class);
    target.protocalTV = Utils.findRequiredViewAsType(source, R.id.regist2_protocal, "field 'protocalTV'", TextView.class);
    target.commitBT = Utils.findRequiredViewAsType(source, R.id.regist2_commit, "field 'commitBT'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the activity holds none of these views.
    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.phoneET = null;
    target.codeET = null;
    target.sendCodeBT = null;
    target.passwordET = null;
    target.agreeCB = null;
    target.protocalTV = null;
    target.commitBT = null;

    // Clearing target last is what makes a later unbind throw.
    this.target = null;
  }
}
