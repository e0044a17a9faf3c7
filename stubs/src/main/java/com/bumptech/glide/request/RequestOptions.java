// Stand-in for Glide's RequestOptions (com.bumptech.glide.request): error drawable and center crop.
package com.bumptech.glide.request;

public class RequestOptions {
    private int errorId;
    private boolean centerCrop;

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    public int getErrorId() {
        return errorId;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }
}
