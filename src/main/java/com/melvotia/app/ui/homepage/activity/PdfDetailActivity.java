/*
 * Previews a file given by a URL extra. initView names a cache file after the URL's hash and
 * fetches it on a plain thread, then hands the result to show on the UI thread. fetch reuses a
 * non-empty cached file and otherwise downloads into a ".part" file that is renamed only when
 * complete. show renders every page into a bitmap as wide as the screen and stacks the bitmaps in
 * llPages, or puts a message in tvStatus when the file is missing or cannot be rendered.
 */
package com.melvotia.app.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityPdfDetailBinding;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 附件预览: fetches the file into the app's cache and shows its pages.
 */
public class PdfDetailActivity extends BaseActivity<ActivityPdfDetailBinding, BaseViewModel> {

    public static void actionStart(Context context, String url, String name) {
        Intent intent = new Intent(context, PdfDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pdf_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        mBinding.topBar.setCenterText(getIntent().getStringExtra("name"));
        // String.valueOf turns a null URL into "null" instead of throwing, and the hash in hex
        // makes the file name.
        File file = new File(getCacheDir(), "pdf/" + Integer.toHexString(String.valueOf(url).hashCode()) + ".pdf");
        new Thread(() -> {
            boolean fetched = fetch(url, file);
            runOnUiThread(() -> {
                // The views of a destroyed activity are left alone.
                if (!isDestroyed()) {
                    show(fetched ? file : null);
                }
            });
        }).start();
    }

    private static boolean fetch(String url, File file) {
        // A file under the final name only appears by the rename below, so a non-empty one counts
        // as finished.
        if (file.length() > 0) {
            return true;
        }
        try {
            Request request = new Request.Builder().url(OkGo.rewrite(url)).build();
            try (Response response = OkGo.getClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    return false;
                }
                file.getParentFile().mkdirs();
                // Writing to a separate name keeps a broken download from being taken as cached.
                File part = new File(file.getPath() + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                // Returns false if the rename fails.
                return part.renameTo(file);
            }
        } catch (IOException | IllegalArgumentException e) {
            // Network errors and a URL the request builder rejects both end as a failed fetch.
            return false;
        }
    }

    private void show(@Nullable File file) {
        if (file == null) {
            mBinding.tvStatus.setText("文件加载失败");
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio. For example, a 612 x 792 page on a
                    // 1080 px screen gives 1080 * 792 / 612 = 1397 px, and Math.max keeps the
                    // height at least 1.
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                    // Pages draw onto a transparent bitmap, so it is filled with white first.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(this);
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // For example, 1080 / 50 = 21 px between pages.
                    params.bottomMargin = width / 50;
                    mBinding.llPages.addView(imageView, params);
                }
            }
            // A file with zero pages opens without error but shows nothing, so it gets the
            // message.
            if (renderer.getPageCount() > 0) {
                mBinding.tvStatus.setVisibility(View.GONE);
            } else {
                mBinding.tvStatus.setText("文件无法预览");
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            mBinding.tvStatus.setText("文件无法预览");
        }
    }
}
