/*
 * Shows the list of offline database packages. At creation it first renders any list cached as a
 * JSON string in Persist. When the network is up, it then requests a fresh list; if the reply has
 * errno 0 and a non-empty data array, that list is cached and rendered. Each JSON entry becomes
 * one inflated OfflineDBItemView row in mListLayout. While the activity is resumed it keeps a
 * DownloadReceiver registered for the FileDownloader completion and status actions, so rows get
 * download updates only while the screen is in the foreground.
 */
package com.baidu.dict.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.OfflineDBItemView;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.downloader.FileDownloader;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalDbManageActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    public TextView titleTv;
    @BindView(R.id.offline_package_list_layout)
    public LinearLayout mListLayout;
    @BindView(R.id.view_error_page)
    public View mErrorPageView;
    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;
    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;
    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;
    /**
     * Package list currently shown. It stays null when the cache is empty or unparseable and no
     * server reply has arrived, in which case showData draws nothing.
     */
    public JSONArray mOfflineDbList;

    /**
     * Built once by the field initializer, so the same receiver instance is used in every
     * onResume/onPause register cycle.
     */
    public BroadcastReceiver downloadReciver = new DownloadReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localdb_manage);
        // Binding must follow setContentView, because the views it looks up live in that layout;
        // initView and initData below depend on the bound fields.
        ButterKnife.bind(this);
        // Styles the navigation and info labels by id, searching within the content view.
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText(R.string.offline_download);
    }

    private void registerReceiver() {
        // Both the completion action and the progress-status action go to the same receiver, which
        // passes either one to every row.
        IntentFilter filter = new IntentFilter();
        filter.addAction(FileDownloader.ACTION_FILE_DOWNLOAD_COMPLATE);
        filter.addAction(FileDownloader.ACTION_FILE_DOWNLOAD_STATUS);
        registerReceiver(downloadReciver, filter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; any such exception is only printed.
        try {
            unregisterReceiver(downloadReciver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // A cached list is shown at once, before any network check, so the screen is filled even
        // when offline. A parse failure leaves mOfflineDbList null and no rows shown.
        if (!TextUtils.isEmpty(Persist.getOfflineDBData())) {
            try {
                mOfflineDbList = new JSONArray(Persist.getOfflineDBData());
                showData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // When offline, the error page appears only if there is no cached list at all. With a
        // cache, the rows drawn above stay and no request is made.
        if (!NetUtil.isNetworkAvailable()) {
            if (TextUtils.isEmpty(Persist.getOfflineDBData())) {
                mErrorPageView.setVisibility(View.VISIBLE);
                mErrorImageView.setImageResource(R.drawable.cry_face);
                mErrorInfoView.setText(R.string.network_error);
                mErrorProcessView.setVisibility(View.GONE);
            }
            return;
        }

        // Reached only with a network, since the offline case has already returned.
        if (NetUtil.isNetworkAvailable()) {
            HttpManager.loadOfflineDB(this, new HttpStringCallback() {
                @Override
                public void onSuccess(int statusCode, String responseString) {
                    super.onSuccess(statusCode, responseString);
                    L.d(responseString);
                    // An empty body, a non-zero errno, or a missing or empty data array all return
                    // without touching the cache, so the list already on screen stays.
                    if (TextUtils.isEmpty(responseString)) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        int errNo = jsonObject.optInt("errno");
                        if (errNo != 0) {
                            return;
                        }
                        JSONArray dictArray = jsonObject.optJSONArray("data");
                        if (dictArray == null || dictArray.length() <= 0) {
                            return;
                        }
                        // The server list replaces the field wholesale and is written back as a
                        // string, so the next opening of this screen starts from it.
                        mOfflineDbList = dictArray;
                        Persist.setOfflineDBData(mOfflineDbList.toString());
                        showData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error, String content) {
                    // A failure only calls the base handler; the cached list, if any, remains on
                    // display.
                    super.onFailure(error, content);
                }
            });
        }
    }

    // Flags server entries whose version is newer than the stored one, then stores the server list.
    private void checkUpdateDb(JSONArray serverDbList) {
        if (mOfflineDbList != null && mOfflineDbList.length() > 0) {
            for (int i = 0; i < mOfflineDbList.length(); i++) {
                JSONObject localDbJsonObject = mOfflineDbList.optJSONObject(i);
                for (int j = serverDbList.length() - 1; j >= 0; j--) {
                    JSONObject serverDbJsonObject = serverDbList.optJSONObject(j);
                    if (serverDbJsonObject.optString("key").equals(localDbJsonObject.optString("key"))
                            && serverDbJsonObject.optInt("version") > localDbJsonObject.optInt("version")) {
                        try {
                            serverDbJsonObject.put("is_new", true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
            mOfflineDbList = serverDbList;
            Persist.setOfflineDBData(mOfflineDbList.toString());
        } else {
            mOfflineDbList = serverDbList;
            Persist.setOfflineDBData(mOfflineDbList.toString());
        }
    }

    final void showData() {
        // Rebuilds the rows from scratch: all old views are removed, then one row is inflated per
        // array entry in array order and given that entry's JSON. An entry that is not a JSON
        // object is passed to the row as null by optJSONObject.
        if (mOfflineDbList != null) {
            mListLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < mOfflineDbList.length(); i++) {
                JSONObject jsonObject = mOfflineDbList.optJSONObject(i);
                // Inflated with a null parent, so the row gets its layout params when addView
                // attaches it.
                OfflineDBItemView dbItemView = (OfflineDBItemView) inflater.inflate(R.layout.item_offline_db_package, null);
                dbItemView.showData(jsonObject);
                mListLayout.addView(dbItemView);
            }
        }
    }

    @OnClick(R.id.layout_nav_back)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; broadcasts sent while paused are not delivered to
        // these rows.
        registerReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    private void viewConfig(View view) {
        // Applies text size levels and fixed hex colours to the title bar and info labels, looked
        // up by id under the given root.
        ViewConfig.setTextSize(view, new int[]{R.id.tv_nav_back, R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_free_package}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_offline_info}, ViewConfig.TEXT_SIZE_T6);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_back}, "#17A554");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_title, R.id.tv_free_package}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_offline_info}, "#999999");
    }

}
