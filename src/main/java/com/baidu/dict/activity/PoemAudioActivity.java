/*
 * Shows the textbook poem audio list for one category and grade, and lets the user filter,
 * download and play items; playing also opens the detail screen. On each resume it reloads the
 * saved category and grade and, when online, fetches the filter categories. PoemFilterCallback
 * then fills mPoemCateList and posts MSG_POEM_FILTERS_SUCCESS to MyHandler, which either reuses
 * the shared player's playlist or requests the poems, and that callback fills AudioAdapter and the
 * header. The adapter and its listeners share each TextbookPoemBean's selected flag and online,
 * downloading or offline state, change them and redraw.
 */
package com.baidu.dict.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.audio.AudioMonitor;
import com.baidu.dict.audio.PoemAudioPlayer;
import com.baidu.dict.data.model.PoemCateBean;
import com.baidu.dict.data.model.TextbookPoemBean;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.PermissionUtils;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.PoemAudioFilterView;
import com.baidu.dict.widget.PoemAudioHeaderView;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.util.NetUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher builds PoemAudioActivityPermissionsDispatcher from these annotations, with
 * storageCheck as the gated method and onStorageDenied as the handler for a refusal.
 */
@RuntimePermissions
public class PoemAudioActivity extends BaseActivity implements AudioMonitor.UIListener, PoemAudioFilterView.FilterOnClickListener {
    /**
     * These are the message codes that PoemFilterCallback and TextbookPoemCallback post to
     * mHandler.
     */
    public static final int MSG_POEM_FILTERS_SUCCESS = 1;
    public static final int MSG_TEXTBOOK_POEMS_SUCCESS = 2;

    @BindView(R.id.lv_audio)
    public ListView mAudioListView;

    @BindView(R.id.filter)
    public PoemAudioFilterView mFilterView;

    /**
     * The HTTP callbacks post here, so filter data is applied on the looper of the thread that
     * created the handler, which is the main thread because it is built in onCreate.
     */
    public Handler mHandler;

    public PoemAudioHeaderView mHeaderView;
    public AudioAdapter mAudioAdapter;
    public PoemAudioPlayer mAudioPlayer;

    /**
     * The current category key and grade value are used in requests and to match against the
     * player's playlist. They are loaded from Persist on each resume and saved back only when play
     * is called.
     */
    public String mCate;
    public int mGrade;
    /**
     * These are the display names for the current category and grade, passed to the header and to
     * the filter panel.
     */
    public String mCateName = "";
    public String mGradeName = "";

