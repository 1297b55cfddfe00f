package com.baidu.prologue.image;

import android.widget.ImageView;

/**
 * 使用该库需实现此类，用于绘制图片
 */
public interface IPrologueImageLoader<T extends ImageView> {

    /**
     * 显示常规图片
     * @param url 图片链接
     * @param view 目标控件
     */
    public void displayImage(String url, T view);

    /**
     * 将图片居中裁剪展示
     * @param url 图片链接
     * @param view 目标控件
     */
    public void displayImageByCenterCrop(String url, T view);

    /**
     * 显示头像
     * @param url 头像链接
     * @param view 目标控件
     */
    public void displayAvatar(String url, T view);

    /**
     * 显示圆角图像（裁剪）
     * @param url 图片链接
     * @param view 目标控件
     * @param corner 圆角的弧度
     */
    public void displayRoundedImage(String url, T view, int corner);

    /**
     * 预加载图片
     * @param url 图片链接
     */
    public void preloadImage(String url);
}
