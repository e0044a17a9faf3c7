/*
 * Checks the agreement and privacy popups reached from the login, register, settings and mine
 * screens, then the help page opened from contact us. Each popup is read through popup(), which
 * taps a link and waits for a new popup window to show. It then joins the title text with the HTML
 * loaded into the popup's web view, so the constants below are prefixes of that joined string. The
 * help link is followed by waiting for its started intent and launching that intent by hand.
 */
package com.melvotia.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;
import com.melvotia.app.ui.homepage.activity.ActivitePageActivity;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.ui.login.RegisterActivity;
import com.melvotia.app.ui.mine.activity.ContactUsActivity;
import com.melvotia.app.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class SysTextTest extends AppTest {
    /**
     * Title, colon and space, then the start of the loaded HTML; startsWith lets any body follow
     * the heading.
     */
    private static final String AGREEMENT = "用户协议: <h3>用户协议</h3>";
    private static final String PRIVACY = "隐私条款: <h3>隐私条款</h3>";

    @Test
    public void agreementAndPrivacyPopupsAndTheHelpPage() {
        LoginActivity login = launch(LoginActivity.class);
        assertTrue(popup(login, R.id.xieyi).startsWith(AGREEMENT));
        // The agreement popup is closed through its close control before the privacy link on the
        // same screen is tapped.
        latest().getContentView().findViewById(R.id.ll_close).performClick();
        assertTrue(popup(login, R.id.tiaokuan).startsWith(PRIVACY));
        assertTrue(popup(launch(RegisterActivity.class), R.id.xieyi).startsWith(AGREEMENT));
        assertTrue(popup(launch(SettingActivity.class), R.id.tiaokuan).startsWith(PRIVACY));
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(2).view.performClick();
        assertTrue(popup(main, R.id.xieyi).startsWith(AGREEMENT));

        launch(ContactUsActivity.class).findViewById(R.id.rl_help).performClick();
        // The help intent is not there right after the click, so the test polls for it before
        // reading it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent help = nextStarted();
        assertEquals(ActivitePageActivity.class.getName(), help.getComponent().getClassName());
        // The page is launched with the intent that was started, so its extras reach the activity.
        ActivitePageActivity page = launch(ActivitePageActivity.class, help);
        List<String> texts = new ArrayList<>();
        visibleTexts(page.findViewById(R.id.topBar), texts);
        assertTrue(texts.contains("帮助"));
        WebView web = page.findViewById(R.id.wv_mv);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("客服电话"));
    }

    /** Taps the link and answers what its popup shows: "title: html". */
    private static String popup(Activity activity, int link) {
        // Remembering the previous popup lets the wait tell a newly opened window from one left by
        // an earlier call.
        PopupWindow before = latest();
        activity.findViewById(link).performClick();
        // Both conditions are needed: a new popup object can exist before it is showing.
        waitUntil(() -> latest() != before && latest().isShowing());
        View view = latest().getContentView();
        return ((TextView) view.findViewById(R.id.title)).getText() + ": "
                + shadowOf((WebView) view.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    private static PopupWindow latest() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
