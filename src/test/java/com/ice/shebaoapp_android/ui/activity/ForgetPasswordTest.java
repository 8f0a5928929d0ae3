/*
 * Tests the forgotten-password flow through all four of its screens: name and ID on
 * ForgetPwdActivity, an SMS code on ForgetPwdValidateVerifActivity, the new password on
 * ForgetPwdUpdatePwdActivity, and finally the login screen. The code screen is built through an
 * ActivityController kept in a field, so tests can pause and resume it and the @After step can
 * destroy it. The code the server generated is read back through server.sentCode, which lets a
 * test type it, or a deliberately wrong one.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ForgetPasswordTest extends ScreenTestBase {

    /**
     * This is the phone the server holds for 张三's ID; identify checks that the identity step
     * passes it on as the "phone" extra.
     */
    private static final String PHONE = "13800000001";

    /**
     * Stays null in a test that never reaches the code screen; identify sets it.
     */
    private ActivityController<ForgetPwdValidateVerifActivity> verify;

    @After
    public void destroyVerify() {
        // Stops the countdown's Timer as leaving the screen does.
        if (verify != null) {
            verify.pause().stop().destroy();
        }
    }

    @Test
    public void newPasswordLogsInAndTheOldOneIsRefused() {
        ForgetPwdValidateVerifActivity code = identify("张三", "420102199003071232");
        assertToast("身份证验证成功");
        // The masked number keeps the first three and the last four digits of 13800000001.
        assertEquals("将验证码发送到您手机号为138****0001手机上", text(code, R.id.forgetpwd_tv_message));
        sendCode(code);
        assertToast("验证码已发送，十分钟有效！");
        // The countdown text is updated by a timer, so the test waits until it reads the first
        // value, 80 seconds.
        waitFor(() -> "80秒后重新获取".equals(text(code, R.id.forgetpwd_bt_verif)));
        type(code, R.id.forgetpwd_verif, server.sentCode(PHONE));
        click(code.findViewById(R.id.forgetpwd_bt_next));
        settle();
        assertToast("验证码验证成功！");

        ForgetPwdUpdatePwdActivity update = follow(code, ForgetPwdUpdatePwdActivity.class);
        type(update, R.id.forgetpwd_tv_pwd, "abc789");
        click(update.findViewById(R.id.forgetpwd_bt_updatepwd));
        settle();
        assertToast("修改密码成功！");
        // Saving the password opens the login screen, and both the update screen and the code
        // screen must have closed.
        follow(update, LoginActivity.class);
        assertTrue(update.isFinishing());
        assertTrue(code.isFinishing());

        // With the old password the login screen stays open and shows the error toast.
        assertFalse(login(PHONE, "123456").isFinishing());
        assertToast("用户名或密码错误");
        follow(login(PHONE, "abc789"), ChooseCityActivity.class);
        assertToast("登录成功");
    }

    @Test
    public void wrongIdentityOrWrongCodeKeepsTheUserOnTheStep() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.login_forget_password));
        ForgetPwdActivity first = follow(login, ForgetPwdActivity.class);
        // An ID the server does not know is refused and no next screen starts.
        submitIdentity(first, "张三", "42050219851120107X");
        assertToast("证件不存在");
        assertNull(shadowOf(first).getNextStartedActivity());

        ForgetPwdValidateVerifActivity code = identify("张三", "420102199003071232");
        sendCode(code);
        String sent = server.sentCode(PHONE);
        // Only the sixth character is changed, so the typed code is surely wrong: for example a
        // sent 123450 becomes 123451, and a sent 123456 becomes 123450.
        type(code, R.id.forgetpwd_verif, sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0'));
        click(code.findViewById(R.id.forgetpwd_bt_next));
        settle();
        assertToast("验证码验证失败！");
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void sendingAfterThePauseStartsTheCountdown() {
        ForgetPwdValidateVerifActivity code = identify("张三", "420102199003071232");
        // Pausing and resuming before sending checks that the countdown still starts after the
        // screen comes back to the foreground.
        verify.pause().resume();
        sendCode(code);
        assertToast("验证码已发送，十分钟有效！");
        waitFor(() -> "80秒后重新获取".equals(text(code, R.id.forgetpwd_bt_verif)));
        assertFalse(code.findViewById(R.id.forgetpwd_bt_verif).isEnabled());

        // After a second pause and resume the countdown must keep moving past 80 rather than stop.
        verify.pause().resume();
        waitFor(() -> !"80秒后重新获取".equals(text(code, R.id.forgetpwd_bt_verif)));
    }

    /** Forgot password from the login screen: name and ID, then the code screen it opens. */
    private ForgetPwdValidateVerifActivity identify(String name, String id) {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.login_forget_password));
        ForgetPwdActivity first = follow(login, ForgetPwdActivity.class);
        submitIdentity(first, name, id);
        // The intent is read directly instead of through follow, so the phone extra can be checked
        // and the controller kept.
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(ForgetPwdValidateVerifActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PHONE, intent.getStringExtra("phone"));
        verify = Robolectric.buildActivity(ForgetPwdValidateVerifActivity.class, intent).setup();
        return verify.get();
    }

    private static void submitIdentity(ForgetPwdActivity first, String name, String id) {
        type(first, R.id.forgetpwd_tv_name, name);
        type(first, R.id.forgetpwd_tv_identity, id);
        click(first.findViewById(R.id.forgetpwd_bt_next));
        settle();
    }

    private static void sendCode(ForgetPwdValidateVerifActivity code) {
        // This button both sends the code and shows the countdown afterwards.
        click(code.findViewById(R.id.forgetpwd_bt_verif));
        settle();
    }

    private static String text(ForgetPwdValidateVerifActivity code, int id) {
        return ((TextView) code.findViewById(id)).getText().toString();
    }
}
