package com.baidu.swan.game.ad.ioc.interfaces;

/**
 * 广告配置
 */
public interface IAdConfig {
    /**
     * 埋点
     */
    void doAdRequestStats(boolean isOpenHostAd);

    /**
     * 得到Banner广告的自动关闭时间
     */
    long getBannerAdAutoCloseTime();

    /**
     * 得到Banner广告开始显示时间
     */
    long getBannerAdStartShowTime();

    /**
     * 重复显示的等待时间
     */
    long getBannerAdRepeatShowTime();

    /**
     * 获取是否第一次优化广告请求
     */
    boolean getFirstRequestOptimization();

    /**
     * 拿到广点通广告配置时间
     */
    Long getGDTAdConfigTime();

    /**
     * 广点通BannerAd的AppID
     */
    String getGDTBannerAdAppId();

    /**
     * 广点通Banner广告Post ID
     */
    String getGDTAdBannerPostId();

    /**
     * 广点通VideoAd的AppID
     */
    String getGDTVideoAdAppId();

    /**
     * 广点通视频广告Post ID
     */
    String getGDTAdVideoPostId();

    /**
     *  关闭按钮是否显示；
     */
    boolean getBannerCloseBtnShowFlag();

    /**
     * 是否视频请求优化
     */
    boolean getVideoRequestOptimization();

    /**
     * 是否视频UI优化
     */
    boolean getVideoUIOptimization();
}
