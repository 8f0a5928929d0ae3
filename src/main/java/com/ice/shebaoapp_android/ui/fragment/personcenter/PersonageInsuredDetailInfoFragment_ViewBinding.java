/*
 * Binds the nine view fields of PersonageInsuredDetailInfoFragment, including the two month-row
 * containers, to their layout ids with Butter Knife's required-view lookup, and clears them on
 * unbind. The constructor must run before the fragment's initViews uses these fields, and unbind
 * may be called once.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class PersonageInsuredDetailInfoFragment_ViewBinding<T extends PersonageInsuredDetailInfoFragment> implements Unbinder {
    protected T target;

    public PersonageInsuredDetailInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent from
        // source or the view has another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.stateTV = Utils.findRequiredViewAsType(source, R.id.personage_insured_state_content, "field 'stateTV'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.personage_insured_first_time_content, "field 'timeTV'", TextView.class);
        target.actualMonthTV = Utils.findRequiredViewAsType(source, R.id.personage_insured_actual_months_content, "field 'actualMonthTV'", TextView.class);
        target.insuredMonthTV = Utils.findRequiredViewAsType(source, R.id.personage_insured_months_content, "field 'insuredMonthTV'", TextView.class);
        // The rows are bound as RelativeLayouts so the fragment can hide a whole label-and-value
        // row at once for the resident medical insurance title.
        target.actualMonthRL = Utils.findRequiredViewAsType(source, R.id.personage_insured_rl_actual_months, "field 'actualMonthRL'", RelativeLayout.class);
        target.insuredMonthRL = Utils.findRequiredViewAsType(source, R.id.personage_insured_rl_months, "field 'insuredMonthRL'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds target null and throws rather than clearing a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.stateTV = null;
        target.timeTV = null;
        target.actualMonthTV = null;
        target.insuredMonthTV = null;
        target.actualMonthRL = null;
        target.insuredMonthRL = null;

        this.target = null;
    }
}
