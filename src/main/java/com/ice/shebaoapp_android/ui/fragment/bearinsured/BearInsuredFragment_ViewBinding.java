/*
 * Binds views in ButterKnife style: the constructor looks up each @BindView id in source and
 * assigns it to the fragment's fields, and unbind clears them again. One instance serves a single
 * bind/unbind cycle.
 */
package com.ice.shebaoapp_android.ui.fragment.bearinsured;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;

public class BearInsuredFragment_ViewBinding<T extends BearInsuredFragment> implements Unbinder {
  protected T target;

  public BearInsuredFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.bearTreatTV = Utils.findRequiredViewAsType(source, R.id.social_tv_bear_treatment, "field 'bearTreatTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.mConvenientBanner = null;
    target.bearTreatTV = null;
  }
}
