// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): the
// default control layer, a play/pause button in the middle and the progress row at the bottom.
package com.baidu.searchbox.player.layer;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.baidu.searchbox.player.component.PlayButtonComponent;
import com.baidu.searchbox.player.component.SeekBarComponent;

public class SimpleControlLayer extends ComponentLayer<FrameLayout> {
    private PlayButtonComponent mPlayButton;
    private SeekBarComponent mSeekBar;

    @Override
    protected void initContainer() {
        mContainer = new FrameLayout(mContext);
    }

    @Override
    protected void setupComponent() {
        mPlayButton = new PlayButtonComponent();
        addComponent(mPlayButton);
        mSeekBar = new SeekBarComponent();
        addComponent(mSeekBar);
    }

    @Override
    public void layoutComponent(FrameLayout root) {
        ((FrameLayout.LayoutParams) mPlayButton.getContentView().getLayoutParams()).gravity = Gravity.CENTER;
        ((FrameLayout.LayoutParams) mSeekBar.getContentView().getLayoutParams()).gravity = Gravity.BOTTOM;
    }
}
