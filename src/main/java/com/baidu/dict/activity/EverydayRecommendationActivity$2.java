/*
 * Loads the next page when the user scrolls to the end of the recommendation list, showing a
 * loading footer while the request runs. It reads and advances the activity's pageIndex and
 * compares it with pageCount, which onSuccess fills from the first response.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.dict.component.http.EverydayRecommendationComponent;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class EverydayRecommendationActivity$2 implements PullToRefreshBase.OnLastItemVisibleListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public EverydayRecommendationActivity outer;

    public EverydayRecommendationActivity$2(EverydayRecommendationActivity everydayRecommendationActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{everydayRecommendationActivity};
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.outer = everydayRecommendationActivity;
    }

    @Override // com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener
    public void onLastItemVisible() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Stops at the last known page. pageCount starts at 0, so nothing is fetched before
            // the first response sets it (pageIndex 1 >= pageCount 0).
            if (this.outer.pageIndex >= this.outer.pageCount) {
                return;
            }
            this.outer.mFootViewTv.setText("加载中...");
            this.outer.mFootViewTv.setVisibility(View.VISIBLE);
            // Advanced before the request so the component fetches the following page, e.g. page 2
            // of 5 becomes 3. Because pageIndex is no longer 1, onSuccess appends these rows
            // rather than clearing the list.
            this.outer.pageIndex++;
            EverydayRecommendationComponent.getEverydayRecommendation(this.outer, this.outer.pageIndex);
        }
    }
}
