/*
 * Shows the about page. onCreate sets the activity_about layout, binds the views, then calls
 * initView. initView registers the activity with ActivityUtils and makes the back icon close the
 * page through finishPage. onDestroy calls finishPage as well.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.base.BaseActivity;
import com.ice.shebaoapp_android.util.ActivityUtils;

public class AboutMeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding has to happen right after setContentView so the fields are set before initView
        // uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void finishPage() {
        ActivityUtils.finishActivity(AboutMeActivity.this);
    }

    @Override
    protected void initView() {
        ActivityUtils.addActivity(AboutMeActivity.this);
        // The toolbar's own title is blanked so the heading shows only in titleTV.
        mToolbar.setTitle("");
        titleTV.setText(R.string.about_me);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishPage();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finishPage also runs here, so ActivityUtils.finishActivity is reached even when the page
        // is destroyed without a tap on the back icon.
        finishPage();
    }
}
