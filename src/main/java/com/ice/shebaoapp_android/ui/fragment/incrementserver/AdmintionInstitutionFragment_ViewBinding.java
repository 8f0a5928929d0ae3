/*
 * Binds six view ids from source into AdmintionInstitutionFragment's fields, and unbind nulls the
 * same six, so after unbind the fragment holds none of these view references. Binding must happen
 * before the fragment's initViews, which uses every one of these fields.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class AdmintionInstitutionFragment_ViewBinding<T extends AdmintionInstitutionFragment> implements Unbinder {
  protected T target;

  public AdmintionInstitutionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all six views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    // The search field and clear icon bound here get their listeners in the fragment's initViews.
    target.chooseInputET = Utils.findRequiredViewAsType(source, R.id.choose_et_input, "field 'chooseInputET'", EditText.class);
    target.searchClearIV = Utils.findRequiredViewAsType(source, R.id.search_clear_image, "field 'searchClearIV'", ImageView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.admintion_institution_exlistview, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.chooseInputET = null;
    target.searchClearIV = null;
    target.mExpandableListView = null;
  }
}
