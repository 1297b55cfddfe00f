/*
 * Builds a cache folder path named by folderName and creates the folder if absent, basing it on
 * the external app-data directory when storage is mounted, else on the internal cache directory.
 */
package net.tsz.afinal.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class FileUtils {
	public static final String createLocalDevicePath(Context context,
			String folderName) {
		String path;
		if ("mounted".equals(Environment.getExternalStorageState())) {
			path = getExternalCacheDir(context).getPath();
		} else {
			path = context.getCacheDir().getPath();
		}
		if (path != null) {
			path = path + File.separator + folderName;
		}
		if (path != null) {
			File folder = new File(path);
			if (!folder.exists()) {
				folder.mkdirs();
			}
		}
		return path;
	}

	private static final File getExternalCacheDir(Context context) {
		File file;
		if (context == null) {
			file = null;
		} else {
			// Yields the external root plus /Android/data/<package>/, so with package a.b the
			// folder img becomes .../Android/data/a.b/img.
			String path = "/Android/data/" + context.getPackageName() + "/";
			path = Environment.getExternalStorageDirectory().getPath() + path;
			file = new File(path);
		}
		return file;
	}
}
