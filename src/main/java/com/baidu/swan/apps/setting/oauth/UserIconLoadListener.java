/*
 * Callback for the avatar download started by setUserInfoForLayout. It puts the fetched bitmap, or
 * a bundled default portrait when none arrived, into the given rounded image view with the auth
 * icon border colour.
 */
package com.baidu.swan.apps.setting.oauth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.util.SwanAppFrescoImageUtils;
import com.baidu.swan.apps.view.SwanAppRoundedImageView;

public class UserIconLoadListener implements SwanAppFrescoImageUtils.DownloadSwanAppIconListener {

    private final SwanAppAuthDialogBuilder dialogBuilder;
    private final Context context;
    private final SwanAppRoundedImageView userIcon;

    UserIconLoadListener(SwanAppAuthDialogBuilder dialogBuilder, Context context, SwanAppRoundedImageView userIcon) {
        this.dialogBuilder = dialogBuilder;
        this.context = context;
        this.userIcon = userIcon;
    }

    @Override
    public void getIcon(String url, Bitmap bitmap) {
        if (bitmap == null) {
            // A null bitmap means the download delivered nothing, so the default portrait is used
            // instead of leaving the view empty.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.swan_app_user_portrait_pressed);
        }
        // If the layout has no avatar view, the bitmap is dropped.
        if (userIcon != null) {
            userIcon.setImageBitmap(bitmap);
            userIcon.setBorderColor(context.getResources().getColor(R.color.swan_app_auth_icon_border));
        }
    }
}
