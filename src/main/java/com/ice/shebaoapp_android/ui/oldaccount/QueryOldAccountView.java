/*
 * showOldAccounts hands QueryOldAccount rows to the implementer; everything else comes from
 * BasePresenter.
 */
package com.ice.shebaoapp_android.ui.oldaccount;

import com.ice.shebaoapp_android.model.QueryOldAccount;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface QueryOldAccountView extends BasePresenter {
    void showOldAccounts(List<QueryOldAccount.DataListBean> list);
}
