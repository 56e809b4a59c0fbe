/*
 * Verifies purchase signatures with the standard Java security APIs. The base64 key is decoded
 * into an RSA public key, and a SHA1withRSA verifier checks the decoded signature over the bytes
 * of signedData.
 */
package com.nordelin.ananda.utils

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a Play purchase against the app's RSA public key.
 */
class SecurityUtils {

    /**
     * True only when signature is a valid SHA1withRSA signature of signedData under the base64
     * X.509 key. Any empty, malformed or non-matching input gives false, so nothing passes
     * without the right key.
     */
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(publicKey)
                // Kotlin's toByteArray uses UTF-8, so the verified bytes are the UTF-8 encoding of
                // signedData.
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: GeneralSecurityException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
