// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): the
// error layer. Hidden until the kernel reports an error; then it shows the error view, and a tap
// on it starts the video again. A new start or resume hides it.
package com.baidu.searchbox.player.layer;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.searchbox.player.UniversalPlayer;
import com.baidu.searchbox.player.component.AbsComponent;
import com.baidu.searchbox.player.event.VideoEvent;

public class SimpleErrorLayer extends ComponentLayer<FrameLayout> {
    protected AbsComponent mKernelErrorComponent;

    @Override
    protected void initContainer() {
        mContainer = new FrameLayout(mContext);
        mContainer.setVisibility(View.GONE);
    }

    @Override
    protected void setupComponent() {
        mKernelErrorComponent = new KernelErrorComponent();
        addComponent(mKernelErrorComponent);
    }

    @Override
    public void onPlayerEventNotify(VideoEvent event) {
        if ("player_event_on_error".equals(event.getAction())) {
            mContainer.setVisibility(View.VISIBLE);
            mKernelErrorComponent.getContentView().setVisibility(View.VISIBLE);
        }
        super.onPlayerEventNotify(event);
    }

    @Override
    public void onControlEventNotify(VideoEvent event) {
        if ("control_event_start".equals(event.getAction()) || "control_event_resume".equals(event.getAction())) {
            mContainer.setVisibility(View.GONE);
        }
        super.onControlEventNotify(event);
    }

    private static class KernelErrorComponent extends AbsComponent implements View.OnClickListener {
        private TextView mView;

        @Override
        public View getContentView() {
            return mView;
        }

        @Override
        public void initComponent() {
            mView = new TextView(getContext());
            mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mView.setGravity(Gravity.CENTER);
            mView.setBackgroundColor(Color.BLACK);
            mView.setTextColor(Color.WHITE);
            mView.setText("视频加载失败，点击重试");
            mView.setVisibility(View.GONE);
            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            UniversalPlayer player = getVideoPlayer();
            if (player != null) {
                player.start();
            }
        }
    }
}
