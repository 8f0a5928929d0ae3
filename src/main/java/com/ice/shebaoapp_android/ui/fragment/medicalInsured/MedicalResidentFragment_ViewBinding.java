/*
 * Binds the resident fragment's eight view fields to views found by id in a layout and clears them
 * again on unbind. The constructor must run before the fragment reads those fields, and unbind may
 * be called only once.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class MedicalResidentFragment_ViewBinding<T extends MedicalResidentFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup finds the id in source and casts the view to the given class; the quoted field
     * name is what the error names if the view is missing or of another type.
     */
    public MedicalResidentFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.JMYBLBTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_treat_JMYBLB_content, "field 'JMYBLBTV'", TextView.class);
        target.TSJMYBLBTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_treat_TSJMYBLB_content, "field 'TSJMYBLBTV'", TextView.class);
        target.DWMCTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_treat_DWMC_content, "field 'DWMCTV'", TextView.class);
        target.selectHosiptalTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_select_hosiptal_content, "field 'selectHosiptalTV'", TextView.class);
        target.mostLimitTV = Utils.findRequiredViewAsType(source, R.id.medical_redical_most_limit_content, "field 'mostLimitTV'", TextView.class);

    }

    /**
     * Nulls every bound field so the fragment no longer holds its views; target is cleared last,
     * which makes a second call hit the IllegalStateException check.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.JMYBLBTV = null;
        target.TSJMYBLBTV = null;
        target.DWMCTV = null;
        target.selectHosiptalTV = null;
        target.mostLimitTV = null;

        this.target = null;
    }
}
