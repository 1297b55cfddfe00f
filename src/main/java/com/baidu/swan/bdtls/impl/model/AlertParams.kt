/*
 * Carries an alert's one-byte level and description bytes, with hand-written equality, hashing and
 * printing.
 */
package com.baidu.swan.bdtls.impl.model

/**
 * Alert Params
 * Format:
 *      @param level
 *      @param description
 */
data class AlertParams(
    var level: Byte,
    var description: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertParams) return false

        if (level != other.level) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the level as an int, then folds in the description's content hash, giving 31
        // * level + contentHash.
        var result = level.toInt()
        result = 31 * result + description.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "AlertParams(level=$level, description=${description.contentToString()})"
    }
}
