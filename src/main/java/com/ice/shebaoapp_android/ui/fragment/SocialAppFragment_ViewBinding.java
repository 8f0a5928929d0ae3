/*
 * Binds the views of SocialAppFragment's layout into that fragment's fields, and releases them
 * again, using Butter Knife's helper. The constructor resolves every view at once from the given
 * root, so the fragment's fields are usable only after binding. unbind then nulls those same
 * fields and forgets the target, after which the object cannot be used again.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;

public class SocialAppFragment_ViewBinding<T extends SocialAppFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup finds the view by id under source and casts it to the given class. The quoted text
   * names the field in the error the helper raises when a required view is missing or is of
   * another type, so a layout lacking any of these ids fails at bind time rather than later.
   */
  public SocialAppFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backView'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.messageIV = Utils.findRequiredViewAsType(source, R.id.main_title_iv_message, "field 'messageIV'", ImageView.class);
    target.mAgedInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_aged_insured, "field 'mAgedInsuredTV'", TextView.class);
    target.mMedicalInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_insured, "field 'mMedicalInsuredTV'", TextView.class);
    target.mInjuryInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_injury_insured, "field 'mInjuryInsuredTV'", TextView.class);
    target.mBearInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_bear_insured, "field 'mBearInsuredTV'", TextView.class);
    target.mOutworkInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_outwork_insured, "field 'mOutworkInsuredTV'", TextView.class);
    target.mLawsInsuredTV = Utils.findRequiredViewAsType(source, R.id.social_tv_laws_insured, "field 'mLawsInsuredTV'", TextView.class);
    target.mWorkGuideTV = Utils.findRequiredViewAsType(source, R.id.social_tv_work_guide, "field 'mWorkGuideTV'", TextView.class);
    target.paymentInfoTV = Utils.findRequiredViewAsType(source, R.id.social_tv_paymentinfo, "field 'paymentInfoTV'", TextView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.messageInfoTV = Utils.findRequiredViewAsType(source,R.id.message, "field 'messageInfoTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.backView = null;
    target.titleTV = null;
    target.messageIV = null;
    target.mAgedInsuredTV = null;
    target.mMedicalInsuredTV = null;
    target.mInjuryInsuredTV = null;
    target.mBearInsuredTV = null;
    target.mOutworkInsuredTV = null;
    target.mLawsInsuredTV = null;
    target.mWorkGuideTV = null;
    target.paymentInfoTV = null;
    target.mConvenientBanner = null;
    target.messageInfoTV = null;

    // Dropping the reference lets the fragment be garbage collected and marks this binding as
    // spent.
    this.target = null;
  }
}
