/*
 * Holds the settings the task SDK runs with: UI plugins, HTTP, image and scheme services, the task
 * environment, version strings and two forms of the caller's context. The Builder collects
 * optional values. build() creates a config whose constructor fills in defaults, then overwrites
 * only the values the caller actually set. Fields are public and mutable, and each getter simply
 * returns its field.
 */
package com.baidu.bdtask;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdtask.framework.service.env.TaskEnv;
import com.baidu.bdtask.framework.service.http.HttpService;
import com.baidu.bdtask.framework.service.image.ImageService;
import com.baidu.bdtask.framework.service.router.SchemeService;
import com.baidu.bdtask.framework.service.ui.DialogPlugin;
import com.baidu.bdtask.framework.service.ui.ToastPlugin;
import com.baidu.bdtask.service.http.DefaultHttpService;
import com.baidu.bdtask.service.image.DefaultImageService;

import java.lang.ref.WeakReference;

public class BDPTaskConfig {
    /**
     * dialogPlugin and toastPlugin get no default, so they stay null unless the Builder is given a
     * non-null plugin.
     */
    public DialogPlugin dialogPlugin;
    public ToastPlugin toastPlugin;
    public boolean isDebugAble;
    /**
     * Weak reference to the exact context passed in, so that context can still be collected; get()
     * may return null afterwards, unlike appContext.
     */
    public WeakReference<Context> initContextRef;
    public String appVersion;
    public SchemeService schemeService;
    public ImageService imageService;
    public TaskEnv taskEnv;
    /**
     * The application context derived from the constructor argument; getContext() returns this
     * one, not the context held in initContextRef.
     */
    public Context appContext;
    public HttpService httpService;
    public String sdkVersion;

    /**
     * Defaults used when the Builder leaves a value unset. The scheme service leaves every
     * scheme unhandled, and the task environment is ONLINE. A null context throws here.
     */
    public BDPTaskConfig(Context context) {
        // No Builder setter touches sdkVersion, so a built config always reports this value.
        sdkVersion = "1.0.0";
        isDebugAble = false;
        schemeService = new SchemeService() {
            @Override
            public void onIntercept(String scheme, int type) {
            }
        };
        imageService = new DefaultImageService();
        appVersion = "";
        taskEnv = TaskEnv.getONLINE();
        httpService = new DefaultHttpService();
        appContext = context.getApplicationContext();
        initContextRef = new WeakReference<>(context);
    }

    public Context getContext() {
        return appContext;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public DialogPlugin getDialogPlugin() {
        return dialogPlugin;
    }

    public HttpService getHttpService() {
        return httpService;
    }

    public ImageService getImageService() {
        return imageService;
    }

    public SchemeService getSchemeService() {
        return schemeService;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isDebugAble() {
        return isDebugAble;
    }

    public TaskEnv getTaskEnv() {
        return taskEnv;
    }

    public ToastPlugin getToastPlugin() {
        return toastPlugin;
    }

    public WeakReference<Context> getInitContextRef() {
        return initContextRef;
    }

    public static class Builder {
        public Context context;
        public boolean isDebugAble;
        public ToastPlugin toastPlugin;
        public SchemeService schemeService;
        public String appVersion;
        public DialogPlugin dialogPlugin;
        public HttpService httpService;
        public TaskEnv taskEnv;
        public ImageService imageService;

        /**
         * Null and empty values mark a setting as unset; build() treats them as "keep the
         * default". The context is only stored here, so a null context fails later, inside
         * build().
         */
        public Builder(Context mContext) {
            isDebugAble = false;
            appVersion = "";
            toastPlugin = null;
            dialogPlugin = null;
            schemeService = null;
            taskEnv = null;
            imageService = null;
            httpService = null;
            context = mContext;
        }

        public Builder setImageService(ImageService imageService) {
            this.imageService = imageService;
            return this;
        }

        public Builder setDebugAble(boolean isDebugAble) {
            this.isDebugAble = isDebugAble;
            return this;
        }

        public Builder setSchemeService(SchemeService schemeService) {
            this.schemeService = schemeService;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setToastUIPlugin(ToastPlugin toastPlugin) {
            this.toastPlugin = toastPlugin;
            return this;
        }

        public Builder setDialogPlugin(DialogPlugin dialogPlugin) {
            this.dialogPlugin = dialogPlugin;
            return this;
        }

        public Builder setHttpService(HttpService httpService) {
            this.httpService = httpService;
            return this;
        }

        public Builder setTaskEnv(TaskEnv taskEnv) {
            this.taskEnv = taskEnv;
            return this;
        }

        /**
         * Each call creates a new config with fresh defaults, so configs built from the same
         * Builder share no default service instances.
         */
        public BDPTaskConfig build() {
            BDPTaskConfig config = new BDPTaskConfig(context);
            // Copied unconditionally because a boolean has no unset state; the Builder's false
            // matches the config default anyway.
            config.isDebugAble = this.isDebugAble;
            // Both null and "" keep the default "", so for example setAppVersion(null) still
            // yields "" rather than null.
            if (!TextUtils.isEmpty(this.appVersion)) {
                config.appVersion = this.appVersion;
            }
            // A null here keeps the default, so passing null to a setter cannot remove a default
            // service. For example, setHttpService(null) still leaves DefaultHttpService in place.
            if (schemeService != null) {
                config.schemeService = schemeService;
            }

            if (toastPlugin != null) {
                config.toastPlugin = toastPlugin;
            }

            if (dialogPlugin != null) {
                config.dialogPlugin = dialogPlugin;
            }

            if (httpService != null) {
                config.httpService = httpService;
            }

            if (taskEnv != null) {
                config.taskEnv = taskEnv;
            }

            if (imageService != null) {
                config.imageService = imageService;
            }

            return config;
        }
    }
}
