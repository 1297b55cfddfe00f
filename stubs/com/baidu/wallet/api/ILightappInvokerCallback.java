/*
 * Stand-in for the wallet SDK (com.baidu.wallet), which is not available here.
 * There is no wallet service: every payment ends unpaid.
 */
package com.baidu.wallet.api;

/** Callback of a light-app call the wallet asks the host to run. */
public interface ILightappInvokerCallback {
}
