/*
 * Tests the coupon screen's three tabs, its rules popup, its usage-notes page and its use button.
 * Each tab shows only its own coupons, told apart by face value: unused shows 100, used shows 50,
 * and expired shows 80 with its restriction. Using a coupon starts MainActivity with the coupon's
 * id in "from", and that intent opens the question tab at position 1. The second test leaves a
 * used-coupons page received but not yet applied, then switches to expired with the server down.
 * It requires none of that page to show in the expired tab.
 */
package com.melvotia.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.melvotia.app.R;
import com.melvotia.app.ui.MainActivity;
import com.melvotia.app.ui.homepage.activity.ActivitePageActivity;
import com.melvotia.app.ui.mine.MineTestBase;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class CouponActivityTest extends MineTestBase {

    /**
     * Taps any view by id, then settles; besides the tabs, it serves the rules and notes buttons.
     */
    private static void tab(CouponActivity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    @Test
    public void tabsRulesNotesAndUseLeadToTheQuestionTab() {
        loginDemo();
        mineTab().findViewById(R.id.ll_youhuiquan).performClick();
        CouponActivity coupons = launch(CouponActivity.class, started(CouponActivity.class));
        List<String> texts = texts(coupons);
        assertTrue(texts.contains("100"));
        // The unused tab must hold neither the used nor the expired face value.
        assertFalse(texts.contains("50") || texts.contains("80"));
        tab(coupons, R.id.ll_yishiyong);
        assertTrue(texts(coupons).contains("50"));
        tab(coupons, R.id.ll_yiguoqi);
        assertTrue(texts(coupons).containsAll(List.of("80", "仅限房抵贷")));

        tab(coupons, R.id.rl_get_more_coupons);
        assertTrue(popupTexts().contains("优惠券领取规则"));
        assertTrue(String.join("", popupTexts()).contains("新用户注册即送提问优惠券两张"));
        tapText(popupView(), "我知道了");
        // The popup's button dismisses it, so afterwards no popup is showing.
        assertTrue(popupTexts().isEmpty());

        tab(coupons, R.id.tv_bottom);
        Intent notes = started(ActivitePageActivity.class);
        assertEquals("使用说明", notes.getStringExtra("title"));
        assertTrue(notes.getStringExtra("url").contains("每张优惠券可抵扣一次提问"));

        tab(coupons, R.id.ll_weishiyong);
        tapText(decor(coupons), "立即使用");
        Intent use = started(MainActivity.class);
        // The id is read from the demo user's first coupon on the server and must equal the "from"
        // extra passed on.
        Map<?, ?> coupon = (Map<?, ?>) ((List<?>) server.user(DEMO_MOBILE).get("coupons")).get(0);
        assertEquals(String.valueOf(coupon.get("couponsid")), use.getStringExtra("from"));
        MainActivity main = launch(MainActivity.class, use);
        assertEquals(1, ((TabLayout) main.findViewById(R.id.tl_main)).getSelectedTabPosition());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("提问").isVisible());
    }

    @Test
    public void aPageOfTheTabLeftBehindDoesNotFillTheTabShown() {
        loginDemo();
        CouponActivity coupons = launch(CouponActivity.class);
        coupons.findViewById(R.id.ll_yishiyong).performClick();
        awaitResponses();
        // the used coupons' page is in, unread, when the user opens the expired tab and the network drops
        server.stop();
        tab(coupons, R.id.ll_yiguoqi);
        // If the late used-coupons page had filled the expired tab, 50 would show here.
        assertFalse(texts(coupons).contains("50"));
    }
}
