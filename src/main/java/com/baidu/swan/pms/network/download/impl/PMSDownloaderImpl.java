/*
 * Turns parsed server responses into download task groups and starts them. Each entry point asks
 * PMSDownloadTaskFactory for typed tasks built from the response fields, wraps each task in a
 * handler from the PMSDownloadManager singleton, and adds the handlers to a new
 * PMSDownloadTaskGroup that shares the caller's PMSCallback. It then calls startDownload on that
 * group. Every startDownload overload holds the PMSDownloaderImpl class lock for that whole
 * sequence, so no two of them build or start groups at the same time. createTaskGroup builds a
 * package-list group but does not start it, so a caller can add more handlers first.
 */
package com.baidu.swan.pms.network.download.impl;

import com.baidu.swan.pms.callback.PMSCallback;
import com.baidu.swan.pms.model.PMSExtension;
import com.baidu.swan.pms.model.PMSFramework;
import com.baidu.swan.pms.model.PMSPkgMain;
import com.baidu.swan.pms.model.PMSPkgSub;
import com.baidu.swan.pms.model.PMSPlugin;
import com.baidu.swan.pms.model.PMSSoLib;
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
 * PMS downloader class
 * <p> </p>PMS下载程序类
 */
public class PMSDownloaderImpl {


    /**
     * Initiate an extension download task
     *
     * @param extension      App Extension Package Resolution Class<p> </p>小程序扩展解析类
     * @param downloadParams Download callback <p> </p>下载回调
     */
    public static void startDownload(PMSExtension extension, PMSCallback downloadParams) {
        // The class-wide lock is shared with every other startDownload overload, so group creation
        // and start-up from different threads run one after another.
        synchronized (PMSDownloaderImpl.class) {
            // The extension task and the group both receive the same callback, so task-level and
            // group-level events reach one listener.
            PMSDownloadTask<PMSExtension> pkgExtTask =
                    PMSDownloadTaskFactory.createExtTask(extension, downloadParams);

            // A fresh group is created per call; groups are not reused across requests.
            PMSDownloadTaskGroup taskGroup = new PMSDownloadTaskGroup(downloadParams);
            // The manager turns the raw task into a handler that the group can start and stop as a
            // unit.
            taskGroup.add(PMSDownloadManager.get().createTaskHandler(pkgExtTask));
            // Starting happens inside the lock, after the single handler has been added, so the
            // group never starts empty by accident here.
            taskGroup.startDownload();
        }
    }

    /**
     * Initiate a framework parsing class download task
     *
     * @param framework The parsed class of the framework<p> </p>框架解析类
     * @param callback  Download callback<p> </p>下载回调
     */
    public static void startDownload(PMSFramework framework, PMSCallback callback) {
        // Same single-task pattern as the extension overload, but for a framework task.
        synchronized (PMSDownloaderImpl.class) {
            PMSDownloadTask<PMSFramework> frameworkTask =
                    PMSDownloadTaskFactory.createFrameworkTask(framework, callback);

            PMSDownloadTaskGroup taskGroup = new PMSDownloadTaskGroup(callback);
            taskGroup.add(PMSDownloadManager.get().createTaskHandler(frameworkTask));
            taskGroup.startDownload();
        }
    }

    /**
     * Start a sub package parsing class download task
     *
     * @param subPkgListRespinseArgs Parsing class parameters <p> </p>解析类参数
     * @param downloadParams         Download callback <p> </p>下载回调
     */
    public static void startDownload(PMSGetSubPkgResponse subPkgListRespinseArgs, PMSCallback downloadParams) {
        // The sub-package response may carry several sub-packages, and each becomes its own task
        // in one group.
        synchronized (PMSDownloaderImpl.class) {
            // The whole pkgSubList is handed to the factory at once, and it returns one task per
            // entry for the loop below.
            List<PMSDownloadTask<PMSPkgSub>> pkgSubTaskList =
                    PMSDownloadTaskFactory.createPkgSubTask(subPkgListRespinseArgs.pkgSubList, downloadParams);

            PMSDownloadTaskGroup taskGroup = new PMSDownloadTaskGroup(downloadParams);
            // Handlers are added in the order the factory returns tasks. For example, three
            // sub-packages give a group of three handlers under one callback.
            for (PMSDownloadTask<PMSPkgSub> curTask : pkgSubTaskList) {
                taskGroup.add(PMSDownloadManager.get().createTaskHandler(curTask));
            }
            taskGroup.startDownload();
        }
    }

