/*
 * Turns a URI into a filesystem path and checks whether the running app's launch scheme asks to
 * open its home page. getFilePathByUri uses the URI path directly for schemes that are empty or
 * "file", and for "content" URIs queries the media DATA column through the content resolver.
 * isForcePathToHomePage parses the launch scheme's "params" query value as JSON and compares its
 * "forcePath" to "homepage".
 */
package com.baidu.swan.apps.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.utils.SwanAppFileUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * uri utils
 */
public class URIUtil {
    public static boolean DEBUG = SwanAppLibConfig.DEBUG;
    public static final String TAG = "URIUtil";

    public static final String HOME_PAGE = "homepage";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_FORCE_PATH = "forcePath";

    /**
     * Gets the file path of the given uri.
     *
     * @param context Context
     * @param uri     uri
     * @return path
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // file路径
        String filePath = null;
        String scheme = uri.getScheme();
        // A bare path such as "/sdcard/a.jpg" parses with no scheme, so its path is already the
        // file path.
        if (TextUtils.isEmpty(scheme)) {
            filePath = uri.getPath();
        } else if (TextUtils.equals(ContentResolver.SCHEME_FILE, scheme)) {
            filePath = uri.getPath();
        } else if (TextUtils.equals(ContentResolver.SCHEME_CONTENT, scheme)) {
            Cursor cursor = null;
            try {
                // MediaColumns.DATA = "_data"
                String[] projection = new String[]{MediaStore.MediaColumns.DATA};
                // The query may return null or an empty cursor; both leave filePath null.
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column.
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                if (SwanAppLibConfig.DEBUG) {
                    e.printStackTrace();
                    Log.e(TAG, "转换URI失败");
                }
            } finally {
                // Closing in finally releases the cursor even when the query throws.
                SwanAppFileUtils.closeSafely(cursor);
            }
        }
        // Null for any other scheme, such as http, or when the lookup fails.
        return filePath;
    }

    /**
     * Does current scheme force open home-page.
     * @return true for force home page
     */
    public static boolean isForcePathToHomePage() {
        SwanApp app = SwanApp.getOrNull();
        if (app == null) {
            return false;
        }

        String schemeStr = app.getInfo().getLaunchScheme();
        if (schemeStr == null) {
            return false;
        }

        Uri uri = Uri.parse(schemeStr);
        // The value arrives decoded, so a launch scheme ending in ?params={"forcePath":"homepage"}
        // makes this return true.
        String params = uri.getQueryParameter(KEY_PARAMS);
        if (params == null) {
            return false;
        }

        try {
            JSONObject paramsObj = new JSONObject(params);
            // optString gives "" for a missing key, which never equals HOME_PAGE; malformed JSON
            // falls through to false.
            String forcePath = paramsObj.optString(KEY_FORCE_PATH);
            if (TextUtils.equals(forcePath, URIUtil.HOME_PAGE)) {
                return true;
            }
        } catch (JSONException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
