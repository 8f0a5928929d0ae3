/*
 * Binds the statement detail fragment's eighteen view fields (toolbar, back icon, title and
 * fifteen content text views) to views looked up by id in the given layout, and releases them on
 * unbind. The constructor must fill every field before the fragment's setupViews uses them. After
 * unbind, all these fields are null again.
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
 * The type bound on T lets the same binding serve the fragment and any subclass of it.
 */
public class MedicalStatementDetailFragment_ViewBinding<T extends MedicalStatementDetailFragment> implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as released.
     */
    protected T target;

    /**
     * Every lookup is required: a missing id or a view of another class stops binding with an
     * error naming the quoted field, so the layout must contain all eighteen ids.
     */
    public MedicalStatementDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        // This id lacks the _tv_ and _content parts the other statement ids use, so the layout
        // must keep this exact name.
        target.statementDetailSerialTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_serial, "field 'statementDetailSerialTV'", TextView.class);
        target.socialcardTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_socialcard_content, "field 'socialcardTV'", TextView.class);
        target.statementDetailHospatalTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_hospatal_content, "field 'statementDetailHospatalTV'", TextView.class);
        target.statementDetailHospitaltimeTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_hospitaltime_content, "field 'statementDetailHospitaltimeTV'", TextView.class);
        target.statementDetailDoctornumberTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_doctornumber_content, "field 'statementDetailDoctornumberTV'", TextView.class);
        target.statementDetailLeaveofficesTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_leaveoffices_content, "field 'statementDetailLeaveofficesTV'", TextView.class);
        target.leavediagnoseTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_leavediagnose_content, "field 'leavediagnoseTV'", TextView.class);
        target.statementDetailLeavetimeTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_leavetime_content, "field 'statementDetailLeavetimeTV'", TextView.class);
        target.statementDetailMedicalfeeTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_medicalfee_content, "field 'statementDetailMedicalfeeTV'", TextView.class);
        target.QFJETV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_QFJE_content, "field 'QFJETV'", TextView.class);
        target.statementDetailBaseinsuredTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_baseinsured_content, "field 'statementDetailBaseinsuredTV'", TextView.class);
        target.statementDetailBiginsuredTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_biginsured_content, "field 'statementDetailBiginsuredTV'", TextView.class);
        target.statementDetailOrderlyTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_orderly_content, "field 'statementDetailOrderlyTV'", TextView.class);
        target.statementDetailTypeTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_type_content, "field 'statementDetailTypeTV'", TextView.class);
        // The last binding fills statementDetailTworefundTV, which setupViews sets from the
        // two-refund amount.
        target.statementDetailTworefundTV = Utils.findRequiredViewAsType(source, R.id.statement_detail_tv_tworefund_content, "field 'statementDetailTworefundTV'", TextView.class);
    }

    /**
     * Clears the same eighteen fields the constructor set, in the same order, then drops target. A
     * second call finds target null and throws IllegalStateException instead of clearing twice.
     * After this the fragment must not touch those views, as the fields are now null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.statementDetailSerialTV = null;
        target.socialcardTV = null;
        target.statementDetailHospatalTV = null;
        target.statementDetailHospitaltimeTV = null;
        target.statementDetailDoctornumberTV = null;
        target.statementDetailLeaveofficesTV = null;
        target.leavediagnoseTV = null;
        target.statementDetailLeavetimeTV = null;
        target.statementDetailMedicalfeeTV = null;
        target.QFJETV = null;
        target.statementDetailBaseinsuredTV = null;
        target.statementDetailBiginsuredTV = null;
        target.statementDetailOrderlyTV = null;
        target.statementDetailTypeTV = null;
        target.statementDetailTworefundTV = null;

        // Nulling target last keeps the guard at the top effective for repeated calls.
        this.target = null;
    }
}
