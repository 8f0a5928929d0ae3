package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ice.shebaoapp_android.R;

/**
 * Binds the toolbar, swipe layout, list and no-data stub. target is null after unbind.
 */
public class WorkGuideFragment_ViewBinding<T extends WorkGuideFragment> implements Unbinder {
    protected T target;

    /**
     * A missing id or a view of the wrong type fails here, so no bound field is ever left null
     * after construction.
     */
    public WorkGuideFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Fields are set in order, and a failed lookup leaves the ones before it assigned.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleTV'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIV'", ImageView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // swipe_target is the id SwipeToLoadLayout takes as its content view, so the list needs
        // that id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
        target.noDataViewStub = Utils.findRequiredViewAsType(source, R.id.stub_no_data, "field 'noDataViewStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After unbind the fragment holds none of these views.
        target.mToolbar = null;
        target.titleTV = null;
        target.backIV = null;
        target.swipeToLoadLayout = null;
        target.mRecyclerView = null;
        target.noDataViewStub = null;

        // Clearing target last is what makes a later unbind throw.
        this.target = null;
    }
}
