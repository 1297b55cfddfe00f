package com.baidu.kc.framework.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.kc.framework.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * View model of a BaseFragment/ContainerActivity page. It asks its view for dialogs, toasts,
 * navigation and finishing through the one-shot events of {@link UIChangeLiveData}, which the view
 * observes; it follows the view's lifecycle (onCreate ... onDestroy).
 *
 * @param <M> the model that loads the page's data
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {
    protected M model;
    private UIChangeLiveData uc;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public android.content.res.Resources getResources() {
        return getApplication().getResources();
    }

    public String getString(int resId) {
        return getApplication().getString(resId);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog(String title) {
        getUC().showDialogEvent.postValue(title);
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.call();
    }

    public void showToast(String message) {
        getUC().toastEvent.postValue(message);
    }

    public void showToast(int resId) {
        showToast(getApplication().getString(resId));
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    /** Opens the fragment named canonicalName in a ContainerActivity. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.call();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        onStart();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        onStop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** Called by the view once its view exists: subscribe to RxBus events here. */
    public void registerRxBus() {
    }

    /** Called by the view when its view goes: undo registerRxBus here. */
    public void removeRxBus() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    /**
     * The requests a view model makes of its view.
     */
    public static final class UIChangeLiveData {
        /** Show the waiting dialog with this title. */
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        /** Show this message as a toast. */
        public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
        /** Start a page: an activity class or a fragment name (see ParameterField), with a bundle. */
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<String> getToastEvent() {
            return toastEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /** Keys of the startActivityEvent map. */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
    }
}
