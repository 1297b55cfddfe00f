package com.baidu.kc.tools.utils;

/**
 * The media types of the files the app saves to the shared media collections.
 */
public enum MimeType {
    PNG("image/png", ".png"),
    JPG("image/jpeg", ".jpg"),
    MP4("video/mp4", ".mp4");

    private final String mimeType;
    private final String suffix;

    MimeType(String mimeType, String suffix) {
        this.mimeType = mimeType;
        this.suffix = suffix;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getSuffix() {
        return suffix;
    }
}
