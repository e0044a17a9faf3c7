package com.melvotia.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picture compression and FileProvider uri to file path.
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1280;

    /**
     * Scales the picture at srcPath down to at most MAX_SIDE pixels a side and writes it as JPEG
     * to destPath; a quality of 0 or less means 80.
     */
    public static File compressBitmap(String srcPath, String destPath, int quality) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + srcPath);
        }
        File dest = new File(destPath);
        try (OutputStream out = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality > 0 ? quality : 80, out);
        } finally {
            bitmap.recycle();
        }
        return dest;
    }

    /**
     * Maps a uri back to its file: file uris directly, this app's FileProvider uris (first path
     * segment names the root) by looking under the roots it may share, others through MediaStore.
     */
    public static String getFPUriToPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = uri.getPath();
        if (context.getPackageName().concat(".fileprovider").equals(uri.getAuthority()) && path != null) {
            String relative = path.substring(path.indexOf('/', 1) + 1);
            File[] roots = {Environment.getExternalStorageDirectory(), context.getExternalFilesDir(null),
                    context.getExternalCacheDir(), context.getFilesDir(), context.getCacheDir()};
            for (File root : roots) {
                if (root != null && new File(root, relative).exists()) {
                    return new File(root, relative).getAbsolutePath();
                }
            }
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }
}
