/*
 * Tests the label editor reached from the home feed's more button. Adding, removing and long-press
 * dragging a label are each checked against the label ids the server stores for the demo user. The
 * home tabs are then checked after the editor's RESULT_OK. A second test holds the server's lock
 * while the screen is created, stopped and restarted, then checks that the labels appear once. The
 * grid field is shared by cell() and touch() and must be set before either runs.
 */
package com.melvotia.app.ui.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.handong.framework.pagingload.PagingRecyclerView;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;
import com.melvotia.app.adapter.HomepageAdapter;
import com.melvotia.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

public class MyChannelActivityTest extends AppTest {
    private RecyclerView grid;

    @Test
    public void labelsAreAddedRemovedAndReorderedAndTheHomeTabsFollow() {
        loginDemo();
        MainActivity main = launch(MainActivity.class);
        TabLayout tabs = ((HomepageAdapter) ((PagingRecyclerView) main.findViewById(R.id.swipe_refresh_view)).getRecyclerView().getAdapter())
                .getHeaderLayout().findViewById(R.id.tab_layout);
        main.findViewById(R.id.image_more).performClick();
        Intent request = nextStarted();
        MyChannelActivity channels = launch(MyChannelActivity.class, request);
        grid = channels.findViewById(R.id.recy);
        // Positions: 0 heading, 1–2 my labels, 3 second heading, 4–5 more labels; each cell shows
        // a name and a × or + mark.
        assertEquals(List.of("我的标签（长按拖动排序）", "合同纠纷", "×", "婚姻家庭", "×", "更多标签（点击添加）", "劳动人事", "+", "房产物业", "+"), texts(grid));

        // Adding 劳动人事 appends its id: 2, 1 becomes 2, 1, 3, so 合同纠纷 is 2, 婚姻家庭 1 and 劳动人事 3.
        cell(4).performClick();
        settle();
        assertEquals(List.of(2L, 1L, 3L), server.user(DEMO_MOBILE).get("labels"));
        ((ViewGroup) cell(1)).getChildAt(1).performClick();
        settle();
        assertEquals(List.of(1L, 3L), server.user(DEMO_MOBILE).get("labels"));

        // Now position 1 is 婚姻家庭 and 2 is 劳动人事; dragging 2 onto 1 should store 3, 1.
        View dragged = cell(2);
        View target = cell(1);
        touch(MotionEvent.ACTION_DOWN, dragged.getLeft() + dragged.getWidth() / 2, dragged.getTop());
        dragged.performLongClick();
        touch(MotionEvent.ACTION_MOVE, target.getLeft(), target.getTop());
        touch(MotionEvent.ACTION_MOVE, target.getLeft(), target.getTop());
        touch(MotionEvent.ACTION_UP, target.getLeft(), target.getTop());
        // One second of clock time lets anything scheduled after the drop run before the server is
        // read.
        advance(Duration.ofSeconds(1));
        assertEquals(List.of(3L, 1L), server.user(DEMO_MOBILE).get("labels"));
        assertEquals(List.of("我的标签（长按拖动排序）", "劳动人事", "×", "婚姻家庭", "×", "更多标签（点击添加）", "合同纠纷", "+", "房产物业", "+"), texts(grid));

        // Returns RESULT_OK for the original request to the main activity; its home tabs must then
        // list 推荐 and the reordered labels.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        settle();
        assertEquals(List.of("推荐", "劳动人事", "婚姻家庭"), texts(tabs));
    }

    @Test
    public void comingBackBeforeTheLabelsArriveShowsThemOnce() {
        loginDemo();
        ActivityController<MyChannelActivity> screen;
        synchronized (server) { // the stand-in answers no request while its lock is held
            screen = Robolectric.buildActivity(MyChannelActivity.class).setup();
            // Creation and a full stop/restart cycle both happen before any label answer arrives;
            // the check below shows each label only once.
            screen.pause().stop().restart().start().resume();
        }
        settle();
        grid = screen.get().findViewById(R.id.recy);
        assertEquals(List.of("我的标签（长按拖动排序）", "合同纠纷", "×", "婚姻家庭", "×", "更多标签（点击添加）", "劳动人事", "+", "房产物业", "+"), texts(grid));
    }

    private View cell(int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // y is moved down 1 px so a touch at a cell's top edge lands inside that cell.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y + 1, 0);
        grid.dispatchTouchEvent(event);
        // The event is recycled after dispatch, and settling lets each step's effect finish before
        // the next touch.
        event.recycle();
        settle();
    }
}
