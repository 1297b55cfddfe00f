/*
 * Plays a Lottie animation in a given view, loading the composition from a local zip file or from
 * a url, and prefers a cached local file over the network. Each load registers a success listener
 * and a failure listener. The success listener reports to LoadListener, shows the view, plays the
 * composition and passes animator events on to the caller's AnimatorListener. One shared instance
 * is reached through getInstance.
 */
package com.baidu.prologue.basic.utils;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.baidu.prologue.basic.runtime.IAppContext;
import com.baidu.prologue.business.data.SourceManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipInputStream;

public class AnimationManager {

    /**
     * Returns with no callback when the file is null or missing or the view is null; otherwise the
     * result arrives later through ZipLoadSuccessListener or ZipLoadErrorListener.
     */
    public void doLottieAnim(File file, LottieAnimationView lottieAnimationView, Animator.AnimatorListener animatorListener, LoadListener loadListener) {
        if (file == null || !file.exists() || lottieAnimationView == null) {
            return;
        }
        try {
            LottieCompositionFactory.fromZipStream(new ZipInputStream(new FileInputStream(file.getPath())), null).addListener(new ZipLoadSuccessListener(this, loadListener, lottieAnimationView, animatorListener)).addFailureListener(new ZipLoadErrorListener(this, loadListener));
        } catch (Exception unused) {
            lottieAnimationView.setVisibility(View.GONE);
            if (loadListener != null) {
                loadListener.onLoadFailed();
            }
        }
    }

    /**
     * A cached splash file for url wins. Only when none exists is url handed to Lottie directly.
     * Empty url or a null view returns with no callback.
     */
    public void doLottieAnim(String url, LottieAnimationView lottieAnimationView, Animator.AnimatorListener animatorListener, LoadListener loadListener) {
        if (TextUtils.isEmpty(url) || lottieAnimationView == null) {
            return;
        }
        File splashDataItemFile = SourceManager.getSplashDataItemFile(url);
        if (splashDataItemFile == null || !splashDataItemFile.exists()) {
            try {
                LottieCompositionFactory.fromUrl(IAppContext.REF.get().appContext(), url).addListener(new NetworkLoadSuccessListener(this, loadListener, lottieAnimationView, animatorListener)).addFailureListener(new NetworkLoadErrorListener(this, loadListener));
                // Returning here keeps the network branch from falling through to the file
                // overload below.
                return;
            } catch (Exception unused) {
                lottieAnimationView.setVisibility(View.GONE);
                if (loadListener != null) {
                    loadListener.onLoadFailed();
                    return;
                }
                return;
            }
        }
        doLottieAnim(splashDataItemFile, lottieAnimationView, animatorListener, loadListener);
    }

    private AnimationManager() {
    }

    private static class InnerHolder {
        /**
         * Created on the first getInstance call, because the holder class is initialised only when
         * INSTANCE is first read.
         */
        private static AnimationManager INSTANCE = new AnimationManager();

        private InnerHolder() {
        }
    }

    public static AnimationManager getInstance() {
        return InnerHolder.INSTANCE;
    }

    public interface LoadListener {
        void onLoadFailed();

        void onLoadSucceed();
    }
}
