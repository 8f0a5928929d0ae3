package com.ice.shebaoapp_android.ui.base;

import rx.Subscription;

/**
 * What a query presenter calls on its view: the loading state around a request, the request's
 * subscription, and the path taken when the user is not logged in.
 */
public interface BasePresenter extends BaseView {

    void showLoading();

    void hideLoading();

    void addSubscription(Subscription subscription);

    void onNotLoggedIn();
}
