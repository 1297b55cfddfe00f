/*
 * Shows one offline data package in a list row and drives its download. The package is described
 * by a JSON object given to showData, with the fields name, size, info, description, key, version,
 * address and update_time. showData fills the views and calls checkPackage, which reads a one-line
 * JSON download log to choose the button state. Clicks start or cancel a FileDownloadThread
 * registered with FileDownloader by package key, and the host passes download broadcasts to
 * updateDownloadStatus, which updates progress, stores the version and, for the two stroke
 * packages, unzips on a background thread. showData must run before any click or broadcast reaches
 * the view, because those handlers read mOfflineDb without a null check.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.http2.downloader.FileDownloadThread;
import com.baidu.rp.lib.http2.downloader.FileDownloader;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.GzipHelper;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.rp.lib.widget.FixGridLayout;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.zip.ZipException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineDBItemView extends LinearLayout {
    /**
     * Package keys compared against the descriptor's "key" field; each one picks a save location,
     * an unzip step and a set of statistics events.
     */
    public static String BASIC_DATA = "basic_data";
    public static String BISHUN_K12_DATA = "bishun_data_k12";
    public static String BISHUN_TOP_DATA = "bishun_data_top";
    @BindView(R.id.package_name_tv)
    public TextView mNameTv;
    @BindView(R.id.package_size_tv)
    public TextView mSizeTv;
    @BindView(R.id.update_redpoint_iv)
    public View mUpdateRedpointIv;
    @BindView(R.id.package_info_layout)
    public FixGridLayout mFixGridLayout;
    @BindView(R.id.package_download_btn)
    public TextView mDownLoadBtn;
    @BindView(R.id.download_progress_layout)
    public View mDownloadProgressLayout;
    @BindView(R.id.package_download_progress_tv)
    public TextView mProgressTv;
    @BindView(R.id.package_download_pb)
    public ProgressBar mProgressBar;

    /**
     * Package descriptor set by showData(JSONObject) and read by every other method for key,
     * version, address and text.
     */
    public JSONObject mOfflineDb;
    /**
     * Both flags are recomputed by checkPackage on each showData; mNeedToUpdate is also read on
     * cancel to choose the restored label.
     */
    public boolean mNeedToUpdate;
    public boolean mIsDownloaded;

    public OfflineDBItemView(Context context) {
        super(context);
    }

    public OfflineDBItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfflineDBItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        viewConfig(this);
    }

    public void showData(JSONObject dbInfo) {
        mOfflineDb = dbInfo;

        showData();
    }

    /**
     * Does nothing until a descriptor has been set, so calling it early is harmless.
     */
    private void showData() {
        if (null != mOfflineDb) {
            mNameTv.setText(mOfflineDb.optString("name"));
            mSizeTv.setText(mOfflineDb.optString("size"));
            // Without info text the name's compound drawable is removed, and nameTvClick also
            // returns early in that case, so no info dialog can open.
            if (TextUtils.isEmpty(mOfflineDb.optString("info")))
                mNameTv.setCompoundDrawables(null, null, null, null);
            JSONArray jsonArray = mOfflineDb.optJSONArray("description");
            if (null != jsonArray && jsonArray.length() > 0) {
                // Old description chips are cleared before new ones are added, so calling showData
                // again does not duplicate them.
                mFixGridLayout.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(getContext());
                Resources res = getContext().getResources();
                for (int i = 0; i < jsonArray.length(); i++) {
                    View item = inflater.inflate(R.layout.item_hot_search,
                            null);
                    TextView contentTv = (TextView) item
                            .findViewById(R.id.hot_search_tv);
                    ViewConfig.setTextSize(contentTv, ViewConfig.TEXT_SIZE_T6);
                    ViewConfig.setTextColor(contentTv, "#999999");
                    contentTv.setText(jsonArray.optString(i));
                    contentTv.setPadding(DisplayUtil.dip2px(3), 0, DisplayUtil.dip2px(3), 0);
                    mFixGridLayout.addView(item);
                }
            }

            // Button state from the log: a key missing from the log leaves the layout's default
            // text. A stored version at or above the descriptor's version gives a disabled "已下载".
            // A lower one gives an enabled "更新" with the red dot, e.g. log version "3" against
            // descriptor "4" gives 3 < 4.
            checkPackage();
            if (mIsDownloaded) {
                mDownLoadBtn.setText("已下载");
                mDownLoadBtn.setEnabled(false);
                if (mNeedToUpdate) {
                    mDownLoadBtn.setText("更新");
                    mDownLoadBtn.setEnabled(true);
                    mUpdateRedpointIv.setVisibility(View.VISIBLE);
                }
            }

            // A download already running for this key, for example one started before the row was
            // rebuilt, is found by key. It puts the button into its selected "取消" state, which
            // onDownloadClick treats as cancel mode.
            FileDownloadThread thread = FileDownloader
                    .getDownloadThread(mOfflineDb.optString("key"));
            if (null != thread) {
                if (thread.isDownloading) {
                    mDownLoadBtn.setText("取消");
                    mDownLoadBtn.setSelected(true);
                }
            }
        }
    }

    @OnClick(R.id.package_download_btn)
    public void onDownloadClick() {
        // With no network the click only shows a toast, so neither a cancel nor a start happens.
        if (!NetUtil.isNetworkAvailable()) {
            Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_LONG).show();
            return;
        }

        String key = mOfflineDb.optString("key");
        // The button's selected state is the toggle: selected means a download is running and this
        // click cancels it.
        if (mDownLoadBtn.isSelected()) {
            if (BASIC_DATA.equals(key)) {
                StatService.onEvent(getContext(), "kOfflineDBItemViewBCancel", "下载-基础离线包-取消");
            } else if (BISHUN_K12_DATA.equals(key)) {
                StatService.onEvent(getContext(), "kOfflineDBItemViewKBSCancel", "下载-K12笔顺离线包-取消");
            } else if (BISHUN_TOP_DATA.equals(key)) {
                StatService.onEvent(getContext(), "kOfflineDBItemViewTBSCancel", "下载-Top笔顺离线包-取消");
            }
            // The label goes back to "更新" rather than "下载" when an older version is installed,
            // which matches what showData would show.
            mDownLoadBtn.setText("下载");
            if (mNeedToUpdate) {
                mDownLoadBtn.setText("更新");
            }
            mDownLoadBtn.setSelected(false);
            mFixGridLayout.setVisibility(View.VISIBLE);
            mDownloadProgressLayout.setVisibility(View.GONE);
            // The download is cancelled by key through FileDownloader, which finds the same thread
            // that startDownload registered.
            FileDownloader.cancel(mOfflineDb.optString("key"));
        } else {
            if (BASIC_DATA.equals(key)) {
                StatService.onEvent(getContext(), "kOfflineDBItemViewBDownload", "下载-基础离线包");
            } else if (BISHUN_K12_DATA.equals(key)) {
                StatService.onEvent(getContext(), "kOfflineDBItemViewKBSDownload", "下载-K12笔顺");
            } else if (BISHUN_TOP_DATA.equals(key)) {
                StatService.onEvent(getContext(), "kOfflineDBItemViewTBSDownload", "下载-top笔顺");
            }

            // 1: Wi-Fi; other networks ask for confirmation first
            if (1 != NetUtil.getNetworkType()) {
                // On a non-Wi-Fi network the download starts only if the user presses OK in the
                // confirmation dialog.
                showDownloadDialog();
            } else {
                startDownload();
            }
        }
    }

    /**
     * The host forwards download broadcasts here. Intents for other packages are ignored by
     * comparing the thread-key extra with this row's key.
     */
    public void updateDownloadStatus(Intent intent) {
        if (null != intent) {
            String key = mOfflineDb.optString("key");
            if (key.equals(intent
                    .getStringExtra(FileDownloader.DOWNLOAD_THREAD_KEY))) {
                if (FileDownloader.ACTION_FILE_DOWNLOAD_COMPLATE
                        .equals(intent.getAction())) {
                    // On completion the progress views are swapped back for the description chips
                    // and the button is locked as downloaded.
                    mFixGridLayout.setVisibility(View.VISIBLE);
                    mDownloadProgressLayout.setVisibility(View.GONE);
                    mDownLoadBtn.setText("已下载");
                    mDownLoadBtn.setEnabled(false);
                    mUpdateRedpointIv.setVisibility(View.INVISIBLE);

                    // The version is stored through Persist under the package key. The update time
                    // is written under the basic-update key for every package, not only the basic
                    // one.
                    int version = mOfflineDb.optInt("version");
                    Persist.set(key, version);
                    Persist.set(Persist.Keys.KEY_DB_BASIC_UPDATE_TIME, mOfflineDb.optString("update_time"));

                    // Stroke packages arrive as zip archives. Extraction and the log rewrite run
                    // on a new thread so the UI thread does not do file I/O. The basic package is
                    // saved directly as a .db file and needs no unzip.
                    if (BISHUN_K12_DATA.equals(key)) {
                        String savePath = intent.getStringExtra
                                (FileDownloader.DOWNLOAD_SAVE_PATH);

                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                unZip(savePath);
                                // 记录下当前包的版本号
                                writeDownloadLog();
                            }
                        }.start();
                    } else if (BISHUN_TOP_DATA.equals(key)) {
                        String savePath = intent.getStringExtra
                                (FileDownloader.DOWNLOAD_SAVE_PATH);
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                unZip(savePath);
                                // 记录下当前包的版本号
                                writeDownloadLog();
                            }

                        }.start();
                    }
                } else if (FileDownloader.ACTION_FILE_DOWNLOAD_STATUS
                        .equals(intent.getAction())) {
                    // During progress broadcasts the description chips are hidden and the
                    // percentage is shown, e.g. progress 42 shows "42%".
                    mFixGridLayout.setVisibility(View.GONE);
                    mDownloadProgressLayout.setVisibility(View.VISIBLE);
                    int progress = intent.getIntExtra(
                            FileDownloader.DOWNLOAD_PROGRESS, 0);
                    mProgressBar.setProgress(progress);
                    mProgressTv.setText(progress + "%");
                    if (progress == 100) {
                        // 下载完成时直接写日志，不等待解压
                        writeDownloadLog();
                    }
                }
            }
        }
    }

    @OnClick(R.id.package_name_tv)
    public void nameTvClick() {
        if (TextUtils.isEmpty(mOfflineDb.optString("info")))
            return;

        final CustomDialog customDialog = new CustomDialog(getContext(),
                R.layout.dialog_alert_down_info, R.style.CustomDialog);
        TextView infoTv = (TextView) customDialog.findViewById(R.id.info_tv);

        ViewConfig.setTextSize(infoTv, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(infoTv, "#333333");
        infoTv.setText(mOfflineDb.optString("info"));

        customDialog.setCanceledOnTouchOutside(true);
        customDialog.findViewById(R.id.btn_ok).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });
        customDialog.show();
    }

    /**
     * Confirmation dialog used off Wi-Fi. OK starts the download before dismissing, and cancel
     * just dismisses.
     */
    private void showDownloadDialog() {
        final CustomDialog dialog = new CustomDialog(getContext(),
                R.layout.dialog_confirm_download, R.style.CustomDialog);
        TextView infoTv = (TextView) dialog.findViewById(R.id.info_tv);
        ViewConfig.setTextColor(infoTv, "#333333");
        infoTv.setText(mOfflineDb.optString("info"));
        infoTv.setText(mOfflineDb.optString("info"));
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDownload();
                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * Builds a download thread for this package's key and address, with a save path that depends
     * on the key. It returns without downloading when the needed directory is not available.
     */
    final void startDownload() {
        if (null != mOfflineDb) {
            FileDownloadThread thread = new FileDownloadThread(getContext());
            thread.setmDownloadKey(mOfflineDb.optString("key"));
            thread.setmDownloadUrl(mOfflineDb.optString("address"));
            if (BASIC_DATA.equals(mOfflineDb.optString("key"))) {
                String savePath = "";
                // The basic package is downloaded straight to "basic_data.db" in the app's
                // database directory.
                File dbFile = getContext().getDatabasePath(
                        mOfflineDb.optString("key") + ".db");
                if (null != dbFile) {
                    savePath = dbFile.getAbsolutePath();
                }
                if (TextUtils.isEmpty(savePath))
                    return;
                thread.setmSavePath(savePath);

                try {
                    // Opens or creates a SQLite file at the save path plus ".tmp" before the
                    // download starts. The returned handle is not kept, and any exception is only
                    // printed.
                    getContext().openOrCreateDatabase(savePath + ".tmp",
                            Context.MODE_PRIVATE, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (BISHUN_K12_DATA.equals(mOfflineDb.optString("key"))) {
                // Both stroke packages go to "<key>.zip" under the external "bishun" files
                // directory. unZip later extracts them there and deletes the archive.
                File savePath = getContext().getExternalFilesDir("bishun");
                if (null == savePath)
                    return;
                thread.setmSavePath(savePath + "/"
                        + mOfflineDb.optString("key") + ".zip");
            } else if (BISHUN_TOP_DATA.equals(mOfflineDb.optString("key"))) {
                File savePath = getContext().getExternalFilesDir("bishun");
                if (null == savePath)
                    return;
                thread.setmSavePath(savePath + "/"
                        + mOfflineDb.optString("key") + ".zip");
            }

            // The thread is registered before it starts, so showData and cancel can find it by key
            // while it runs.
            FileDownloader.addThread(thread);
            thread.start();

            // The button switches to cancel mode right away, without waiting for the first
            // progress broadcast.
            mDownLoadBtn.setText("取消");
            mDownLoadBtn.setSelected(true);
        }
    }

    /**
     * Extracts the archive into its own directory. An empty path or a missing file is a no-op.
     */
    final void unZip(String file) {
        if (TextUtils.isEmpty(file)) {
            return;
        }

        File filePath = new File(file);
        if (!filePath.exists())
            return;

        try {
            GzipHelper.upZipFile(filePath, filePath.getParent() + "/");
        } catch (ZipException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The archive is deleted in finally, whether extraction succeeded or threw.
            filePath.delete();
        }
    }

    private void viewConfig(View convertView) {
        // Text sizes and colours for the row's static views. The sizes and colours of the
        // description chips are set in showData instead.
        ViewConfig.setTextSize(convertView, new int[]{
                R.id.package_name_tv
        }, ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextSize(convertView, new int[]{
                R.id.package_size_tv, R.id.package_download_btn
        }, ViewConfig.TEXT_SIZE_T5);

        ViewConfig.setTextSize(convertView, new int[]{}, ViewConfig.TEXT_SIZE_T6);

        ViewConfig.setTextColor(convertView, new int[]{
                R.id.package_name_tv
        }, "#333333");

        ViewConfig.setTextColor(convertView, new int[]{
                R.id.package_download_btn
        }, "#17A554");

        ViewConfig.setTextColor(convertView, new int[]{
                R.id.package_size_tv
        }, "#999999");
    }

    /**
     * Computes mIsDownloaded and mNeedToUpdate from the download log. A missing or unreadable log,
     * an empty key, or a key absent from the log all mean not downloaded.
     */
    private void checkPackage() {
        mIsDownloaded = true;
        mNeedToUpdate = false;

        JSONObject previousInfo = readDownloadLog();
        if(previousInfo == null) {
            mIsDownloaded = false;
            return;
        }

        String key = mOfflineDb.optString("key");
        if (key == null || key.isEmpty()) {
            mIsDownloaded = false;
            return;
        }

        if (previousInfo.has(key)) {
            mIsDownloaded = true;
            String previousVersion = previousInfo.optString(key);
            String currentVersion = mOfflineDb.optString("version");
            // Both versions are parsed as integers, so stored "5" against descriptor "5" means no
            // update is needed. A non-numeric or empty value throws NumberFormatException out of
            // showData.
            if (Integer.parseInt(previousVersion) < Integer.parseInt(currentVersion)) {
                mNeedToUpdate = true;
            } else {
                mNeedToUpdate = false;
            }
        } else {
            mIsDownloaded = false;
        }
    }

    /**
     * The basic package keeps its log next to the database files. Both stroke packages share one
     * download.log in the external "bishun" directory, with keys telling them apart. Returns null
     * when that directory is unavailable.
     */
    private File getLogFile() {
        File logFile = null;
        if (BASIC_DATA.equals(mOfflineDb.optString("key"))) {
            File dbFile = getContext().getDatabasePath(
                    BASIC_DATA + ".db");
            if (null != dbFile && dbFile.getParentFile() != null) {
                logFile = new File(dbFile.getParentFile(), "download.log");
            }
        } else {
            File bishunDir = getContext().getExternalFilesDir("bishun");
            if (null != bishunDir) {
                logFile = new File(bishunDir, "download.log");
            }
        }

        return logFile;
    }

    /**
     * The whole log is a single JSON object on the first line, mapping package key to version
     * string. Returns null for a missing file, since FileReader then throws an IOException that is
     * caught, and also for an empty first line or invalid JSON.
     */
    private JSONObject readDownloadLog() {
        BufferedReader d = null;
        JSONObject previousInfo = null;
        try {
            File logFile = getLogFile();
            if (null == logFile)
                return null;
            FileReader fr = new FileReader(logFile);

            d = new BufferedReader(fr);
            String line = d.readLine();
            // The reader is closed here right after reading, and closed again in finally so that
            // it is also released on the exception paths.
            d.close();
            if (TextUtils.isEmpty(line))
                return null;
            previousInfo = new JSONObject(line);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                if (d != null) {
                    d.close();
                }
            } catch (IOException c) {
                c.printStackTrace();
            }
        }

        return previousInfo;
    }

    /**
     * Read-modify-write of the log, keeping other packages' entries. For example,
     * {"bishun_data_top":"2"} plus k12 version "5" becomes
     * {"bishun_data_top":"2","bishun_data_k12":"5"}. It is called both from the UI thread and from
     * the unzip threads.
     */
    final void writeDownloadLog() {
        // 记录下当前包的版本号
        try {
            JSONObject previousInfo = readDownloadLog();
            if (previousInfo == null) {
                previousInfo = new JSONObject();
            }

            String key = mOfflineDb.optString("key");
            if (key != null && !key.isEmpty()) {
                String version = mOfflineDb.optString("version");
                // An empty version is not recorded, so checkPackage keeps treating that package as
                // not downloaded.
                if (version != null && !version.isEmpty()) {
                    previousInfo.put(key, version);
                }
            }

            File logFile = getLogFile();
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            // FileWriter truncates the file, so the merged object replaces the old line
            // completely.
            FileWriter fw = new FileWriter(logFile.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(previousInfo.toString());
            bw.close();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
