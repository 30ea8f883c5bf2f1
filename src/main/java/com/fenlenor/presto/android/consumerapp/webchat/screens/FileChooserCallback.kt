/*
 * Serves two roles chosen by receiver: code 0 passes a picked file to the pending chooser callback
 * held in target, and other codes return target as a WebView. Target's type must match the code.
 */
package com.fenlenor.presto.android.consumerapp.webchat.screens

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class FileChooserCallback(
    private val target: Any?,

    private val receiver: Int

) : Function1<Any?, Any?> {
    // 0: hands the picked file to the pending chooser callback, otherwise: returns the web view
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (receiver) {
            0 -> {
                val state = target as MutableState<ValueCallback<Array<Uri>>?>
                val uri = value as Uri?
                val uri2 = if (uri != null) arrayOf(uri) else null
                state.value?.onReceiveValue(uri2)
                // Once cleared, a later result finds no callback and is dropped.
                state.value = null
                return Unit
            }
            else -> {
                return target as WebView
            }
        }
    }
}
