/*
 * Polls the recognizer's decibel meter, maps it to a 0–6 level that rises at once but falls one
 * step per tick, passes it to the view, and reposts itself to repeat every 50 ms.
 */
package com.baidu.voicerecognition.android.ui;

import com.baidu.voicerecognition.android.VoiceRecognitionClient;

class SDKAnimationView$1 implements Runnable {
	@Override
	public void run(){
		// A meter reading of 50 gives 6*50/100 = 3, truncated by integer division.
		int level = (int) (6L * VoiceRecognitionClient.getInstance(
				animationView.getContext()).getCurrentDBLevelMeter() / 100L);

		if (level > animationView.level) {
			animationView.level = level;
		} else {
			// Drops decay gradually: from 5 with a new reading of 1, the level becomes 4.
			animationView.level = Math.max(level, animationView.level - 1);
		}
		animationView.level = Math.min(6, animationView.level);
		// When silent, shows level 1 on roughly one tick in four.
		if (animationView.level ==0 && (int)(Math.random() * 4)==0)
			animationView.level = 1;
		SDKAnimationView.updateLevel(animationView, animationView.level);

		// Reschedule this update to run again in 50 ms
		animationView.removeCallbacks(animationView.updateRunnable);
		// Removing first leaves a single pending copy.
		animationView.postDelayed(animationView.updateRunnable, 50L);
		
	}
	
	final SDKAnimationView animationView;

	SDKAnimationView$1(SDKAnimationView view) {
		this.animationView = view;
	}
}
