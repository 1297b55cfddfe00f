/*
 * Resets and starts one entry's holder, choosing what to do by its mKey. A headerless holder is
 * first rewound: its perform count is taken from the view's click count, its state and fraction go
 * to 0, and its element is hidden. The switch then runs for every holder, headed or not. Keys 0
 * and 1 start the animator except for the sources na_feed_video_list and na_mini_detail_screen.
 * Key 2 resets mShowType, key 3 shows the element, and key 4 may trigger the eruption animation.
 * Any other key does nothing.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.baidu.searchbox.ui.animview.praise.PraiseEnvironment;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Map;

public class ComboPraiseView$6 implements ComboPraiseView.IAction<Map.Entry<Integer, ComboPraiseView.AnimHolder>> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ComboPraiseView this$0;

    public ComboPraiseView$6(ComboPraiseView this$0) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{this$0};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int skipFlag = flag & 2;
                context.thisArg = this;
                this.this$0 = this$0;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
    }

    @Override
    public int doAction(Map.Entry<Integer, ComboPraiseView.AnimHolder> entry) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, entry);
            if (invokeL != null) {
                return invokeL.intValue;
            }
        }
        ComboPraiseView.AnimHolder oneHolder = entry.getValue();
        if (oneHolder.mHeader == null) {
            // For example, an mClickCounts of 3 gives 2, and an mClickCounts of 0 gives -1.
            oneHolder.mPerformCounts = this.this$0.mClickCounts - 1;
            oneHolder.mState = 0;
            oneHolder.mCurrentFraction = 0.0f;
            oneHolder.mAnimatedElement.setVisibility(false);
        }
        switch (oneHolder.mKey) {
            case 0:
                // For the two listed sources, key 0 is not started.
                if (!TextUtils.equals(this.this$0.mPraiseSource, "na_feed_video_list") && !TextUtils.equals(this.this$0.mPraiseSource, "na_mini_detail_screen")) {
                    oneHolder.mAnimator.start();
                }
                break;
            case 1:
                if (TextUtils.equals(this.this$0.mPraiseSource, "na_feed_video_list") || TextUtils.equals(this.this$0.mPraiseSource, "na_mini_detail_screen")) {
                    // For those same sources, this returns early, skipping the interpolator,
                    // mShowType and the start. The result is 0 either way.
                    return 0;
                }
                // A new AccelerateDecelerateInterpolator is set on each call, before the animator
                // starts.
                oneHolder.mAnimatedElement.setInterpolator(new AccelerateDecelerateInterpolator());
                oneHolder.mShowType = 0;
                oneHolder.mAnimator.start();
                break;
            case 2:
                oneHolder.mShowType = 0;
                break;
            case 3:
                // This shows an element that the headerless reset above has just hidden.
                oneHolder.mAnimatedElement.setVisibility(true);
                break;
            case 4:
                // Eruption is triggered with true when mPraiseSource does not support the
                // first-praise animation or mFirstPraiseAnimEnabled is false. Otherwise only a
                // debug log line may be written.
                if (!PraiseEnvironment.isFirstPraiseAnimSupported(this.this$0.mPraiseSource) || !this.this$0.mFirstPraiseAnimEnabled) {
                    this.this$0.triggerEruptionAnimation(true);
                } else if (ComboPraiseView.DEBUG) {
                    Log.d("ComboPraiseView", "FirstPraiseAnim trigger");
                }
                break;
        }
        return 0;
    }
}
