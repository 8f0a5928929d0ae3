/*
 * Fills MessageMqActivity's four view fields from the given layout root and clears them on unbind.
 * A missing id or a wrong view type makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class MessageMqActivity_ViewBinding<T extends MessageMqActivity> implements Unbinder {
    protected T target;

    public MessageMqActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.messagemq_listview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.mRecyclerView = null;

        // Dropping the target is what lets a repeated unbind be detected.
        this.target = null;
    }
}
