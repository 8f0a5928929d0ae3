/*
 * Fills ChooseCityActivity's toolbar, next-step text and grid fields from a root view, and clears
 * them in unbind. Each lookup uses Utils.findRequiredViewAsType, passing the field's name for its
 * error message.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class ChooseCityActivity_ViewBinding<T extends ChooseCityActivity> implements Unbinder {
  protected T target;

  public ChooseCityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mChooseNextTV = Utils.findRequiredViewAsType(source, R.id.choose_tv_next, "field 'mChooseNextTV'", TextView.class);
    target.mChooseRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_recyclerView, "field 'mChooseRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mChooseNextTV = null;
    target.mChooseRecyclerView = null;

    this.target = null;
  }
}
