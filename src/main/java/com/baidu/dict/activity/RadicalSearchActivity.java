/*
 * Shows a screen for looking up radicals by stroke count. One grid picks a stroke count, the other
 * lists radicals for that count, and tapping a radical opens RadicalFilterActivity with its name
 * and stroke count. onCreate inflates the layout, binds views with ButterKnife, styles text,
 * builds both adapters and then wires them to the grids, so the adapters exist before initView
 * uses them. The selected cell is tracked by the stroke-count adapter, and the radical adapter is
 * given the chosen count as position plus one. Most methods skip their body when the static $ic
 * hook returns a non-null result.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.RadicalSearchRadicalNameGridViewAdapter;
import com.baidu.dict.adapter.RadicalSearchStrokeCountGridViewAdapter;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class RadicalSearchActivity extends BaseActivity {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class, which assigns
     * and clears these public fields directly.
     */
    @BindView(R.id.layout_nav_back)
    public View mNavBackView;
    @BindView(R.id.tv_nav_title)
    public TextView mNavTitleView;
    /**
     * Created in initData; supplies the radicals for the current stroke count and the name and
     * count of a tapped radical.
     */
    public RadicalSearchRadicalNameGridViewAdapter mRadicalNameGridViewAdapter;
    @BindView(R.id.gv_radical_name)
    public GridView mRadicalNameView;
    /**
     * Created in initData; records which stroke-count cell is selected.
     */
    public RadicalSearchStrokeCountGridViewAdapter mStrokeCountGridViewAdapter;
    @BindView(R.id.gv_stroke_count)
    public GridView mStrokeCountView;

    public RadicalSearchActivity() {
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
        if (interceptable == null || interceptable.invokeL(1048577, this, savedInstanceState) == null) {
            // The statistics tracker is told about the activity before the base class onCreate
            // runs.
            SourceTracker.aspectOf().onCreate(this);
            super.onCreate(savedInstanceState);
            // The layout must be set before ButterKnife.bind, which looks the bound ids up in the
            // window's views; binding first would fail on the required views.
            setContentView(R.layout.activity_radical_search);
            ButterKnife.bind(this);
            // Styling is applied under the content view, which holds the inflated layout, so every
            // id listed in viewConfig is searched there.
            viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
            // initData must come before initView, which hands these adapters to the grids and
            // calls into them.
            initData();
            initView();
        }
    }

    private void initData() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, this) == null) {
            this.mStrokeCountGridViewAdapter = new RadicalSearchStrokeCountGridViewAdapter(this);
            this.mRadicalNameGridViewAdapter = new RadicalSearchRadicalNameGridViewAdapter(this);
        }
    }

    private void initView() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65541, this) == null) {
            this.mNavTitleView.setText(R.string.search_by_radical);
            this.mStrokeCountView.setAdapter(this.mStrokeCountGridViewAdapter);
            this.mRadicalNameView.setAdapter(this.mRadicalNameGridViewAdapter);
            initOnItemClickListener();
            // Starts on the first stroke-count cell; position 0 stands for a count of 1, matching
            // the position + 1 mapping used on clicks.
            this.mStrokeCountGridViewAdapter.selectItem(0);
            this.mRadicalNameGridViewAdapter.setRadicalCount(1);
        }
    }

    /**
     * Reached through the debounced listener that the generated binding attaches to the back
     * layout; finish closes this screen.
     */
    @OnClick({R.id.layout_nav_back})
    public void onBack() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            finish();
        }
    }

    private void initOnItemClickListener() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65540, this) == null) {
            this.mStrokeCountView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public static Interceptable $ic;
                public transient FieldHolder $fh;

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Interceptable interceptable2 = $ic;
                    if (interceptable2 == null || interceptable2.invokeCommon(1048576, this, new Object[]{parent, view, position, id}) == null) {
                        ViewClickAspect.aspectOf().onClickView(view);
                        // Example: tapping the cell at position 4 marks it selected, records
                        // position 4 in the adapter, redraws the grid from that state, and asks
                        // the radical grid for radicals with 5 strokes.
                        view.setSelected(true);
                        RadicalSearchActivity.this.mStrokeCountGridViewAdapter.selectItem(position);
                        RadicalSearchActivity.this.mStrokeCountGridViewAdapter.notifyDataSetInvalidated();
                        RadicalSearchActivity.this.mRadicalNameGridViewAdapter.setRadicalCount(position + 1);
                    }
                }
            });
            this.mRadicalNameView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public static Interceptable $ic;
                public transient FieldHolder $fh;

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Interceptable interceptable2 = $ic;
                    if (interceptable2 == null || interceptable2.invokeCommon(1048576, this, new Object[]{parent, view, position, id}) == null) {
                        ViewClickAspect.aspectOf().onClickView(view);
                        // The explicit intent targets RadicalFilterActivity and carries the tapped
                        // radical's name and stroke count, both looked up in the radical adapter
                        // by position.
                        Intent intent = new Intent();
                        intent.setClass(parent.getContext(), RadicalFilterActivity.class);
                        intent.putExtra("intent_extra_radical_name", RadicalSearchActivity.this.mRadicalNameGridViewAdapter.getItemRadicalName(position));
                        intent.putExtra("intent_extra_stroke_count", RadicalSearchActivity.this.mRadicalNameGridViewAdapter.getItemRadicalCount(position));
                        RadicalSearchActivity.this.startActivity(intent);
                    }
                }
            });
        }
    }

    private void viewConfig(View decorView) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65542, this, decorView) == null) {
            // Each call applies one text size or color to every listed id found under decorView;
            // the back label and the title get separate colors.
            ViewConfig.setTextSize(decorView, new int[]{R.id.tv_select_radical}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextSize(decorView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextColor(decorView, new int[]{R.id.tv_nav_back}, "#17A554");
            ViewConfig.setTextColor(decorView, new int[]{R.id.tv_nav_title}, "#333333");
            ViewConfig.setTextColor(decorView, new int[]{R.id.tv_select_radical}, "#555555");
        }
    }
}
