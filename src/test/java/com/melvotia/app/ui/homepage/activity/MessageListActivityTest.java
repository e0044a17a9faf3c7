/*
 * As the demo user, opens the message list from the main screen's message icon and checks that all
 * three messages start unread. It then opens the second row to check its text and formatted time.
 * Finally it relaunches the list to check that every message shows as read and that the main
 * screen's unread badge is hidden.
 */
package com.melvotia.app.ui.homepage.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handong.framework.pagingload.PagingRecyclerView;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;
import com.melvotia.app.ui.MainActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageListActivityTest extends AppTest {

    @Test
    public void messagesShowUnreadThenReadAndOpenToTextAndTime() {
        loginDemo();
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.fl_message).performClick();
        MessageListActivity list = launch(MessageListActivity.class, nextStarted());
        // Texts come in window order: back mark, title with the count, then a status and a body
        // per message.
        assertEquals(List.of("‹", "消息(3)", "未读", "春季法律讲堂报名开始。", "未读", "案例检索支持按时间排序。", "未读", "欢迎使用，新用户已获赠提问优惠券。"),
                texts(list));

        RecyclerView rows = ((PagingRecyclerView) list.findViewById(R.id.rv_message_list)).getRecyclerView();
        // Child 1 is the second row on screen, the case-search message.
        rows.getChildAt(1).performClick();
        MessageDetailActivity detail = launch(MessageDetailActivity.class, nextStarted());
        assertEquals("案例检索支持按时间排序。", ((TextView) detail.findViewById(R.id.content)).getText().toString());
        // The expected value formats the stored millisecond time with the default zone and the
        // same pattern, so it does not depend on the machine's zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1706200000000L)),
                ((TextView) detail.findViewById(R.id.shijian)).getText().toString());

        // After only one message was opened, all three must now read 已读.
        assertEquals(List.of("‹", "消息(3)", "已读", "春季法律讲堂报名开始。", "已读", "案例检索支持按时间排序。", "已读", "欢迎使用，新用户已获赠提问优惠券。"),
                texts(launch(MessageListActivity.class)));
        // The badge must be INVISIBLE, not GONE, once nothing is unread.
        assertEquals(View.INVISIBLE, launch(MainActivity.class).findViewById(R.id.tv_xiaoxis).getVisibility());
    }

    private static List<String> texts(MessageListActivity list) {
        List<String> texts = new ArrayList<>();
        visibleTexts(list.getWindow().getDecorView(), texts);
        return texts;
    }
}
