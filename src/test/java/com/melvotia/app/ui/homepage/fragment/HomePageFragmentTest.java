/*
 * Exercises the home feed fragment inside the main activity. It covers the search keyword and
 * unread badge, the keyword tabs in the feed header, paged case loading, the sub-category pager,
 * banner clicks, and the login and membership rules for opening a case. Helpers reach views
 * through the paging list's adapter and its header layout. model() returns the fragment's view
 * model, so tests can push values into its live data directly. The main field is set at the start
 * of each test and read by every helper.
 */
package com.melvotia.app.ui.homepage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.pagingload.PagingRecyclerView;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;
import com.melvotia.app.adapter.HomepageAdapter;
import com.melvotia.app.ui.MainActivity;
import com.melvotia.app.ui.homepage.activity.ActivitePageActivity;
import com.melvotia.app.ui.homepage.activity.CaseDetailActivity;
import com.melvotia.app.ui.homepage.model.BannerBean;
import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.ui.homepage.model.YiJiFenLei;
import com.melvotia.app.ui.homepage.viewmodel.HomePageViewModel;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.ui.search.bean.SearchBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragmentTest extends AppTest {
    private MainActivity main;

    @Test
    public void feedShowsKeywordTabsPagedCasesSubCategoriesBannerAndBadge() {
        loginDemo();
        main = launch(MainActivity.class);
        assertEquals("离婚", ((TextView) main.findViewById(R.id.tv_search)).getText().toString());
        // The badge shows the demo user's three unread messages.
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_xiaoxis)).getText().toString());
        TabLayout tabs = (TabLayout) header(R.id.tab_layout);
        // Logged in, the tabs are 推荐 and the user's two labels; the logged-out test below sees all
        // four categories.
        assertEquals(List.of("推荐", "合同纠纷", "婚姻家庭"), texts(tabs));
        // The first page holds 10 cases; scrolling to the last item loads the next page, adding
        // the remaining 2.
        assertEquals(10, names().size());
        feed().scrollToPosition(adapter().getItemCount() - 1);
        settle();
        assertEquals(12, names().size());

        // Selecting a category tab swaps the feed to that category's cases and fills the pager
        // with its sub-categories.
        tabs.getTabAt(1).select();
        settle();
        assertEquals(List.of("房东提前收房的违约责任", "朋友借款不还如何起诉", "网购商品质量问题退货"), names());
        assertEquals(List.of(List.of("买卖合同", "租赁合同", "借款合同")), pages());
        // Tapping the view2 cell of the first pager page narrows the feed to a single case.
        pager().getChildAt(0).findViewById(R.id.view2).performClick();
        settle();
        assertEquals(List.of("房东提前收房的违约责任"), names());
        // Back on 推荐 the feed reloads its first page of 10 and, as the last test shows, the pager
        // is hidden there.
        tabs.getTabAt(0).select();
        settle();
        assertEquals(10, names().size());

        // The banner's first child is its ViewPager; item 0 opens case 1, item 1 opens an activity
        // page with a url.
        ViewPager banner = (ViewPager) ((ViewGroup) header(R.id.banner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        assertEquals("1", nextStarted().getStringExtra("exampleid"));
        banner.getChildAt(1).performClick();
        Intent page = nextStarted();
        assertEquals(ActivitePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.example.com/lawhub/lecture", page.getStringExtra("url"));
    }

    @Test
    public void openingACaseNeedsAnAccountAndAMembershipThatHasNotEnded() {
        // With no login, the tabs list every category, and tapping a case row starts the login
        // screen.
        main = launch(MainActivity.class);
        assertEquals(List.of("推荐", "婚姻家庭", "合同纠纷", "劳动人事", "房产物业"), texts(header(R.id.tab_layout)));
        clickRow(0);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        loginDemo();
        // Logged in with a membership that has ended, the newest window shows the ended notice and
        // nothing is started.
        clickRow(0);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        List<String> popup = new ArrayList<>();
        visibleTexts(windows.get(windows.size() - 1), popup);
        assertTrue(popup.toString(), String.join("", popup).contains("您的使用期已结束"));
        assertNull(nextStarted());

        // Logging out and in again after moving the end a day ahead lets the row open the detail
        // screen.
        server.setMembershipEnd(DEMO_MOBILE, System.currentTimeMillis() + 86_400_000L);
        AccountHelper.logout();
        loginDemo();
        clickRow(0);
        Intent detail = nextStarted();
        assertEquals(CaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the clicked row's exampleid as a string.
        assertEquals(adapter().getData().get(0).getExampleid(), detail.getStringExtra("exampleid"));
    }

    @Test
    public void subCategoriesFillPagesOfFive() {
        loginDemo();
        main = launch(MainActivity.class);
        TabLayout tabs = (TabLayout) header(R.id.tab_layout);
        tabs.getTabAt(2).select();
        settle();
        // Six sub-categories fill two pages: five, then one.
        assertEquals(List.of(List.of("离婚纠纷", "财产分割", "子女抚养", "遗产继承", "家庭暴力"), List.of("婚前协议")), pages());
        HomePageViewModel model = model();
        // Exactly five must give one full page, not a trailing empty page; four give one short
        // page.
        model.erjifenlei.setValue(subCategories("甲", "乙", "丙", "丁", "戊"));
        settle();
        assertEquals(List.of(List.of("甲", "乙", "丙", "丁", "戊")), pages());
        model.erjifenlei.setValue(subCategories("甲", "乙", "丙", "丁"));
        settle();
        assertEquals(List.of(List.of("甲", "乙", "丙", "丁")), pages());
        tabs.getTabAt(0).select();
        settle();
        assertEquals(View.GONE, pager().getVisibility());
    }

    @Test
    public void anAnswerWithoutPicturesOrDataLeavesTheNextOnesShown() {
        main = launch(MainActivity.class);
        HomePageViewModel model = model();
        // Failed answers (status 0) for list and banner must keep the search keyword and hide the
        // banner until a good answer arrives.
        model.listData.setValue(new Gson().fromJson("{\"status\":0,\"message\":\"系统繁忙\"}", SearchBean.class));
        model.banner.setValue(new Gson().fromJson("{\"status\":0,\"message\":\"系统繁忙\"}", BannerBean.class));
        assertEquals("离婚", ((TextView) main.findViewById(R.id.tv_search)).getText().toString());
        assertEquals(View.GONE, header(R.id.banner).getVisibility());
        // Reloading the banner from the server makes it visible again.
        model.getBanner();
        settle();
        assertEquals(View.VISIBLE, header(R.id.banner).getVisibility());

        // A picture row with an empty array is bound first, then one with a picture; the second
        // must still show its picture grid at position 1, after the header.
        adapter().setNewData(multiPictureRow("[]"));
        settle();
        adapter().setNewData(multiPictureRow("[{\"examplepicurl\":\"http://images.example/seed/case-3a.png\"}]"));
        settle();
        assertEquals(View.VISIBLE, feed().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_image).getVisibility());
    }

    private static List<MainListBean.DataBean> multiPictureRow(String pictures) {
        return new Gson().fromJson("{\"data\":[{\"exampleid\":3,\"examplename\":\"工地受伤能否认定工伤\",\"examplepic\":2,\"examplepics\":" + pictures + "}]}",
                MainListBean.class).getData();
    }

    private HomePageViewModel model() {
        // The provider returns the instance already held by the fragment, so values set here reach
        // its observers; the factory is only used if none exists.
        return new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("首页"),
                new ViewModelProvider.NewInstanceFactory()).get(HomePageViewModel.class);
    }

    private static YiJiFenLei subCategories(String... names) {
        StringBuilder json = new StringBuilder("{\"status\":1,\"data\":[");
        for (int i = 0; i < names.length; i++) {
            // Ids run 90, 91, … in the order the names are given.
            json.append(i > 0 ? "," : "").append("{\"classifyid\":").append(90 + i).append(",\"classifyname\":\"").append(names[i]).append("\"}");
        }
        return new Gson().fromJson(json + "]}", YiJiFenLei.class);
    }

    private RecyclerView feed() {
        return ((PagingRecyclerView) main.findViewById(R.id.swipe_refresh_view)).getRecyclerView();
    }

    private HomepageAdapter adapter() {
        return (HomepageAdapter) feed().getAdapter();
    }

    private View header(int id) {
        return adapter().getHeaderLayout().findViewById(id);
    }

    private ViewPager pager() {
        return (ViewPager) header(R.id.view_pager);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (MainListBean.DataBean item : adapter().getData()) {
            names.add(item.getExamplename());
        }
        return names;
    }

    private List<List<String>> pages() {
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < pager().getChildCount(); i++) {
            // Each pager child is one page, and its texts are that page's sub-category names.
            pages.add(texts(pager().getChildAt(i)));
        }
        return pages;
    }

    private void clickRow(int index) {
        // Position index + 1 skips the header at 0; scrolling first makes sure that row's holder
        // exists.
        feed().scrollToPosition(index + 1);
        settle();
        feed().findViewHolderForAdapterPosition(index + 1).itemView.performClick();
        settle();
    }
}
