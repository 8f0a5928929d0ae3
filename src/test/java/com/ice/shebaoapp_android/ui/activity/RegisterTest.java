/*
 * Covers the two-step registration reached from login. Step one sends name, ID number and social
 * security card to the server. Step two takes a phone, an SMS code that the test server records
 * and a password. One test ends logged in and then logs in again with the new password, and the
 * others check each refusal. step2 keeps the controller of the step two activity, so the After
 * method can take it through pause, stop and destroy.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.PrefUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class RegisterTest extends ScreenTestBase {

    /** 李四 is in the server's records but has no account yet. */
    private static final String NAME = "李四";
    private static final String ID = "420602199208153570";
    private static final String CARD = "L42067890";
    private static final String PHONE = "13800000003";

    /**
     * Stays null in tests that never reach step two, which destroyStep2 skips.
     */
    private ActivityController<RegistActivity2> step2;

    @After
    public void destroyStep2() {
        // Stops the countdown's Timer as leaving the screen does.
        if (step2 != null) {
            step2.pause().stop().destroy();
        }
    }

    @Test
    public void registerLogsInAndTheNewAccountLogsInAgain() {
        // The ID is passed through toLowerCase, yet openStepTwo still expects ID exactly in the
        // intent step one sends.
        RegistActivity1 step1 = stepOne(NAME, ID.toLowerCase(), CARD);
        assertToast("信息正确");
        RegistActivity2 form = openStepTwo(step1);

        click(form.findViewById(R.id.regist2_protocal));
        ProtocalActivity protocal = follow(form, ProtocalActivity.class);
        WebView page = protocal.findViewById(R.id.regist_protocal_content);
        // The agreement page loads the bundled asset file into its WebView.
        assertEquals("file:///android_asset/protocal.html", shadowOf(page).getLastLoadedUrl());

        sendCode(form, PHONE);
        assertToast("验证码已发送，十分钟有效！");
        // Polls the send button until its countdown reads 60 seconds, which shows the timer
        // started after a successful send.
        waitFor(() -> "60秒后重新获取".contentEquals(text(form, R.id.regist2_send_code)));
        // The code typed is the one the test server recorded as sent to PHONE.
        type(form, R.id.regist2_code, server.sentCode(PHONE));
        type(form, R.id.regist2_password, "abc123");
        // Code and password alone leave commit disabled; the agree box must be ticked as well.
        assertFalse(form.findViewById(R.id.regist2_commit).isEnabled());
        form.findViewById(R.id.regist2_agree).performClick();
        assertTrue(form.findViewById(R.id.regist2_commit).isEnabled());
        click(form.findViewById(R.id.regist2_commit));
        settle();

        // A successful registration shows a dialog whose positive button logs the new account in.
        AlertDialog done = latestAlert();
        click(done.getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
        assertToast("登录成功");
        assertTrue(PrefUtils.getBoolean("islogin", false));
        assertEquals(PHONE, PrefUtils.getString("phone", ""));
        assertEquals("420600300005", PrefUtils.getString("serial", ""));
        assertEquals(NAME, AppUtils.getUser().getAAC003());
        follow(form, ChooseCityActivity.class);
        assertTrue(form.isFinishing());
        assertTrue(step1.isFinishing());

        // A fresh login with abc123 also reaches city choice, so the account was stored with that
        // password.
        follow(login(PHONE, "abc123"), ChooseCityActivity.class);
        assertToast("登录成功");
    }

    @Test
    public void stepOneShowsEachRefusalOfTheServerAndStays() {
        // Each attempt departs from the valid triple in one field, so each refusal message matches
        // that field; the last attempt uses an already bound person's data.
        RegistActivity1 step1 = stepOne("李五", ID, CARD);
        assertToast("姓名不正确");
        retry(step1, NAME, "420602199208153589", CARD);
        assertToast("身份证号不正确");
        retry(step1, NAME, ID, "L00000000");
        assertToast("社保卡号不正确");
        retry(step1, "张三", "420102199003071232", "H42012345");
        assertToast("身份证号已绑定");
        // No refusal may start step two.
        assertNull(shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void stepTwoRefusesATakenPhoneAndAWrongCode() {
        RegistActivity2 form = openStepTwo(stepOne(NAME, ID, CARD));
        sendCode(form, "13800000001");
        assertToast("手机号已注册");

        sendCode(form, PHONE);
        String sent = server.sentCode(PHONE);
        // Changes only the sixth character to one that surely differs: 0 becomes 1, and anything
        // else becomes 0. The sent code must have at least six characters.
        type(form, R.id.regist2_code, sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0'));
        type(form, R.id.regist2_password, "abc123");
        form.findViewById(R.id.regist2_agree).performClick();
        click(form.findViewById(R.id.regist2_commit));
        settle();
        assertToast("验证码错误");
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(PrefUtils.getBoolean("islogin", false));
    }

    /** Opens registration from the login screen and submits step 1. */
    private static RegistActivity1 stepOne(String name, String id, String card) {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.login_tv_regist));
        RegistActivity1 step1 = follow(login, RegistActivity1.class);
        retry(step1, name, id, card);
        return step1;
    }

    private static void retry(RegistActivity1 step1, String name, String id, String card) {
        type(step1, R.id.regist_name, name);
        type(step1, R.id.regist_identity, id);
        type(step1, R.id.regist_shebaocard, card);
        click(step1.findViewById(R.id.regist_next));
        settle();
    }

    /** Step 2 as step 1 opened it, handed the normalised ID number. */
    private RegistActivity2 openStepTwo(RegistActivity1 step1) {
        // The intent that step one recorded is replayed into a new controller, and that controller
        // is kept in step2 for teardown.
        Intent intent = shadowOf(step1).getNextStartedActivity();
        assertEquals(RegistActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(ID, intent.getStringExtra("identity"));
        step2 = Robolectric.buildActivity(RegistActivity2.class, intent).setup();
        return step2.get();
    }

    private static void sendCode(RegistActivity2 form, String phone) {
        type(form, R.id.regist2_phone, phone);
        click(form.findViewById(R.id.regist2_send_code));
        settle();
    }

    /**
     * Returns the CharSequence as shown, so the countdown check can use contentEquals.
     */
    private static CharSequence text(RegistActivity2 form, int id) {
        return ((TextView) form.findViewById(id)).getText();
    }
}
