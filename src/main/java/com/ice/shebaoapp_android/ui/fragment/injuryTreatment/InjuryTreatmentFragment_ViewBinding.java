/*
 * Fills each annotated view field of an InjuryTreatmentFragment by looking up its id in the given
 * root view and casting it to the field's type. unbind sets those fields back to null and forgets
 * the fragment, so each binder can be unbound only once.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class InjuryTreatmentFragment_ViewBinding<T extends InjuryTreatmentFragment> implements Unbinder {
  protected T target;

  /**
   * Any id missing from source, or bound to another view type, makes the lookup throw.
   */
  public InjuryTreatmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.injury_treat_exlistview, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.mExpandableListView = null;

    // Drops the reference to the fragment so the binder no longer holds it.
    this.target = null;
  }
}
