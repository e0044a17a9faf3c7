/*
 * Tests the contact screen opened from the mine tab. Its help row opens the web page screen with a
 * help title and content, its about row opens AboutUsActivity, and its feedback row opens a form.
 * In the form, the counter counts the text as typed, while the server stores it trimmed. A blank
 * entry is refused with a prompt, keeps the form open and stores nothing.
 */
package com.melvotia.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvotia.app.R;
import com.melvotia.app.ui.homepage.activity.ActivitePageActivity;
import com.melvotia.app.ui.mine.MineTestBase;

import org.junit.Test;

import java.util.List;

public class ContactUsActivityTest extends MineTestBase {

    @Test
    public void helpAboutAndFeedback() {
        loginDemo();
        mineTab().findViewById(R.id.ll_chat_us).performClick();
        ContactUsActivity contact = launch(ContactUsActivity.class, started(ContactUsActivity.class));
        contact.findViewById(R.id.rl_help).performClick();
        settle();
        Intent help = started(ActivitePageActivity.class);
        assertEquals("帮助", help.getStringExtra("title"));
        // The url extra carries the page's content, so it is checked for a phrase it must contain.
        assertTrue(help.getStringExtra("url").contains("客服电话"));
        contact.findViewById(R.id.rl_about_us).performClick();
        assertTrue(texts(launch(AboutUsActivity.class, started(AboutUsActivity.class))).contains("关于我们"));

        contact.findViewById(R.id.rl_feed_back).performClick();
        FeedBackActivity feedback = launch(FeedBackActivity.class, started(FeedBackActivity.class));
        ((EditText) feedback.findViewById(R.id.et_comment)).setText(" 检索很好用 ");
        // The typed text has five characters plus a leading and a trailing space, so the counter
        // reads 7: it counts the raw length, spaces included.
        assertEquals("7", ((TextView) feedback.findViewById(R.id.tv_num)).getText().toString());
        feedback.findViewById(R.id.tv_commit).performClick();
        settle();
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
        // The stored entry is the trimmed text, without the two spaces counted above.
        assertEquals(List.of("检索很好用"), server.user(DEMO_MOBILE).get("feedback"));
    }

    @Test
    public void blankFeedbackIsRefusedAndTheFormStays() {
        loginDemo();
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_comment)).setText("   ");
        feedback.findViewById(R.id.tv_commit).performClick();
        settle();
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        // The feedback list stays empty, so a blank entry is never sent.
        assertEquals(List.of(), server.user(DEMO_MOBILE).get("feedback"));
    }
}
