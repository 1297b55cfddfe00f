/*
 * Shows a paged list of recommended words and terms, and opens the character or term detail page
 * when an item is tapped. onCreate binds the views; initView then wires the adapter, the footer
 * and the pull and scroll listeners; initData requests page 1 from EverydayRecommendationComponent
 * with this activity as the listener. Responses arrive in onSuccess and onFailure, which share
 * pageIndex, pageCount, isFirst and the bean list with the listeners in $1, $2 and $3 and switch
 * among the loading, list, empty and error views. Every method except the constructor first offers
 * its call to $ic and runs its own body only when none is set or the call returns null.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.EverydayRecommendationAdapter;
import com.baidu.dict.component.handler.EMsgType;
import com.baidu.dict.component.handler.IHandlerListener;
import com.baidu.dict.component.http.EverydayRecommendationComponent;
import com.baidu.dict.data.model.EverydayRecommendationBean;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日推荐页面
 */
@Deprecated
public class EverydayRecommendationActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener, IHandlerListener {
    // Titan hot-fix interceptor; when set, it may take over any method below
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;

    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;

    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    @BindView(R.id.pb_everyday_recommendation_loading)
    public ProgressBar pbEverydayRecommendationLoading;

    @BindView(R.id.lv_everyday_recommendation_list)
    public PullToRefreshListView lvEverydayRecommendationList;

    @BindView(R.id.everyday_recommendation_view_error_page)
    public View viewErrorPage;

    /**
     * This list is changed in place and followed by notifyDataSetChanged rather than being
     * reassigned, because the adapter was created with this instance.
     */
    public List<EverydayRecommendationBean.RetArray> everydayRecommendationBeans = new ArrayList<>();
    public EverydayRecommendationAdapter mEverydayRecommendationAdapter;

    /**
     * The 1-based page last requested. initData, $1 and $3 reset it to 1, and $2 increments it.
     */
    public int pageIndex = 1;
    /**
     * Total page count, taken from the first response that carries an extra. It stays 0 until
     * then, which keeps $2 from loading more.
     */
    public int pageCount;

    public TextView mFootViewTv;
    /**
     * Stays true until a response with a non-null extra has been processed. onFailure checks it to
     * decide whether a failure replaces the screen with the error page.
     */
    public boolean isFirst = true;

