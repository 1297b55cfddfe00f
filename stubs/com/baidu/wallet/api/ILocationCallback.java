/*
 * Stand-in for the Baidu wallet SDK (Baifubao, com.baidu.wallet), which is not available here.
 * There is no wallet service: every payment ends unpaid.
 */
package com.baidu.wallet.api;

/** Callback of a location request the wallet makes of the host. */
public interface ILocationCallback {
}
