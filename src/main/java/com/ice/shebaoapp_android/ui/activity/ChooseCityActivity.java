/*
 * Lets the user pick a city from a four-column grid. initView asks CityPresenter for the server's
 * list and loads the local list from CityLoader. When the presenter answers through showCityList,
 * the grid shows presenter.filterCities applied to the two lists. A tapped cell's id and name go
 * to presenter.saveInsuranceArea. Dialogs raised by the presenter either retry the fetch, start
 * presenter.loadBanners through the handler, or leave through finishChoice. finishChoice waits one
 * second, opens MainActivity if it is not open, records ISCHOOSECITY when a city was saved, and
 * then finishes the page.
 */
package com.ice.shebaoapp_android.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.ChooseCityBean;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.presenter.CityPresenter;
import com.ice.shebaoapp_android.ui.adapter.ChooseCityAdapter;
import com.ice.shebaoapp_android.ui.base.BaseActivityPresenter;
import com.ice.shebaoapp_android.ui.contract.ChooseCityView;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.CityLoader;
import com.ice.shebaoapp_android.util.DialogUtil;
import com.ice.shebaoapp_android.util.PrefUtils;

import java.util.List;

import rx.Subscription;

public class ChooseCityActivity extends BaseActivityPresenter<CityPresenter> implements ChooseCityView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.choose_tv_next)
    TextView mChooseNextTV;
    @BindView(R.id.choose_recyclerView)
    RecyclerView mChooseRecyclerView;
    private ChooseCityAdapter adapter;
    /**
     * Set only by showCityList. Until then, a tap on the next text asks for the list again; after
     * that, the tap does nothing.
     */
    private boolean cityListLoaded = false;
    /**
     * 对应控制类中的城市列表
     */
    private List<CityBean> cities;

    @Override
    protected void initView() {

        mToolbar.setTitle("");

        mChooseNextTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cityListLoaded) {
                    presenter.loadChooseCity();
                }
            }
        });

        presenter.loadChooseCity();

        // Local list that showCityList passes to filterCities together with each fetched list.
        cities = CityLoader.loadCities();
        adapter = new ChooseCityAdapter(this);
        adapter.setListener(new ChooseCityAdapter.ChooseCityClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's filtered list, not the local cities field.
                presenter.saveInsuranceArea(adapter.getCities().get(position).getCityId(), adapter.getCities().get(position).getCityName());
            }
        });
        mChooseRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mChooseRecyclerView.setAdapter(adapter);

    }

    @Override
    public void showMessage(String msg) {
        DialogUtil.showDialog(this, msg, new DialogUtil.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming an error dialog retries the fetch; cancelling leaves the picker
                // through finishChoice(false).
                presenter.loadChooseCity();
            }
        }, new DialogUtil.CancelListener() {
            @Override
            public void onCancel() {
                finishChoice(false);
            }
        });
    }

    @Override
    public void showMessageWithLoading(String msg, final boolean toload) {
        DialogUtil.showDialog(this, msg, new DialogUtil.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (toload) {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    // toload is false in this branch, so ISCHOOSECITY is not set.
                    finishChoice(toload);
                }
            }
        });
    }

    @Override
    public void showCityList(List<ChooseCityBean.DataListBean> list) {
        cityListLoaded = true;
        // Each answer replaces the adapter's list rather than appending to it.
        adapter.setCities(presenter.filterCities(list, cities));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void finishChoice(boolean citySaved) {
        // Everything below runs 1000 ms after the call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a login the main screen is opened; from the main screen this page only
                // closes.
                if (!ActivityUtils.isOpen(MainActivity.class)) {
                    openActivity(MainActivity.class);
                }
                //置为选择过城市了
                if (citySaved) {
                    // Only a true citySaved marks the choice; both dialog exits in this class pass
                    // false.
                    PrefUtils.putBoolean("ISCHOOSECITY", true);
                }
                // The fade transition is set before finishActivity so that it applies to this
                // exit.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                ActivityUtils.finishActivity(ChooseCityActivity.this);
            }
        }, 1000);
    }

    /**
     * Only messages with what == 1 act; all other messages are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    System.out.println("发送请求");
                    presenter.loadBanners();
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosecity;
    }

    @Override
    protected void initPresenter() {
        // The activity serves as both the presenter's context and its ChooseCityView.
        presenter = new CityPresenter(this, this);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}
