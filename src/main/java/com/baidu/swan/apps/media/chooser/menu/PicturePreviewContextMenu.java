/*
 * Shows a context menu for a previewed image and sends the chosen item to the image or
 * social-share runtime. showContextMenu dismisses any menu still showing, builds a new one whose
 * click listener passes the item id to handleImageMenuClick and then dismisses it, adds the items,
 * and shows it. Only the share item and, for non-local paths, the save item are added. The
 * open-image and wallpaper handlers are reached only when handleImageMenuClick is called directly.
 * Each handler puts the image path into a JSONObject in the shape its runtime call takes.
 */
package com.baidu.swan.apps.media.chooser.menu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.res.widget.menu.BdMenuItem;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.SwanAppJSONUtils;
import com.baidu.swan.apps.view.menu.SwanContextMenu;
import com.baidu.swan.pms.model.PMSAppInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PicturePreviewContextMenu {
    /**
     * Item ids. addMenuItem and handleImageMenuClick use the same numbers as literals, so changing
     * a constant here does not change the menu by itself.
     */
    public static final int ID_MENU_OPEN_IMAGE = 7;
    public static final int ID_MENU_SAVE_IMAGE = 6;
    public static final int ID_MENU_SET_WALLPAPER = 8;
    public static final int ID_MENU_SHARE = 5;
    /**
     * previewImage writes these same keys and values as literals rather than through the
     * constants.
     */
    public static final String PARAMS_KEY_FROM = "from";
    public static final String PARAMS_KEY_INDEX = "index";
    public static final String PARAMS_KEY_TYPE = "type";
    public static final String PARAMS_KEY_URLS = "urls";
    public static final String PARAMS_VALUE_DATA_TYPE_0 = "0";
    public Activity mContext;
    /**
     * The menu built by the latest showContextMenu call; each call replaces it.
     */
    public SwanContextMenu mContextMenu;

    public PicturePreviewContextMenu(Activity context) {
        this.mContext = context;
    }

    public void showContextMenu(View parent, final String imagePath) {
        // Dismiss before replacing the field, so a second call does not leave the earlier popup on
        // screen with nothing referring to it.
        if (this.mContextMenu != null && this.mContextMenu.isShowing()) {
            this.mContextMenu.dismiss();
        }
        this.mContextMenu = new SwanContextMenu(parent);
        this.mContextMenu.setMenuItemClickListener(new BdMenuItem.OnItemClickListener() {
            @Override // com.baidu.swan.apps.res.widget.menu.BdMenuItem.OnItemClickListener
            public void onClick(BdMenuItem item) {
                // The outer fields are read at click time, so the dismiss below acts on whichever
                // menu mContextMenu holds then.
                PicturePreviewContextMenu.handleImageMenuClick(item.getItemId(), PicturePreviewContextMenu.this.mContext, imagePath);
                PicturePreviewContextMenu.this.mContextMenu.dismiss();
            }
        });
        addMenuItem(imagePath);
        this.mContextMenu.show();
    }

    private void addMenuItem(String imagePath) {
        if (!isLocalImage(imagePath)) {
            this.mContextMenu.add(6, R.string.swan_app_img_menu_save_image);
        }
        this.mContextMenu.add(5, R.string.swan_app_img_menu_share_image);
    }

    /**
     * The check is a case-sensitive prefix match against the two schemes, so a bare filesystem
     * path without a scheme is not treated as local.
     */
    public static boolean isLocalImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        return imagePath.startsWith("content://") || imagePath.startsWith("file://");
    }

    /**
     * Ids outside 5 to 8 are ignored.
     */
    public static void handleImageMenuClick(int menuItemId, Activity context, String imagePath) {
        switch (menuItemId) {
            case 5:
                shareImage(context, imagePath);
                return;
            case 6:
                saveImageToAlbum(context, imagePath);
                return;
            case 7:
                previewImage(context, imagePath);
                return;
            case 8:
                setWallpaper(context, imagePath);
                return;
            default:
                return;
        }
    }

    /**
     * Builds {from:"swan", urls:[src], type:"0", index:"0"}; index is a string, not a number. If a
     * put throws, the trace is printed only in debug builds, and the partly filled object is still
     * passed on.
     */
    public static void previewImage(Activity context, final String curImageSrc) {
        JSONObject imageJson = new JSONObject();
        try {
            imageJson.put("from", "swan");
            imageJson.put("urls", new JSONArray(new String[]{curImageSrc}));
            imageJson.put("type", "0");
            imageJson.put("index", "0");
        } catch (JSONException e) {
            if (SwanAppLibConfig.DEBUG) {
                e.printStackTrace();
            }
        }
        SwanAppRuntime.getImageRuntime().previewImage(context, imageJson);
    }

    public static void saveImageToAlbum(Activity context, final String curImageSrc) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("imageUrl", curImageSrc);
        JSONObject imageJson = new JSONObject(paramsMap);
        SwanAppRuntime.getImageRuntime().saveImage(context, imageJson);
    }

    public static void setWallpaper(Activity context, final String curImageSrc) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("imageUrl", curImageSrc);
        JSONObject imageJson = new JSONObject(paramsMap);
        SwanAppRuntime.getImageRuntime().setWallpaper(context, imageJson);
    }

    /**
     * The image serves as both imageUrl and iconUrl under share type "3", with path set to the
     * current page. Title and linkUrl are set only when a SwanApp exists, and linkUrl falls back
     * to the image when there is no PMS info.
     */
    public static void shareImage(Activity context, final String curImageSrc) {
        JSONObject jsonParam = new JSONObject();
        SwanAppJSONUtils.setValue(jsonParam, "type", "3");
        SwanAppJSONUtils.setValue(jsonParam, "imageUrl", curImageSrc);
        SwanAppJSONUtils.setValue(jsonParam, "iconUrl", curImageSrc);
        SwanAppJSONUtils.setValue(jsonParam, "source", "swan");
        SwanAppJSONUtils.setValue(jsonParam, "path", SwanAppController.getInstance().getCurSwanAppsPage());
        SwanApp curApp = SwanApp.getOrNull();
        if (curApp != null) {
            SwanAppJSONUtils.setValue(jsonParam, "title", curApp.getInfo().getAppTitle());
            PMSAppInfo appInfo = curApp.getInfo().getPmsAppInfo();
            if (appInfo != null) {
                SwanAppJSONUtils.setValue(jsonParam, "linkUrl", appInfo.webUrl);
            } else {
                SwanAppJSONUtils.setValue(jsonParam, "linkUrl", curImageSrc);
            }
        }
        // Both callbacks are empty, so the result of the share is not reported back.
        SwanAppRuntime.getSocialShareRuntime().share(context, jsonParam, new ISwanAppSocialShare.OnShareListener() {
            @Override // com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare.OnShareListener
            public void onShareSuccess() {
            }

            @Override // com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare.OnShareListener
            public void onShareFailed() {
            }
        });
    }
}
