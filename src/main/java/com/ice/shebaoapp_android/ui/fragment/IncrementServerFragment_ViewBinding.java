/*
 * Binds IncrementServerFragment's six view fields to views found by id under a given root view,
 * and clears them again on unbind.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class IncrementServerFragment_ViewBinding<T extends IncrementServerFragment> implements Unbinder {

    protected T target;

    /**
     * Each lookup requires the view to exist with the expected type, and the quoted field name is
     * what the error reports when it does not.
     */
    public IncrementServerFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackView'", ImageView.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.messageIV = Utils.findRequiredViewAsType(source, R.id.main_title_iv_message, "field 'messageIV'", ImageView.class);
        target.medicalTV = Utils.findRequiredViewAsType(source, R.id.server_tv_medical, "field 'medicalTV'", TextView.class);
        target.institutionTV = Utils.findRequiredViewAsType(source, R.id.server_tv_business_pay, "field 'institutionTV'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mBackView = null;
        target.titleTV = null;
        target.messageIV = null;
        target.medicalTV = null;
        target.institutionTV = null;

        // Dropping the target reference marks this binding as cleared.
        this.target = null;
    }
}
