/*
 * Accepts signatures only when the value SignatureParser derives from them equals the fixed
 * SIGNATURE string; packageName is never consulted.
 */
package com.baidu.kc.nps.impl

import android.content.pm.Signature

import com.baidu.kc.nps.SignatureParser
import com.baidu.nps.interfa.ISignatureVerifier

class SignVerifierImpl : ISignatureVerifier {
    private var SIGNATURE: String = "YvigAa51R7YgCp8eDveR1g=="

    override fun checkSignature(packageName: String?, signatures: Array<Signature>?): Boolean {
        val signature = SignatureParser.getSignature(signatures)
        return SIGNATURE == signature
    }
}
