/*
 * Backs a ListView of recitable poems, drives a MediaVoicePlayView through the list, and downloads
 * each poem's audio into a directory under the app's package folder. getView builds the rows and
 * adds each row's GifView to gifViews, tagged with its position. currentPlayPosition and the
 * isPlaying array are the shared playback state read by play(), the player listener callbacks and
 * the colour helpers. setPlayView must be called before the first non-empty notifyDataSetChanged,
 * which selects the first item and starts it after one second. Downloads go to a .tmp file tracked
 * in the static handlers map, renamed on success and removed on failure or after more than ten
 * seconds without progress.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.ClassPoetryBean;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.PoemsUtil;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.CircleProgressView;
import com.baidu.dict.widget.GifView;
import com.baidu.dict.widget.MediaVoicePlayView;
import com.baidu.dict.widget.PoetryDownloadImageView;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.http2.HttpFileCallback;
import com.baidu.rp.lib.util.NetUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Desc  : adapter
 */

public class PoemReadAdapter extends BaseAdapter {

    /**
     * Message code sent to mHandler for delayed playback. The callback never reads the code, so
     * any message sent to mHandler starts play().
     */
    public static final int PLAY = 0;

    /**
     * Downloads in flight, keyed by the audio file name taken from the URL. The map is static, so
     * every adapter instance shares it. An entry is removed on success, failure or watchdog
     * timeout, and getView uses its presence to show a row as downloading.
     */
    public static Map<String, DownloadFileHttpResponseHandler> handlers;

    public Context mContext;
    public List<ClassPoetryBean.RetArray> poets;
    /**
     * Every row animation ever bound. Recycled rows reuse the same GifView, so the set grows only
     * as new rows are inflated. Each view's data is its current row position, which is how play,
     * pause and click handling find the animation for currentPlayPosition.
     */
    public Set<GifView> gifViews = new HashSet<>();
    /**
     * Player shared by all rows; null until setPlayView. frontNextViewStateChanged and the item
     * click handlers dereference it without a check.
     */
    public MediaVoicePlayView playView;
    // 当前播放下标
    public int currentPlayPosition = 0;
    // 每一项是否被播放
    public boolean[] isPlaying;
    // 是否循环
    public boolean isCycle = false;
    /**
     * Download directory with a trailing slash. Saved audio is poeatsDir plus the URL's file name,
     * and in-progress downloads add ".tmp".
     */
    public String poeatsDir;

    // listview
    public ListView listview;

    // 是否第一次加载，如果是的话，则直接计算视图，让第一项亮绿色，同时还要延时设置文件为播放，实现播放效果
    public boolean isFirstNotify = true;
    /**
     * Created on the constructing thread's looper, so the delayed first-play message from
     * notifyDataSetChanged runs play() on that thread.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Calls play() for whatever currentPlayPosition holds when the delay expires, not the
            // value it had when the message was sent.
            play();

            return true;
        }
    });


    static {
        handlers = new HashMap<>();
    }


    /**
     * 构造
     *
     * @param context
     * @param listView
     * @param poets
     */
    public PoemReadAdapter(final Context context, ListView listView, List<ClassPoetryBean.RetArray> poets) {
        mContext = context;
        listview = listView;
        this.poets = poets;
        // The trailing slash lets file names be appended directly. mkdirs also creates any
        // missing parent directory levels.
        poeatsDir = "/mnt/sdcard/Android/data/" + context.getPackageName() + "/poets/";
        File fl = new File(poeatsDir);
        if (!fl.exists()) {
            fl.mkdirs();
        }
    }


