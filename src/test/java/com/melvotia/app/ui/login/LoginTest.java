/*
 * Covers the login screen's two ways in: a password login with the demo account, a refused
 * password, and a login by SMS code. Success is judged by three things: AccountHelper holds a
 * login with the demo mobile, the success toast shows, and the activity is finishing. A refusal
 * must leave the account logged out and the screen open, and it must show some non-empty message.
 */
package com.melvotia.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.handong.framework.account.AccountHelper;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void passwordLoginHoldsTheTokenAndCloses() {
        LoginActivity activity = loginDemo();
        assertTrue(AccountHelper.isLogin());
        assertEquals(DEMO_MOBILE, AccountHelper.getMobile());
        assertEquals("登录成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        LoginActivity activity = login(DEMO_MOBILE, "wrong");
        assertFalse(AccountHelper.isLogin());
        assertFalse(activity.isFinishing());
        // Only a non-empty toast is required, since the text comes from the server's refusal.
        assertTrue(toast().length() > 0);
    }

    @Test
    public void smsCodeLoginAsksForThePhoneFirst() {
        LoginActivity activity = launch(LoginActivity.class);
        activity.findViewById(R.id.btn_get_verify_code).performClick();
        // With the phone field empty, the code button only shows a prompt; the mobile is typed
        // after this.
        assertEquals("请输入手机号", toast());
        ((EditText) activity.findViewById(R.id.et_phone)).setText(DEMO_MOBILE);
        activity.findViewById(R.id.btn_get_verify_code).performClick();
        // The wait is on the server having issued a code for this mobile, not on a toast.
        waitUntil(() -> server.lastSmsCode(DEMO_MOBILE) != null);
        ((EditText) activity.findViewById(R.id.et_yanzheng_code)).setText(server.lastSmsCode(DEMO_MOBILE));
        activity.findViewById(R.id.tv_submit).performClick();
        waitUntil(AccountHelper::isLogin);
        assertEquals("登录成功", toast());
        assertTrue(activity.isFinishing());
    }
}
