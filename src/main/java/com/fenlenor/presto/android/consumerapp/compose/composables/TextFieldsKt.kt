/*
 * Provides single-line text entry composables: a plain field, a field with an error line, and the
 * error line itself. Both fields share one layout, a 48dp white box that shows a placeholder only
 * while the value is empty, with the editable text stacked over it. The caller holds the text and
 * must pass each onValueChange result back as value, or typing shows no change. The error variant
 * adds a focus requester and shows ErrorMessage below the box, moving focus to the field when an
 * error appears.
 */
@file:JvmName("TextFieldsKt")
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * The caller's modifier goes on the outer box, so width and outer spacing are set there while the
 * height stays fixed at 48dp.
 */
@Composable
fun CommonTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    options: KeyboardOptions,
    isPassword: Boolean,
    readOnly: Boolean = false
) {
    Box(
        modifier = modifier
            .height(48.dp)
            .background(Color.White, RectangleShape),
        contentAlignment = Alignment.CenterStart
    ) {
        // The placeholder is composed before the text field, so the Box draws the field on top of
        // it; both use 16dp horizontal padding so the hint sits where the first typed character
        // appears.
        if (value.isEmpty()) {
            Text(
                text = placeholder,
                style = LocalCustomTypography.current.textFieldText.copy(LocalCustomColorPalette.current.placeholderText),

                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }

        // PasswordVisualTransformation masks characters only in what is drawn; onValueChange still
        // receives the typed text unmasked.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            readOnly = readOnly,
            singleLine = true,
            maxLines = 1,
            textStyle = LocalCustomTypography.current.textFieldText,
            keyboardOptions = options,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
    }
}


/**
 * The column spans the full width, but the caller's modifier is applied to the inner box, not to
 * the column.
 */
@Composable
fun CommonTextFieldWithErrorMessage(
    focusRequester: FocusRequester,
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    options: KeyboardOptions,
    isPassword: Boolean,
    errorMessage: String,
    readOnly: Boolean = false
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = modifier
                .height(48.dp)
                .background(Color.White, RectangleShape),
            contentAlignment = Alignment.CenterStart
        ) {
            if (value.isEmpty()) {
                Text(
                    text = placeholder,
                    style = LocalCustomTypography.current.textFieldText.copy(LocalCustomColorPalette.current.placeholderText),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

            }
            // clearAndSetSemantics replaces the semantics of the field and its descendants with
            // one content description equal to the placeholder.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                readOnly = readOnly,
                singleLine = true,
                maxLines = 1,
                textStyle = LocalCustomTypography.current.textFieldText,
                keyboardOptions = options,
                visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .focusRequester(focusRequester)
                    .clearAndSetSemantics { contentDescription = placeholder }
            )
        }

        if (errorMessage.isNotEmpty()) {
            ErrorMessage(
                message = errorMessage
            )
            // Keyed on Unit, this runs once each time the error block enters composition. It fires
            // when the message becomes non-empty, not when one non-empty message replaces another,
            // and again if the message is cleared and then set. It runs after composition, when
            // the focusRequester modifier is already attached.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

    }
}

/**
 * secondary is used only in the text's content description: null counts as empty, and otherwise it
 * is put before message with no separator, so "Password: " and "Too short" give "Password: Too
 * short".
 */
@Composable
fun ErrorMessage(
    message: String,
    secondary: String? = ""
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Top alignment keeps the icon beside the first line when the message wraps.
        Image(
            painter = painterForResource(id = R.drawable.ic_feedback_error, LocalContext.current),
            contentDescription = "image description",
            contentScale = ContentScale.Fit,
            modifier = Modifier.align(Alignment.Top)
        )

        Text(
            text = message,
            style = LocalCustomTypography.current.title4.copy(
                color = LocalCustomColorPalette.current.errorText,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Announce the secondary text together with the message
                    contentDescription = (secondary ?: "") + message
                }
        )
    }
}
