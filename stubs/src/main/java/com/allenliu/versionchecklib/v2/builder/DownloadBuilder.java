// Stand-in for versionchecklib v2's DownloadBuilder (com.allenliu.versionchecklib), which no registry serves: the update dialog, the download into the app's files, and the file handed to the platform's package installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private boolean forceRedownload;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    /**
     * The flag is ignored here, so no progress dialog appears during the download; versionchecklib
     * shows one when it is true.
     */
    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    /**
     * The flag is ignored here, so no download notification is posted; versionchecklib posts one
     * when it is true.
     */
    public DownloadBuilder setShowNotification(boolean showNotification) {
        return this;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即升级", (d, which) -> download(context.getApplicationContext()))
                .setNegativeButton("取消", (d, which) -> {
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                })
                .show();
    }

    private void download(Context context) {
        String url = uiData.getDownloadUrl();
        File dir = context.getExternalFilesDir(null);
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(dir != null ? dir : context.getCacheDir(), name != null ? name : "update.apk");
        if (file.exists() && !forceRedownload) {
            return;
        }
        new Thread(() -> {
            Request request = new Request.Builder().url(OkGo.rewrite(url)).build();
            try (Response response = OkGo.getClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                Files.copy(response.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                new Handler(Looper.getMainLooper()).post(() -> install(context, file));
            } catch (IOException e) {
                file.delete();
                Log.e("AllenVersionChecker", "download failed: " + url, e);
            }
        }).start();
    }

    /** Hands the package to the platform's installer through the app's FileProvider. */
    private static void install(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
