package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * The second registration step: it gives the phone number, SMS code, password and the ID number
 * from step one, shows or hides the loading dialog, clears the code and password, goes back to the
 * login screen, runs the code countdown and goes on after the automatic login.
 */
public interface FormView extends BaseView {
  void showLoading();
  String getPhone();
  String getCode();
  String getPassword();
  String getIdNumber();
  void hideLoading();
  void clearCodeAndPassword();
  void backToLogin();
  void startCountdown();
  void onLoginSuccess();
}
