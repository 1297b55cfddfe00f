/*
 * Collects a handshake's client hello, server hello and encoded DH public key, all optional and
 * starting null so each can be set on its own. Hashing and printing read the key by its contents.
 */
package com.baidu.swan.bdtls.impl.model

/**
 * Handshake Params
 * Format:
 *      @param clientHello
 *      @param serverHello
 *      @param encodeDHPublicKey
 */
data class HandshakeParams(
    var clientHello: Bdtls.ClientHello? = null,
    var serverHello: Bdtls.ServerHello? = null,
    var encodeDHPublicKey: ByteArray? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandshakeParams) return false

        if (clientHello != other.clientHello) return false
        if (serverHello != other.serverHello) return false
        if (encodeDHPublicKey != other.encodeDHPublicKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three fields in order with multiplier 31, each null counting as 0, and the key
        // adds its content hash last.
        var result = clientHello?.hashCode() ?: 0
        result = 31 * result + (serverHello?.hashCode() ?: 0)
        result = 31 * result + (encodeDHPublicKey?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HandshakeParams(clientHello=$clientHello, serverHello=$serverHello, " +
               "encodeDHPublicKey=${encodeDHPublicKey.contentToString()})"
    }
}
