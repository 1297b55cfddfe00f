package com.baidu.kc.network;

import l.a0.b;
import l.a0.d_2;
import l.a0.l_2;

/**
 * Device registration call at /api/system/devicereg, answered as BaseModel of DeviceRegV1.
 */
public interface KvxService {
    @d_2
    @l_2("/api/system/devicereg")
    l.d_2<BaseModel<DeviceRegV1>> deviceRegV1(@b("data") String data);
}
