/*
 * Walks a logged-in demo user whose membership ends a day from now through the case detail screen
 * for exampleid 1. It checks the screen's texts and case HTML, and that the answer heading
 * survives an answer with no title. It then collects and uncollects the case, mails the case and
 * then its attachment, and opens the attachment preview. Each server-side effect is checked
 * against the test server's stored user data and sent mails. answerDialog fills the latest alert
 * dialog and confirms it.
 */
package com.melvotia.app.ui.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;
import com.melvotia.app.adapter.AnswerAdapter;
import com.melvotia.app.ui.homepage.model.CaseDetailBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class CaseDetailActivityTest extends AppTest {

    @Test
    public void detailShowsTheCaseAndItsAnswersCollectsAndMails() {
        // 86 400 000 ms is one day, so the membership is still running when the screen opens.
        server.setMembershipEnd(DEMO_MOBILE, System.currentTimeMillis() + 86_400_000L);
        loginDemo();
        CaseDetailActivity detail = launch(CaseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaseDetailActivity.class).putExtra("exampleid", "1"));
        List<String> texts = new ArrayList<>();
        visibleTexts(detail.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("案例详情", "离婚时婚前房产如何分割", "婚姻家庭 / 财产分割", "129阅",
                "律师解答 :", "离婚起诉状", "编号：B3", "收藏")));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("婚后共同还贷部分及其增值"));
        AnswerAdapter answers = (AnswerAdapter) ((RecyclerView) detail.findViewById(R.id.rv_answer)).getAdapter();
        List<CaseDetailBean.DataBean.RelateaccessorylistBean> shown = answers.getData();
        // Binds one answer without a title and then restores the original list; the heading must
        // be visible again after the original list is bound back.
        answers.setNewData(List.of(new Gson().fromJson("{\"answer\":\"<p>无标题的解答</p>\"}", CaseDetailBean.DataBean.RelateaccessorylistBean.class)));
        settle();
        answers.setNewData(shown);
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.biaoti).getVisibility());

        TextView collect = detail.findViewById(R.id.tv_collect);
        collect.performClick();
        // The label only changes after the server answers, so the test waits for the text rather
        // than checking at once.
        waitUntil(() -> collect.getText().toString().equals("已收藏"));
        assertEquals("收藏成功", toast());
        // The server stores collected case ids as longs; case 1 is added here and removed again
        // below.
        assertEquals(List.of(1L), server.user(DEMO_MOBILE).get("collects"));
        collect.performClick();
        waitUntil(() -> collect.getText().toString().equals("收藏"));
        assertEquals(List.of(), server.user(DEMO_MOBILE).get("collects"));

        detail.findViewById(R.id.tv_download).performClick();
        // An empty address is refused with a toast and no mail is sent.
        answerDialog("");
        assertEquals("请输入您的邮箱", toast());
        answerDialog("zm@example.com");
        // Success is reported in a new alert dialog, so its message is polled.
        waitUntil(() -> "下载成功！".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals(List.of("to zm@example.com: 离婚时婚前房产如何分割 (exampleid 1)"), server.mails());

        detail.findViewById(R.id.tv_preview).performClick();
        // Preview starts the PDF screen with the attachment's url and name as extras.
        Intent preview = nextStarted();
        assertEquals(PdfDetailActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://images.example/files/divorce-complaint.pdf", preview.getStringExtra("url"));
        assertEquals("离婚起诉状", preview.getStringExtra("name"));

        detail.findViewById(R.id.downloadall).performClick();
        answerDialog("zm@example.com");
        // The whole-download button sends a second mail that names the attachment and its url.
        waitUntil(() -> server.mails().size() == 2);
        assertEquals("to zm@example.com: 离婚起诉状 http://images.example/files/divorce-complaint.pdf", server.mails().get(1));
    }

    /** Types into the e-mail dialog on screen and taps its OK button. */
    private static void answerDialog(String text) {
        // The dialog's custom view is cast directly to EditText, so that view must be the edit
        // field itself.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }
}
