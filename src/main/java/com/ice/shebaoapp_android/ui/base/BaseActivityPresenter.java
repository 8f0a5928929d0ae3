/*
 * Base for activities that hold a presenter and show a loading dialog tied to one network
 * subscription. onCreate fixes the setup order: set the subclass layout, register the activity
 * with ActivityUtils, bind views with ButterKnife, then call initView and initData, so both hooks
 * can use bound views.
 */
package com.ice.shebaoapp_android.ui.base;

import android.app.AlertDialog;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.DialogUtil;

import rx.Subscription;

public abstract class BaseActivityPresenter<P extends BasePresenter> extends BaseActivity {

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Only the latest subscription is kept; setSubscription overwrites it, and both cancelling and
     * dismissing the dialog unsubscribe it.
     */
    protected Subscription subscription = null;

    protected P presenter;

    protected AlertDialog loadingDialog;

    /**
     * 设置当前网络请求订阅
     */
    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        // The dialog is built once per activity and reused; cancelling it unsubscribes the current
        // request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.getInstance().createLoadingDialog(this, new DialogUtil.DialogCancelListener() {
                @Override
                public void onCancel() {
                    if (subscription != null) {
                        subscription.unsubscribe();
                    }
                }
            });
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 结束显示加载框
     */
    public void dismissLoadingDialog() {
        // Dismissing also unsubscribes, so a request still running ends here; when no dialog is
        // showing, nothing happens.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ActivityUtils.addActivity(this);
        // Binding must follow setContentView, since the views must exist first.
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
