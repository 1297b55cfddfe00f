/*
 * Bundles a FileErrorMsg result with a string-keyed object map and a flag string.
 */
package com.baidu.swan.apps.filemanage;

import java.util.Map;

public class FileDataBean {
    public FileErrorMsg errorMsg;
    public Map<String, Object> jsFunctions;
    public String methodFlag;
}
