/*
 * Tests the splash screen's timing and where it leads. With the server up, an ad image and a skip
 * countdown appear. Tapping the image opens the ad's page with its url, and when that page
 * returns, the splash moves on to the guide and finishes. Launched a second time and left for five
 * seconds, it goes to MainActivity instead. With the server stopped there is no ad and the skip
 * label stays hidden; the guide follows after one second.
 */
package com.melvotia.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotia.app.AppTest;
import com.melvotia.app.GuidenceActivity;
import com.melvotia.app.R;
import com.melvotia.app.ui.MainActivity;
import com.melvotia.app.ui.homepage.activity.ActivitePageActivity;

import org.junit.Test;

import java.time.Duration;

public class SplashActivityTest extends AppTest {

    @Test
    public void adWithLinkCountsDownThenGuideFirstAndMainLater() {
        SplashActivity splash = launch(SplashActivity.class);
        advance(Duration.ofSeconds(1));
        TextView skip = splash.findViewById(R.id.btn_tiaoguo);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // One second into the countdown the label may read 4 or 5, depending on where the tick
        // falls, so both are accepted; on failure the message shows the actual text.
        assertTrue(skip.getText().toString(), skip.getText().toString().matches("[45]s后跳过"));
        assertNotNull(((ImageView) splash.findViewById(R.id.image)).getDrawable());
        splash.findViewById(R.id.image).performClick();
        Intent ad = nextStarted();
        assertEquals(ActivitePageActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("https://www.example.com/lawhub/spring", ad.getStringExtra("url"));
        // The ad page's result is fed back by hand, so the splash continues as though the user had
        // returned from it.
        shadowOf(splash).receiveResult(ad, Activity.RESULT_OK, null);
        assertEquals(GuidenceActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        splash = launch(SplashActivity.class);
        advance(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutAnAdItGoesOnAfterASecond() {
        // Stopping the server before launch leaves the splash with no ad to show.
        server.stop();
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.btn_tiaoguo).getVisibility());
        advance(Duration.ofSeconds(1));
        assertEquals(GuidenceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
