/*
 * Bundles synthesis settings: one SpeechParams and one AudioParams, both created with the
 * instance, plus a SpeechListener. The setters for app id, secret, key and priority write the same
 * value to both parameter objects, so the two stay in step. setPriority checks its text first and
 * reports the outcome as an int code. The getters return the held objects. Every method first
 * offers the call to the hook in $ic, and a non-null result replaces the method's own work.
 */
package com.baidu.tts.params;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.tts.base.BaseConfig;
import com.baidu.tts.engine.synthesizer.params.offline.AudioParams;
import com.baidu.tts.engine.synthesizer.params.online.SpeechParams;
import com.baidu.tts.tools.DataTool;
import com.baidu.tts.types.ErrorCode2;
import com.baidu.tts.types.SpeechListener;

public class SynthParams extends BaseConfig<SynthParams> {
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   /**
    * getSpeechParams returns this reference, so changes made through it are seen here.
    */
   public SpeechParams speechParams = new SpeechParams();
   /**
    * Shared with callers through getAudioParams in the same way.
    */
   public AudioParams audioParams = new AudioParams();
   /**
    * Null until setListener is called; getListener returns it as stored.
    */
   public SpeechListener listener;

   public SpeechParams getSpeechParams() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048576, this);
         if (result != null) {
            return (SpeechParams)result.objValue;
         }
      }
      return this.speechParams;
   }

   public AudioParams getAudioParams() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048579, this);
         if (result != null) {
            return (AudioParams)result.objValue;
         }
      }
      return this.audioParams;
   }

   public void setAppId(String appId) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048578, this, appId) == null) {
         // Both objects must receive the value; updating only one would leave them with different
         // app ids.
         this.speechParams.setAppId(appId);
         this.audioParams.setAppId(appId);
      }
   }

   public void setAppSecret(String appSecret) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048580, this, appSecret) == null) {
         // As with the app id, the secret goes to both objects.
         this.speechParams.setAppSecret(appSecret);
         this.audioParams.setAppSecret(appSecret);
      }
   }

   public void setAppKey(String appKey) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048582, this, appKey) == null) {
         // The key likewise goes to both objects.
         this.speechParams.setAppKey(appKey);
         this.audioParams.setAppKey(appKey);
      }
   }

   public int setPriority(String priority) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeL(1048583, this, priority);
         if (result != null) {
            // The hook's int value is returned in place of the status code below.
            return result.intValue;
         }
      }
      // only numeric values are accepted
      if (DataTool.isLong(priority)) {
         // Text that DataTool.isLong accepts is stored unchanged in both objects, and 0 signals
         // success.
         this.speechParams.setPriority(priority);
         this.audioParams.setPriority(priority);
         return 0;
      }
      // Rejected text leaves both objects untouched and returns the invalid-parameter code instead
      // of throwing.
      return ErrorCode2.TTS_PARAMETER_INVALID.getCode();
   }

   public SpeechListener getListener() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048581, this);
         if (result != null) {
            return (SpeechListener)result.objValue;
         }
      }
      return this.listener;
   }

   public void setListener(SpeechListener listener) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048577, this, listener) == null) {
         this.listener = listener;
      }
   }

   public SynthParams() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext context = TitanRuntime.newInitContext();
         interceptable.invokeUnInit(65536, context);
         int flag = context.flag;
         if ((flag & 1) != 0) {
            context.thisArg = this;
            interceptable.invokeInitBody(65536, context);
         }
      }
   }
}
