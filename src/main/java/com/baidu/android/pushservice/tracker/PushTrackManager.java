/*
 * Packs stored tracking records into one byte payload, uploads it, then discards the records and
 * restarts the shared sequence counter. uploadTrack checks for a non-null context, an available
 * network, device readiness and the track setting, then queues a job that calls sendTrackData off
 * the caller's thread. sendTrackData either uploads the payload and flushes from the upload
 * callback, or flushes at once when the payload is null or too large. Each method with a $ic check
 * offers its call to that interceptor first and runs its own body only when no interceptor is set
 * or it returns null.
 */
package com.baidu.android.pushservice.tracker;

import android.content.Context;

import com.baidu.android.pushservice.PushSettings;
import com.baidu.android.pushservice.network.ConnectivityUtils;
import com.baidu.android.pushservice.record.RecordStore;
import com.baidu.android.pushservice.task.Job;
import com.baidu.android.pushservice.task.TaskExecutor;
import com.baidu.android.pushservice.upload.TrackUploader;
import com.baidu.android.pushservice.util.DeviceState;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class PushTrackManager {
    /**
     * Static counter shared by all callers; flushRecord resets it to 0.
     */
    public static int sequence;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // At class load, a registered class-init hook may install $ic, and it is called back once
        // more when bit 1 of its result flags is set.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1989504689, "Lcom/baidu/android/pushservice/h/a/c;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1989504689, "Lcom/baidu/android/pushservice/h/a/c;");
                }
            }
        }
    }

    public static int getSequence() {
        return sequence;
    }

    public static int setSequence(int seq) {
        sequence = seq;
        return sequence;
    }

    /**
     * Post-increment: with sequence at 5 this returns 5 and leaves 6.
     */
    public static int nextSequence() {
        sequence++;
        return sequence - 1;
    }

    public static void sendRecord(Context context, TrackPacker packer) {
        flushRecord(context, packer);
    }

    public static void flushRecord(Context context, TrackPacker packer) {
        Interceptable interceptable = $ic;
        // Packer finish, store clear and counter reset run together, so stored records are dropped
        // whether or not an upload was made.
        if (interceptable == null || interceptable.invokeLL(65543, null, context, packer) == null) {
            packer.finish();
            RecordStore.getInstance(context).clear();
            sequence = 0;
        }
    }

    public static void sendTrack(Context context, boolean force) {
        sendTrackData(context, force);
    }

    public static void uploadTrack(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65539, null, context) == null) {
            if (context != null && ConnectivityUtils.isNetworkAvailable(context) && DeviceState.isReady(context) && PushSettings.isTrackEnabled(context)) {
                final Context context2 = context;
                TaskExecutor.getInstance().submit(new Job("upload_push_track", (short) 90) {
                    public void doJob() {
                        PushTrackManager.sendTrackData(context2, false);
                    }
                });
            }
        }
    }

    public static void sendTrackData(final Context context, final boolean wifiOnly) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(65544, null, context, wifiOnly) == null) {
            final TrackPacker packer = new TrackPacker();
            // true selects packFull and false selects pack; the job queued by uploadTrack always
            // passes false.
            byte[] trackJson = wifiOnly ? packer.packFull(context) : packer.pack(context);
            // Missing payloads and payloads of 300 KB or more are not uploaded.
            if (trackJson == null || trackJson.length >= 307200) {
                flushRecord(context, packer);
            } else {
                // The callback ignores the status code and response, so records are flushed after
                // any completed upload, whatever its status.
                TrackUploader.getInstance(context).upload(null, trackJson, "", new TrackUploader.Callback() {
                    @Override
                    public void onComplete(int statusCode, byte[] response) {
                        sendRecord(context, packer);
                    }
                });
            }
        }
    }
}
