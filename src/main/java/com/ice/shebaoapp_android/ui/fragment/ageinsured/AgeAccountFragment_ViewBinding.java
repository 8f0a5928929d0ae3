/*
 * Binds the thirteen views of the old-age account screen into AgeAccountFragment's fields, and
 * clears them on unbind, through Butter Knife's helper. Construction resolves every view
 * immediately. unbind may run once, after which the binding holds no target.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class AgeAccountFragment_ViewBinding<T extends AgeAccountFragment> implements Unbinder {
  protected T target;

  /**
   * Each call finds the view by id beneath source and casts it to the requested class. The quoted
   * text names the field in the error raised if the layout lacks that id or holds another view
   * type there. The fields are package-visible, which is what lets this class assign them
   * directly.
   */
  public AgeAccountFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.buildDataTV = Utils.findRequiredViewAsType(source, R.id.account_tv_build_data_content, "field 'buildDataTV'", TextView.class);
    target.typeTV = Utils.findRequiredViewAsType(source, R.id.account_tv_type_content, "field 'typeTV'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.account_tv_state_content, "field 'stateTV'", TextView.class);
    target.addUpTV = Utils.findRequiredViewAsType(source, R.id.account_tv_addup_content, "field 'addUpTV'", TextView.class);
    target.personalPaymentTV = Utils.findRequiredViewAsType(source, R.id.account_tv_personal_payment_content, "field 'personalPaymentTV'", TextView.class);
    target.wipeinInterestTV = Utils.findRequiredViewAsType(source, R.id.account_tv_wipein_interest_content, "field 'wipeinInterestTV'", TextView.class);
    target.paymentInterestTV = Utils.findRequiredViewAsType(source, R.id.account_tv_payment_interest_content, "field 'paymentInterestTV'", TextView.class);
    target.wipeinBalanceTV = Utils.findRequiredViewAsType(source, R.id.account_tv_wipein_balance_content, "field 'wipeinBalanceTV'", TextView.class);
    target.paymentBalanceTV = Utils.findRequiredViewAsType(source, R.id.account_tv_payment_balance_content, "field 'paymentBalanceTV'", TextView.class);
    target.totalTV = Utils.findRequiredViewAsType(source, R.id.account_tv_total_content, "field 'totalTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.buildDataTV = null;
    target.typeTV = null;
    target.stateTV = null;
    target.addUpTV = null;
    target.personalPaymentTV = null;
    target.wipeinInterestTV = null;
    target.paymentInterestTV = null;
    target.wipeinBalanceTV = null;
    target.paymentBalanceTV = null;
    target.totalTV = null;

    // Forgetting the target lets the fragment be garbage collected and arms the guard above.
    this.target = null;
  }
}
