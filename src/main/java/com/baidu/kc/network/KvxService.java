/*
 * Retrofit service that form-posts one data field to /api/system/devicereg and yields a
 * BaseModel-wrapped DeviceRegV1.
 */
package com.baidu.kc.network;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface KvxService {
    @FormUrlEncoded
    @POST("/api/system/devicereg")
    Call<BaseModel<DeviceRegV1>> deviceRegV1(@Field("data") String data);
}
