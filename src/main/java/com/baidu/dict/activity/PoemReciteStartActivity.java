/*
 * Lets the user choose which lines of a poem to recite before the recitation screen opens.
 * loadData fetches the poem by the intent's sid and fills two parallel lists: mPoemLineList holds
 * the title at index 0, dynasty and author at 1, and poem lines from 2 on, while mCheckedList
 * holds one flag per entry. Row listeners flip those flags, and setButtonStatus enables the ready
 * view while some line from index 2 on is checked. The ready tap passes the record-audio
 * permission before audioCheck sends the checked lines to PoemReciteCardActivity.
 */
package com.baidu.dict.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.PermissionUtils;

public class PoemReciteStartActivity extends BaseActivity {
  /**
   * The only message MyHandler acts on; loadData's success callback sends it after the lists are
   * filled.
   */
  public static final int MSG_LOAD_DATA = 1;
  public static final String TAG = "PoemReciteStartActivity";
  public static final String CENTER_ALIGN = "1";   // 居中对齐
  @BindView(R.id.lv_poem) public ListView mPoemListView;
  @BindView(R.id.tv_ready) public TextView mReadyTextView;
  @BindView(R.id.view_error_page) public View mErrorPageView;
  @BindView(R.id.tv_error_process) public TextView mErrorProcessView;
  @BindView(R.id.iv_error_image) public ImageView mErrorImageView;
  @BindView(R.id.tv_error_info) public TextView mErrorInfoView;
  @BindView(R.id.layout_ready) public View mReadyView;
  @BindView(R.id.layout_loading) public View mLoadingView;
  @BindView(R.id.tv_nav_title) public TextView mTitleView;

  public PoemLineListViewAdapter mAdapter;
  /**
   * The two lists stay the same length because every add to one is paired with an add to the
   * other, and the adapter reads both at the same position.
   */
  public ArrayList<String> mPoemLineList;
  public ArrayList<Boolean> mCheckedList;
  public Handler mHandler;
  public String mPoemSid;
  public String mPoemName;
  public String mPoemAuthor;
  /**
   * Passed on to PoemReciteCardActivity as poem_columbus; keeps CENTER_ALIGN unless the response
   * carries a columbus value.
   */
  public String mColumbus = CENTER_ALIGN;

  /**
   * Holds the activity only through a WeakReference, so a message still queued after the activity
   * is gone finds null and does nothing to its views.
   */
  private static class MyHandler extends Handler {
    public WeakReference<PoemReciteStartActivity> mActivity;

    public MyHandler(PoemReciteStartActivity activity) {
      mActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      PoemReciteStartActivity activity = mActivity.get();
      if (activity == null) {
        return;
      }

      switch (msg.what) {
        // Shows the list in place of the loading view and rebinds it from the lists the success
        // callback just filled.
        case MSG_LOAD_DATA:
          activity.mLoadingView.setVisibility(View.GONE);
          activity.mPoemListView.setVisibility(View.VISIBLE);
          activity.mAdapter.notifyDataSetChanged();
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    SourceTracker.aspectOf().onCreate(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_poem_recite_start);
    ButterKnife.bind(this);
    viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));

    // The adapter and handler must exist before initData, because loadData's callback adds to the
    // lists and posts to mHandler, and an empty sid calls showError at once.
    initAdapter();
    initHandler();
    initData();
    initView();
  }

  private void initData() {
    mPoemSid = getIntent().getStringExtra("poem_sid");
    loadData(); //从网络请求诗词数据
  }

  private void initView() {
    mTitleView.setText("背诵检查");
  }

  private void initAdapter() {
    mPoemLineList = new ArrayList<>();
    mCheckedList = new ArrayList<>();

    mAdapter = new PoemLineListViewAdapter(this);
    mPoemListView.setAdapter(mAdapter);
  }

  private void initHandler() {
    mHandler = new MyHandler(this);
  }

