/*
 * Shows a player overlay with a poster thumbnail until playback begins; a click on it starts the
 * video. init looks up the thumbnail view, onBind stores the entity and loads its poster, and
 * onHolderAttach reloads the poster from the stored entity. Player events drive visibility: the
 * view hides on the first frame, shows again at play state 0, and hides at state 3 only while the
 * wrapper reports playing. Clicks start playback only after setClickStart installs PrepareView$1.
 * Most instance methods first defer to the Interceptable $ic and skip their own body when $ic
 * returns a result.
 */
package com.baidu.dict.detail.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.baidu.dict.R;
import com.baidu.dict.detail.component.normal.NormalControlComponentView;
import com.baidu.dict.detail.data.model.VideoDetailEntity;
import com.baidu.dict.detail.player.control.PlayerControlWrapper;
import com.baidu.dict.detail.util.ImageLoader;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

/**
 * VideoView prepare 状态 View
 * 只显示缩略图，待用户点击之后开始播放
 */
public class PrepareView extends NormalControlComponentView {

    public static Interceptable $ic;

    public static final String TAG = "PrepareView";

    public transient FieldHolder $fh;
    public ImageView mThumb;
    public VideoDetailEntity mData;

    /**
     * Static accessors let PrepareView$1 reach the inherited mControlWrapper. Both return that
     * same field.
     */
    public static PlayerControlWrapper getControlWrapper(PrepareView view) {
        return view.mControlWrapper;
    }

    public static PlayerControlWrapper getPlaybackWrapper(PrepareView view) {
        return view.mControlWrapper;
    }

    public PrepareView(Context context) {
        super(context);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        Interceptable interceptable = $ic;
        // mThumb stays null until this runs, and both getThumb and loadPoster depend on it.
        if (interceptable == null || interceptable.invokeV(1048580, this) == null) {
            setVisibility(VISIBLE);
            mThumb = mRootView.findViewById(R.id.iv_thumb);
        }
    }

    public void setClickStart() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048586, this) == null) {
            // Each call installs a new listener, which replaces any earlier one and keeps a
            // reference to this view.
            setOnClickListener(new PrepareView$1(this));
        }
    }

    @Override
    public int getLayoutId(){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                // A non-null hook result supplies the layout id in place of the default.
                return result.intValue;
            }
        }
        return R.layout.componet_prepare_view;
    }

    @Override
    public void handleVisibility(int visibility) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048579, this, visibility) == null) {
            //不用隐藏自己
        }
    }

    @Override
    public void onFirstFrame() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048582, this) == null) {
            super.onFirstFrame();
            // Hides the poster after the parent has handled the first video frame.
            setVisibility(GONE);
        }
    }

    @Override
    public void onPreRender() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048585, this) == null) {
            super.onPreRender();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048584, this, playState) == null) {
            super.onPlayStateChanged(playState);
            // Only states 0 and 3 change visibility. For example, state 3 while isPlaying() is
            // false leaves the view as it was, and any other state goes only to the parent.
            switch (playState) {
                case 0:
                    changePrepareShow(true);
                    break;
                case 3:
                    if (null != mControlWrapper && mControlWrapper.isPlaying())
                        changePrepareShow(false);
                    break;
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048587, this, visibility) == null) {
            // Because visibility changes pass through this override, the hook can intercept every
            // one the class makes, including those from init, onFirstFrame and changePrepareShow.
            super.setVisibility(visibility);
        }
    }

    /**
     * 改变状态
     */
    public void changePrepareShow(boolean isShowStart){
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048576, this, isShowStart) == null) {
            setVisibility(isShowStart?VISIBLE:GONE);
        }
    }

    /**
     * 提供外部设置起始图标
     */
    public ImageView getThumb(){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                // The hook's objValue is cast to ImageView and returned in place of mThumb.
                return (ImageView) result.objValue;
            }
        }
        return mThumb;
    }

    public void onHolderAttach() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048583, this) == null) {
            loadPoster(mData);
        }
    }

    public void onBind(VideoDetailEntity videoEntity) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, videoEntity) == null) {
            // mData is set before loading because loadPoster reads the poster from mData rather
            // than from its argument, which serves only as the null check.
            mData = videoEntity;
            loadPoster(videoEntity);
        }
    }

    private void loadPoster(VideoDetailEntity videoEntity) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65540, this, videoEntity) == null) {
            // A null entity leaves the current thumbnail untouched, for example when
            // onHolderAttach runs before any onBind.
            if (videoEntity == null) {
                return;
            }
            // Loads into mThumb, which is null unless init has already run.
            ImageLoader.load(mData.poster, mThumb);
        }
    }
}
