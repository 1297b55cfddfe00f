/*
 * Stores and reads arrays of Parcelable in a Bundle; the read does not fall back to the default
 * argument, so a missing key produces null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;
import android.os.Parcelable;

public final class Operation$29 extends Operator<Parcelable[]> {
   public Operation$29() {
      super();
   }

   @Override
   public Parcelable[] getFromBucket(Bundle bundle, String key, Parcelable[] defaultValue) {
      return bundle.getParcelableArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Parcelable[] value) {
      bundle.putParcelableArray(key, value);
   }
}
