/*
 * Declares a boolean check on a FileDownloadModel and a string-and-int mapping to int.
 */
package com.liulishuo.filedownloader;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface ac {
    boolean a(FileDownloadModel model);

    int w(String value, int number);
}
