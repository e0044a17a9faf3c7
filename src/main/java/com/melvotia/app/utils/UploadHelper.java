/*
 * Sends one local image as a multipart form upload and reads a JSON reply in which status 1 means
 * success and the data field holds the returned string.
 */
package com.melvotia.app.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picture to the picture store and returns its URL.
 */
public class UploadHelper {
    private static final String UPLOAD_URL = "http://images.example/upload";

    /**
     * Blocks the calling thread while a worker thread sends the file; null when the upload fails.
     */
    public static String uploadPortrait(String localPath) {
        String[] result = new String[1];
        // A one-element array lets the lambda hand back its result; join makes the caller wait, so
        // a call on the main thread holds the UI for the whole upload.
        Thread worker = new Thread(() -> result[0] = upload(localPath));
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            // If interrupted, the flag is restored and whatever the worker has set so far is
            // returned, often null.
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    private static String upload(String localPath) {
        if (localPath == null) {
            return null;
        }
        File file = new File(localPath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("image/jpeg")))
                .build();
        Request request = new Request.Builder().url(OkGo.rewrite(UPLOAD_URL)).post(body).build();
        try (Response response = OkGo.getClient().newCall(request).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // A parse error, a missing field or a network failure ends in the catch and gives
            // null.
            if (json.get("status").getAsInt() == 1) {
                return json.get("data").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
