package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import android.webkit.WebView

/**
 * Passes its argument on to [callback]; [mode] selects the expected argument type.
 * Any mode above 4 treats [callback] as an exception copier.
 */
class ScreenCallbackWrapper(
    val mode: Int,
    val callback: (Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            // Modes 0 to 4 discard the callback's result and return Unit. A null or wrongly typed
            // p1 throws before callback runs.
            0, 1 -> {
                val index = p1 as Int
                callback(index)
                Unit
            }

            2 -> {
                val url = p1 as String
                callback(url)
                Unit
            }

            3 -> {
                val view = p1 as WebView
                callback(view)
                Unit
            }

            4 -> {
                // p1 is passed through unchecked, null included.
                callback(p1)
                Unit
            }

            else -> {
                // A copier that throws or returns a non-Throwable yields null instead of an
                // exception.
                val exception = p1 as Throwable
                runCatching {
                    val copy = callback(exception) as Throwable
                    // Keep the copy only if it carries the original message
                    if (exception.message != copy.message && copy.message != exception.toString()) null else copy
                }.getOrNull()
            }
        }
}
