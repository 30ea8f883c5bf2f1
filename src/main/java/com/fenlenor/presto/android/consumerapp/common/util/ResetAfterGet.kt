package com.fenlenor.presto.android.consumerapp.common.util

/**
 * Single-use holder: each stored value reaches at most one get call.
 */
class ResetAfterGet<T> {
    var value: T? = null

    fun set(value: T?) {
        this.value = value
    }

    // Returns the stored value and clears it.
    fun get(): T? {
        val result = value
        value = null
        return result
    }
}
