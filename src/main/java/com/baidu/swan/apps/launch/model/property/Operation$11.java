/*
 * Stores and fetches Serializable values under a Bundle key; the read ignores the default
 * argument, so a missing key yields null rather than the default.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

import java.io.Serializable;

public final class Operation$11 extends Operator<Serializable> {
   public Operation$11() {
      super();
   }

   @Override
   public Serializable getFromBucket(Bundle bundle, String key, Serializable defaultValue) {
      return bundle.getSerializable(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Serializable value) {
      bundle.putSerializable(key, value);
   }
}
