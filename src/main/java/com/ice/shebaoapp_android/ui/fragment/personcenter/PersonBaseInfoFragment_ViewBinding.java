/*
 * Binds the eleven view fields of PersonBaseInfoFragment to their layout ids with Butter Knife's
 * required-view lookup, and clears them again on unbind. The constructor must finish before the
 * fragment's initViews reads these fields, and unbind may run only once per instance.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class PersonBaseInfoFragment_ViewBinding<T extends PersonBaseInfoFragment> implements Unbinder {
    protected T target;

    public PersonBaseInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field text, when the id is
        // missing from source or the view cannot be cast to the requested class. An exception part
        // way through leaves the earlier fields assigned and the later ones unset.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.personNameTV = Utils.findRequiredViewAsType(source, R.id.person_base_name_content, "field 'personNameTV'", TextView.class);
        target.personSexTV = Utils.findRequiredViewAsType(source, R.id.person_base_sex_content, "field 'personSexTV'", TextView.class);
        // The two card fields use separate ids; the view bound here is the one the fragment fills
        // with the identity number, and the cardnum view holds the card number.
        target.personShebaoCardTV = Utils.findRequiredViewAsType(source, R.id.person_base_shebao_card_content, "field 'personShebaoCardTV'", TextView.class);
        target.personSheBaoCardnumTV = Utils.findRequiredViewAsType(source, R.id.person_base_shebao_cardnum_content, "field 'personSheBaoCardnumTV'", TextView.class);
        target.personBankNameTV = Utils.findRequiredViewAsType(source, R.id.person_base_bank_name_content, "field 'personBankNameTV'", TextView.class);
        target.bookbuildingTV = Utils.findRequiredViewAsType(source, R.id.person_base_bookbuilding_content, "field 'bookbuildingTV'", TextView.class);
        target.socialCompanyTV = Utils.findRequiredViewAsType(source, R.id.person_base_tv_socialcompany_content, "field 'socialCompanyTV'", TextView.class);
        target.unitNameTV = Utils.findRequiredViewAsType(source, R.id.person_base_tv_unitname_content, "field 'unitNameTV'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The null check turns a repeated unbind into an IllegalStateException instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.personNameTV = null;
        target.personSexTV = null;
        target.personShebaoCardTV = null;
        target.personSheBaoCardnumTV = null;
        target.personBankNameTV = null;
        target.bookbuildingTV = null;
        target.socialCompanyTV = null;
        target.unitNameTV = null;

        // Dropping the reference marks the binding as cleared and stops this binder from keeping
        // the fragment reachable.
        this.target = null;
    }
}
