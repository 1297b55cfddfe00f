/*
 * Stand-in for the wallet SDK (com.baidu.wallet), which is not available here.
 * There is no wallet service: every payment ends unpaid.
 */
package com.baidu.wallet.api;

/** Callback of a location request the wallet makes of the host. */
public interface ILocationCallback {
}