    /**
     * Launch the node package data download task
     *
     * @param nodeDataRespinseArgs Parsing class parameters <p> </p>解析类参数
     * @param downloadParams       Download callback <p> </p>下载回调
     */
    public static void startDownload(PackageNodeData nodeDataRespinseArgs, PMSCallback downloadParams) {

        // Node data bundles up to five kinds of download: core framework, game framework,
        // extension, so libraries and ddl plugins, all in one group.
        synchronized (PMSDownloaderImpl.class) {
            // The factory result is checked for null below, so a missing core or game framework
            // adds no handler instead of stopping the whole group.
            PMSDownloadTask<PMSFramework> coreCommonTask =
                    PMSDownloadTaskFactory.createFrameworkTask(nodeDataRespinseArgs.core, downloadParams);
            // The game framework goes through the same framework-task factory as the core one.
            PMSDownloadTask<PMSFramework> coreGamePkgTask =
                    PMSDownloadTaskFactory.createFrameworkTask(nodeDataRespinseArgs.game, downloadParams);
            //create ext download task
            PMSDownloadTask<PMSExtension> pkgExtTask =
                    PMSDownloadTaskFactory.createExtTask(nodeDataRespinseArgs.extension, downloadParams);

            // create group task
            PMSDownloadTaskGroup taskGroup = new PMSDownloadTaskGroup(downloadParams);
            // A handler is added only when the factory produced a task. With core present and game
            // absent, only one framework handler joins the group.
            if (coreCommonTask != null) {
                taskGroup.add(PMSDownloadManager.get().createTaskHandler(coreCommonTask));
            }
            if (coreGamePkgTask != null) {
                taskGroup.add(PMSDownloadManager.get().createTaskHandler(coreGamePkgTask));
            }
            if (pkgExtTask != null) {
                taskGroup.add(PMSDownloadManager.get().createTaskHandler(pkgExtTask));
            }

            // soLibs may be null; then this block is skipped and no so-library handlers are added.
            if (nodeDataRespinseArgs.soLibs != null) {
                for (PMSSoLib soLibList : nodeDataRespinseArgs.soLibs) {
                    PMSDownloadTask<PMSSoLib> pkgSoLibTask =
                            PMSDownloadTaskFactory.createSoLibTask(soLibList, downloadParams);
                    // Each library is checked on its own, so one null task drops only that library
                    // and the loop goes on.
                    if (pkgSoLibTask != null) {
                        taskGroup.add(PMSDownloadManager.get().createTaskHandler(pkgSoLibTask));
                    }
                }
            }

            // ddlLibs are plugins, so they use the plugin-task factory rather than the so-library
            // one.
            if (nodeDataRespinseArgs.ddlLibs != null) {
                for (PMSPlugin ddlLibList : nodeDataRespinseArgs.ddlLibs) {
                    PMSDownloadTask<PMSPlugin> ddlPluginTask =
                            PMSDownloadTaskFactory.createPluginTask(ddlLibList, downloadParams);
                    if (ddlPluginTask != null) {
                        taskGroup.add(PMSDownloadManager.get().createTaskHandler(ddlPluginTask));
                    }
                }
            }

            // The group starts only after every present component has been added, so its callback
            // covers all of them together.
            taskGroup.startDownload();
        }
    }

    /**
     * Initiate the entire kit parsing class download task
     *
     * @param pmsCallback   pms download callback<p> </p>回调
     * @param pkgRespinseArgs Fetch analysis class <p> </p>获取解析类
     */
    public static void startDownload(PMSGetPkgResponse pkgRespinseArgs, PMSCallback pmsCallback) {
        // A full package response combines framework, main package, extension and sub-packages
        // into a single group.
        synchronized (PMSDownloaderImpl.class) {
            final PMSDownloadTask<PMSFramework> framework =
                    PMSDownloadTaskFactory.createFrameworkTask(pkgRespinseArgs.framework, pmsCallback);
            final PMSDownloadTask<PMSPkgMain> pkgMain =
                    PMSDownloadTaskFactory.createPkgMainTask(pkgRespinseArgs.pkgMain, pmsCallback);
            final PMSDownloadTask<PMSExtension> pkgExtension =
                    PMSDownloadTaskFactory.createExtTask(pkgRespinseArgs.extension, pmsCallback);
            final List<PMSDownloadTask<PMSPkgSub>> pkgSubList =
                    PMSDownloadTaskFactory.createPkgSubTask(pkgRespinseArgs.pkgSubList, pmsCallback);

            PMSDownloadTaskGroup groupTask = new PMSDownloadTaskGroup(pmsCallback);
            // These three handlers are added without the null checks used in the node-data
            // overload.
            groupTask.add(PMSDownloadManager.get().createTaskHandler(framework));
            groupTask.add(PMSDownloadManager.get().createTaskHandler(pkgMain));
            groupTask.add(PMSDownloadManager.get().createTaskHandler(pkgExtension));

            // Sub-package handlers follow the framework, main package and extension handlers, so
            // the group holds three plus one per sub-package.
            for (PMSDownloadTask<PMSPkgSub> curPkgSubTask : pkgSubList) {
                groupTask.add(PMSDownloadManager.get().createTaskHandler(curPkgSubTask));
            }
            groupTask.startDownload();
        }
    }

