/*
 * Binds thirteen view ids from source into FixedMedicalDetailFragment's fields, including the
 * photo ImageView, and unbind nulls the same thirteen. The fragment's initViews relies on the
 * toolbar views and every text row being bound before it runs.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class FixedMedicalDetailFragment_ViewBinding<T extends FixedMedicalDetailFragment> implements Unbinder {
  protected T target;

  public FixedMedicalDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the layout
    // must contain all thirteen views; the quoted field name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.medicalPhotoIV = Utils.findRequiredViewAsType(source, R.id.fixex_medical_photo, "field 'medicalPhotoIV'", ImageView.class);
    target.hosptialTitleTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_hosptial_titile, "field 'hosptialTitleTV'", TextView.class);
    target.hosptialidTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_hosptialid_content, "field 'hosptialidTV'", TextView.class);
    target.districtdescrTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_districtdescr_content, "field 'districtdescrTV'", TextView.class);
    target.organrankTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_organrank_content, "field 'organrankTV'", TextView.class);
    target.organsortidTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_organsortid_content, "field 'organsortidTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_address_content, "field 'addressTV'", TextView.class);
    target.postcodeTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_postcode_content, "field 'postcodeTV'", TextView.class);
    target.telphoneTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_telephone_content, "field 'telphoneTV'", TextView.class);
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.fixed_medical_tv_email_content, "field 'emailTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds any of these views after unbind.
    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.medicalPhotoIV = null;
    target.hosptialTitleTV = null;
    target.hosptialidTV = null;
    target.districtdescrTV = null;
    target.organrankTV = null;
    target.organsortidTV = null;
    target.addressTV = null;
    target.postcodeTV = null;
    target.telphoneTV = null;
    target.emailTV = null;
  }
}
