@file:JvmName("HeaderKt")
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import kotlinx.coroutines.delay

@Composable
fun Header(modifier: Modifier, title: String, onBackClick: () -> Unit) {

    // Remembered so the effect and the button's modifier share one requester across
    // recompositions.
    val headerRequester = remember { FocusRequester() }


    // Keyed on Unit, so focus moves to the back button once, when the header enters composition.
    // If the header leaves composition during the 300 ms delay, the request is cancelled.
    LaunchedEffect(Unit) {
        delay(300)
        headerRequester.requestFocus()
    }
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalCustomColorPalette.current.surface, shape = RectangleShape),
        color = LocalCustomColorPalette.current.surface,
        tonalElevation = 4.dp,
        shadowElevation = 4.dp,

        ) {
        //add shadow effect

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            //back button as more button
            IconButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(10.dp)
                    .width(50.dp)
                    .height(50.dp)
                    .background(
                        color = Color(180, 180, 180, 100),
                        shape = RoundedCornerShape(50)
                    )
                    .focusRequester(headerRequester)
                    .focusable(),
                onClick = { onBackClick() },
            )
            {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Localized description",
                    tint = Color.White
                )
            }

            // Box overlays its children, so this full-width centred title spans the back button's
            // area instead of sitting beside it. A lineHeight below fontSize tightens titles that
            // wrap.
            Text(
                modifier = Modifier
                    .padding(20.dp, 0.dp, 0.dp, 10.dp)
                    .fillMaxWidth(),
                text = title,
                color = Color.White,
                fontSize = 4.em,
                lineHeight = 3.em,
                textAlign = TextAlign.Center,
            )
        }


    }
}

@Composable
fun HeaderWithCart(
    modifier: Modifier = Modifier,
    title: String,
    cartCount: Int,
    showBackButton: Boolean = true,
    onBackClick: () -> Unit,
    onCartClick: () -> Unit,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalCustomColorPalette.current.surface, shape = RectangleShape),
        color = LocalCustomColorPalette.current.surface,
        tonalElevation = 4.dp,
        shadowElevation = 4.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Hiding the back button does not shift the title, because the title is overlaid at
            // full width rather than placed after the button.
            if (showBackButton) {
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(10.dp),
                    onClick = { onBackClick() },
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = title,
                color = Color.White,
                fontSize = 4.em,
                textAlign = TextAlign.Center,
            )

            //cart button with the number of items as badge
            BadgedBox(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(10.dp),
                badge = {
                    if (cartCount > 0) {
                        // Only positive counts get a badge. A count of zero or below shows the
                        // bare cart icon.
                        Badge { Text(cartCount.toString()) }
                    }
                },
            ) {
                IconButton(onClick = { onCartClick() }) {
                    Icon(
                        Icons.Filled.ShoppingCart,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }
        }
    }
}

@Composable
fun HeaderWithOptionalBackButton(title: String, onBackClick: () -> Unit, showBackButton: Boolean) {

    val headerRequester = remember { FocusRequester() }

    LaunchedEffect(Unit) {
        // The requester is attached only when the back button is shown, and requesting focus on an
        // unattached requester throws, which is why the guard is needed. Because the key is Unit,
        // a later change of showBackButton never requests focus again.
        if (showBackButton) {
            headerRequester.requestFocus()
        }
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalCustomColorPalette.current.surface, shape = RectangleShape),
        color = LocalCustomColorPalette.current.surface,
        shadowElevation = 4.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            if (showBackButton) {
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(10.dp)
                        .focusRequester(headerRequester)
                        .focusable(),
                    onClick = { onBackClick() },
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = title,
                color = Color.White,
                fontSize = 4.em,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The provided Density keeps the real pixel density, so dp sizes stay correct on the device, while
 * a fontScale of 1 ignores the user's font size setting.
 */
@Composable
fun HeaderBarWithCount(
    settingsTitle: String?,
    onMinimizeClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Keep the header text at a fixed font scale
    CompositionLocalProvider(
        LocalDensity provides Density(LocalDensity.current.density, 1f)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the title all remaining width, keeping both buttons at the end. A
            // null title renders as empty text with the same layout.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                text = settingsTitle ?: "",
            )
            IconButton(onClick = { onMinimizeClick() }) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
            IconButton(onClick = { onCloseClick() }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
