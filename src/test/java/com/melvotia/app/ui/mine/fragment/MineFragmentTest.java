/*
 * Checks the mine tab in both login states. Logged in, it shows the demo user's name, position and
 * avatar, and logging out (after a cancelled first attempt) clears the account and the stored push
 * alias and opens the login screen. Logged out, it shows the not-logged-in text and every entry
 * opens login instead of its own screen.
 */
package com.melvotia.app.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.handong.framework.account.AccountHelper;
import com.melvotia.app.R;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.ui.mine.MineTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.List;

public class MineFragmentTest extends MineTestBase {

    /**
     * Reads the alias the app keeps in the "push_alias" preferences, giving null once it has been
     * removed.
     */
    private static String alias() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("push_alias", 0).getString("alias", null);
    }

    @Test
    public void loggedInShowsTheProfileAndLogoutClearsAccountAndAlias() {
        loginDemo();
        assertEquals("1", alias());
        View mine = mineTab();
        assertTrue(texts(mine).containsAll(List.of("张明", "法务专员", "退出登录")));
        ImageView avatar = mine.findViewById(R.id.iv_avatar);
        // The avatar loads asynchronously from the backend, whose seeded PNGs are 64 pixels wide,
        // so a bitmap of width 64 shows the served picture arrived rather than a placeholder.
        waitUntil(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 64);

        mine.findViewById(R.id.tv_login_out).performClick();
        assertTrue(dialogTexts().contains("确定要退出登录吗?"));
        // The negative button cancels, so the account must stay logged in.
        tapDialog(null, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AccountHelper.isLogin());

        // A second of main-looper time runs before the logout button is tapped again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        mine.findViewById(R.id.tv_login_out).performClick();
        tapDialog(null, DialogInterface.BUTTON_POSITIVE);
        assertFalse(AccountHelper.isLogin());
        assertNull(alias());
        started(LoginActivity.class);
    }

    @Test
    public void loggedOutShowsNotLoggedInAndEveryEntryAsksForLogin() {
        View mine = mineTab();
        List<String> texts = texts(mine);
        assertTrue(texts.contains("未登录"));
        assertFalse(texts.contains("退出登录"));
        // Each of these five entries must start LoginActivity when nobody is logged in.
        for (int id : new int[]{R.id.iv_avatar, R.id.ll_shoucang, R.id.ll_youhuiquan, R.id.ll_setting, R.id.ll_chat_us}) {
            mine.findViewById(id).performClick();
            started(LoginActivity.class);
        }
    }
}
