/*
 * Draws a search field: a themed box with rounded corners holds a search icon and a single-line
 * text field side by side. The text lives in a MutableState, either one the caller passes in or
 * one remembered locally. Each keystroke writes to that state, and the keyboard's Done action
 * hands its current value to onImeDone. A placeholder shows only while the text is empty.
 */
@file:JvmName("ComposablesKt")
package com.fenlenor.presto.android.consumerapp.faq.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * Passing state lets the caller preset, read or clear the text. The default state is remembered at
 * this call site, so typed text survives recomposition but stays private to this field.
 */
@Composable
fun SearchBar(
    modifier: Modifier,
    placeholderText: String,
    onImeDone: (String) -> Unit,
    state: MutableState<String> = remember { mutableStateOf("") }
) {
    // The caller's modifier comes first, then the theme background clipped to 4dp corners.
    // Children are centred vertically against the start edge.
    Box(
        modifier.background( LocalCustomColorsPalette.current.background,
            shape = RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.CenterStart
    ) {
        Row {
            // Padding is applied before size, so the 24dp icon takes 48dp of width (16 + 24 + 8)
            // and 40dp of height (8 + 24 + 8). Color.Unspecified keeps the drawable's own colors.
            androidx.compose.material3.Icon(
                painterForResource(id = R.drawable.ic_search, context = LocalContext.current),
                contentDescription = "Search",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        bottom = 8.dp,
                        end = 8.dp
                    )
                    .size(24.dp),
                tint = Color.Unspecified
            )
            // Both callbacks are remembered against their keys, so the same lambdas are reused
            // across recompositions. onDone reads state.value at the moment Done is pressed, so it
            // gets the latest text: typing "fee" then pressing Done calls onImeDone("fee").
            BasicTextField(
                value = state.value,
                onValueChange = remember(state) {
                    { state.value = it }
                },
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically)
                    .padding(end = 16.dp),
                textStyle = LocalCustomTypography.current.textFieldText,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = remember(onImeDone, state) {
                    {onImeDone(state.value)}
                }),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Box {
                        // Placeholder is shown while the field is empty
                        if (state.value.isEmpty()) {
                            Text(text = placeholderText)
                        }
                        // The text field is drawn after the placeholder, so it sits on top of it
                        // inside the Box.
                        innerTextField()
                    }
                }
            )
        }
    }
}
