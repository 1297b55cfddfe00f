/*
 * Turns Parcel data back into Poi objects and allocates Poi arrays for Android's Parcelable
 * machinery. Both methods let the static Titan Interceptable answer first. Only a null
 * InterceptResult falls through to the plain code below.
 */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class PoiCreator implements Parcelable.Creator<Poi> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PoiCreator() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may take over the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public Poi createFromParcel(Parcel in) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // When the hook answers, its objValue is cast to Poi and returned in place of the
            // parcel read.
            InterceptResult invokeL = interceptable.invokeL(1048576, this, in);
            if (invokeL != null) {
                return (Poi) invokeL.objValue;
            }
        }
        // Fields are read as two strings and then a double. A Parcel must be read in the order it
        // was written, so any change to Poi's write order must be made here too. Arguments are
        // evaluated left to right, so the first string read becomes the first constructor
        // argument.
        return new Poi(in.readString(), in.readString(), in.readDouble());
    }

    @Override // android.os.Parcelable.Creator
    public Poi[] newArray(int size) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeI = interceptable.invokeI(1048578, this, size);
            if (invokeI != null) {
                return (Poi[]) invokeI.objValue;
            }
        }
        // The array holds only nulls; for example, newArray(3) gives three null slots.
        return new Poi[size];
    }
}
