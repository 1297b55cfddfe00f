/*
 * Describes a playback source that is either a local file or a network URL, each paired with an
 * MD5 string. The factory methods choose a constructor, which records the matching type tag; only
 * the field for that type is set, and the other stays null.
 */
package com.baidu.prologue.player;

import java.io.File;

public class PlayModel {
    public static final int TYPE_LOCAL_FILE = 1;
    public static final int TYPE_NET_URL = 2;

    /**
     * Holds TYPE_LOCAL_FILE or TYPE_NET_URL and tells whether mFile or mUrlPath carries the
     * source.
     */
    public int mCurrentType;
    public File mFile;
    public String mUrlPath;

    public String mMD5;

    public static PlayModel ofFilePath(String file, String md5) {
        return ofFile(new File(file), md5);
    }

    public static PlayModel ofFile(File file, String md5) {
        return new PlayModel(file, md5);
    }

    public static PlayModel ofNetUrl(String filePath, String md5) {
        return new PlayModel(filePath, md5);
    }


    private PlayModel(File file, String md5) {
        mFile = file;
        mCurrentType = TYPE_LOCAL_FILE;
        mMD5 = md5;
    }

    private PlayModel(String urlPath, String md5) {
        mUrlPath = urlPath;
        mCurrentType = TYPE_NET_URL;
        mMD5 = md5;
    }
}
