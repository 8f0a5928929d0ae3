/*
 * Hosts the main screen: three bottom tabs and a side drawer. onCreate either creates the three
 * root fragments or, after recreation, finds the existing ones and works out which tab is showing.
 * onClick then swaps tabs by showing one root and hiding the one at currentIndex, and resets a
 * tab's child stack to its first page. The drawer holds two switches mirrored to preferences, the
 * user's cached avatar and name, and links to the update check, about, suggestion and city
 * screens. Back on the first page closes the drawer, or else needs a second press within three
 * seconds to finish.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.SimplePresenter;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.VersionUtils;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.ui.contract.PlainBaseView;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.base.BaseLazyMainFragmentPresenter;
import com.ice.shebaoapp_android.ui.fragment.FirstSocialFragment;
import com.ice.shebaoapp_android.ui.fragment.IncrementServerFragment;
import com.ice.shebaoapp_android.ui.fragment.PersonCenterFragment;
import com.ice.shebaoapp_android.ui.fragment.SecondServerFragment;
import com.ice.shebaoapp_android.ui.fragment.SocialAppFragment;
import com.ice.shebaoapp_android.ui.fragment.ThirdCenterFragment;
import com.ice.shebaoapp_android.ui.widget.CircleImageView;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MainActivity extends BaseActivityPresenter<SimplePresenter> implements View.OnClickListener, PlainBaseView, BaseLazyMainFragmentPresenter.OnBackToFirstListener {
    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_listview)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.content_rb_social)
    RadioButton socialRB;
    @BindView(R.id.content_rb_server)
    RadioButton serverRB;
    @BindView(R.id.content_rb_center)
    RadioButton centerRB;
    @BindView(R.id.drawerlayout_headimage)
    CircleImageView headImage;
    @BindView(R.id.drawerlayout_tv_name)
    TextView nameTV;
    @BindView(R.id.drawerlayout_tv_update)
    TextView updateTV;
    @BindView(R.id.drawerlayout_tv_about)
    TextView aboutMeTV;
    @BindView(R.id.drawerlayout_tv_suggestion)
    TextView suggestionTV;
    @BindView(R.id.drawerlayout_tv_settingCity)
    TextView settingCity;
    @BindView(R.id.drawerlayout_tv_version)
    TextView versionTV;
    @BindView(R.id.main_switch_message)
    SwitchCompat messageSwitch;
    @BindView(R.id.main_switch_update)
    SwitchCompat updateSwitch;

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press only show the hint, since the current time is far more than 3000 past it.
     */
    private long lastBackPressTime = 0;
    /**
     * Root fragment of each tab, indexed 0 social, 1 server, 2 center to match the radio buttons
     * handled in onClick. Filled in onCreate; onClick expects all three to be set.
     */
    private SupportFragment[] fragments = new SupportFragment[3];
    // 底部tabBar的切换处理使用
    int currentIndex = 0;
    /**
     * User from AppUtils.getUser; when null, the drawer keeps the layout's own avatar and name.
     */
    private UserBean.DataListBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Every tab button and drawer entry shares this activity's onClick, which dispatches on
        // view id.
        socialRB.setOnClickListener(this);
        serverRB.setOnClickListener(this);
        centerRB.setOnClickListener(this);
        updateTV.setOnClickListener(this);
        aboutMeTV.setOnClickListener(this);
        suggestionTV.setOnClickListener(this);
        settingCity.setOnClickListener(this);

        // Each switch is set from its stored preference (default off) before its listener is
        // attached, so this first setChecked does not write the preference back.
        if (PrefUtils.getBoolean("messageUpdate", false)) {
            messageSwitch.setChecked(true);
        } else {
            messageSwitch.setChecked(false);
        }
        // Each toggle is written under the same key it was read from.
        messageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    PrefUtils.putBoolean("messageUpdate", true);
                } else {
                    PrefUtils.putBoolean("messageUpdate", false);
                }
            }
        });

        // Same pattern for the update switch, under its own key.
        if (PrefUtils.getBoolean("updateswitch", false)) {
            updateSwitch.setChecked(true);
        } else {
            updateSwitch.setChecked(false);
        }
        updateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    PrefUtils.putBoolean("updateswitch", true);
                } else {
                    PrefUtils.putBoolean("updateswitch", false);
                }
            }
        });


        userInfo = AppUtils.getUser();
        if (userInfo != null) {
            Bitmap bitmap = null;
            // The avatar cache key is the two user fields joined together; with no cached bitmap
            // the image view keeps what the layout set.
            bitmap = AppUtils.getCachedBitmap(userInfo.getAAC002() + userInfo.getAAE005());
            if (bitmap != null) {
                headImage.setImageBitmap(bitmap);
            }
            if (userInfo.getAAC003() != null) {
                nameTV.setText(userInfo.getAAC003());
            }
        }
        // Appends the installed version name to a fixed label.
        versionTV.setText("当前版本:" + VersionUtils.getVersionName(SheBaoApp.getAppContext()));
    }

    @Override
    protected void initPresenter() {
        // The activity is passed as both constructor arguments; this presenter serves the update
        // check in onClick.
        presenter = new SimplePresenter(this, this);
    }

    @Override
    public void onBackToFirstFragment() {
        // Order matters: an open drawer takes the back press before the exit timer is consulted.
        // Example: a press at t=10000 ms shows the hint and stores 10000; a press at 12500 (2500 <
        // 3000) finishes; a press at 13500 instead stores 13500 and shows the hint again.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (System.currentTimeMillis() - lastBackPressTime < 3000) {
            ActivityUtils.finishActivity(this);
        } else {
            lastBackPressTime = System.currentTimeMillis();
            Snackbar.make(mDrawerLayout, R.string.backApplication, Snackbar.LENGTH_SHORT).show();
        }
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.START);
    }

    public void closeDrawer() {
        // Closes only when open, so the unconditional call at the end of onClick does nothing
        // after a tab tap with the drawer shut.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.drawerlayout_tv_update:
                // Hands the installed version code to the presenter's update check.
                presenter.checkUpdate(VersionUtils.getVersionCode(this));
                break;
            case R.id.drawerlayout_tv_about:
                openActivity(AboutMeActivity.class);
                break;
            case R.id.drawerlayout_tv_suggestion:
                openActivity(SuggestionActivity.class);
                break;
            case R.id.drawerlayout_tv_settingCity:
                openActivity(ChooseCityActivity.class);
                break;
            case R.id.content_rb_social:
                // Tab switch: show the chosen root and hide the one at currentIndex. Then, if its
                // child stack holds more than one entry, pop back to the named child; false keeps
                // that child on the stack. Tapping the tab already shown skips the swap but still
                // resets the stack. Example: on tab 2, tapping this button shows fragments[0],
                // hides fragments[2] and sets currentIndex to 0.
                SupportFragment socialFragment = fragments[0];
                if (currentIndex != 0) {
                    showHideFragment(fragments[0], fragments[currentIndex]);
                    if (socialFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                        socialFragment.popToChild(SocialAppFragment.class, false);
                    }
                    // currentIndex changes only after showHideFragment, which needs the old index
                    // to know what to hide.
                    currentIndex = 0;
                } else {
                    if (socialFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                        socialFragment.popToChild(SocialAppFragment.class, false);
                    }
                }
                break;
            case R.id.content_rb_server:
                // Same pattern for the server tab, resetting to IncrementServerFragment.
                SupportFragment serverFragment = fragments[1];
                if (currentIndex != 1) {
                    showHideFragment(fragments[1], fragments[currentIndex]);
                    if (serverFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                        serverFragment.popToChild(IncrementServerFragment.class, false);
                    }
                    currentIndex = 1;
                } else {
                    if (serverFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                        serverFragment.popToChild(IncrementServerFragment.class, false);
                    }
                }
                break;
            case R.id.content_rb_center:
                // Same pattern for the center tab, resetting to PersonCenterFragment.
                SupportFragment centerFragment = fragments[2];
                if (currentIndex != 2) {
                    showHideFragment(fragments[2], fragments[currentIndex]);
                    if (centerFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                        centerFragment.popToChild(PersonCenterFragment.class, false);
                    }
                    currentIndex = 2;
                } else {
                    if (centerFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                        centerFragment.popToChild(PersonCenterFragment.class, false);
                    }
                }
                break;
        }
        // Runs after every click, so a drawer entry or a tab choice also shuts the drawer.
        closeDrawer();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh start creates the three roots and shows index 0, matching currentIndex's
        // starting value. After recreation the fragment manager has already restored them, so they
        // are looked up rather than added a second time.
        if (savedInstanceState == null) {
            fragments[0] = new FirstSocialFragment();
            fragments[1] = new SecondServerFragment();
            fragments[2] = new ThirdCenterFragment();

            loadMultipleRootFragment(R.id.main_fragment, 0, fragments[0], fragments[1], fragments[2]);
        } else {
            // 恢复时从已有的Fragment中取回引用
            fragments[0] = findFragment(FirstSocialFragment.class);
            fragments[1] = findFragment(SecondServerFragment.class);
            fragments[2] = findFragment(ThirdCenterFragment.class);
            // The tab shown before recreation is the one that is not hidden.
            for (int i = 0; i < fragments.length; i++) {
                if (!fragments[i].isHidden()) {
                    // If more than one root is visible, the last visible index wins.
                    currentIndex = i;
                }
            }
        }
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        // Fragment transitions in this activity use the library's horizontal animator.
        return new DefaultHorizontalAnimator();
    }
}
