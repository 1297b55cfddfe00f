/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * There is no update service: every check answers "no update" (status "0").
 */
package com.baidu.clientupdate.appinfo;

import java.io.Serializable;

/** The update rule of a reply; without an update service there is none to hold. */
public class RuleInfo implements Serializable {
}
