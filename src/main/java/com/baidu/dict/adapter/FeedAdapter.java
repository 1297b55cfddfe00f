/*
 * Backs a list of feed rows. setData turns a JSON array into Feed objects, and getView picks a row
 * builder from each feed's mShowType string. Each builder inflates its layout once and keeps a
 * ButterKnife-bound holder in the view tag; when the list hands back a recycled row, it reuses
 * that holder. Shared setters then fill texts, hide empty ones, load images through the
 * ImageLoader singleton with one of two option sets, show pin and source badges, size covers from
 * SystemUtils.getGridSize, and apply ViewConfig sizes and colours. mFeedList is the only data
 * state. getItem, getItemViewType and getView read it without a null check, so setData must run
 * first.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.Feed;
import com.baidu.dict.utils.SystemUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.rp.lib.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and passed to SystemUtils.getGridSize. It is held for the adapter's
     * whole lifetime.
     */
    public Context mContext;
    /**
     * Null until the first setData call creates it. Later calls clear and refill this same list
     * instance.
     */
    public ArrayList<Feed> mFeedList;
    public DisplayImageOptions mOptions;
    public DisplayImageOptions mStretchedOptions;

    public FeedAdapter(Context context) {
        mContext = context;
        // Both option sets cache in memory and on disk and decode as RGB_565, which stores two
        // bytes per pixel instead of ARGB_8888's four. EXACTLY only scales a decoded image down
        // toward the target view size.
        mOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        // EXACTLY_STRETCHED also scales an image up when it is smaller than the target view, so
        // callers that pass stretched=true get a cover that fills its view.
        mStretchedOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
    }

    /**
     * Replaces the whole feed list from a JSON array. optJSONObject yields null for an entry that
     * is not an object, and any entry for which Feed.createFeed returns null is skipped. The list
     * can therefore be shorter than the array: three entries where the middle one yields null
     * leave two feeds, at positions 0 and 1.
     */
    public void setData(JSONArray jsonArray) {
        if (mFeedList == null) {
            mFeedList = new ArrayList<>();
        } else {
            mFeedList.clear();
        }
        // A null array still clears the old items and notifies the list, so it shows empty rather
        // than stale rows.
        if (jsonArray == null) {
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObj = jsonArray.optJSONObject(i);
            Feed feed = Feed.createFeed(jsonObj);
            if (feed != null) {
                mFeedList.add(feed);
            }
        }
        // Notifying once after the loop makes the list re-query getCount and redraw its visible
        // rows a single time.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 before setData has created the list, so the adapter can be attached before any
        // data arrives.
        if (mFeedList == null) return 0;
        return mFeedList.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null or range check here. Calling this before setData, or with a position
        // outside 0..getCount()-1, throws.
        return mFeedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The list keeps one recycle pool per view type. Every value getItemViewType returns must
        // therefore lie in 0..9 for this count.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {
        // The convertView later handed to getView comes from the pool for this value. Feeds that
        // share an mItemType must also share a layout and holder class, or the tag cast in the
        // builders fails.
        return mFeedList.get(position).mItemType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The builder is chosen by exact string match on mShowType. Each builder fills and returns
        // either the recycled convertView or a newly inflated row.
        String type = mFeedList.get(position).mShowType;
        View view = convertView;
        if (type.equals("video")) {
            view = getVideoView(position, convertView, parent);
        } else if (type.equals("image_text")) {
            view = getImageTextView(position, convertView, parent);
        } else if (type.equals("ad_image")) {
            view = getAdImageView(position, convertView, parent);
        } else if (type.equals("ad_video")) {
            view = getAdVideoView(position, convertView, parent);
        } else if (type.equals("multi_image")) {
            view = getMultiImageView(position, convertView, parent);
        } else if (type.equals("video_text")) {
            view = getVideoTextView(position, convertView, parent);
        }
        return view;
    }

    // 文本为空或为 "null" 时隐藏
    private void setTextView(TextView view, String text) {
        // Visibility is set on both paths because rows are recycled: a view hidden for one feed
        // must be shown again for the next. The literal text "null" counts as empty. Callers that
        // prefix a label, such as the share or play count, always pass a non-empty string, so this
        // call always shows those views.
        if (!TextUtils.isEmpty(text) && !text.equals("null")) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * With an empty or null url no request is made and the view is left as it is. Otherwise the
     * ImageLoader singleton loads the url into the view, with stretched selecting
     * mStretchedOptions so small images are scaled up.
     */
    private void setImageView(ImageView view, String url, boolean stretched) {
        if (!TextUtils.isEmpty(url)) {
            if (stretched) {
                ImageLoader.getInstance().displayImage(url, view, mStretchedOptions);
            } else {
                ImageLoader.getInstance().displayImage(url, view, mOptions);
            }
        }
    }

    // 置顶图标
    private void setStickView(Feed feed, TextView view) {
        // Pinned feeds get a fixed label, a text colour set through ViewConfig and the pin
        // background. All other feeds hide the view, which also resets a recycled row that was
        // pinned before.
        if (feed.mStick) {
            view.setText("置顶");
            view.setVisibility(View.VISIBLE);
            ViewConfig.setTextColor(view, "#FF0000");
            view.setBackgroundResource(R.drawable.bg_feed_stick);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    // 原创图标
    private void setSourceView(Feed feed, TextView view) {
        // The branches are tested in order and the first match wins. Original feeds get a fixed
        // label and the source background. Feeds for which isBaijiahao() or isAdvertising() is
        // true show mSource with padding only. Anything else is hidden. Horizontal padding comes
        // from DisplayUtil.dip2px(5), and top and bottom padding are zero.
        if (feed.isOriginal()) {
            int padding = DisplayUtil.dip2px(5);
            view.setPadding(padding, 0, padding, 0);
            view.setBackgroundResource(R.drawable.bg_feed_source);
            view.setText("原创");
            view.setVisibility(View.VISIBLE);
        } else if (feed.isBaijiahao() || feed.isAdvertising()) {
            int padding = DisplayUtil.dip2px(5);
            view.setPadding(padding, 0, padding, 0);
            view.setText(feed.mSource);
            view.setVisibility(View.VISIBLE);
        } else if (feed.isAdvertising()) {
            int padding = DisplayUtil.dip2px(5);
            view.setPadding(padding, 0, padding, 0);
            view.setBackgroundResource(R.drawable.bg_feed_source);
            view.setText(feed.mSource);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The pinned and plain layouts are both bound through ImageTextViewHolder, so each must
     * contain all seven of its ids or construction throws.
     */
    private View getImageTextView(int position, View convertView, ViewGroup parent) {
        Feed feed = mFeedList.get(position);
        View view = convertView;
        ImageTextViewHolder holder;
        if (view == null) {
            if (feed.mStick) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_image_text_top, null);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_image_text, null);
            }
            holder = new ImageTextViewHolder(view);
            // The holder is stored as the tag so a recycled row skips the id lookups. The cast in
            // the else branch assumes the row was built by this method.
            view.setTag(holder);
        } else {
            holder = (ImageTextViewHolder) view.getTag();
        }
        setTextView(holder.mTitleView, feed.mTitle);
        setTextView(holder.mSourceView, feed.mSource);
        setTextView(holder.mShareView, "分享" + feed.mShareNum);
        setTextView(holder.mLikeView, "点赞" + feed.mLikeNum);
        // 统一图片大小
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) holder.mImageView.getLayoutParams();
        imageParams.width = SystemUtils.getGridSize(mContext, 3, 6);
        imageParams.height = imageParams.width * 264 / 372;
        holder.mImageView.setLayoutParams(imageParams);
        // Styling is reapplied on every bind, not only at inflation, so recycled rows get the same
        // sizes and colours.
        imageTextViewConfig(view);
        // This runs after the plain setTextView on the same view, so its text and visibility take
        // precedence.
        setSourceView(feed, holder.mSourceView);
        setStickView(feed, holder.mStickView);
        // The author is hidden first and shown again only for pinned feeds. A recycled row
        // therefore never keeps a previous author line. The prefixed author text is never empty,
        // so setTextView always shows it.
        holder.mAuthorView.setVisibility(View.GONE);
        // Pinned feeds load mPaintingUrl. Other feeds use the first entry of mImageList when that
        // list is non-empty. Both use the stretched options.
        if (feed.mStick) {
            setTextView(holder.mAuthorView, "——" + feed.mAuthor);
            setImageView(holder.mImageView, feed.mPaintingUrl, true);
        } else if (feed.mImageList != null && feed.mImageList.size() > 0) {
            setImageView(holder.mImageView, feed.mImageList.get(0), true);
        }
        // These views are hidden after the counts were set, overriding setTextView for feeds where
        // isBaijiahao() is true.
        if (feed.isBaijiahao()) {
            holder.mShareView.setVisibility(View.GONE);
            holder.mLikeView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The inflate-or-reuse pattern is the same as for image-text rows, with the tag holding a
     * MultiImageViewHolder.
     */
    private View getMultiImageView(int position, View convertView, ViewGroup parent) {
        Feed feed = mFeedList.get(position);
        View view = convertView;
        MultiImageViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_multi_image, null);
            holder = new MultiImageViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MultiImageViewHolder) view.getTag();
        }
        setTextView(holder.mShareView, "分享" + feed.mShareNum);
        setTextView(holder.mLikeView, "点赞" + feed.mLikeNum);
        setTextView(holder.mSourceView, feed.mSource);
        setTextView(holder.mTitleView, feed.mTitle);
        // The three image views are filled only when at least three urls exist, and urls past
        // index 2 are ignored. mOptions is used, so these images are only scaled down, never
        // stretched.
        if (feed.mImageList != null && feed.mImageList.size() >= 3) {    // 三张图片
            setImageView(holder.mLeftImageView, feed.mImageList.get(0), false);
            setImageView(holder.mMiddleImageView, feed.mImageList.get(1), false);
            setImageView(holder.mRightImageView, feed.mImageList.get(2), false);
        }
        multiImageViewConfig(view);
        // setSourceView runs after setTextView on the source view, so its text and visibility win.
        setStickView(feed, holder.mStickView);
        setSourceView(feed, holder.mSourceView);
        // Share and like counts are hidden last for feeds where isBaijiahao() is true, overriding
        // the setTextView calls above.
        if (feed.isBaijiahao()) {
            holder.mShareView.setVisibility(View.GONE);
            holder.mLikeView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Builds a full-width video row. The source text here comes only from setTextView, since this
     * builder does not call setSourceView.
     */
    private View getVideoView(int position, View convertView, ViewGroup parent) {
        Feed feed = mFeedList.get(position);
        View view = convertView;
        VideoViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_video, null);
            holder = new VideoViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (VideoViewHolder) view.getTag();
        }
        setTextView(holder.mPlayNumberView, "播放量" + feed.mPlayNum);
        setTextView(holder.mDurationView, feed.mDuration);
        setTextView(holder.mSourceView, feed.mSource);
        setTextView(holder.mTitleView, feed.mTitle);
        // The container's width is getGridSize(mContext, 1, 0) and its height is nine sixteenths
        // of that: a width of 1080 gives 1080 * 9 / 16 = 607 after integer division. The casts
        // need the container inside a LinearLayout and the cover inside a FrameLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mCoverLayoutView.getLayoutParams();
        layoutParams.width = SystemUtils.getGridSize(mContext, 1, 0);
        layoutParams.height = layoutParams.width * 9 / 16;
        holder.mCoverLayoutView.setLayoutParams(layoutParams);
        // The cover gets the same width and height as its container. Its height is computed from
        // the container's width, which is the same getGridSize value.
        FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) holder.mCoverView.getLayoutParams();
        coverParams.width = SystemUtils.getGridSize(mContext, 1, 0);
        coverParams.height = layoutParams.width * 9 / 16;
        holder.mCoverView.setLayoutParams(coverParams);
        // Only the first cover url is used, loaded with mOptions so it is not scaled up.
        if (feed.mCoverList != null && feed.mCoverList.size() > 0) {
            setImageView(holder.mCoverView, feed.mCoverList.get(0), false);
        }
        videoViewConfig(view);
        setStickView(feed, holder.mStickView);
        return view;
    }

    /**
     * Builds a row with a small video thumbnail beside the text, reusing the 372:264 thumbnail
     * ratio of the image-text rows instead of 16:9.
     */
    private View getVideoTextView(int position, View convertView, ViewGroup parent) {
        Feed feed = mFeedList.get(position);
        View view = convertView;
        VideoTextViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_video_text, null);
            holder = new VideoTextViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (VideoTextViewHolder) view.getTag();
        }
        setTextView(holder.mPlayNumberView, "播放量" + feed.mPlayNum);
        setTextView(holder.mDurationView, feed.mDuration);
        setTextView(holder.mSourceView, feed.mSource);
        setTextView(holder.mTitleView, feed.mTitle);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mCoverLayoutView.getLayoutParams();
        // With a grid width of 372 the thumbnail is 372 by 264. Other widths scale proportionally,
        // with integer division rounding the height down.
        layoutParams.width = SystemUtils.getGridSize(mContext, 3, 6);
        layoutParams.height = layoutParams.width * 264 / 372;
        holder.mCoverLayoutView.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) holder.mCoverView.getLayoutParams();
        coverParams.width = SystemUtils.getGridSize(mContext, 3, 6);
        coverParams.height = layoutParams.width * 264 / 372;
        holder.mCoverView.setLayoutParams(coverParams);
        // FIT_XY scales the cover to fill the view in both directions regardless of aspect ratio,
        // matching the stretched load options below.
        holder.mCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (feed.mCoverList != null && feed.mCoverList.size() > 0) {
            setImageView(holder.mCoverView, feed.mCoverList.get(0), true);
        }
        videoTextViewConfig(view);
        setStickView(feed, holder.mStickView);
        return view;
    }

    /**
     * Follows the video-text builder step for step, including its size, scale type and styling
     * helper. It inflates the audio-text layout and does not set mAudioView.
     */
    private View getAudioTextView(int position, View convertView, ViewGroup parent) {
        Feed feed = mFeedList.get(position);
        View view = convertView;
        AudioTextViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_audio_text, null);
            holder = new AudioTextViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (AudioTextViewHolder) view.getTag();
        }
        setTextView(holder.mPlayNumberView, "播放量" + feed.mPlayNum);
        setTextView(holder.mSourceView, feed.mSource);
        setTextView(holder.mTitleView, feed.mTitle);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mCoverLayoutView.getLayoutParams();
        // The size is the same thumbnail as in video-text rows: grid width by width * 264 / 372.
        layoutParams.width = SystemUtils.getGridSize(mContext, 3, 6);
        layoutParams.height = layoutParams.width * 264 / 372;
        holder.mCoverLayoutView.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) holder.mCoverView.getLayoutParams();
        coverParams.width = SystemUtils.getGridSize(mContext, 3, 6);
        coverParams.height = layoutParams.width * 264 / 372;
        holder.mCoverView.setLayoutParams(coverParams);
        holder.mCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (feed.mCoverList != null && feed.mCoverList.size() > 0) {
            setImageView(holder.mCoverView, feed.mCoverList.get(0), true);
        }
        videoTextViewConfig(view);
        setStickView(feed, holder.mStickView);
        return view;
    }

    /**
     * Builds a full-width ad row with a 16:9 cover, using the same container and cover sizing as
     * the video builder.
     */
    private View getAdImageView(int position, View convertView, ViewGroup parent) {
        Feed feed = mFeedList.get(position);
        View view = convertView;
        AdImageViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_ad_image, null);
            holder = new AdImageViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (AdImageViewHolder) view.getTag();
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mCoverLayoutView.getLayoutParams();
        layoutParams.width = SystemUtils.getGridSize(mContext, 1, 0);
        layoutParams.height = layoutParams.width * 9 / 16;
        holder.mCoverLayoutView.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) holder.mCoverView.getLayoutParams();
        coverParams.width = SystemUtils.getGridSize(mContext, 1, 0);
        coverParams.height = layoutParams.width * 9 / 16;
        holder.mCoverView.setLayoutParams(coverParams);
        if (feed.mCoverList != null && feed.mCoverList.size() > 0) {
            // Ad covers use the stretched options, unlike video covers, so a small image is scaled
            // up to the full width.
            setImageView(holder.mCoverView, feed.mCoverList.get(0), true);
        }
        setTextView(holder.mSourceView, feed.mSource);
        setTextView(holder.mTitleView, feed.mTitle);
        adImageViewConfig(view);
        setStickView(feed, holder.mStickView);
        // This call may replace or hide the source text set just above, depending on the feed's
        // flags.
        setSourceView(feed, holder.mSourceView);
        // The title is hidden last, after setTextView may have shown it, so an ad-image row never
        // displays a title.
        holder.mTitleView.setVisibility(View.GONE);
        return view;
    }

    /**
     * Builds an ad video row. It does not resize the cover, which keeps the size given by its
     * layout.
     */
    private View getAdVideoView(int position, View convertView, ViewGroup parent) {
        Feed feed = mFeedList.get(position);
        View view = convertView;
        AdVideoViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_ad_video, null);
            holder = new AdVideoViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (AdVideoViewHolder) view.getTag();
        }
        if (feed.mCoverList != null && feed.mCoverList.size() > 0) {
            setImageView(holder.mCoverView, feed.mCoverList.get(0), true);
        }
        setTextView(holder.mDurationView, feed.mDuration);
        // The source view first gets a fixed label, which setSourceView below then keeps, replaces
        // or hides according to the feed's flags.
        setTextView(holder.mSourceView, "广告");
        setTextView(holder.mTitleView, feed.mTitle);
        // Both styling helpers run. adVideoViewConfig comes second, so where both touch the same
        // id its size and colour are the ones that remain.
        imageTextViewConfig(view);
        adVideoViewConfig(view);
        setStickView(feed, holder.mStickView);
        setSourceView(feed, holder.mSourceView);
        return view;
    }

    /**
     * Each helper pairs ids inside the row with a ViewConfig size constant and a hex colour
     * string. Here the title gets TEXT_SIZE_T4, the author T5, share and like T7, and source and
     * pin T8.
     */
    private void imageTextViewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_author}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_share, R.id.tv_like}, ViewConfig.TEXT_SIZE_T7);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_source, R.id.tv_stick}, ViewConfig.TEXT_SIZE_T8);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_title}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_author}, "#555555");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_source, R.id.tv_share, R.id.tv_like, R.id.tv_stick}, "#999999");
    }

    /**
     * Same scheme as the image-text styling, without the author line.
     */
    private void multiImageViewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_share, R.id.tv_like}, ViewConfig.TEXT_SIZE_T7);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_source, R.id.tv_stick}, ViewConfig.TEXT_SIZE_T8);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_title}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_source, R.id.tv_share, R.id.tv_like, R.id.tv_stick}, "#999999");
    }

    /**
     * Duration text gets its own colour, separate from the shared colour of the source, share,
     * play count and pin texts.
     */
    private void videoViewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_share, R.id.tv_play_number}, ViewConfig.TEXT_SIZE_T7);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_source, R.id.tv_stick, R.id.tv_duration}, ViewConfig.TEXT_SIZE_T8);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_title}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_duration}, "#FFFFFF");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_source, R.id.tv_share, R.id.tv_play_number, R.id.tv_stick}, "#999999");
    }

    /**
     * Unlike videoViewConfig, tv_source is sized T7 here instead of T8. The duration colour is set
     * last.
     */
    private void videoTextViewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_share, R.id.tv_play_number, R.id.tv_source}, ViewConfig.TEXT_SIZE_T7);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_stick, R.id.tv_duration}, ViewConfig.TEXT_SIZE_T8);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_title}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_source, R.id.tv_share, R.id.tv_play_number, R.id.tv_stick}, "#999999");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_duration}, "#FFFFFF");
    }

    /**
     * Only title, source and pin are styled, since an ad-image row shows no counts or duration.
     */
    private void adImageViewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_source, R.id.tv_stick}, ViewConfig.TEXT_SIZE_T8);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_title}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_source, R.id.tv_stick}, "#999999");
    }

    /**
     * Duration is sized T7 here, while the video helpers size it T8.
     */
    private void adVideoViewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_duration}, ViewConfig.TEXT_SIZE_T7);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_source, R.id.tv_stick}, ViewConfig.TEXT_SIZE_T8);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_title}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_duration}, "#FFFFFF");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_source, R.id.tv_stick}, "#999999");
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
     * class. Every annotated id must exist in the row passed in, or binding throws. The holder is
     * an inner class, so it also holds a reference to its FeedAdapter.
     */
    class AudioTextViewHolder {
        @BindView(R.id.layout_cover)
        public View mCoverLayoutView;
        @BindView(R.id.iv_cover)
        public ImageView mCoverView;
        @BindView(R.id.iv_audio)
        public ImageView mAudioView;
        @BindView(R.id.tv_title)
        public TextView mTitleView;
        @BindView(R.id.tv_stick)
        public TextView mStickView;
        @BindView(R.id.tv_source)
        public TextView mSourceView;
        @BindView(R.id.tv_play_number)
        public TextView mPlayNumberView;

        public AudioTextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used for both the pinned and the plain image-text layouts, so both must contain all seven
     * ids.
     */
    class ImageTextViewHolder {
        @BindView(R.id.iv_image)
        public ImageView mImageView;
        @BindView(R.id.tv_title)
        public TextView mTitleView;
        @BindView(R.id.tv_author)
        public TextView mAuthorView;
        @BindView(R.id.tv_stick)
        public TextView mStickView;
        @BindView(R.id.tv_source)
        public TextView mSourceView;
        @BindView(R.id.tv_share)
        public TextView mShareView;
        @BindView(R.id.tv_like)
        public TextView mLikeView;

        public ImageTextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds three separate image views that getMultiImageView fills from the first three urls of a
     * feed.
     */
    class MultiImageViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTitleView;
        @BindView(R.id.iv_left)
        public ImageView mLeftImageView;
        @BindView(R.id.iv_middle)
        public ImageView mMiddleImageView;
        @BindView(R.id.iv_right)
        public ImageView mRightImageView;
        @BindView(R.id.tv_stick)
        public TextView mStickView;
        @BindView(R.id.tv_source)
        public TextView mSourceView;
        @BindView(R.id.tv_share)
        public TextView mShareView;
        @BindView(R.id.tv_like)
        public TextView mLikeView;

        public MultiImageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the same ids as VideoTextViewHolder. It is a separate class so its tag cast only
     * matches rows built by getVideoView.
     */
    class VideoViewHolder {
        @BindView(R.id.layout_cover)
        public View mCoverLayoutView;
        @BindView(R.id.iv_cover)
        public ImageView mCoverView;
        @BindView(R.id.tv_duration)
        public TextView mDurationView;
        @BindView(R.id.tv_title)
        public TextView mTitleView;
        @BindView(R.id.tv_stick)
        public TextView mStickView;
        @BindView(R.id.tv_source)
        public TextView mSourceView;
        @BindView(R.id.tv_play_number)
        public TextView mPlayNumberView;

        public VideoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound to the video-text layout. getVideoTextView casts its container to LinearLayout
     * parameters and its cover to FrameLayout parameters.
     */
    class VideoTextViewHolder {
        @BindView(R.id.layout_cover)
        public View mCoverLayoutView;
        @BindView(R.id.iv_cover)
        public ImageView mCoverView;
        @BindView(R.id.tv_duration)
        public TextView mDurationView;
        @BindView(R.id.tv_title)
        public TextView mTitleView;
        @BindView(R.id.tv_stick)
        public TextView mStickView;
        @BindView(R.id.tv_source)
        public TextView mSourceView;
        @BindView(R.id.tv_play_number)
        public TextView mPlayNumberView;

        public VideoTextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Includes an untyped cover container, which getAdImageView resizes to full width at 16:9.
     */
    class AdImageViewHolder {
        @BindView(R.id.layout_cover)
        public View mCoverLayoutView;
        @BindView(R.id.iv_cover)
        public ImageView mCoverView;
        @BindView(R.id.tv_title)
        public TextView mTitleView;
        @BindView(R.id.tv_stick)
        public TextView mStickView;
        @BindView(R.id.tv_source)
        public TextView mSourceView;

        public AdImageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no cover container field, and the ad video builder leaves the cover at its layout size.
     */
    class AdVideoViewHolder {
        @BindView(R.id.iv_cover)
        public ImageView mCoverView;
        @BindView(R.id.tv_title)
        public TextView mTitleView;
        @BindView(R.id.tv_duration)
        public TextView mDurationView;
        @BindView(R.id.tv_stick)
        public TextView mStickView;
        @BindView(R.id.tv_source)
        public TextView mSourceView;

        public AdVideoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Binds the same seven ids, with the same types, as ImageTextViewHolder.
     */
    class ImageTextViewTopHolder {
        @BindView(R.id.iv_image)
        public ImageView mImageView;
        @BindView(R.id.tv_title)
        public TextView mTitleView;
        @BindView(R.id.tv_author)
        public TextView mAuthorView;
        @BindView(R.id.tv_stick)
        public TextView mStickView;
        @BindView(R.id.tv_source)
        public TextView mSourceView;
        @BindView(R.id.tv_share)
        public TextView mShareView;
        @BindView(R.id.tv_like)
        public TextView mLikeView;

        public ImageTextViewTopHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
