/*
 * A floating audio-player view that lives in a WindowManager window. A touch either drags the
 * window or, when short, acts as a tap. A tap resumes paused audio, or while audio is playing it
 * hides the view and opens the poem audio detail screen. The view shares playback state with
 * AudioMonitor through static calls, and show, hide, play and pause switch its visibility and
 * icon. setParams must supply the window's layout params before a drag can move it, and every
 * method first offers the call to the static Interceptable $ic.
 */
package com.baidu.dict.audio;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.activity.PoemAudioDetailActivity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 音频播放器悬浮窗
 */
public class AudioMonitorView extends RelativeLayout{
	public static Interceptable $ic;
	public transient FieldHolder $fh;
    @BindView(R.id.root_view)
	public View mRootView;
    @BindView(R.id.avi_state)
	public AVLoadingIndicatorView mStateAvi;
    @BindView(R.id.iv_play)
	public ImageView mPlayView;
    
	public Context mContext;
	public WindowManager mWindowManager;
	/**
	 * Set only through setParams; the drag code writes x and y into it and passes it to
	 * updateViewLayout.
	 */
	public WindowManager.LayoutParams mWmParams;

	/**
	 * Touch position inside the view at ACTION_DOWN, used as the grab offset while dragging.
	 */
	public float mTouchStartX;
	public float mTouchStartY;

	public long mStartTime;
	public long mEndTime;
	/**
	 * True only between an ACTION_UP of 100 ms or less and the tap handling that follows in the
	 * same call.
	 */
	public boolean mIsclick;

	public AudioMonitorView(Context context) {
		// Runs the two-argument constructor first, including its own hook check, before this
		// constructor's check.
		this(context, null);
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InitContext initContext = TitanRuntime.newInitContext();
			initContext.initArgs = new Object[1];
			initContext.initArgs[0] = context;
			interceptable.invokeUnInit(65536, initContext);
			if ((initContext.flag & 1) != 0) {
				initContext.thisArg = this;

				interceptable.invokeInitBody(65536, initContext);
				return;
			}
		}

		mContext = context;
		mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		// Only this constructor inflates the layout, looks up the WindowManager and binds the
		// views. Instances built with the two-argument constructor keep null views and a null
		// mWindowManager.
		LayoutInflater.from(context).inflate(R.layout.view_audio_monitor, this);
		ButterKnife.bind(this);
	}

	public AudioMonitorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InitContext initContext = TitanRuntime.newInitContext();
			initContext.initArgs = new Object[2];
			initContext.initArgs[0] = context;
			initContext.initArgs[1] = attrs;
			interceptable.invokeUnInit(65537, initContext);
			if ((initContext.flag & 1) != 0) {
				initContext.thisArg = this;

				interceptable.invokeInitBody(65537, initContext);
				return;
			}
		}

		mContext = context;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeL(1048577, this, event);
			if (result != null) {
				return result.booleanValue;
			}
		}

		// Raw coordinates are screen-relative, unlike getX and getY, so the window can follow the
		// finger across the screen.
		int x = (int) event.getRawX();
		int y = (int) event.getRawY();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				mStartTime = System.currentTimeMillis();
				mTouchStartX = event.getX();
				mTouchStartY = event.getY();
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				// Any move cancels a pending tap, even one that stays under the threshold.
				mIsclick = false;
				// Both axes must move more than 3 px. From a down point of (10, 10), a move to
				// (15, 12) changes x by 5 but y by only 2, so the window stays put.
				float mMoveStartX = event.getX();
				float mMoveStartY = event.getY();
				// 如果移动量大于3才移动
				if (Math.abs(mTouchStartX - mMoveStartX) > 3 && Math.abs(mTouchStartY - mMoveStartY) > 3) {
					// 更新浮动窗口位置参数
					mWmParams.x = (int) (x - mTouchStartX);
					// As with x above, y is the raw position minus the grab offset. For example,
					// raw x 300 with a grab 20 px from the left edge puts the window at x 280,
					// keeping the grab point under the finger.
					mWmParams.y = (int) (y - mTouchStartY);
					// 手指移动的时候更新小悬浮窗的位置
					mWindowManager.updateViewLayout(this, mWmParams);
					// Returning false here skips the tap handling below, while moves under the
					// threshold fall through and end with true.
					return false;
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				mEndTime = System.currentTimeMillis();
				// 小于100毫秒认为是点击
				if (mEndTime - mStartTime > 100) {
					mIsclick = false;
				} else {
					mIsclick = true;
				}
				break;
			}

			default:
				break;
		}

		// Reached only for a short ACTION_UP, since DOWN never sets the flag and MOVE clears it.
		if (mIsclick) {
			if (AudioMonitor.isPauseState()) {
				AudioMonitor.resumePlayer();
			} else if (AudioMonitor.isPlayingState()) {
				// When audio is neither paused nor playing, a tap does nothing beyond the reset
				// below.
				startActivity();
			}
			// Reset so the next gesture starts from a clean tap state.
			mStartTime = 0;
			mIsclick = false;
		}
		
		return true;
	}

	private void startActivity() {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeV(65538, this);
			if (result != null) {
				return;
			}
		}

		// A view that is already hidden does not launch the screen again.
		if (getVisibility() == GONE) {
			return;
		}
		// The view is hidden before launching, and also when the audio type is not poem and no
		// screen opens.
		hide();
		
		if (AudioMonitor.mAudioType == AudioMonitor.AudioType.poem) {
			Intent intentPoem = new Intent();
			intentPoem.setClass(mContext, PoemAudioDetailActivity.class);
			mContext.startActivity(intentPoem);
		}
	}

	public void setParams(WindowManager.LayoutParams params) {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeL(1048580, this, params);
			if (result != null) {
				return;
			}
		}

		mWmParams = params;
	}

	public void show() {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeV(1048581, this);
			if (result != null) {
				return;
			}
		}

		// While AudioMonitor reports the closed state, show leaves the current visibility
		// unchanged.
		if (!AudioMonitor.isClosedState()) {
			setVisibility(View.VISIBLE);
		}
	}
	
	public void hide() {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeV(1048576, this);
			if (result != null) {
				return;
			}
		}

		setVisibility(View.GONE);
	}

	public void pause() {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeV(1048578, this);
			if (result != null) {
				return;
			}
		}

		// In the paused state the loading indicator stops and the play icon appears; play does the
		// reverse.
		mStateAvi.hide();
		mStateAvi.setVisibility(View.GONE);
		mPlayView.setVisibility(View.VISIBLE);
	}

	public void play(){
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InterceptResult result = interceptable.invokeV(1048579, this);
			if (result != null) {
				return;
			}
		}

		mStateAvi.show();
		mStateAvi.setVisibility(View.VISIBLE);
		mPlayView.setVisibility(View.GONE);
	}
}
