@file:JvmName("ButtonsKt")
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.compose.findComponentActivity
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.webchat.WebChatSession
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposableSlotLambda
import com.fenlenor.presto.android.consumerapp.compose.composables.HelpLabelContent
import com.fenlenor.presto.android.consumerapp.compose.composables.RefundStatusContent
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedTextContent
import androidx.compose.runtime.currentComposer
import callbacks.AgreementCallback

@Composable
fun Button1(text: String, modifier: Modifier = Modifier, onButtonClick: () -> Unit) {
    val lastClickTime = remember { mutableStateOf(0L) }
    Button(
        onClick = {
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - lastClickTime.value > 1500) {
                onButtonClick()
            }
            lastClickTime.value = currentTime
        },
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        shape = RoundedCornerShape(0.dp),

        colors = ButtonDefaults.buttonColors(LocalCustomColorPalette.current.primary)
    ) {

        ButtonText(type = Type.LARGE, text = text)
    }
}

@Composable
fun Button1WithDebounce(text: String, modifierParam: Modifier, onButtonClick: () -> Unit) {
    val lastClickTime = remember { mutableStateOf(0L) }

    Button(
        onClick = {
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - lastClickTime.value > 1500) {
                onButtonClick()
            }
            lastClickTime.value = currentTime
        },
        modifier = modifierParam
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalCustomColorPalette.current.primary
        )
    ) {
        ButtonText(type = Type.MEDIUM, text = text)
    }
}

@Composable
fun Button2(
    text: String,
    modifierParam: Modifier,
    selected: Boolean,
    onButtonClick: () -> Unit

) {
    val lastClickTime = remember { mutableStateOf(0L) }
    Button(
        onClick = {
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - lastClickTime.value > 1500) {
                onButtonClick()
            }
            lastClickTime.value = currentTime
        },
        modifier = modifierParam
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        shape = RoundedCornerShape(0.dp),
        enabled = selected,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) LocalCustomColorPalette.current.primary else LocalCustomColorPalette.current.secondary,
        ),
    ) {
        RefundStatusContent(text, selected).invoke(this, currentComposer, 0)
    }
}

@Composable
fun OutlinedButton(text: String, modifier: Modifier, onButtonClick: () -> Unit) {

    val buttonModifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp)

    Button(
        onClick = onButtonClick,
        modifier = buttonModifier.border(
            width = 1.dp,
            color = LocalCustomColorPalette.current.outline,
            shape = RectangleShape
        ),
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(containerColor = LocalCustomColorPalette.current.onPrimary),
    ) {
        ButtonText(type = Type.X_SMALL_BOLD, text = text)
    }
}


@Composable
fun ButtonBlack(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    iconEnabled: Boolean = true,
    painter: Painter? = null,
    onButtonClick: () -> Unit,
) {

    val lastClickTime = remember { mutableStateOf(0L) }

    val buttonModifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp)

    Button(
        onClick = {
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - lastClickTime.value > 1500) {
                onButtonClick()
            }
            lastClickTime.value = currentTime
        },
        modifier = buttonModifier,
        shape = RectangleShape,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Black,
            contentColor = Color.White
        ),
    ) {
        MessageText(text, iconEnabled, painter)
    }
}


/** ButtonBlackWithDebounce with the argument order its callers use. */
@Composable
fun DebouncedBlackButton(modifier: Modifier, text: String, onClick: () -> Unit, isEnabled: Boolean = true) {
    ButtonBlackWithDebounce(modifier, text, isEnabled, onClick)
}

/** The black action button, enabled or greyed out as [enabled] says. */
@Composable
fun ToggleButton(modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean) {
    ButtonBlackWithDebounce(modifier, text, enabled, onClick)
}

@Composable
fun ButtonBlackWithDebounce(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onButtonClick: () -> Unit
) {
    val lastClickTime = remember { mutableStateOf(0L) }

    val buttonModifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp)

    Button(
        onClick = {
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - lastClickTime.value > 1500) {
                onButtonClick()
            }
            lastClickTime.value = currentTime
        },
        modifier = buttonModifier,
        shape = RectangleShape,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Black,
            contentColor = Color.White
        )
    ) {
        ButtonText(type = Type.X_SMALL_BOLD, text = text)
    }
}

