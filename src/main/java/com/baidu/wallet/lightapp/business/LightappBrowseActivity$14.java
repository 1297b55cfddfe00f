/*
 * Applies a page-requested full-screen title bar style on the UI thread. run first copies the
 * captured options into the activity's shared full-screen config, turning color strings into color
 * ints, with marker values for unset or unparsable colors. Each update step then reads that config
 * to restyle the title bar, the top background view and the top hint text. The scroll listener
 * reads the same config later, so the values written here also decide how the bar changes while
 * the page scrolls.
 */
package com.baidu.wallet.lightapp.business;

import android.graphics.Color;
import android.text.TextUtils;

import com.baidu.apollon.utils.ResUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.LogUtil;

public class LightappBrowseActivity$14 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String val$actionBarColor;
    public boolean val$canReload;
    public boolean val$canShowFullScreen;
    public boolean val$hideTitle;
    public boolean val$isIconWhite;
    public String val$titleColor;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$14(LightappBrowseActivity lightappBrowseActivity, boolean z, boolean z2, boolean z3, String str, String str2, boolean z4) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity, Boolean.valueOf(z), Boolean.valueOf(z2), Boolean.valueOf(z3), str, str2, Boolean.valueOf(z4)};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = lightappBrowseActivity;
        this.val$isIconWhite = z;
        this.val$canReload = z2;
        this.val$canShowFullScreen = z3;
        this.val$titleColor = str;
        this.val$actionBarColor = str2;
        this.val$hideTitle = z4;
    }

    /**
     * Title color uses 0 as its unset marker and action bar color uses -1. A string that parses to
     * exactly that int (fully transparent black, or opaque white) looks the same as unset to the
     * later checks.
     */
    private void applyFullScreenStyle() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65537, this) == null) {
            LightappBrowseActivity.getFullScreenConfig(this.this$0).isFullScreen = this.val$canShowFullScreen;
            if (TextUtils.isEmpty(this.val$titleColor)) {
                LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenTitleColor = 0;
            } else {
                try {
                    LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenTitleColor = Color.parseColor(this.val$titleColor);
                } catch (Throwable th) {
                    LogUtil.d("error", th.toString());
                    LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenTitleColor = 0;
                }
            }
            if (TextUtils.isEmpty(this.val$actionBarColor)) {
                LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenActionBarColor = -1;
            } else {
                try {
                    LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenActionBarColor = Color.parseColor(this.val$actionBarColor);
                } catch (Throwable unused) {
                    LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenActionBarColor = -1;
                }
            }
            LightappBrowseActivity.getFullScreenConfig(this.this$0).isHideTitle = this.val$hideTitle;
            LightappBrowseActivity.getFullScreenConfig(this.this$0).isIconWhite = this.val$isIconWhite;
        }
    }

    /**
     * A custom bar color also hides the bottom separator and marks the bar transparent unless its
     * alpha is 255. The default path restores the theme color, shows the separator and makes the
     * bar opaque.
     */
    private void updateActionBarColor() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65540, this) == null) {
            if (LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenActionBarColor != -1) {
                LightappBrowseActivity.getTitleBar(this.this$0).setTitlebgColor(LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenActionBarColor);
                LightappBrowseActivity.getTitleBar(this.this$0).setBottomSeperatorvisible(false);
                LightappBrowseActivity lightappBrowseActivity = this.this$0;
                // Example: "#80FF0000" parses with alpha 128, so setActionBarTransparent(true) is
                // called; "#FF0000" has alpha 255 and gives false.
                int alpha = Color.alpha(LightappBrowseActivity.getFullScreenConfig(lightappBrowseActivity).fullScreenActionBarColor);
                boolean z = true;
                if (alpha == 255) {
                    z = false;
                }
                lightappBrowseActivity.setActionBarTransparent(z);
                return;
            }
            LightappBrowseActivity.getTitleBar(this.this$0).setTitlebgColor(ResUtils.getColor(this.this$0.getActivity(), "wallet_extend_color_actionbar_bg"));
            LightappBrowseActivity.getTitleBar(this.this$0).setBottomSeperatorvisible(true);
            this.this$0.setActionBarTransparent(false);
        }
    }

    private void updateBackgroundAndTextColor() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65541, this) == null) {
            // an opaque white action bar color falls back to the default background
            if (LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenActionBarColor == -1 || (LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenActionBarColor | 0xff000000) == -1) {
                this.this$0.topBackgroundView.setBackgroundColor(ResUtils.getColor(this.this$0.getActivity(), "wallet_base_background1_color_7f"));
            } else {
                this.this$0.topBackgroundView.setBackgroundColor(LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenActionBarColor);
            }
            // The top hint text takes the custom title color when one is set, and the theme text
            // color otherwise.
            if (LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenTitleColor != 0) {
                LightappBrowseActivity.getTopHintView(this.this$0).setTextColor(LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenTitleColor);
            } else {
                LightappBrowseActivity.getTopHintView(this.this$0).setTextColor(ResUtils.getColor(this.this$0.getActivity(), "wallet_base_font_text4Color"));
            }
        }
    }

    /**
     * A custom title color is pushed to the bar's full-screen text; with none, the bar's own reset
     * restores its default text color.
     */
    private void updateFullScreenTextColor() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, this) == null) {
            if (LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenTitleColor != 0) {
                LightappBrowseActivity.getTitleBar(this.this$0).setFullScreenTextColor(LightappBrowseActivity.getFullScreenConfig(this.this$0).fullScreenTitleColor);
            } else {
                LightappBrowseActivity.getTitleBar(this.this$0).resetFullScreenTextColor();
            }
        }
    }

    /**
     * hideTitle makes the title text fully transparent with alpha 0. Otherwise alpha 255 makes it
     * fully visible, which undoes an earlier hide.
     */
    private void updateTitleAlpha() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, this) == null) {
            if (this.val$hideTitle) {
                LightappBrowseActivity.getTitleBar(this.this$0).setTitleTextColorAlpha(0);
                return;
            }
            LightappBrowseActivity.getTitleBar(this.this$0).setTitleTextColorAlpha(255);
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Must run first, because each update call below reads the full-screen config written
            // here rather than the captured fields.
            applyFullScreenStyle();
            LightappBrowseActivity.getTitleBar(this.this$0).setIconFlag(this.val$isIconWhite);
            if (LightappBrowseActivity.getPullDownView(this.this$0) != null) {
                // Pull-down support is set to the inverse of canReload, and only when the activity
                // has a pull-down view.
                LightappBrowseActivity.getPullDownView(this.this$0).setSupportPullDown(!this.val$canReload);
            }
            updateActionBarColor();
            updateFullScreenTextColor();
            updateTitleAlpha();
            updateBackgroundAndTextColor();
        }
    }
}
