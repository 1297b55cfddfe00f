/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.utils.enums;

/** Kind of the account a sign-in gave; the local account is a complete one. */
public enum AccountType {
    NORMAL
}
