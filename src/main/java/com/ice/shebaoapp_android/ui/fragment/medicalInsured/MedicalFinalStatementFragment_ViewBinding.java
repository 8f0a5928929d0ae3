/*
 * Copies the toolbar, title, back icon and RecyclerView of the settlement statement layout into
 * the fragment's fields, and nulls them again in unbind. A second unbind throws because the target
 * is already gone.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Description:  医疗费用结算单查询的ViewBinding类
 */
public class MedicalFinalStatementFragment_ViewBinding<T extends
        MedicalFinalStatementFragment> implements Unbinder {
    protected T target;

    public MedicalFinalStatementFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        // The view must carry id swipe_target and be a RecyclerView; otherwise the lookup fails,
        // naming the field in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice: the target is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
