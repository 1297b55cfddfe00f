/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * A check asks the API stand-in's update service whether a newer version is listed.
 */
package com.baidu.clientupdate.appinfo;

import java.io.Serializable;

/** The update rule of a reply; the update service gives none. */
public class RuleInfo implements Serializable {
}
