/*
 * Computes an HMAC-SHA1 string for a message, keyed by seed.
 */
package com.belsavik.talrovo.sdk.platform.crypto;

public interface PlatformHmacSha1Calculator {

    String computeHmacSha1(String message, String seed);
}
