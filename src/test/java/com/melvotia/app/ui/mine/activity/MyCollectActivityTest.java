/*
 * Tests the favourites and reading-history lists opened from the mine tab. Before they open, cases
 * 2 then 3 are read through the API and case 1 is collected, so each list must show only its own
 * entries. In history the later read comes first. While the membership has ended, a favourites row
 * shows the end-of-use popup instead of opening. A history row opens the case detail at once.
 * After the membership end is moved a day ahead and the user logs in again, the same favourites
 * row opens case 1.
 */
package com.melvotia.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melvotia.app.R;
import com.melvotia.app.ui.homepage.activity.CaseDetailActivity;
import com.melvotia.app.ui.mine.MineTestBase;

import org.junit.Test;

import java.util.List;

public class MyCollectActivityTest extends MineTestBase {
    /**
     * Case titles as the lists show them; the detail checks below tie DIVORCE to id 1 and LEASE to
     * id 2.
     */
    private static final String DIVORCE = "离婚时婚前房产如何分割", LEASE = "房东提前收房的违约责任", INJURY = "工地受伤能否认定工伤";

    /**
     * Checks that the end-of-use popup is showing, then dismisses it so later taps reach the
     * screen.
     */
    private static void assertGate() {
        assertTrue(String.join("", popupTexts()).contains("您的使用期已结束"));
        tapText(popupView(), "我知道了");
    }

    @Test
    public void collectionsAndHistoryListTheCasesCollectionRowsPassTheGateHistoryRowsOpen() throws Exception {
        loginDemo();
        api("homepage/lookExample", "exampleid", "2");
        api("homepage/lookExample", "exampleid", "3");
        api("mbUser/auth/addExampleCollect", "exampleid", "1");
        View mine = mineTab();
        mine.findViewById(R.id.ll_shoucang).performClick();
        MyCollectActivity collect = launch(MyCollectActivity.class, started(MyCollectActivity.class));
        List<String> texts = texts(collect);
        assertTrue(texts.contains(DIVORCE));
        assertFalse(texts.contains(LEASE));
        tapRow(decor(collect), DIVORCE);
        assertGate();

        mine.findViewById(R.id.ll_lishi).performClick();
        ReadingHistoryActivity history = launch(ReadingHistoryActivity.class, started(ReadingHistoryActivity.class));
        texts = texts(history);
        // LEASE's case 2 was read before the other one, so INJURY must appear above it.
        assertTrue(texts.contains(LEASE) && texts.indexOf(INJURY) >= 0 && texts.indexOf(INJURY) < texts.indexOf(LEASE));
        assertFalse(texts.contains(DIVORCE));
        tapRow(decor(history), LEASE);
        assertEquals("2", started(CaseDetailActivity.class).getStringExtra("exampleid"));

        // 86,400,000 ms is one day, so the membership now ends a day from now.
        server.setMembershipEnd(DEMO_MOBILE, System.currentTimeMillis() + 86_400_000L);
        loginDemo();
        // The favourites screen opened earlier is tapped again; after the new login the gate lets
        // the row through.
        tapRow(decor(collect), DIVORCE);
        assertEquals("1", started(CaseDetailActivity.class).getStringExtra("exampleid"));
    }
}
