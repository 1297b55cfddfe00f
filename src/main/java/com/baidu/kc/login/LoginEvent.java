/*
 * Holds GetUserInfo, an empty marker type that carries no data.
 */
package com.baidu.kc.login;

public class LoginEvent {

    public static class GetUserInfo {
    }
}
