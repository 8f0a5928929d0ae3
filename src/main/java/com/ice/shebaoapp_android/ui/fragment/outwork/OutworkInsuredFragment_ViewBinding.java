/*
 * Connects the view fields of OutworkInsuredFragment to the views in an inflated layout, and later
 * releases them, using Butter Knife's lookup helper. The constructor assigns all five fields from
 * source by id. unbind may be called once afterwards and leaves those fields null.
 */
package com.ice.shebaoapp_android.ui.fragment.outwork;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;

public class OutworkInsuredFragment_ViewBinding<T extends OutworkInsuredFragment> implements Unbinder {
    protected T target;

    public OutworkInsuredFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted
        // text, when the id is missing from source or the view is not of the requested class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient, "field 'mConvenientBanner'", ConvenientBanner.class);
        target.outworkTreat = Utils.findRequiredViewAsType(source, R.id.social_tv_outwork_treatment, "field 'outworkTreat'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.mConvenientBanner = null;
        target.outworkTreat = null;

        this.target = null;
    }
}
