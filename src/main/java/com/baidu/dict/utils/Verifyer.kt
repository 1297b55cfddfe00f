package com.baidu.dict.utils

import android.content.Context
import android.content.pm.PackageManager
import com.baidu.rp.lib.util.L
import java.security.MessageDigest

/**
 * Reads the signing-certificate digests (SHA-256) of the app's own package and logs them. No
 * expected digest is known, so this enforces nothing and passes nothing: it only reports what the
 * package is signed with. Callers ignore the result.
 */
object Verifyer {

    @JvmStatic
    fun verify(context: Context) {
        try {
            @Suppress("DEPRECATION")
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signatures = info.signatures ?: emptyArray()
            for (signature in signatures) {
                val digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                L.d("Verifyer signing certificate SHA-256: " + digest.joinToString(":") { String.format("%02X", it) })
            }
            if (signatures.isEmpty()) {
                L.d("Verifyer: package has no signing certificate")
            }
        } catch (e: Exception) {
            L.d("Verifyer: cannot read signing certificates: " + e.message)
        }
    }
}
