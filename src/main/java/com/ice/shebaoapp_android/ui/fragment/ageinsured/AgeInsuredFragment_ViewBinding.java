package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;

/**
 * Binds the menu page's toolbar, two entries and banner; every id must be present.
 */
public class AgeInsuredFragment_ViewBinding<T extends AgeInsuredFragment> implements Unbinder {
  protected T target;

  public AgeInsuredFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.mOldagePaymentTV = Utils.findRequiredViewAsType(source, R.id.social_tv_oldage_payment, "field 'mOldagePaymentTV'", TextView.class);
    target.mOldageAccountTV = Utils.findRequiredViewAsType(source, R.id.social_tv_oldage_account, "field 'mOldageAccountTV'", TextView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind is single-use; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.mOldagePaymentTV = null;
    target.mOldageAccountTV = null;
    target.mConvenientBanner = null;

    // With the target cleared the bound views can be released along with the fragment.
    this.target = null;
  }
}
