/*
 * Pairs a nullable key with a nullable value of any types.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

data class ErrorMap<K, V>(
    @JvmField val key: K?,
    @JvmField val value: V?
)