    /**
     * Initiate a package list download task
     *
     * @param pkgListRespinseArgs Parsing class parameters <p> </p>解析类参数
     * @param downloadParams      Download callback <p> </p>下载回调
     */
    public static void startDownload(PMSGetPkgListResponse pkgListRespinseArgs, PMSCallback downloadParams) {
        // The lock is taken here and not in createTaskGroup, so building and starting the group
        // happen as one step under it.
        synchronized (PMSDownloaderImpl.class) {
            // Delegating to createTaskGroup keeps this path and the batch path in PMSDownloader
            // building their groups the same way.
            PMSDownloadTaskGroup taskGroup = createTaskGroup(pkgListRespinseArgs, downloadParams);
            taskGroup.startDownload();
        }
    }

    /**
     * Create a download task group for the package list
     *
     * @param pkgListRespinseArgs Parsing class parameters <p> </p>解析类参数
     * @param downloadParams      Download callback <p> </p>下载回调
     */
    public static PMSDownloadTaskGroup createTaskGroup(PMSGetPkgListResponse pkgListRespinseArgs,
                                                       PMSCallback downloadParams) {
        // Each item in pkgList becomes one task, and all of them share the same callback.
        List<PMSDownloadTask<PMSGetPkgListResponse.Item>> pkgListTask =
                PMSDownloadTaskFactory.createPkgListTask(pkgListRespinseArgs.pkgList, downloadParams);

        // The group gets the same callback as its tasks, so each task and the group as a whole
        // report to one listener.
        PMSDownloadTaskGroup taskGroup = new PMSDownloadTaskGroup(downloadParams);
        for (PMSDownloadTask<PMSGetPkgListResponse.Item> curPkgListTask : pkgListTask) {
            taskGroup.add(PMSDownloadManager.get().createTaskHandler(curPkgListTask));
        }
        // The group is returned unstarted, so the caller must call startDownload on it, after
        // adding any extra handlers it needs.
        return taskGroup;
    }

    /**
     * Kernel download task
     *
     * @param updateCoreResponse Kernel Analysis Class<p> </p>内核解析类
     * @param downloadParams     Download callback <p> </p>下载回调
     */
    public static void startDownload(PMSUpdateCoreResponse updateCoreResponse, PMSCallback downloadParams) {
        // A core update downloads the framework and its extension together in one group.
        synchronized (PMSDownloaderImpl.class) {
            PMSDownloadTask<PMSFramework> frameworkTask =
                    PMSDownloadTaskFactory.createFrameworkTask(updateCoreResponse.framework, downloadParams);
            PMSDownloadTask<PMSExtension> extensionTask =
                    PMSDownloadTaskFactory.createExtTask(updateCoreResponse.extension, downloadParams);

            PMSDownloadTaskGroup groupTask = new PMSDownloadTaskGroup(downloadParams);
            // Framework and extension handlers are added in that fixed order before start.
            groupTask.add(PMSDownloadManager.get().createTaskHandler(frameworkTask));
            groupTask.add(PMSDownloadManager.get().createTaskHandler(extensionTask));
            groupTask.startDownload();
        }
    }

    /**
     * Start the plug-in download task
     *
     * @param pluginRespinseArgs Parsing class parameters <p> </p>解析类参数
     * @param downloadParams     Download callback <p> </p>下载回调
     */
    public static void startDownload(PMSGetPluginResponse pluginRespinseArgs, PMSCallback downloadParams) {
        // A plugin response yields exactly one plugin task, taken from its pkgPlugin field.
        synchronized (PMSDownloaderImpl.class) {
            PMSDownloadTask<PMSPlugin> pluginTask =
                    PMSDownloadTaskFactory.createPluginTask(pluginRespinseArgs.pkgPlugin, downloadParams);

            PMSDownloadTaskGroup groupTask = new PMSDownloadTaskGroup(downloadParams);
            // The single plugin handler is the only member of the group, so the group's result is
            // the plugin's result.
            groupTask.add(PMSDownloadManager.get().createTaskHandler(pluginTask));
            groupTask.startDownload();
        }
    }
}
