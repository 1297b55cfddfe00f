/*
 * Broadcast receiver that DictApp registers for CLOSE_SYSTEM_DIALOGS. When the broadcast's reason
 * extra is the home key or the recent-apps key, it calls AudioMonitor.showAudioMonitor, and it
 * ignores any other reason or action. The constructor stores the owning app unless the $ic hook
 * takes over construction.
 */
package com.baidu.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.dict.audio.AudioMonitor;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class HomeKeyReceiver extends BroadcastReceiver {
    public transient FieldHolder $fh;
    public static Interceptable $ic;
    public DictApp dictApp;
    /**
     * These are the extra key and the two reason values it is compared against, and both the home
     * and the recents value lead to the same call.
     */
    public String SYSTEM_REASON = "reason";
    public String SYSTEM_HOME_KEY = "homekey";
    public String SYSTEM_HOME_KEY_LONG = "recentapps";

    public HomeKeyReceiver(DictApp dictApp) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {dictApp};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // Skipped when the hook took over construction, which leaves dictApp null.
        this.dictApp = dictApp;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048576, this, context, intent) == null) {
            String action = intent.getAction();
            if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String stringExtra = intent.getStringExtra(this.SYSTEM_REASON);
                // TextUtils.equals accepts a missing extra: a null reason matches neither value,
                // so nothing happens.
                if (TextUtils.equals(stringExtra, this.SYSTEM_HOME_KEY)) {
                    AudioMonitor.showAudioMonitor();
                } else if (TextUtils.equals(stringExtra, this.SYSTEM_HOME_KEY_LONG)) {
                    AudioMonitor.showAudioMonitor();
                }
            }
        }
    }
}
