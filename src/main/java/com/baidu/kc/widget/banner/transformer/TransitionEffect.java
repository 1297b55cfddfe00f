package com.baidu.kc.widget.banner.transformer;

/**
 * 页面转场特效
 */
public enum TransitionEffect {
    /**
     * 左右平移 Zoom
     */
    Default,

    /**
     * 淡出淡入
     */
    Alpha,

    /**
     * 旋转
     */
    Rotate,

    /**
     * 立方体
     */
    Cube,

    /**
     * 反转
     */
    Flip,

    /**
     * 手风琴（B站）
     */
    Accordion,

    /**
     * 缩小滑入（优酷）
     */
    ZoomFade

}
