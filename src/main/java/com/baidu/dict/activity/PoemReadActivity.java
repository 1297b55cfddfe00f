/*
 * Shows a paged list of poems for one textbook category and grade, with an audio play view handed
 * to the list adapter. The chosen filter is kept in Persist: select() writes a new choice and
 * reloads, while onResume reloads only when the stored category or grade differs from the current
 * fields. Online, pages are requested through ClassPoetryComponent, and the results come back to
 * onSuccess or onFailure, where pageIndex, pageCount and isFirst decide whether to replace or
 * append and what the footer shows. Offline, the activity falls back to the downloaded poems from
 * PoemsUtil as one list with no paging. onCreate must build the adapter and footer before
 * onResume, which uses both.
 */
package com.baidu.dict.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.PoemReadAdapter;
import com.baidu.dict.component.handler.EMsgType;
import com.baidu.dict.component.handler.IHandlerListener;
import com.baidu.dict.component.http.ClassPoetryComponent;
import com.baidu.dict.data.model.ClassPoetryBean;
import com.baidu.dict.data.model.DownloadedPoetryBean;
import com.baidu.dict.data.model.PoemFilterBean;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.PoemsUtil;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.CateGradeFilterView;
import com.baidu.dict.widget.MediaVoicePlayView;
import com.baidu.kc.statistics.Logger;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.NetUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class PoemReadActivity extends BaseActivity implements IHandlerListener {
    /**
     * Backing list passed to the adapter. It is cleared and filled in place, never reassigned, and
     * each change is followed by notifyDataSetChanged.
     */
    public List<ClassPoetryBean.RetArray> poets = new ArrayList<>();

    /**
     * 1-based number of the last requested page. It is reset to 1 by refresh, retry and filter
     * change, raised before each load-more request, and lowered again when a later page fails.
     */
    public int pageIndex = 1;

    /**
     * Total page count, read only from the first response after a reset. Until then it is 0, so
     * the load-more listener returns early: pageIndex 1 >= 0.
     */
    public int pageCount;

    /**
     * True after a reset. The first successful response clears it after reading the totals. A
     * failure while it is still true shows the full error page instead of rolling back the page.
     */
    public boolean isFirst = true;

    /**
     * List footer created once in initData. It switches between a loading text and a no-more-data
     * text and is hidden whenever hasDataState runs.
     */
    public TextView mFootViewTv;

    public PoemReadAdapter mPoemReadAdapter;

    /**
     * Category key sent to the server; mCateZh is its display text, used in the title.
     */
    public String mCate = "";

    public String mCateZh = "";

    /**
     * Grade value sent to the server as a string; mGradeZh is its display text.
     */
    public int mGrade = 0;

    public String mGradeZh = "";

    /**
     * Image options built in initData and used only by descriptionBkgState. It is null before
     * initData runs.
     */
    public DisplayImageOptions options;

    /**
     * Whether the filter panel is open. It decides whether a titlebar click opens or closes the
     * panel, and which arrow icon is shown.
     */
    public boolean isShowFilter = false;

    @BindView(R.id.ll_class_poetry)
    public MediaVoicePlayView llClassPoetry;

    @BindView(R.id.tv_class_poetry_title)
    public TextView tvClassPoetryTitle;

    @BindView(R.id.tv_class_poetry_count)
    public TextView tvClassPoetryCount;

    @BindView(R.id.tv_class_poetry_description_cate)
    public TextView tvClassPoetryDescriptionCate;

    @BindView(R.id.lv_class_poetry_list)
    public PullToRefreshListView lvClassPoetryList;

    @BindView(R.id.ll_class_poetry_titlebar_filter)
    public LinearLayout llClassPoetryTitlebarFilter;

    @BindView(R.id.cgf_class_poetry_filter)
    public CateGradeFilterView cgfClassPoetryFilter;

    @BindView(R.id.pb_class_poetry_loading)
    public ProgressBar pbLoading;

    @BindView(R.id.class_poetry_view_error_page)
    public View viewErrorPage;

    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;

    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;

    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    @BindView(R.id.ll_class_poetry_description)
    public LinearLayout llClassPoetryDescription;

    @BindView(R.id.iv_listen_write_titlebar_arrow)
    public ImageView ivFilterArrow;

    @BindView(R.id.iv_class_poetry_bkg)
    public ImageView ivClassPoetryBkg;

    @BindView(R.id.tv_nav_back)
    public TextView tvClassPoetryBack;

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.resumePv();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_read);
        ButterKnife.bind(this);
        // Text sizes and colours are applied to the bound views right after ButterKnife binding,
        // and before initView and initData set up the list.
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads the filter last saved by select(). When it matches the fields already loaded,
        // nothing is reloaded, so returning from another screen keeps the list and scroll state.
        String cate = Persist.getString(Persist.Keys.KEY_FILTER_VERSION_KEY);
        String cateZh = Persist.getString(Persist.Keys.KEY_FILTER_VERSION_KEY_ZH);
        int grade = Persist.getInt(Persist.Keys.KEY_FILTER_GRADE_KEY);
        String gradeZh = Persist.getString(Persist.Keys.KEY_FILTER_GRADE_KEY_ZH);

        // 如果都一样，则不刷新数据
        if (cate.equals(mCate) && grade == mGrade) {
            return;
        }

        // Resets paging so that the next page-1 response replaces the list and reads the totals
        // again.
        mCate = cate;
        mCateZh = cateZh;
        mGrade = grade;
        mGradeZh = gradeZh;
        pageIndex = 1;
        isFirst = true;

        tvClassPoetryTitle.setText(mCateZh + mGradeZh);
        tvClassPoetryDescriptionCate.setText(mCateZh + mGradeZh);
        ivClassPoetryBkg.setImageResource(R.drawable.people_primary);
        // The request only starts the load; the list is filled later in onSuccess.
        if (NetUtil.isNetworkAvailable()) {
            ClassPoetryComponent.getClassPoetrys(PoemReadActivity.this, mCate, mGrade + "", "", pageIndex + "");
        } else {
            // Offline fallback: the downloaded poems replace the list whole. If none exist, the
            // no-data page is shown instead.
            DownloadedPoetryBean downloadedPoem = PoemsUtil.getDownloadedPoem();
            if (downloadedPoem == null || downloadedPoem.getRetArray() == null || downloadedPoem.getRetArray().size() <= 0) {
                showNoData();
                return;
            }
            hasDataState();
            this.poets.clear();
            this.poets.addAll(downloadedPoem.getRetArray());
            mPoemReadAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void finish() {
        super.finish();
        // Tears down the play view after the activity finishes. The back button reaches this path
        // through finish().
        llClassPoetry.onDestroy();
    }

    /**
     * 无数据状态
     */
    private void showNoData() {
        // Error page without a retry button, used when the first page is empty or there is no
        // offline data.
        mErrorInfoView.setText(R.string.no_search_result);
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorProcessView.setVisibility(View.GONE);

        viewErrorPage.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
        lvClassPoetryList.setVisibility(View.GONE);
        llClassPoetryDescription.setVisibility(View.GONE);
    }

    /**
     * 正常加载状态
     */
    private void hasDataState() {
        lvClassPoetryList.setVisibility(View.VISIBLE);
        // The footer is hidden here, so onSuccess must set it visible again afterwards when the
        // last page is reached.
        mFootViewTv.setVisibility(View.GONE);

        pbLoading.setVisibility(View.GONE);
        viewErrorPage.setVisibility(View.GONE);
        llClassPoetryDescription.setVisibility(View.VISIBLE);

    }

    /**
     * 网络错误及请求失败
     */
    private void showFailed() {
        llClassPoetryDescription.setVisibility(View.GONE);
        mErrorInfoView.setText(R.string.network_error);
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorProcessView.setVisibility(View.VISIBLE);
        mErrorProcessView.setText(R.string.refresh);
        // Retry restores the list and spinner and asks for page 1 again. isFirst is still true at
        // this point, because showFailed only runs while it is, so the next success reads the
        // totals.
        mErrorProcessView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llClassPoetryDescription.setVisibility(View.VISIBLE);
                lvClassPoetryList.setVisibility(View.VISIBLE);
                viewErrorPage.setVisibility(View.GONE);
                pbLoading.setVisibility(View.VISIBLE);
                pageIndex = 1;
                ClassPoetryComponent.getClassPoetrys(PoemReadActivity.this, mCate, mGrade + "", "", pageIndex + "");
            }
        });
        viewErrorPage.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
        lvClassPoetryList.setVisibility(View.GONE);
    }

    /**
     * 初始加载状态
     */
    private void initData() {
        // RGB_565 and power-of-two sampling reduce the memory used by the decoded background
        // image. Memory and disk caching avoid reloading the image when the same grade is chosen
        // again.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .build();

        pbLoading.setVisibility(View.VISIBLE);
        viewErrorPage.setVisibility(View.GONE);

        // The adapter gets the inner ListView and the shared poets list.
        mPoemReadAdapter = new PoemReadAdapter(this, lvClassPoetryList.getRefreshableView(), poets);
        lvClassPoetryList.setAdapter(mPoemReadAdapter);
        lvClassPoetryList.setPullToRefreshOverScrollEnabled(false);
        lvClassPoetryList.setShowIndicator(false);
        // Only pull-down refresh is enabled. Further pages are loaded by the last-item listener,
        // not by pulling up.
        lvClassPoetryList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // The guard keeps a second footer from being added if initData ever runs again.
        if (mFootViewTv == null) {
            mFootViewTv = new TextView(this);
            mFootViewTv.setTextColor(getResources().getColor(R.color.secondary_title));
            mFootViewTv.setText("无更多数据");
            mFootViewTv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            mFootViewTv.setLayoutParams(layoutParams);
            mFootViewTv.setPadding(0, 0, 0, DisplayUtil.dip2px(5));
            lvClassPoetryList.getRefreshableView().addFooterView(mFootViewTv);
            mFootViewTv.setVisibility(View.GONE);
        }

        // Pull-down reloads page 1 without resetting isFirst, so the totals are not read again.
        // The page-1 response clears poets before adding the new items. Offline, only the refresh
        // animation is ended.
        lvClassPoetryList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                if (NetUtil.isNetworkAvailable()) {
                    pageIndex = 1;
                    ClassPoetryComponent.getClassPoetrys(PoemReadActivity.this, mCate, mGrade + "", "", pageIndex + "");
                } else {
                    lvClassPoetryList.onRefreshComplete();
                }
            }
        });

        // Loads the next page when the list is scrolled to its end. For example, with pageIndex 2
        // and pageCount 3 it shows the loading footer and requests page 3. With pageIndex 3 it
        // returns. Offline it does nothing.
        lvClassPoetryList.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (NetUtil.isNetworkAvailable()) {
                    if (pageIndex >= pageCount) {
                        return;
                    }


                    mFootViewTv.setText("加载中...");
                    mFootViewTv.setVisibility(View.VISIBLE);
                    pageIndex++;
                    ClassPoetryComponent.getClassPoetrys(PoemReadActivity.this, mCate, mGrade + "", "", pageIndex + "");
                }
            }
        });

        // Links the adapter to the play view that finish() and select() tear down.
        mPoemReadAdapter.setPlayView(llClassPoetry);
    }

    /**
     * 设置列表分隔线及筛选监听
     */
    private void initView() {
        // Removing the divider lets the list items control their own spacing.
        lvClassPoetryList.getRefreshableView().setDivider(null);
        lvClassPoetryList.getRefreshableView().setDividerHeight(0);

        cgfClassPoetryFilter.setOnItemSelectListener(new CateGradeFilterView.OnItemSelectListener() {
            @Override
            public void onSelect(PoemFilterBean.RetArray retArray, PoemFilterBean.Item item) {
                // Closes the panel and resets the arrow before applying the choice, the same way
                // the titlebar click closes it.
                isShowFilter = false;
                cgfClassPoetryFilter.hide();
                ivFilterArrow.setImageResource(R.drawable.icon_down);
                select(retArray, item);
            }

            @Override
            public void onSelectNotebook(String source) {

            }

            @Override
            public void onSelectCate(String cate) {

            }
        });
    }

    /**
     * 设置数据
     */
    final void select(PoemFilterBean.RetArray cateItem, PoemFilterBean.Item gradeItem) {
        // Both the category and the grade are needed to build a request, so a partial choice is
        // ignored.
        if (cateItem == null || gradeItem == null) {
            return;
        }
        mCateZh = cateItem.getDisplayName();
        mCate = cateItem.getCate();
        mGradeZh = gradeItem.getDisplayName();
        mGrade = gradeItem.getValue();

        // Saving the choice makes the next onResume match the current fields, so it does not load
        // the same data a second time.
        Persist.set(Persist.Keys.KEY_FILTER_VERSION_KEY, mCate);
        Persist.set(Persist.Keys.KEY_FILTER_VERSION_KEY_ZH, mCateZh);
        Persist.set(Persist.Keys.KEY_FILTER_GRADE_KEY, mGrade);
        Persist.set(Persist.Keys.KEY_FILTER_GRADE_KEY_ZH, mGradeZh);
        tvClassPoetryTitle.setText(mCateZh + mGradeZh);
        tvClassPoetryDescriptionCate.setText(mCateZh + mGradeZh);

        // The background image comes from the chosen grade item.
        descriptionBkgState(cateItem, gradeItem);

        // Clears the old category's items and playback before loading, so they are not mixed with
        // the new results.
        mPoemReadAdapter.refresh();
        poets.clear();
        llClassPoetry.onDestroy();
        // Same paging reset as in onResume, so the first response replaces the list and reads its
        // totals.
        isFirst = true;
        pageIndex = 1;
        if (NetUtil.isNetworkAvailable()) {
            ClassPoetryComponent.getClassPoetrys(PoemReadActivity.this, mCate, mGrade + "", "", pageIndex + "");
        } else {
            DownloadedPoetryBean downloadedPoem = PoemsUtil.getDownloadedPoem();
            if (downloadedPoem == null || downloadedPoem.getRetArray() == null || downloadedPoem.getRetArray().size() <= 0) {
                showNoData();
                return;
            }
            // Offline, the count comes from the size of the local list, because no server totals
            // are available.
            tvClassPoetryCount.setText("共有" + downloadedPoem.getRetArray().size() + "篇古诗");
            hasDataState();
            // Pull-to-refresh is disabled for the offline list. onSuccess sets PULL_FROM_START
            // again after the next online load.
            lvClassPoetryList.setMode(PullToRefreshBase.Mode.DISABLED);
            this.poets.addAll(downloadedPoem.getRetArray());
            mPoemReadAdapter.notifyDataSetChanged();
        }
    }

    private void descriptionBkgState(PoemFilterBean.RetArray retArray, PoemFilterBean.Item item) {
        // The retArray argument is not used; only the grade item's image URL is loaded.
        String url = item.getImage();
        ImageLoader.getInstance().displayImage(url, ivClassPoetryBkg, options);
    }


    @OnClick({R.id.ll_class_poetry_titlebar_filter, R.id.tv_nav_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
            case R.id.ll_class_poetry_titlebar_filter:
                // Online, this only requests the filters, and the panel opens later in onSuccess.
                // Offline, it opens at once from the copy saved there. If no copy exists, nothing
                // opens.
                if (!isShowFilter) {
                    if (NetUtil.isNetworkAvailable()) {
                        ClassPoetryComponent.getPoemFilters(PoemReadActivity.this);
                    } else {
                        PoemFilterBean classPoemFilter = PoemsUtil.getClassPoemFilter();
                        if (classPoemFilter != null && classPoemFilter.getRetArrays() != null) {
                            isShowFilter = true;
                            cgfClassPoetryFilter.setWordCharacterFilter(classPoemFilter.getRetArrays());
                            cgfClassPoetryFilter.updateListView("poem");
                            ivFilterArrow.setImageResource(R.drawable.icon_up);
                        }
                    }

                    // The event is logged on every open attempt, whether or not the panel actually
                    // opens.
                    StatService.onEvent(this, "pra_select_grade", "2.5版本-有声诗词页-选择教材/年级");
                } else {
                    isShowFilter = false;
                    cgfClassPoetryFilter.hide();
                    ivFilterArrow.setImageResource(R.drawable.icon_down);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object bean, EMsgType type) {
        switch (type) {
            case GET_CLASS_POETRY_SUCCESS:
                ClassPoetryBean classPoetryBean = (ClassPoetryBean) bean;
                List<ClassPoetryBean.RetArray> retArrays = classPoetryBean.getRetArray();
                ClassPoetryBean.Extra extra = classPoetryBean.getExtra();
                // Totals are read only once per reset, so later pages and pull-down refreshes keep
                // the first pageCount and count text.
                if (extra != null && isFirst) {
                    pageCount = extra.getTotalPage();
                    tvClassPoetryCount.setText("共有" + extra.getEntityNum() + "篇古诗");
                    isFirst = false;
                }

                // A page is applied only when it is non-empty and within pageCount. Page 1
                // replaces the list, and later pages are appended. For example, page 2 of 3 adds
                // its items after those from page 1.
                if (retArrays != null && retArrays.size() > 0 && pageIndex <= pageCount) {
                    if (pageIndex == 1) {
                        poets.clear();
                    }
                    hasDataState();
                    this.poets.addAll(retArrays);
                    mPoemReadAdapter.notifyDataSetChanged();
                }
                // An empty page 1 means the filter has no poems. An empty later page leaves the
                // current list as it is.
                if (retArrays == null || retArrays.size() == 0) {
                    if (pageIndex == 1) {
                        showNoData();
                    }
                }

                // Shows the end footer once the last page is reached, including when pageCount is
                // 1.
                if (pageIndex >= pageCount) {
                    mFootViewTv.setText("无更多数据");
                    mFootViewTv.setVisibility(View.VISIBLE);
                }
                lvClassPoetryList.onRefreshComplete();
                // Restores pull-down refresh, which the offline branch of select() may have
                // disabled.
                lvClassPoetryList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                break;

            case GET_POEM_FILTER_SUCCESS:
                PoemFilterBean poemFilterBean = (PoemFilterBean) bean;
                if (poemFilterBean != null && poemFilterBean.getRetArrays() != null) {
                    isShowFilter = true;
                    // The filter is saved so the titlebar click can open the panel offline.
                    PoemsUtil.storeClassPoemFilter(poemFilterBean);
                    cgfClassPoetryFilter.setWordCharacterFilter(poemFilterBean.getRetArrays());
                    cgfClassPoetryFilter.updateListView("poem");
                    ivFilterArrow.setImageResource(R.drawable.icon_up);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object failure, EMsgType type) {
        switch (type) {
            case GET_CLASS_POETRY_FAILED:
                // A first-load failure replaces the screen with the retry page. A failed later
                // page is rolled back instead: if page 3 fails, pageIndex goes back to 2, and the
                // next scroll to the end asks for page 3 again. A failed page-1 refresh after the
                // first load keeps the current list.
                if (isFirst) {
                    showFailed();
                } else if (pageIndex > 1) {
                    pageIndex--;
                    mFootViewTv.setVisibility(View.GONE);
                }

                // Stops the refresh animation in every failure case, including pull-down on page
                // 1.
                lvClassPoetryList.onRefreshComplete();
                break;

            case GET_POEM_FILTER_FAILED:
                // The filter panel is left closed, and isShowFilter stays false, so the next click
                // tries again.
                Toast.makeText(PoemReadActivity.this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void viewConfig(View view) {
        // The title, count and back button get T4 text size; the category label in the description
        // block gets the same size.
        ViewConfig.setTextSize(view, new int[]{R.id.tv_nav_back, R.id.tv_class_poetry_title, R.id.tv_class_poetry_count}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_class_poetry_description_cate}, ViewConfig.TEXT_SIZE_T4);
        // The back button and title are shown in green; the description texts are white, drawn
        // over the background image.
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_back, R.id.tv_class_poetry_title}, "#17A554");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_class_poetry_description_cate, R.id.tv_class_poetry_count}, "#FFFFFF");
    }
}
