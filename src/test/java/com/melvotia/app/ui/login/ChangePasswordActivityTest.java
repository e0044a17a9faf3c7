/*
 * Drives the change-password screen through its three steps against the test server: request an
 * SMS code, type it back, set a new password, then close the screen. The second test types a short
 * wrong code. It checks that the server's refusal at commit leaves the screen on the new-password
 * step instead of moving to the last step. assertStep checks all three step layouts together, so
 * each check also proves that the other two are hidden.
 */
package com.melvotia.app.ui.login;

import static com.melvotia.app.ui.login.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melvotia.app.AppTest;
import com.melvotia.app.R;
import com.melvotia.app.ui.mine.activity.SettingActivity;

import org.junit.Test;

public class ChangePasswordActivityTest extends AppTest {

    @Test
    public void codeThenNewPasswordThenDone() {
        loginDemo();
        launch(SettingActivity.class).findViewById(R.id.rl_change_password).performClick();
        ChangePasswordActivity change = launch(ChangePasswordActivity.class, nextStarted());
        type(change, R.id.et_phone, DEMO_MOBILE);
        change.findViewById(R.id.btn_get_verify_code).performClick();
        waitUntil(() -> "发送成功".equals(toast()));
        // The code is read back from the server for the same mobile, so this works only after the
        // code request above has reached the server.
        type(change, R.id.et_yanzheng_code, server.lastSmsCode(DEMO_MOBILE));
        change.findViewById(R.id.tv_next).performClick();
        // Next moves on to the second layout without the code having been judged; the code is only
        // checked at commit, as the second test shows.
        assertStep(change, R.id.ll_change_pass_two);
        type(change, R.id.et_password, "changed1");
        change.findViewById(R.id.tv_commit).performClick();
        waitUntil(() -> "修改成功".equals(toast()));
        assertStep(change, R.id.ll_change_pass_three);
        change.findViewById(R.id.tv_complete).performClick();
        assertTrue(change.isFinishing());
    }

    @Test
    public void aWrongCodeKeepsTheNewPasswordStep() {
        // No login and no code request happen here; the two-digit code is typed straight in.
        ChangePasswordActivity change = launch(ChangePasswordActivity.class);
        type(change, R.id.et_phone, DEMO_MOBILE);
        type(change, R.id.et_yanzheng_code, "12");
        change.findViewById(R.id.tv_next).performClick();
        type(change, R.id.et_password, "changed1");
        change.findViewById(R.id.tv_commit).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        // A refused code keeps the second layout and does not show the final step.
        assertStep(change, R.id.ll_change_pass_two);
    }

    private static void assertStep(ChangePasswordActivity change, int step) {
        // Exactly one of the three layouts must be VISIBLE and the other two GONE; a layout left
        // INVISIBLE fails the check.
        for (int id : new int[]{R.id.ll_change_pass_one, R.id.ll_change_pass_two, R.id.ll_change_pass_three}) {
            assertEquals(id == step ? View.VISIBLE : View.GONE, change.findViewById(id).getVisibility());
        }
    }
}
