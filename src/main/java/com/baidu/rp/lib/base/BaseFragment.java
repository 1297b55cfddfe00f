package com.baidu.rp.lib.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.WithLogger;

/**
 * The base of the classic (non data-binding) fragments. It carries the page's statistics logger
 * and hands what the fragment loaded to its host through a {@link LoadDataHandler} or an
 * {@link OnDataCallback}.
 */
public class BaseFragment extends Fragment implements WithLogger {
    public Logger logger = new Logger();
    /** Told by the fragment of the data it loaded (the entity to share, its picture, ...). */
    public LoadDataHandler loadDataHandler;
    public OnDataCallback onDataCallback;
    /** The page's arguments, set by the fragment's newInstance and read when it loads its data. */
    public Bundle bundle;
    /** The enter animation of the activities this fragment starts (0: the window's own). */
    public int mActivityInAnim;

    /** Receives what a fragment loaded, in the order it was passed. */
    public interface LoadDataHandler {
        void onLoadSuccess(Object... data);
    }

    /** Receives data a fragment hands to its host. */
    public interface OnDataCallback {
        void onData(Object... params);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (mActivityInAnim != 0 && getActivity() != null) {
            getActivity().overridePendingTransition(mActivityInAnim, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Like BaseActivity: a subclass fills the logger before the page is created.
        addLoggerParamsBeforeCreate(logger);
        super.onCreate(savedInstanceState);
    }

    public void addLoggerParamsBeforeCreate(Logger logger) {
    }

    public void setLoadDataHandler(LoadDataHandler loadDataHandler) {
        this.loadDataHandler = loadDataHandler;
    }

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    @Override
    public Logger logger() {
        return logger;
    }

    @Override
    public void setLogger(Logger logger) {
        this.logger = logger;
    }
}
