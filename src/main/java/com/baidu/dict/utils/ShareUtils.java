package com.baidu.dict.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.data.model.Poem;
import com.baidu.dict.share.ShareConfig;
import com.baidu.dict.share.ShareDialog;
import com.baidu.kc.conf.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

/**
 * Opens the app's share panel ({@link ShareDialog}: WeChat, Moments, QQ, Qzone, Weibo, copy link,
 * save picture) for a {@link ShareConfig}, and writes the pictures to share into the app's cache
 * (the share targets and the save button take a file path).
 */
public final class ShareUtils {

    private static final String SHARE_DIR = "share";

    private ShareUtils() {
    }

    public static void share(Context context, ShareConfig shareConfig) {
        share(context, shareConfig, null);
    }

    /** Shows the share panel; {@code dismissListener} hears when it closes. */
    public static void share(Context context, ShareConfig shareConfig, DialogInterface.OnDismissListener dismissListener) {
        Activity activity = context instanceof Activity ? (Activity) context : AppConfig.getTopActivity();
        if (activity == null || shareConfig == null) {
            return;
        }
        ShareDialog dialog = new ShareDialog(activity).setShareConfig(shareConfig);
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        dialog.show();
    }

    /** Shares a link with its title, text and picture (the picture may be null). */
    public static void share(Context context, String title, String content, String url, Bitmap bitmap) {
        ShareConfig shareConfig = new ShareConfig();
        shareConfig.setTitle(title);
        shareConfig.setContent(content);
        shareConfig.setUrl(url);
        if (bitmap != null) {
            shareConfig.setImage(saveImageData(context, bitmap));
        }
        share(context, shareConfig);
    }

    /** Shares a search result page given as {title, url, text} (as the search screen builds it). */
    public static void share(Context context, JSONObject shareContent, Bitmap bitmap) {
        share(context, shareContent.optString("title"), shareContent.optString("text"),
                shareContent.optString("url"), bitmap);
    }

    /** Shares a character or term: its name and pinyin, linking to its search page. */
    public static void share(Context context, ChineseWord word, Bitmap bitmap) {
        if (word != null) {
            share(context, word.mName, word.getPinyinString(), searchUrl(word.mName), bitmap);
        }
    }

    /** Shares a poem: its title, its dynasty and opening line, linking to its search page. */
    public static void share(Context context, Poem poem, Bitmap bitmap) {
        if (poem != null) {
            String title = first(poem.display_name);
            share(context, title, first(poem.dynasty) + " " + first(poem.body), searchUrl(title), bitmap);
        }
    }

    private static String first(List<String> list) {
        return list == null || list.isEmpty() ? "" : list.get(0);
    }

    /** The search page of a query, as the search screen links its shares. */
    private static String searchUrl(String query) {
        try {
            return "http://dict.example/s?wd=" + URLEncoder.encode(query, "utf-8");
        } catch (IOException e) {
            return "http://dict.example/s";
        }
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveImageData(context, bitmap);
    }

    /**
     * Writes the picture as a JPEG into the app's share cache and gives its path, or null when it
     * can't be written.
     */
    public static String saveImageData(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return null;
        }
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, SHARE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
