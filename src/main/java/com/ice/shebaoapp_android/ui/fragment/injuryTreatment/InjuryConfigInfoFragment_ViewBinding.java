/*
 * Fills each annotated view field of an InjuryConfigInfoFragment by looking up its id in the given
 * root view and casting it to the field's type. This covers the toolbar, its title and back icon,
 * and the five detail text views. unbind sets all of them back to null and forgets the fragment,
 * and a second unbind on the same instance throws.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class InjuryConfigInfoFragment_ViewBinding<T extends InjuryConfigInfoFragment> implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  protected T target;

  /**
   * Each lookup throws if its id is absent from source or has another view type, so a layout
   * missing any of the eight views fails at bind time.
   */
  public InjuryConfigInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
    target.injuryOriganizationNameTV = Utils.findRequiredViewAsType(source, R.id.injury_origanization_name_content, "field 'injuryOriganizationNameTV'", TextView.class);
    target.injuryHappenTimeTV = Utils.findRequiredViewAsType(source, R.id.injury_happen_time_content, "field 'injuryHappenTimeTV'", TextView.class);
    target.injuryMaimGradeTV = Utils.findRequiredViewAsType(source, R.id.injury_maim_grade_content, "field 'injuryMaimGradeTV'", TextView.class);
    target.injuryAssertType = Utils.findRequiredViewAsType(source, R.id.injury_assert_type_content, "field 'injuryAssertType'", TextView.class);
    target.injuryHurtPartTV = Utils.findRequiredViewAsType(source, R.id.injury_hurt_part_content, "field 'injuryHurtPartTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.titleTV = null;
    target.backIV = null;
    target.injuryOriganizationNameTV = null;
    target.injuryHappenTimeTV = null;
    target.injuryMaimGradeTV = null;
    target.injuryAssertType = null;
    target.injuryHurtPartTV = null;

    // Drops the reference to the fragment so the binder no longer holds it.
    this.target = null;
  }
}
