/*
 * Keeps one process-wide, insertion-ordered list of live activities, with the most recently added
 * one at the end. addActivity appends unseen activities and, once the list holds MAX_SIZE entries,
 * first finishes the oldest eligible one. removeActivity drops an entry and, when the list becomes
 * empty, requests a full memory trim through hidden framework methods reached by reflection. The
 * other methods read the list or finish activities from it, and most of them lock on the list
 * object itself.
 */
package com.baidu.kc.framework.base;

import android.app.Activity;
import android.content.ComponentCallbacks2;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.log.KLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BaseActivityManager {

    /**
     * Cap checked by keepActivityList; eviction starts only when the size is exactly this value.
     */
    public static final int MAX_SIZE = 7;
    public static final String TAG = "BaseActivityManager";
    /**
     * Simple class names compared by isLaunchMainActivity; PAGE_MAIN is also the one name
     * keepActivityList never evicts.
     */
    public static final String PAGE_SPLASH = "SplashActivity";
    public static final String PAGE_SCHEME = "SchemeActivity";
    public static final String PAGE_MAIN = "MainActivity";
    public static final String PAGE_GUIDE = "GuideActivity";
    public static final String PAGE_LOGIN = "LoginActivity";
    public static final String PAGE_INVITE_CODE = "UserInviteCodeActivity";
    public static final String PAGE_INVITE_EXPLAIN = "UserInviteExplainActivity";

    /**
     * Index 0 is the oldest activity and the last index the newest, which getForegroundActName
     * relies on.
     */
    public ArrayList<Activity> mActivities = new ArrayList<>();

    private BaseActivityManager() {

    }

    /**
     * Holder idiom: the instance is built on first use of getInstance, and class initialization
     * makes that creation happen once.
     */
    private static class SingletonHolder {
        public static final BaseActivityManager INSTANCE = new BaseActivityManager();
    }

    public static BaseActivityManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 添加activity.
     *
     * @param activity activity
     */
    public void addActivity(Activity activity) {
        synchronized (mActivities) {
            if (AppConfig.isDebug) {
                KLogger.d(TAG, " ");
                KLogger.d(TAG, "---- START ADD ---- \n");
                KLogger.d(
                        TAG,
                        " SIZE: "
                                + mActivities.size()
                                + "\n LIST: "
                                + mActivities
                                + " \n ADD_ACT: "
                                + activity);
                KLogger.d(TAG, "ADDING... \n");
            }
            // A duplicate add is ignored, and eviction runs before the append so an older activity
            // is finished when a new one pushes the count to the cap.
            if (!mActivities.contains(activity)) {
                keepActivityList();
                mActivities.add(activity);
            }
            if (AppConfig.isDebug) {
                KLogger.d(TAG, " SIZE: " + mActivities.size() + "\n LIST: " + mActivities);
                KLogger.d(TAG, "---- END ADD ---- \n");
                KLogger.d(TAG, " ");
            }
        }
    }

    /**
     * 保证Activity页面显示最多MAX_SIZE个.
     */
    public void keepActivityList() {
        // With MAX_SIZE 7, a list of 7 triggers one eviction while a list of 8 does nothing.
        if (mActivities.size() == MAX_SIZE) {
            for (int i = 0, size = mActivities.size(); i < size; i++) {
                Activity temp = mActivities.get(i);
                String actName = temp.getClass().getSimpleName();
                if (temp != null) {
                    // This asks whether "MainActivity" ends with the simple name, so
                    // "MainActivity" is skipped, and so is any shorter suffix such as "Activity".
                    if (PAGE_MAIN.endsWith(actName)) {
                        if (AppConfig.isDebug) {
                            KLogger.d(TAG, "keepActivityList: MAIN!");
                        }
                    } else if (!temp.isFinishing()) {
                        if (AppConfig.isDebug) {
                            KLogger.d(
                                    TAG, "keepActivityList: OUT!" + " FINISH_ACT: " + temp);
                        }
                        // finish() leaves the entry in the list until removeActivity is called for
                        // it, and the return stops after the first finished activity, so one add
                        // evicts at most one.
                        temp.finish();
                        return;
                    }
                }
            }
        }
    }

    /**
     * 移除activity.
     *
     * @param activity activity
     */
    public void removeActivity(Activity activity) {
        synchronized (mActivities) {
            if (AppConfig.isDebug) {
                KLogger.d(TAG, " ");
                KLogger.d(TAG, "---- START REMOVE ---- \n");
                KLogger.d(
                        TAG,
                        " SIZE: "
                                + mActivities.size()
                                + "\n LIST: "
                                + mActivities
                                + " \n REMOVE_ACT: "
                                + activity);
                KLogger.d(TAG, "REMOVEING... \n");
            }
            mActivities.remove(activity);
            // Only the removal of the last tracked activity triggers the trim; removing an
            // activity the list doesn't hold can trigger it too when the list is already empty.
            if (mActivities.size() == 0) {
                trimMemory();
            }
            if (AppConfig.isDebug) {
                KLogger.d(TAG, " SIZE: " + mActivities.size() + "\n LIST: " + mActivities);
                KLogger.d(TAG, "---- END REMOVE ---- \n");
                KLogger.d(TAG, " ");
            }
        }
    }

    /**
     * 応用不退出移除内存相关的资源.
     */
    public void trimMemory() {
        try {
            // Looks up the current ActivityThread, takes its application thread, and calls
            // scheduleTrimMemory on it at the TRIM_MEMORY_COMPLETE level.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Class<?> iApplicationThreadClass = Class.forName("android.app.IApplicationThread");
            Method currentActivityThreadMethod = activityThreadClass
                    .getMethod("currentActivityThread");
            Method getApplicationThreadMethod = activityThreadClass
                    .getMethod("getApplicationThread");
            Method scheduleTrimMemoryMethod = iApplicationThreadClass
                    .getMethod("scheduleTrimMemory", int.class);
            Object currentActivityThread = currentActivityThreadMethod.invoke(null);
            Object applicationThread = getApplicationThreadMethod.invoke(currentActivityThread);
            scheduleTrimMemoryMethod.invoke(applicationThread, ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否启动首页
     *
     * @return boolean
     */
    public boolean isLaunchMainActivity() {
        synchronized (mActivities) {
            // True only for a single remaining activity whose simple name matches none of the
            // seven page constants, e.g. one "DetailActivity"; an empty list or two activities
            // gives false.
            if (mActivities.size() == 1) {
                Activity activity = mActivities.get(0);
                String className = activity.getClass().getSimpleName();
                if (!PAGE_SPLASH.equals(className) && !PAGE_SCHEME.equals(className)
                        && !PAGE_MAIN.equals(className) && !PAGE_LOGIN.equals(className)
                        && !PAGE_GUIDE.equals(className) && !PAGE_INVITE_CODE.equals(className)
                        && !PAGE_INVITE_EXPLAIN.equals(className)) {
                    if (AppConfig.isDebug) {
                        KLogger.d(TAG, "isLaunchMainActivity: true");
                    }
                    return true;
                }
            }
            KLogger.d(TAG, "isLaunchMainActivity: false");
            return false;
        }
    }

    /**
     * 特定退出页面
     *
     * @param set 传入 clzz
     */
    public void removeActivitys(HashMap<Class<?>, Integer> set) {
        // Removing through the iterator avoids a ConcurrentModificationException while the list is
        // being traversed.
        Iterator<Activity> iterator = mActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Only the map's keys matter, and a key matches only the exact runtime class, not its
            // superclasses.
            if (activity != null && set.containsKey(activity.getClass())) {
                activity.finish();
                iterator.remove();
            }
        }
    }

    /**
     * 结束所有activity.
     *
     * @param isForce 是否强制杀死进程
     */
    public void finishApp(boolean isForce) {
        synchronized (mActivities) {
            if (!mActivities.isEmpty()) {
                // Finishes from the newest down to the oldest, skipping activities that are
                // already finishing, then empties the list in one step.
                for (int i = (mActivities.size() - 1); i >= 0; --i) {
                    Activity t = mActivities.get(i);
                    if (t != null && !t.isFinishing()) {
                        t.finish();
                    }
                }
                mActivities.clear();
            }
            if (isForce) {
                // Runs even when the list was empty, so finishApp(true) always ends the process.
                System.exit(0);
            }
        }
    }

    /**
     * 结束所有activity并杀死进程.
     */
    public void finishApp() {
        finishApp(true);
    }

    /**
     * 返回当前 Activity 数目.
     *
     * @return 前台存在数目
     */
    public int getActivityNumber() {
        synchronized (mActivities) {
            return mActivities.size();
        }
    }

    /**
     * 返回栈顶 Activity 的名字.
     *
     * @return 栈顶 Activity 的名字
     */
    public String getForegroundActName() {
        synchronized (mActivities) {
            if (mActivities.size() == 0) {
                return "";
            }
            // Returns the fully qualified name of the last-added entry, which may differ from what
            // is actually on screen.
            return mActivities.get(mActivities.size() - 1).getClass().getName();
        }
    }

    public ArrayList<Activity> getActivityList() {
        // Hands out the live list itself, so caller changes affect this manager and are not
        // locked.
        return mActivities;
    }
}
