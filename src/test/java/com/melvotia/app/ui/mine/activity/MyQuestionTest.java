/*
 * Tests the my-questions list and a question's detail screen. A question asked through the API
 * lists first, with its waiting label and a countdown that falls with the clock; the second row is
 * an existing question in progress. Opening that row leads to its detail: content, image preview,
 * answers with attachment preview and mailing, an empty reply body, a follow-up and ending the
 * question. After the ending, the list shows the question as ended. The second test checks that a
 * row's countdown is computed from the deadline when the row is bound, and that it stops once the
 * screen is destroyed or the question has ended.
 */
package com.melvotia.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.pagingload.PagingRecyclerView;
import com.lzy.okgo.OkGo;
import com.melvotia.app.R;
import com.melvotia.app.ui.ScreenTest;
import com.melvotia.app.ui.homepage.activity.AskForDetailActivity;
import com.melvotia.app.ui.homepage.activity.PdfDetailActivity;
import com.melvotia.app.ui.homepage.activity.YuLanActivity;
import com.melvotia.app.ui.homepage.bean.AnswerQuestionBean;
import com.melvotia.app.ui.homepage.bean.ZhuiWenAnswerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class MyQuestionTest extends ScreenTest {

    @SuppressWarnings("unchecked")
    private Map<String, Object> question(int index) {
        return ((List<Map<String, Object>>) server.user(DEMO_MOBILE).get("questions")).get(index);
    }

    /** Asks a question through the stand-in's API, as the question tab does. */
    @SuppressWarnings("unchecked")
    private void ask(String title) throws Exception {
        // Pays with the user's first coupon, so the demo account must hold at least one; the id is
        // sent as text.
        Object coupon = ((List<Map<String, Object>>) server.user(DEMO_MOBILE).get("coupons")).get(0).get("couponsid");
        FormBody body = new FormBody.Builder().add("token", AccountHelper.getToken()).add("questionheadline", title)
                .add("questioncontent", "房东不退押金。").add("mobile", DEMO_MOBILE).add("couponsid", coupon.toString()).build();
        // The call runs synchronously and its response is closed unread.
        OkGo.getClient().newCall(new Request.Builder().url(server.baseUrl() + "/api1/mbUserQuestion/auth/addMbUserQuestion").post(body).build()).execute().close();
    }

    /**
     * Rows of the paging list's inner RecyclerView.
     */
    private static List<View> list(MyQuestionActivity a) {
        return rows(((PagingRecyclerView) a.findViewById(R.id.swipe_refresh_view)).getRecyclerView());
    }

    /** The countdown digits of every row, shown or not. */
    private static List<String> digits(List<View> rows) {
        // Builds one "h:m:s" string per row, read even from hidden views, so that rows can be
        // compared before and after time passes.
        List<String> out = new ArrayList<>();
        for (View row : rows) {
            out.add(text(row, R.id.tv_hour) + ":" + text(row, R.id.tv_minute) + ":" + text(row, R.id.tv_second));
        }
        return out;
    }

    @Test
    public void listsQuestionsAndFollowsOneThroughItsDetail() throws Exception {
        loginDemo();
        ask("押金不退");
        MyQuestionActivity l = launch(MyQuestionActivity.class);
        List<View> rows = list(l);
        // The new question lists first; its first six texts are title, status, countdown label,
        // then hours 47, a colon and minutes 59. The seconds are left out because time has passed
        // since asking.
        assertEquals(List.of("押金不退", "<待结单>", "等待接单倒计时：", "47", ":", "59"), texts(rows.get(0)).subList(0, 6));
        String second = text(rows.get(0), R.id.tv_second);
        advance(Duration.ofSeconds(3));
        // Three simulated seconds later, the seconds digit must be exactly three lower, so the
        // countdown follows the test clock.
        assertEquals(Integer.parseInt(second) - 3, Integer.parseInt(text(rows.get(0), R.id.tv_second)));
        // A question in progress shows only its title and status, no countdown.
        assertEquals(List.of("公司拖欠货款怎么办", "<进行中>"), texts(rows.get(1)));

        // An answer is added to question 1 before it opens, so its detail shows two answers: the
        // one already there and this one.
        server.addAnswer(1, "王律师", "<p>可申请诉前财产保全。</p>", "离婚起诉状", "http://images.example/files/divorce-complaint.pdf");
        click(rows.get(1));
        Intent open = started(AskForDetailActivity.class);
        AskForDetailActivity d = launch(AskForDetailActivity.class, open);
        assertEquals("客户拖欠货款二十万元已超过半年，合同约定了付款期限。", text(d.getWindow().getDecorView(), R.id.tv_question_content));
        // Tapping the first image opens YuLanActivity with the image urls in "data".
        click(rows((RecyclerView) d.findViewById(R.id.rv_question_image)).get(0).findViewById(R.id.iv_logo));
        assertEquals(List.of("http://images.example/seed/question-1.png"), started(YuLanActivity.class).getStringArrayListExtra("data"));

        List<View> answers = rows((RecyclerView) d.findViewById(R.id.rv_list_zhuiwen));
        assertTrue(texts(answers.get(0)).containsAll(List.of("陈律师", "借款合同范本", "张明", "起诉需要准备哪些材料？")));
        assertTrue(texts(answers.get(1)).containsAll(List.of("王律师", "离婚起诉状")));
        click(answers.get(0).findViewById(R.id.tv_yulan));
        assertEquals("http://images.example/files/loan-contract.pdf", started(PdfDetailActivity.class).getStringExtra("url"));
        click(answers.get(1).findViewById(R.id.tv_xiazai));
        ((EditText) shadowOf(dialog()).getView()).setText("me@example.com");
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("下载成功！", shadowOf(dialog()).getMessage().toString());
        // Exactly one mail is sent in this test, to the typed address with the attachment's name
        // and url.
        assertEquals(List.of("to me@example.com: 离婚起诉状 http://images.example/files/divorce-complaint.pdf"), server.mails());
        RecyclerView replies = d.findViewById(R.id.rv_list_zhuiwen);
        ((ZhuiWenAnswerAdapter) replies.getAdapter()).setNewData(List.of(new Gson().fromJson("{\"usernick\":\"李律师\",\"commentcontent\":\"\"}", AnswerQuestionBean.DataBean.class)));
        WebView body = rows(replies).get(0).findViewById(R.id.wv_mv);
        assertEquals("", shadowOf(body).getLastLoadDataWithBaseURL().data);

        click(d, R.id.tv_replenish);
        ZhuiWenActivity z = launch(ZhuiWenActivity.class, started(ZhuiWenActivity.class));
        ((EditText) z.findViewById(R.id.miaoshu)).setText("保全需要担保吗？");
        click(z, R.id.tv_submit);
        assertEquals("追问成功", toast());
        assertTrue(z.isFinishing());
        // The server's first record is the question opened from the second row, since the new
        // question lists first but is stored second.
        assertTrue(question(0).toString().contains("commentcontent=保全需要担保吗？"));

        click(d, R.id.tv_end);
        assertEquals("问题结束", toast());
        assertTrue(d.isFinishing());
        // Ending sets questiontype to 2 on that record; the server keeps it as a Long.
        assertEquals(2L, question(0).get("questiontype"));
        // A fresh list shows the ended label on the same second row.
        assertEquals("<已结束>", text(list(launch(MyQuestionActivity.class)).get(1), R.id.tv_jindu));
    }

    @Test
    public void aCountdownRunsFromItsBindAndStopsWithItsRowOrScreen() throws Exception {
        loginDemo();
        ask("押金不退");
        // Built with a controller so the test can pause, resume and destroy the screen itself.
        ActivityController<MyQuestionActivity> screen = Robolectric.buildActivity(MyQuestionActivity.class).setup();
        settle();
        // some seconds later the user comes back to the list, which reloads and binds its rows again
        sleep(4000);
        screen.pause().resume();
        settle();
        List<View> rows = list(screen.get());
        // Milliseconds left until the waiting question's deadline, kept as questionedtime on the
        // server's second record.
        long left = ((Number) question(1).get("questionedtime")).longValue() - System.currentTimeMillis();
        String[] shown = digits(rows).get(0).split(":");
        // The shown time, in seconds, must match within 2 seconds; for example 47:59:50 gives
        // 47·3600 + 59·60 + 50 = 172790.
        assertEquals(left / 1000, Long.parseLong(shown[0]) * 3600 + Long.parseLong(shown[1]) * 60 + Long.parseLong(shown[2]), 2);
        screen.pause().stop().destroy();
        List<String> before = digits(rows);
        advance(Duration.ofSeconds(2));
        // Once the screen is destroyed, two more seconds leave every row's digits unchanged.
        assertEquals(before, digits(rows));

        screen = Robolectric.buildActivity(MyQuestionActivity.class).setup();
        settle();
        // the user ends the waiting question and comes back: its row is bound as ended
        click(list(screen.get()).get(0));
        click(launch(AskForDetailActivity.class, started(AskForDetailActivity.class)), R.id.tv_end);
        screen.pause().resume();
        settle();
        rows = list(screen.get());
        assertEquals("<已结束>", text(rows.get(0), R.id.tv_jindu));
        before = digits(rows);
        advance(Duration.ofSeconds(2));
        // A row rebound as ended keeps its digits fixed as time passes.
        assertEquals(before, digits(rows));
    }
}
