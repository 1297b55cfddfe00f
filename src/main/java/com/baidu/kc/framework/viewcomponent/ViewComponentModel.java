/*
 * Base model for view components. It holds a list position, two disable flags and a Logger that is
 * created on first use. Its equality hooks compare by identity, and subclasses can override them.
 * Static helpers treat a null on either side as different.
 */
package com.baidu.kc.framework.viewcomponent;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.statistics.Logger;

public class ViewComponentModel extends ViewModel {
    public int position;
    public boolean disabled;
    public boolean disabledView;
    public Logger logger;

    /**
     * Creates the Logger on the first call and returns that same instance afterwards; locking on
     * this keeps two threads from each creating one.
     */
    public Logger logger() {
        synchronized (this) {
            if (logger != null) {
                return logger;
            }
            logger = new Logger();
            return logger;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Resources come from the application held in AppConfig rather than from a view or activity,
     * so no context has to be passed in.
     */
    public Resources getResources() {
        return AppConfig.application.getResources();
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabledView() {
        return disabledView;
    }

    public void setDisabledView(boolean disabledView) {
        this.disabledView = disabledView;
    }

    /**
     * 比较内容是否变了
     */
    public boolean isSameContent(@NonNull ViewComponentModel another){
        // By default only the very same instance counts as unchanged content, so two distinct
        // objects always differ unless a subclass overrides this.
        return this==another;
    }

    /**
     * 比较 model 是否各自所需的唯一值
     */
    public boolean isSameModel(@NonNull ViewComponentModel another){
        // Identity by default as well; subclasses decide which unique value makes two models the
        // same item.
        return this==another;
    }

    public void onShowForLog(){

    }

    public static boolean areContentsTheSame(@Nullable ViewComponentModel oldItem, @Nullable ViewComponentModel newItem){
        // Returns false when either item is null, so a missing item always counts as changed;
        // otherwise it defers to the old item's isSameContent.
        return oldItem!=null && newItem!=null && oldItem.isSameContent(newItem);
    }

    public static boolean areModelsTheSame(@Nullable ViewComponentModel oldItem, @Nullable ViewComponentModel newItem){
        // Same null rule as areContentsTheSame, but defers to isSameModel.
        return oldItem!=null && newItem!=null && oldItem.isSameModel(newItem);
    }

}
