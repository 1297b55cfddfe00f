/*
 * Shows the like, dislike, collect and share controls for one video and keeps their Lottie
 * animations and counters in step with the bound VideoDetailEntity. bindData stores the entity,
 * inflates a vertical or horizontal layout on the first complete bind, then copies the flags and
 * counts onto the views. A click flips the matching flag in that shared entity at once, logs the
 * action and sends a request through the presenter. The callback handed to the presenter adjusts
 * counts, reverts a failed collect, clears the opposite vote and posts the like status on the
 * RxBus. Share first loads the share image as a bitmap, then opens the share sheet with it.
 */
package com.baidu.dict.detail.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.dict.R;
import com.baidu.dict.detail.base.InteractionCallback;
import com.baidu.dict.detail.base.InteractionPresenter;
import com.baidu.dict.detail.data.InteractiveRequest;
import com.baidu.dict.detail.data.model.VideoDetailEntity;
import com.baidu.dict.detail.presenter.InteractionPresenterImpl;
import com.baidu.dict.detail.statistics.DetailStatistics;
import com.baidu.dict.detail.util.DensityUtil;
import com.baidu.dict.detail.util.FullScreenManager;
import com.baidu.dict.detail.util.ImageLoader;
import com.baidu.dict.detail.util.ScreenUtils2;
import com.baidu.dict.model.like.LikeDataStatus;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.kc.rxbus.RxBus;
import com.baidu.kc.statistics.click.ClickStatistics;
import com.baidu.kc.toast.ToastUtils;

public class VideoInteractiveView extends LinearLayout implements View.OnClickListener {
    /**
     * These asset names are bound to the three buttons in initView; progress 0 shows the first
     * frame and progress 1 the last, which this class uses for the "on" state.
     */
    public static final String LOTTIE_LIKE_JSON = "video_like_lottie.json";
    public static final String LOTTIE_DISLIKE_JSON = "video_dislike_lottie.json";
    public static final String LOTTIE_COLLECT_JSON = "video_collect_lottie.json";

    /**
     * Kept from whichever constructor ran and used for inflation, toasts, image loading and
     * sharing.
     */
    public Context mContext;
    public View mContentView;
    public ImageView headImageView;
    public LinearLayout likeLayout;
    public LottieAnimationView likeButton;
    public TextView likeText;
    public LinearLayout dislikeLayout;
    public LottieAnimationView dislikeButton;
    public TextView dislikeText;
    public LinearLayout collectLayout;
    public LottieAnimationView collectButton;
    public TextView collectText;
    public LinearLayout shareLayout;

    /**
     * The callbacks and click handlers mutate this entity in place, so it holds the live flags and
     * counts that the labels are drawn from.
     */
    public VideoDetailEntity mData;
    /**
     * Chooses the layout only when initView runs, and also decides whether the author head image
     * is loaded and whether full screen is restored after sharing.
     */
    public boolean mIsVertical = true;

    /**
     * Stays null until initView runs; the toggle methods check it before sending anything.
     */
    public InteractionPresenter presenter;

    public VideoInteractiveView(Context context) {
        super(context);
        mContext = context;
    }

    public VideoInteractiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public VideoInteractiveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * The data is stored even when incomplete, but views are only built or refreshed when
     * interactiveInfo and authorInfo are both present. The layout is inflated once: after
     * mContentView is set, a later call with a different isVertical keeps the first layout.
     */
    public void bindData(VideoDetailEntity data, boolean isVertical) {
        mData = data;
        mIsVertical = isVertical;
        if (mData != null && mData.interactiveInfo != null && mData.authorInfo != null) {
            if (mContentView == null) {
                initView();
            }
            applyInteractiveState();
        }
    }

    private void initView() {
        // inflate with this as root attaches the layout's children, so any earlier children are
        // removed first.
        this.removeAllViews();
        if (mIsVertical) {
            LayoutInflater.from(mContext).inflate(R.layout.video_vertical_interactive, this);
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.video_horizontal_interactive, this);
        }
        mContentView = findViewById(R.id.interactive_content_view);

