package com.fenlenor.presto.android.consumerapp.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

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

    /** `padding-qDBjuR0` (`PaddingKt.i`/`.j`): start, top, end and bottom padding in dp. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** `padding-VpY3zN4` (`PaddingKt.g`/`.h`): horizontal and vertical padding in dp. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** `background-bw27NRU` (`BackgroundKt.a`): [color] is a Color's packed value, as Java holds it. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
