package com.melvotia.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture compression and content uri to file path.
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1280;

    /**
     * Scales the picture at srcPath down to at most MAX_SIDE pixels a side and writes it as JPEG
     * to destPath; a quality of 0 or less means 80.
     */
    public static File compressBitmap(String srcPath, String destPath, int quality) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // The sample doubles until the longer side fits. For 4000x3000 it gives 4, since 4000/4 =
        // 1000 ≤ 1280. If the size can't be read, outWidth is -1 and the sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // The bounds pass never throws, so an unreadable or missing file is caught here.
        if (bitmap == null) {
            throw new IOException("not a picture: " + srcPath);
        }
        File dest = new File(destPath);
        try (OutputStream out = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality > 0 ? quality : 80, out);
        } finally {
            // The bitmap is recycled even when writing fails.
            bitmap.recycle();
        }
        return dest;
    }

    /**
     * A file uri's path, or a copy in the app's cache of what a content uri (FileProvider, gallery)
     * serves; null when it can't be read.
     */
    public static String getFPUriToPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The nanoTime prefix keeps copies of uris with the same last segment apart.
        File dest = new File(context.getCacheDir(), System.nanoTime() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return dest.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
