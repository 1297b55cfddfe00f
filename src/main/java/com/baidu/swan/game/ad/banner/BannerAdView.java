/*
 * Builds and drives one banner ad view from an inflated layout. The constructor fills the picture,
 * title, app name and action button from the ad info, or shows a no-ad tip when there is none. The
 * caller then sizes every child through changeLayoutParams, and show/hide toggle visibility. show
 * also posts a delayed hide on the UI thread, which hide and the close button both cancel. Clicks
 * on the banner or its button go to one of two listeners, chosen once by the isGdtBannerAd flag.
 */
package com.baidu.swan.game.ad.banner;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.swan.game.ad.R;
import com.baidu.swan.game.ad.component.AdImageVIew;
import com.baidu.swan.game.ad.entity.AdElementInfo;
import com.baidu.swan.game.ad.interfaces.AdCallBackManager;
import com.baidu.swan.game.ad.ioc.SwanAdRuntime;
import com.baidu.swan.game.ad.jsbridge.CommandType;
import com.baidu.swan.game.ad.utils.AdThreadUtils;
import com.baidu.swan.game.ad.utils.CommonUtils;

public class BannerAdView {
    public static final String AD_TEXT_URL = "https://cpro.baidustatic.com/cpro/ui/noexpire/css/2.1.4/img/mob-adIcon_2x.png";
    /**
     * Pixel size of the banner, set by changeLayoutParams; the height is always the width divided
     * by the width/height scale.
     */
    public int mContentHeight;
    public int mContentWidth;
    public View mConvertView;
    public Context mContext;
    public boolean mIsGdtBannerAd;
    /**
     * Read from the runtime ad config in the four-argument constructor; it stays false with the
     * one-argument constructor, so no close button is shown.
     */
    public boolean mIsShowCloseBtn;
    public AdCallBackManager.IADClickListener mAdClickListener;
    public AdCallBackManager.IGdtDownloadListener mGdtDownloadListener;
    public String mAdUnitId;
    public LinearLayout mBannerAdView;
    public RelativeLayout mBannerLeft;
    public AdImageVIew mAdPicImageView;
    public AdImageVIew mAdTextImageView;
    public RelativeLayout mBannerRight;
    public TextView mBannerTitle;
    public TextView mBannerAppName;
    public Button mAct;
    public ImageView mCloseBtn;
    public OnCloseBannerListener mCloseListener;
    /**
     * Null means there is no ad to show; initView then shows only the no-ad tip and wires no click
     * listeners.
     */
    public AdElementInfo mInstanceInfo;
    public RelativeLayout mBannerRightAct;

