/*
 * Contract for views that show loading, report failure and hold a subscription.
 */
package com.ice.shebaoapp_android.ui.base;

import rx.Subscription;

public interface LoadingView extends BaseView {

    void setSubscription(Subscription subscription);

    void showLoading();

    void hideLoading();

    void onLoadFailed();
}
