/*
 * Walks the forgot-password flow, starting from the login screen's link. A code is requested, and
 * a code with an extra leading 9 is refused while the screen stays open. The real code then
 * succeeds and closes the screen, and a fresh login with the new password must succeed.
 */
package com.melvotia.app.ui.login;

import static com.melvotia.app.ui.login.RegisterActivityTest.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.handong.framework.account.AccountHelper;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FindPasswordActivityTest extends AppTest {

    @Test
    public void aNewPasswordByCodeThenLogsIn() {
        launch(LoginActivity.class).findViewById(R.id.tv_forget_password).performClick();
        FindPasswordActivity find = launch(FindPasswordActivity.class, nextStarted());
        type(find, R.id.et_phone, DEMO_MOBILE);
        find.findViewById(R.id.btn_get_verify_code).performClick();
        waitUntil(() -> "发送成功".equals(toast()));
        type(find, R.id.et_password, "newpass1");
        // Prefixing "9" makes the typed code differ from the server's last code for this mobile,
        // whatever that code is.
        type(find, R.id.et_yanzheng_code, "9" + server.lastSmsCode(DEMO_MOBILE));
        find.findViewById(R.id.submit).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(find.isFinishing());
        type(find, R.id.et_yanzheng_code, server.lastSmsCode(DEMO_MOBILE));
        find.findViewById(R.id.submit).performClick();
        waitUntil(() -> "修改成功".equals(toast()));
        assertTrue(find.isFinishing());
        // Toasts left from this screen are cleared before the login is tried.
        ShadowToast.reset();
        login(DEMO_MOBILE, "newpass1");
        assertTrue(AccountHelper.isLogin());
    }
}
