/*
 * Holds common text-to-speech request values for a config type T: app id, key and secret, a
 * language code, a text encoding and a priority. Each field starts with a default: the three app
 * values are "5", the language is the Language.ZH code, the encoding is UTF8 and the priority is
 * "0". getEncodingName and getEncodingValue read through to the held Encoding, and getPriorityLong
 * parses the stored priority text. Every method first offers the call to the hook in $ic. A
 * non-null result from the hook replaces the method's own work.
 */
package com.baidu.tts.params;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.tts.base.BaseConfig;
import com.baidu.tts.types.Encoding;
import com.baidu.tts.types.Language;

public class TtsParams<T> extends BaseConfig<T> {
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   public String appId = "5";
   public String appKey = "5";
   public String appSecret = "5";
   /**
    * The language is kept as a code string rather than as the enum.
    */
   public String language = Language.ZH.getCode();
   /**
    * Both encoding getters dereference this field.
    */
   public Encoding encoding = Encoding.UTF8;
   /**
    * The priority is kept as text; getPriorityLong gives its numeric form.
    */
   public String priority = "0";

   public String getEncodingName() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048586, this);
         if (result != null) {
            return (String)result.objValue;
         }
      }
      return this.encoding.getName();
   }

   public String getEncodingValue() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048587, this);
         if (result != null) {
            return (String)result.objValue;
         }
      }
      return this.encoding.getValue();
   }

   /**
    * setEncoding(null) is stored, and both encoding getters then throw NullPointerException.
    */
   public void setEncoding(Encoding encoding) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048580, this, encoding) == null) {
         this.encoding = encoding;
      }
   }

   public String getLanguage() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048588, this);
         if (result != null) {
            return (String)result.objValue;
         }
      }
      return this.language;
   }

   /**
    * The text is stored unchecked, so it need not match any Language code.
    */
   public void setLanguage(String language) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048581, this, language) == null) {
         this.language = language;
      }
   }

   /**
    * No numeric check is made here; getPriorityLong later turns non-numeric text into 0.
    */
   public void setPriority(String priority) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048582, this, priority) == null) {
         this.priority = priority;
      }
   }

   public String getPriority() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048589, this);
         if (result != null) {
            return (String)result.objValue;
         }
      }
      return this.priority;
   }

   public long getPriorityLong() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048576, this);
         if (result != null) {
            // The hook's long value replaces the parsed priority.
            return result.longValue;
         }
      }
      // This value is returned whenever parsing fails.
      long ret = 0L;

      try {
         // "7" gives 7; "abc", null, or text beyond the long range throws here and leaves 0.
         ret = Long.parseLong(this.priority);
      } catch (Exception ignored) {
         // a non-numeric priority counts as 0
      }

      return ret;
   }

   public String getAppId() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048577, this);
         if (result != null) {
            return (String)result.objValue;
         }
      }
      return this.appId;
   }

   /**
    * The app values are stored unchecked; a null replaces the "5" default.
    */
   public void setAppId(String appId) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048583, this, appId) == null) {
         this.appId = appId;
      }
   }

   public String getAppKey() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048578, this);
         if (result != null) {
            return (String)result.objValue;
         }
      }
      return this.appKey;
   }

   public void setAppKey(String appKey) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048584, this, appKey) == null) {
         this.appKey = appKey;
      }
   }

   public String getAppSecret() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048579, this);
         if (result != null) {
            return (String)result.objValue;
         }
      }
      return this.appSecret;
   }

   public void setAppSecret(String appSecret) {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048585, this, appSecret) == null) {
         this.appSecret = appSecret;
      }
   }

   public TtsParams() {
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
