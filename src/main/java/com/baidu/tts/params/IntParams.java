/*
 * Keeps a retry count, default 3, and a timeout, default 5, for a config type T. Getters return
 * the hook's int value when the hook in $ic gives a result. Setters skip the assignment when the
 * hook returns non-null.
 */
package com.baidu.tts.params;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.tts.base.BaseConfig;

public class IntParams<T> extends BaseConfig<T> {
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   public int retryCount = 3;
   public int timeout = 5;

   public int getRetryCount() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048578, this);
         if (result != null) {
            return result.intValue;
         }
      }
      return this.retryCount;
   }

   public void setRetryCount(int retryCount) {
      Interceptable interceptable = $ic;
      // No bounds are checked, so zero or negative counts are stored as given.
      if (interceptable == null || interceptable.invokeI(1048577, this, retryCount) == null) {
         this.retryCount = retryCount;
      }
   }

   public int getTimeout() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048579, this);
         if (result != null) {
            return result.intValue;
         }
      }
      return this.timeout;
   }

   /**
    * The timeout is taken as text but stored and returned as an int.
    */
   public void setTimeout(String timeout) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048576, this, timeout) == null) {
         // "10" stores 10; "5s" or null makes Integer.parseInt throw NumberFormatException, and
         // the old timeout stays.
         this.timeout = Integer.parseInt(timeout);
      }
   }

   public IntParams() {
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
