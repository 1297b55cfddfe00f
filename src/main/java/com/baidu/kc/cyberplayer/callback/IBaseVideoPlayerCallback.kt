/*
 * Declares the UI events a player host implements: clicks on the start, replay and pause buttons,
 * and changes to the control panel's visibility. It also covers full-screen and half-screen
 * switches, each with a notice before the switch, and the start and end of gestures.
 */
package com.baidu.kc.cyberplayer.callback

/**
 * Every member is abstract, so an implementer must override all of them, even the events it
 * ignores.
 */
interface IBaseVideoPlayerCallback {
    /**
     * 开始播放点击事件
     */
    fun onStartBtnClick()

    /**
     * 重新播放点击事件
     */
    fun onReplayBtnClick()

    /**
     * 暂停播放点击事件
     */
    fun onPauseBtnClick()

    /**
     * 播放器界面"是否显示"改变
     * */
    fun onPanelVisibilityChanged(isVisible: Boolean)

    /**
     * 进入全屏模式事件
     */
    fun onVideoSwitchToFull()

    /**
     * 退出全屏模式事件
     */
    fun onVideoSwitchToHalf()

    /**
     * 在切换到全屏之前触发
     * */
    fun onBeforeSwitchToFull()

    /**
     * 在切换到半屏之前触发
     * */
    fun onBeforeSwitchToHalf()

    /**
     * 手势事件开始触发
     * */
    fun onGestureActionStart()

    /**
     * 手势事件结束触发
     * */
    fun onGestureActionEnd()
}
