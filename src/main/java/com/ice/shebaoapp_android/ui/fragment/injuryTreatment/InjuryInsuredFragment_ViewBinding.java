/*
 * Fills each annotated view field of an InjuryInsuredFragment by looking up its id in the given
 * root view and casting it to the field's type. This covers the toolbar widgets, the banner and
 * the two entries. unbind sets those fields back to null and forgets the fragment, so each binder
 * can be unbound only once.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;

public class InjuryInsuredFragment_ViewBinding<T extends InjuryInsuredFragment> implements Unbinder {
  protected T target;

  /**
   * Butter Knife's findRequiredViewAsType throws if any id is missing from source or has another
   * type, so binding either succeeds for all six fields or fails.
   */
  public InjuryInsuredFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.injuryInfoTV = Utils.findRequiredViewAsType(source, R.id.social_tv_injury_info, "field 'injuryInfoTV'", TextView.class);
    target.injuryTreatTV = Utils.findRequiredViewAsType(source, R.id.social_tv_injury_treatment, "field 'injuryTreatTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.mConvenientBanner = null;
    target.injuryInfoTV = null;
    target.injuryTreatTV = null;

    // Drops the reference to the fragment so the binder no longer holds it.
    this.target = null;
  }
}
