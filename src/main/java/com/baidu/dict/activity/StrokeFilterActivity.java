/*
 * Lists every dictionary character with a given stroke count, grouped under its radical, in a list
 * with pinned section headers. onCreate inflates the layout, binds views and applies text styling.
 * initData then reads the stroke count from the intent, and initChineseCharacterData queries the
 * word table into a radical-sorted map plus the ordered list of radical names. initView sets the
 * labels and attaches the adapter built from that map. Tapping the filter value opens a popup of
 * radical names; choosing one scrolls to that radical's section through mOnRadicalNameListener,
 * and showing or hiding the popup toggles the selected state. Counts of 35 or more form one
 * open-ended group.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.StrokeFilterResultListViewAdapter;
import com.baidu.dict.dao.DaoSession;
import com.baidu.dict.dao.DictDaoMaster;
import com.baidu.dict.dao.TblDataWord;
import com.baidu.dict.dao.TblDataWordDao;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.dict.widget.StrokeFilterStrokeCountPopupWindow;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>
 * 说明 按笔画搜索
 * <p/>
 */
public class StrokeFilterActivity extends BaseActivity {
    public transient FieldHolder $fh;
    @BindView(R.id.lv_filter_result)
    public PinnedSectionListView mFilterResultView;
    public static Interceptable $ic;
    /**
     * Keys of mChineseCharacterMap in the map's sorted order, so a popup index maps to the same
     * radical as a section. Built at the end of initChineseCharacterData.
     */
    public List<String> mRadicalNameList = null;
    /**
     * Read from the intent, defaulting to 0. Values of 35 or more mean "this many strokes or
     * more".
     */
    public int mStrokeCount;
    @BindView(R.id.layout_filter_value)
    public View mFilterValueLayoutView;
    @BindView(R.id.tv_filter_value)
    public TextView mFilterValueView;
    public StrokeFilterResultListViewAdapter mFilterResultListViewAdapter;
    @BindView(R.id.layout_nav_back)
    public View mNavBackView;
    @BindView(R.id.tv_nav_title)
    public TextView mNavTitleView;
    @BindView(R.id.tv_filter_name)
    public TextView mFilterNameView;
    /**
     * Handed to the popup in selectStrokeCount; it converts a chosen radical index into a list
     * scroll and mirrors the popup's visibility onto the filter views.
     */
    public StrokeFilterStrokeCountPopupWindow.OnRadicalNameListener mOnRadicalNameListener =
            new StrokeFilterStrokeCountPopupWindow.OnRadicalNameListener() {
        public transient FieldHolder $fh;
        public static Interceptable $ic;

        {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                (context.initArgs = new Object[1])[0] = StrokeFilterActivity.this;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                }
            }
        }

        @Override
        public void onSelectRadicalName(int position) {

            Interceptable interceptable = $ic;
            if (interceptable != null && interceptable.invokeI(1048576, this, position) != null) {
                return;
            }
            // position indexes mRadicalNameList, the list given to the popup; an index outside it
            // throws.
            String radicalName = mRadicalNameList.get(position);
            // The adapter maps the radical to its header's row in the list, and setSelection
            // scrolls to that row.
            int sectionPosition = mFilterResultListViewAdapter.getSectionViewPosition(radicalName);
            mFilterResultView.setSelection(sectionPosition);
        }

        @Override
        public void onShow(Boolean isShow) {

            Interceptable interceptable = $ic;
            if (interceptable != null && interceptable.invokeL(1048577, this, isShow) != null) {
                return;
            }
            // isShow is unboxed here, so a null value would throw. The layout and the value text
            // both follow the popup's visibility.
            mFilterValueLayoutView.setSelected(isShow);
            if (isShow) {
                mFilterValueView.setSelected(true);
            } else {
                mFilterValueView.setSelected(false);
            }
        }
    };
    /**
     * Radical name to its characters, kept in query order within each radical. Null until
     * initChineseCharacterData creates it.
     */
    public Map<String, List<ChineseWord>> mChineseCharacterMap = null;

    public StrokeFilterActivity() {

        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048577, this, savedInstanceState) != null) {
            return;
        }
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        // Order matters: ButterKnife.bind must follow setContentView so the ids exist. initData
        // must precede initView, which attaches the adapter that initData creates.
        setContentView(R.layout.activity_stroke_filter);
        ButterKnife.bind(this);
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        viewConfig(rootView);
        initData();
        initView();
    }

    private void initData() {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(65540, this) != null) {
            return;
        }
        Intent intent = getIntent();
        // Without the extra the count is 0, so the query asks for words with exactly 0 strokes.
        mStrokeCount = intent.getIntExtra("intent_extra_stroke_count", 0);
        initChineseCharacterData();
        mFilterResultListViewAdapter = new StrokeFilterResultListViewAdapter(this);
        // The adapter receives the map itself, already filled by the call above.
        mFilterResultListViewAdapter.setData(mChineseCharacterMap);
    }

    private void initChineseCharacterData() {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(65539, this) != null) {
            return;
        }
        // Created only once; the TreeMap keeps radical keys sorted, which fixes the section order
        // and the popup order.
        if (mChineseCharacterMap == null) {
            mChineseCharacterMap = new TreeMap<>(new Comparator<String>() {
                public transient FieldHolder $fh;
                public static Interceptable $ic;

                {
                    Interceptable interceptable = $ic;
                    if (interceptable != null) {
                        InitContext context = TitanRuntime.newInitContext();
                        (context.initArgs = new Object[1])[0] = StrokeFilterActivity.this;
                        interceptable.invokeUnInit(65536, context);
                        int flag = context.flag;
                        if ((flag & 1) != 0) {
                            int i = flag & 2;
                            context.thisArg = this;
                            interceptable.invokeInitBody(65536, context);
                        }
                    }
                }

                @Override
                public int compare(String s1, String s2) {

                    InterceptResult invokeCommon;
                    Interceptable interceptable = $ic;
                    if (interceptable != null && (invokeCommon = interceptable.invokeLL(1048577, this, s1, s2)) != null) {
                        return invokeCommon.intValue;
                    }
                    // Plain String.compareTo orders radicals by UTF-16 code values, character by
                    // character, not by pinyin or stroke count.
                    return s1.compareTo(s2);
                }
            });
        }
        // Db操作
        DaoSession daoSession = DictDaoMaster.getDefaultDaoSession(this);
        // With no session the map stays empty, so the list and the popup show no radicals.
        if (null != daoSession) {
            QueryBuilder<TblDataWord> queryBuilder = daoSession.getTblDataWordDao().queryBuilder();
            // Below 35 the match is exact, so 12 selects only 12-stroke words. At 35 or more it is
            // open-ended, so 35 selects words with 35, 36 or more strokes.
            if (mStrokeCount < 35) {
                queryBuilder.where(TblDataWordDao.Properties.StrokeCount.eq(mStrokeCount));
            } else {
                queryBuilder.where(TblDataWordDao.Properties.StrokeCount.ge(mStrokeCount));
            }
            List<TblDataWord> wordList = queryBuilder.list();

            for (TblDataWord word : wordList) {
                ChineseWord wordInfo = new ChineseWord();
                // The definition field is parsed into the ChineseWord before the name is set.
                wordInfo.paraseDefinitionField(word.getDefinition());
                wordInfo.mName = word.getName();
                String radicalName = word.getRadicals();

                // Words without a radical are dropped and never appear in any section.
                if (radicalName == null) {
                    continue;
                }
                // Groups by radical: the first word for a radical creates its list, and later ones
                // append to it in query order.
                if (mChineseCharacterMap.containsKey(radicalName)) {
                    mChineseCharacterMap.get(radicalName).add(wordInfo);
                } else {
                    List<ChineseWord> radicalWords = new ArrayList<>();
                    radicalWords.add(wordInfo);
                    mChineseCharacterMap.put(radicalName, radicalWords);
                }
            }
        }
        // A fresh copy of the keys, taken after the loop so it holds every radical found, in
        // sorted order.
        mRadicalNameList = new ArrayList<>(mChineseCharacterMap.keySet());
    }

    @OnClick(R.id.layout_nav_back)
    public void onBack() {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        finish();
    }

    private void initView() {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(65542, this) != null) {
            return;
        }
        mNavTitleView.setText(R.string.search_by_stroke);
        // The label matches the query branch: the count followed by the short stroke unit below
        // 35, otherwise the "more" text.
        if (mStrokeCount < 35) {
            mFilterNameView.setText(String.valueOf(mStrokeCount) + getResources().getString(R.string.chinese_stroke_short));
        } else {
            mFilterNameView.setText(getResources().getString(R.string.chinese_more));
        }
        // Its body does nothing unless the hook is set.
        initOnItemClickListener();
        mFilterResultView.setAdapter(mFilterResultListViewAdapter);
    }

    @OnClick(R.id.layout_filter_value)
    public void selectStrokeCount() {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        getApplicationContext().getResources().getDisplayMetrics();
        // The filter layout's current width, taken at click time when the layout has already been
        // measured, sets the popup width.
        int width = mFilterValueLayoutView.getWidth();
        StrokeFilterStrokeCountPopupWindow popupWindow =
                new StrokeFilterStrokeCountPopupWindow(this, width,
                        mOnRadicalNameListener, mRadicalNameList);
        // The popup is anchored to the filter layout, and the same listener reports both selection
        // and visibility.
        popupWindow.showPopupWindow(mFilterValueLayoutView);
    }

    private void viewConfig(View rootView) {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65543, this, rootView) != null) {
            return;
        }
        // Applies sizes and colors by view id to the content root, after binding and before data
        // loads.
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_filter_name}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_filter_value}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_back}, "#17A554");
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_title, R.id.tv_filter_name}, "#333333");
    }

    /**
     * Has no behaviour of its own; only the hook can act here.
     */
    private void initOnItemClickListener() {

        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(65541, this) != null) {
            return;
        }
    }
}
