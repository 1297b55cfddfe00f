/*
 * Focus listener on the search input that switches the screen between editing and viewing. When a
 * result is showing, gaining focus reloads suggestions, shows the cancel button, hides the camera
 * icon and slides the input layout's left margin from 32 dp to 0; losing focus shows the camera
 * and slides it back. Gaining focus then shows history for empty input or the delete icon
 * otherwise; losing focus hides suggestions, backdrop, delete icon, keyboard, history and cancel.
 */
package com.baidu.dict.activity;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import com.baidu.rp.lib.utils.SystemUtils;

class SearchActivity$5 implements View.OnFocusChangeListener {
    final SearchActivity this$0;

    SearchActivity$5(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (this.this$0.showingResult) {
                // Set so that an empty suggestion answer for the current text hides the list
                // instead of showing it blank; the next answer clears the flag.
                this.this$0.hideSugWhenEmpty = true;
                this.this$0.loadSuggestions(this.this$0.searchInputEt.getText().toString());
                this.this$0.cancelBtn.setVisibility(0);
                // A running slide is cancelled first so two animators do not both write the
                // margin.
                if (this.this$0.marginAnimator != null && this.this$0.marginAnimator.isRunning()) {
                    this.this$0.marginAnimator.cancel();
                    this.this$0.marginAnimator = null;
                }
                // Animates from 32 dp to 0 over 200 ms; animatorUpdateListener writes the margin
                // on each frame.
                this.this$0.marginAnimator = ObjectAnimator.ofInt(this.this$0.searchInputLayout, "margin-left", new int[]{SystemUtils.dpToPx(32), 0});
                this.this$0.marginAnimator.addUpdateListener(this.this$0.animatorUpdateListener);
                this.this$0.marginAnimator.setDuration(200);
                this.this$0.marginAnimator.start();
                this.this$0.ocrCameraRightIv.setVisibility(8);
            }
            if (!TextUtils.isEmpty(this.this$0.searchInputEt.getText())) {
                this.this$0.inputDelIv.setVisibility(0);
                this.this$0.setHistoryMode(false);
            } else {
                this.this$0.setHistoryMode(true);
            }
        } else {
            if (this.this$0.showingResult) {
                this.this$0.ocrCameraRightIv.setVisibility(0);
                if (this.this$0.marginAnimator != null && this.this$0.marginAnimator.isRunning()) {
                    this.this$0.marginAnimator.cancel();
                    this.this$0.marginAnimator = null;
                }
                // Reverse slide, from 0 to 32 dp, when focus leaves after a result.
                this.this$0.marginAnimator = ObjectAnimator.ofInt(this.this$0.searchInputLayout, "margin-left", new int[]{0, SystemUtils.dpToPx(32)});
                this.this$0.marginAnimator.addUpdateListener(this.this$0.animatorUpdateListener);
                this.this$0.marginAnimator.setDuration(200);
                this.this$0.marginAnimator.start();
            }
            this.this$0.searchSugLv.setVisibility(8);
            this.this$0.searchSugAlphaBg.setVisibility(8);
            this.this$0.inputDelIv.setVisibility(8);
            SystemUtils.hideSoftInput(this.this$0.searchInputEt);
            this.this$0.setHistoryMode(false);
            this.this$0.cancelBtn.setVisibility(8);
        }
    }
}
