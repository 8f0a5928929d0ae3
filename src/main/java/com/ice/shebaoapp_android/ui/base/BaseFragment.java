/*
 * Base for fragments hosted by MainActivity under the Fragmentation library, giving toolbar setup,
 * activity launching, a return to login and a loading dialog that cancels one subscription.
 * onAttach casts the host to MainActivity, so a host of another type throws ClassCastException;
 * the drawer click, openActivity and the loading dialog all use that cast reference. onCreateView
 * inflates the subclass layout and binds views with ButterKnife.
 */
package com.ice.shebaoapp_android.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.DialogUtil;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

public abstract class BaseFragment extends SupportFragment {

    protected Subscription subscription = null;

    protected MainActivity activity;

    protected AlertDialog loadingDialog;

    protected abstract int getLayoutId();

    /**
     * Clears the toolbar's own title so only the custom TextView shows it, and makes the image
     * open the host's drawer.
     */
    public void setupToolbar(Toolbar toolbar, ImageView imageViewDrawer, TextView textViewTitle, String title) {
        toolbar.setTitle("");
        textViewTitle.setText(title);
        imageViewDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.openDrawer();
            }
        });
    }

    protected void openActivity(Class clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Starts LoginActivity with the fade transition, then finishes the host activity through
     * ActivityUtils.
     */
    protected void gotoLogin() {
        openActivity(LoginActivity.class);
        ActivityUtils.finishActivity(_mActivity);
    }

    public void setupToolbarWithPop(Toolbar toolbar, ImageView imageViewBack, TextView textViewTitle, String title) {
        toolbar.setTitle("");
        textViewTitle.setText(title);
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
                setUserVisibleHint(true);
            }
        });
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        // Built once per fragment on the host activity; cancelling it unsubscribes the current
        // request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.getInstance().createLoadingDialog(activity, new DialogUtil.DialogCancelListener() {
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
        // Dismissing also unsubscribes the stored subscription; with no dialog showing it does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's XML layout params are not resolved against
        // the container.
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        return view;
    }
}
