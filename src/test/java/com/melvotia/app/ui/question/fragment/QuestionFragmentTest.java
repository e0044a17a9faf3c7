/*
 * Checks the ask-a-question tab of the main screen against the test backend. Pictures come from a
 * faked camera result and a faked multi-pick gallery result, fill the grid up to its limit, are
 * sent with the question, and spend the user's coupon, after which the tab shows the no-coupon row
 * and its rules popup. The second test deletes a picked picture before submitting and expects the
 * submit to stop with a message and no new question on the server. The fields m and q hold the
 * main activity and the fragment's view and are set at the start of each test before the helpers
 * use them.
 */
package com.melvotia.app.ui.question.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.melvotia.app.R;
import com.melvotia.app.ui.MainActivity;
import com.melvotia.app.ui.ScreenTest;
import com.melvotia.app.ui.homepage.activity.NoteForQuestionsActivity;
import com.melvotia.app.ui.mine.activity.MyQuestionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class QuestionFragmentTest extends ScreenTest {
    private MainActivity m;
    private View q;

    /**
     * Creates missing parent folders (the camera path sits in a folder under external storage) and
     * writes a 40 × 30 PNG, which decodes as a real image.
     */
    private static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Taps the grid's add cell and the dialog's choice; returns the picker request the app started. */
    private ShadowActivity.IntentForResult choose(String choice) {
        ViewGroup grid = q.findViewById(R.id.grid_image_view);
        // The last cell of the grid is the add cell, while the grid still has room.
        click(grid.getChildAt(grid.getChildCount() - 1));
        ArrayList<View> hits = new ArrayList<>();
        // The choice is found by its text in the decor view of the dialog the add cell opened.
        anyDialog().getWindow().getDecorView().findViewsWithText(hits, choice, View.FIND_VIEWS_WITH_TEXT);
        click(hits.get(0));
        return shadowOf(m).getNextStartedActivityForResult();
    }

    private void submit(String title, String text, String phone) {
        ((EditText) q.findViewById(R.id.title)).setText(title);
        ((EditText) q.findViewById(R.id.miaoshu)).setText(text);
        ((EditText) q.findViewById(R.id.shoujihao)).setText(phone);
        click(q.findViewById(R.id.tv_submit));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void asksWithPicturesAndCouponThenHasNoCoupon() throws Exception {
        loginDemo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        m = launch(MainActivity.class);
        click(((TabLayout) m.findViewById(R.id.tl_main)).getTabAt(1).view);
        // Opening the question tab for the logged-in user must also start the notes-for-questions
        // screen.
        started(NoteForQuestionsActivity.class);
        q = m.getSupportFragmentManager().findFragmentByTag("提问").getView();
        // The demo user starts with a usable coupon, so the chosen coupon shows and the no-coupon
        // row stays hidden.
        assertEquals(View.VISIBLE, q.findViewById(R.id.tv_coupon_selected).getVisibility());
        assertEquals(View.GONE, q.findViewById(R.id.ll_null_coupon).getVisibility());

        ShadowActivity.IntentForResult camera = choose("拍照");
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(new File(Environment.getExternalStorageDirectory(), "MelvoTia/Images/" + out.getLastPathSegment()));
        // The camera result carries no data; the app must read the file it asked the camera to
        // write.
        shadowOf(m).receiveResult(camera.intent, Activity.RESULT_OK, null);
        settle();
        ShadowActivity.IntentForResult gallery = choose("从相册选择");
        ClipData clip = null;
        // Ten gallery pictures on top of the one from the camera make eleven, more than the grid
        // holds.
        for (int i = 0; i < 10; i++) {
            Uri u = Uri.fromFile(picture(new File(RuntimeEnvironment.getApplication().getFilesDir(), "p" + i + ".png")));
            if (clip == null) clip = ClipData.newRawUri("", u); else clip.addItem(new ClipData.Item(u));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(m).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        settle();
        ViewGroup grid = q.findViewById(R.id.grid_image_view);
        // Nine cells all showing the delete mark means the grid kept nine pictures and dropped the
        // add cell; deleting the first picture leaves eight and brings the add cell back at the
        // end.
        assertEquals(9, grid.getChildCount());
        assertTrue(texts(grid).stream().allMatch("×"::equals));
        click(((ViewGroup) grid.getChildAt(0)).getChildAt(1));
        assertEquals(List.of("×", "×", "×", "×", "×", "×", "×", "×", "+"), texts(grid));

        // An empty title and then an empty phone number must each be stopped with a toast before
        // anything is sent.
        submit("", "对方拒不退还押金。", DEMO_MOBILE);
        assertEquals("请输入标题", toast());
        submit("押金纠纷", "对方拒不退还押金。", "");
        assertEquals("请输入手机号", toast());
        submit("押金纠纷", "对方拒不退还押金。", DEMO_MOBILE);
        waitUntil(() -> dialog() != null && "提交成功".equals(shadowOf(dialog()).getTitle().toString()));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        started(MyQuestionActivity.class);
        // The server lists a user's questions in the order they were added, and the demo user
        // already has one, so the new question is at index 1.
        Map<String, Object> asked = ((List<Map<String, Object>>) server.user(DEMO_MOBILE).get("questions")).get(1);
        assertEquals("押金纠纷", asked.get("questionheadline"));
        // All eight remaining pictures must have been uploaded and stored as URLs under the
        // store's uploads path.
        assertEquals(8, ((List<String>) asked.get("pictures")).stream().filter(u -> u.startsWith("http://images.example/uploads/")).count());

        // The submit marks the coupon used on the server, so the tab must now show the no-coupon
        // row and refuse a new submit with its toast.
        assertEquals(View.VISIBLE, q.findViewById(R.id.ll_null_coupon).getVisibility());
        submit("再问一次", "还有问题。", DEMO_MOBILE);
        assertEquals("请选择优惠券", toast());
        click(q.findViewById(R.id.ll_null_coupon));
        // The rules popup's first text is its heading and the second holds the rule text.
        List<String> rules = texts(popup().getContentView());
        assertEquals("优惠券申请规则", rules.get(0));
        assertTrue(rules.get(1).contains("新用户注册即送提问优惠券两张。"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureGoneBeforeTheSubmitStopsItWithAMessage() throws Exception {
        loginDemo();
        m = launch(MainActivity.class);
        click(((TabLayout) m.findViewById(R.id.tl_main)).getTabAt(1).view);
        q = m.getSupportFragmentManager().findFragmentByTag("提问").getView();
        ShadowActivity.IntentForResult gallery = choose("从相册选择");
        File photo = picture(new File(RuntimeEnvironment.getApplication().getFilesDir(), "p.png"));
        shadowOf(m).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        // The picture is deleted after it was picked and shown but before the submit reads it for
        // upload.
        photo.delete();
        submit("押金纠纷", "对方拒不退还押金。", DEMO_MOBILE);
        assertEquals("图片上传失败", toast());
        // The failed upload must close any progress dialog and send no question, so the server
        // still holds only the demo user's one question.
        assertFalse(anyDialog().isShowing());
        assertEquals(1, ((List<?>) server.user(DEMO_MOBILE).get("questions")).size());
    }
}
