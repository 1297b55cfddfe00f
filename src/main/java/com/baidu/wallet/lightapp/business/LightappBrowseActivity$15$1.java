/*
 * Restyles the title bar as the web view scrolls. The scroll offset is turned into a fraction of
 * the bar's height. While the offset is below the bar height the scrolled-in look is applied, and
 * once the offset reaches the bar height the theme look is restored. The activity's full-screen
 * config, written by the style runnable, decides which pieces change, so full-screen behavior
 * starts only after that config has been set.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.apollon.utils.ResUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.lightapp.base.LightappWebView;

public class LightappBrowseActivity$15$1 implements LightappWebView.OnScrollChangeListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBrowseActivity$15 this$1;

    public LightappBrowseActivity$15$1(LightappBrowseActivity$15 lightappBrowseActivity$15) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity$15};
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
        this.this$1 = lightappBrowseActivity$15;
    }

    @Override // com.baidu.wallet.lightapp.base.LightappWebView.OnScrollChangeListener
    public void onScrollChanged(int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048576, this, i) == null) {
            // Any scroll hides the title bar bubble before the styling below.
            LightappBrowseActivity.getTitleBar(this.this$1.this$0).hideBubble(true);
            if (LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).isFullScreen) {
                int height = LightappBrowseActivity.getTitleBar(this.this$1.this$0).getHeight();
                // f is the part of the bar height not yet scrolled past. With height 100 and
                // offset 40, f = 0.6. At an offset of 100 or more, f is 0 or negative and the
                // restore path below runs.
                float f = (float) (height - i) / height;
                if (f > 0.0f) {
                    if (LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).fullScreenTitleColor != 0) {
                        LightappBrowseActivity.getTitleBar(this.this$1.this$0).setFullScreenTextColor(LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).fullScreenTitleColor);
                    }
                    // f2 is the scrolled fraction, 0.4 in the example, so i2 = (int)(255 × 0.4) =
                    // 102.
                    float f2 = 1.0f - f;
                    int i2 = (int) (255.0f * f2);
                    if (LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).isHideTitle) {
                        // Inside this branch f is above 0, so f2 is below 1 and i2 stays under
                        // 255. A hidden title therefore keeps alpha 0 until the offset reaches the
                        // bar height.
                        if (i2 >= 255) {
                            LightappBrowseActivity.getTitleBar(this.this$1.this$0).setTitleTextColorAlpha(i2);
                        } else {
                            LightappBrowseActivity.getTitleBar(this.this$1.this$0).setTitleTextColorAlpha(0);
                        }
                    }
                    if (LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).isIconWhite) {
                        LightappBrowseActivity.getTitleBar(this.this$1.this$0).setIconFlag(true);
                    }
                    if (LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).fullScreenActionBarColor != -1) {
                        // getCurrentColor receives the scrolled fraction, the custom bar color and
                        // the theme bar color. With no custom color (-1) the background is left
                        // unchanged.
                        LightappBrowseActivity.getTitleBar(this.this$1.this$0).setTitlebgColor(LightappBrowseActivity.getCurrentColor(f2, LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).fullScreenActionBarColor, ResUtils.getColor(this.this$1.this$0.getActivity(), "wallet_extend_color_actionbar_bg")));
                        return;
                    }
                    return;
                }
                // At or past the bar height the full-screen styling is undone: the title is shown,
                // the white icons are dropped, and the theme background and text color are
                // restored.
                if (LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).isHideTitle) {
                    LightappBrowseActivity.getTitleBar(this.this$1.this$0).setTitleTextColorAlpha(255);
                }
                if (LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).isIconWhite) {
                    LightappBrowseActivity.getTitleBar(this.this$1.this$0).setIconFlag(false);
                }
                LightappBrowseActivity.getTitleBar(this.this$1.this$0).setTitlebgColor(ResUtils.getColor(this.this$1.this$0.getActivity(), "wallet_extend_color_actionbar_bg"));
                LightappBrowseActivity.getTitleBar(this.this$1.this$0).resetFullScreenTextColor();
            } else {
                // Without full screen only the hidden-title alpha is handled, using the same
                // fraction and thresholds as above.
                int height2 = LightappBrowseActivity.getTitleBar(this.this$1.this$0).getHeight();
                float f3 = (float) (height2 - i) / height2;
                if (f3 > 0.0f) {
                    int i3 = (int) ((1.0f - f3) * 255.0f);
                    if (LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).isHideTitle) {
                        if (i3 >= 255) {
                            LightappBrowseActivity.getTitleBar(this.this$1.this$0).setTitleTextColorAlpha(i3);
                        } else {
                            LightappBrowseActivity.getTitleBar(this.this$1.this$0).setTitleTextColorAlpha(0);
                        }
                    }
                } else if (LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).isHideTitle) {
                    LightappBrowseActivity.getTitleBar(this.this$1.this$0).setTitleTextColorAlpha(255);
                }
            }
        }
    }
}
