package com.baidu.kc.permissions;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Runtime permissions as Observables (vendored from tbruyelle/RxPermissions): a request is made
 * through a headless RxPermissionsFragment and each answer comes back as a {@link Permission}.
 */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();
    static final Object TRIGGER = new Object();

    private final FragmentManager fragmentManager;
    private RxPermissionsFragment rxPermissionsFragment;

    public RxPermissions(@NonNull final FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull final Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    private synchronized RxPermissionsFragment getRxPermissionsFragment() {
        if (rxPermissionsFragment == null) {
            RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            rxPermissionsFragment = fragment;
        }
        return rxPermissionsFragment;
    }

    public void setLogging(boolean logging) {
        getRxPermissionsFragment().setLogging(logging);
    }

    /**
     * Map emitted items from the source observable into {@code true} if all permissions in
     * parameters are granted, or {@code false} if not.
     */
    @SuppressWarnings("unchecked")
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return new RxPermissionsEnsureMapper(this, permissions);
    }

    /**
     * Map emitted items from the source observable into {@link Permission} objects for each
     * permission in parameters.
     */
    @SuppressWarnings("unchecked")
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return new RxPermissionsEnsureEachMapper(this, permissions);
    }

    /**
     * Map emitted items from the source observable into one combined {@link Permission} object.
     */
    @SuppressWarnings("unchecked")
    public <T> ObservableTransformer<T, Permission> ensureEachCombined(final String... permissions) {
        return new RxPermissionsEnsureEachCombinedMapper(this, permissions);
    }

    /** Request permissions immediately, must be invoked during initialization phase of your application. */
    @SuppressWarnings({"checkstyle:WhitespaceAround", "ConstantConditions"})
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(this.<Object>ensure(permissions));
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.just(TRIGGER).compose(this.<Object>ensureEach(permissions));
    }

    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.just(TRIGGER).compose(this.<Object>ensureEachCombined(permissions));
    }

    @SuppressWarnings("unchecked")
    ObservableSource _lambda$ensure$1$RxPermissions(String[] permissions, Observable upstream) {
        return request(upstream, permissions)
                // Transform Observable<Permission> to Observable<Boolean>
                .buffer(permissions.length)
                .flatMap(RxPermissionsListMapper.INSTANCE);
    }

    static ObservableSource _lambda$null$0(List<Permission> permissions) {
        if (permissions.isEmpty()) {
            // Occurs during orientation change, when the subject receives onComplete.
            // In that case we don't want to propagate that empty list to the
            // subscriber, only the onComplete.
            return Observable.empty();
        }
        // Return true if all permissions are granted.
        for (Permission p : permissions) {
            if (!p.granted) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }

    ObservableSource _lambda$ensureEach$2$RxPermissions(String[] permissions, Observable upstream) {
        return request(upstream, permissions);
    }

    @SuppressWarnings("unchecked")
    ObservableSource _lambda$ensureEachCombined$4$RxPermissions(String[] permissions, Observable upstream) {
        return request(upstream, permissions)
                .buffer(permissions.length)
                .flatMap(RxPermissionsCombinedMapper.INSTANCE);
    }

    static ObservableSource _lambda$null$3(List<Permission> permissions) {
        if (permissions.isEmpty()) {
            return Observable.empty();
        }
        return Observable.just(new Permission(permissions));
    }

    @SuppressWarnings("unchecked")
    private Observable<Permission> request(final Observable<?> trigger, final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return oneOf(trigger, pending(permissions))
                .flatMap(new RxPermissionsRequestMapper(this, permissions));
    }

    ObservableSource _lambda$request$5$RxPermissions(String[] permissions, Object trigger) {
        return requestImplementation(permissions);
    }

    private Observable<?> pending(final String... permissions) {
        for (String p : permissions) {
            if (!getRxPermissionsFragment().containsByPermission(p)) {
                return Observable.empty();
            }
        }
        return Observable.just(TRIGGER);
    }

    @SuppressWarnings("unchecked")
    private Observable<?> oneOf(Observable<?> trigger, Observable<?> pending) {
        if (trigger == null) {
            return Observable.just(TRIGGER);
        }
        return Observable.merge((Observable<Object>) trigger, (Observable<Object>) pending);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private Observable<Permission> requestImplementation(final String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        // In case of multiple permissions, we create an Observable for each of them.
        // At the end, the observables are combined to have a unique response.
        for (String permission : permissions) {
            getRxPermissionsFragment().log("Requesting permission " + permission);
            if (isGranted(permission)) {
                // Already granted, or not Android M
                // Return a granted Permission object.
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }

            if (isRevoked(permission)) {
                // Revoked by a policy, return a denied Permission object.
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }

            PublishSubject<Permission> subject = getRxPermissionsFragment().getSubjectByPermission(permission);
            // Create a new subject if not exists
            if (subject == null) {
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                getRxPermissionsFragment().setSubjectForPermission(permission, subject);
            }

            list.add(subject);
        }

        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[0]);
            requestPermissionsFromFragment(unrequestedPermissionsArray);
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    @TargetApi(Build.VERSION_CODES.M)
    void requestPermissionsFromFragment(String[] permissions) {
        getRxPermissionsFragment().log("requestPermissionsFromFragment " + TextUtils.join(", ", permissions));
        getRxPermissionsFragment().requestPermissions(permissions);
    }

    /**
     * Returns true if the permission is already granted.
     * <p>
     * Always true if SDK &lt; 23.
     */
    public boolean isGranted(String permission) {
        return !isMarshmallow() || getRxPermissionsFragment().isGranted(permission);
    }

    /**
     * Returns true if the permission has been revoked by a policy.
     * <p>
     * Always false if SDK &lt; 23.
     */
    public boolean isRevoked(String permission) {
        return isMarshmallow() && getRxPermissionsFragment().isRevoked(permission);
    }

    boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
