/*
 * Lets the user rename one vocabulary notebook whose current name and id arrive as intent extras.
 * The name field is prefilled, and the confirm button is enabled only while the trimmed text is
 * non-empty. On confirm, the user's notebook list is fetched from the server and its names are
 * collected. The new name is checked for an exact match, and the rename request is sent only if
 * the name is unused. Results are shown as toasts, and a successful rename closes the screen.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.baidu.dict.utils.ViewConfig;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.http2.HttpJSONCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class NotebookRenameActivity extends BaseActivity {
    public static final String TAG = "NotebookRenameActivity";

    @BindView(R.id.et_notebook_name)
    public EditText mNotebookNameView;

    @BindView(R.id.layout_nav_confirm)
    public View mConfirmView;

    @BindView(R.id.tv_nav_confirm)
    public TextView mConfirmTextView;

    public ArrayList<String> mNotebookNameList;

    public String mNotebookName = "";
    public String mNotebookVid  = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notebook_rename);
        // Binding has to follow setContentView so the views exist, and it has to precede initData,
        // which writes into mNotebookNameView.
        ButterKnife.bind(this);
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        // initData sets the prefilled text before initView attaches the watcher, so that setText
        // does not trigger setButtonStatus.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        // finish() only schedules closing and does not return, so the list below is still created
        // in this branch.
        if (null != intent) {
            mNotebookName = intent.getStringExtra("notebook_name");
            mNotebookVid = intent.getStringExtra("notebook_vid");
            mNotebookNameView.setText(mNotebookName);

        } else {
            finish();
        }

        // Names from the server are appended here on each confirm; checkNotebookName scans this
        // list.
        mNotebookNameList = new ArrayList<>();
    }

    private void initView() {
        mNotebookNameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonStatus();
            }
        });
    }

    /**
     * Trimming makes a whitespace-only name count as empty: "  " becomes "", so the confirm button
     * is disabled and drawn in the tip colour.
     */
    final void setButtonStatus() {
        String notebookName = mNotebookNameView.getText().toString().trim();
        if (notebookName.isEmpty()) {
            mConfirmView.setEnabled(false);
            ViewConfig.setTextColor(mConfirmTextView, "#999999");

        } else {
            mConfirmView.setEnabled(true);
            ViewConfig.setTextColor(mConfirmTextView, "#17A554");
        }
    }

    @OnClick(R.id.layout_nav_cancel)
    public void onCancelClick() { // kslint:ignore
        StatService.onEvent(this, "kNotebookRenameCancel", "生词本—重命名—取消");
        finish();
    }

    @OnClick(R.id.layout_nav_confirm)
    public void onConfirmClick() { // kslint:ignore
        StatService.onEvent(this, "kNotebookRenameConfirm", "生词本—重命名—确认");
        // The trimmed value is kept in mNotebookName because the duplicate check, the rename
        // request and every toast read this field rather than the edit text.
        mNotebookName = mNotebookNameView.getText().toString().trim();
        // check notebook name
        if (mNotebookName.isEmpty()) {
            CommToastUtil.showToast(this, "生词本名称不能为空!");

        } else {
            loadNotebooks();
        }
    }

    @OnClick(R.id.iv_clear)
    public void onClearClick() {
        mNotebookNameView.setText("");
    }

    /**
     * Expects a response shaped like {"errno":0,"data":[..., [{"name":...}, ...]]}, and only
     * element 1 of "data" is read. A nonzero errno is reported as a failure with that errno. A
     * missing "data" array or element throws inside the try, and that is reported as -1.
     */
    private void loadNotebooks() {
        HttpManager.userGetVocabInfo(this, new HttpJSONCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    int errno = response.optInt("errno");
                    if (0 != errno) {
                        showRenameInfo(mNotebookName, errno);
                        return;
                    }

                    JSONArray dataJson = response.optJSONArray("data");
                    JSONArray notebookJsonArray = dataJson.optJSONArray(1);
                    for (int i = 0; i < notebookJsonArray.length(); i++) {
                        JSONObject item = notebookJsonArray.optJSONObject(i);
                        // Entries that are not objects are skipped, and an object without "name"
                        // contributes the empty string, which optString returns by default.
                        if (null != item) {
                            String name = item.optString("name");
                            mNotebookNameList.add(name);
                        }
                    }

                    // check is exist notebook name
                    if (false == checkNotebookName()) {
                        // Rename is requested only when no fetched name equals the new one;
                        // otherwise the user gets a toast saying the name exists and stays on the
                        // screen.
                        renameNotebook();

                    } else {
                        CommToastUtil.showToast(NotebookRenameActivity.this,
                                "生词本:[" + mNotebookName + "]已经存在!");
                    }


                } catch (Exception ex) {
                    showRenameInfo(mNotebookName, -1);
                }
            }

            @Override
            public void onFailure(Throwable e, String content) {
                super.onFailure(e, content);
                showRenameInfo(mNotebookName, -1);
            }
        });
    }

    /**
     * Sends the trimmed new name with the id from the intent. With errno 0 the success toast is
     * shown and the activity finishes; any other errno, an exception or a network failure shows
     * the failure toast and keeps the screen open.
     */
    final void renameNotebook() {
        HttpManager.userRenameVocab(this, mNotebookName, mNotebookVid, new HttpJSONCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    long timestamp = System.currentTimeMillis();
                    int errno = response.optInt("errno");
                    if (0 != errno) {
                        showRenameInfo(mNotebookName, errno);

                    } else {
                        showRenameInfo(mNotebookName, errno);
                        finish();
                    }

                } catch (Exception ex) {
                    showRenameInfo(mNotebookName, -1);
                }
            }

            @Override
            public void onFailure(Throwable e, String content) {
                super.onFailure(e, content);
                showRenameInfo(mNotebookName, -1);
            }
        });
    }

    /**
     * Uses exact, case-sensitive equals, so "Words" does not match "words". An empty list always
     * yields false.
     */
    final boolean checkNotebookName() {
        boolean isNotebookExist = false;
        for (String name : mNotebookNameList) {
            if (name.equals(mNotebookName)) {
                isNotebookExist = true;
                break;
            }
        }

        return isNotebookExist;
    }

    /**
     * Only errno 0 counts as success; any other value, including the -1 used for network and
     * parsing failures, shows the failure text.
     */
    final void showRenameInfo(String name, int errno) {
        if (0 == errno) {
            CommToastUtil.showToast(NotebookRenameActivity.this,
                    "重命名生词本为:[" + name + "]成功!");
        } else {
            CommToastUtil.showToast(NotebookRenameActivity.this,
                    "重命名生词本:[" + name + "]失败!");
        }
    }

    /**
     * Applies text sizes and colours from code; the colour given to tv_nav_confirm here is
     * replaced by setButtonStatus whenever the text changes.
     */
    private void viewConfig(View rootView) {
        // set text size
        ViewConfig.setTextSize(rootView,
                new int[] {R.id.tv_nav_cancel, R.id.tv_nav_title, R.id.tv_nav_confirm},
                ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setEditSize(rootView,
                new int[] {R.id.et_notebook_name},
                ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextSize(rootView,
                new int[] {R.id.tv_tip},
                ViewConfig.TEXT_SIZE_T6);

        // set text color
        ViewConfig.setTextColor(rootView,
                new int[]{R.id.tv_cancel, R.id.tv_nav_confirm},
                "#17A554");

        ViewConfig.setTextColor(rootView,
                new int[]{R.id.tv_nav_title},
                "#333333");

        ViewConfig.setTextColor(rootView,
                new int[]{R.id.tv_tip},
                "#999999");

        ViewConfig.setEditColor(rootView,
                new int[]{R.id.et_notebook_name},
                "#333333");
    }
}
