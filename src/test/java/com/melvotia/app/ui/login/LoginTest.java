package com.melvotia.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.handong.framework.account.AccountHelper;
import com.melvotia.app.AppTest;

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
        assertTrue(toast().length() > 0);
    }
}
