/*
 * A drop-down panel that filters by grade, author or dynasty, with one shared list for all three
 * tabs. After inflation it binds its views, builds list adapters from filter JSON cached in
 * Persist, and restores the last saved tab. If a network is available, it then fetches fresh
 * filter data, caches it and rebuilds the list. Tapping a tab swaps which adapter the list shows.
 * Tapping a row saves the chosen type and value to Persist and slides the panel away; show() and
 * hide() animate translationY and notify an optional listener.
 */
package com.baidu.dict.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.PoemAuthorListAdapter;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GradeFilterView extends LinearLayout {

  /**
   * Called from show() and hide() only when non-null.
   */
  public OnFilterShowListener onFilterShowListener;
  public ObjectAnimator objectAnimator;
  /**
   * The "data" object of the filter response, loaded once from the cache and then replaced by a
   * successful network result.
   */
  public JSONObject mFilterData;

  @BindView(R.id.filter_jiaocai_item)
  public TextView mJiaoCaiItem;
  @BindView(R.id.filter_author_item)
  public TextView mAuthorItem;
  @BindView(R.id.filter_chaodai_item)
  public TextView mChaoDiaoItem;
  @BindView(R.id.data_list_view)
  public ListView mDataListView;
  /**
   * Built by loadLocalData only while mFilterData is non-null; a null adapter makes its tab hide
   * the list.
   */
  public TextAdapter mGradeAdapter;
  public TextAdapter mDynastyAdapter;
  /**
   * Set by changeTypeSelector to the matched tab. Its tag picks the tab again after a refresh and
   * is saved as the filter type when a row is tapped.
   */
  public View currentSelectedView = null;

  @BindView(R.id.letter_filter_bar)
  public LetterBarView letterBar;
  public PropertyValuesHolder mTransShow;
  public PropertyValuesHolder mTransHide;
  /**
   * When null, selecting the author tab hides both the list and the letter bar.
   */
  public PoemAuthorListAdapter authorAdapter;
  public Context mContext;

  public interface OnFilterShowListener {

    void onShow();

    void onHide();
  }

  public GradeFilterView(Context context) {
    super(context);
    mContext = context;
  }

  public GradeFilterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
  }

  public GradeFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
  }

  @Override
  public void onFinishInflate() {
    // Binding must come before loadData, because changeTypeSelector reads the bound tab views.
    super.onFinishInflate();

    initView();
    loadData();
  }

  private void initView() {
    ButterKnife.bind(this);
  }

  private void loadData() {
    loadLocalData();
    // Restores the saved tab. A missing or empty value leaves all three tabs unselected and the
    // list unchanged.
    changeTypeSelector(null, Persist.getString(Persist.Keys.KEY_FILTER_TYPE));
    if (NetUtil.isNetworkAvailable()) {
      HttpManager.getPoemFilter(mContext, null, new HttpStringCallback() {
        @Override
        public void onSuccess(int statusCode, String content) {
          super.onSuccess(statusCode, content);
          L.d(content);
          // An empty body, a non-zero "errno" or a missing "data" object ends the callback, so the
          // cached data stays in use.
          if (TextUtils.isEmpty(content)) {
            return;
          }
          JSONObject root = null;
          try {
            root = new JSONObject(content);
            if (root.optInt("errno") != 0) {
              return;
            }
            JSONObject resultJson = root.optJSONObject("data");
            if (resultJson == null) { // null data
              return;
            }
            String updateTime = resultJson.optString("updatetime");
            Persist.set(Persist.Keys.KEY_LAST_FILTER_UPDATE_TIME, updateTime);
            // Assigned before loadLocalData runs, so that method skips re-reading the cache and
            // builds the adapters from the fresh data.
            mFilterData = resultJson;
            Persist.set(Persist.Keys.KEY_FILTER_DATA, mFilterData.toString());
            loadLocalData();
            // Keeps the tab the user is on. Without one it falls back to the literal "author",
            // which selects a tab only if it equals one of the tags.
            changeTypeSelector(null, (currentSelectedView != null)
                ? currentSelectedView.getTag().toString() : "author");
          } catch (JSONException e) {
            e.printStackTrace();
          }

        }

        @Override
        public void onFinish() {
          super.onFinish();
        }

        @Override
        public void onFailure(Throwable throwable, String content) {
          super.onFailure(throwable, content);
        }
      });
    }
  }

  /**
   * 加载本地数据
   */
  final void loadLocalData() {
    // The cache is parsed only while mFilterData is null, so data already set by the network wins.
    // A parse failure leaves mFilterData null, and the existing adapters stay as they were.
    if (!TextUtils.isEmpty(Persist.getString(Persist.Keys.KEY_FILTER_DATA))
        && mFilterData == null) {
      try {
        mFilterData = new JSONObject(Persist.getString(Persist.Keys.KEY_FILTER_DATA));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    if (mFilterData != null) {
      // optJSONArray gives null for a missing key, which TextAdapter treats as an empty list.
      mGradeAdapter = new TextAdapter(mFilterData.optJSONArray("grade"));
      mDynastyAdapter = new TextAdapter(mFilterData.optJSONArray("dynasty"));
    }

  }

  final void changeTypeSelector(View view, String nameTag) {
    // All three tabs are cleared first; each tag comparison below then re-selects the tab that
    // matches.
    mJiaoCaiItem.setSelected(false);
    mAuthorItem.setSelected(false);
    mChaoDiaoItem.setSelected(false);
    if (!TextUtils.isEmpty(nameTag)) {
      if (nameTag.equals(mJiaoCaiItem.getTag().toString())) {
        mJiaoCaiItem.setSelected(true);
        currentSelectedView = mJiaoCaiItem;
        if (mGradeAdapter != null) {
          mDataListView.setAdapter(mGradeAdapter);
          mDataListView.setVisibility(VISIBLE);
          // The list is shared between tabs, so it scrolls back to the top after each adapter
          // swap.
          mDataListView.setSelection(0);
          // The letter bar appears only for the author list.
          letterBar.setVisibility(View.GONE);
        } else {
          mDataListView.setVisibility(View.GONE);
        }
      }
      if (nameTag.equals(mAuthorItem.getTag().toString())) {
        mAuthorItem.setSelected(true);
        currentSelectedView = mAuthorItem;
        if (authorAdapter != null) {
          mDataListView.setAdapter(authorAdapter);
          mDataListView.setVisibility(VISIBLE);
          mDataListView.setSelection(0);
          letterBar.setVisibility(View.VISIBLE);
        } else {
          mDataListView.setVisibility(View.GONE);
          letterBar.setVisibility(View.GONE);
        }
      }
      if (nameTag.equals(mChaoDiaoItem.getTag().toString())) {
        mChaoDiaoItem.setSelected(true);
        currentSelectedView = mChaoDiaoItem;
        if (mDynastyAdapter != null) {
          mDataListView.setAdapter(mDynastyAdapter);
          mDataListView.setVisibility(VISIBLE);
          mDataListView.setSelection(0);
          letterBar.setVisibility(View.GONE);
        } else {
          mDataListView.setVisibility(View.GONE);
        }
      }
    }
  }

  @OnClick({R.id.filter_jiaocai_item,
      R.id.filter_chaodai_item,
      R.id.filter_author_item})
  public void onFilterItemCLick(View view) {
    // Tapping the tab already selected returns early: no stat event, and the list keeps its scroll
    // position.
    if (currentSelectedView != null && currentSelectedView == view) {
      return;
    }
    if (!TextUtils.isEmpty(view.getTag().toString())) {
      String nameTag = view.getTag().toString();
      if (nameTag.equals(mJiaoCaiItem.getTag().toString())) {
        StatService.onEvent(getContext(), "kGradeFilterViewGrade", "听写筛选-筛选教材");
      }
      if (nameTag.equals(mAuthorItem.getTag().toString())) {
        StatService.onEvent(getContext(), "kGradeFilterView", "听写筛选-筛选作者");
      }
      if (nameTag.equals(mChaoDiaoItem.getTag().toString())) {
        StatService.onEvent(getContext(), "kGradeFilterViewDynasty", "听写筛选-筛选朝代");
      }
    }
    changeTypeSelector(view, view.getTag().toString());
  }

  public void show() {
    // Slides in from above. It starts shifted up by the parent's full height, read at call time,
    // so the parent must already be laid out.
    mTransShow = PropertyValuesHolder.ofFloat("translationY", -((View) getParent()).getHeight(),
        0);
    objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, mTransShow);
    objectAnimator.setInterpolator(new AccelerateInterpolator(5));
    objectAnimator.setDuration(300).start();
    // Made visible right after starting, so the panel is drawn during the whole 300 ms slide.
    setVisibility(VISIBLE);
    if (onFilterShowListener != null) {
      onFilterShowListener.onShow();
    }
  }

  public void hide() {
    // The reverse of show(): it moves from 0 to minus the parent's height, decelerating.
    mTransHide = PropertyValuesHolder.ofFloat("translationY", 0,
        -((View) getParent()).getHeight());
    objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, mTransHide);
    objectAnimator.setInterpolator(new DecelerateInterpolator(5));
    objectAnimator.setDuration(300).start();
    // The listener is added after start(), but the end callback still arrives once the animation
    // finishes.
    objectAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // GONE is set only when the slide ends, so the panel stays visible while it moves out.
        setVisibility(GONE);
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    // onHide fires at once, before the slide-out finishes.
    if (onFilterShowListener != null) {
      onFilterShowListener.onHide();
    }
  }

  public OnFilterShowListener getOnFilterShowListener() {
    return onFilterShowListener;
  }

  public void setOnFilterShowListener(OnFilterShowListener onFilterShowListener) {
    this.onFilterShowListener = onFilterShowListener;
  }

  /**
   * Shows each element of a JSON array as a centred TextView. Tapping a row saves it as the active
   * filter.
   */
  class TextAdapter extends BaseAdapter {

    public JSONArray mData;

    public TextAdapter(JSONArray data) {
      mData = data;
    }

    @Override
    public int getCount() {
      // A null array counts as zero rows.
      return mData == null ? 0 : mData.length();
    }

    @Override
    public Object getItem(int position) {
      return mData == null ? null : mData.opt(position);
    }

    @Override
    public long getItemId(int position) {
      // Every row reports id 0.
      return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Captured by the click listener below, so each row saves the item it is currently showing.
      Object object = getItem(position);
      View view;
      // A new TextView is styled only when there is no recycled view; a recycled row is already
      // styled, so it only gets new text.
      if (convertView == null) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new AbsListView.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        // JSONObject items show their "display_name"; any other value shows its toString().
        if (object instanceof JSONObject) {
          textView.setText(((JSONObject) object).optString("display_name"));
        } else {
          textView.setText(object.toString());
        }
        textView.setBackgroundResource(R.drawable.bg_letterbar);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(0, DisplayUtil.dip2px(10), 0, DisplayUtil.dip2px(10));
        textView.setTextColor(getResources().getColor(R.color.main_text));
        view = textView;
      } else {
        if (object instanceof JSONObject) {
          JSONObject jsonObject = (JSONObject) object;
          ((TextView) convertView).setText(jsonObject.optString("display_name"));
        } else {
          ((TextView) convertView).setText(object.toString());
        }
        view = convertView;
      }
      // A fresh listener is set on every bind, so a recycled row never saves its previous item.
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (object instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            // Saves the current tab's tag as the type, and "display_name:value" as the value; for
            // example, a display name "A" with value "3" is stored as "A:3".
            Persist.set(Persist.Keys.KEY_FILTER_TYPE,
                currentSelectedView.getTag().toString());
            Persist.set(Persist.Keys.KEY_FILTER_TYPE_VALUE,
                jsonObject.optString("display_name") + ":"
                    + jsonObject.optString("value"));
          } else {
            Persist.set(Persist.Keys.KEY_FILTER_TYPE,
                currentSelectedView.getTag().toString());
            // Non-object items are saved as their plain string.
            Persist.set(Persist.Keys.KEY_FILTER_TYPE_VALUE, object.toString());
          }
          // The panel closes after the choice is saved.
          hide();
        }
      });
      return view;
    }
  }

  /**
   * A decaying sine that overshoots 1 and settles there.
   */
  public class MyInterpolator extends LinearInterpolator {

    /**
     * The oscillation period in input units. The factor/4 shift places the sine's trough at input
     * 0, so the output starts at 0.
     */
    public float factor = 0.15f;

    @Override
    public float getInterpolation(float input) {
      // Worked through: at input 0, 2^0 × sin(−π/2) + 1 = 0. At input 1, (1 − 0.0375)/0.15 ≈ 6.417
      // periods gives sin ≈ 0.5, times 2^−10 ≈ 0.001, so the result is about 1.0005.
      float result = (float) (Math.pow(2, -10 * input) * Math.sin(
          2 * Math.PI * (input - factor / 4) / factor) + 1);
      return result;
    }
  }

}
