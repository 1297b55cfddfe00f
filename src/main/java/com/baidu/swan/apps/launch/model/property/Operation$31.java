/*
 * Stores and reads a SparseArray mapping int keys to Parcelable subtypes in a Bundle; the wildcard
 * accepts arrays of concrete types, and the read returns null, not the default, for missing keys.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

public final class Operation$31 extends Operator<SparseArray<? extends Parcelable>> {
   public Operation$31() {
      super();
   }

   @Override
   public SparseArray<? extends Parcelable> getFromBucket(Bundle bundle, String key, SparseArray<? extends Parcelable> defaultValue) {
      return bundle.getSparseParcelableArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, SparseArray<? extends Parcelable> value) {
      bundle.putSparseParcelableArray(key, value);
   }
}
