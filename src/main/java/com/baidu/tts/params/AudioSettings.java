/*
 * Holds audio settings in one EngineConfig, created with the instance, and forwards speed changes
 * to it. Each method first offers the call to the hook in $ic. The getter returns the hook's
 * object value when the hook gives a result. setSpeed skips its update when the hook returns
 * non-null.
 */
package com.baidu.tts.params;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.tts.base.BaseConfig;
import com.baidu.tts.engine.player.audio.config.EngineConfig;

public class AudioSettings extends BaseConfig<AudioSettings> {
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   /**
    * getEngine returns this reference, so changes made on the returned object affect these
    * settings.
    */
   public EngineConfig engine = new EngineConfig();

   public EngineConfig getEngine() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048576, this);
         if (result != null) {
            return (EngineConfig)result.objValue;
         }
      }
      return this.engine;
   }

   public void setSpeed(int speed) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeI(1048577, this, speed) == null) {
         // No range check is made before the value is passed on.
         this.engine.setSpeed(speed);
      }
   }

   public AudioSettings() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext context = TitanRuntime.newInitContext();
         interceptable.invokeUnInit(65536, context);
         int flag = context.flag;
         // With flag bit 0 set the hook runs its init body on this instance; the engine field is
         // already created by then.
         if ((flag & 1) != 0) {
            context.thisArg = this;
            interceptable.invokeInitBody(65536, context);
         }
      }
   }
}
