/*
 * Opens the activity page with title and url extras and checks both ways it fills its web view. A
 * web address is loaded as a url. An HTML fragment is loaded as data and comes back with a 100%
 * width attribute. In both cases the top bar shows a back mark followed by the title.
 */
package com.melvotia.app.ui.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.melvotia.app.AppTest;
import com.melvotia.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class ActivitePageActivityTest extends AppTest {

    @Test
    public void pageLoadsAUrlOrShowsHtmlUnderItsTitle() {
        ActivitePageActivity page = open("活动页", "https://www.example.com/lawhub/lecture");
        // The top bar yields exactly two texts: the back glyph, then the title extra.
        assertEquals(List.of("‹", "活动页"), title(page));
        assertEquals("https://www.example.com/lawhub/lecture", shadowOf((WebView) page.findViewById(R.id.wv_mv)).getLastLoadedUrl());

        // The same url extra carries HTML here instead of an address.
        ActivitePageActivity text = open("关于我们", "<p>律所简介</p><img src=\"http://images.example/seed/banner-1.png\">");
        assertEquals(List.of("‹", "关于我们"), title(text));
        String html = shadowOf((WebView) text.findViewById(R.id.wv_mv)).getLastLoadDataWithBaseURL().data;
        // The input image tag has no width, so the width="100%" found must have been added by the
        // page.
        assertTrue(html, html.contains("<p>律所简介</p>") && html.contains("width=\"100%\""));
    }

    private static ActivitePageActivity open(String title, String url) {
        return launch(ActivitePageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ActivitePageActivity.class)
                .putExtra("title", title).putExtra("url", url));
    }

    private static List<String> title(ActivitePageActivity page) {
        List<String> texts = new ArrayList<>();
        visibleTexts(page.findViewById(R.id.topBar), texts);
        return texts;
    }
}