    /**
     * Posted by show with the configured auto-close delay, and removed by hide and by the close
     * button so a stale hide does not fire later.
     */
    public Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Used for non-Gdt banners; reports the click as a BANNER_VIEW command with no extra data, and
     * does nothing until setDownloadListener has been called.
     */
    public View.OnClickListener mDownListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mAdClickListener != null) {
                mAdClickListener.onClickAd(CommandType.BANNER_VIEW, null);
            }
        }
    };

    /**
     * Used for Gdt banners; passes the clicked view itself to the Gdt download listener, if one is
     * set.
     */
    public View.OnClickListener mGdtDownListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mGdtDownloadListener != null) {
                mGdtDownloadListener.onClickAd(v);
            }

        }
    };


    public interface OnCloseBannerListener {
        void onBannerAdClose();
    }

    public void setCloseBannerListener(OnCloseBannerListener listener) {
        mCloseListener = listener;
    }

    /**
     * Without ad info the view comes up showing only the no-ad tip.
     */
    public BannerAdView(Context context) {
        mContext = context;
        initView();
    }

    public BannerAdView(Context context, AdElementInfo instanceInfo, String unitId, boolean isGdtBannerAd) {

        mContext = context;
        mInstanceInfo = instanceInfo;
        mAdUnitId = unitId;
        // The close-button flag must be read before initView, because initView decides from it
        // whether to find and wire the close button.
        mIsShowCloseBtn = SwanAdRuntime.getAdConfig().getBannerCloseBtnShowFlag();
        mIsGdtBannerAd = isGdtBannerAd;
        initView();
    }

    private void initView() {
        Resources resources = mContext.getResources();
        mConvertView = LayoutInflater.from(mContext).inflate(R.layout.ng_game_banner_ad, null);
        mBannerAdView = (LinearLayout) mConvertView.findViewById(R.id.banner_view);
        mBannerLeft = (RelativeLayout) mConvertView.findViewById(R.id.banner_ad_left);
        mAdPicImageView = (AdImageVIew) mConvertView.findViewById(R.id.banner_w_pic);
        if (mInstanceInfo != null) {
            mAdPicImageView.setImageUrl(mInstanceInfo.getPictureUrl());
        }
        mAdTextImageView = (AdImageVIew) mConvertView.findViewById(R.id.ad_text);
        mAdTextImageView.setImageUrl(AD_TEXT_URL);
        mBannerRight = (RelativeLayout) mConvertView.findViewById(R.id.banner_ad_right);
        mBannerRightAct = (RelativeLayout) mConvertView.findViewById(R.id.banner_right_bottom);
        mBannerTitle = (TextView) mConvertView.findViewById(R.id.banner_title);
        mBannerAppName = (TextView) mConvertView.findViewById(R.id.banner_app_name);
        if (mInstanceInfo != null) {
            mBannerTitle.setText(mInstanceInfo.getTitle());
            mBannerAppName.setText(mInstanceInfo.getAppName());
        }

        mAct = (Button) mConvertView.findViewById(R.id.banner_ad_act);
        // Hidden by default; only action types 1 and 2 make it visible, so any other type leaves
        // the banner with no action button.
        mAct.setVisibility(View.GONE);

        if (mInstanceInfo != null && mInstanceInfo.getActionType() == 1) {
            mAct.setVisibility(View.VISIBLE);
            mAct.setText(resources.getString(R.string.see_detail));
        }
        if (mInstanceInfo != null && mInstanceInfo.getActionType() == 2) {
            mAct.setVisibility(View.VISIBLE);
            mAct.setText(resources.getString(R.string.swanapp_ad_download_button));
        }
        // The early return skips the click wiring, the INVISIBLE state and the close button, so
        // mCloseBtn stays null and show only works if the layout itself starts the view as
        // INVISIBLE.
        if (mInstanceInfo == null) {
            mBannerLeft.setVisibility(View.GONE);
            mBannerRight.setVisibility(View.GONE);
            mConvertView.findViewById(R.id.no_ad_tips).setVisibility(View.VISIBLE);
            return;
        }
        mBannerLeft.setVisibility(View.VISIBLE);
        mBannerRight.setVisibility(View.VISIBLE);
        mConvertView.findViewById(R.id.no_ad_tips).setVisibility(View.GONE);

        // Both the button and the whole banner row share one listener, so a click anywhere on the
        // banner reports the same event.
        if (mIsGdtBannerAd) {
            mAct.setOnClickListener(mGdtDownListener);
            mBannerAdView.setOnClickListener(mGdtDownListener);
        } else {
            mAct.setOnClickListener(mDownListener);
            mBannerAdView.setOnClickListener(mDownListener);
        }

        // Starts INVISIBLE because show only animates in a view in that state.
        mConvertView.setVisibility(View.INVISIBLE);
        if (mIsShowCloseBtn) {
            mCloseBtn = (ImageView) mConvertView.findViewById(R.id.close_ad_btn);
            mCloseBtn.setVisibility(View.VISIBLE);
            mCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels the pending auto-hide but does not hide the view itself; hiding or
                    // removing it is left to the close listener.
                    AdThreadUtils.removeFromUiThread(mHideRunnable);
                    if (mCloseListener != null) {
                        mCloseListener.onBannerAdClose();
                    }
                }
            });
        }
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Width is in dp. Every child size is a ratio of the banner height or of a column width.
     * Example: if dp2px gives 900 px, the height is 300, the left column is 450 and the right is
     * 450. The title font is 39 px with 18 px line spacing and a 36 px top margin, and the side
     * margins are 22 px. The button is 148 by 57 px with 25 px text, the app name is 216 px wide,
     * and the close button is 39 px square.
     */
    public void changeLayoutParams(int width) {

        mContentWidth = CommonUtils.dp2px(width);
        mContentHeight = (int) (mContentWidth / BannerPercentUtils.BANNER_VIEW_WIDTH_HEIGHT_SCALE);


        RelativeLayout.LayoutParams contentLaoutParams = new RelativeLayout.LayoutParams(mContentWidth, mContentHeight);
        mConvertView.setLayoutParams(contentLaoutParams);

        RelativeLayout.LayoutParams bannerAdViewLaoutParams = new RelativeLayout.LayoutParams(mContentWidth, mContentHeight);
        mBannerAdView.setLayoutParams(bannerAdViewLaoutParams);


        // The left picture column's width comes from the height, not the width. With scales 3 and
        // 1.5 it is exactly half the banner.
        int bannerLeftWidth = (int) (mContentHeight * BannerPercentUtils.BANNER_W_PIC_WIDTH_SCALE);
        int bannerLayoutHeight = mContentHeight;
        LinearLayout.LayoutParams bannerLeftLP = new LinearLayout.LayoutParams(bannerLeftWidth, bannerLayoutHeight);
        mBannerLeft.setLayoutParams(bannerLeftLP);

        // The ad-label image's width is a share of the left column's width, and its height a share
        // of the banner's height.
        int adTextImageViewWidth = (int) (bannerLeftWidth * BannerPercentUtils.BANNER_AD_TEXT_WIDTH_SCALE);
        int adTextImageViewHeight = (int) (bannerLayoutHeight * BannerPercentUtils.BANNER_AD_TEXT_HEIGHT_SCALE);
        RelativeLayout.LayoutParams adtextLayoutParams = new RelativeLayout.LayoutParams(adTextImageViewWidth, adTextImageViewHeight);
        adtextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adtextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adtextLayoutParams.setMarginStart(0);
        mAdTextImageView.setLayoutParams(adtextLayoutParams);


        // The right column takes whatever width the left one leaves, so the two always add up to
        // the full width.
        int bannerRightWidth = mContentWidth - bannerLeftWidth;
        LinearLayout.LayoutParams bannerRightLP = new LinearLayout.LayoutParams(bannerRightWidth, bannerLayoutHeight);
        mBannerRight.setLayoutParams(bannerRightLP);


        // These sizes are cast to int, so fractions are truncated; the side margin in the example
        // is 22 rather than 22.5.
        int bannerTitleFont = (int) (bannerLayoutHeight * BannerPercentUtils.BANNER_TITLE_TEXT_SIZE_SCALE);
        int bannerTitleLine = (int) (bannerLayoutHeight * BannerPercentUtils.BANNER_TITLE_LINE_TO_LINE_SCALE);
        int bannerLayoutTitleMarginTop = (int) (bannerLayoutHeight * BannerPercentUtils.BANNER_TITLE_MARGIN_TOP_SCALE);
        int bannerLayoutAppActLeftRight = (int) (bannerRightWidth * BannerPercentUtils.BANNER_APPNAME_ACT_LEFT_RIGHT_SCALE);

        RelativeLayout.LayoutParams bannerTitleLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerTitleLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bannerTitleLP.topMargin = bannerLayoutTitleMarginTop;
        bannerTitleLP.leftMargin = bannerLayoutAppActLeftRight;
        bannerTitleLP.rightMargin = bannerLayoutAppActLeftRight;
        mBannerTitle.setLayoutParams(bannerTitleLP);
        mBannerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, bannerTitleFont);
        mBannerTitle.setLineSpacing(bannerTitleLine, 1.0f);

        // The bottom row holding the app name and button is a fixed share of the height, pinned to
        // the bottom with a margin below it.
        int bannerLayoutAppName = (int) (bannerLayoutHeight * BannerPercentUtils.BANNER_APPNAME_ACT_HEIGTH_SCALE);
        int bannerAppActBight = (int) (bannerLayoutHeight * BannerPercentUtils.BANNER_APPNAME_ACT_MARGIN_BOTTOM_SCALE);
        RelativeLayout.LayoutParams bannerAppActLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerLayoutAppName);
        bannerAppActLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerAppActLP.bottomMargin = bannerAppActBight;
        bannerAppActLP.leftMargin = bannerLayoutAppActLeftRight;
        bannerAppActLP.rightMargin = bannerLayoutAppActLeftRight;
        mBannerRightAct.setLayoutParams(bannerAppActLP);

        int actButtonwidth = (int) (bannerRightWidth * BannerPercentUtils.BANNER_ACT_BTN_WIDTH_SCALE);
        int actButtonHeight = (int) (bannerLayoutHeight * BannerPercentUtils.BANNER_ACT_BTN_HEIGHT_SCALE);
        // The button and the app name share this text size, which is derived from the button
        // height rather than from the banner height.
        int appActTextSize = (int) (actButtonHeight * BannerPercentUtils.BANNER_ACT_TEXT_SIZE_SCALE);
        int appNameWidth = (int) (bannerRightWidth * BannerPercentUtils.BANNER_APPNAME_WIDTH_SCALE);
        RelativeLayout.LayoutParams bannerAppNameLP = new RelativeLayout.LayoutParams(appNameWidth,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        bannerAppNameLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mBannerAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, appActTextSize);
        bannerAppNameLP.addRule(RelativeLayout.CENTER_VERTICAL);
        mBannerAppName.setLayoutParams(bannerAppNameLP);
        RelativeLayout.LayoutParams bannerActLP = new RelativeLayout.LayoutParams(actButtonwidth, actButtonHeight);
        bannerActLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerActLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mAct.setTextSize(TypedValue.COMPLEX_UNIT_PX, appActTextSize);
        mAct.setLayoutParams(bannerActLP);
        // Null when the close button is turned off or there is no ad, so its sizing is skipped.
        // Both sides use the height scale, which keeps it square.
        if (mCloseBtn != null) {
            int closeButtonWidth = (int) (bannerLayoutHeight * BannerPercentUtils.BANNER_AD_CLOSE_BTN_HEIGHT_SCALE);
            int closeButtonHeight = (int) (bannerLayoutHeight * BannerPercentUtils.BANNER_AD_CLOSE_BTN_HEIGHT_SCALE);
            RelativeLayout.LayoutParams bannerCloseButtonLayoutParams = new
                    RelativeLayout.LayoutParams(closeButtonWidth, closeButtonHeight);
            bannerCloseButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            bannerCloseButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            mCloseBtn.setLayoutParams(bannerCloseButtonLayoutParams);
        }
    }

    public void show() {
        // Only an INVISIBLE view is shown, so repeated calls do not stack animations or post extra
        // hide runnables.
        if (mConvertView != null && mConvertView.getVisibility() == View.INVISIBLE) {
            Animation showAnimation = AnimationUtils.loadAnimation(mContext, R.anim.ng_game_ad_open);
            mConvertView.setAnimation(showAnimation);
            mConvertView.setVisibility(View.VISIBLE);

            // Schedules the auto-hide after the configured close time; hide or the close button
            // must remove it before the view is reused.
            AdThreadUtils.postOnUi(mHideRunnable, SwanAdRuntime.getAdConfig().getBannerAdAutoCloseTime());
        }
    }

    public void hide() {
        if (mConvertView != null && mConvertView.getVisibility() == View.VISIBLE) {
            mConvertView.setVisibility(View.INVISIBLE);
        }
        // Runs even when the view was not visible, so any pending auto-hide is always cancelled.
        AdThreadUtils.removeFromUiThread(mHideRunnable);
    }

    public void setDownloadListener(AdCallBackManager.IADClickListener listener) {
        mAdClickListener = listener;
    }

    public void setGdtDownloadListener(AdCallBackManager.IGdtDownloadListener listener) {
        mGdtDownloadListener = listener;
    }

}
