/*
 * Creator used by Android's Parcel machinery to rebuild Sentence objects; Sentence keeps an
 * instance in its static CREATOR field. createFromParcel leaves all reading to the
 * Sentence(Parcel) constructor, and newArray gives a typed array of the requested length. Each
 * method first asks the static interceptor $ic and returns its result when there is one.
 */
package com.baidu.dict.network.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class Sentence$1 implements Parcelable.Creator<Sentence> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public Sentence$1() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Override
    public Sentence createFromParcel(Parcel parcel) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, parcel);
            if (result != null) {
                return (Sentence) result.objValue;
            }
        }
        // The field order read here is set by Sentence(Parcel), which has to mirror
        // Sentence.writeToParcel.
        return new Sentence(parcel);
    }

    @Override
    public Sentence[] newArray(int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048578, this, i);
            if (result != null) {
                return (Sentence[]) result.objValue;
            }
        }
        // The array's elements start as null for the caller to fill, and a negative size throws
        // NegativeArraySizeException.
        return new Sentence[i];
    }
}
