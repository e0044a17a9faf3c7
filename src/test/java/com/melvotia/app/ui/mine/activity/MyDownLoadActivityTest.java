/*
 * Tests the downloads screen, with one case and one attachment recorded through the API first. The
 * cases tab lists the case, and the attachment tab lists the attachment. Preview asks for storage
 * permission first: when it is denied, nothing starts and a toast explains; once it is granted,
 * preview opens PdfDetailActivity with the file's url and name. Download asks for an email in a
 * dialog. An empty entry gets a prompt, and a filled one leads to a success dialog and a
 * server-recorded mail naming the recipient, file and url. The second test checks that an
 * attachments page received but not applied does not replace the cases list shown after switching
 * back with the server down.
 */
package com.melvotia.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.melvotia.app.R;
import com.melvotia.app.ui.homepage.activity.PdfDetailActivity;
import com.melvotia.app.ui.mine.MineTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MyDownLoadActivityTest extends MineTestBase {
    /**
     * The permission named in the denial result passed to the screen by hand.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void downloadedCasesAndAttachmentsPreviewAndMailAgain() throws Exception {
        loginDemo();
        api("mbUser/auth/addDownloadExample", "exampleid", "2", "email", "me@demo.cn");
        api("mbUser/auth/addDownloadAccessory", "accessoryid", "1", "email", "me@demo.cn");
        mineTab().findViewById(R.id.ll_my_download).performClick();
        MyDownLoadActivity downloads = launch(MyDownLoadActivity.class, started(MyDownLoadActivity.class));
        assertTrue(texts(downloads).contains("房东提前收房的违约责任"));
        downloads.findViewById(R.id.ll_accessory).performClick();
        settle();
        assertTrue(texts(downloads).containsAll(List.of("房屋租赁合同范本", "B1")));

        tapText(decor(downloads), "预览");
        // Without a grant, the first preview starts the system permission request rather than the
        // viewer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        // The denial is delivered straight to the screen, with request code 1.
        downloads.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        // After the denial no activity starts, only the toast.
        assertNull(nextStarted());
        assertTrue(toast().startsWith("你拒绝了权限申请"));
        // Granting at the application level lets the next preview go straight to the viewer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        tapText(decor(downloads), "预览");
        Intent preview = started(PdfDetailActivity.class);
        assertEquals("http://images.example/files/lease-contract.pdf", preview.getStringExtra("url"));
        assertEquals("房屋租赁合同范本", preview.getStringExtra("name"));

        tapText(decor(downloads), "下载");
        // An empty string is typed into the dialog's field before OK, so the email prompt is
        // expected.
        tapDialog("", DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入您的邮箱", toast());
        tapDialog("lawyer@firm.cn", DialogInterface.BUTTON_POSITIVE);
        // The success message shows in a dialog, so it is awaited among the dialog's texts rather
        // than as a toast.
        waitUntil(() -> dialogTexts().contains("下载成功！"));
        assertTrue(server.mails().contains("to lawyer@firm.cn: 房屋租赁合同范本 http://images.example/files/lease-contract.pdf"));
    }

    @Test
    public void aPageOfTheTabLeftBehindDoesNotFillTheTabShown() throws Exception {
        loginDemo();
        api("mbUser/auth/addDownloadExample", "exampleid", "2", "email", "me@demo.cn");
        api("mbUser/auth/addDownloadAccessory", "accessoryid", "1", "email", "me@demo.cn");
        MyDownLoadActivity downloads = launch(MyDownLoadActivity.class);
        downloads.findViewById(R.id.ll_accessory).performClick();
        awaitResponses();
        // the attachments' page is in, unread, when the user goes back to the cases and the network drops
        server.stop();
        downloads.findViewById(R.id.ll_case).performClick();
        settle();
        // The case title must still show, though the server is stopped and an attachments page is
        // pending.
        assertTrue(texts(downloads).contains("房东提前收房的违约责任"));
    }
}
