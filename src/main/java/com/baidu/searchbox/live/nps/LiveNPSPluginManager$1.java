/*
 * An IInvokeCallback that waits for a plugin load result for opening a live room. It keeps the
 * package context, room id, source, params and uri until onResult runs. It then instantiates the
 * returned plugin class, stores it in the manager's mLiveNPSPlugin and enters the room through the
 * media entry. The manager's isLoadingCanceled flag is read when the result arrives, so a cancel
 * made after the request still suppresses both the room entry and the failure toast.
 */
package com.baidu.searchbox.live.nps;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.baidu.live.nps.R;
import com.baidu.nps.main.invoke.IInvokeCallback;
import com.baidu.searchbox.live.interfaces.ILiveNPSPlugin;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LiveNPSPluginManager$1 implements IInvokeCallback{
    /**
     * $ic is static, so one interceptor set here covers every instance of this class, both in the
     * constructor and in onResult.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager this$0;
    public Context val$packageContext;
    public String val$roomId;
    public String val$source;
    public String val$params;
    public Uri val$uri;

    public LiveNPSPluginManager$1(LiveNPSPluginManager manager, 
                                     Context context, 
                                     String roomId, 
                                     String source, 
                                     String params, 
                                     Uri uri){
        // Titan hotfix hook: an installed interceptor may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[6];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = context;
            args[2] = roomId;
            args[3] = source;
            args[4] = params;
            args[5] = uri;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // With bit 1 of the flag set, the interceptor runs the constructor body through
            // invokeInitBody and the method returns before the assignments below, so the fields
            // keep their defaults unless the interceptor fills them.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
       this$0 = manager;
       val$packageContext = context;
       val$roomId = roomId;
       val$source = source;
       val$params = params;
       val$uri = uri;
    }

    @Override
      public void onResult(int code, String message, Object obj){
        Interceptable interceptable = $ic;
        // The normal body runs only when no interceptor is installed or invokeILL returns null; a
        // non-null return means the call was handled there and nothing below runs.
        if (interceptable == null || interceptable.invokeILL(1048576, this, code, message, obj) == null) {
       // Only code 14 leads to instantiation; every other code takes the failure branch and obj is
       // ignored.
       if (code == 14) {
                    try {
                        // obj must be a Class whose no-arg constructor yields an ILiveNPSPlugin; a
                        // null obj, a wrong type or a failing constructor throws into the catch
                        // before the assignment, leaving mLiveNPSPlugin as it was.
                        this$0.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) obj).newInstance();
                        // The plugin is stored even after a cancel; the cancel only stops the room
                        // entry, and a null media entry skips it without any toast.
                        if (!this$0.isLoadingCanceled && this$0.mLiveNPSPlugin.getLiveMediaEntry() != null) {
                            this$0.mLiveNPSPlugin.getLiveMediaEntry().enterLiveRoom(val$packageContext, val$roomId, val$source, val$params, val$uri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A canceled load shows no toast, but the debug log below is written either
                    // way.
                    if (!this$0.isLoadingCanceled) {
                        this$0.showNormalToast(R.string.liveshow_plugin_impl_load_fail, 0);
                    }
                    if (this$0.isDebug()) {
                        Log.w(LiveNPSPluginManager.TAG, "load live nps plugin error=" + code);
                    }
                }
        }
    }
}
