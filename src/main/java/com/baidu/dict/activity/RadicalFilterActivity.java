/*
 * Lists every dictionary character that has the radical named in the launching intent. The
 * characters are grouped by how many strokes remain beyond the radical, in ascending order, and
 * shown in a pinned-section list. onCreate binds views, styles text, builds the grouped data and
 * then attaches the adapter, in that order. A popup over the stroke-count label offers the group
 * keys, and picking one scrolls the list to that group's section. The same sorted key list links
 * the popup's index to the map key.
 */
package com.baidu.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.RadicalFilterResultListViewAdapter;
import com.baidu.dict.dao.DaoSession;
import com.baidu.dict.dao.DictDaoMaster;
import com.baidu.dict.dao.TblDataWord;
import com.baidu.dict.dao.TblDataWordDao;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.dict.widget.RadicalFilterStrokeCountPopupWindow;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RadicalFilterActivity extends BaseActivity {
    public static Interceptable $ic;
    public static final String TAG = "RadicalFilterActivity";
    public transient FieldHolder $fh;
    @BindView(R.id.tv_filter_name)
    public TextView mFilterNameView;
    public RadicalFilterResultListViewAdapter mFilterResultListViewAdapter;
    @BindView(R.id.lv_filter_result)
    public PinnedSectionListView mFilterResultView;
    @BindView(R.id.layout_filter_value)
    public View mFilterValueLayoutView;
    @BindView(R.id.tv_filter_value)
    public TextView mFilterValueView;
    @BindView(R.id.layout_nav_back)
    public View mNavBackView;
    @BindView(R.id.tv_nav_title)
    public TextView mNavTitleView;
    public String mRadicalName;
    /**
     * Subtracted from each character's total stroke count to form its group key. It defaults to 0
     * when the extra is missing, and the keys are then plain total stroke counts.
     */
    public int mStrokeCount;
    /**
     * Sorted keys of mChineseCharacterMap. A popup index i maps to the i-th smallest key.
     */
    public List<Integer> mStrokeCountList = null;
    /**
     * Key is remaining strokes; each value holds characters in the order the query returned them.
     */
    public Map<Integer, List<ChineseWord>> mChineseCharacterMap = null;
    public RadicalFilterStrokeCountPopupWindow.OnStrokeCountListener mOnStrokeCountListener = new RadicalFilterStrokeCountPopupWindow.OnStrokeCountListener() {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        @Override // com.baidu.dict.widget.RadicalFilterStrokeCountPopupWindow.OnStrokeCountListener
        public void onSelectStrokeCount(int selectStrokeCount) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeI(1048576, this, selectStrokeCount) == null) {
                // Turns the popup index into a key, then into the adapter's section position. For
                // example, with keys [1, 3, 4] and index 1, key 3 is looked up and the list jumps
                // to that section.
                RadicalFilterActivity.this.mFilterResultView.setSelection(RadicalFilterActivity.this.mFilterResultListViewAdapter.getSectionViewPosition(RadicalFilterActivity.this.mStrokeCountList.get(selectStrokeCount)));
            }
        }

        @Override // com.baidu.dict.widget.RadicalFilterStrokeCountPopupWindow.OnStrokeCountListener
        public void onShow(Boolean isShow) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048577, this, isShow) == null) {
                // The layout and its label both take the popup's visibility as their selected
                // state, so selected-state styling shows while the popup is open.
                RadicalFilterActivity.this.mFilterValueLayoutView.setSelected(isShow.booleanValue());
                if (isShow.booleanValue()) {
                    RadicalFilterActivity.this.mFilterValueView.setSelected(true);
                } else {
                    RadicalFilterActivity.this.mFilterValueView.setSelected(false);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, savedInstanceState) == null) {
            // The source tracker is notified before super.onCreate runs.
            SourceTracker.aspectOf().onCreate(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_radical_filter);
            // Binding must come before initView, which uses the bound fields. initData must also
            // finish first, because initView hands the adapter it creates to the list.
            ButterKnife.bind(this);
            viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
            initData();
            initView();
        }
    }

    private void initData() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65540, this) == null) {
            // The radical name is both the database filter and the label text in initView.
            this.mRadicalName = getIntent().getStringExtra("intent_extra_radical_name");
            this.mStrokeCount = getIntent().getIntExtra("intent_extra_stroke_count", 0);
            initChineseCharacterData();
            this.mFilterResultListViewAdapter = new RadicalFilterResultListViewAdapter(this);
            this.mFilterResultListViewAdapter.setData(this.mChineseCharacterMap);
        }
    }

    private void initChineseCharacterData() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, this) == null) {
            // The map is built once and cleared on later calls, so rebuilding never appends
            // duplicate entries.
            if (this.mChineseCharacterMap == null) {
                this.mChineseCharacterMap = new TreeMap(new Comparator<Integer>() {
                    public static Interceptable $ic;
                    public transient FieldHolder $fh;

                    @Override
                    public int compare(Integer lhs, Integer rhs) {
                        Interceptable interceptable = $ic;
                        if (interceptable != null) {
                            InterceptResult invokeLL = interceptable.invokeLL(1048576, this, lhs, rhs);
                            if (invokeLL != null) {
                                return invokeLL.intValue;
                            }
                        }
                        // Orders keys ascending, so the group with the fewest remaining strokes
                        // comes first. Keys can be zero or negative when a character's total does
                        // not exceed mStrokeCount.
                        return lhs.intValue() - rhs.intValue();
                    }
                });
            } else {
                this.mChineseCharacterMap.clear();
            }
            DaoSession mDaoSession = DictDaoMaster.getDefaultDaoSession(this);
            // Without a session nothing is queried: the map and the key list end up empty, and the
            // list shows no rows.
            if (mDaoSession != null) {
                QueryBuilder<TblDataWord> queryBuilder = mDaoSession.getTblDataWordDao().queryBuilder();
                queryBuilder.where(TblDataWordDao.Properties.Radicals.eq(this.mRadicalName));
                for (TblDataWord chineseCharacter : queryBuilder.list()) {
                    ChineseWord word = new ChineseWord();
                    word.paraseDefinitionField(chineseCharacter.getDefinition());
                    word.mName = chineseCharacter.getName();
                    // Characters whose stroke count is zero or less are left out of every group.
                    if (chineseCharacter.getStrokeCount() > 0) {
                        // For example, a character with 9 strokes under a radical passed as 3
                        // strokes goes into group 6.
                        int mapKey = chineseCharacter.getStrokeCount() - this.mStrokeCount;
                        // The first character of a stroke group creates that group's list; later
                        // ones append to it.
                        if (this.mChineseCharacterMap.containsKey(Integer.valueOf(mapKey))) {
                            this.mChineseCharacterMap.get(Integer.valueOf(mapKey)).add(word);
                        } else {
                            List<ChineseWord> wordList = new ArrayList<>();
                            wordList.add(word);
                            this.mChineseCharacterMap.put(Integer.valueOf(mapKey), wordList);
                        }
                    }
                }
            }
            // The keys are copied only after the map is filled, taking the TreeMap's ascending
            // order.
            this.mStrokeCountList = new ArrayList(this.mChineseCharacterMap.keySet());
        }
    }

    private void initView() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65542, this) == null) {
            this.mNavTitleView.setText(R.string.search_by_radical);
            this.mFilterNameView.setText(this.mRadicalName);
            initOnItemClickListener();
            this.mFilterResultView.setAdapter(this.mFilterResultListViewAdapter);
        }
    }

    private void initOnItemClickListener() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65541, this) == null) {
        }
    }

    @OnClick({R.id.layout_nav_back})
    public void onBack() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            finish();
        }
    }

    @OnClick({R.id.layout_filter_value})
    public void selectStrokeCount() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            // A new popup is built on each tap. Its width matches the filter layout, and it gets
            // the same key list that onSelectStrokeCount indexes into.
            new RadicalFilterStrokeCountPopupWindow(this, this.mFilterValueLayoutView.getWidth(), this.mOnStrokeCountListener, this.mStrokeCountList).showPopupWindow(this.mFilterValueLayoutView);
        }
    }

    private void viewConfig(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65543, this, view) == null) {
            // Text sizes and colours are applied by id under the content view, so the ids must
            // exist in this layout.
            ViewConfig.setTextSize(view, new int[]{R.id.tv_filter_name}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextSize(view, new int[]{R.id.tv_nav_back, R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextSize(view, new int[]{R.id.tv_filter_value}, ViewConfig.TEXT_SIZE_T5);
            ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_back}, "#17A554");
            ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_title, R.id.tv_filter_name}, "#333333");
        }
    }
}
