package com.baidu.kc.share

/**
 * 32768 bytes, the size limit compressImage applies to WeChat thumbnails.
 */
const val WECHAT_IMAGE_MAX_BYTE_SIZE = 32768 // 32K
