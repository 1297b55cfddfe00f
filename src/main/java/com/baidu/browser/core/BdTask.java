/*
 * An AsyncTask with String parameters, Integer progress and a String result, started through
 * start(); every callback here is an empty hook, so doInBackground returns null unless a subclass
 * overrides it.
 */
package com.baidu.browser.core;

import android.content.Context;
import android.os.Build;

import com.baidu.browser.core.async.AsyncTask;

/**
 * @Description baidu task
 *
 */
public class BdTask extends AsyncTask<String, Integer, String> {
    public Context mContext;

    public BdTask(Context context) {
        super();
        mContext = context;
    }

    /**
     * getContext
     *
     * @return Context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * start
     *
     * @param params params
     */
    public void start(String... params) {
        try {
            // API levels 10 and below call plain execute; later levels pass THREAD_POOL_EXECUTOR
            // explicitly.
            if (Build.VERSION.SDK_INT <= 10) {
                execute(params);
            } else {
                executeOnExecutor(THREAD_POOL_EXECUTOR, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String doInBackground(String... arg0) {
        return null;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPostExecute(String result) {
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onProgressUpdate(Integer... values) {
    }
}
