/*
 * Picks one device identifier source from the manufacturer reported by Build.MANUFACTURER and
 * forwards calls to it. getInstance hands out a single lazily created manager. load must run
 * first, because it builds the delegate source and starts its asynchronous loading, while getOaid
 * only reads from that delegate. Each public method first offers the call to the static $ic hook,
 * and a non-null hook result replaces the body.
 */
package com.baidu.sso.dispatch;

import android.content.Context;
import android.os.Build;

import com.baidu.sso.heytap.HeytapSource;
import com.baidu.sso.huawei.HuaweiSource;
import com.baidu.sso.msa.MsaIdSource;
import com.baidu.sso.oaid.OaidCallback;
import com.baidu.sso.oaid.OaidSource;
import com.baidu.sso.rom.RomType;
import com.baidu.sso.thirdparty.ThirdPartyIdSource;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * 按设备厂商选择 oaid 来源
 */
public class OaidManager implements OaidSource {
    public static Interceptable $ic;
    public static OaidManager instance;
    public transient FieldHolder $fh;

    public static OaidManager getInstance() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null)
                return (OaidManager) result.objValue;
        }
        // Double-checked creation: the outer null test skips the lock once the instance exists,
        // and the inner test under the class lock stops two threads that both saw null from each
        // creating a manager.
        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager();
                }
            }
        }
        return instance;
    }

    /**
     * Source chosen by load. It stays null until load runs, and also when the RomType ordinal is 0
     * or falls outside the switch cases.
     */
    public OaidSource delegate;
    /**
     * Set before the source is chosen, so load does its work at most once per manager, even if the
     * first attempt throws.
     */
    public boolean initialized;

    public OaidManager() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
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
        delegate = null;
        initialized = false;
    }

    @Override
    public String getOaid() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null)
                return (String) result.objValue;
        }
        // Returns null both before load has picked a source and when the source throws, so callers
        // see the same value as for a missing identifier.
        OaidSource current = delegate;
        if (current == null) {
            return null;
        }
        try {
            return current.getOaid();
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public void load(Context context, OaidCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048577, this, context, callback) != null)
            return;
        try {
            if (this.initialized) {
                return;
            }
            this.initialized = true;
            RomType type = RomType.fromManufacturer(Build.MANUFACTURER);
            // 按 RomType 的序号选择来源，其他序号不做处理
            switch (type.ordinal()) {
                // Ordinal 0 clears delegate explicitly; by contrast, ordinal 3, for example,
                // builds an MsaIdSource.
                case 0:
                    delegate = null;
                    break;
                case 1:
                    delegate = new HuaweiSource();
                    break;
                case 2:
                    delegate = new ThirdPartyIdSource();
                    break;
                case 3:
                    delegate = new MsaIdSource();
                    break;
                case 4:
                    delegate = new HeytapSource();
                    break;
            }
            // The callback is handed only to the chosen source; when no source is chosen, nothing
            // here invokes it.
            if (delegate != null) {
                delegate.load(context, callback);
            }
        } catch (Throwable ignored) {
        }
    }
}
