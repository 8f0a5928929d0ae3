/*
 * Connects MainActivity's annotated view fields to the views of an inflated layout, and clears
 * them later. The constructor looks up each id under source and assigns it, checked against the
 * field's type. unbind nulls the same fields and then its own reference, so it can succeed only
 * once.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.widget.CircleImageView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; null once unbind has run.
     */
    protected T target;

    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in the message, if the id is missing
        // under source or the view has a different type. A layout lacking any of these fourteen
        // views therefore cannot be bound.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.nav_listview, "field 'mRelativeLayout'", RelativeLayout.class);
        target.socialRB = Utils.findRequiredViewAsType(source, R.id.content_rb_social, "field 'socialRB'", RadioButton.class);
        target.serverRB = Utils.findRequiredViewAsType(source, R.id.content_rb_server, "field 'serverRB'", RadioButton.class);
        target.centerRB = Utils.findRequiredViewAsType(source, R.id.content_rb_center, "field 'centerRB'", RadioButton.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.drawerlayout_headimage, "field 'headImage'", CircleImageView.class);
        target.nameTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_name, "field 'nameTV'", TextView.class);
        target.updateTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_update, "field 'updateTV'", TextView.class);
        target.aboutMeTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_about, "field 'aboutMeTV'", TextView.class);
        target.suggestionTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_suggestion, "field 'suggestionTV'", TextView.class);
        target.settingCity = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_settingCity, "field 'settingCity'", TextView.class);
        target.versionTV = Utils.findRequiredViewAsType(source, R.id.drawerlayout_tv_version, "field 'versionTV'", TextView.class);
        target.messageSwitch = Utils.findRequiredViewAsType(source, R.id.main_switch_message, "field 'messageSwitch'", SwitchCompat.class);
        target.updateSwitch = Utils.findRequiredViewAsType(source, R.id.main_switch_update, "field 'updateSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, the activity no longer holds its views, and any later use of these fields in
        // MainActivity sees null.
        target.mDrawerLayout = null;
        target.mRelativeLayout = null;
        target.socialRB = null;
        target.serverRB = null;
        target.centerRB = null;
        target.headImage = null;
        target.nameTV = null;
        target.updateTV = null;
        target.aboutMeTV = null;
        target.suggestionTV = null;
        target.settingCity = null;
        target.versionTV = null;
        target.messageSwitch = null;
        target.updateSwitch = null;

        this.target = null;
    }
}
