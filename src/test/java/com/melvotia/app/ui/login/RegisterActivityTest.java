/*
 * Tests registration, reached from the login screen's right-hand button. The first test sends a
 * code and checks that the code button turns into a 60-second countdown. It then checks the
 * register button's prompts in order, then registers and expects a login as the new phone plus a
 * server-side user record. The second test uses the already registered demo mobile and expects an
 * error toast, with the code button left enabled. type is shared with the other login tests to
 * fill an EditText by id.
 */
package com.melvotia.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.handong.framework.account.AccountHelper;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;

import org.junit.Test;

public class RegisterActivityTest extends AppTest {
    /**
     * A phone other than DEMO_MOBILE, so that the registration is for a new user.
     */
    private static final String PHONE = "13900000001";

    @Test
    public void registerChecksPasswordAndCodeThenLogsIn() {
        launch(LoginActivity.class).findViewById(R.id.tv_right).performClick();
        Intent next = nextStarted();
        RegisterActivity register = launch(RegisterActivity.class, next);
        type(register, R.id.et_phone, PHONE);
        Button code = register.findViewById(R.id.btn_get_verify_code);
        code.performClick();
        waitUntil(() -> "发送成功".equals(toast()));
        // Right after a successful send, the button text reads 60s, the start of its countdown.
        assertEquals("60s", code.getText().toString());
        register.findViewById(R.id.regeist).performClick();
        // The password is checked before the code: with both fields empty, only the password
        // prompt shows.
        assertEquals("请输入密码", toast());
        type(register, R.id.et_password, "pw123456");
        register.findViewById(R.id.regeist).performClick();
        assertEquals("请输入验证码", toast());
        type(register, R.id.et_yanzheng_code, server.lastSmsCode(PHONE));
        register.findViewById(R.id.regeist).performClick();
        waitUntil(AccountHelper::isLogin);
        assertEquals("注册成功", toast());
        assertEquals(PHONE, AccountHelper.getMobile());
        assertNotNull(server.user(PHONE));
        assertTrue(register.isFinishing());
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_phone, DEMO_MOBILE);
        register.findViewById(R.id.btn_get_verify_code).performClick();
        waitUntil(() -> "该手机号已注册".equals(toast()));
        // When the send is refused, the button stays usable for another try.
        assertTrue(register.findViewById(R.id.btn_get_verify_code).isEnabled());
    }

    /**
     * Casts without a check, so the id must name an EditText in the activity's current layout.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
