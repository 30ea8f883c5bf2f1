package com.fenlenor.presto.android.consumerapp.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.TextStyle

/** Library members the compiled-form Compose code calls but Java cannot name (mangled JVM names). */
object ComposeCalls {
    /** `Updater.set-impl`: sets [value] on the node being emitted when it changed. */
    @JvmStatic
    fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** material3 `Text--4IGK_g` (`TextKt.b`) with only the text and, when given, the style. */
    @JvmStatic
    @Composable
    fun text(text: String, style: TextStyle?) {
        if (style == null) Text(text) else Text(text, style = style)
    }
}
