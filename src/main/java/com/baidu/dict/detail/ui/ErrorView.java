/*
 * Shows one of three error states (no network, server error, no data) in an inflated layout with
 * an image, a message and a reload button. Each show method either fills in the image and text and
 * makes the view visible, or hides the whole view. A tap on reload checks the network first: when
 * offline it shows a toast and does not call the callback.
 */
package com.baidu.dict.detail.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.kc.toast.ToastUtil;
import com.baidu.rp.lib.util.NetUtil;

/**
 * This is the error view that shows network, server and empty data errors.
 */

public class ErrorView extends RelativeLayout {
    /**
     * Set through setActionCallback. It is only called when the reload button is tapped while a
     * network is available.
     */
    public interface ActionCallback {
        /**
         * The callback for the meaning of re-click.
         */
        void onRetry(View view);
    }

    public Context mContext;
    public ImageView errorImage;
    public TextView descText;
    public Button reloadButton;
    public ActionCallback actionCallback;

    public ErrorView(Context context) {
        super(context);
        initViews(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public void setActionCallback(ActionCallback callback) {
        actionCallback = callback;
    }

    /**
     * This method use to add layout for errorView.
     */
    private void initViews(Context context) {
        mContext = context;
        // The layout is attached to this view, so the findViewById lookups below must come after
        // this call.
        LayoutInflater.from(context).inflate(R.layout.widget_errorview, this, true);
        this.descText = (TextView) this.findViewById(R.id.errorview_desc);
        this.errorImage = (ImageView) this.findViewById(R.id.errorview_img);
        this.reloadButton = (Button) this.findViewById(R.id.errorview_clickreload);
        this.reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isNetworkAvailable()) {
                    // When offline, the tap only shows the no-network message, and the callback is
                    // not run.
                    ToastUtil.show(mContext, R.string.wifi_diff);
                    return;
                }
                // With no callback set, a tap while online does nothing.
                if (actionCallback != null) {
                    actionCallback.onRetry(v);
                }
            }
        });
    }

    /**
     * This method use to show the image and text that about there is no net work.
     *
     * @param isShow whether need to show the errorview.
     */
    public void showNetError(boolean isShow) {
        if (isShow) {
            // The image is made visible again here because the server and no-data states hide it.
            this.errorImage.setVisibility(View.VISIBLE);
            this.errorImage.setImageResource(R.drawable.icon_nowifi);
            this.descText.setText(R.string.wifi_diff);
            this.setVisibility(View.VISIBLE);
        } else {
            // A false argument to any of the three show methods hides the whole view, whatever
            // state it was showing.
            this.setVisibility(View.GONE);
        }
    }

    public void showServerError(boolean show) {
        if (show) {
            // Only the message changes here; the image is hidden, not replaced.
            this.errorImage.setVisibility(View.GONE);
            this.descText.setText(R.string.server_error);
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }
    }

    public void showDataBlank(boolean show) {
        if (show) {
            this.errorImage.setVisibility(View.GONE);
            descText.setText(R.string.no_more_data_error);
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }
    }
    
}
