/*
 * Checks the search screen against the test backend: hot keywords, case and attachment searches
 * with their highlighted keywords, preview and mailing of an attachment, the kept and cleared
 * search history, category and time filters on the separate case and attachment bars, the fallback
 * when categories fail to load, rows rebound with and without pictures, and paging. The field a
 * holds the search activity each test launches; list and red read the result list and the
 * highlighted part of a row's text. Cases come back in the backend's feed order unless a time sort
 * is picked, and search words separated by spaces must all appear in a hit.
 */
package com.melvotia.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handong.framework.pagingload.PagingRecyclerView;
import com.lzy.okgo.request.base.Request;
import com.melvotia.app.R;
import com.melvotia.app.adapter.SearchAdpter;
import com.melvotia.app.adapter.SearchFujianAdapter;
import com.melvotia.app.ui.ScreenTest;
import com.melvotia.app.ui.homepage.activity.CaseDetailActivity;
import com.melvotia.app.ui.homepage.activity.PdfDetailActivity;
import com.melvotia.app.ui.homepage.model.MainListBean;

import org.junit.Test;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class SearchTest extends ScreenTest {
    private SearchActivity a;

    /**
     * The paging view wraps a RecyclerView, which the row and column helpers read.
     */
    private RecyclerView list() {
        return ((PagingRecyclerView) a.findViewById(R.id.list)).getRecyclerView();
    }

    /**
     * Returns the text covered by the first foreground colour span, the highlighted keyword; a
     * text with no such span fails on the array index.
     */
    private static String red(View row, int id) {
        Spanned s = (Spanned) ((TextView) row.findViewById(id)).getText();
        ForegroundColorSpan span = s.getSpans(0, s.length(), ForegroundColorSpan.class)[0];
        return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
    }

    @Test
    public void searchesCasesAndAttachmentsKeepsAndClearsHistory() {
        // Membership is set to end one day (86,400,000 ms) after now.
        server.setMembershipEnd(DEMO_MOBILE, System.currentTimeMillis() + 86_400_000L);
        loginDemo();
        a = launch(SearchActivity.class);
        assertEquals(List.of("离婚", "租赁合同", "工伤", "借款"), texts(a.findViewById(R.id.flow_hot_search)));
        // The history block stays hidden while the user has no searches.
        assertEquals(View.GONE, a.findViewById(R.id.ll_history_search).getVisibility());

        // Tapping the first hot keyword runs a case search for it, and the three matching cases
        // are in feed order.
        click(((ViewGroup) a.findViewById(R.id.flow_hot_search)).getChildAt(0));
        List<View> rows = rows(list());
        assertEquals(List.of("婚前协议的效力认定", "离婚后子女抚养费标准", "离婚时婚前房产如何分割"), column(list(), R.id.title));
        assertEquals("离婚", red(rows.get(1), R.id.title));
        click(rows.get(1));
        // The second row must open its own case, id 5.
        assertEquals("5", started(CaseDetailActivity.class).getStringExtra("exampleid"));

        ((EditText) a.findViewById(R.id.query)).setText("合同 范本");
        click(a, R.id.tv_fujian);
        assertEquals(List.of("房屋租赁合同范本", "借款合同范本"), column(list(), R.id.tv_text));
        View row = rows(list()).get(0);
        assertEquals("合同", red(row, R.id.tv_text));
        click(row.findViewById(R.id.tv_preview));
        Intent pdf = started(PdfDetailActivity.class);
        assertEquals("http://images.example/files/lease-contract.pdf", pdf.getStringExtra("url"));
        assertEquals("房屋租赁合同范本", pdf.getStringExtra("name"));
        // The first pass sends an empty address, which must not be mailed; only the second pass,
        // with a valid address, reaches the server's mail log.
        for (String mail : new String[]{"", "me@example.com"}) {
            click(row.findViewById(R.id.downloadall));
            AlertDialog d = dialog();
            ((EditText) Shadows.shadowOf(d).getView()).setText(mail);
            click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        assertEquals("发送成功，请查收邮件", toast());
        assertEquals(List.of("to me@example.com: 房屋租赁合同范本 http://images.example/files/lease-contract.pdf"), server.mails());
        // A doubled separator leaves an empty keyword in the list.
        ((SearchFujianAdapter) list().getAdapter()).setkeyword("合同||范本");
        list().getAdapter().notifyDataSetChanged();
        assertEquals("合同", red(rows(list()).get(0), R.id.tv_text));

        // A new search screen shows the history newest first, because the backend puts each search
        // at the front and drops an older equal entry.
        a = launch(SearchActivity.class);
        assertEquals(List.of("合同 范本", "离婚"), texts(a.findViewById(R.id.flow_history_search)));
        click(a, R.id.iv_history_clear);
        assertEquals("清除搜索历史?", Shadows.shadowOf(dialog()).getMessage().toString());
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("清除成功", toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_history_search).getVisibility());
        // Confirming the clear must empty the user's searches on the server as well as hide the
        // block.
        assertTrue(((List<?>) server.user(DEMO_MOBILE).get("searches")).isEmpty());
    }

    @Test
    public void aPictureRowShowsItsPicturesAfterItsRowWasBoundWithoutAny() {
        a = launch(SearchActivity.class);
        ((EditText) a.findViewById(R.id.query)).setText("工伤");
        click(a, R.id.sousuo);
        SearchAdpter adapter = (SearchAdpter) list().getAdapter();
        MainListBean.DataBean injury = adapter.getData().get(0);
        assertEquals(2, injury.getExamplepic());
        List<MainListBean.DataBean.ExamplepicsBean> pictures = injury.getExamplepics();
        // The picture list is taken away while the case's picture count stays at 2.
        injury.setExamplepics(null);
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, rows(list()).get(0).findViewById(R.id.recycler_image).getVisibility());
        injury.setExamplepics(pictures);
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, rows(list()).get(0).findViewById(R.id.recycler_image).getVisibility());
    }

    @Test
    public void categoryFiltersOfferOnlyAllWhenTheCategoriesFailedToLoad() throws Exception {
        // OkGo keeps responses in a static CACHE map on Request; clearing it by reflection makes
        // the category request go to the network, which fails while the backend is stopped.
        Field cache = Request.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        server.stop();
        a = launch(SearchActivity.class);
        // The backend is started again before the search, so results load while the categories
        // stay failed.
        startBackend();
        click(a, R.id.sousuo);
        click(a, R.id.ll_zheng_fa);
        // With no categories loaded, each filter must offer only the all entry, on the case bar
        // and again after switching to attachments.
        assertEquals(List.of("全部"), column(popup().getContentView().findViewById(R.id.rv_list), R.id.tv_recommend_priority));
        click(a, R.id.ll_fenlei);
        click(a, R.id.tv_fujian);
        click(a, R.id.ll_fenlei);
        assertEquals(List.of("全部"), column(popup().getContentView().findViewById(R.id.rv_list), R.id.tv_recommend_priority));
    }

    @Test
    public void filtersPickCategoryAndTimeOnTheirOwnBar() {
        a = launch(SearchActivity.class);
        click(a, R.id.sousuo);
        click(a, R.id.ll_zheng_fa);
        pick(R.id.rv_list, "房产物业");
        assertEquals("房产物业", text(a.getWindow().getDecorView(), R.id.tv_case_zhengfa));
        // Picking a category keeps only its cases, and picking the reverse-time sort turns their
        // order around.
        assertEquals(List.of("物业费拒交的法律后果", "二手房买卖定金纠纷"), column(list(), R.id.title));
        click(a, R.id.ll_time);
        pick(R.id.rv_list, "时间倒序");
        assertEquals(List.of("二手房买卖定金纠纷", "物业费拒交的法律后果"), column(list(), R.id.title));

        click(a, R.id.tv_fujian);
        click(a, R.id.ll_fenlei);
        pick(R.id.rv_list, "诉讼文书");
        assertEquals("诉讼文书", text(a.getWindow().getDecorView(), R.id.tv_fujian_fenlei));
        // The attachment bar has its own category, so the case bar must keep "房产物业" after an
        // attachment category is picked.
        assertEquals("房产物业", text(a.getWindow().getDecorView(), R.id.tv_case_zhengfa));
        assertEquals(List.of("离婚起诉状", "工伤认定申请表"), column(list(), R.id.tv_text));
        click(a, R.id.ll_shijian);
        pick(R.id.rv_list, "时间倒序");
        assertEquals(List.of("工伤认定申请表", "离婚起诉状"), column(list(), R.id.tv_text));
    }

    @Test
    public void resultListPagesOnScrollUntilTheLastPageAndRestartsOnANewSearch() {
        a = launch(SearchActivity.class);
        click(a, R.id.sousuo);
        RecyclerView rv = list();
        // The first page holds 10 of the 12 matching cases.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("婚前协议的效力认定", column(rv, R.id.title).get(0));
        // Scrolling to the last row loads the next page; the second pass happens after the last
        // page and must add nothing.
        for (int i = 0; i < 2; i++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            rows(rv);
            settle();
        }
        List<String> titles = column(rv, R.id.title);
        assertEquals("离婚时婚前房产如何分割", titles.get(titles.size() - 1));
        // Twelve distinct case ids among twelve items shows the extra page added no duplicates.
        assertEquals(12, ((SearchAdpter) rv.getAdapter()).getData().stream().map(c -> c.getExampleid()).distinct().count());
        assertEquals(12, rv.getAdapter().getItemCount());
        click(a, R.id.tv_anli);
        // Switching back to cases runs a new search from the first page, so the list is 10 items
        // again.
        assertEquals(10, rv.getAdapter().getItemCount());
    }
}
