/*
 * Shows a text toast when run: the constructor captures the owning manager, a string resource id
 * and a duration, and run resolves that id through the manager's application resources and passes
 * the text to the manager's toast service. Posting this Runnable to a handler or executor controls
 * which thread the toast is shown on.
 */
package com.baidu.searchbox.live.nps;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LiveNPSPluginManager$25 implements Runnable {
    // Set by the Titan runtime when a hotfix patch intercepts this class
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager manager;
    public int textResId;
    public int duration;

    /**
     * If a patch interceptor is installed and sets bit 1 of the returned flag, the patched body
     * does the construction and returns early, so this code never assigns the three fields.
     */
    public LiveNPSPluginManager$25(LiveNPSPluginManager manager, int textResId, int duration) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = textResId;
            args[2] = duration;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.manager = manager;
        this.textResId = textResId;
        this.duration = duration;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // A non-null result from the interceptor means a patch handled run, and the original body
        // below is skipped.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Both services are checked because either can be absent; if one is null the toast is
            // silently dropped and no error is raised.
            if ((this.manager.appService != null) && (this.manager.toastService != null)) {
                this.manager.toastService.showNormal(this.manager.appService.getApplication(),
                        this.manager.appService.getApplication().getResources().getString(this.textResId),
                        this.duration);
            }
        }
    }
}
