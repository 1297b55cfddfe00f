/*
 * Parcelable creator for BindlerHolder. createFromParcel() delegates to the holder's Parcel
 * constructor, and newArray() allocates a typed array. Both first offer the call to $ic, whose
 * non-null result is returned instead.
 */
package com.baidu.pyramid.runtime.multiprocess;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/** Creates BindlerHolder instances from a Parcel. */
public final class BindlerHolderCreator implements Parcelable.Creator<BindlerHolder> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * If bit 1 is set in the init context's flag, the interceptor performs initialization and this
     * constructor returns early.
     */
    public BindlerHolderCreator() {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    /**
     * Construct a BindlerHolder from a given Parcel
     * @param source used to construct from
     * @return Bindler Holder object
     */
    @Override
    public BindlerHolder createFromParcel(Parcel source) {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, source);
            if(result != null) {
                return (BindlerHolder)result.objValue;
            }
        }

        // Reading is left to BindlerHolder(Parcel), so the parcel format is defined in one place
        // alongside writeToParcel().
        return new BindlerHolder(source);
    }

    /** Construct an empty BindlerHolder array given the size. */
    @Override
    public BindlerHolder[] newArray(int size) {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048578, this, size);
            if(result != null) {
                return (BindlerHolder[])result.objValue;
            }
        }

        // Every element starts as null; for example, size 3 gives {null, null, null}.
        return new BindlerHolder[size];
    }
}
