/*
 * Runs the screen that creates a new vocabulary notebook. onCreate binds and styles the views,
 * creates mHandler and then fetches the existing notebooks. That callback fills mNotebookNameList
 * and posts MSG_LOAD_NOTEBOOKLIST, so the handler fills the title with the first unused default
 * name. Each edit of the title enables or disables the add button. Tapping add while online sends
 * the trimmed title to the server. On errno 0 it opens NotebookAddWordActivity with the returned
 * id, and any failure shows a failure toast.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.NotebookDataUtil;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.util.NetUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotebookNewActivity extends BaseActivity {
    /**
     * Message code that MyHandler answers by calling setNotebookName once the notebook list has
     * loaded.
     */
    public static final int MSG_LOAD_NOTEBOOKLIST = 1;

    /**
     * The loadNotebookList callback posts to this handler, so it must exist before initData runs.
     */
    public Handler mHandler;

    @BindView(R.id.layout_nav_back)
    public View mNavBackView;
    @BindView(R.id.et_nav_title)
    public EditText mNavTitleView;;
    @BindView(R.id.tv_add_word)
    public TextView mAddWordTextView;
    @BindView(R.id.add_word_layout)
    public View mAddWordView;

    /**
     * Holds the trimmed title when add is tapped, or the default name set by setNotebookName. The
     * toasts and the add-word intent read it.
     */
    public String mNotebookName = "";
    /**
     * Names of existing notebooks from loadNotebookList; setNotebookName checks candidate names
     * against it.
     */
    public ArrayList<String> mNotebookNameList = new ArrayList<String>();

    public static final String TAG = "NotebookNewActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notebook_new);
        ButterKnife.bind(this);
        viewConfig(this.getWindow().getDecorView().findViewById(android.R.id.content));
        // initHandler must come before initData, or a fast list response would post to a null
        // mHandler.
        initHandler();
        initData();
        initView();
    }

    private void initData() {
        loadNotebookList();
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    private void initView() {
        mNavTitleView.selectAll();
        mNavTitleView.setFocusable(true);
        mNavTitleView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText from setNotebookName, so the button
                // state always follows the title.
                setButtonStatus();
            }
        });
    }

    // go Back
    @OnClick(R.id.layout_nav_back)
    public void onBack() {
        StatService.onEvent(this, "kNotebookNewBack", "生词本-新建生词本-取消");
        finish();
    }

    @OnClick(R.id.add_word_layout)
    public void onAddNotebookClick() {
        // Trimming means a title of "  abc " is sent as "abc".
        mNotebookName = mNavTitleView.getText().toString().trim();
        // When offline, no request is made and only a toast is shown.
        if (NetUtil.isNetworkAvailable()) {
            addNotebook();
        } else {
            CommToastUtil.showToast(NotebookNewActivity.this, "网络错误，请检查!");
        }
        // The event is logged whether or not a request was sent.
        StatService.onEvent(this, "nna_add_word", "2.5版本-新建生词本页-添加字词");
    }

    // enable or disable the add button and set its colors
    final void setButtonStatus() {
        // A title of only spaces counts as empty, so the add button stays disabled.
        if (mNavTitleView.getText().toString().trim().isEmpty()) {
            mAddWordView.setEnabled(false);
            mAddWordView.setBackgroundResource(R.color.text_light_gray);
            ViewConfig.setTextColor(mAddWordTextView, "#FFFFFF");
        } else {
            mAddWordView.setEnabled(true);
            mAddWordView.setBackgroundResource(R.drawable.bg_rectangle_shape_green);
            ViewConfig.setTextColor(mAddWordTextView, "#17A554");
        }
    }

    // Add Notebook
    private void addNotebook() {
        HttpManager.userAddVocab(this, mNotebookName, new HttpJSONCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    // optInt returns 0 when "errno" is absent, so a response without it is treated
                    // as success.
                    int errNo = response.optInt("errno");
                    if (errNo == 0) {
                        showNewInfo(mNotebookName, errNo);
                        // addWords reads the new notebook's id from the first element of this
                        // array.
                        JSONArray mArray = response.optJSONArray("data");
                        addWords(mArray);
                    } else {
                        showNewInfo(mNotebookName, errNo);
                    }

                } catch(Exception e) {
                    // Any exception while handling the reply is reported as a failure, using -1.
                    showNewInfo(mNotebookName, -1);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // A transport failure is reported with -1, which showNewInfo treats like any other
                // nonzero code.
                showNewInfo(mNotebookName, -1);
            }
        });
    }
    // Load the names of the existing notebooks
    private void loadNotebookList() {
        HttpManager.userGetVocabInfo(this, new HttpJSONCallback() {

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    int errNo;
                    JSONArray mArray;
                    errNo = response.optInt("errno");
                    if (errNo != 0) {
                        // On a nonzero errno no message is posted, so the title is never filled.
                        showNewInfo(mNotebookName, errNo);
                        return;
                    }
                    JSONArray data = response.optJSONArray("data");
                    // Existing notebooks are read from index 1 of "data", one "name" from each
                    // object.
                    mArray = data.optJSONArray(1);
                    if (mArray != null) {
                        for (int i = 0; i < mArray.length(); i++) {
                            JSONObject mInfo = mArray.optJSONObject(i);
                            // Elements that are not JSON objects are skipped.
                            if (mInfo != null ) {
                                String notebook = mInfo.optString("name");
                                mNotebookNameList.add(notebook);
                            }
                        }
                    }
                    // Posting lets setNotebookName run on the handler's thread after the list is
                    // complete.
                    mHandler.sendEmptyMessage(MSG_LOAD_NOTEBOOKLIST);
                } catch (Exception e) {
                    // Errors here are only logged, and the title is left as it is.
                    e.printStackTrace();
                }

            }
            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                showNewInfo(mNotebookName, -1);
            }
        });
    }

    // Pre-fill the title with the first default name not yet used
    private void setNotebookName() {
        // Tries suffixes 1 to 100 in order. For example, if the names with suffixes 1 and 2 exist,
        // suffix 3 is picked. If all 100 are taken, the title is left unchanged.
        for (int i = 1; i <= 100; i++) {
            String name = "自定义" + i;
            boolean repeat = false;
            for (String notebook : mNotebookNameList) {
                if (notebook.equals(name)) {
                    repeat = true;
                    break;
                }
            }
            if (!repeat) {
                mNavTitleView.setText(name);
                mNotebookName = name;
                break;
            }
        }
    }

    // On success, open the add-word page for the new notebook
    final void addWords(JSONArray mArray) {
        // A missing array or a null first element counts as a failure. The screen still closes
        // below.
        if (mArray == null || mArray.isNull(0)) {
            showNewInfo(mNotebookName, -1);
        } else {
            // optString gives an empty id when the first object has no "id".
            String vId = mArray.optJSONObject(0).optString("id");
            Intent mIntent = new Intent();
            mIntent.setClass(NotebookNewActivity.this, NotebookAddWordActivity.class);
            mIntent.putExtra("intent_notebook_name", mNotebookName);
            mIntent.putExtra("intent_notebook_type", 0);
            mIntent.putExtra("intent_notebook_vid", vId);
            mIntent.putExtra("from", "new");
            // Sets shared NotebookDataUtil state before the next screen starts.
            NotebookDataUtil.setDataMode(3);
            NotebookDataUtil.setSortType(2);
            NotebookNewActivity.this.startActivity(mIntent);
        }
        // Runs on both branches, so this screen closes whether or not the add-word page opened.
        NotebookNewActivity.this.finish();
    }

    final void showNewInfo(String mInfo, int errNo) {
        // Only 0 means success. Server codes and the local -1 both produce the failure toast.
        if (errNo == 0) {
            CommToastUtil.showToast(NotebookNewActivity.this, "创建生词本:[" + mInfo + "]成功!");
        } else {
            CommToastUtil.showToast(NotebookNewActivity.this, "创建生词本:[" + mInfo + "]失败!");
        }
    }

    /**
     * Holds the activity weakly so a queued message does not keep a destroyed activity alive.
     * Messages arriving after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<NotebookNewActivity> mActivity;

        public MyHandler(NotebookNewActivity activity) {
            mActivity = new WeakReference<NotebookNewActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NotebookNewActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case NotebookNewActivity.MSG_LOAD_NOTEBOOKLIST:
                    activity.setNotebookName();
                    break;
            }
        }
    }

    /**
     * Applies shared text sizes and colors to views under the content view. setButtonStatus later
     * changes the color of tv_add_word.
     */
    private void viewConfig(View view){
        ViewConfig.setTextSize(view, new int[]{R.id.tv_add_word}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_nav_back}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_tip1,R.id.tv_tip2,R.id.tv_tip3}, ViewConfig.TEXT_SIZE_T6);
        ViewConfig.setEditSize(view, new int[]{R.id.et_nav_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_add_word, R.id.tv_nav_back}, "#17A554");
        ViewConfig.setEditColor(view, new int[]{R.id.et_nav_title}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_tip1,R.id.tv_tip2,R.id.tv_tip3}, "#999999");
    }
}
