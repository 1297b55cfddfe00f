/*
 * Wraps a single mutable String value with a getter and a setter. Both offer the call to the hook
 * in $ic first. The getter returns the hook's object value when the hook gives a result. The
 * setter leaves the value unchanged when the hook returns non-null.
 */
package com.baidu.tts.params;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ValueHolder {
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   /**
    * The value is null until setValue is called, and null may also be set explicitly.
    */
   public String value;

   public String getValue() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048576, this);
         if (result != null) {
            return (String)result.objValue;
         }
      }
      return this.value;
   }

   public void setValue(String value) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048577, this, value) == null) {
         // The stored reference is replaced outright; earlier values are not kept.
         this.value = value;
      }
   }

   public ValueHolder() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext context = TitanRuntime.newInitContext();
         interceptable.invokeUnInit(65536, context);
         int flag = context.flag;
         // With flag bit 0 set, the hook runs its init body on this new instance.
         if ((flag & 1) != 0) {
            context.thisArg = this;
            interceptable.invokeInitBody(65536, context);
         }
      }
   }
}
