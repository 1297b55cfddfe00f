/*
 * Turns speech-recognition events, each a name plus a JSON string and an optional byte buffer,
 * into typed calls on an IRecogListener. onEvent records the latest JSON in currentJson, logs it
 * and dispatches on the event name. Result and finish events are parsed by RecogResult.parseJson,
 * and volume events by parseVolumeJson into a Volume holder. Events with any other name are only
 * recorded and logged. Each method first offers the call to a static interceptor $ic, and a
 * non-null result skips the normal code.
 */
package com.baidu.dict.speech;

import android.util.Log;

import com.baidu.rp.lib.util.L;
import com.baidu.speech.EventListener;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONException;
import org.json.JSONObject;

public class RecogEventAdapter implements EventListener
{
    // Hotfix interceptor installed by the Titan runtime.
    public static Interceptable $ic;
    public static final String TAG = "RecogEventAdapter";
    public transient FieldHolder $fh;
    public String currentJson;
    public IRecogListener listener;
    
    public RecogEventAdapter(final IRecogListener listener) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[] { listener };
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                // When the interceptor takes over the init body, the constructor returns before
                // storing the listener.
                return;
            }
        }
        this.listener = listener;
    }
    
    @Override
    public void onEvent(final String name, final String currentJson, final byte[] data, final int offset, final int length) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeCommon(1048576, this, new Object[] { name, currentJson, data, offset, length }) != null) {
            return;
        }
        // currentJson is stored for every event, including names no branch handles. name must be
        // non-null, because equals is called on it.
        this.currentJson = currentJson;
        Log.i("RecogEventAdapter", "name:" + name + "; params:" + currentJson);
        if (name.equals("asr.loaded")) {
            this.listener.onOfflineLoaded();
        }
        else if (name.equals("asr.unloaded")) {
            this.listener.onOfflineUnLoaded();
        }
        else if (name.equals("asr.ready")) {
            this.listener.onAsrReady();
        }
        else if (name.equals("asr.begin")) {
            this.listener.onAsrBegin();
        }
        else if (name.equals("asr.end")) {
            this.listener.onAsrEnd();
        }
        else if (name.equals("asr.partial")) {
            final RecogResult result = RecogResult.parseJson(currentJson);
            final String[] resultsRecognition = result.getResultsRecognition();
            // The checks run in the order final, partial, NLU. A result flagged as more than one
            // kind reaches only the first callback that matches, and one matching none is dropped.
            if (result.isFinalResult()) {
                this.listener.onAsrFinalResult(resultsRecognition, result);
            }
            else if (result.isPartialResult()) {
                this.listener.onAsrPartialResult(resultsRecognition, result);
            }
            else if (result.isNluResult()) {
                // The NLU payload comes from the byte buffer rather than the JSON, and it is
                // decoded with the platform default charset.
                this.listener.onAsrOnlineNluResult(new String(data, offset, length));
            }
        }
        else if (name.equals("asr.finish")) {
            final RecogResult result = RecogResult.parseJson(currentJson);
            // Only the error path logs the raw JSON. Both paths hand the parsed result object to
            // the listener, and the error path also passes the value ErrorTranslation.recogError
            // gives for the error code.
            if (result.hasError()) {
                final int error = result.getError();
                final int subError = result.getSubError();
                L.d("RecogEventAdapter", "asr error:" + currentJson);
                this.listener.onAsrFinishError(error, subError, ErrorTranslation.recogError(error), result.getDesc(), result);
            }
            else {
                this.listener.onAsrFinish(result);
            }
        }
        else if (name.equals("asr.long-speech.finish")) {
            this.listener.onAsrLongFinish();
        }
        else if (name.equals("asr.exit")) {
            this.listener.onAsrExit();
        }
        else if (name.equals("asr.volume")) {
            final Volume volume = this.parseVolumeJson(currentJson);
            this.listener.onAsrVolume(volume.volumePercent, volume.volume);
        }
        else if (name.equals("asr.audio")) {
            // A length that differs from the buffer size is only logged, and the callback still
            // receives data, offset and length unchanged.
            if (data.length != length) {
                L.d("RecogEventAdapter", "internal error: asr.audio callback data length is not equal to length param");
            }
            this.listener.onAsrAudio(data, offset, length);
        }
    }
    
    private Volume parseVolumeJson(final String s) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, this, s);
            if (result != null) {
                return (Volume) result.objValue;
            }
        }
        // Volume starts with both fields at -1, and getInt fills them in order, so a field not
        // reached before a JSONException stays -1. For example, with {"volume-percent": 40} alone,
        // volumePercent becomes 40 and volume stays -1.
        final Volume volume = new Volume();
        volume.origalJson = s;
        try {
            final JSONObject jsonObject = new JSONObject(s);
            volume.volumePercent = jsonObject.getInt("volume-percent");
            volume.volume = jsonObject.getInt("volume");
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        return volume;
    }
    
    /**
     * Holds one parsed volume event plus the raw JSON it came from. It is an inner class, so the
     * interceptor's initArgs carry the enclosing adapter.
     */
    private class Volume
    {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public String origalJson;
        public int volumePercent;
        public int volume;
        
        private Volume() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                context.initArgs = new Object[] { RecogEventAdapter.this };
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int superFlag = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            // -1 marks a field that parsing did not set.
            this.volumePercent = -1;
            this.volume = -1;
        }
    }
}
