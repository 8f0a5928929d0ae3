/*
 * Drives the login screen with typed accounts and passwords, then checks toasts, saved
 * preferences, the cached user and which activity starts next. A successful login stores islogin,
 * serial and phone. It then leads to city choice, or to the main screen once a city has been
 * chosen. A refused login leaves the screen open and islogin false. The last test checks the
 * validation that keeps the login button disabled.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.PrefUtils;

import org.junit.Test;

public class LoginActivityTest extends ScreenTestBase {

    @Test
    public void phoneLoginSavesTheUserAndGoesOnToCityChoice() {
        LoginActivity login = login("13800000001", "123456");
        assertToast("登录成功");
        // The loading dialog was shown for the request and is gone with its answer.
        AlertDialog loading = latestAlert();
        findText(loading.getWindow().getDecorView(), "加载中...");
        assertFalse(loading.isShowing());
        assertTrue(PrefUtils.getBoolean("islogin", false));
        assertEquals("420100100001", PrefUtils.getString("serial", ""));
        assertEquals("13800000001", PrefUtils.getString("phone", ""));
        assertEquals("张三", AppUtils.getUser().getAAC003());
        follow(login, ChooseCityActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void idNumberWithLowerCaseXLogsIn() {
        // The account is an ID number whose last character is a lower-case x, and the login is
        // still expected to succeed.
        follow(login("42050219851120107x", "654321"), ChooseCityActivity.class);
        assertEquals("王五", AppUtils.getUser().getAAC003());
    }

    @Test
    public void userWithChosenCityGoesStraightToMain() {
        // loginWithCity leaves a chosen city behind, so a second login of the same account skips
        // city choice and opens the main screen.
        loginWithCity("13800000001", "123456", "武汉市");
        follow(login("13800000001", "123456"), MainActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = login("13800000001", "000000");
        assertToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        // The default is false, so an absent key passes as well as a stored false.
        assertFalse(PrefUtils.getBoolean("islogin", false));
    }

    @Test
    public void malformedAccountOrShortPasswordKeepsLoginGreyed() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.login_password, "123456");
        // Calling the focus listener with false acts as leaving the account field, and that is
        // what produces the toast checked next.
        login.findViewById(R.id.login_loginname).getOnFocusChangeListener()
                .onFocusChange(login.findViewById(R.id.login_loginname), false);
        assertToast("电话号码或身份证号不能为空");
        assertFalse(login.findViewById(R.id.login_login).isEnabled());
        // Five digits are too short for a phone number, so the button stays disabled and leaving
        // the field reports a phone format error.
        type(login, R.id.login_loginname, "12345");
        assertFalse(login.findViewById(R.id.login_login).isEnabled());
        login.findViewById(R.id.login_loginname).getOnFocusChangeListener()
                .onFocusChange(login.findViewById(R.id.login_loginname), false);
        assertToast("电话号码格式不正确");

        // Eighteen characters are judged as an ID number rather than a phone, and this one is
        // refused, so the ID check is more than a length test.
        type(login, R.id.login_loginname, "420102199003071233");
        login.findViewById(R.id.login_loginname).getOnFocusChangeListener()
                .onFocusChange(login.findViewById(R.id.login_loginname), false);
        assertToast("身份证号格式不正确");

        type(login, R.id.login_loginname, "13800000001");
        assertTrue(login.findViewById(R.id.login_login).isEnabled());
        // Three characters is below the 6 to 20 range, so the button is disabled again; the range
        // toast is checked after the password field loses focus.
        type(login, R.id.login_password, "123");
        assertFalse(login.findViewById(R.id.login_login).isEnabled());
        login.findViewById(R.id.login_password).getOnFocusChangeListener()
                .onFocusChange(login.findViewById(R.id.login_password), false);
        assertToast("密码长度在6~20");
    }
}
