/*
 * Stores and reads an ArrayList whose elements are any Parcelable subtype; the wildcard lets lists
 * of concrete types pass through, and the read ignores the default, returning null for missing
 * keys.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Operation$30 extends Operator<ArrayList<? extends Parcelable>> {
   public Operation$30() {
      super();
   }

   @Override
   public ArrayList<? extends Parcelable> getFromBucket(Bundle bundle, String key, ArrayList<? extends Parcelable> defaultValue) {
      return bundle.getParcelableArrayList(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, ArrayList<? extends Parcelable> value) {
      bundle.putParcelableArrayList(key, value);
   }
}
