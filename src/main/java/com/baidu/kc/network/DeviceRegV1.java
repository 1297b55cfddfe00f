/*
 * Serializable devicereg reply holding a string payload and an integer expire value.
 */
package com.baidu.kc.network;

import java.io.Serializable;

public class DeviceRegV1 implements Serializable {

    public String data;

    public int expire;
}