        if (mIsVertical) {
            // The head image exists only in the vertical layout; it stays null otherwise, which
            // applyInteractiveState checks.
            headImageView = (ImageView) findViewById(R.id.head_img);
        }

        likeLayout = (LinearLayout) findViewById(R.id.like_layout);
        likeButton = (LottieAnimationView) findViewById(R.id.like_btn);
        likeText = (TextView) findViewById(R.id.like_tv);

        dislikeLayout = (LinearLayout) findViewById(R.id.dislike_layout);
        dislikeButton = (LottieAnimationView) findViewById(R.id.dislike_btn);
        dislikeText = (TextView) findViewById(R.id.dislike_tv);

        collectLayout = (LinearLayout) findViewById(R.id.collect_layout);
        collectButton = (LottieAnimationView) findViewById(R.id.collect_btn);
        collectText = (TextView) findViewById(R.id.collect_tv);

        shareLayout = (LinearLayout) findViewById(R.id.share_layout);

        // Lottie looks up the images referenced by each JSON animation in this assets subfolder.
        likeButton.setImageAssetsFolder("images");
        dislikeButton.setImageAssetsFolder("images");
        collectButton.setImageAssetsFolder("images");

        DensityUtil.bindLottieJson(likeButton, LOTTIE_LIKE_JSON);
        DensityUtil.bindLottieJson(dislikeButton, LOTTIE_DISLIKE_JSON);
        DensityUtil.bindLottieJson(collectButton, LOTTIE_COLLECT_JSON);