    public EverydayRecommendationActivity() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, savedInstanceState) == null) {
            SourceTracker.aspectOf().onCreate(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_everyday_recommendation);
            // Binding must come after setContentView and before initView, because initView uses
            // the @BindView fields.
            ButterKnife.bind(this);
            // Applies text sizes and colors to the navigation back and title views under the
            // content root.
            viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
            initView();
            initData();
        }
    }

    private void initView() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65544, this) == null) {
            // Starts in the loading state. The list is INVISIBLE rather than GONE, so it keeps its
            // layout until data arrives.
            pbEverydayRecommendationLoading.setVisibility(View.VISIBLE);
            viewErrorPage.setVisibility(View.GONE);
            lvEverydayRecommendationList.setVisibility(View.INVISIBLE);

            mEverydayRecommendationAdapter = new EverydayRecommendationAdapter(this, everydayRecommendationBeans);
            lvEverydayRecommendationList.setAdapter(mEverydayRecommendationAdapter);
            lvEverydayRecommendationList.setOnItemClickListener(this);
            lvEverydayRecommendationList.setPullToRefreshOverScrollEnabled(false);
            lvEverydayRecommendationList.setShowIndicator(false);
            // This guard stops a second footer being added if initView runs again.
            if (mFootViewTv == null) {
                mFootViewTv = new TextView(this);
                mFootViewTv.setTextColor(getResources().getColor(R.color.secondary_title));
                mFootViewTv.setText("无更多数据");
                mFootViewTv.setGravity(Gravity.CENTER);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
                mFootViewTv.setLayoutParams(layoutParams);
                mFootViewTv.setPadding(0, 0, 0, DisplayUtil.dip2px(5));
                // The footer goes on the inner ListView rather than the pull-to-refresh wrapper.
                // It stays hidden until $2 or onSuccess shows it.
                lvEverydayRecommendationList.getRefreshableView().addFooterView(mFootViewTv);
                mFootViewTv.setVisibility(View.GONE);
            }
            lvEverydayRecommendationList.setOnRefreshListener(new EverydayRecommendationActivity$1(this));
            lvEverydayRecommendationList.setOnLastItemVisibleListener(new EverydayRecommendationActivity$2(this));
        }
    }


    private void initData() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65543, this) == null) {
            pageIndex = 1;
            // The result comes back through this activity's onSuccess or onFailure.
            EverydayRecommendationComponent.getEverydayRecommendation(EverydayRecommendationActivity.this, pageIndex);
        }
    }

    @Override
    public void onResume() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048580, this) == null) {
            super.onResume();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeCommon(1048579, this, new Object[]{parent, view, position, id}) == null) {
            ViewClickAspect.aspectOf().onClickView(view);
            // Positions past the last loaded item return here, such as the footer row. With 10
            // items, any position above 9 is ignored.
            if (position > everydayRecommendationBeans.size() - 1) {
                return;
            }
            EverydayRecommendationBean.RetArray everydayRecommendationBean = everydayRecommendationBeans.get(position);
            if (everydayRecommendationBean != null) {
                String name;
                Intent intent = new Intent();
                name = everydayRecommendationBean.getName();
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                // A one-character name opens the character detail page under intent_chinese_word.
                // A longer name opens the term detail page under intent_chinese_term.
                if (name.length() == 1) {
                    intent.putExtra("intent_chinese_word", name);
                    intent.putExtra("from", "click");
                    intent.setClass(this, ChineseWordDetailActivity.class);
                } else {
                    intent.putExtra("intent_chinese_term", name);
                    intent.putExtra("from", "click");
                    intent.setClass(this, ChineseTermDetailActivity.class);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, 0);
            }
        }
    }


    /**
     * 更新UI
     *
     * @param data 服务端返回数据包
     * @param type 消息返回执行结果
     */
    @Override
    public void onSuccess(final Object data, EMsgType type) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048581, this, data, type) == null) {
            // 1 = GET_EVERYDAY_RECOMMENTATION_LIST_SUCCESS
            switch (EverydayRecommendationActivity$4.$SwitchMap$com$baidu$dict$component$handler$EMsgType[type.ordinal()]) {
                case 1:
                    EverydayRecommendationBean everydayRecommendationBean = (EverydayRecommendationBean) data;
                    List<EverydayRecommendationBean.RetArray> retArray = everydayRecommendationBean.getRetArray();
                    EverydayRecommendationBean.Extra extra = everydayRecommendationBean.getExtra();
                    // pageCount is read only from the first response that carries an extra; totals
                    // in later responses are ignored.
                    if (extra != null && isFirst) {
                        pageCount = extra.getTotalPage();
                        isFirst = false;
                    }
                    // Rows are shown only for pages within pageCount. Page 1, from initData, a
                    // refresh or a retry, replaces the list; later pages append. For example, with
                    // pageIndex 3 and pageCount 5 the rows are appended.
                    if (retArray != null && retArray.size() > 0 && pageIndex <= pageCount) {
                        if (pageIndex == 1) {
                            everydayRecommendationBeans.clear();
                        }
                        everydayRecommendationBeans.addAll(retArray);
                        mEverydayRecommendationAdapter.notifyDataSetChanged();
                        hasDataState();
                    }
                    // An empty first page shows the no-data view. An empty later page leaves the
                    // current list unchanged.
                    if (retArray == null || retArray.size() == 0) {
                        if (pageIndex == 1) {
                            showNoData();
                        }
                    }
                    // This check must follow hasDataState, which hides the footer; on the last
                    // page the footer is then shown again with the no-more text.
                    if (pageIndex >= pageCount) {
                        mFootViewTv.setText("无更多数据");
                        mFootViewTv.setVisibility(View.VISIBLE);
                    }
                    // Ends the pull-to-refresh indicator on every success path, whether or not
                    // rows were added.
                    lvEverydayRecommendationList.onRefreshComplete();
                    break;
            }
        }
    }

    /**
     * 更新UI
     *
     * @param data 错误信息
     * @param type 消息返回执行结果
     */
    @Override
    public void onFailure(final Object data, EMsgType type) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048578, this, data, type) == null) {
            // 2 = GET_EVERYDAY_RECOMMENTATION_LIST_FAILED
            switch (EverydayRecommendationActivity$4.$SwitchMap$com$baidu$dict$component$handler$EMsgType[type.ordinal()]) {
                case 2:
                    // The error page appears only before any response with an extra has arrived.
                    // Later failures from load-more or pull-to-refresh keep the current list and
                    // only stop the indicator.
                    if (isFirst) {
                        showFailed();
                    }
                    lvEverydayRecommendationList.onRefreshComplete();
                    break;
            }
        }
    }

    private void showFailed() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65545, this) == null) {
            mErrorInfoView.setText(com.baidu.dict.R.string.network_error);
            mErrorImageView.setBackgroundResource(com.baidu.dict.R.drawable.cry_face);
            mErrorProcessView.setVisibility(View.VISIBLE);
            mErrorProcessView.setText(com.baidu.dict.R.string.refresh);
            // A new retry listener is attached each time the error page is shown.
            mErrorProcessView.setOnClickListener(new EverydayRecommendationActivity$3(this));
            viewErrorPage.setVisibility(View.VISIBLE);
            pbEverydayRecommendationLoading.setVisibility(View.GONE); //隐藏等待动画
            lvEverydayRecommendationList.setVisibility(View.GONE);
        }
    }


    private void showNoData() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65546, this) == null) {
            mErrorInfoView.setText(com.baidu.dict.R.string.no_search_result);
            mErrorImageView.setBackgroundResource(com.baidu.dict.R.drawable.cry_face);
            // Unlike showFailed, this view hides the retry button, because reloading would return
            // the same empty result.
            mErrorProcessView.setVisibility(View.GONE);
            viewErrorPage.setVisibility(View.VISIBLE);
            pbEverydayRecommendationLoading.setVisibility(View.GONE); //隐藏等待动画
            lvEverydayRecommendationList.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.tv_nav_back})
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // Only the back button is bound to this handler, and it closes the page.
            if (view.getId() == com.baidu.dict.R.id.tv_nav_back) {
                finish();
            }
        }
    }

    private void hasDataState() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65542, this) == null) {
            mErrorProcessView.setVisibility(View.GONE);
            viewErrorPage.setVisibility(View.GONE); //隐藏失败界面
            pbEverydayRecommendationLoading.setVisibility(View.GONE); //隐藏等待动画
            // Hides the footer, so onSuccess must show the no-more footer after calling this
            // method.
            mFootViewTv.setVisibility(View.GONE);
            lvEverydayRecommendationList.setVisibility(View.VISIBLE);
        }
    }
    private void viewConfig(View decorView) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65547, this, decorView) == null) {
            ViewConfig.setTextSize(decorView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
            // The colors are passed as hex strings, one call for each view group.
            ViewConfig.setTextColor(decorView,new int[]{R.id.tv_nav_back},"#17A554");
            ViewConfig.setTextColor(decorView,new int[]{R.id.tv_nav_title},"#333333");
        }
    }
}
