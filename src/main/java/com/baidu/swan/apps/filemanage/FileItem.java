/*
 * Describes one file entry as a path, size and creation time, each exposed to V8 JavaScript.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.searchbox.v8engine.V8JavascriptField;

public class FileItem {
    @V8JavascriptField
    public String filePath;

    @V8JavascriptField
    public long size;

    @V8JavascriptField
    public long createTime;


}
