package com.fenlenor.presto.android.consumerapp.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Library members the compiled-form Compose code calls but Java cannot name (mangled JVM names). */
object ComposeCalls {
    /** `Updater.set-impl`: sets [value] on the node being emitted when it changed. */
    @JvmStatic
    fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }
}
