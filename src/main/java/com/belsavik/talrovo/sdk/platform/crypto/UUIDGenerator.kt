/*
 * Produces UUID strings in two ways: random ones, and name-based ones built from a namespace UUID
 * and a name with SHA-1 in the version 5 layout. For a name-based UUID, the namespace is turned
 * into its 16 big-endian bytes and hashed, followed by the UTF-8 name. The digest then has its
 * version and variant bits forced, and is read back as a UUID. A NoSuchAlgorithmException comes
 * back in the error slot of the Result rather than being thrown.
 */
package com.belsavik.talrovo.sdk.platform.crypto

import com.belsavik.talrovo.sdk.error.platform.UUIDError
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter
import com.belsavik.talrovo.sdk.platform.storage.Result
import java.util.UUID

public class UUIDGenerator : PlatformUUIDGenerator {
    // region Functions ===============================================================================

    private fun bytesToUuid(bytes: ByteArray): UUID {
        var most = 0x0L
        var least = 0x0L
        for (i in 0..7) {
            most = (most shl 8) or (bytes[i].toInt() and 0xff).toLong()
        }
        for (i in 8..15) {
            least = (least shl 8) or (bytes[i].toInt() and 0xff).toLong()
        }
        return UUID(most, least)
    }

    /**
     * Inverse of bytesToUuid: index 0 takes the top 8 bits of the high half (shift 56) and index 7
     * its lowest 8 bits (shift 0).
     */
    private fun uuidToBytes(uuid: UUID): ByteArray {
        val result = ByteArray(16)
        val most = uuid.mostSignificantBits
        val least = uuid.leastSignificantBits
        for (i in 0..7) {
            result[i] = (most shr (8 * (7 - i)) and 0xffL).toByte()
        }
        for (i in 8..15) {
            result[i] = (least shr (8 * (15 - i)) and 0xffL).toByte()
        }

        return result
    }

    public override fun deriveUuid(namespace: String, name: String): Result<String> {
        return try {
            val sha1: java.security.MessageDigest = java.security.MessageDigest.getInstance("SHA-1")
            sha1.update(uuidToBytes(java.util.UUID.fromString(namespace)))
            sha1.update(name.toByteArray(Charsets.UTF_8))
            val digest: ByteArray = sha1.digest()

            // Set the version (5) and variant bits
            digest[6] = ((digest[6].toInt() and 0x0F) or 0x50).toByte();
            // The mask 0x3F keeps the low six bits and 0x80 sets the top two to binary 10, so for
            // example 0xFF becomes 0xBF.
            digest[8] = ((digest[8].toInt() and 0x3F) or 0x80).toByte();
            Result(bytesToUuid(digest).toString(), null)
        } catch (exception: java.security.NoSuchAlgorithmException) {
            return Result(null, UUIDError.unexpectedError(ExceptionToErrorConverter().convertExceptionToError(exception)))
        }
    }

    /**
     * Random (version 4) UUID in the standard 36-character hyphenated form; this path cannot fail.
     */
    public override fun generateUuid(): String {
        return java.util.UUID.randomUUID().toString()
    }

    // endregion
}
