/*
 * Assigns ProtocalActivity's toolbar, back icon and WebView from the layout root, and nulls them
 * on unbind.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ice.shebaoapp_android.R;

public class ProtocalActivity_ViewBinding<T extends ProtocalActivity> implements Unbinder {
    protected T target;

    public ProtocalActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the field, if an id is absent or its view is of another class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIV'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.regist_protocal_content, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mBackIV = null;
        target.webview = null;

        this.target = null;
    }
}
