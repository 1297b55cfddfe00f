/*
 * Stand-in for the UFO feedback SDK's feedback page (com.baidu.ufosdk.ui.FeedbackEditActivity), which
 * is not served: the SDK's own page is not rebuilt (the first commit's pieces of it need the SDK's
 * internals and its hidden strings). One plain page for UfoSDK.ACTION_FEEDBACK: the user types
 * feedback and sends it; there is no feedback server, so what was sent (the text with what the
 * opening intent carried: FAQ ids, screenshot, request id, user) is kept on the device. Empty text is
 * refused.
 */
package com.baidu.ufosdk.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackEditActivity extends Activity {
    public static final String PREFS = "ufosdk_feedback";
    /** The feedback sent so far, a JSON array of {content, time, and the opening intent's extras}. */
    public static final String KEY_SENT = "sent";

    public EditText contentView;
    public Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("意见反馈");
        contentView = new EditText(this);
        contentView.setHint("请描述你遇到的问题或建议");
        contentView.setMinLines(5);
        sendButton = new Button(this);
        sendButton.setText("提交");
        sendButton.setOnClickListener(v -> send());
        root.addView(title);
        root.addView(contentView);
        root.addView(sendButton);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void send() {
        String content = contentView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        try {
            JSONObject feedback = new JSONObject();
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    feedback.put(key, JSONObject.wrap(extras.get(key)));
                }
            }
            feedback.put("content", content);
            feedback.put("time", System.currentTimeMillis());
            JSONArray sent = new JSONArray(prefs.getString(KEY_SENT, "[]"));
            sent.put(feedback);
            prefs.edit().putString(KEY_SENT, sent.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        Toast.makeText(this, "感谢你的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
