package com.baidu.prologue.image;

/**
 * 实现此接口用于展示图片
 */
public interface IPrologueImageView {

    /**
     * 显示常规图片
     * @param imageUrl 图片链接
     */
    public void displayImage(String imageUrl);

    /**
     * 将图片居中裁剪展示
     * @param imageUrl 图片链接
     */
    public void displayImageByCenterCrop(String imageUrl);

    /**
     * 显示头像
     * @param imageUrl 头像链接
     */
    public void displayAvatar(String imageUrl);

    /**
     * 显示圆角图像（裁剪）
     * @param imageUrl 图片链接
     * @param corners 圆角的弧度
     */
    public void displayRoundedImage(String imageUrl, int corners);

    /**
     * 预加载图片
     * @param imageUrl 图片链接
     */
    public void preloadImage(String imageUrl);
}
