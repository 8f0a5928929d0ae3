/*
 * Screen where the user types a suggestion and hands it to FeedbackPresenter. initView wires the
 * back icon to closePage and the commit label to presenter.checkFeedback, which receives the edit
 * text's current content. The presenter is built in initPresenter with this activity as its
 * ActionView, so it can drive the loading dialog, hand back its Rx subscription, open the login
 * screen or close the page through the methods below.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.FeedbackPresenter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.contract.ActionView;
import com.ice.shebaoapp_android.util.ActivityUtils;

import rx.Subscription;

public class SuggestionActivity extends BaseActivityPresenter<FeedbackPresenter> implements ActionView{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.suggestiont_tv_commit)
    TextView commitTV;
    @BindView(R.id.et_suggestion)
    EditText suggetionContentET;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initView() {
        // Clearing the toolbar's own title leaves titleTV as the only visible heading text.
        mToolbar.setTitle("");
        titleTV.setText(R.string.suggestion);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });

        commitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time and passed on unchecked, so checkFeedback sees
                // empty or whitespace input as typed and decides what to do with it.
                String content = suggetionContentET.getText().toString();
                presenter.checkFeedback(content);
            }
        });

    }

    @Override
    public void setSubscription(Subscription subscription) {
        // Stores the presenter's subscription in the field inherited from the base activity.
        this.subscription = subscription;
    }

    @Override
    protected void initPresenter() {
        // Built with the application context rather than the activity. The commit click calls
        // presenter, so this must have run before the user can press commit.
        presenter = new FeedbackPresenter(SheBaoApp.getAppContext(), this);
    }



    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.class);
        // The login activity is started before ActivityUtils.finishAll runs.
        ActivityUtils.finishAll();
    }

    @Override
    public void closePage() {
        // The close is posted with a one-second delay instead of running at once, so the back
        // button and any caller of closePage leave the screen only after that pause. Posting again
        // inside that second queues a second finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The keyboard is hidden before finish, and the fade transition is set right after
                // finish so it applies to this activity's exit.
                ActivityUtils.hideKeyboard(SuggestionActivity.this);
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        },1000);
    }
}
