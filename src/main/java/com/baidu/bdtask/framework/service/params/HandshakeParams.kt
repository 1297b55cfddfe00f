/*
 * Holds the client hello, server hello and encoded DH public key of a handshake, with hand-written
 * equality, hashing and printing. Hashing and printing read the key array by content.
 */
package com.baidu.bdtask.framework.service.params

class HandshakeParams(
        val clientHello: TlsMessages.ClientHello? = null,
        var serverHello: TlsMessages.ServerHello? = null,
        val encodeDHPublicKey: ByteArray? = null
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
        // Null fields count as 0, and each step multiplies by 31 before adding, so field order
        // matters. Because serverHello is a var, reassigning it changes the hash.
        var result = clientHello?.hashCode() ?: 0
        result = 31 * result + (serverHello?.hashCode() ?: 0)
        result = 31 * result + (encodeDHPublicKey?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HandshakeParams(clientHello=$clientHello, serverHello=$serverHello, encodeDHPublicKey=${encodeDHPublicKey?.contentToString()})"
    }
}