    /**
     * Stores the player and installs the listener that moves currentPlayPosition on completion,
     * previous, next and close, and keeps row animations in step with the player's pause and
     * resume.
     */
    public void setPlayView(MediaVoicePlayView playView) {
        this.playView = playView;
        playView.setOnPlayCompletetionListener(new MediaVoicePlayView.OnPlayCompletetionListener() {
            @Override
            public void onCompletetion() {
                // 播放完成回调
                // 如果不是循环播放，则逐个播放，最后一首播完后回到第一首
                if (!isCycle) {
                    // Sequential mode with 3 poems: completing index 0 moves to 1, and index 1
                    // moves to 2. Completing index 2 wraps to 0. Only the wrap refreshes isPlaying
                    // here; the other branch leaves that to play().
                    if (currentPlayPosition < poets.size() - 1) {
                        currentPlayPosition += 1;
                        frontNextViewStateChanged();
                        play();
                    } else if (currentPlayPosition == poets.size() - 1) {
                        currentPlayPosition = 0;
                        playStateChanged();
                        frontNextViewStateChanged();
                        play();
                    }
                } else {
                    // Cycle mode keeps currentPlayPosition unchanged, so the same poem is played
                    // again.
                    frontNextViewStateChanged();
                    play();
                }
            }

            @Override
            public void onFront() {
                // Stops current playback before the index changes. At index 0 nothing further
                // happens, so the player is left stopped.
                PoemReadAdapter.this.playView.onDestroy();
                // 点击了上一首
                // 如果当前播放不是第一首，则可以播放上一首
                if (currentPlayPosition > 0) {
                    // 开始播放上一首
                    currentPlayPosition -= 1;
                    frontNextViewStateChanged();
                    play();
                }
            }

            @Override
            public void onNext() {
                // Next is always allowed: from the last index it wraps to 0, matching the
                // always-enabled next button set in frontNextViewStateChanged.
                PoemReadAdapter.this.playView.onDestroy();
                if (currentPlayPosition < poets.size() - 1) {
                    currentPlayPosition += 1;
                    frontNextViewStateChanged();
                    play();
                } else if (currentPlayPosition == poets.size() - 1) {
                    currentPlayPosition = 0;
                    frontNextViewStateChanged();
                    play();
                }
            }

            @Override
            public void onCycle(boolean cycle) {
                isCycle = cycle;
            }

            @Override
            public void onClose() {
                // -1 matches no row or GifView tag. play() then returns right after pausing all
                // animations, and playStateChanged would mark nothing.
                currentPlayPosition = -1;
                for (int i = 0; i < isPlaying.length; i++) {
                    isPlaying[i] = false;
                }
                blackAllViews();

                if (gifViews != null && gifViews.size() > 0) {
                    for (GifView view : gifViews) {
                        view.pause();
                    }
                }
            }

            @Override
            public void onPause() {
                for (GifView gifView : gifViews) {
                    // The GifView data is the row position set in getView. Only the animation for
                    // the current item is paused, leaving the others as they are.
                    int position = (int) gifView.getData();
                    if (position == currentPlayPosition) {
                        gifView.pause();
                        break;
                    }
                }
            }

            @Override
            public void onPlay() {
                for (GifView gifView : gifViews) {
                    int position = (int) gifView.getData();
                    if (position == currentPlayPosition) {
                        gifView.play();
                        break;
                    }
                }
            }
        });
    }


    /**
     * 播放当前选中的诗词
     */
    final void play() {
        // Syncs animations first, even when the index turns out to be invalid below. Only the
        // GifView tagged with currentPlayPosition runs, and every other one is paused.
        for (GifView gifView : gifViews) {
            int currentPosition = (int) gifView.getData();
            if (currentPosition == currentPlayPosition) {
                gifView.play();
            } else {
                gifView.pause();
            }
        }
        // Guards against -1 from onClose and against an index past a shrunk list.
        if (currentPlayPosition < 0 || currentPlayPosition >= poets.size()) {
            return;
        }


        // Only the first recite URL and first display name are used. An item missing either one is
        // silently not played.
        List<String> playUrls = poets.get(currentPlayPosition).getReciteUrl();
        List<String> dispalyNames = poets.get(currentPlayPosition).getDisplayName();
        if (playUrls == null || playUrls.size() == 0) {
            return;
        }
        if (dispalyNames == null || dispalyNames.size() == 0) {
            return;
        }
        // 取得播放路径
        String playUrl = playUrls.get(0);
        // 取得播放资源名字
        String playName = dispalyNames.get(0);
        // 取得下载文件名字
        File urlf = new File(playUrl);
        // File.getName keeps the last path segment, so "a/b/x.mp3" gives "x.mp3". This is the same
        // key used for the download map and the saved-file check.
        String urlName = urlf.getName();

        if (TextUtils.isEmpty(playUrl)) {
            return;
        } else if (TextUtils.isEmpty(playName)) {
            return;
        }
        if (playView == null) {
            return;
        }
        playView.setVisibility(View.VISIBLE);

        // 如果当前文件已经下载保存，直接播放本地地址
        // 否则有网络时播放网络地址，没有网络则跳到下一首
        File urlDownloaded = new File(poeatsDir + urlName);
        // A saved local copy is preferred over streaming. Both branches recolour the visible rows
        // and update isPlaying before starting the player.
        if (urlDownloaded.exists()) {
            playViewStateChanged();
            playStateChanged();
            playView.setData(poeatsDir + urlName, playName, 2);
            playView.play();
        } else {
            // Offline with no saved copy.
            boolean download = NetUtil.isNetworkAvailable();
            if (download) {
                playViewStateChanged();
                playStateChanged();
                playView.setData(playUrl, playName, 1);
                playView.play();
            } else {
                // Moves one item forward and retries recursively, but only while the player is
                // idle. Recursion depth is bounded by the remaining items.
                if (currentPlayPosition < poets.size() - 1) {
                    currentPlayPosition += 1;
                    if (!playView.isPlaying()) {
                        play();
                    }
                }
                // On reaching the last index, every animation is paused and the player is hidden.
                if (currentPlayPosition == poets.size() - 1) {
                    for (GifView gifView : gifViews) {
                        gifView.pause();
                        playView.setVisibility(View.GONE);
                    }
                }

            }

        }

    }


