package com.ice.shebaoapp_android.ui.base;

import android.content.Intent;
import android.os.Bundle;

import com.ice.shebaoapp_android.R;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every activity: creates the presenter before any view is set up, and opens other
 * activities by class, with or without extras.
 */
public abstract class BaseActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so a subclass that calls super.onCreate first has its
        // presenter before its own setup.
        initPresenter();
    }

    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        // Null extras add nothing to the intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Opens the activity with a fade instead of the default transition.
     */
    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        startActivity(cls, extras);
        // This must follow startActivity directly to apply to that transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
