/*
 * Shows a drop-down popup with a grid of radical names and reports the chosen position to an
 * OnRadicalNameListener. The constructor inflates the layout, binds the grid through ButterKnife,
 * and sizes the window from the given width and list length. It then builds the grid adapter in
 * initData and attaches it with a click handler in initView. That order matters because initView
 * needs both the adapter and the bound grid. showPopupWindow toggles visibility, and showing and
 * dismissing are reported through onShow. Each method first lets the static $ic hook handle the
 * call.
 */
package com.baidu.dict.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.adapter.StrokeFilterPopWinRadicalNameGridViewAdapter;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import java.util.List;

public class StrokeFilterStrokeCountPopupWindow extends PopupWindow {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @BindView(R.id.gv_radical_name)
  public GridView mRadicalNameView;
  public Context mContext;
  /**
   * Capped height, used only when the list is long. It is 80% of the width, truncated: a width of
   * 1000 gives 800.
   */
  public int mWindowHeight;
  public StrokeFilterPopWinRadicalNameGridViewAdapter mStrokeFilterRadicalNameGridViewAdapter;
  /**
   * Must be non-null, because showPopupWindow, dismiss and the item click all call it without a
   * check.
   */
  public OnRadicalNameListener mOnRadicalNameListener;

  /**
   * onShow(true) follows the drop-down, onShow(false) comes from dismiss, and onSelectRadicalName
   * gets the tapped grid position.
   */
  public interface OnRadicalNameListener {
    void onShow(Boolean isShow);

    void onSelectRadicalName(int radicalNamePosition);
  }

  public StrokeFilterStrokeCountPopupWindow(
      Activity context,
      int width,
      OnRadicalNameListener listener,
      List<String> radicalNames) {
    super(context);
    this.mContext = context;
    this.mOnRadicalNameListener = listener;

    LayoutInflater mLayoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View view = mLayoutInflater.inflate(R.layout.popup_window_radical_name, null);
    this.setContentView(view);
    // Binding fills mRadicalNameView, which initView uses below.
    ButterKnife.bind(this, view);
    // 设置弹框的宽度为传过来的宽度
    this.setWidth(width);

    // mWindowHeight为最大高度
    mWindowHeight = (int) (width * 0.8);
    //  弹框高度
    this.setHeight(calcPopupWindowHeight(radicalNames));
    // 设置PopupWindow可获得焦点
    this.setFocusable(true);
    // 设置PopupWindow可触摸
    this.setOutsideTouchable(true);
    // 设置非PopupWindow区域可触摸
    this.setBackgroundDrawable(new BitmapDrawable());

    // initData must run before initView, which hands the adapter to the grid.
    initData(radicalNames);
    initView();
  }

  /**
   * More than 25 names, for example 26, gives the capped mWindowHeight; 25 or fewer gives
   * WRAP_CONTENT so the window fits the grid. A null list throws on size().
   */
  private int calcPopupWindowHeight(List<String> radicalNames) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeL =
                interceptable.invokeL(65538, this, radicalNames)) != null) {
      return invokeL.intValue;
    }
    //  超过25项时使用最大高度，否则使用自适应高度
    if (radicalNames.size() > 25) {
      return mWindowHeight;
    } else {
      return WindowManager.LayoutParams.WRAP_CONTENT;
    }
  }

  /**
   * 显示或关闭弹框
   *
   * @param v view
   */
  public void showPopupWindow(View v) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048577, this, v) == null) {
      // Calling this again while the popup is showing closes it, so repeated taps on the anchor
      // open and close it in turn.
      if (!this.isShowing()) {
        // 以下拉方式显示popupwindow
        this.showAsDropDown(v);
        mOnRadicalNameListener.onShow(true);
      } else {
        this.dismiss();
      }
    }
  }

  /**
   * 初始化数据
   *
   * @param radicalNames 部首名称列表
   */
  private void initData(List<String> radicalNames) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(65539, this, radicalNames) == null) {
      // The adapter gets the context of the inflated content view.
      mStrokeFilterRadicalNameGridViewAdapter =
          new StrokeFilterPopWinRadicalNameGridViewAdapter(
              this.getContentView().getContext(), radicalNames);
    }
  }

  private void initView() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(65541, this) == null) {
      mRadicalNameView.setAdapter(mStrokeFilterRadicalNameGridViewAdapter);
      initOnItemClickListener();
    }
  }

  private void initOnItemClickListener() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(65540, this) == null) {
      mRadicalNameView.setOnItemClickListener(
          new AdapterView.OnItemClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            // i is the tapped grid position and is passed unchanged to the listener.
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
              Interceptable interceptable2 = $ic;
              if (interceptable2 != null
                  && interceptable2.invokeCommon(
                          1048576, this, new Object[] {adapterView, view, i, Long.valueOf(l)})
                      != null) {
                return;
              }
              // The tap is reported to the statistics aspect before selection and dismissal.
              ViewClickAspect.aspectOf().onClickView(view);
              // Marks the tapped cell. dismiss then closes the popup, which also sends
              // onShow(false).
              view.setSelected(true);
              mOnRadicalNameListener.onSelectRadicalName(i);
              dismiss();
            }
          });
    }
  }

  /**
   * PopupWindow routes outside-touch closes through dismiss, so the listener hears onShow(false)
   * however the popup closes, unless the hook takes the call.
   */
  @Override
  public void dismiss() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      super.dismiss();
      mOnRadicalNameListener.onShow(false);
    }
  }
}
