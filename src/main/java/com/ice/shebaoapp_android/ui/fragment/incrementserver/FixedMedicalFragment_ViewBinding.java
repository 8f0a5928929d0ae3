/*
 * Fills each annotated view field of a FixedMedicalFragment by looking up its id in the given root
 * view and casting it to the field's type. unbind sets those fields back to null and forgets the
 * fragment, so the same binder instance can be unbound only once.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class FixedMedicalFragment_ViewBinding<T extends FixedMedicalFragment> implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  protected T target;

  /**
   * If an id is missing from source or has the wrong type, Butter Knife's findRequiredViewAsType
   * throws instead of leaving the field null.
   */
  public FixedMedicalFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.chooseInputET = Utils.findRequiredViewAsType(source, R.id.choose_et_input, "field 'chooseInputET'", EditText.class);
    target.searchClearIV = Utils.findRequiredViewAsType(source, R.id.search_clear_image, "field 'searchClearIV'", ImageView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.choose_spinner, "field 'mSpinner'", Spinner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.chooseInputET = null;
    target.searchClearIV = null;
    target.mSpinner = null;
    target.mRecyclerView = null;

    // Drops the reference to the fragment so the binder no longer holds it.
    this.target = null;
  }
}