@Composable
fun WebChatFloatingButton(modifierParam: Modifier, params: Map<String, Any>? = null, source: String = "") {
    val appConfig = ConfigManager.loadAppConfig(BaseApplication.getAppContext())

    if (appConfig.webChatEnabled != true) {
        return // Exit early if Web Chat is disabled
    }

    val activity = LocalContext.current.findComponentActivity()

    Box(modifier = modifierParam.padding(start = 16.dp, top = 100.dp, end = 23.dp, bottom = 55.dp).fillMaxSize()) {
        FloatingActionButton(
            onClick = { AgreementCallback(2, source, activity).invoke() },
            modifier = Modifier.height(48.dp).align(Alignment.BottomEnd),
            shape = RoundedCornerShape(150.dp),
            containerColor = LocalCustomColorPalette.current.accent,
            content = {
                HelpLabelContent(0, params?.mapValues { it.value.toString() }).invoke(currentComposer, 0)
            }
        )

        // Unread message badge
        val isMinimized by WebChatSession.isMinimized.collectAsStateWithLifecycle(false)
        val unreadMessages by WebChatSession.unreadMessageCount.collectAsState()

        if (isMinimized && unreadMessages > 0) {
            Box(
                modifier = Modifier
                    .offset(x = 6.dp, y = -(36.dp))
                    .size(24.dp)
                    .background(Color.Red, CircleShape)
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "$unreadMessages",
                    style = LocalCustomTypography.current.notifactionCountText
                )
            }
        }
    }
}

@Composable
fun FixedHeightButton(modifier: Modifier, text: String, onButtonClick: () -> Unit) {

    val buttonModifier = modifier
        .fillMaxWidth()
        .height(48.dp)

    Button(
        onClick = onButtonClick,
        modifier = buttonModifier,
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(containerColor = LocalCustomColorPalette.current.primary),
    ) {
        ButtonText(type = Type.SMALLBODY_BOLD, text = text)
    }
}

@Composable
fun OutlinedFixedHeightButton(modifier: Modifier, text: String, onButtonClick: () -> Unit) {

    val buttonModifier = modifier
        .fillMaxWidth()
        .height(48.dp)
    Button(
        onClick = onButtonClick,
        modifier = buttonModifier.border(
            width = 1.dp,
            color = LocalCustomColorPalette.current.outline,
            shape = RectangleShape
        ),
        colors = ButtonDefaults.buttonColors(LocalCustomColorPalette.current.onPrimary),
    ) {
        ButtonText(type = Type.BODY_BOLD, text = text)
    }
}

@Composable
fun BorderedButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean = true,
    onButtonClick: () -> Unit
) {
    androidx.compose.material3.OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color.White, RectangleShape),
        onClick = onButtonClick,
        shape = RectangleShape,
        border = BorderStroke(1.dp, LocalCustomColorPalette.current.primary),
    ) {
        RefundStatusContent(text, enabled).invoke(this, currentComposer, 0)
    }
}

@Composable
fun BorderedBackgroundButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    onButtonClick: () -> Unit
) {
    androidx.compose.material3.OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color.Transparent, RectangleShape),
        onClick = onButtonClick,
        shape = RectangleShape,
        border = BorderStroke(1.dp, LocalCustomColorPalette.current.primary),
    ) {
        RefundStatusContent(text, enabled).invoke(this, currentComposer, 0)
    }
}

/** The text styles the button labels use. */
enum class Type { LARGE, MEDIUM, X_SMALL_BOLD, SMALLBODY_BOLD, BODY_BOLD }

/** A button label in the style [type] names; the colour is the button's content colour. */
@Composable
fun ButtonText(modifier: Modifier = Modifier, type: Type? = null, text: String) {
    val typography = LocalCustomTypography.current
    val style = when (type) {
        Type.X_SMALL_BOLD -> typography.buttonText4
        Type.SMALLBODY_BOLD -> typography.buttonText3
        else -> typography.buttonText
    }
    Text(text = text, modifier = modifier, style = style.copy(color = Color.Unspecified))
}
