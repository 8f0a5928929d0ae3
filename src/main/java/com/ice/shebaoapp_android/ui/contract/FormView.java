package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * All four form fields are returned as strings, and the view also handles save, edit, delete and
 * list-refresh actions.
 */
public interface FormView extends BaseView {
  void showLoading();
  String getAccountNo();
  String getAccountName();
  String getPhone();
  String getAddress();
  void saveForm();
  void edit();
  void delete();
  void refreshList();
  void startCountdown();
  void onLoginSuccess();
}
