/*
 * Wraps one IBinder so it can travel inside a Parcel. writeToParcel() writes the binder as a
 * strong binder, and the Parcel constructor reads it back in the same position. The static
 * CREATOR, a BindlerHolderCreator, is built once at class load and rebuilds holders from parcels.
 * As elsewhere, each constructor and method first offers its work to $ic.
 */
package com.baidu.pyramid.runtime.multiprocess;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Binder holder class.
 */
public class BindlerHolder implements Parcelable {
    /** Holds the binder object reference.*/
    public IBinder mBinder;

    /** Creates BindlerHolder instances from a Parcel. */
    public static final Parcelable.Creator<BindlerHolder> CREATOR;

    /**
     * Assigned only in the static block, from the class-init result's interceptor.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // Runs before CREATOR is assigned, so the interceptor decides whether the creator is built
        // at all.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean intercepted = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1339924184,
                    "Lcom/baidu/pyramid/runtime/multiprocess/BindlerHolder;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 marks the class init as taken over. The post-init callback runs, and
                // the intercepted flag records this for the CREATOR choice below.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1339924184,
                            "Lcom/baidu/pyramid/runtime/multiprocess/BindlerHolder;");
                    intercepted = true;
                }
            }
        }
        // An intercepted class initialization leaves CREATOR unset
        CREATOR = intercepted ? null : new BindlerHolderCreator();
    }

    /**
     * Constructor set to mBinder.
     * @param binder Incoming binder object.
     */
    public BindlerHolder(IBinder binder) {
        // The binder is placed in initArgs so the interceptor sees it. If the interceptor takes
        // over, mBinder is not assigned by this constructor.
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{binder};
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }

        mBinder = binder;
    }

    /**
     * Constructor with parcel which can use to read a binder.
     * @param parcel Incoming parcel object.
     */
    public BindlerHolder(Parcel parcel) {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{parcel};
            interceptable.invokeUnInit(65538, context);
            int flag = context.flag;
            if((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65538, context);
                return;
            }
        }

        // Must read exactly one strong binder, mirroring writeToParcel(); any change to one side
        // must be made on the other.
        mBinder = parcel.readStrongBinder();
    }

    /**
     * Return the mBinder.
     * @return the mBinder.
     */
    public IBinder getBinder() {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if(result != null) {
                return (IBinder)result.objValue;
            }
        }

        // Returns the held binder as stored, including null if none was written or passed in.
        return mBinder;
    }

    /** No special contents, returns 0. */
    @Override
    public int describeContents() {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if(result != null) {
                return result.intValue;
            }
        }

        // Zero means no special objects such as file descriptors are flagged in this holder's
        // parcel data.
        return 0;
    }

    /** Write mBinder to given parcel.*/
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Interceptable interceptable = $ic;
        if(interceptable != null && interceptable.invokeLI(1048578, this, parcel, flags) != null) {
            return;
        }

        // The flags argument is not used; the parcel layout is just the single binder read back by
        // the Parcel constructor.
        parcel.writeStrongBinder(mBinder);
    }
}