  private void loadData() {
    // Without a sid no request is made, and the error page shows instead.
    if (TextUtils.isEmpty(mPoemSid)) {
      showError();
      return;
    }

    mErrorPageView.setVisibility(View.GONE);
    mLoadingView.setVisibility(View.VISIBLE);

    HttpManager.userGetReciteInfo(this, mPoemSid, new HttpStringCallback() {
      @Override
      public void onSuccess(int statusCode, String response) {
        super.onSuccess(statusCode, response);
        L.d(response);
        // An empty body returns without changing the loading or error views.
        if (TextUtils.isEmpty(response)) {
          return;
        }

        try {
          JSONObject result = new JSONObject(response);
          // optInt reads a missing errno as 0, so only an explicit non-zero code counts as a
          // failure.
          if (result.optInt("errno") != 0) {
            showError();
            return;
          }

          JSONObject data = result.optJSONObject("data");
          if (null == data) {
            showError();
            return;
          }

          JSONArray retArray = data.optJSONArray("ret_array");
          if (retArray == null || retArray.length() <= 0) {
            showError();
            return;
          }

          // Only the first result is used. If it is missing or empty, the callback returns with no
          // view change.
          JSONObject retObj = retArray.optJSONObject(0);
          if (retObj == null || retObj.length() <= 0) {
            return;
          }

          //display_name
          // 古诗词标题
          JSONArray title = retObj.optJSONArray("display_name");
          // Starting from an empty string keeps the length check below working when display_name
          // is absent.
          mPoemName = "";
          if (title != null && title.length() > 0) {
            mPoemName = title.optString(0);
          }
          // 标题超过10个字时从第7个字后切换成两行
          if (mPoemName.length() > 10) {
            // Example: a 12-character title becomes its first 7 characters, a newline, then the
            // other 5. A title of 10 or fewer characters stays on one line.
            mPoemName = mPoemName.substring(0, 7) + "\n" + mPoemName.substring(7);
          }
          // Index 0 is the title row. Its flag also serves as the select-all state and starts
          // checked.
          mPoemLineList.add(mPoemName);
          mCheckedList.add(true);

          // 诗词作者朝代和作者
          JSONArray dynastyArray = retObj.optJSONArray("dynasty");
          String dynasty = "";
          if (dynastyArray != null && dynastyArray.length() > 0) {
            // Dynasty D and author A give the row text "D · A". Without an author the row stays
            // empty, even if a dynasty is present.
            dynasty = dynastyArray.optString(0) + " · ";
          }

          mPoemAuthor = "";
          JSONArray authorArray = retObj.optJSONArray("literature_author");
          if (authorArray != null && authorArray.length() > 0) {
            String literatureAuthor = authorArray.optString(0);
            if (literatureAuthor != null) {
              mPoemAuthor = dynasty + literatureAuthor;
            }
          }
          // Index 1 is added even when empty, so parsed poem lines start at index 2.
          mPoemLineList.add(mPoemAuthor);
          mCheckedList.add(true);

          // 获取columbus
          JSONArray colum = retObj.optJSONArray("columbus");
          if (colum != null && colum.length() > 0) {
            mColumbus = colum.optString(0);
          }

          // 每行诗句由字词和标点拼接而成
          JSONArray poemlines = retObj.optJSONArray("poemlines");
          // Each element of poemlines is an array of objects whose name and punc strings are
          // joined in order into one row. An empty or non-array element adds no row.
          if (poemlines != null && poemlines.length() > 0) {
            for (int i = 0; i < poemlines.length(); i++) {
              JSONArray poemlinesArray = poemlines.optJSONArray(i);
              if (poemlinesArray != null && poemlinesArray.length() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int j = 0; j < poemlinesArray.length(); j++) {
                  JSONObject index = poemlinesArray.optJSONObject(j);
                  if (index != null) {
                    String word = index.optString("name");
                    String punc = index.optString("punc");
                    if (word != null) {
                      // Turns the two-character sequence backslash-n into a real line break and
                      // removes the marker text.
                      word = word.replace("\\n", "\n").replace("（此段教材无）", "");
                    }
                    if (punc != null) {
                      punc = punc.replace("\\n", "\n");
                    }
                    sb.append(word);
                    sb.append(punc);
                  }
                }
                // Each added line starts checked, so the whole poem is selected by default.
                mPoemLineList.add(sb.toString().trim());
                mCheckedList.add(true);
              }
            }
          }

          // The views change in MyHandler.handleMessage, on the looper of the thread that created
          // the handler in onCreate.
          mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        } catch (JSONException e) {
          // A parse error is only printed; no error page is shown and the loading view stays.
          e.printStackTrace();
        }
      }

      @Override
      public void onFinish() {
        super.onFinish();
      }

      @Override
      public void onFailure(Throwable error, String msg) {
        super.onFailure(error, msg);
        showError();
      }
    });
  }

  /**
   * Runs from the refresh tap. It reloads and returns true when the network is available;
   * otherwise it shows the error page again and returns false.
   */
  public Boolean checkNetworkState() {
    if (NetUtil.isNetworkAvailable()) {
      mErrorPageView.setVisibility(View.GONE);
      loadData();
      mLoadingView.setVisibility(View.VISIBLE);
      return true;
    }
    showError();
    return false;
  }

  final void showError() {
    mErrorInfoView.setText(R.string.network_error);
    mErrorImageView.setBackgroundResource(R.drawable.cry_face);
    mErrorProcessView.setVisibility(View.VISIBLE);
    mErrorProcessView.setText(R.string.refresh);
    // Each call installs a new refresh listener that keeps this activity and leads back to
    // checkNetworkState.
    mErrorProcessView.setOnClickListener(new PoemReciteStartActivity$2(this));

    mErrorPageView.setVisibility(View.VISIBLE);
    mLoadingView.setVisibility(View.GONE);
  }

  /**
   * Non-static, so it reads the activity's mPoemLineList and mCheckedList directly. mContext is
   * the same activity, and the row listener casts it back to call setButtonStatus.
   */
  class PoemLineListViewAdapter extends BaseAdapter {
    public Activity mContext;

    public PoemLineListViewAdapter(Activity context) {
      mContext = context;
    }

    @Override
    public int getCount() {
      return mPoemLineList != null ? mPoemLineList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
      return mPoemLineList != null ? mPoemLineList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
      return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      if (convertView == null) {
        // A new row layout is inflated only when no recycled view is offered. Its holder is kept
        // in the tag, so later reuse skips the view lookups.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_poem_line, null);
        viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }

      viewHolder.mPoemLineView.setText(mPoemLineList.get(position));
      // The checker text is reset on every bind because a recycled view may come from row 0 and
      // still show its select-all label.
      viewHolder.mCheckerTextView.setText("  ");

      if (position == 0) { // 全部
        viewHolder.mCheckerTextView.setText("全部");
        viewHolder.mCheckerImageView.setVisibility(View.VISIBLE);
        ViewConfig.setTextSize(viewHolder.mCheckerTextView, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(viewHolder.mCheckerTextView, "#555555");
        ViewConfig.setTextSize(viewHolder.mPoemLineView, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextColor(viewHolder.mPoemLineView, "#333333");
        viewHolder.mPoemLineView.setGravity(Gravity.CENTER_HORIZONTAL);
      } else if (position == 1) { // 作者和朝代
        viewHolder.mCheckerTextView.setText("  ");
        viewHolder.mCheckerImageView.setVisibility(View.GONE);
        ViewConfig.setTextSize(viewHolder.mPoemLineView, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(viewHolder.mPoemLineView, "#555555");
      } else {
        viewHolder.mCheckerImageView.setVisibility(View.VISIBLE);
        ViewConfig.setTextSize(viewHolder.mPoemLineView, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(viewHolder.mPoemLineView, "#333333");
      }

      setChecker(viewHolder.mCheckerImageView, position);
      // A new listener is created on each bind so it carries this position; a recycled row gets
      // the listener for its current position.
      viewHolder.mRootView.setOnClickListener(new PoemReciteStartActivity$PoemLineListViewAdapter$1(this, position));

      return convertView;
    }

    /**
     * Flips flag 0 and copies the result to every entry, the author row included. Example: flags
     * [true, true, true, false] all become false.
     */
    final void onAllClicked() {
      StatService.onEvent(PoemReciteStartActivity.this, "prsa_select_all", "背诵检查-选择全部");
      Boolean isChecked = !mCheckedList.get(0);
      for (int i = 0; i < mCheckedList.size(); i++) {
        mCheckedList.set(i, isChecked);
      }
    }

    /**
     * Flips one entry, then sets flag 0 to that new value ANDed with every flag from index 2 on.
     * Example: flags [true, true, true, true] and a tap on position 3 give [false, true, true,
     * false].
     */
    final void onOtherClicked(int position) {
      Boolean isChecked = !mCheckedList.get(position);
      mCheckedList.set(position, isChecked);

      for (int i = 2; i < mCheckedList.size(); i++) {
        isChecked = isChecked & mCheckedList.get(i);
      }
      mCheckedList.set(0, isChecked);
    }

    class ViewHolder {
      @BindView(R.id.root_view) public View mRootView;
      @BindView(R.id.iv_checker) public ImageView mCheckerImageView;
      @BindView(R.id.tv_checker) public TextView mCheckerTextView;
      @BindView(R.id.tv_poem_line) public TextView mPoemLineView;

      public ViewHolder(View view) {
        ButterKnife.bind(this, view);
      }
    }

    private void setChecker(ImageView checkerImage, int position) {
      if (mCheckedList.get(position)) {
        checkerImage.setImageResource(R.drawable.ic_vocab_item_selected_small);
      } else {
        checkerImage.setImageResource(R.drawable.ic_vocab_item_normal_small);
      }
    }
  }

  /**
   * Scans from index 2 and stops at the first checked line, so the title and author flags never
   * enable the button. Example: [true, true, false, true] stops at index 3 with true; a poem with
   * no entries past index 1 leaves it false.
   */
  final void setButtonStatus() {
    Boolean isSelect = false;
    for (int i = 2; i < mCheckedList.size(); i++) {
      isSelect = mCheckedList.get(i);
      if (isSelect) {
        break;
      }
    }

    if (isSelect) { // 至少选择一个才能点击准备按钮
      mReadyView.setEnabled(true);
      ViewConfig.setTextColor(mReadyTextView, "#FFFFFF");
    } else {
      mReadyView.setEnabled(false);
      ViewConfig.setTextColor(mReadyTextView, "#999999");
    }
  }

  @OnClick(R.id.tv_nav_back) // 取消
  public void onCancelClick() {
    StatService.onEvent(this, "kPoemReciteStartCancel", "背诵检查-开始背诵-取消");
    finish();
  }

  @OnClick(R.id.layout_ready) // 开始背诵
  public void onReadyClick() {
    StatService.onEvent(this, "kPoemReciteStartReady", "背诵检查—开始背诵—开始");
    showAudioRationale();
  }

  private void showAudioRationale() {
    // When the permission is already held, the request goes straight to the PermissionsDispatcher
    // helper, which calls audioCheck. Otherwise a rationale dialog comes first, and only its
    // continue button makes the request.
    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.RECORD_AUDIO)) {
      PoemReciteStartActivityPermissionsDispatcher.audioCheckWithPermissionCheck(this);
    } else {
      AlertDialog dialog = new AlertDialog.Builder(this, R.style.PermissionDialog)
          .setTitle(R.string.permission_audioRecord_title)
          .setMessage(R.string.permission_audioRecord_msg)
          .setPositiveButton(R.string.continue_btn,
              (dialog1, which) -> PoemReciteStartActivityPermissionsDispatcher.audioCheckWithPermissionCheck(this))
          .setNegativeButton(R.string.button_deny, (dialog2, which) -> dialog2.dismiss())
          .setCancelable(false)
          .show();
      // getButton is called after show because the dialog's buttons exist only once it is shown.
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
  }

  @NeedsPermission(Manifest.permission.RECORD_AUDIO)
  public void audioCheck() {
    Intent intent = new Intent(this, PoemReciteCardActivity.class);
    intent.putExtra("poem_name", mPoemName);
    intent.putExtra("poem_author", mPoemAuthor);

    StringBuilder builder = new StringBuilder();
    // Builds the body from the checked lines at index 2 and beyond, each followed by a newline.
    // Example: lines L2, L3 and L4 with only L2 and L4 checked give "L2\nL4\n". Title and author
    // are sent separately whatever their flags are.
    for (int i = 2; i < mPoemLineList.size(); i++) {
      if (mCheckedList.get(i)) {
        builder.append(mPoemLineList.get(i)).append("\n");
      }
    }
    intent.putExtra("poem_body", builder.toString());
    intent.putExtra("poem_columbus", mColumbus);

    startActivity(intent);
  }

  // 用户拒绝授权提示
  @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
  public void onAudioDenied() {
    showSettingDialog();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Passing the result on lets the dispatcher call audioCheck on a grant or onAudioDenied on a
    // refusal.
    PoemReciteStartActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  private void viewConfig(View view) {
    ViewConfig.setTextSize(view, new int[]{R.id.tv_ready}, ViewConfig.TEXT_SIZE_T3);
    ViewConfig.setTextSize(view, new int[]{R.id.tv_nav_back, R.id.tv_nav_title, R.id.tv_poem_author}, ViewConfig.TEXT_SIZE_T4);
    ViewConfig.setTextSize(view, new int[]{R.id.tv_tip}, ViewConfig.TEXT_SIZE_T5);

    ViewConfig.setTextColor(view, new int[]{R.id.tv_ready}, "#FFFFFF");
    ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_title}, "#333333");
    ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_back}, "#17A554");
    ViewConfig.setTextColor(view, new int[]{R.id.tv_tip}, "#999999");
  }

  /**
   * The allow button opens the system app-details settings for this package, and the deny button
   * only closes the dialog. setCancelable(false) keeps the back key from dismissing it.
   */
  private void showSettingDialog() {
    new AlertDialog.Builder(this).setTitle("去设置")
        .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
          }
        })
        .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        }).setCancelable(false)
        .setMessage(R.string.permission_audioRecord_setting)
        .show();
  }
}
