/*
 * Lazily created singleton wrapping one SoundPool for short sound effects, loaded from app
 * resources or from file paths. Resource ids map to pool sample ids in a SparseIntArray, and paths
 * map to sample ids in a HashMap. A first request loads the sample and registers a listener that
 * plays it once loaded, while later requests play the cached sample at once. Stop, pause and
 * resume pass their id straight to the pool. release tears down the pool and drops the singleton
 * so the next play builds a new one.
 */
package com.baidu.kc.tools.helper;

import android.content.Context;
import android.media.SoundPool;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;

public final class SoundPlayerHelper {

    // Hotfix interceptor installed by the Titan runtime; a non-null result replaces the method body.
    public static Interceptable $ic;
    public static final boolean DEBUG = false;
    /**
     * Wait used only on platforms without a load callback.
     */
    public static final long LOAD_SOUND_MILLIS = 100;
    public static final int MAX_STREAMS = 5;
    public static final String TAG = "SoundPlayerHelper";
    /**
     * Shared instance created on first play and nulled by release; both load listeners reach the
     * pool through it.
     */
    public static SoundPlayerHelper sSoundPlayer;
    public transient FieldHolder $fh;

    public HashMap<String, Integer> mSoundPoolFileCache;
    public SoundPool mSoundPool;
    public SparseIntArray mSoundPoolCache;

    private SoundPlayerHelper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int maskedFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // At most 5 sounds play at once; 2 is the stream type and 0 the quality argument, which
        // SoundPool does not use.
        mSoundPool = new SoundPool(5, 2, 0);
        mSoundPoolCache = new SparseIntArray();
        mSoundPoolFileCache = new HashMap<>();
    }

    public static void play(Context context, int soundId) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(65541, null, context, soundId) == null) {
            // A null context returns before the singleton is created.
            if (context == null) {
                return;
            }
            if (sSoundPlayer == null) {
                sSoundPlayer = new SoundPlayerHelper();
            }
            // SparseIntArray returns 0 for a missing key, so 0 here means the resource has not
            // been loaded yet.
            int soundIdInSoundPool = sSoundPlayer.mSoundPoolCache.get(soundId);
            if (soundIdInSoundPool == 0) {
                try {
                    int sampleId = sSoundPlayer.mSoundPool.load(context, soundId, 1);
                    // Cached right after load is called, so a repeat call for the same resource
                    // skips load and calls play with this id.
                    sSoundPlayer.mSoundPoolCache.put(soundId, sampleId);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                        // The pool keeps only one load listener, so this replaces the listener set
                        // by any earlier load.
                        sSoundPlayer.mSoundPool.setOnLoadCompleteListener(new ResourceLoadCompleteListener(sampleId));
                    } else {
                        // No load callback before API 8: give the pool a moment to load the sample.
                        try {
                            // Joining the current thread just waits out the timeout, blocking the
                            // caller for 100 ms before playing.
                            Thread.currentThread().join(LOAD_SOUND_MILLIS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        sSoundPlayer.mSoundPool.play(sampleId, 1.0f, 1.0f, 5, 0, 1.0f);
                    }
                } catch (Exception e) {
                    // ignore
                }
            } else {
                // Full volume on both channels, priority 5, no loop, normal rate.
                sSoundPlayer.mSoundPool.play(soundIdInSoundPool, 1.0f, 1.0f, 5, 0, 1.0f);
            }
        }
    }

    public static int play(final String filePath) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65540, null, filePath)) != null) {
            return invokeL.intValue;
        }
        // A null or empty path returns -1 without creating the singleton.
        if (TextUtils.isEmpty(filePath)) {
            return -1;
        }
        if (sSoundPlayer == null) {
            sSoundPlayer = new SoundPlayerHelper();
        }
        // 0 stands for no cached sample, as in the resource path.
        int i = 0;
        if (sSoundPlayer.mSoundPoolFileCache.containsKey(filePath)) {
            i = sSoundPlayer.mSoundPoolFileCache.get(filePath);
        }
        if (i == 0) {
            try {
                int sampleId = sSoundPlayer.mSoundPool.load(filePath, 1);
                sSoundPlayer.mSoundPoolFileCache.put(filePath, sampleId);
                // Playback of a newly loaded file starts from this listener, not from this call.
                sSoundPlayer.mSoundPool.setOnLoadCompleteListener(new FileLoadCompleteListener(sampleId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            sSoundPlayer.mSoundPool.play(i, 1.0f, 1.0f, 5, 0, 1.0f);
        }
        // Returns the cached sample id when one existed, otherwise 0, including after a first load
        // or a load that threw.
        return i;
    }

    public static void stopSound(int soundPoolId) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(65544, null, soundPoolId) == null) {
            if (sSoundPlayer != null) {
                // Does nothing before the first play call or after release.
                sSoundPlayer.mSoundPool.stop(soundPoolId);
            }
        }
    }

    public static void pauseSound(int soundPoolId) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(65539, null, soundPoolId) == null) {
            if (sSoundPlayer != null) {
                // Same guard as stopSound: a missing singleton makes this a no-op.
                sSoundPlayer.mSoundPool.pause(soundPoolId);
            }
        }
    }

    public static void resumeSound(int soundPoolId) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(65543, null, soundPoolId) == null) {
            if (sSoundPlayer != null) {
                // Same guard again; the id goes to the pool unchanged.
                sSoundPlayer.mSoundPool.resume(soundPoolId);
            }
        }
    }

    public static void release() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65542, null) == null) {
            if (sSoundPlayer != null) {
                // Walks the resource cache by index; valueAt gives each pool sample id to unload.
                int count = sSoundPlayer.mSoundPoolCache.size();

                for (int i = 0; i < count; ++i) {
                    sSoundPlayer.mSoundPool.unload(sSoundPlayer.mSoundPoolCache.valueAt(i));
                }

                // The pool, both caches and the singleton are cleared and nulled, so a later play
                // starts over with a fresh pool and empty caches.
                sSoundPlayer.mSoundPool.release();
                sSoundPlayer.mSoundPool = null;
                sSoundPlayer.mSoundPoolCache.clear();
                sSoundPlayer.mSoundPoolCache = null;
                sSoundPlayer.mSoundPoolFileCache.clear();
                sSoundPlayer.mSoundPoolFileCache = null;
                sSoundPlayer = null;
            }
        }
    }
}
