/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.dto;

/** The account centre opens for the account this bduss belongs to. */
public class AccountCenterDTO {
    public String bduss;
}
