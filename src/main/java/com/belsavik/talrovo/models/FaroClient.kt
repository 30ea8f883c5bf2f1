package com.belsavik.talrovo.models

/**
 * Configuration for connecting to a Faro collector.
 *
 * The full collector URL is derived from the [environment] and [brand]:
 * `https://<environment.hostname>/api/v4/<brand>/telemetry/rider-sdk`
 *
 * [telemetrySource] is fixed to `"rider-sdk"`.
 *
 * Example:
 * ```kotlin
 * val client = FaroClient(Environment.UAT, "acme-brand")
 * ```
 */
public class FaroClient(
    public val environment: Environment,
    public val brand: String
) {
    private val telemetrySource = "rider-sdk"

    /**
     * Only environment and brand decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaroClient) return false
        return environment == other.environment && brand == other.brand
    }

    /**
     * Every instance has the same telemetrySource, so hashing it still gives equal hashes for
     * clients that equals treats as equal.
     */
    override fun hashCode(): Int =
        (environment.hashCode() * 31 + brand.hashCode()) * 31 + telemetrySource.hashCode()

    override fun toString(): String =
        "FaroClient(environment=$environment, brand=$brand, telemetrySource=$telemetrySource)"
}
