/*
 * Callbacks for app foreground and background switches, each tied to an activity class.
 */
package com.baidu.kc.lifecycle;

public interface ILifeCycleDispatch {

    /**
     * 从后台重新切到前台时
     */
    void onBackgroundToForeground();

    /**
     * 从前台切到后台时
     */
    void onForegroundToBackground();

    /**
     * 实现类所属activity的Class
     */
    Class getActivityClass();
}
