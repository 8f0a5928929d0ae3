/*
 * Connects the toolbar, title, back icon and expandable list of a PersonalConsumeFragment layout
 * to the fragment's fields, and clears them on unbind.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class PersonalConsumeFragment_ViewBinding<T extends PersonalConsumeFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind, and is null afterwards.
     */
    protected T target;

    public PersonalConsumeFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        // The list is required like the other views. Binding throws if personal_consume_exlistview
        // is missing or is not an ExpandableListView.
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.personal_consume_exlistview, "field 'mExpandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.mExpandableListView = null;

        this.target = null;
    }
}
