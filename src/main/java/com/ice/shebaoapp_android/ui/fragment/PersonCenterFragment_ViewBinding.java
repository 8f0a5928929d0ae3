/*
 * Binds PersonCenterFragment's nine view fields, including the round avatar view, to views looked
 * up by id under a root view, and nulls them again when unbound.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.CircleImageView;

public class PersonCenterFragment_ViewBinding<T extends PersonCenterFragment> implements Unbinder {

    protected T target;

    public PersonCenterFragment_ViewBinding(T target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        // Each required lookup fails when the id is missing or the view has another type, and the
        // error names the quoted field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackView'", ImageView.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.messageIV = Utils.findRequiredViewAsType(source, R.id.main_title_iv_message, "field 'messageIV'", ImageView.class);

        target.baseInfoTV = Utils.findRequiredViewAsType(source, R.id.center_tv_personinfo, "field 'baseInfoTV'", TextView.class);
        target.insuredInfoTV = Utils.findRequiredViewAsType(source, R.id.center_tv_insured_info, "field 'insuredInfoTV'", TextView.class);
        target.personNameTV = Utils.findRequiredViewAsType(source, R.id.person_tv_name, "field 'personNameTV'", TextView.class);
        target.exitBT = Utils.findRequiredViewAsType(source, R.id.personcenter_exit, "field 'exitBT'", Button.class);
        // The avatar view must be a CircleImageView for this typed lookup to succeed.
        target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.center_headimage, "field 'mCircleImageView'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After one unbind the target is null, so calling unbind again throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mBackView = null;
        target.titleTV = null;
        target.messageIV = null;

        target.baseInfoTV = null;
        target.insuredInfoTV = null;
        target.personNameTV = null;
        target.exitBT = null;
        target.mCircleImageView = null;

        // Clearing the reference last marks the binding as spent.
        this.target = null;
    }
}
