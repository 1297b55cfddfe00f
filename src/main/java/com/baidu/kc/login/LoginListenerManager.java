/*
 * Keeps one process-wide list of login listeners and tells each of them about login or logout, in
 * the order they were added. getInstance creates the single instance lazily through a holder
 * class. Null entries are skipped during notification. The list is a plain ArrayList, so a
 * listener must not add or remove listeners while a notify loop is running.
 */
package com.baidu.kc.login;

import com.baidu.kc.tools.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 登陆状态通知监听管理
 */
public class LoginListenerManager {

    public List<LoginListener> mLoginListeners;

    /**
     * The JVM initializes the holder class on the first getInstance call, which gives a single
     * instance without explicit locking.
     */
    private static final class InstanceHolder {
        public static final LoginListenerManager mInstance = new LoginListenerManager();
    }

    public static LoginListenerManager getInstance() {
        return InstanceHolder.mInstance;
    }

    private LoginListenerManager() {
        mLoginListeners = new ArrayList<>();
    }

    /**
     * 当用户登录的时候通知所有监听者
     */
    public void notifyLogin() {
        if (ArrayUtils.isListEmpty(mLoginListeners)) {
            return;
        }
        for (LoginListener loginListener : mLoginListeners) {
            if (loginListener != null) {
                loginListener.login();
            }
        }
    }

    /**
     * 当用户登出的时候通知所有监听者
     */
    public void notifyLogout() {
        if (ArrayUtils.isListEmpty(mLoginListeners)) {
            return;
        }
        for (LoginListener loginListener : mLoginListeners) {
            if (loginListener != null) {
                loginListener.logout();
            }
        }
    }

    /**
     * 把管理者添加到管理列表中
     *
     * @param loginListener 要添加的登录状态变化的管理者
     */
    public void addLoginListener(LoginListener loginListener) {
        // Duplicates are not checked: a listener added twice is notified twice. A single remove
        // call drops only its first occurrence.
        mLoginListeners.add(loginListener);
    }

    /**
     * 把管理者从管理列表中移除
     *
     * @param loginListener 要移除的登录状态变化的管理者
     */
    public void removeLoginListener(LoginListener loginListener) {
        mLoginListeners.remove(loginListener);
    }

    public interface LoginListener {

        /**
         * 当用户登录的时候通知所有监听者
         */
        void login();

        /**
         * 当用户登出的时候通知所有监听者
         */
        void logout();
    }

}
