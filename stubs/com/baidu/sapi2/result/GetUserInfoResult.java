/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.result;

/** Profile of the account a bduss belongs to. The local account has no portrait, mail or phone. */
public class GetUserInfoResult extends SapiResult {
    public static final int RESULT_CODE_BDUSS_EXPIRED = 400021;

    public String uid;
    public String portrait;
    public String secureEmail;
    public String secureMobile;
}
