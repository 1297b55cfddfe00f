/*
 * Rebuilds BDLocation objects from an Android Parcel and allocates typed BDLocation arrays for the
 * Parcelable framework. Each method first offers the call to the static Titan Interceptable. A
 * non-null InterceptResult replaces the method's own result. When there is no hook, or the hook
 * returns null, the plain construction runs.
 */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class BDLocationCreator implements Parcelable.Creator<BDLocation> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When the hook sets bit 1 in the flag, it runs the constructor body against this object and
     * the constructor returns at once.
     */
    public BDLocationCreator() {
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
    public BDLocation createFromParcel(Parcel in) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The number identifies this method to the hook. A null result means the hook
            // declined, and the default path below runs.
            InterceptResult invokeL = interceptable.invokeL(1048576, this, in);
            if (invokeL != null) {
                return (BDLocation) invokeL.objValue;
            }
        }
        // All parcel reading is left to the BDLocation constructor, which gets a null second
        // argument.
        return new BDLocation(in, null);
    }

    @Override // android.os.Parcelable.Creator
    public BDLocation[] newArray(int size) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeI = interceptable.invokeI(1048578, this, size);
            if (invokeI != null) {
                return (BDLocation[]) invokeI.objValue;
            }
        }
        // The returned array holds size null slots, and a negative size throws
        // NegativeArraySizeException.
        return new BDLocation[size];
    }
}
