package com.baidu.swan.pms.network.download;

import com.baidu.swan.pms.callback.PMSCallback;
import com.baidu.swan.pms.model.PMSExtension;
import com.baidu.swan.pms.model.PMSFramework;
import com.baidu.swan.pms.model.PMSPkgSub;
import com.baidu.swan.pms.network.download.impl.PMSDownloaderImpl;
import com.baidu.swan.pms.network.download.task.PMSDownloadManager;
import com.baidu.swan.pms.network.download.task.PMSDownloadTask;
import com.baidu.swan.pms.network.download.task.PMSDownloadTaskFactory;
import com.baidu.swan.pms.network.download.task.PMSDownloadTaskGroup;
import com.baidu.swan.pms.network.response.PMSGetPkgListResponse;
import com.baidu.swan.pms.network.response.PMSGetPkgResponse;
import com.baidu.swan.pms.network.response.PMSGetPluginResponse;
import com.baidu.swan.pms.network.response.PMSGetSubPkgResponse;
import com.baidu.swan.pms.network.response.PMSUpdateCoreResponse;
import com.baidu.swan.pms.node.pkg.PackageNodeData;

import java.util.List;

/**
 * Public service that downloads the download entry, distributing it to the corresponding download entry
 * <p> </p>下载公共服务，下载对外入口，分发到对应下载入口
 */
public class PMSDownloader {

    /**
     * Initiate a download task for an extension
     * <p> </p>发起小程序扩展下载任务
     *
     * @param extension      App Extension Package Resolution Class<p> </p>小程序扩展解析类
     * @param downloadParams Download callback <p> </p>下载回调
     */
    public static void startDownload(PMSExtension extension, PMSCallback downloadParams) {
        // Like the other single-response overloads here, this only forwards to PMSDownloaderImpl,
        // which builds and starts a group under its class lock.
        PMSDownloaderImpl.startDownload(extension, downloadParams);
    }

    /**
     * When a framework parses a class download task
     * <p> </p>框架解析类下载任务
     *
     * @param framework The parsed class of the framework<p> </p>框架解析类
     * @param callback  Download callback<p> </p>下载回调
     */
    public static void startDownload(PMSFramework framework, PMSCallback callback) {
        PMSDownloaderImpl.startDownload(framework, callback);
    }

    /**
     * Start downloading tasks
     * <p> </p>启动下载任务
     *
     * @param pkgListResponse  Whole package parsing class <p> </p>整包解析类
     * @param ignoreSubIdList  Sub-packages to download along with the package list <p> </p>随整包一起下载的分包
     * @param createTaskFilter Download callback<p> </p>下载回调
     */
    public static void startBatchDownload(PMSGetPkgListResponse pkgListResponse, List<PMSPkgSub> ignoreSubIdList,
                                          PMSCallback createTaskFilter) {
        // createTaskGroup only builds the group and does not start it, so the sub-package handlers
        // below can join it before any download begins. This path does not take the
        // PMSDownloaderImpl class lock that the single-response overloads hold.
        PMSDownloadTaskGroup downloadTaskGroup =
                PMSDownloaderImpl.createTaskGroup(pkgListResponse, createTaskFilter);
        // A null or empty list leaves a group made only of the package-list items.
        if (ignoreSubIdList != null && !ignoreSubIdList.isEmpty()) {
            // The same callback goes to the group and to each sub-package task, so one receiver
            // sees both the list items and the sub-packages.
            List<PMSDownloadTask<PMSPkgSub>> downloadTasks =
                    PMSDownloadTaskFactory.createPkgSubTask(ignoreSubIdList, createTaskFilter);
            for (PMSDownloadTask<PMSPkgSub> downloadTask : downloadTasks) {
                // Sub-package handlers are placed after the package-list handlers that are already
                // in the group.
                downloadTaskGroup.add(PMSDownloadManager.get().createTaskHandler(downloadTask));
            }
        }
        // Started once, after every handler has been added, so the list items and sub-packages run
        // as one group.
        downloadTaskGroup.startDownload();
    }

    /**
     * When the kernel parses class download tasks
     * <p> </p>内核解析类下载任务
     *
     * @param updateCoreResponse Kernel Analysis Class<p> </p>内核解析类
     * @param downloadParams     Download callback <p> </p>下载回调
     */
    public static void startDownload(PMSUpdateCoreResponse updateCoreResponse, PMSCallback downloadParams) {
        PMSDownloaderImpl.startDownload(updateCoreResponse, downloadParams);
    }

    /**
     * Split package parsing class download task
     * <p> </p>分包解析类下载任务
     *
     * @param downloadParams        Download callback <p> </p>下载回调
     * @param subPkgListRespinseArgs Parsing class parameters <p> </p>解析类参数
     */
    public static void startDownload(PMSGetSubPkgResponse subPkgListRespinseArgs, PMSCallback downloadParams) {
        PMSDownloaderImpl.startDownload(subPkgListRespinseArgs, downloadParams);
    }

    /**
     * Plug-in parsing class download task
     * <p> </p>插件解析类下载任务
     *
     * @param pluginRespinseArgs Parsing class parameters <p> </p>解析类参数
     * @param downloadParams     Download callback <p> </p>下载回调
     */
    public static void startDownload(PMSGetPluginResponse pluginRespinseArgs, PMSCallback downloadParams) {
        PMSDownloaderImpl.startDownload(pluginRespinseArgs, downloadParams);
    }

    /**
     * All-inclusive parsing class download task
     * <p> </p>全包解析类下载任务
     *
     * @param pmsCallback   pms download callback<p> </p>回调
     * @param pkgRespinseArgs Fetch analysis class <p> </p>获取解析类
     */
    public static void startDownload(PMSGetPkgResponse pkgRespinseArgs, PMSCallback pmsCallback) {
        PMSDownloaderImpl.startDownload(pkgRespinseArgs, pmsCallback);
    }

    /**
     * Start downloading packages according to the node package data
     * <p> </p>根据节点整包解析类启动包下载
     *
     * @param downloadParams     Download callback <p> </p>下载回调
     * @param nodeDataRespinseArgs Parsing class parameters <p> </p>解析类参数
     */
    public static void startDownload(PackageNodeData nodeDataRespinseArgs, PMSCallback downloadParams) {
        PMSDownloaderImpl.startDownload(nodeDataRespinseArgs, downloadParams);
    }
}
