package com.baidu.kc.framework.viewcomponent;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.WithLogger;

/**
 * Where a ViewComponent lives: an activity, or a fragment inside one. It gives the component its
 * context, resources and the lifecycle that its observers follow.
 */
public class ViewComponentContext {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public ViewComponentContext(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ViewComponentContext(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** The activity, for a fragment the one it is attached to (null while detached). */
    public FragmentActivity getActivity() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Context getContext() {
        return fragment != null ? fragment.getContext() : activity;
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    /** For a fragment with a view, the lifecycle of that view; else the fragment's or activity's. */
    public LifecycleOwner getLifecycleOwner() {
        if (fragment != null) {
            return fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
        }
        return activity;
    }

    /** The page logger of the fragment or activity (WithLogger); null when it keeps none. */
    public Logger getLogger() {
        Object owner = fragment != null ? fragment : activity;
        return owner instanceof WithLogger ? ((WithLogger) owner).logger() : null;
    }

    public void startActivity(Intent intent) {
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
