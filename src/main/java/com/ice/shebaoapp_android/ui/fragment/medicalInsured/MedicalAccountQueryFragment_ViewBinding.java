/*
 * Copies the six views of the account query layout into the fragment's fields and clears them
 * again. The constructor looks each one up by id in the given root view; unbind nulls every field,
 * then drops the target so a second call is refused.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Description: 医保电子账户查询的ViewBinding类
 */
public class MedicalAccountQueryFragment_ViewBinding<T extends MedicalAccountQueryFragment> implements
        Unbinder {
    protected T target;

    public MedicalAccountQueryFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires a view with this id and type; the quoted field name labels the
        // error if it is missing or of another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.cardTV = Utils.findRequiredViewAsType(source, R.id.medical_account_tv_card_content, "field 'cardTV'", TextView.class);
        target.interestTV = Utils.findRequiredViewAsType(source, R.id.medical_account_tv_interest_content, "field 'interestTV'", TextView.class);
        target.balanceTV = Utils.findRequiredViewAsType(source, R.id.medical_account_tv_balance_content, "field 'balanceTV'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.cardTV = null;
        target.interestTV = null;
        target.balanceTV = null;

        this.target = null;
    }
}
