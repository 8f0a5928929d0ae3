/*
 * Copies the nine views of the medical insurance home layout into the fragment's fields, and
 * clears them in unbind. The banner, the toolbar parts and the five tile text views are each
 * looked up by id in the inflated root view. unbind nulls all nine and then drops the target, so a
 * second call throws.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;

/**
 * Description: 医疗保险Fragment主页面的ViewBinding类
 */
public class MedicalInsuredFragment_ViewBinding<T extends
        MedicalInsuredFragment> implements Unbinder {
    protected T target;

    public MedicalInsuredFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        // The view with id convenient must be a ConvenientBanner; a missing view or another type
        // makes this required lookup fail, with the quoted field name in the message.
        target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);
        target.mMedicalAccountTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_account, "field 'mMedicalAccountTV'", TextView.class);
        // The resident tile is bound from id social_tv_oldage_payment, the same id onClick matches
        // for that tile.
        target.mMedicalResidentTV = Utils.findRequiredViewAsType(source, R.id.social_tv_oldage_payment, "field 'mMedicalResidentTV'", TextView.class);
        target.mMedicalPayaccountTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_payaccount, "field 'mMedicalPayaccountTV'", TextView.class);
        target.mMedicalConsumeTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_consume, "field 'mMedicalConsumeTV'", TextView.class);
        target.mMedicalFinalStatementTV = Utils.findRequiredViewAsType(source, R.id.social_tv_medical_finalstatement, "field 'mMedicalFinalStatementTV'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a repeat unbind is refused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.mConvenientBanner = null;
        target.mMedicalAccountTV = null;
        target.mMedicalResidentTV = null;
        target.mMedicalPayaccountTV = null;
        target.mMedicalConsumeTV = null;
        target.mMedicalFinalStatementTV = null;

        this.target = null;
    }
}
