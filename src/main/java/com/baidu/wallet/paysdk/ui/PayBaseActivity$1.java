/*
 * Runs a polling countdown for a PayBaseActivity. On every tick, and again when the countdown
 * finishes, it stores the remaining time on the activity. Until the activity reports that its
 * query has returned, it also marks the activity as querying and runs the activity's query bean,
 * with the activity set as the response callback. All shared state lives on the activity and is
 * read and written through its static accessors, so this timer holds only a reference to it. Each
 * callback first offers the call to the static interceptable $ic and runs its own body only when
 * $ic is null or returns null.
 */
package com.baidu.wallet.paysdk.ui;

import android.os.CountDownTimer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.core.utils.LogUtil;

public class PayBaseActivity$1 extends CountDownTimer {
    /**
     * When non-null, this gets the first say over construction and over each callback; when null,
     * the code below runs unchanged.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The activity whose remaining time, querying flag and query bean this timer drives.
     */
    public PayBaseActivity this$0;

    public PayBaseActivity$1(PayBaseActivity payBaseActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{payBaseActivity, millisInFuture, countDownInterval};
            interceptable.invokeUnInit(65536, newInitContext);
            // If bit 1 of the flag is set after invokeUnInit, the interceptable runs the
            // constructor body instead, and this$0 is not assigned here.
            if ((newInitContext.flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = payBaseActivity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Finishing means no time is left, so the remaining millis is pinned to 0 instead of
            // keeping the last tick's value.
            PayBaseActivity.setRemainMillis(this.this$0, 0L);
            // If the query has already returned, polling stops; otherwise one last query is fired
            // as the countdown ends.
            if (!PayBaseActivity.hasQueryReturned(this.this$0)) {
                PayBaseActivity.setQuerying(this.this$0, true);
                // The callback is registered again before each run so the response is delivered to
                // the activity.
                PayBaseActivity.getQueryBean(this.this$0).setResponseCallback(this.this$0);
                PayBaseActivity.getQueryBean(this.this$0).execBean();
                LogUtil.logd("######. onTick. query = " + System.currentTimeMillis());
                return;
            }
            LogUtil.logd("######. onFinish. query return = " + System.currentTimeMillis());
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048577, this, millisUntilFinished) == null) {
            // The remaining millis is stored before the returned check, so the activity keeps an
            // up-to-date time left even after polling stops. For example, with a 10000 ms
            // countdown and a 2000 ms interval, about five ticks plus the finish can each fire a
            // query while no result has come back.
            PayBaseActivity.setRemainMillis(this.this$0, millisUntilFinished);
            if (!PayBaseActivity.hasQueryReturned(this.this$0)) {
                LogUtil.logd("######. onTick. query = " + System.currentTimeMillis() + " , remain millis = " + millisUntilFinished);
                PayBaseActivity.setQuerying(this.this$0, true);
                PayBaseActivity.getQueryBean(this.this$0).setResponseCallback(this.this$0);
                PayBaseActivity.getQueryBean(this.this$0).execBean();
                return;
            }
            LogUtil.logd("######. onTick. query return = " + System.currentTimeMillis());
        }
    }
}
