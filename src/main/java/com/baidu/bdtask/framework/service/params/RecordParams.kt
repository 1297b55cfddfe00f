/*
 * Holds one record's header fields, each with a fixed byte width, along with its scheme and
 * content bytes. The companion factory returns an instance with the version and magic bytes
 * already set, and the caller fills in the rest.
 */
package com.baidu.bdtask.framework.service.params

data class RecordParams(

    var protocolVersion: ByteArray? = ByteArray(2), // 协议版本号 2个字节

    var magicNum: ByteArray? = ByteArray(2), // MagicNumber固定值(划重点) 2个字节

    var schemeType: Byte = 0x0, // SchemeType传输文件类型 1个字节

    var schemeExtType: Byte = 0x0, // SchemeExtType传输文件类型的扩展 1个字节

    var schemeLen: Short = 0, // SchemeLen Scheme数据长度 2个字节

    var contentLen: Int = 0, // ContentLen Content数据长度 4个字节

    var scheme: ByteArray? = null, // Scheme字节

    var content: ByteArray? = null // Content字节
) {

    // magicNum 与 content 不输出
    override fun toString(): String {
        // contentToString prints the array's elements rather than its identity, and prints null
        // when the array is null.
        return "RecordParams(protocolVersion=" + protocolVersion.contentToString() +
                ", schemeType=" + schemeType +
                ", schemeExtType=" + schemeExtType +
                ", schemeLen=" + schemeLen +
                ", contentLen=" + contentLen +
                ", scheme=" + scheme.contentToString() + ")"
    }

    companion object {

        /**
         * Here schemeLen and contentLen stay 0 and scheme and content stay null. Nothing derives
         * the lengths from the arrays, so the caller sets all four.
         */
        fun create(): RecordParams {
            val recordParams = RecordParams()
            recordParams.protocolVersion = ByteArray(2)
            recordParams.protocolVersion?.set(0, 0x00)
            recordParams.protocolVersion?.set(1, 0x02)
            recordParams.magicNum = ByteArray(2)
            recordParams.magicNum?.set(0, 0xe5.toByte())
            recordParams.magicNum?.set(1, 0xa7.toByte())
            return recordParams
        }
    }

}
