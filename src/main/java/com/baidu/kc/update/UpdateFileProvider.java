/*
 * Adds nothing to FileProvider; all file-sharing behaviour is inherited unchanged.
 */
package com.baidu.kc.update;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
