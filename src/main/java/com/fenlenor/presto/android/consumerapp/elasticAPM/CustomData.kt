/*
 * Pairs one non-null string key with one non-null string value.
 */
package com.fenlenor.presto.android.consumerapp.elasticAPM

data class CustomData(
    val key: String,
    val value: String,
)
