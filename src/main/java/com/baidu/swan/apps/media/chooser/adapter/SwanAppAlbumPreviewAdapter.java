/*
 * Supplies ViewPager pages that preview a list of chosen images and videos, one MediaModel per
 * page. instantiateItem inflates or reuses a cached item view. initPreviewView then loads the
 * media path through a Fresco controller, whose listener picks tiled, zoomable or animated display
 * in HugePhotoDraweeView, and initVideoView turns a video page into tap-to-play. Playback fades
 * the still image out once prepared and brings it back on completion, error, a tap on the video
 * layer or a page scroll, and the listener is told to hide or show its bar. The holder that is
 * playing is kept in mCurrentPlayingHolder so pageScrollStateChanged and destroy can stop it.
 */
package com.baidu.swan.apps.media.chooser.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.media.chooser.helper.SwanAppChooseConstant;
import com.baidu.swan.apps.media.chooser.listener.ClickPagerViewListener;
import com.baidu.swan.apps.media.chooser.menu.PicturePreviewContextMenu;
import com.baidu.swan.apps.media.chooser.model.ImageModel;
import com.baidu.swan.apps.media.chooser.model.MediaModel;
import com.baidu.swan.apps.media.chooser.model.VideoModel;
import com.baidu.swan.apps.media.image.HugePhotoDraweeView;
import com.baidu.swan.apps.media.image.ImageSource;
import com.baidu.swan.apps.util.SwanAppImageUtils;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.util.ArrayList;

/**
 * description: 预览界面图片左右滑动的adapter
 */
public class SwanAppAlbumPreviewAdapter extends PagerAdapter {
    /**
     * Passed as the third ResizeOptions argument when each image request is built, next to the
     * display width and height.
     */
    public static final float MAX_BITMAP_SIZE = 10240;
    /**
     * A bitmap counts as a long picture when its height exceeds the display height times this
     * factor; see longPicDisplayMode.
     */
    public static final float LONG_PIC_DISTINGUISH_RATE = 1.6f;

    /**
     * Backing list for getCount and instantiateItem; it is held by reference and replaced only
     * through setData.
     */
    public ArrayList<MediaModel> mList;
    public Activity mContext;
    /**
     * Item views cached by position. They are removed by destroyItem, reused by
     * instantiateItem while cached, and all cleared by setData.
     */
    public SparseArray<View> mViewList;
    /**
     * One-element array whose slot 0 holds the limit used to choose tiling; it is replaced by
     * SwanAppImageUtils.getMaxTextureSize on each static image load.
     */
    public int[] maxTextureSize = new int[1];
    /**
     * Created lazily on the first long press and then shared by all pages.
     */
    public PicturePreviewContextMenu mPreviewMenu;
    /**
     * Set when a video starts from a tap, so that a page scroll or destroy can stop that video
     * later.
     */
    public ViewHolder mCurrentPlayingHolder;
    public ClickPagerViewListener mListener;

    public SwanAppAlbumPreviewAdapter(Activity context, ArrayList<MediaModel> list) {
        this.mContext = context;
        this.mList = list;
        this.mViewList = new SparseArray<>();
    }

    public void setListener(ClickPagerViewListener listener) {
        mListener = listener;
    }

    /**
     * Clearing the cache and returning POSITION_NONE from getItemPosition make the pager rebuild
     * every page, so no stale view from the old list is reused.
     */
    public void setData(ArrayList<MediaModel> list) {
        this.mList = list;
        mViewList.clear();
        notifyDataSetChanged();
    }

    /**
     * Only positions that still have a cached view are changed; a position that is not
     * instantiated is skipped without error.
     */
    public void setCurrentViewBackground(int position, int color) {
        if (mViewList.get(position) != null) {
            mViewList.get(position).findViewById(R.id.album_preview_item_root).setBackgroundColor(color);
        }
    }

    /**
     * 停止正在播放的视频
     */
    public void pageScrollStateChanged() {
        // Stops playback without showing the bar again, since hasBar is false;
        // mCurrentPlayingHolder is not cleared here.
        if (mCurrentPlayingHolder != null && mCurrentPlayingHolder.videoView != null && mCurrentPlayingHolder.videoView
                .isPlaying()) {
            mCurrentPlayingHolder.videoView.stopPlayback();
            playCompletion(mCurrentPlayingHolder, false);
        }
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // Nulls the holder's videoView after stopping it, so a later pageScrollStateChanged finds
        // no video to stop.
        if (mCurrentPlayingHolder != null) {
            VideoView videoView = mCurrentPlayingHolder.videoView;
            if (videoView != null && videoView.isPlaying()) {
                videoView.stopPlayback();
            }
            mCurrentPlayingHolder.videoView = null;
            mCurrentPlayingHolder = null;
        }
    }