    /**
     * 控制播放按钮状态，只允许最多只有一个按钮可以播放
     */
    final void playStateChanged() {
        // Leaves at most one true entry, at currentPlayPosition. With -1 every entry becomes
        // false. isPlaying must already have been allocated by notifyDataSetChanged.
        for (int i = 0; i < isPlaying.length; i++) {
            if (i == currentPlayPosition) {
                isPlaying[i] = true;
            } else {
                isPlaying[i] = false;
            }
        }
    }


    /**
     * Enables the previous button only past the first item. Next stays enabled because onNext
     * wraps from the last item to the first. Needs playView set.
     */
    final void frontNextViewStateChanged() {
        View lastView = playView.findViewById(R.id.iv_class_poetry_front);
        View nextView = playView.findViewById(R.id.iv_class_poetry_next);
        if (currentPlayPosition > 0) {
            lastView.setSelected(true);
            lastView.setClickable(true);
        } else {
            lastView.setSelected(false);
            lastView.setClickable(false);
        }
        // Selected and clickable both drive the button look and whether it responds to taps.
        nextView.setSelected(true);
        nextView.setClickable(true);
    }


    /**
     * Resets the text colours of on-screen rows only. Rows scrolled out of view get their colours
     * again from viewConfig when getView rebinds them.
     */
    final void blackAllViews() {
        int count = listview.getChildCount();
        for (int i = 0; i < count; i++) {
            View nowView = listview.getChildAt(i);
            if (nowView != null) {
                TextView tvName = (TextView) nowView.findViewById(R.id.tv_adapter_class_poetry_name);
                TextView tvAuthor = (TextView) nowView.findViewById(R.id.tv_class_poetry_author);
                TextView tvDynasty = (TextView) nowView.findViewById(R.id.tv_class_poetry_dynasty);
                TextView tvTimeText = (TextView) nowView.findViewById(R.id.tv_class_poetry_time_text);
                TextView tvTime = (TextView) nowView.findViewById(R.id.tv_class_poetry_time);
                TextView tvSlash = (TextView) nowView.findViewById(R.id.tv_class_poetry_slash);
                TextView tvSize = (TextView) nowView.findViewById(R.id.tv_class_poetry_size);

                if (tvName != null)
                    tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvAuthor != null)
                    tvAuthor.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvDynasty != null)
                    tvDynasty.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvTimeText != null)
                    tvTimeText.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvTime != null)
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvSlash != null)
                    tvSlash.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvSize != null)
                    tvSize.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }


    /**
     * First blackens every visible row, then highlights the one row for currentPlayPosition, so at
     * most one visible row is green.
     */
    private void playViewStateChanged() {
        int firstPosition = listview.getFirstVisiblePosition();

        int count = listview.getChildCount();
        for (int i = 0; i < count; i++) {
            View nowView = listview.getChildAt(i);
            if (nowView != null) {
                TextView tvName = (TextView) nowView.findViewById(R.id.tv_adapter_class_poetry_name);
                TextView tvAuthor = (TextView) nowView.findViewById(R.id.tv_class_poetry_author);
                TextView tvDynasty = (TextView) nowView.findViewById(R.id.tv_class_poetry_dynasty);
                TextView tvTimeText = (TextView) nowView.findViewById(R.id.tv_class_poetry_time_text);
                TextView tvTime = (TextView) nowView.findViewById(R.id.tv_class_poetry_time);
                TextView tvSlash = (TextView) nowView.findViewById(R.id.tv_class_poetry_slash);
                TextView tvSize = (TextView) nowView.findViewById(R.id.tv_class_poetry_size);

                if (tvName != null)
                    tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvAuthor != null)
                    tvAuthor.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvDynasty != null)
                    tvDynasty.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvTimeText != null)
                    tvTimeText.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvTime != null)
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvSlash != null)
                    tvSlash.setTextColor(mContext.getResources().getColor(R.color.black));
                if (tvSize != null)
                    tvSize.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }

        // The child index is currentPlayPosition + 1 - first visible position. For example,
        // position 3 with first visible 2 selects child 2. getChildAt returns null when the index
        // is outside the visible children, and then nothing is highlighted.
        View currentView = listview.getChildAt(currentPlayPosition + 1 - firstPosition);
        if (currentView != null) {
            TextView tvName = (TextView) currentView.findViewById(R.id.tv_adapter_class_poetry_name);
            TextView tvAuthor = (TextView) currentView.findViewById(R.id.tv_class_poetry_author);
            TextView tvDynasty = (TextView) currentView.findViewById(R.id.tv_class_poetry_dynasty);
            TextView tvTimeText = (TextView) currentView.findViewById(R.id.tv_class_poetry_time_text);
            TextView tvTime = (TextView) currentView.findViewById(R.id.tv_class_poetry_time);
            TextView tvSlash = (TextView) currentView.findViewById(R.id.tv_class_poetry_slash);
            TextView tvSize = (TextView) currentView.findViewById(R.id.tv_class_poetry_size);
            // Unlike the loop above, these calls have no null checks. A missing view throws inside
            // the try, and any views already recoloured keep their colour.
            try {
                tvName.setTextColor(mContext.getResources().getColor(R.color.green_text_high));
                tvAuthor.setTextColor(mContext.getResources().getColor(R.color.green_text_high));
                tvDynasty.setTextColor(mContext.getResources().getColor(R.color.green_text_high));
                tvTimeText.setTextColor(mContext.getResources().getColor(R.color.green_text_high));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.green_text_high));
                tvSlash.setTextColor(mContext.getResources().getColor(R.color.green_text_high));
                tvSize.setTextColor(mContext.getResources().getColor(R.color.green_text_high));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public int getCount() {
        // A null list is shown as empty.
        return poets != null ? poets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return poets != null ? poets.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Besides refreshing rows, starts playback on the first non-empty notify and rebuilds
     * isPlaying to the current list size.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // isFirstNotify is cleared only when the list has items, so an empty first notify leaves
        // the auto-start pending for the next one.
        if (isFirstNotify) {
            if (poets != null && poets.size() > 0) {
                isFirstNotify = false;
                currentPlayPosition = 0;
                frontNextViewStateChanged();
                // 延迟1秒播放
                mHandler.sendEmptyMessageDelayed(PLAY, 1000l);
            }
        }


        if (poets != null && poets.size() > 0) {
            // Rebuilt on each non-empty notify so its length matches poets. An empty list keeps
            // the previous array. getView indexes this array by position, so a non-empty notify
            // must have run before rows are built.
            isPlaying = new boolean[poets.size()];
            for (int i = 0; i < isPlaying.length; i++) {
                if (i == currentPlayPosition) {
                    isPlaying[i] = true;
                } else {
                    isPlaying[i] = false;
                }
            }
        }
    }

    /**
     * Re-arms the auto-start. Nothing is played until the next notifyDataSetChanged with a
     * non-empty list.
     */
    public void refresh() {
        isFirstNotify = true;
        currentPlayPosition = 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Standard holder reuse: a new view is inflated and bound only when no recycled view is
        // given, and the holder travels in the view's tag.
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_class_poetry, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Applies text sizes, then green or grey colours depending on whether this position is
        // marked playing.
        viewConfig(convertView, isPlaying[position]);

        ClassPoetryBean.RetArray poetBean = poets.get(position);
        List<String> displayNames = poetBean.getDisplayName();
        if (displayNames != null && displayNames.size() > 0) {
            String displayName = displayNames.get(0);
            holder.tvPoetryName.setText(displayName);
        }
        List<String> authors = poetBean.getLiteratureAuthor();
        if (authors != null && authors.size() > 0) {
            String poetAuthor = authors.get(0);
            holder.tvPoetryAuthor.setText(poetAuthor);
        }
        List<String> dynastys = poetBean.getDynasty();
        if (dynastys != null && dynastys.size() > 0) {
            String poetDynasty = dynastys.get(0);
            holder.tvPoetryDynasty.setText(" (" + poetDynasty + ")");
        }
        String time = poetBean.getTime();
        if (time != null) {
            holder.tvPoetryTime.setText(time);
        }
        String size = poetBean.getSize();
        if (size != null) {
            holder.tvPoetrySize.setText(size);
        }
        // Adding an already-present GifView is a no-op, so recycled rows are not duplicated in the
        // set.
        gifViews.add(holder.gifMediaPlay);
        holder.gifMediaPlay.setGifResource(R.drawable.gif_class_poetry_play);
        if (isPlaying[position]) {
            holder.gifMediaPlay.play();
        } else {
            holder.gifMediaPlay.pause();
        }
        // Retags the possibly recycled animation with this row's position. play(), onPause, onPlay
        // and the click handler all match on this value.
        holder.gifMediaPlay.setData(position);
        holder.gifMediaPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position from the tag instead of the captured position, so a recycled
                // view reports the row it currently shows.
                currentPlayPosition = (int) ((GifView) v).getData();

                if (currentPlayPosition >= 0 && currentPlayPosition < poets.size()) {
                    List<String> reciteUrl = poets.get(currentPlayPosition).getReciteUrl();
                    if (reciteUrl != null && reciteUrl.size() > 0) {
                        File fileName = new File(reciteUrl.get(0));
                        String name = fileName.getName();

                        File isDownload = new File(poeatsDir + name);
                        boolean download = NetUtil.isNetworkAvailable();
                        // Playable only from a saved copy or with a network connection. Otherwise
                        // a toast is shown and playback is not started.
                        if (!isDownload.exists() && !download) {
                            Toast.makeText(mContext, "请检查网络连接", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                // play() below repeats this sync by position, so the final animation state depends
                // on currentPlayPosition.
                for (GifView gifView : gifViews) {
                    if (v == gifView) {
                        gifView.play();
                    } else {
                        gifView.pause();
                    }
                }
                frontNextViewStateChanged();
                // Stops whatever is playing before play() loads the selected item.
                playView.onDestroy();
                play();
            }
        });

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was last bound; each bind installs a
                // fresh listener.
                currentPlayPosition = position;

                if (currentPlayPosition >= 0 && currentPlayPosition < poets.size()) {
                    List<String> reciteUrl = poets.get(currentPlayPosition).getReciteUrl();
                    if (reciteUrl != null && reciteUrl.size() > 0) {
                        File fileName = new File(reciteUrl.get(0));
                        String name = fileName.getName();

                        File isDownload = new File(poeatsDir + name);
                        boolean download = NetUtil.isNetworkAvailable();
                        if (!isDownload.exists() && !download) {
                            Toast.makeText(mContext, "请检查网络连接", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                // The clicked view here is the row layout, so this loop pauses every animation.
                // play() then resumes the one tagged with currentPlayPosition.
                for (GifView gifView : gifViews) {
                    if (v == gifView) {
                        gifView.play();
                    } else {
                        gifView.pause();
                    }
                }
                frontNextViewStateChanged();
                playView.onDestroy();
                play();
            }
        });

        // Chooses one of three download states for the row: in progress (key in handlers), saved
        // (final file exists) or not downloaded. Items without a recite URL keep whatever state
        // the recycled view last showed.
        if (poetBean.getReciteUrl() != null && poetBean.getReciteUrl().size() > 0) {
            String downloadUrl = poetBean.getReciteUrl().get(0);
            File downloadUrlFile = new File(downloadUrl);
            String urlName = downloadUrlFile.getName();

            if (handlers.containsKey(urlName)) {
                DownloadFileHttpResponseHandler responseHandler = handlers.get(urlName);
                // 表明当前文件正在下载
                holder.ivPoetryDownloadFinished.setVisibility(View.GONE);
                // An entry in handlers means a request for this file name is still running, so the
                // row shows only the progress view.
                holder.ivPoetryDownload.setVisibility(View.GONE);
                holder.pvPoetryDownloading.setVisibility(View.VISIBLE);
                // 设置进度
                float percent = (float) 100 * responseHandler.downloaded / responseHandler.byteCount;
                // The percent comes from the handler's last stored counts, for example 512 of 2048
                // bytes gives 25. Before any progress both counts are 0: the float division gives
                // NaN, and the int cast turns it into 0.
                holder.pvPoetryDownloading.setProgress((int) percent);
                // 重置下载状态视图
                responseHandler.setIvPoetryDownload(holder.ivPoetryDownload);
                // Together with the setter on the previous line, points the running handler at
                // this row's views so later progress and completion update the row now on screen,
                // not a recycled one.
                responseHandler.setPvPoetryDownloading(holder.pvPoetryDownloading);
                responseHandler.setIvPoetryDownloadFinished(holder.ivPoetryDownloadFinished);
                holder.ivPoetryDownload.setPosition(position);
                holder.ivPoetryDownload.setObject(downloadUrl);
            } else {
                File downloadedPoet = new File(poeatsDir + urlName);
                if (downloadedPoet.exists()) {
                    // 已下载状态
                    holder.ivPoetryDownload.setVisibility(View.GONE);
                    holder.pvPoetryDownloading.setVisibility(View.GONE);
                    holder.ivPoetryDownloadFinished.setVisibility(View.VISIBLE);
                    holder.ivPoetryDownload.setObject(downloadUrl);
                    holder.ivPoetryDownload.setPosition(position);
                } else {
                    // 未下载状态
                    holder.ivPoetryDownload.setVisibility(View.VISIBLE);
                    holder.pvPoetryDownloading.setVisibility(View.GONE);
                    holder.ivPoetryDownloadFinished.setVisibility(View.GONE);
                    holder.ivPoetryDownload.setObject(downloadUrl);
                    holder.ivPoetryDownload.setPosition(position);
                }
            }
        }

        // 点击下载
        holder.ivPoetryDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check repeats at click time because the state may have changed since
                // the row was bound.
                boolean download = NetUtil.isNetworkAvailable();
                if (!download) {
                    Toast.makeText(mContext, "请检查网络连接", Toast.LENGTH_SHORT).show();
                } else {
                    // 隐藏已下载、显示进度条
                    holder.ivPoetryDownloadFinished.setVisibility(View.GONE);
                    holder.ivPoetryDownload.setVisibility(View.GONE);
                    holder.pvPoetryDownloading.setVisibility(View.VISIBLE);
                    // The URL and row position come from the values stored on the download view in
                    // getView, so the click acts on the item the row currently shows.
                    PoetryDownloadImageView downloadView = (PoetryDownloadImageView) v;
                    String downloadUrl = downloadView.getObject().toString();
                    int downloadViewPosition = downloadView.getPosition();
                    // 下载开始
                    ClassPoetryBean.RetArray downBean = poets.get(downloadViewPosition);
                    // 设置文件名
                    File downloadUrlFile = new File(downloadUrl);
                    String urlName = downloadUrlFile.getName();
                    // 文件保存路径
                    File downloadedFile = new File(poeatsDir + urlName + ".tmp");
                    // The empty temporary file is created before the request starts and is renamed
                    // to the saved name only on success. Existence of the saved file is the only
                    // "downloaded" test used elsewhere, and every failure path deletes the
                    // temporary file.
                    if (!downloadedFile.exists()) {
                        // A failure to create the file is only logged, and the download is still
                        // started.
                        try {
                            downloadedFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The handler receives this row's three views so its callbacks can switch
                    // between the download button, the progress circle and the finished icon.
                    DownloadFileHttpResponseHandler handler = new DownloadFileHttpResponseHandler(downloadedFile, downBean, urlName, holder.ivPoetryDownload, holder.pvPoetryDownloading, holder.ivPoetryDownloadFinished);
                    // The request is registered before it is sent, so a rebind during the download
                    // already sees it as in progress.
                    handlers.put(urlName, handler);
                    HttpManager.getHttpClientInstance().get(downloadUrl, null, handler);

                    // Records a download event through StatService once the request has been
                    // issued.
                    StatService.onEvent(mContext, "pra_download", "有声诗词-下载");
                }
            }
        });

        return convertView;
    }

    /**
     * Sets text sizes for the title, the author and dynasty, and the duration and size lines. Then
     * it colours them green when isPlaying is true, or in two greys otherwise.
     */
    private void viewConfig(View convertView, boolean isPlaying) {
        // 标题
        ViewConfig.setTextSize(convertView, new int[]{
                R.id.tv_adapter_class_poetry_name
        }, ViewConfig.TEXT_SIZE_T4);
        // 作者和出自
        ViewConfig.setTextSize(convertView, new int[]{
                R.id.tv_class_poetry_author,
                R.id.tv_class_poetry_dynasty
        }, ViewConfig.TEXT_SIZE_T5);
        // 时长和大小
        ViewConfig.setTextSize(convertView, new int[]{
                R.id.tv_class_poetry_time_text,
                R.id.tv_class_poetry_time,
                R.id.tv_class_poetry_slash,
                R.id.tv_class_poetry_size
        }, ViewConfig.TEXT_SIZE_T6);

        // 标题颜色
        if (isPlaying) {
            ViewConfig.setTextColor(convertView, new int[]{
                    R.id.tv_adapter_class_poetry_name
            }, "#17A554");
        } else {
            ViewConfig.setTextColor(convertView, new int[]{
                    R.id.tv_adapter_class_poetry_name
            }, "#333333");
        }

        // 下面文字颜色
        if (isPlaying) {
            ViewConfig.setTextColor(convertView, new int[]{
                    R.id.tv_class_poetry_author,
                    R.id.tv_class_poetry_dynasty,
                    R.id.tv_class_poetry_time_text,
                    R.id.tv_class_poetry_time,
                    R.id.tv_class_poetry_slash,
                    R.id.tv_class_poetry_size
            }, "#17A554");
        } else {
            ViewConfig.setTextColor(convertView, new int[]{
                    R.id.tv_class_poetry_author,
                    R.id.tv_class_poetry_dynasty,
                    R.id.tv_class_poetry_time_text,
                    R.id.tv_class_poetry_time,
                    R.id.tv_class_poetry_slash,
                    R.id.tv_class_poetry_size
            }, "#555555");
        }

    }

    /**
     * Fields are bound by ButterKnife from the row layout. The layout must contain every listed
     * id.
     */
    class ViewHolder {
        @BindView(R.id.ll_adapter_class_poetry_play)
        public View layoutItem;
        @BindView(R.id.view_adapter_class_poetry_play)
        public GifView gifMediaPlay;
        @BindView(R.id.tv_adapter_class_poetry_name)
        public TextView tvPoetryName;
        @BindView(R.id.tv_class_poetry_author)
        public TextView tvPoetryAuthor;
        @BindView(R.id.tv_class_poetry_dynasty)
        public TextView tvPoetryDynasty;
        @BindView(R.id.tv_class_poetry_time)
        public TextView tvPoetryTime;
        @BindView(R.id.tv_class_poetry_time_text)
        public TextView tvClassPoetryTimeText;
        @BindView(R.id.tv_class_poetry_slash)
        public TextView tvClassPoetrySlash;
        @BindView(R.id.tv_class_poetry_size)
        public TextView tvPoetrySize;
        @BindView(R.id.iv_adapter_class_poetry_download)
        public PoetryDownloadImageView ivPoetryDownload;
        @BindView(R.id.pv_adapter_class_poetry_downloading)
        public CircleProgressView pvPoetryDownloading;
        @BindView(R.id.iv_adapter_class_poetry_download_finished)
        public PoetryDownloadImageView ivPoetryDownloadFinished;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Handles download-watchdog timeouts on the looper it was created on. Being a static nested
     * class, it holds no implicit reference to the adapter. Its weak references let the download
     * handler or context be collected, and a message that arrives after that does nothing.
     */
    private static class MyHandler extends Handler {
        public WeakReference<DownloadFileHttpResponseHandler> mHandler;
        public WeakReference<Context> mContext;
        public String poeatsDir;

        public MyHandler(DownloadFileHttpResponseHandler httpResponseHandler, Context context, String poeatsDir) {
            mHandler = new WeakReference<DownloadFileHttpResponseHandler>(httpResponseHandler);
            mContext = new WeakReference<Context>(context);
            this.poeatsDir = poeatsDir;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If either reference has been cleared, the timeout is ignored.
            DownloadFileHttpResponseHandler handler = mHandler.get();
            Context context = mContext.get();
            if (handler == null || context == null)
                return;
            // The timeout path mirrors onFailure: drop the in-flight entry, delete the partial
            // .tmp file, restore the download button and hide the other two views.
            if (PoemReadAdapter.handlers.containsKey(handler.poetUrl)) {
                PoemReadAdapter.handlers.remove(handler.poetUrl);
            }
            File downloadedPoet = new File(poeatsDir + handler.poetUrl + ".tmp");
            if (downloadedPoet.exists()) {
                downloadedPoet.delete();
            }
            if (handler.ivPoetryDownload != null) {
                handler.ivPoetryDownload.setVisibility(View.VISIBLE);
            }
            if (handler.pvPoetryDownloading != null) {
                handler.pvPoetryDownloading.setVisibility(View.GONE);
            }
            if (handler.ivPoetryDownloadFinished != null) {
                handler.ivPoetryDownloadFinished.setVisibility(View.GONE);
            }
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            // Cancels the watchdog timer so the one-second ticks stop sending timeout messages.
            handler.release();
        }
    }


    /**
     * Per-download callback. It stores progress counts for getView, holds the current row's views
     * so rebinding can redirect updates, and runs a one-second watchdog that reports a timeout
     * when no progress arrives for more than ten seconds.
     */
    public class DownloadFileHttpResponseHandler extends HttpFileCallback {
        public String poetUrl;
        /**
         * downloaded and byteCount are the latest onProgress values; getView reads them to show
         * progress on a rebound row.
         */
        public long downloaded;
        public long byteCount;
        public PoetryDownloadImageView ivPoetryDownload;
        public CircleProgressView pvPoetryDownloading;
        public PoetryDownloadImageView ivPoetryDownloadFinished;
        public ClassPoetryBean.RetArray poetBean;
        /**
         * Set when the handler is created, so the timeout also counts from the start when no
         * progress ever arrives.
         */
        public long lastOnprogressTime = System.currentTimeMillis();
        public Timer timer;
        /**
         * Field initializers run after super(file) and before the constructor body, so mHandler
         * exists before the timer is scheduled. It is created on the thread that builds this
         * object, so timeout messages from the timer thread are handled there.
         */
        public Handler mHandler = new MyHandler(this, mContext, poeatsDir);

        public DownloadFileHttpResponseHandler(File file, ClassPoetryBean.RetArray poetBean, String poetUrl, PoetryDownloadImageView ivPoetryDownload, CircleProgressView pvPoetryDownloading, PoetryDownloadImageView ivPoetryDownloadFinished) {
            super(file);

            this.poetUrl = poetUrl;
            this.ivPoetryDownload = ivPoetryDownload;
            this.pvPoetryDownloading = pvPoetryDownloading;
            this.ivPoetryDownloadFinished = ivPoetryDownloadFinished;
            this.poetBean = poetBean;

            // 超过10秒没有进度则视为下载失败
            timer = new Timer(true);
            // Timer(true) uses a daemon thread. The first check is after 1 second and then once a
            // second; a gap over 10000 ms posts one message on each tick until release cancels the
            // timer.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (System.currentTimeMillis() - lastOnprogressTime > 10000) {
                        mHandler.obtainMessage().sendToTarget();
                    }
                }
            }, 1000, 1000);
        }

        public PoetryDownloadImageView getIvPoetryDownload() {
            return ivPoetryDownload;
        }

        /**
         * Setters used by getView to move updates onto the views of whichever row now shows this
         * download.
         */
        public void setIvPoetryDownload(PoetryDownloadImageView ivPoetryDownload) {
            this.ivPoetryDownload = ivPoetryDownload;
        }

        public CircleProgressView getPvPoetryDownloading() {
            return pvPoetryDownloading;
        }

        public void setPvPoetryDownloading(CircleProgressView pvPoetryDownloading) {
            this.pvPoetryDownloading = pvPoetryDownloading;
        }

        public PoetryDownloadImageView getIvPoetryDownloadFinished() {
            return ivPoetryDownloadFinished;
        }

        public void setIvPoetryDownloadFinished(PoetryDownloadImageView ivPoetryDownloadFinished) {
            this.ivPoetryDownloadFinished = ivPoetryDownloadFinished;
        }

        @Override
        public void onSuccess(int status, File file) {
            // Stops the watchdog first, so no timeout can be posted while completion is handled.
            release();
            // Only status 200 counts as success. The .tmp file is renamed to the final name, which
            // the saved-file checks in play, getView and the click handlers look for.
            if (status == 200) {
                // 下载成功
                new File(poeatsDir + poetUrl + ".tmp").renameTo(new File(poeatsDir + poetUrl));
                if (PoemReadAdapter.handlers.containsKey(poetUrl)) {
                    PoemReadAdapter.handlers.remove(poetUrl);
                }
                // The bean is passed to PoemsUtil.storeDownloadedPoem only for a successful
                // download.
                if (poetBean != null) {
                    PoemsUtil.storeDownloadedPoem(poetBean);
                }
                if (ivPoetryDownloadFinished != null) {
                    ivPoetryDownloadFinished.setVisibility(View.VISIBLE);
                }
                if (pvPoetryDownloading != null) {
                    pvPoetryDownloading.setVisibility(View.GONE);
                }
                if (ivPoetryDownload != null) {
                    ivPoetryDownload.setVisibility(View.GONE);
                }
            } else {
                // A non-200 status is handled like a failure: the in-flight entry and partial file
                // are removed, and the row goes back to showing the download button.
                if (PoemReadAdapter.handlers.containsKey(poetUrl)) {
                    PoemReadAdapter.handlers.remove(poetUrl);
                }
                File downloadedPoet = new File(poeatsDir + poetUrl + ".tmp");
                if (downloadedPoet.exists()) {
                    downloadedPoet.delete();
                }
                if (ivPoetryDownload != null) {
                    ivPoetryDownload.setVisibility(View.VISIBLE);
                }
                if (pvPoetryDownloading != null) {
                    pvPoetryDownloading.setVisibility(View.GONE);
                }
                if (ivPoetryDownloadFinished != null) {
                    ivPoetryDownloadFinished.setVisibility(View.GONE);
                }
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        public void onProgress(long overCount, long totalCount) {
            // Counts are stored and the watchdog time is refreshed even when the total is unknown,
            // so long downloads without a known length do not time out.
            super.onProgress(overCount, totalCount);
            this.downloaded = overCount;
            this.byteCount = totalCount;

            lastOnprogressTime = System.currentTimeMillis();

            // A negative total means the length is unknown; the progress circle is left unchanged.
            if (totalCount < 0) {
                return;
            }
            float percent = (float) 100 * overCount / totalCount;

            // Example: 300 of 1200 bytes gives 25.0, shown as 25.
            if (pvPoetryDownloading != null) {
                pvPoetryDownloading.setProgress((int) percent);
            }
        }

        @Override
        public void onFailure(Throwable Throwable, String content) {
            super.onFailure(Throwable, content);
            // Like onSuccess, this stops the watchdog before cleanup so the failure is reported
            // only once by this path.
            release();
            if (PoemReadAdapter.handlers.containsKey(poetUrl)) {
                PoemReadAdapter.handlers.remove(poetUrl);
            }
            File downloadedPoet = new File(poeatsDir + poetUrl + ".tmp");
            if (downloadedPoet.exists()) {
                downloadedPoet.delete();
            }
            if (ivPoetryDownload != null) {
                ivPoetryDownload.setVisibility(View.VISIBLE);
            }
            if (pvPoetryDownloading != null) {
                pvPoetryDownloading.setVisibility(View.GONE);
            }
            if (ivPoetryDownloadFinished != null) {
                ivPoetryDownloadFinished.setVisibility(View.GONE);
            }
            Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * Cancels the timer and drops the handler reference. Called from onSuccess, onFailure and
         * the timeout path, and safe to call more than once because of the null check.
         */
        private void release() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // The timer task reads mHandler on each tick, so release cancels the timer before
            // clearing this field.
            mHandler = null;
        }
    }
}
