/*
 * Responds to the secure keyboard being shown or hidden by changing the bottom margin of the
 * activity's bottom layout. When shown, the margin is the stored base margin minus the reported
 * value i, but never below zero; when hidden, the base margin is restored. Each calculation starts
 * from getBottomMargin, so repeated show events do not shrink the margin any further.
 */
package com.baidu.wallet.paysdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.base.widget.SafeScrollView;
import com.quadalor.wallet.core.utils.LogUtil;

public class BindCardImplActivity$28 implements SafeScrollView.onKeyBoardStatusChangeListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;

    public BindCardImplActivity$28(BindCardImplActivity bindcardimplactivity) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = bindcardimplactivity;
            interceptable.invokeUnInit(65536, context);
            int initFlag = context.flag;
            if ((initFlag & 1) != 0) {
                int i = initFlag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = bindcardimplactivity;
    }

    @Override
    public void onKeyBoardStatusChange(boolean flag, int i)
    {
        Interceptable interceptable = $ic;
        // The boolean and the int are boxed into an array for invokeCommon; a non-null result
        // leaves the layout unchanged.
        if (interceptable == null || interceptable.invokeCommon(1048576, this, new Object[]{flag, i}) == null)
        {
            // Debug log of the new keyboard state, under the tag BindCardBaseActivity.
            LogUtil.d("BindCardBaseActivity", (new StringBuilder()).append("\u5B89\u5168\u952E\u76D8\u7684\u72B6\u6001").append(flag).toString());
            if (flag)
            {
                // Shrink the bottom margin by the keyboard height so the content stays visible
                android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)BindCardImplActivity.getBottomLayout(this.this$0).getLayoutParams();
                // Example: a base margin of 40 and an i of 300 gives -260, so the margin becomes
                // 0; a base of 400 with an i of 300 gives 100.
                if (BindCardImplActivity.getBottomMargin(this.this$0) - i < 0)
                {
                    layoutparams.bottomMargin = 0;
                } else
                {
                    layoutparams.bottomMargin = BindCardImplActivity.getBottomMargin(this.this$0) - i;
                }
                // The params object is changed in place, and setLayoutParams is still called so
                // the view asks for a new layout.
                BindCardImplActivity.getBottomLayout(this.this$0).setLayoutParams(layoutparams);
                // Only the show path invalidates the scroll content; the hide path returns right
                // after setting the params.
                BindCardImplActivity.getScrollContent(this.this$0).postInvalidate();
            } else
            {
                android.widget.LinearLayout.LayoutParams layoutparams1 = (android.widget.LinearLayout.LayoutParams)BindCardImplActivity.getBottomLayout(this.this$0).getLayoutParams();
                // Restoring the base value undoes any reduction from the show path, whatever i was
                // then.
                layoutparams1.bottomMargin = BindCardImplActivity.getBottomMargin(this.this$0);
                BindCardImplActivity.getBottomLayout(this.this$0).setLayoutParams(layoutparams1);
                return;
            }
        }
    }
}
