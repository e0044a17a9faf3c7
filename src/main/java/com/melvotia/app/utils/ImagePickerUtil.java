/*
 * Starts a camera capture or a gallery pick and later turns the activity result into a list of
 * ImageItem paths for the caller's callback. Request code, callback, target photo file and
 * application context sit in static fields between start and handResult, so one request can be
 * pending at a time and a new one replaces the previous callback. The host activity must forward
 * its results to handResult. Picked content uris are copied to local files through BitmapUtils.
 */
package com.melvotia.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo with the camera app or picks pictures with the platform's picker; the activity
 * result comes back through handResult to the callback given with the request.
 */
public class ImagePickerUtil {
    private static final String AUTHORITY = "com.melvotia.app.fileprovider";
    private static Context appContext;
    /**
     * -1 marks that no request is pending.
     */
    private static int pendingRequestCode = -1;
    private static OnImageCallback pendingCallback;
    /**
     * Non-null only for a camera request; handResult uses it to tell the two kinds apart.
     */
    private static File photoFile;

    public static void takePhoto(Activity activity, int requestCode, OnImageCallback callback) {
        File dir = new File(Environment.getExternalStorageDirectory(), "MelvoTia/Images");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes to this content uri, which needs the FileProvider authority to be
        // declared and the grant flags below.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(activity, intent, requestCode, callback, file);
    }

    public static void selectPic(Activity activity, int requestCode, OnImageCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Multiple selection is requested only when ImagePicker is in multi mode with a limit
        // above one.
        if (selectLimit() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        start(activity, intent, requestCode, callback, null);
    }

    private static void start(Activity activity, Intent intent, int requestCode, OnImageCallback callback, File file) {
        // The application context outlives the activity and is needed later to copy content uris.
        appContext = activity.getApplicationContext();
        pendingRequestCode = requestCode;
        pendingCallback = callback;
        photoFile = file;
        activity.startActivityForResult(intent, requestCode);
    }

    private static int selectLimit() {
        ImagePicker picker = ImagePicker.getInstance();
        return picker.isMultiMode() ? picker.getSelectLimit() : 1;
    }

    public static void handResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != pendingRequestCode || pendingCallback == null) {
            return;
        }
        OnImageCallback callback = pendingCallback;
        // Pending state is cleared before the result is checked, so a cancelled result still
        // consumes the callback without calling it.
        pendingCallback = null;
        pendingRequestCode = -1;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<ImageItem> items = new ArrayList<>();
        if (photoFile != null) {
            // The camera may return OK without writing; an empty or missing file gives an empty
            // list.
            if (photoFile.length() > 0) {
                items.add(item(photoFile.getAbsolutePath()));
            }
        } else if (data != null) {
            List<Uri> uris = new ArrayList<>();
            // Multi-selection results arrive as ClipData, a single pick through getData.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // Stops once the selection limit is reached; uris that can't be copied are skipped, so
            // the list may be shorter than the pick.
            for (int i = 0; i < uris.size() && items.size() < selectLimit(); i++) {
                String path = BitmapUtils.getFPUriToPath(appContext, uris.get(i));
                if (path != null) {
                    items.add(item(path));
                }
            }
        }
        callback.callBack(items);
    }

    private static ImageItem item(String path) {
        ImageItem item = new ImageItem();
        item.path = path;
        return item;
    }

    public interface OnImageCallback {
        void callBack(List<ImageItem> list);
    }
}
