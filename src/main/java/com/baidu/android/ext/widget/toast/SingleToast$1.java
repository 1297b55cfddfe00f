/*
 * Builds and shows a centered system toast for SingleToast, then schedules the next queued popup.
 * The constructor captures an application context and an already prepared RelativeLayout. run()
 * wraps that layout in a new Toast and stores it in the shared static SingleToast.mSystemToast. It
 * then clears the shared dismiss listener and starts an Rx timer, timed from the toast's duration,
 * whose SingleToast$1$1 subscriber calls MutexPopManager.doNextTask.
 */
package com.baidu.android.ext.widget.toast;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.android.toast.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class SingleToast$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context val$appContext;
    public RelativeLayout val$container;

    /**
     * If an interceptor is installed and sets bit 1 of the returned flag, the interceptor takes
     * over construction and the captured fields below are never assigned.
     */
    public SingleToast$1(Context context, RelativeLayout layout) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context1 = TitanRuntime.newInitContext();
            Object[] os = new Object[2];
            context1.initArgs = os;
            os[0] = context;
            os[1] = layout;
            interceptable.invokeUnInit(65536, context1);
            int flag = context1.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context1.thisArg = this;
                interceptable.invokeInitBody(65536, context1);
                return;
            }
        }
        val$appContext = context;
        val$container = layout;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SingleToast.mSystemToast = new Toast(val$appContext);
            SingleToast.mSystemToast.setView(val$container);
            // Gravity 17 is Gravity.CENTER, so the toast sits in the middle of the screen with no
            // x or y offset.
            SingleToast.mSystemToast.setGravity(17, 0, 0);
            ToastUtils.setToastAnimation(SingleToast.mSystemToast, R.style.toast_animation);
            // The display time comes from the duration read just after construction, since nothing
            // here calls setDuration. LENGTH_LONG (1) gives 3500 ms and any other value gives 2000
            // ms, and that number drives the timer below.
            int duration = SingleToast.mSystemToast.getDuration() == 1 ? 3500 : 2000;
            // Clears the static dismiss listener so that none set for an earlier toast carries
            // over to this one.
            SingleToast.onDismissListener = null;
            // Move on to the next queued popup once the toast's display time has passed
            Observable.timer(duration, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleToast$1$1(this));
            // The timer is subscribed before show(), so its countdown starts at about the moment
            // the toast appears.
            SingleToast.mSystemToast.show();
            if (SingleToast.sDebug) {
                Log.d("SingleToast", "mSystemToast.show() invoked in show");
            }
            return;
        }
    }
}
