/*
 * Drives the settings screen from the mine tab against the test backend in one ordered run: cache
 * size and clearing, the update check with its package download and install intent, the
 * message-remind switch, and account deletion. Each step needs the logged-in demo user and the
 * open settings activity left by the step before. Deletion comes last because it logs out, removes
 * the user from the server and finishes the screen.
 */
package com.melvotia.app.ui.mine.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.handong.framework.account.AccountHelper;
import com.melvotia.app.R;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.ui.mine.MineTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

public class SettingActivityTest extends MineTestBase {

    /**
     * Each call clicks the row once and then checks the icon it shows, so two calls in a row
     * expect the two switch images in turn. Constant states are compared instead of the drawables
     * because every getDrawable call returns a new Drawable, while drawables loaded from the same
     * resource share one ConstantState.
     */
    private static void assertSwitch(MessageRemindActivity remind, int drawable) {
        remind.findViewById(R.id.rl_message).performClick();
        assertSame(remind.getDrawable(drawable).getConstantState(),
                ((ImageView) remind.findViewById(R.id.iv_image)).getDrawable().getConstantState());
    }

    @Test
    public void cacheUpdateRemindAndDeleteAccount() throws Exception {
        loginDemo();
        mineTab().findViewById(R.id.ll_setting).performClick();
        File cache = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "pages");
        // 3 × 1024 = 3072 bytes, which is exactly 3 KB, so the size label below is expected to
        // read "3.00KB".
        Files.write(cache.toPath(), new byte[3 * 1024]);
        SettingActivity settings = launch(SettingActivity.class, started(SettingActivity.class));
        TextView size = settings.findViewById(R.id.tv_huancun);
        assertEquals("3.00KB", size.getText().toString());
        settings.findViewById(R.id.rl_clear_cache).performClick();
        // The label and the file are checked only after four seconds of simulated time have been
        // advanced past the click.
        advance(Duration.ofSeconds(4));
        assertEquals("0K", size.getText().toString());
        assertFalse(cache.exists());

        settings.findViewById(R.id.rl_check_update).performClick();
        settle();
        // The dialog must show the version, its notes and the upgrade button taken from the
        // backend's version record.
        assertTrue(dialogTexts().containsAll(List.of("安和法务1.1.0", "修复已知问题，优化案例检索", "立即升级")));
        tapDialog(null, DialogInterface.BUTTON_POSITIVE);
        Application app = RuntimeEnvironment.getApplication();
        // The download and the install intent that follows it come after the tap, so the test
        // waits until an activity start is queued before reading it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served;
        // The same package is fetched straight from the backend, which builds the bytes under
        // /files/ at startup, to serve as the reference copy.
        try (InputStream in = new URL(server.baseUrl() + "/files/app-1.1.0.apk").openStream()) {
            served = in.readAllBytes();
        }
        // The copy saved in the app's external files directory and the bytes readable through the
        // intent's content URI must both equal the served package.
        assertArrayEquals(served, Files.readAllBytes(new File(app.getExternalFilesDir(null), "app-1.1.0.apk").toPath()));
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(served, in.readAllBytes());
        }

        settings.findViewById(R.id.rl_message_remind).performClick();
        MessageRemindActivity remind = launch(MessageRemindActivity.class, started(MessageRemindActivity.class));
        assertSwitch(remind, R.drawable.img_kaiguanguan);
        assertSwitch(remind, R.drawable.img_kaiguan_guan);

        settings.findViewById(R.id.zhuxiaozhanghao).performClick();
        assertTrue(popupTexts().containsAll(List.of("注销账号须知", "取消", "确定")));
        tapText(popupView(), "取消");
        // Cancelling the notice must leave the account on the server.
        assertNotNull(server.user(DEMO_MOBILE));
        settings.findViewById(R.id.zhuxiaozhanghao).performClick();
        tapText(popupView(), "确定");
        assertEquals("注销成功", toast());
        assertFalse(AccountHelper.isLogin());
        assertNull(server.user(DEMO_MOBILE));
        // Deleting the account must lead to the login screen and close settings.
        started(LoginActivity.class);
        assertTrue(settings.isFinishing());
    }
}
