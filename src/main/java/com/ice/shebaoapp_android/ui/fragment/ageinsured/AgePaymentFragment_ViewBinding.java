/*
 * Binds AgePaymentFragment's toolbar, title, back icon and expandable list into the fragment's
 * fields, and nulls them on unbind, which may be called only once.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class AgePaymentFragment_ViewBinding<T extends AgePaymentFragment> implements Unbinder {
  protected T target;

  /**
   * Every view is required: a missing id or a different view type under source makes the helper
   * throw, naming the field in the quoted text.
   */
  public AgePaymentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.oldage_payment_exlistview, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.mExpandableListView = null;

    this.target = null;
  }
}
