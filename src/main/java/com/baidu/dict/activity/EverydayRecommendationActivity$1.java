/*
 * Handles a pull-to-refresh gesture on the recommendation list. It resets the activity's page
 * counter to the first page and asks EverydayRecommendationComponent to fetch that page again,
 * passing the activity, which implements IHandlerListener.
 */
package com.baidu.dict.activity;

import android.widget.ListView;

import com.baidu.dict.component.http.EverydayRecommendationComponent;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class EverydayRecommendationActivity$1 implements PullToRefreshBase.OnRefreshListener<ListView> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public EverydayRecommendationActivity outer;

    /**
     * When an interceptor is installed and sets bit 1 of the flag, it runs the constructor body
     * instead, and outer is not assigned here.
     */
    public EverydayRecommendationActivity$1(EverydayRecommendationActivity everydayRecommendationActivity) {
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

    @Override // com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        Interceptable interceptable = $ic;
        // The refresh runs only when no interceptor is set or the interceptor returns null for
        // this call.
        if (interceptable == null || interceptable.invokeL(1048576, this, pullToRefreshBase) == null) {
            // Resetting to 1 before the request matters because onSuccess clears the existing list
            // only when pageIndex is 1, so a refresh replaces the rows instead of appending
            // duplicates.
            this.outer.pageIndex = 1;
            EverydayRecommendationComponent.getEverydayRecommendation(this.outer, this.outer.pageIndex);
        }
    }
}
