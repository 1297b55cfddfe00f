package com.baidu.swan.game.ad.ioc.interfaces;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.baidu.swan.game.ad.downloader.interfaces.IDownloadCallback;
import com.baidu.swan.game.ad.downloader.model.DownloadParams;

import java.io.File;

import org.json.JSONObject;

/**
 * @Description 广告公用工具类
 */
public interface IAdHelper {

    /**
     * 获取用户CUID.
     */
    String getCUID();

    /**
     * 获取EqId.
     */
    String getEqId();

    /**
     * 获取IMEI.
     */
    String getIMEI();

    /**
     * 处理WebView的useragent.
     * @param ua 待处理的UA
     * @return 处理后的UA
     */
    String processWebViewUA(String ua);

    /**
     * 判断界面是否会被摄像头遮挡.
     * @return true：界面会被摄像头遮挡.
     */
    boolean isViewCoveredByCamera(View view);

    /**
     * 屏幕可显示宽度
     */
    int getScreenDisplayWidth();

    /**
     * 屏幕可显示高度
     */
    int getScreenDisplayHeight();

    /**
     * 屏幕刘海高度
     * @return > 0表示有刘海高度, 没有刘海则为0
     */
    int getNotchHeight();

    /**
     * 获取App Id
     * @return 返回SwanApp AppId
     */
    String getAppId();

    /**
     * 获取App Key
     * @return 返回SwanApp AppKey
     */
    String getAppKey();

    /**
     * 获取Host Name
     * @return 返回Host Name
     */
    String getHostName();

    /**
     * 获取SDK Version
     * @return 返回SDK Version
     */
    String getSdkVersion();

    /**
     * 获取extJSon字段
     */
    JSONObject getExtJSon();

    /**
     * URI转换
     */
    Uri geProviderUriForFile(Context context, File file);

    /**
     * 获取Cookie
     */
    String getCookieFromDomain(String domain);

    /**
     * 获取来源
     */
    String getScene();


    /**
     * 处理广告下载
     */
    boolean handleAdDownload(Context context, JSONObject params, DownloadParams.SwanAppDownloadType type,
                             IDownloadCallback iDownloadCallback);

}
