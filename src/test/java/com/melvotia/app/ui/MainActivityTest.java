/*
 * Drives the main screen's tab bar and checks the fragments added under their tab labels as tags.
 * Only the selected fragment may be visible. With no login step run first, the mine tab must show
 * the 未登录 text.
 */
package com.melvotia.app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;
import com.melvotia.app.ui.homepage.fragment.HomePageFragment;
import com.melvotia.app.ui.mine.fragment.MineFragment;
import com.melvotia.app.ui.question.fragment.QuestionFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsShowHomeQuestionAndMine() {
        MainActivity main = launch(MainActivity.class);
        assertTrue(shown(main, "首页") instanceof HomePageFragment);
        TabLayout tabs = main.findViewById(R.id.tl_main);
        // The tab is tapped through its view, so the tab bar's own click handling switches the
        // fragment; index 2 is the third tab, 我的.
        tabs.getTabAt(2).view.performClick();
        settle();
        assertTrue(shown(main, "我的") instanceof MineFragment);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("首页").isVisible());
        List<String> texts = new ArrayList<>();
        // Only texts inside the fragment container are gathered, so the tab labels themselves do
        // not count.
        visibleTexts(main.findViewById(R.id.fl_content), texts);
        assertTrue(texts.toString(), texts.contains("未登录"));
        tabs.getTabAt(1).view.performClick();
        settle();
        assertTrue(shown(main, "提问") instanceof QuestionFragment);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("我的").isVisible());
    }

    /**
     * Fails with the tag as its message if that fragment is not visible; an unknown tag gives null
     * and the visibility check throws.
     */
    private static Fragment shown(MainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, f.isVisible());
        return f;
    }
}
