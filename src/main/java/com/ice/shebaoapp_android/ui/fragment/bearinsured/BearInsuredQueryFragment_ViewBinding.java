package com.ice.shebaoapp_android.ui.fragment.bearinsured;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

/**
 * Binds the toolbar views and the expandable list of BearInsuredQueryFragment.
 */
public class BearInsuredQueryFragment_ViewBinding<T extends BearInsuredQueryFragment> implements Unbinder {
  protected T target;

  public BearInsuredQueryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.bear_insured_query_exlistview, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.backIV = null;
    target.titleTV = null;
    // Clearing the fields avoids holding on to the destroyed view hierarchy.
    target.mExpandableListView = null;
  }
}
