/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.dto;

import java.util.ArrayList;
import java.util.List;

/** What the sign-in page is opened with. */
public class WebLoginDTO {
    public String loginType;
    public int openEnterAnimId;
    public int openExitAnimId;
    public int closeEnterAnimId;
    public int closeExitAnimId;
    public List<String> extraParams = new ArrayList<>();
    public String statExtra;
}
