/*
 * Adapts an RxJava Consumer to a KsPermissions instance. Each Permission given to accept is passed
 * to that instance's _lambda$requestPermissions$0$KsPermissions method, together with the callback
 * and activity captured at construction. All three references are final, so one consumer object
 * always reports to the same callback and activity. When the static $ic is set, it is asked first
 * and can take over the call.
 */
package com.baidu.kc.permissions;

import androidx.fragment.app.FragmentActivity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.Consumer;

public final class KsPermissionsRequestConsumer implements Consumer {
    public static Interceptable $ic;
    /**
     * Transient, so Java serialization skips it; nothing in this class reads or writes it.
     */
    public transient FieldHolder $fh;
    public final KsPermissions ksPermissions;
    public final KsPermissions.OnRequestPermissionCallback callback;
    public final FragmentActivity activity;

    public KsPermissionsRequestConsumer(KsPermissions ksPermissions, KsPermissions.OnRequestPermissionCallback callback, FragmentActivity activity) {
        this.ksPermissions = ksPermissions;
        this.callback = callback;
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) throws Throwable {
        // Titan hotfix hook: a patch may take over this call
        Interceptable interceptable = $ic;
        // A null result from invokeL means no patch handled the call, so the default delegation
        // below runs; any non-null result skips it.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // The cast throws ClassCastException if the stream emits anything other than a
            // Permission.
            this.ksPermissions._lambda$requestPermissions$0$KsPermissions(this.callback, this.activity, (Permission) obj);
        }
    }
}
