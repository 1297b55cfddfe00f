/*
 * Wraps an optional byte array of application data, which is hashed and printed by its contents.
 */
package com.baidu.swan.bdtls.impl.model

/**
 * Application Data
 */
data class ApplicationParams(
    var SKR: ByteArray? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationParams) return false

        if (SKR != other.SKR) return false

        return true
    }

    override fun hashCode(): Int {
        // A null SKR hashes to 0; otherwise the array's contents decide the hash.
        return SKR?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "ApplicationParams(SKR=${SKR.contentToString()})"
    }
}
