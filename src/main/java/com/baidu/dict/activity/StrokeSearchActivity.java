/*
 * Shows a grid of stroke counts. When a cell is tapped, it opens StrokeFilterActivity with that
 * count in the extra intent_extra_stroke_count. onCreate fixes the order of setup: inflate the
 * layout, bind views with ButterKnife, style the nav bar, create the adapter, then attach the
 * adapter and the item listener. Tapping the back view finishes the activity. Each method defers
 * to the static $ic interceptor when it is set and reports that it handled the call.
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
import com.baidu.dict.adapter.StrokeSearchStrokeCountGridViewAdapter;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class StrokeSearchActivity extends BaseActivity {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Created in initData; it must exist before initView hands it to the grid and before any item
   * click reads a count from it.
   */
  public StrokeSearchStrokeCountGridViewAdapter mStrokeCountGridViewAdapter;
  @BindView(R.id.layout_nav_back)
  public View mNavBackView;
  @BindView(R.id.gv_stroke_count)
  public GridView mStrokeCountView;
  @BindView(R.id.tv_nav_title)
  public TextView mNavTitleView;

  public StrokeSearchActivity() {
    Interceptable interceptable = $ic;
    // Own initialisation runs only when an interceptor is present and sets bit 1; otherwise
    // construction adds nothing beyond BaseActivity.
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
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
  public void onCreate(Bundle savedInstanceState) {
    Interceptable interceptable = $ic;
    // A non-null result from the interceptor means it handled onCreate, and none of the setup
    // below runs.
    if (interceptable == null || interceptable.invokeL(1048577, this, savedInstanceState) == null) {
      SourceTracker.aspectOf().onCreate(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_stroke_search);
      // Binding must follow setContentView because the @BindView ids are looked up in the layout
      // just inflated.
      ButterKnife.bind(this);
      // android.R.id.content holds the inflated layout, so viewConfig only styles views inside
      // this screen.
      this.viewConfig(this.getWindow().getDecorView().findViewById(android.R.id.content));
      // initData must run before initView, which passes the adapter to the grid; in the reverse
      // order setAdapter would receive null.
      this.initData();
      this.initView();
    }
  }

  private void initData() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(65538, this) == null) {
      this.mStrokeCountGridViewAdapter = new StrokeSearchStrokeCountGridViewAdapter(this);
    }
  }

  private void initView() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(65540, this) == null) {
      this.mNavTitleView.setText(R.string.search_by_stroke);
      this.mStrokeCountView.setAdapter(this.mStrokeCountGridViewAdapter);
      this.initOnItemClickListener();
    }
  }

  @OnClick({R.id.layout_nav_back})
  public void onBack() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      this.finish();
    }
  }

  private void initOnItemClickListener() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(65539, this) == null) {
      this.mStrokeCountView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Reports the tapped cell to ViewClickAspect before navigating.
          ViewClickAspect.aspectOf().onClickView(view);
          Intent intent = new Intent();
          intent.setClass(parent.getContext(), StrokeFilterActivity.class);
          // The adapter converts the grid position into a stroke count, so the position itself is
          // never sent as the count.
          intent.putExtra("intent_extra_stroke_count", Integer.valueOf(StrokeSearchActivity.this.mStrokeCountGridViewAdapter.getItemStrokeCount(position)));
          StrokeSearchActivity.this.startActivity(intent);
        }
      });
    }
  }

  private void viewConfig(View content) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(65541, this, content) == null) {
      // The back label and the title share text size TEXT_SIZE_T4 but receive separate colours in
      // the two calls below.
      ViewConfig.setTextSize(content, new int[]{R.id.tv_nav_back, R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
      ViewConfig.setTextColor(content, new int[]{R.id.tv_nav_back}, "#17A554");
      ViewConfig.setTextColor(content, new int[]{R.id.tv_nav_title}, "#333333");
    }
  }
}
