/*
 * Computes an HMAC-SHA1 of the message under the given key, both taken as UTF-8 bytes, and returns
 * the 20-byte result as standard Base64 text (28 characters including padding).
 */
package com.belsavik.talrovo.sdk.platform.crypto

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

public class HmacSha1Calculator : PlatformHmacSha1Calculator {
    // region Functions ===============================================================================

    public override fun computeHmacSha1(message: String, key: String): String {
        var secretKeySpec: SecretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA1")
        // A new Mac is created and initialised on every call, so calls share no state.
        var mac: Mac = javax.crypto.Mac.getInstance("HmacSHA1")
        mac.init(secretKeySpec)
        var hmac: ByteArray = mac.doFinal(message.toByteArray(Charsets.UTF_8))
        var base64EncodedHmac: String =
            java.util.Base64.getEncoder().encodeToString(hmac)

        return base64EncodedHmac
    }

    // endregion

    // region Companion Objects =======================================================================

    private companion object

    // endregion
}
