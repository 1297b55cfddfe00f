/*
 * Response handler for a favorite toggle request. On success it flips the favorite button's
 * selected state, moves the article's collect count to match and refreshes the count text. It then
 * notifies FavoriteManager and shows the response's ret through ErrorUtils; on failure it shows a
 * fixed failure toast. It relies on pageDetail having been set by WebDetailActivity$2 before any
 * favorite request completes.
 */
package com.baidu.dict.activity;

import com.baidu.dict.model.favorite.FavoriteManager;
import com.baidu.dict.network.model.SubmitCollect;
import com.baidu.dict.utils.ErrorUtils;
import com.baidu.rp.lib.http2.ModelResponseHandler;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class WebDetailActivity$6 extends ModelResponseHandler {
    // Titan hotfix hook, set at runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity activity;

    public WebDetailActivity$6(WebDetailActivity activity, Class modelClass) {
        super(modelClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        onCollectSubmitted((SubmitCollect) response);
    }

    public void onCollectSubmitted(SubmitCollect response) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, response);
            if (result != null) {
                return;
            }
        }

        super.onSuccess(response);
        // The new state is the inverse of what the button currently shows, not a value read from
        // the response, so the count follows this local toggle.
        boolean isSelected = !this.activity.mFavoriteTv.isSelected();
        this.activity.mFavoriteTv.setSelected(isSelected);
        if (isSelected) {
            this.activity.pageDetail.collectNum++;
        } else if (this.activity.pageDetail.collectNum > 0) {
            this.activity.pageDetail.collectNum--;
        }

        this.activity.mFavoriteTv.setText(String.valueOf(this.activity.pageDetail.collectNum));
        FavoriteManager.getInstance().notifyChanged();
        ErrorUtils.showToast(this.activity, response.ret);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048577, this, error, content);
            if (result != null) {
                return;
            }
        }

        super.onFailure(error, content);
        ErrorUtils.showToast(this.activity, "收藏失败");
    }
}
