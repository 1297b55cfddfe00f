/*
 * Load callback that SoundPlayerHelper.play(Context, int) registers for samples loaded from an app
 * resource. It starts playback of its own sample once the pool reports that sample loaded. Its
 * logic matches FileLoadCompleteListener line for line; only the registering call differs.
 */
package com.baidu.kc.tools.helper;

import android.media.SoundPool;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ResourceLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    // Hotfix interceptor installed by the Titan runtime; a non-null result replaces the method body.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Pool sample id to wait for, not the resource id it was loaded from.
     */
    public int soundId;

    public ResourceLoadCompleteListener(int soundId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            context.initArgs = initArgs;
            initArgs[0] = soundId;
            // The interceptor first receives the constructor argument, then decides through flag
            // bit 1 whether its own body replaces this one.
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int maskedFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.soundId = soundId;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        InterceptResult invokeLII;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            invokeLII = interceptable.invokeLII(1048576, this, soundPool, sampleId, status);
        } else {
            invokeLII = null;
        }
        if (invokeLII != null) {
            return;
        }
        // Failed loads and loads of other samples are ignored; a successful one plays with loop 0,
        // so the sound plays once.
        if ((status == 0 ? 1 : 0) != 0 && this.soundId == sampleId) {
            // The pool is read through the shared helper at callback time, so sSoundPlayer must
            // still be set when the load completes.
            SoundPlayerHelper.sSoundPlayer.mSoundPool.play(this.soundId, 1.0f, 1.0f, 5, 0, 1.0f);
        }
    }
}
