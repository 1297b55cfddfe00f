/*
 * Builds a Notification with placeholder title and text, turns its content layout into a view tree
 * and hands that tree to the outer BdBubbleNotificationStyleDiscover. doInBackground builds the
 * notification, and on newer APIs its content RemoteViews, then asks the owner for a matching
 * ViewGroup. onPostExecute inflates or reapplies a layout into event where needed, walks it with
 * recurseGroup and finally calls judgeNotificationStyleColor with the listener captured at
 * construction. The fields remoteViews, event and notify carry state from the first step to the
 * second.
 */
package com.baidu.browser.core.bubble.search;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.baidu.browser.core.BdTask;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BdBubbleNotificationStyleDiscover$1 extends BdTask {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final BdBubbleNotificationStyleDiscover this$0;

    public final BdBubbleNotificationStyleDiscover.OnNotificationStyleListener val$aListener;
    /**
     * Set only on API 24 and above, from createContentView(); null otherwise.
     */
    public RemoteViews remoteViews;
    public ViewGroup event;
    /**
     * Starts as an empty Notification, so below API 11, where no builder is used,
     * getNotificationViewGroup still gets a non-null object.
     */
    public Notification notify = new Notification();

    public BdBubbleNotificationStyleDiscover$1(BdBubbleNotificationStyleDiscover this$0, Context context, BdBubbleNotificationStyleDiscover.OnNotificationStyleListener onNotificationStyleListener) {
        super(context);
        this.this$0 = this$0;
        this.val$aListener = onNotificationStyleListener;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            int initSize = 3;
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[initSize];
            objArr[0] = this$0;
            objArr[1] = context;
            objArr[2] = onNotificationStyleListener;
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int newFlag = newInitContext.flag;
            if ((newFlag & 1) != 0) {
                boolean z;
                if ((newFlag & 2) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }

    @Override
    public String doInBackground(String... params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, params);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        // Notification.Builder needs API 11; older devices keep the default Notification.
        if (Build.VERSION.SDK_INT >= 11) {
            Notification.Builder builder = new Notification.Builder(this.this$0.mContext);
            builder.setContentTitle("SearchFor");
            builder.setContentText("text");
            // The build call depends on the API: getNotification() below 16, build() from 16 to
            // 23, and from 24 both createContentView() and build(). For example, on API 21 only
            // build() runs and remoteViews stays null.
            if (Build.VERSION.SDK_INT < 16) {
                this.notify = builder.getNotification();
            } else if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 24) {
                this.notify = builder.build();
            } else if (Build.VERSION.SDK_INT >= 24) {
                this.remoteViews = builder.createContentView();
                this.notify = builder.build();
            }
        }
        // The owner's lookup receives the notification and a possibly null remoteViews; the normal
        // path then returns null, and onPostExecute only passes its argument to the hook.
        this.event = this.this$0.getNotificationViewGroup(this.notify, this.remoteViews);
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        Interceptable interceptable = $ic;
        // A non-null hook result skips the layout work and the listener call.
        if (interceptable == null || interceptable.invokeL(1048579, this, result) == null) {
            // With no contentView on the notification, the layout in remoteViews is inflated into
            // a new view group with no parent.
            if (this.notify.contentView == null) {
                this.event = (ViewGroup) this.remoteViews.apply(this.this$0.mContext, null);
            } else if (this.notify != null && this.event != null) {
                this.notify.contentView.reapply(this.this$0.mContext, this.event);
            } else if (this.event == null && Build.VERSION.SDK_INT >= 24) {
                this.event = (ViewGroup) this.remoteViews.apply(this.this$0.mContext, null);
            }
            this.this$0.recurseGroup(this.event);
            this.this$0.judgeNotificationStyleColor(this.val$aListener);
        }
    }
}
