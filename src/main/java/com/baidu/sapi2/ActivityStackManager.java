/*
 * Tracks the app's live activities in one process-wide stack fed by lifecycle callbacks. Once
 * register is called, each created activity is added on top and each destroyed one is removed, so
 * the top is the newest activity that still exists. The query methods read positions counted from
 * the top. The finish methods pop or remove an entry before calling finish, so the later destroy
 * callback finds nothing left to remove.
 */
package com.baidu.sapi2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStackManager implements Application.ActivityLifecycleCallbacks{

    /**
     * Ordered from the oldest at index 0 to the newest at the end.
     */
    public Stack<Activity> activities;

    private ActivityStackManager() {
        activities = new Stack<Activity>();
    }

    /**
     * The holder class delays building the singleton until getInstance first reads it.
     */
    private static class InstanceHolder {
        public static ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public static ActivityStackManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public boolean removeActivity(Activity activity) {
        return activities.remove(activity);
    }

    /**
     * Stack.search counts from the top starting at 1, so the newest activity gives 1 and an absent
     * one gives -1.
     */
    public int searchActivity(Activity activity) {
        return activities.search(activity);
    }

    /**
     * With three entries [A, B, C] this returns B; fewer than two entries give null.
     */
    public Activity getPreviousActivity() {
        if (activities.isEmpty()) {
            return null;
        } else if (activities.size() >= 2) {
            return activities.get(activities.size() - 2);
        } else {
            return null;
        }
    }

    public Activity findLiveActivity() {
        int size = activities.size();
        // With zero or one entry the top is returned even if it is finishing.
        if (size < 2) {
            return getTopActivity();
        }
        // Newest activity that is not finishing
        for (int i = size - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null && (!activity.isFinishing())) {
                return activity;
            }
        }
        return null;
    }

    public Activity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        } else {
            Activity activity = activities.lastElement();
            return activity;
        }
    }

    public void finishActivitiesOfClass(Class<Activity> clss) {
        if (clss != null) {
            Iterator<Activity> it = activities.iterator();
           while (it.hasNext()) {
                Activity activity = it.next();
                // Only an exact class match is finished, so subclasses are left alone; removing
                // through the iterator avoids a ConcurrentModificationException.
                if (activity.getClass().equals(clss)) {
                    it.remove();
                    activity.finish();
                }
           }
        }
    }

    public void popAndFinish(Activity activity) {
        // Removes whatever is on top and finishes it; Stack.pop throws EmptyStackException when
        // the stack is empty.
        Activity t = activities.pop();
        t.finish();
    }

    public void finishAll() {
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }
}
