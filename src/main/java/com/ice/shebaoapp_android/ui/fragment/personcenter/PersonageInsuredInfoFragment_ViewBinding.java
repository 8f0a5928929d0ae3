/*
 * Wires the four views of a PersonageInsuredInfoFragment layout into that fragment's fields, and
 * later clears them. The constructor fills mToolbar, titleTV, backIV and mRecyclerView from the
 * given root view, and unbind nulls those same fields.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class PersonageInsuredInfoFragment_ViewBinding<T extends PersonageInsuredInfoFragment> implements Unbinder {
    protected T target;

    public PersonageInsuredInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required. A root view that lacks one of these ids, or holds a different
        // view type under it, makes the constructor throw.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
