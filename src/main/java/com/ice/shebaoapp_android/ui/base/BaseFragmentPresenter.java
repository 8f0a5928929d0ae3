/*
 * Adds a presenter to BaseFragment; its onCreateView repeats the parent's inflate and bind, then
 * calls initPresenter, so presenters are created after views are bound.
 */
package com.ice.shebaoapp_android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ice.shebaoapp_android.presenter.BasePresenter;

public abstract class BaseFragmentPresenter<P extends BasePresenter> extends BaseFragment {

    protected P presenter;

    protected abstract void initPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initPresenter();
        return view;
    }
}