    /**
     * Caches the child views of one inflated item; it is stored as the item view's tag so a reused
     * view needs no new lookups.
     */
    class ViewHolder {
        public ViewHolder(View itemView) {
            this.itemView = itemView;
            photoImg = (HugePhotoDraweeView) itemView.findViewById(R.id.album_preview_image);
            videoPreviewLayout = itemView.findViewById(R.id.preview_video_layout);
            videoView = (VideoView) itemView.findViewById(R.id.preview_video_view);
            previewPlay = (ImageView) itemView.findViewById(R.id.video_preview);
        }

        public View itemView;
        public HugePhotoDraweeView photoImg;
        public View videoPreviewLayout;
        public VideoView videoView;
        public ImageView previewPlay;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view and drops it from mViewList so offscreen pages are not retained.
        container.removeView((View) object);
        // The identity check leaves the cache alone when a different view was stored for this
        // position since, for example after setData cleared and refilled it.
        if (mViewList.get(position) == object) {
            mViewList.remove(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached view for this position is reused, so both init methods run again on it and
        // reset its visibility and listeners for the current model.
        MediaModel mediaModel = mList.get(position);
        View view = mViewList.get(position);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.swanapp_album_preview_item, container, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
            mViewList.put(position, view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        initPreviewView(holder, mediaModel);
        initVideoView(holder, mediaModel);
        container.addView(view);
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return view;
    }

    /**
     * Does nothing for a null holder or model or for an empty path; only image models get the tap
     * and long-press handlers here, while video taps are wired in initVideoView.
     */
    private void initPreviewView(final ViewHolder holder, final MediaModel model) {
        if (holder == null || model == null) {
            return;
        }
        if (!TextUtils.isEmpty(model.getPath())) {
            ControllerListener controllerListener = getControllerListener(holder.photoImg);
            String path = model.getPath();
            // Any path starting with "http", https included, is parsed as a URI; every other path
            // is treated as a local file.
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(
                    path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(model.getPath())));
            requestBuilder.setResizeOptions(new ResizeOptions(SwanAppUIUtils.getDisplayWidth(mContext),
                    SwanAppUIUtils.getDisplayHeight(mContext), MAX_BITMAP_SIZE));
            requestBuilder.setLocalThumbnailPreviewsEnabled(true);

            // Whether animated images start playing by themselves is governed by
            // SwanAppChooseConstant.SUPPORT_GIF_LONG_IMAGE.
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(
                    SwanAppChooseConstant.SUPPORT_GIF_LONG_IMAGE);
            // Passing the view's current controller lets Fresco reuse it when a recycled page
            // loads a new path.
            AbstractDraweeController controller = builder.setImageRequest(requestBuilder.build())
                    .setControllerListener(controllerListener).setOldController(holder.photoImg.getController())
                    .build();
            holder.photoImg.setVisibility(View.VISIBLE);
            holder.photoImg.setController(controller);
            if (model instanceof ImageModel) {
                holder.videoPreviewLayout.setVisibility(View.GONE);
                holder.photoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.clickContainer();
                        }
                    }
                });
                holder.photoImg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        onImageLongClick(holder, (ImageModel) model);
                        return true;
                    }
                });
            }
        }
    }

    /**
     * The context menu is anchored on the whole item view and gets the image path to act on.
     */
    final void onImageLongClick(ViewHolder holder, ImageModel image) {
        if (mPreviewMenu == null) {
            mPreviewMenu = new PicturePreviewContextMenu(mContext);
        }
        mPreviewMenu.showContextMenu(holder.itemView, image.getPath());
    }

    /**
     * Any non-video page hides the play icon and returns. A video page starts with the still image
     * and play icon showing, and the video layer stays hidden until the image is tapped.
     */
    private void initVideoView(final ViewHolder holder, final MediaModel model) {
        if (!(model instanceof VideoModel)) {
            holder.previewPlay.setVisibility(View.GONE);
            return;
        }
        if (holder == null || TextUtils.isEmpty(model.getPath())) {
            return;
        }
        holder.videoPreviewLayout.setVisibility(View.GONE);
        holder.videoView.setVisibility(View.GONE);
        holder.previewPlay.setVisibility(View.VISIBLE);
        holder.photoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps while playing, so a second tap cannot restart or stack listeners on
                // a running video.
                if (holder.videoView.isPlaying()) {
                    return;
                }
                holder.videoPreviewLayout.setVisibility(View.VISIBLE);
                holder.videoView.setVisibility(View.VISIBLE);
                holder.previewPlay.setVisibility(View.GONE);
                if (mListener != null) {
                    mListener.hideBar();
                }
                // The controller is hidden and has no anchor, so no playback controls appear over
                // the video.
                MediaController controller = new MediaController(mContext);
                controller.setVisibility(View.GONE);
                controller.setAnchorView(null);
                holder.videoView.setMediaController(controller);
                holder.videoView.setVideoPath(model.getPath());
                holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Waits 300 ms after preparation before fading out the still image,
                        // keeping it on screen over the video layer during that time.
                        holder.videoView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playPrepared(holder);
                            }
                        }, 300L);
                    }
                });
                holder.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                        // Returning false reports the error as not handled by this listener.
                        playCompletion(holder);
                        return false;
                    }
                });
                holder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playCompletion(holder);
                    }
                });
                holder.videoView.start();
                // Recorded after start so pageScrollStateChanged and destroy act on the video that
                // is playing now.
                mCurrentPlayingHolder = holder;
            }
        });
        // A tap on the visible video layer stops a running video and restores the still image with
        // the bar.
        holder.videoPreviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.videoView.isPlaying()) {
                    holder.videoView.stopPlayback();
                    playCompletion(holder);
                }
            }
        });
    }

    /**
     * Fades the still image out with the exit animation and sets it GONE only when the animation
     * ends, leaving the video uncovered.
     */
    final void playPrepared(final ViewHolder holder) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.swanapp_album_preview_img_exit);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.photoImg.setVisibility(View.GONE);
                holder.photoImg.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        holder.photoImg.startAnimation(animation);
    }

    final void playCompletion(final ViewHolder holder) {
        playCompletion(holder, true);
    }

    /**
     * Shows the play icon, fades the still image back in and makes it visible when the animation
     * ends. The bar is shown only when hasBar is true and a listener is set.
     */
    private void playCompletion(final ViewHolder holder, boolean hasBar) {
        if (holder == null) {
            return;
        }
        holder.previewPlay.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.swanapp_album_preview_img_enter);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.photoImg.setVisibility(View.VISIBLE);
                holder.photoImg.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        holder.photoImg.startAnimation(animation);
        if (hasBar && mListener != null) {
            mListener.showBar();
        }
    }

    private ControllerListener getControllerListener(final HugePhotoDraweeView view) {
        return new BaseControllerListener() {

            @Override
            public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);
            }

            // The final image decides the display mode: static bitmaps go to the zoomable view,
            // tiled if needed, while animated images get zoom turned off and are fitted to center
            // by the drawee hierarchy.
            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                if (imageInfo instanceof CloseableStaticBitmap) {
                    view.setIsDynamicBitmap(false);
                    view.setZoomEnabled(true);
                    CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) imageInfo;
                    Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                    maxTextureSize = SwanAppImageUtils.getMaxTextureSize();
                    ImageSource source = ImageSource.cachedBitmap(bitmap);
                    if (source == null) {
                        return;
                    }
                    // Tiling is turned off only when both sides are below the limit. With a limit
                    // of 4096, a 1080x3000 bitmap is not tiled but a 1080x5000 one is.
                    if (bitmap.getWidth() < maxTextureSize[0] && bitmap.getHeight() < maxTextureSize[0]) {
                        source.tilingDisabled();
                    } else {
                        source.tilingEnabled();
                    }
                    view.setImage(source);
                    // Runs after setImage so the long-picture scale and center apply to the image
                    // just set.
                    longPicDisplayMode(view, bitmap);
                } else if (imageInfo instanceof CloseableAnimatedImage) {
                    view.setIsDynamicBitmap(true);
                    view.setZoomEnabled(false);
                    GenericDraweeHierarchy hierarchy = (GenericDraweeHierarchy) view.getHierarchy();
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }
        };
    }

    /**
     * With a 1080x1920 display the threshold is 3072 px of height. A 540x4000 bitmap gives a
     * factor of 1080/540 = 2.0, used both as the double-tap zoom and as the scale centered at
     * (540, 0), so the width fills the display and the top is shown first. A zero width falls back
     * to a factor of 1.
     */
    final void longPicDisplayMode(HugePhotoDraweeView view, Bitmap bitmap) {
        int screenWidth = SwanAppUIUtils.getDisplayWidth(mContext);
        int screenHeight = SwanAppUIUtils.getDisplayHeight(mContext);
        if (bitmap != null && bitmap.getHeight() > screenHeight * LONG_PIC_DISTINGUISH_RATE) {
            float displayFactor = bitmap.getWidth() == 0 ? 1 : (float) screenWidth / bitmap.getWidth();
            view.setDoubleTapZoomScale(displayFactor);
            view.setScaleAndCenter(displayFactor, new PointF(screenWidth / 2, 0));
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so notifyDataSetChanged makes the pager destroy and
        // re-instantiate all pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
