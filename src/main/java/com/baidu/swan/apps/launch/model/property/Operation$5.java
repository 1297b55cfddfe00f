/*
 * Reads and writes int values in a Bundle, defaulting when the key is absent; a concurrent
 * modification during a write is reported rather than thrown.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;
import android.util.Log;

import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.statistic.SwanAppBusinessUbc;

import java.util.ConcurrentModificationException;

public final class Operation$5 extends Operator<Integer> {
   public Operation$5(Integer defaultValue) {
      super(defaultValue);
   }

   @Override
   public Integer getFromBucket(Bundle bundle, String key, Integer defaultValue) {
      return Integer.valueOf(bundle.getInt(key, defaultValue.intValue()));
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Integer value) {
      //putInt 有时会抛出并发修改异常，捕获后上报
      try {
         bundle.putInt(key, value.intValue());
      } catch (ConcurrentModificationException e) {
         // The report tags the key as source and the stack trace as info, using a fixed
         // placeholder id when no SwanApp instance exists.
         new SwanAppBusinessUbc.Builder(10011)
         .buildAppId(SwanApp.get() == null ? "null appKey": SwanApp.get().getAppKey())
         .buildSource(key)
         .buildInfo(Log.getStackTraceString(e))
         .report();
      }
   }
}
