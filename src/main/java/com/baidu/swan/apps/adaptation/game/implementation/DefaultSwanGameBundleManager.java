/*
 * Implements the game bundle manager so that no bundle folder, path or file is resolved and no
 * cleanup happens; each getter returns null.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameBundleManager;
import com.baidu.swan.apps.env.statistic.PurgerStatistic;

import java.io.File;

public class DefaultSwanGameBundleManager implements ISwanGameBundleManager {

    /**
     * Deletes nothing and reports false, and the tracer is not touched.
     */
    @Override
    public boolean deleteUselessSwanGamesFolder(PurgerStatistic.PurgerTracer tracer) {
        return false;
    }

    @Override
    public File getBundleBaseFolder() {
        return null;
    }

    @Override
    public String getBundleBasePath() {
        return null;
    }

    /**
     * createFolder is ignored, so no directory is made on disk.
     */
    @Override
    public File getBundleFile(String folderPath, boolean createFolder) {
        return null;
    }

    @Override
    public String getBundleFolderPath() {
        return null;
    }

    @Override
    public String getFolderBasePath() {
        return null;
    }

    /**
     * Returns null for every id and version pair.
     */
    @Override
    public File getUnzipFolder(String id, String version) {
        return null;
    }
}
