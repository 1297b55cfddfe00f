/*
 * Shows one sentence and its author as a full-screen overlay, with a bottom bar for favorite, like
 * and share. The static show(Activity, ...) posts a Runnable that inflates the view into the
 * static mSentenceDayPreview, sets its data, fills it and requests fresh details. hide, or a click
 * on the overlay, removes it. Bar taps send statistics events and start requests whose callbacks
 * update mFavoriteOther and the button states, and setStatus maps the model flags onto those
 * states.
 */
package com.baidu.dict.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.data.model.FavoriteOther;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.share.ShareConfig;
import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.ViewUtil;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SentenceDayPreview extends FrameLayout {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @BindView(R.id.content_tv)
    public TextView mContentTv;
    @BindView(R.id.author_tv)
    public TextView mAuthorTv;
    @BindView(R.id.layout_bottom_bar)
    public View mBottomBarLayout;
    @BindView(R.id.favorite_tv)
    public View mFavoriteTv;
    @BindView(R.id.page_vote_tv)
    public TextView mVoteTv;

    public Context mContext;

    /**
     * This field is static, so every preview shares it. Each show(Activity, ...) call replaces it,
     * and the favorite callback notifies it after a successful toggle.
     */
    public static OnSentenceDayListener mListener;

    /**
     * Holds the overlay that is currently attached. The show Runnable sets it, and hide or the
     * overlay's click listener clears it.
     */
    public static SentenceDayPreview mSentenceDayPreview;

    /**
     * Null until setData is called. show, favorite, onVoteClick and loadSentenceInfo return early
     * without it; setStatus reads it with no check, and share reads it inside its try block.
     */
    public FavoriteOther mFavoriteOther;

    public interface OnSentenceDayListener {
        void onFavorite();
    }

    public SentenceDayPreview(Context context) {
        super(context);
        mContext = context;
    }

    public SentenceDayPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public SentenceDayPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public static void show(Activity activity, FavoriteOther favoriteOther, OnSentenceDayListener listener) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65553, null, activity, favoriteOther, listener) == null) {
            // The listener is stored even when activity is null and nothing is shown.
            mListener = listener;
            if (activity != null) {
                activity.runOnUiThread(new SentenceDayPreview$1(activity, favoriteOther));
            }
        }
    }

    final void show() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65552, this) == null) {
            if (mFavoriteOther != null) {
                mContentTv.setText(mFavoriteOther.sentence);
                // Concatenating with an empty string shows the text "null" when author is null,
                // instead of failing.
                mAuthorTv.setText("" + mFavoriteOther.author);

                setStatus();
            }
        }
    }

    public static void hide(Activity activity) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65546, null, activity) == null) {
            // Unlike show, this method requires a non-null activity, because the decor view is
            // fetched before the preview's null check.
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            if (mSentenceDayPreview != null) {
                decorView.removeView(mSentenceDayPreview);
                mSentenceDayPreview = null;
            }
        }
    }

    @Override
    public void onFinishInflate() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            super.onFinishInflate();
            initView();
        }
    }

    private void initView() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65547, this) == null) {
            // Binding must wait until inflation finishes, because the @BindView fields are looked
            // up among the inflated children. viewConfig then styles those same children.
            ButterKnife.bind(this);

            viewConfig(this);
        }
    }

    final void setStatus() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65550, this) == null) {
            // Any vocab_tag or islike value other than 1 counts as not selected.
            if (mFavoriteOther.vocab_tag == 1) {
                mFavoriteTv.setSelected(true);
            } else {
                mFavoriteTv.setSelected(false);
            }

            if (mFavoriteOther.islike == 1) {
                mVoteTv.setSelected(true);
            } else {
                mVoteTv.setSelected(false);
            }
        }
    }

    @OnClick({R.id.layout_vocab, R.id.page_vote_layout, R.id.share_layout})
    public void onBarItemClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            if (view.getId() == R.id.layout_vocab) {
                StatService.onEvent(mContext, "sdp_favoriate", "2.5版本-每日一句-收藏");
                favorite();
            } else if (view.getId() == R.id.share_layout) {
                StatService.onEvent(mContext, "sdp_share", "2.5版本-每日一句-分享");
                share();
            } else if (view.getId() == R.id.page_vote_layout) {
                StatService.onEvent(mContext, "sdp_vote", "2.5版本-每日一句-点赞");
                onVoteClick();
            }
        }
    }

    private void favorite() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65545, this) == null) {
            if (mFavoriteOther == null) {
                return;
            }

            String favor;
            // favor requests the opposite of the current state: vocab_tag 0 sends "1", and any
            // other value sends "0".
            if (mFavoriteOther.vocab_tag == 0) {
                favor = "1";
            } else {
                favor = "0";
            }

            PassportSDKManager passportSDKManager = new PassportSDKManager(mContext);
            // getContext() is cast to Activity, so the view must be inflated with an Activity
            // context, as the show Runnable does.
            FavoriteOther.favorite((Activity) getContext(), mFavoriteOther.id, mFavoriteOther.type, favor, passportSDKManager, new SentenceDayPreview$2(this));
        }
    }

    public void onVoteClick() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            if (mFavoriteOther == null) {
                return;
            }
            // A selected vote button blocks further like requests. The button becomes selected
            // only through a successful reply or through setStatus.
            if (mVoteTv.isSelected()) {
                return;
            }

            String id = mFavoriteOther.id;
            HttpManager.pageDetailVote(mContext, "like", id, "1", new SentenceDayPreview$3(this));
        }
    }

    private void share() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65551, this) == null) {
            // The bottom bar is hidden only while the screenshot is taken, which keeps it out of
            // the shared image. It is shown again whether or not the capture succeeded.
            mBottomBarLayout.setVisibility(View.GONE);
            Bitmap snapshot = null;
            try {
                snapshot = ImageUtil.takeScreenShot(SentenceDayPreview.this);
                Bitmap logoBmp = ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.icon_sentence_share_logo));
                snapshot = ViewUtil.getShareImage(snapshot, logoBmp);

                String pageId = mFavoriteOther.id;
                // The share count is reported as soon as the image is built, before the user
                // actually shares. Any exception here, including a null mFavoriteOther, is only
                // printed.
                HttpManager.pageDetailVote(mContext, "share", pageId, "1", new SentenceDayPreview$4(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            mBottomBarLayout.setVisibility(View.VISIBLE);

            if (snapshot == null) {
                return;
            }

            // Sharing requires an Activity; with any other context type the snapshot is built but
            // nothing is shared.
            if (mContext instanceof Activity) {
                StatService.onEvent(getContext(), "stdp_share", "分享每日一句");
                String photoPath = ShareUtils.saveImageData(mContext, snapshot);
                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setContent("示例词典，更懂汉语，更懂你~");
                shareConfig.setImage(photoPath);
                ShareUtils.share((Activity) mContext, shareConfig);
            }
        }
    }

    final void setData(FavoriteOther favoriteOther) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65549, this, favoriteOther) == null) {
            mFavoriteOther = favoriteOther;
        }
    }


    final void loadSentenceInfo() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65548, this) == null) {
            if (mFavoriteOther == null) {
                return;
            }

            // The reply goes to SentenceDayPreview$5, which overwrites fields of mFavoriteOther
            // and calls setStatus.
            HttpManager.loadSentenceInfo(mContext, mFavoriteOther.id, new SentenceDayPreview$5(this));
        }
    }

    private void viewConfig(View parent) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65554, this, parent) == null) {
            // 字体大小
            int[] ids = {R.id.favorite_tv, R.id.page_vote_tv, R.id.share_tv};
            // The three bar labels get the same text size and the same gray color.
            ViewConfig.setTextSize(parent, ids, ViewConfig.TEXT_SIZE_T5);

            String color = "#999999";
            ViewConfig.setTextColor(parent, ids, color);
        }
    }
}
