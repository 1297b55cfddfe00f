/*
 * Handles the WebView's text-selection and image long-press hooks. Copying puts the selected text
 * on the clipboard and reports a click event. Showing the selection window can report a show
 * event; both reports go through reportSelection. The image menu is built from two parallel
 * arrays, one of ids and one of string resources. It is shown over the WebView and dismissed when
 * the mini app activity pauses.
 */
package com.baidu.swan.facade.adaptation;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppWebViewExt;
import com.baidu.swan.apps.core.container.NgWebView;
import com.baidu.swan.apps.framework.DefaultActivityCallback;
import com.baidu.swan.apps.media.chooser.menu.PicturePreviewContextMenu;
import com.baidu.swan.apps.res.widget.menu.BdMenuItem;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.statistic.SwanAppUBCStatistic;
import com.baidu.swan.apps.statistic.event.SwanAppUBCBaseEvent;
import com.baidu.swan.apps.util.SwanAppManifestUtils;
import com.baidu.swan.apps.util.SwanAppWrappedClipboardManager;
import com.baidu.swan.apps.view.menu.SwanImageMenu;
import com.baidu.swan.facade.R;

public class FacadeWebViewExt implements ISwanAppWebViewExt {
    public static boolean DEBUG = SwanAppLibConfig.DEBUG;
    public static final String SELECTION_ACTION_COPY = "copy";
    public static final String SELECTION_TYPE_SHOW = "show";
    public static final String SELECTION_TYPE_CLICK = "click";
    /**
     * Holds the most recently shown image menu; the pause callback dismisses whatever this field
     * points to when it runs.
     */
    public SwanImageMenu mImageMenu;

    @Override
    public void onCopySelection(String value, Context context) {
        // Empty or null text leaves the clipboard untouched and sends no report.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SwanAppWrappedClipboardManager clipboardManager = SwanAppWrappedClipboardManager.newInstance(context);
        clipboardManager.setText(value);
        // Copy is reported as a click with action copy and a null query, so no ext is attached to
        // the event.
        reportSelection(SELECTION_TYPE_CLICK, SELECTION_ACTION_COPY, null);
    }

    @Override
    public void onSelectionWindowShow(NgWebView webView, int left, int top, int right, int bottom, String text, boolean report) {
        webView.updateAndShowPopupWindow(right, bottom, left, top, text, true);
        // The window is shown either way; the caller only decides whether this show is counted.
        if (report) {
            reportSelection(SELECTION_TYPE_SHOW, null, null);
        }
    }

    @Override
    public void onCancelSelection(NgWebView webView) {
        webView.doSelectionCancel();
    }

    @Override
    public void onSearchSelection(String text, Context context) {
    }

    @Override
    public void showImagePopMenu(NgWebView webView, final String url) {
        final SwanAppActivity swanActivity = Swan.get().getSwanActivity();
        // No menu is built without a running activity and an image URL, since the activity is
        // needed for the permission checks, click handling and the pause hook.
        if (swanActivity == null || TextUtils.isEmpty(url)) {
            return;
        }

        mImageMenu = new SwanImageMenu(webView.covertToView());

        // Ids and texts come from two calls that apply the same permission check, so both arrays
        // have equal length and index i pairs an id with its label; without the permission both
        // hold three entries instead of four.
        int[] menuIds = getImagePopMenuIds(swanActivity);
        int[] menuWords = getImagePopMenuTexts(swanActivity);
        for (int i = 0; i < menuIds.length; i++) {
            mImageMenu.add(menuIds[i], menuWords[i]);
        }

        mImageMenu.setMenuItemClickListener(new BdMenuItem.OnItemClickListener() {
            @Override
            public void onClick(BdMenuItem item) {
                // The clicked item's id selects the action, which is applied to the captured url.
                PicturePreviewContextMenu.handleImageMenuClick(item.getItemId(), swanActivity,
                        url);
            }
        });

        mImageMenu.show();

        // The callback removes itself on the first pause, so each shown menu gets one dismiss and
        // callbacks do not pile up across menus.
        swanActivity.registerCallback(new DefaultActivityCallback() {
            @Override
            public void onActivityPaused() {
                mImageMenu.dismiss();
                swanActivity.unregisterCallback(this);
            }
        });
    }

    public int[] getImagePopMenuIds(Context context) {
        // load, save, share, set wallpaper
        int[] menuId = new int[]{
                7,
                6,
                5,
                8
        };

        // drop the wallpaper entry when the host lacks the permission
        if (!SwanAppManifestUtils.isPermissionRegisteredInManifest(context,
                Manifest.permission.SET_WALLPAPER)) {
            // The wallpaper entry is last, so copying all but the final element drops exactly that
            // entry: four ids become three.
            int[] result = new int[menuId.length - 1];
            System.arraycopy(menuId, 0, result, 0, result.length);
            menuId = result;
        }

        return menuId;
    }

    public int[] getImagePopMenuTexts(Context context) {
        // Keep the same order as the ids in getImagePopMenuIds; changing one array without the
        // other mislabels the menu.
        int[] menuText = new int[]{
                R.string.swan_app_img_menu_load_image,
                R.string.swan_app_img_menu_save_image,
                R.string.swan_app_img_menu_share_image,
                R.string.swan_app_img_menu_set_wallpaper
        };

        if (!SwanAppManifestUtils.isPermissionRegisteredInManifest(context,
                Manifest.permission.SET_WALLPAPER)) {
            int[] result = new int[menuText.length - 1];
            System.arraycopy(menuText, 0, result, 0, result.length);
            menuText = result;
        }

        return menuText;
    }

    /**
     * Builds a text-selection statistics event for the current app id and sends it under a fixed
     * event id. The query is added as an ext only when non-empty, and value may be null.
     */
    public void reportSelection(String type, String value, String query) {
        SwanAppUBCBaseEvent baseEvent = new SwanAppUBCBaseEvent();
        baseEvent.mFrom = "tool";
        baseEvent.mAppId = Swan.get().getAppId();
        baseEvent.mSource = "miniapp";
        baseEvent.mPage = "text";
        baseEvent.mType = type;
        baseEvent.mValue = value;
        if (!TextUtils.isEmpty(query)) {
            baseEvent.addExt("query", query);
        }
        SwanAppUBCStatistic.onEvent("810", baseEvent);
    }
}
