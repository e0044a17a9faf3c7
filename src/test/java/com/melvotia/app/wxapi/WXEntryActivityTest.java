/*
 * Checks the WeChat sign-in path: the entry activity receives a reply built by fromWeChat, hands
 * the openid to the bind-phone screen and finishes, and binding a phone with an SMS code logs in
 * and opens the main screen. One test holds back the backend until the bind screen is up so that
 * the WeChat profile arrives only after the submit, and binding must still succeed. Cancelled or
 * empty-code replies must finish the entry activity without starting any screen.
 */
package com.melvotia.app.wxapi;

import static com.melvotia.app.ui.login.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.handong.framework.account.AccountHelper;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;
import com.melvotia.app.ui.MainActivity;
import com.melvotia.app.ui.login.BindPhoneActivity;
import com.melvotia.app.ui.login.LoginActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class WXEntryActivityTest extends AppTest {
    /**
     * A mobile number used for the new account that each binding creates.
     */
    private static final String PHONE = "13900000002";

    @Test
    public void weChatCodeThenBoundPhoneLogsIn() {
        // The WeChat button on the login screen is tapped first, as in a real sign-in, before the
        // reply reaches the entry activity.
        launch(LoginActivity.class).findViewById(R.id.iv_wx_login).performClick();
        WXEntryActivity entry = launch(WXEntryActivity.class, fromWeChat(0, "wx-code-1"));
        Intent bind = nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(entry.isFinishing());
        BindPhoneActivity activity = launch(BindPhoneActivity.class, bind);
        type(activity, R.id.et_phone, PHONE);
        activity.findViewById(R.id.btn_get_verify_code).performClick();
        waitUntil(() -> "发送成功".equals(toast()));
        // The backend only logs SMS codes, so the code is read from its last-code record for this
        // number.
        type(activity, R.id.et_yanzheng_code, server.lastSmsCode(PHONE));
        activity.findViewById(R.id.submit).performClick();
        waitUntil(AccountHelper::isLogin);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        Map<String, Object> user = server.user(PHONE);
        // The openid handed to the bind screen must be the one the server stored on the account.
        assertEquals(bind.getStringExtra("openid"), user.get("userweixinid"));
        // The backend's WeChat profile names the user "微信用户" followed by the last four characters
        // of the openid, and a new bound account takes that nickname.
        assertTrue(user.get("usernick").toString().startsWith("微信用户"));
    }

    @Test
    public void submitBeforeTheWeChatProfileArrivesStillBinds() {
        launch(LoginActivity.class).findViewById(R.id.iv_wx_login).performClick();
        launch(WXEntryActivity.class, fromWeChat(0, "wx-code-2"));
        // The server holds the profile's answer until the screen is up; then the answer waits on
        // the main looper, which does not run until the submit.
        BindPhoneActivity activity;
        // The backend handles every request while holding its own monitor, so holding that monitor
        // here makes requests sent while the bind screen is built wait until the block ends.
        synchronized (server) {
            activity = Robolectric.buildActivity(BindPhoneActivity.class, nextStarted()).setup().get();
        }
        type(activity, R.id.et_phone, PHONE);
        activity.findViewById(R.id.btn_get_verify_code).performClick();
        // Every pending response, including the held profile, arrives before the code is typed;
        // per the note above, the profile's answer is not handled until the submit.
        awaitResponses();
        type(activity, R.id.et_yanzheng_code, server.lastSmsCode(PHONE));
        activity.findViewById(R.id.submit).performClick();
        waitUntil(AccountHelper::isLogin);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancelledOrRefusedSignInEndsWithoutBinding() {
        // Error code -2 is WeChat's user-cancelled reply, which must end quietly: no toast is
        // checked and no screen starts.
        assertTrue(launch(WXEntryActivity.class, fromWeChat(-2, null)).isFinishing());
        assertNull(nextStarted());
        // An empty code is refused by the backend's token request, which must end with the failure
        // toast and no bind screen.
        assertTrue(launch(WXEntryActivity.class, fromWeChat(0, "")).isFinishing());
        assertEquals("微信登录失败", toast());
        assertNull(nextStarted());
    }

    /** The reply the WeChat app hands back for SendAuth. */
    private static Intent fromWeChat(int errCode, String code) {
        // The SendAuth response is written into the extras by the SDK itself, so the activity
        // reads it back through the same SDK.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The checksum is computed by the SDK's own helper from the same content, SDK version and
        // package put into the extras, so all four values must change together.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "c")
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a("c", 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
    }
}
