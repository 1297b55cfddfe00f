/*
 * Declares a two-callback contract, onActive and onInactive, without default bodies.
 */
package com.baidu.kc.framework.base

interface OnActivateListener {
    fun onActive()
    fun onInactive()
}
