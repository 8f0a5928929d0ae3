/*
 * ButterKnife binding for SuggestionActivity. The constructor looks up the five views in source by
 * id and writes them into the activity's fields. unbind clears those fields and the target
 * reference, so the activity stops holding its views.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class SuggestionActivity_ViewBinding<T extends SuggestionActivity> implements Unbinder {
    protected T target;

    public SuggestionActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.commitTV = Utils.findRequiredViewAsType(source, R.id.suggestiont_tv_commit, "field 'commitTV'", TextView.class);
        target.suggetionContentET = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'suggetionContentET'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one nulls target at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.commitTV = null;
        target.suggetionContentET = null;
        this.target = null;
    }
}
