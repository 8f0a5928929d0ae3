/*
 * Displays an HTML page bundled in the app's assets in a WebView, with a back arrow that closes
 * the screen.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.ui.base.BaseActivity;

public class ProtocalActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView mBackIV;
    @BindView(R.id.regist_protocal_content)
    WebView webview;


    @Override
    protected void initView() {
        // Clears the toolbar's default title text.
        mToolbar.setTitle("");
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(ProtocalActivity.this);
            }
        });
        webview.loadUrl("file:///android_asset/protocal.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initView, which
        // reads the bound fields.
        setContentView(R.layout.activity_protocal);
        ActivityUtils.addActivity(this);
        ButterKnife.bind(this);
        initView();
    }
}