    /**
     * PoemFilterCallback appends to this list and loadPoemFilter clears it first. While the list
     * is empty, onMoreClick does not open the filter panel.
     */
    public ArrayList<PoemCateBean> mPoemCateList = new ArrayList<>();

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.resumePv();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_audio);
        // Binding must follow setContentView so the annotated views exist, and initView below uses
        // mAudioListView.
        ButterKnife.bind(this);
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        // The handler, adapter and player are set up once here, while data loading waits for
        // onResume, so the list refills each time the screen returns.
        initHandler();
        initView();
        initAudioPlayer();
        showStorageRationale();
    }

    /**
     * The body is empty. Calling the dispatcher's storageCheckWithPermissionCheck asks for both
     * storage permissions, and a refusal leads to onStorageDenied.
     */
    @NeedsPermission({ Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE })
    public void storageCheck() {
    }

    @OnPermissionDenied({ Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE })
    public void onStorageDenied() {
        PermissionUtils.showSettingDialog(this, R.string.permission_setting, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to the dispatcher, which calls storageCheck or onStorageDenied depending
        // on what was granted.
        PoemAudioActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * If both storage permissions are already granted, the dispatcher check runs at once.
     * Otherwise a dialog explains the need first and either continues to the system request or, on
     * deny, closes the activity.
     */
    private void showStorageRationale() {
        if (com.baidu.dict.utils.PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PoemAudioActivityPermissionsDispatcher.storageCheckWithPermissionCheck(this);
        } else {
            new AlertDialog.Builder(this, R.style.PermissionDialog)
                    .setTitle(R.string.permission_storage_title)
                    .setMessage(R.string.permission_storage_msg)
                    .setPositiveButton(R.string.continue_btn, (dialog, which) -> PoemAudioActivityPermissionsDispatcher.storageCheckWithPermissionCheck(this))
                    .setNegativeButton(R.string.button_deny, (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .setCancelable(false)
                    .show().getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        }
    }

    /**
     * Holds the activity through a weak reference so a queued message does not keep a finished
     * activity alive. A message that arrives after the activity is gone is dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<PoemAudioActivity> mActivity;

        MyHandler(PoemAudioActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PoemAudioActivity activity = mActivity.get();
            if (activity == null) return;

            // When the filters arrive, they go to the filter view. If the player already has a
            // playlist, that list is shown with its current index highlighted and no request is
            // made; otherwise the poems for mCate and mGrade are fetched.
            if (msg.what == MSG_POEM_FILTERS_SUCCESS) {
                activity.mFilterView.setData(activity.mPoemCateList, activity);

                ArrayList<TextbookPoemBean> list =
                        activity.mAudioPlayer.getAudioPlaylist().mTextbookPoemBeanList;
                if (list == null) {
                    activity.loadTextbookPoems();
                } else {
                    activity.mAudioAdapter.setData(list);
                    activity.mAudioAdapter.selectItem(activity.mAudioPlayer.getCurrentIndex());
                    activity.updateHeaderView(list.size());
                }
            }
        }
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    /**
     * The header is added before setAdapter is called.
     */
    private void initView() {
        mAudioAdapter = new AudioAdapter(this);
        addHeaderView();
        mAudioListView.setAdapter(mAudioAdapter);
    }

    private void initAudioPlayer() {
        // The player is a shared singleton, so its playlist and current index outlive this
        // activity, and MyHandler, onPrepare and filter read them back.
        mAudioPlayer = PoemAudioPlayer.getInstance();
    }

    /**
     * Runs on every resume. It restores the last played filter from Persist and sets up
     * FileDownloader. Only when the network is available does it start the filter request, and
     * that request is the only thing that later leads to poems being loaded.
     */
    private void initData() {
        mCate = Persist.getString(Persist.Keys.KEY_POEM_AUDIO_CATE);
        mGrade = Persist.getInt(Persist.Keys.KEY_POEM_AUDIO_GRADE);
        mCateName = Persist.getString(Persist.Keys.KEY_POEM_AUDIO_CATE_NAME);
        mGradeName = Persist.getString(Persist.Keys.KEY_POEM_AUDIO_GRADE_NAME);

        FileDownloader.setup(this);

        if (!NetUtil.isNetworkAvailable()) return;
        loadPoemFilter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume so that player callbacks such as onPrepare reach this screen.
        AudioMonitor.registerUIListener(this);
        initData();
    }

    @Override
    public void finish() {
        super.finish();
        // The listener is registered in onResume and removed here or in onDestroy, so it stays
        // registered while another activity, such as the detail screen, covers this one.
        AudioMonitor.unregisterUIListener(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering here also covers an activity that is destroyed without going through
        // finish().
        AudioMonitor.unregisterUIListener(this);
        super.onDestroy();
    }

    private void loadPoemFilter() {
        // The list is cleared first because PoemFilterCallback only appends. Without this, each
        // resume would add the categories again, for example 5 categories becoming 10.
        mPoemCateList.clear();
        HttpManager.operationPoemFilters(this, new PoemFilterCallback(this));
    }

    private void loadTextbookPoems() {
        // The request uses mCate and mGrade as they are now, and its callback fills the adapter
        // and header directly.
        HttpManager.operationTextbookPoems(this, mCate, mGrade, new TextbookPoemCallback(this));
    }

    private void addHeaderView() {
        // The header is inflated without a parent, so list LayoutParams are set explicitly before
        // it is added as a header.
        mHeaderView = (PoemAudioHeaderView) LayoutInflater.from(this).inflate(R.layout.layout_header_poem_audio, null);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        mHeaderView.setLayoutParams(lp);
        mAudioListView.addHeaderView(mHeaderView);
    }

    /**
     * Looks for the category whose key equals mCate and, inside it, the item whose value equals
     * mGrade. The header then shows that item's image with the stored names and the poem count,
     * and the labelled break ends both loops at the first match. If no pair matches, the header
     * keeps its old content. For example, with mGrade 3 and a matching category holding items 1 to
     * 6, the image comes from item 3.
     */
    final void updateHeaderView(int size) {
        // Look for the selected category; if it has no item for the selected grade, keep searching.
        outer:
        for (PoemCateBean cate : mPoemCateList) {
            if (!cate.cate.equals(mCate)) continue;
            cate.getName();
            for (PoemCateBean.ItemBean item : cate.items) {
                if (item.value != mGrade) continue;
                mHeaderView.setData(mCateName, mGradeName, size, item.image);
                break outer;
            }
        }
    }

    @OnClick(R.id.layout_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.layout_more)
    public void onMoreClick() {
        // Nothing can be shown until the filters have loaded.
        if (mPoemCateList.isEmpty()) return;
        // The panel opens on the current selection, and the panel calls filter back with the
        // choice.
        mFilterView.show(mCate, mGrade, mCateName, mGradeName);
    }

    /**
     * When offline, only a toast is shown and no state changes. Otherwise the current filter is
     * written to Persist first, so the next resume restores the category being played, and then
     * the playback rights are checked.
     */
    final void play(ArrayList<TextbookPoemBean> list, int index) {
        if (!NetUtil.isNetworkAvailable()) {
            CommToastUtil.showToast(this, "网络连接失败,请检查网络!");
            return;
        }
        Persist.set(Persist.Keys.KEY_POEM_AUDIO_CATE, mCate);
        Persist.set(Persist.Keys.KEY_POEM_AUDIO_GRADE, mGrade);
        Persist.set(Persist.Keys.KEY_POEM_AUDIO_CATE_NAME, mCateName);
        Persist.set(Persist.Keys.KEY_POEM_AUDIO_GRADE_NAME, mGradeName);

        boolean rights = AudioMonitor.checkRights(this);
        // With rights, the list and index go to the shared player, the monitor view is added,
        // playback starts, the audio type is set and the detail screen opens. Without rights, only
        // AudioMonitor.applyRights is called.
        if (rights) {
            StatService.onEvent(PoemAudioActivity.this, "paa_play_audio", "2.7版本-有声诗词-播放推荐音频");
            mAudioPlayer.setPlaylist(list, index, mCate, mGrade, mCateName, mGradeName);
            AudioMonitor.addMonitorView(this);
            mAudioPlayer.play();
            AudioMonitor.setAudioType(AudioMonitor.AudioType.poem);
            Intent intent = new Intent();
            intent.setClass(this, PoemAudioDetailActivity.class);
            startActivity(intent);
        } else {
            AudioMonitor.applyRights(this);
        }
    }

    @Override
    public void onPrepare() {
        // Called back by the player. The highlight moves only when the player's playlist is for
        // the category and grade shown here, so a different list is not marked.
        if (mAudioPlayer.isSamePlaylist(mCate, mGrade)) {
            mAudioAdapter.selectItem(mAudioPlayer.getCurrentIndex());
        }
    }

    @Override
    public void filter(String cate, int grade, String cateName, String gradeName) {
        mCate = cate;
        mGrade = grade;
        mCateName = cateName;
        mGradeName = gradeName;

        if (mAudioPlayer.isSamePlaylist(mCate, mGrade)) {
            ArrayList<TextbookPoemBean> list =
                    mAudioPlayer.getAudioPlaylist().mTextbookPoemBeanList;
            if (list == null) return;
            mAudioAdapter.setData(list);
            updateHeaderView(list.size());
        } else {
            loadTextbookPoems();
        }
    }

    /**
     * Adapter for the poem rows below the header. The beans in mDataList carry each row's
     * selection and download state, and both click listeners and DownloadListener change them and
     * then redraw.
     */
    public class AudioAdapter extends BaseAdapter {

        public Context mContext;
        public ArrayList<TextbookPoemBean> mDataList = new ArrayList<>();

        public AudioAdapter(Context context) {
            mContext = context;
        }

        public void setData(ArrayList<TextbookPoemBean> list) {
            // The list is stored by reference. When it is the player's playlist, a selection or
            // state change made here is also seen in the player's beans.
            mDataList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            // A position past the end returns null instead of throwing.
            if (position < mDataList.size()) {
                return mDataList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new row gets a ViewHolder stored as its tag, and a reused row
            // reads that tag back. viewConfig below depends on the tag already being set.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poem_audio, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final TextbookPoemBean bean = mDataList.get(position);
            viewConfig(convertView, bean);

            holder.mNameView.setText(bean.getName());
            holder.mAuthorView.setText(bean.getAuthorExtend());
            holder.mDuration.setText(bean.getDurationAndSize());

            // New listeners are created on each bind and carry the current position, because a
            // recycled row may now show a different item.
            holder.mItemView.setOnClickListener(new ItemClickListener(this, position));
            holder.mStateView.setOnClickListener(new StateClickListener(this, position));

            return convertView;
        }

        public void selectItem(int index) {
            // Marks only the given index as selected and clears all other rows. An index outside
            // the list, such as -1, leaves every row unselected.
            for (int i = 0; i < mDataList.size(); i++) {
                TextbookPoemBean bean = mDataList.get(i);
                if (index == i) {
                    bean.selected = true;
                } else {
                    bean.selected = false;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Only an online item changes to downloading. Items that are offline or already
         * downloading keep their state and cause no redraw.
         */
        final void setState(int position) {
            TextbookPoemBean bean = mDataList.get(position);
            if (bean.isOnline()) {
                bean.state = TextbookPoemBean.DOWNLOADING_STATE;
                notifyDataSetChanged();
            }
        }

        /**
         * Starts a FileDownloader task that fetches the bean's URL into its local path, with at
         * most 20 progress callbacks. Nothing starts if either the URL or the path is empty.
         */
        final void download(final int position) {
            TextbookPoemBean bean = mDataList.get(position);
            String url = bean.getAudioUrl();
            String path = bean.getAudioPath();
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(path)) {
                FileDownloader.getImpl().create(url)
                        .setPath(path)
                        .setCallbackProgressTimes(20)
                        .setListener(new DownloadListener(this, bean))
                        .start();
            }
        }

        /**
         * Restyles the row for its bean on every bind, because a recycled row still has the
         * previous item's colours. A selected row gets green text and a green indicator, and other
         * rows get grey text and a white indicator. The state area shows a spinner while
         * downloading and an online or offline icon otherwise.
         */
        private void viewConfig(View parent, TextbookPoemBean bean) {
            ViewConfig.setTextSize(parent, new int[]{R.id.tv_name}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextSize(parent, new int[]{R.id.tv_author, R.id.tv_duration}, ViewConfig.TEXT_SIZE_T5);

            if (bean.selected) {
                ViewConfig.setTextColor(parent, new int[]{R.id.tv_name}, "#17A554");
            } else {
                ViewConfig.setTextColor(parent, new int[]{R.id.tv_name}, "#333333");
            }

            if (bean.selected) {
                ViewConfig.setTextColor(parent, new int[]{R.id.tv_author, R.id.tv_duration}, "#17A554");
            } else {
                ViewConfig.setTextColor(parent, new int[]{R.id.tv_author, R.id.tv_duration}, "#555555");
            }

            ViewHolder holder = (ViewHolder) parent.getTag();
            if (bean.selected) {
                holder.mIndicatorView.setBackgroundResource(R.color.text_green);
            } else {
                holder.mIndicatorView.setBackgroundResource(R.color.text_white);
            }

            if (bean.isOnline()) {
                holder.mStateAvi.setVisibility(View.GONE);
                holder.mStateImageView.setVisibility(View.VISIBLE);
                holder.mStateImageView.setImageResource(R.drawable.icon_poem_audio_online);
            } else if (bean.isDownloading()) {
                holder.mStateAvi.setVisibility(View.VISIBLE);
                holder.mStateAvi.smoothToShow();
                holder.mStateImageView.setVisibility(View.GONE);
            } else if (bean.isOffline()) {
                holder.mStateAvi.setVisibility(View.GONE);
                holder.mStateImageView.setVisibility(View.VISIBLE);
                holder.mStateImageView.setImageResource(R.drawable.icon_poem_audio_offline);
            }
        }

        /**
         * These fields are filled in the constructor by
         * PoemAudioActivity$AudioAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder {

            @BindView(R.id.layout_item)
            public View mItemView;

            @BindView(R.id.view_indicator)
            public View mIndicatorView;

            @BindView(R.id.tv_name)
            public TextView mNameView;

            @BindView(R.id.tv_author)
            public TextView mAuthorView;

            @BindView(R.id.tv_duration)
            public TextView mDuration;

            @BindView(R.id.layout_state)
            public View mStateView;

            @BindView(R.id.iv_state)
            public ImageView mStateImageView;

            @BindView(R.id.avi_state)
            public AVLoadingIndicatorView mStateAvi;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Sets the size and colour of the back and title labels inside the content view.
     */
    private void viewConfig(View parent) {
        ViewConfig.setTextSize(parent, new int[]{R.id.tv_nav_back, R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextColor(parent, new int[]{R.id.tv_nav_back}, "#17A554");
        ViewConfig.setTextColor(parent, new int[]{R.id.tv_nav_title}, "#333333");
    }
}