        likeLayout.setOnClickListener(this);
        dislikeLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        // The callback methods read mData when they run, so they act on whatever entity is bound
        // at that moment.
        presenter = new InteractionPresenterImpl(new InteractionCallback() {
            @Override
            public void onLoginSuccess() {
            }

            @Override
            public void onLoginCancel() {
            }

            @Override
            public void onCollectFailed() {
                ToastUtils.show(mContext, R.string.collect_fail);
                if (mData != null && mData.interactiveInfo != null) {
                    // toggleCollect already flipped the flag before the request, so this flips it
                    // back and snaps the button to the matching frame; collectNum is untouched
                    // because it only moves in onCollectChanged.
                    mData.interactiveInfo.isCollect = !mData.interactiveInfo.isCollect;
                    collectButton.setProgress(mData.interactiveInfo.isCollect ? 1f : 0f);
                }
            }

            @Override
            public void onLikeChanged(boolean like) {
                int status;
                // Example: likeNum 5 and like true gives likeNum 6, status 1, and the new count is
                // published with it.
                if (like) {
                    status = 1;
                    mData.interactiveInfo.likeNum++;
                } else {
                    status = 0;
                    mData.interactiveInfo.likeNum--;
                }
                refreshLikeText();
                // like and dislike exclude each other: a new like clears the dislike
                if (like && mData.interactiveInfo.isLike && mData.interactiveInfo.isDegrade) {
                    // Only the dislike side is undone here; the like count was already raised
                    // above.
                    mData.interactiveInfo.isDegrade = false;
                    mData.interactiveInfo.degradeNum--;
                    dislikeButton.setProgress(0);
                    refreshDislikeText();
                }

                publishLikeStatus(status);
            }

            @Override
            public void onDislikeChanged(boolean dislike) {
                if (dislike) {
                    mData.interactiveInfo.degradeNum++;
                } else {
                    mData.interactiveInfo.degradeNum--;
                }
                refreshDislikeText();
                // a new dislike clears the like
                if (dislike && mData.interactiveInfo.isLike && mData.interactiveInfo.isDegrade) {
                    mData.interactiveInfo.isLike = false;
                    mData.interactiveInfo.likeNum--;
                    likeButton.setProgress(0);
                    refreshLikeText();
                    // Listeners get status 0 together with the already lowered likeNum.
                    publishLikeStatus(0);
                }
            }

            @Override
            public void onCollectChanged(boolean collect) {
                // The count only moves once the presenter reports the change, unlike the flag,
                // which moved on click.
                if (collect) {
                    mData.interactiveInfo.collectNum++;
                    ToastUtils.show(mContext, R.string.collect_success);
                } else {
                    mData.interactiveInfo.collectNum--;
                    ToastUtils.show(mContext, R.string.cancel_collect_success);
                }
                refreshCollectText();
            }
        });
    }

    private void applyInteractiveState() {
        // Any exception is printed and swallowed, so a failure skips the remaining steps but does
        // not crash the bind.
        try {
            if (mIsVertical && headImageView != null) {
                ImageLoader.loadImage(mData.authorInfo.authorIcon, headImageView);
            }
            if (mData.interactiveInfo.isLike) {
                likeButton.setProgress(1);
            } else {
                likeButton.setProgress(0);
            }
            if (mData.interactiveInfo.isDegrade) {
                dislikeButton.setProgress(1);
            } else {
                dislikeButton.setProgress(0);
            }
            if (mData.interactiveInfo.isCollect) {
                collectButton.setProgress(1);
            } else {
                collectButton.setProgress(0);
            }

            refreshCounts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshCounts() {
        refreshLikeText();
        refreshDislikeText();
        refreshCollectText();
    }

    private void refreshLikeText() {
        // A count of zero or below shows the plain button label instead of a number; for example
        // likeNum 0 shows praise_button_text, while 12 shows formatCount(12).
        if (mData.interactiveInfo.likeNum <= 0) {
            likeText.setText(R.string.praise_button_text);
        } else {
            likeText.setText(DensityUtil.formatCount(mData.interactiveInfo.likeNum));
        }
    }

    private void refreshDislikeText() {
        if (mData.interactiveInfo.degradeNum <= 0) {
            dislikeText.setText(R.string.dislike_button_text);
        } else {
            dislikeText.setText(DensityUtil.formatCount(mData.interactiveInfo.degradeNum));
        }
    }

    private void refreshCollectText() {
        if (mData.interactiveInfo.collectNum <= 0) {
            collectText.setText(R.string.collection_button_text);
        } else {
            collectText.setText(DensityUtil.formatCount(mData.interactiveInfo.collectNum));
        }
    }

    @Override
    public void onClick(View v) {
        // The click is recorded before the guard, so clicks ignored for missing data are still
        // counted.
        ClickStatistics.getInstance().recordClick(v);
        int id = v.getId();
        // Share is exempt from the data guard because share() runs its own checks and shows a
        // failure toast.
        if (id != R.id.share_layout
                && (mData == null || mData.interactiveInfo == null || mData.authorInfo == null)) {
            return;
        }
        if (id == R.id.like_layout) {
            toggleLike();
        } else if (id == R.id.dislike_layout) {
            toggleDislike();
        } else if (id == R.id.collect_layout) {
            toggleCollect();
        } else if (id == R.id.share_layout) {
            share();
        }
    }

    private void toggleLike() {
        // The flag and animation change before any server answer; for example isLike false becomes
        // true, the animation plays and the request carries type 1.
        if (mData.interactiveInfo.isLike) {
            mData.interactiveInfo.isLike = false;
            likeButton.setProgress(0f);
        } else {
            mData.interactiveInfo.isLike = true;
            likeButton.playAnimation();
        }
        // Within this class the second argument is 0 for like, 1 for dislike, 2 for collect and 3
        // for share.
        DetailStatistics.logInteractive(mData.interactiveInfo.isLike, 0,
                mData.tplName, mData.authorInfo.authorPassportId,
                mData.id, mData.grExt, mData.statisticsEntity.itemPositionInList);
        if (presenter != null) {
            InteractiveRequest request = new InteractiveRequest();
            request.vid = mData.vid;
            // The type mirrors the new state, 1 for set and 0 for cleared.
            request.type = mData.interactiveInfo.isLike ? 1 : 0;
            request.source = "hanyu_detail";
            presenter.like(request);
        }
    }

    private void toggleDislike() {
        if (mData.interactiveInfo.isDegrade) {
            mData.interactiveInfo.isDegrade = false;
            dislikeButton.setProgress(0f);
        } else {
            mData.interactiveInfo.isDegrade = true;
            dislikeButton.playAnimation();
        }
        DetailStatistics.logInteractive(mData.interactiveInfo.isDegrade, 1,
                mData.tplName, mData.authorInfo.authorPassportId,
                mData.id, mData.grExt, mData.statisticsEntity.itemPositionInList);
        if (presenter != null) {
            InteractiveRequest request = new InteractiveRequest();
            request.vid = mData.vid;
            // Same rule as like: 1 after a dislike is set, 0 after it is cleared.
            request.type = mData.interactiveInfo.isDegrade ? 1 : 0;
            request.source = "hanyu_detail";
            presenter.dislike(request);
        }
    }

    private void toggleCollect() {
        if (presenter == null) {
            return;
        }
        // Unlike like and dislike, collecting needs a login; when logged out nothing is flipped
        // and only login() is called.
        if (presenter.isLoggedIn()) {
            if (mData.interactiveInfo.isCollect) {
                mData.interactiveInfo.isCollect = false;
                collectButton.setProgress(0f);
            } else {
                mData.interactiveInfo.isCollect = true;
                collectButton.playAnimation();
            }
            DetailStatistics.logInteractive(mData.interactiveInfo.isCollect, 2,
                    mData.tplName, mData.authorInfo.authorPassportId,
                    mData.id, mData.grExt, mData.statisticsEntity.itemPositionInList);
            InteractiveRequest request = new InteractiveRequest();
            request.vid = mData.vid;
            // The collect state is sent as the string "1" or "0", not as the int used by like and
            // dislike.
            request.collectState = mData.interactiveInfo.isCollect ? "1" : "0";
            request.resourceType = "video";
            request.scene = "12";
            presenter.collect(request);
        } else {
            presenter.login();
        }
    }

    private void share() {
        // Without both a share image and a title, no sharing is attempted and a failure toast is
        // shown.
        if (mData == null || mData.shareInfo == null || TextUtils.isEmpty(mData.shareInfo.image) || TextUtils.isEmpty(mData.shareInfo.title)) {
            ToastUtils.show(mContext, R.string.share_fail);
            return;
        }
        DetailStatistics.logInteractive(true, 3,
                mData.tplName, mData.authorInfo.authorPassportId,
                mData.id, mData.grExt, mData.statisticsEntity.itemPositionInList);
        // The bitmap is fetched first because ShareUtils.share takes the image as a Bitmap.
        ImageLoader.loadBitmap(mContext, mData.shareInfo.image, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onShareImageLoaded(Bitmap bmp) {
                // This reads the field when the callback runs rather than the entity seen at click
                // time, so it is checked again.
                if (mData == null) {
                    return;
                }
                ShareUtils.share(mContext, mData.shareInfo.title, mData.shareInfo.summary, mData.shareInfo.url, bmp, new ShareUtils.ShareCallback() {
                    @Override
                    public void onShareTargetChosen(String media) {
                        if (mData == null) {
                            return;
                        }
                        DetailStatistics.logShareTarget(media, mData.tplName, mData.authorInfo.authorPassportId,
                                mData.id, mData.grExt, mData.statisticsEntity.itemPositionInList);
                    }

                    @Override
                    public void onShareDismissed() {
                        // Only in the horizontal layout, and only when the full-screen manager
                        // says full screen is on, is full screen set again after the share sheet
                        // closes.
                        if (!mIsVertical && FullScreenManager.getInstance().isFullScreen()) {
                            ScreenUtils2.setFullScreen(mContext, true);
                        }
                    }
                });
            }

            @Override
            public void onShareImageFailed() {
                ToastUtils.show(mContext, R.string.share_fail);
            }

        });
    }

    private void publishLikeStatus(int status) {
        // The key joins vid and sType with a dash; for example vid "abc" and sType 2 give "abc-2".
        String uniqueKey = mData.vid + "-" + mData.sType;
        // 6104: bus event carrying the video's like status
        RxBus.getInstance().post(6104, new LikeDataStatus(uniqueKey, status, mData.interactiveInfo.likeNum));
    }

    public void unBind() {

    }

}
