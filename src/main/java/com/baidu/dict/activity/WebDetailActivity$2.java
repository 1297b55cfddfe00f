/*
 * Response handler for the article detail request: onSuccess casts the model to FeedArticleV4 and
 * passes it to showArticle, which fills the activity's bottom bar from it. showArticle stores the
 * article as pageDetail, which WebDetailActivity$6 later changes when favoriting. It then creates
 * a fresh like model and wires observers to it, and pushes the like state into that model before
 * changeLikedStatus redraws it.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.dict.activity.feed.model.ArticleLikeModel;
import com.baidu.dict.network.model.FeedArticleV4;
import com.baidu.rp.lib.http2.ModelResponseHandler;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class WebDetailActivity$2 extends ModelResponseHandler {
    // Titan hotfix hook, set at runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity activity;

    public WebDetailActivity$2(WebDetailActivity activity, Class modelClass) {
        super(modelClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        showArticle((FeedArticleV4) response);
    }

    public void showArticle(FeedArticleV4 pageDetail) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, pageDetail);
            if (result != null) {
                return;
            }
        }

        super.onSuccess(pageDetail);
        // pageDetail is set before the bar becomes visible because the favorite handler in
        // WebDetailActivity$6 reads and changes its collectNum.
        this.activity.pageDetail = pageDetail;
        this.activity.likeModel = new ArticleLikeModel();
        this.activity.setObserver();
        this.activity.mShareBtn.setVisibility(View.GONE);
        this.activity.mBottomBarLayout.setVisibility(View.VISIBLE);
        // Any non-zero isCollect counts as favorited, while isLike below must equal exactly 1; for
        // example, isLike 2 reads as not liked.
        this.activity.mFavoriteTv.setSelected(pageDetail.isCollect != 0);
        this.activity.mFavoriteTv.setText(String.valueOf(pageDetail.collectNum));
        // hasEventId gates the share statistics event in WebDetailActivity$7, so that event is
        // only sent after detail data has arrived.
        this.activity.hasEventId = true;
        this.activity.likeModel.setLikeState(this.activity.mSid, pageDetail.isLike == 1, pageDetail.likeNum);
        this.activity.changeLikedStatus();
    }
}
