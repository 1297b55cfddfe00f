/*
 * Sets the title bar's main title and subtitle on the UI thread and, when asked, shrinks the title
 * font so the text fits. With no network it shows the activity's default title. With an empty
 * requested title it falls back to the web view's own page title and clears the stored page title.
 * Otherwise it shows and stores the requested title. The auto branch then measures the title and
 * picks a font size between the two bounds from getTitleSizeRange.
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.apollon.utils.NetworkUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.utils.StringUtil;

public class LightappBrowseActivity$13 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * When true, run also fits the title's font size to the available width after the text has
     * been set.
     */
    public boolean val$auto;
    public String val$subtitle;
    public String val$title;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$13(LightappBrowseActivity lightappBrowseActivity, String str, String str2, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity, str, str2, Boolean.valueOf(z)};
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
        this.val$title = str;
        this.val$subtitle = str2;
        this.val$auto = z;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Nothing happens, auto sizing included, when the title bar has not been created yet.
            if (LightappBrowseActivity.getTitleBar(this.this$0) != null) {
                if (!NetworkUtils.isNetworkConnected(this.this$0.getActivity())) {
                    LightappBrowseActivity.getTitleBar(this.this$0).setTitle(LightappBrowseActivity.getDefaultTitle(this.this$0));
                    // An empty safe-tip text clears the subtitle line in each branch where no
                    // subtitle is wanted.
                    LightappBrowseActivity.getTitleBar(this.this$0).setTitleCenterSafeTipText("");
                } else if (TextUtils.isEmpty(this.val$title)) {
                    LightappBrowseActivity.getTitleBar(this.this$0).setTitle(this.this$0.mWebView.getTitle());
                    LightappBrowseActivity.setPageTitle(this.this$0, (String) null);
                    LightappBrowseActivity.getTitleBar(this.this$0).setTitleCenterSafeTipText("");
                } else {
                    String str = this.val$title;
                    LightappBrowseActivity.getTitleBar(this.this$0).setTitle(str);
                    LightappBrowseActivity.setPageTitle(this.this$0, str);
                    // A subtitle made only of whitespace trims to empty, and then
                    // setTitleCenterSafeTipText is not called, so any subtitle already shown stays
                    // in place.
                    if (TextUtils.isEmpty(this.val$subtitle)) {
                        LightappBrowseActivity.getTitleBar(this.this$0).setTitleCenterSafeTipText("");
                    } else {
                        String trim = this.val$subtitle.trim();
                        if (!TextUtils.isEmpty(trim)) {
                            LightappBrowseActivity.getTitleBar(this.this$0).setTitleCenterSafeTipText(trim);
                        }
                    }
                }
                // titleSizeRange[0] is the size tried first and titleSizeRange[1] is the fallback.
                // The title's width is measured at the first size and compared with the main title
                // view's width.
                if (this.val$auto) {
                    int[] titleSizeRange = LightappBrowseActivity.getTitleBar(this.this$0).getTitleSizeRange();
                    int i = titleSizeRange[0];
                    int i2 = titleSizeRange[1];
                    int mainTitleViewWidth = LightappBrowseActivity.getTitleBar(this.this$0).getMainTitleViewWidth();
                    float stringWidth = StringUtil.getStringWidth(LightappBrowseActivity.getTitleBar(this.this$0).getTitle(), (float) i);
                    LightappBrowseActivity.getTitleBar(this.this$0).setTitleEllipsize(TextUtils.TruncateAt.END);
                    if (stringWidth <= mainTitleViewWidth) {
                        LightappBrowseActivity.getTitleBar(this.this$0).setTitleSize(i);
                        return;
                    }
                    float f = mainTitleViewWidth;
                    float f2 = f / stringWidth;
                    float f3 = i;
                    // Example: with sizes 18 and 14, view width 200 and measured width 240, f2 =
                    // 0.833. Because 14/18 = 0.778 is not above that, the size becomes round(18 ×
                    // 0.833) = 15. A measured width of 300 gives f2 = 0.667, which is below 0.778,
                    // so the fallback 14 is used and the END ellipsis set above trims the text.
                    if (1.0f > f2 && ((float) i2) / f3 <= f2) {
                        LightappBrowseActivity.getTitleBar(this.this$0).setTitleSize(Math.round(f3 * f2));
                    } else {
                        LightappBrowseActivity.getTitleBar(this.this$0).setTitleSize(i2);
                    }
                }
            }
        }
    }
}
