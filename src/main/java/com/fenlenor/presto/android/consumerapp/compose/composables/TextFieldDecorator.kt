/*
 * Draws either a decorated text field or a padded web page, with the integer kind choosing which.
 * invoke casts its untyped argument to match: kind 1 expects PaddingValues and shows a WebView
 * that loads placeholder as a URL, with state as a Boolean busy flag, while every other kind
 * expects the inner text field lambda and reads state as the field's text. The state's value must
 * have the type the kind expects, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenlenor.presto.android.consumerapp.compose.composables

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

class TextFieldDecorator {
    /** Selects the layout that [invoke] draws. */
    val kind: Int
    /**
     * Read during composition, so a change to its value recomposes whichever layout read it.
     */
    val state: MutableState<*>
    /**
     * Hint text for the text field kinds, and the URL to load for kind 1.
     */
    val placeholder: String

    constructor(state: MutableState<*>, placeholder: String, kind: Int) {
        this.kind = kind
        this.state = state
        this.placeholder = placeholder
    }

    /**
     * Same fields as the first constructor, with the parameters in a different order.
     */
    constructor(placeholder: String, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.placeholder = placeholder
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(argument: Any?) {
        // Only kind 1 goes to the web page; every other value, including kinds with no padding
        // case, goes to the text field.
        if (kind == 1) {
            paddedContent(argument as PaddingValues)
        } else {
            decorateTextField(argument as @Composable () -> Unit)
        }
    }

    @Composable
    private fun decorateTextField(innerTextField: @Composable () -> Unit) {
        // For example, kind 2 pads 32dp on both sides, while kind 5 falls to else and gets the
        // bare layout below.
        val textModifier = when (kind) {
            0, 3, 4 -> Modifier.padding(end = 32.dp)
            2 -> Modifier.padding(start = 32.dp, end = 32.dp)
            6, 7, 8, 9 -> Modifier.padding(start = 16.dp, top = 16.dp, end = 32.dp, bottom = 4.dp)
            else -> null
        }
        if (textModifier == null) {
            // Shows only the placeholder, and only while the field is empty
            Box(contentAlignment = Alignment.CenterStart) {
                if ((state.value as CharSequence).isEmpty()) {
                    Text(
                        text = placeholder,
                        style = LocalCustomTypography.current.hint
                    )
                }
                // Drawn after the placeholder, so it sits on top of it in the Box.
                innerTextField()
            }
        } else {
            // Centered horizontally as a child of a Column
            Box(
                modifier = with(ColumnScopeInstance) { Modifier.align(Alignment.CenterHorizontally) },
                contentAlignment = Alignment.CenterStart
            ) {
                // Empty text shows the placeholder in hint style; otherwise the state's own text
                // is drawn in textFieldText style, both with the kind's padding.
                if (state.value == "") {
                    Text(
                        text = placeholder,
                        modifier = textModifier,
                        style = LocalCustomTypography.current.hint
                    )
                } else {
                    Text(
                        text = state.value as String,
                        modifier = textModifier,
                        style = LocalCustomTypography.current.textFieldText
                    )
                }
                innerTextField()
            }
        }
    }

    @Composable
    private fun paddedContent(innerPadding: PaddingValues) {
        Box(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // Keyed on placeholder (the page url) only, so changes to state do not rebuild the
            // factory; the client clears the busy flag when a page finishes (as in WebViewScreen).
            val factory = remember(placeholder) {
                { context: Context ->
                    WebView(context).apply {
                        @Suppress("UNCHECKED_CAST")
                        webViewClient = WebViewScreenWebViewClient(state as MutableState<Boolean>)
                        loadUrl(placeholder)
                    }
                }
            }
            // The WebView is created from the factory when AndroidView first enters composition.
            AndroidView(factory = factory)
            // Drawn after the AndroidView, so the spinner overlays the page while the flag is
            // true.
            if (state.value as Boolean) {
                CircularProgressBar()
            }
        }
    }
}
