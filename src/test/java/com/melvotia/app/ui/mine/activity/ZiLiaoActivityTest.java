/*
 * Checks the profile screen against the demo user's server record, a rejected and then an accepted
 * nickname change, and avatar changes through the gallery and the camera. The helper pick plays
 * the part of the picker or camera app: it answers the request the avatar screen started with a
 * picture and returns the avatar URL the server holds afterwards. A second test feeds bytes that
 * are not an image and expects the stored avatar to stay as it was.
 */
package com.melvotia.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.lzy.okgo.OkGo;
import com.melvotia.app.R;
import com.melvotia.app.ui.mine.MineTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

public class ZiLiaoActivityTest extends MineTestBase {

    /** Taps the avatar screen's menu item, answers the picker or camera it starts with the given picture, and waits for the tip. */
    private String pick(PersonalIconActivity icon, String item, byte[] picture, String tip) throws Exception {
        // The right-hand button opens the choice dialog, whose item starts the gallery or camera
        // activity for a result.
        icon.findViewById(R.id.iv_right).performClick();
        tapText(dialogView(), item);
        ShadowActivity.IntentForResult request = shadowOf(icon).getNextStartedActivityForResult();
        Intent data = new Intent();
        // A camera request carries no picture in its result, so the file is written where the app
        // asked the camera to save it: the last segment of the EXTRA_OUTPUT URI under
        // MelvoTia/Images in external storage.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            Uri out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Files.write(new File(Environment.getExternalStorageDirectory(), "MelvoTia/Images/" + out.getLastPathSegment()).toPath(), picture);
        } else {
            // A gallery result instead hands back the URI of a picked file, so a temporary file
            // holding the picture goes into the result's data.
            File file = File.createTempFile("gallery", ".png");
            Files.write(file.toPath(), picture);
            data.setData(Uri.fromFile(file));
        }
        shadowOf(icon).receiveResult(request.intent, Activity.RESULT_OK, data);
        // The upload and profile update run after the result arrives, so the test waits for the
        // dialog tip rather than checking at once.
        waitUntil(() -> dialogTexts().contains(tip));
        return (String) server.user(DEMO_MOBILE).get("userpic");
    }

    @Test
    public void profileShowsTheFieldsAndNicknameAndAvatarChange() throws Exception {
        loginDemo();
        mineTab().findViewById(R.id.iv_avatar).performClick();
        ZiLiaoActivity ziliao = launch(ZiLiaoActivity.class, started(ZiLiaoActivity.class));
        assertTrue(texts(ziliao).containsAll(List.of("张明", "zhangming", DEMO_MOBILE, "明远贸易有限公司", "法务专员")));

        ziliao.findViewById(R.id.ll_tv_nick_name).performClick();
        // An empty nickname must be refused with a failure tip, and the server keeps the old
        // nickname.
        tapDialog("", DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> dialogTexts().contains("修改失败！"));
        assertEquals("张明", server.user(DEMO_MOBILE).get("usernick"));
        // A second of main-looper time runs before the nickname row is tapped again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ziliao.findViewById(R.id.ll_tv_nick_name).performClick();
        tapDialog("李明", DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> dialogTexts().contains("修改成功！") && texts(ziliao).contains("李明"));
        assertEquals("李明", server.user(DEMO_MOBILE).get("usernick"));

        ziliao.findViewById(R.id.iv_avatar).performClick();
        PersonalIconActivity icon = launch(PersonalIconActivity.class, started(PersonalIconActivity.class));
        byte[] png;
        // The seeded picture is fetched from the backend so the test uploads a real PNG (the
        // backend draws its seed pictures as 64 × 64 PNGs).
        try (okhttp3.Response r = OkGo.getClient().newCall(new Request.Builder().url(server.baseUrl() + "/seed/case-1.png").build()).execute()) {
            png = r.body().bytes();
        }
        String chosen = pick(icon, "从相册选择", png, "修改成功");
        // The backend's upload answers with an address under images.example/uploads/, and the app
        // must save that address as the new avatar.
        assertTrue(chosen.startsWith("http://images.example/uploads/"));
        // Storage permissions are granted before the camera choice; the gallery choice above ran
        // without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String taken = pick(icon, "拍照", png, "修改成功");
        assertTrue(taken.startsWith("http://images.example/uploads/"));
        // Every upload is stored under a name that starts with a new sequence number, so the two
        // URLs must differ.
        assertNotEquals(chosen, taken);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoPictureLeavesTheAvatar() throws Exception {
        loginDemo();
        Object avatar = server.user(DEMO_MOBILE).get("userpic");
        // The avatar screen is launched directly, without the profile screen in front of it.
        pick(launch(PersonalIconActivity.class), "从相册选择", "not a picture".getBytes(), "修改失败");
        // The failed decode must stop before any profile update, leaving the server's avatar value
        // unchanged.
        assertEquals(avatar, server.user(DEMO_MOBILE).get("userpic"));
    }
}
