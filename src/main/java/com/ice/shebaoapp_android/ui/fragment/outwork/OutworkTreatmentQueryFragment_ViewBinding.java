/*
 * Binds the toolbar, title, back icon and expandable list fields of OutworkTreatmentQueryFragment
 * to their layout ids with Butter Knife's required-view lookup, and clears all four again on
 * unbind. The constructor must run before the fragment reads these fields, and unbind may run only
 * once per instance.
 */
package com.ice.shebaoapp_android.ui.fragment.outwork;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class OutworkTreatmentQueryFragment_ViewBinding<T extends OutworkTreatmentQueryFragment> implements Unbinder {
    protected T target;

    public OutworkTreatmentQueryFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field text when the id is
        // absent or the view has another type; a failure part way through leaves the earlier
        // fields assigned.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.outwork_treat_query_exlistview, "field 'mExpandableListView'", ExpandableListView.class);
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
        target.mExpandableListView = null;

        this.target = null;
    }
}
