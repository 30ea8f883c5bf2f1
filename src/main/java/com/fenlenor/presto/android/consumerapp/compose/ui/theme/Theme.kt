/*
 * Builds the app theme by combining a light Material 3 color scheme with the custom color palette
 * and custom typography. The palette and typography are exposed to content through composition
 * locals that wrap MaterialTheme, so content inside sees all three.
 */
package com.fenlenor.presto.android.consumerapp.compose.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Only primary, secondary and tertiary are set here; every other role keeps the Material 3
 * baseline light value.
 */
private val colorScheme = lightColorScheme(
    primary = I900,
    secondary = D500,
    tertiary = H500
)

/**
 * Built once when the file loads and shared by every AppTheme call. Several roles point at the
 * same constant, for example gray200 and gray300 both use E900.
 */
private val customColors = CustomColorsPalette(
    white = BlackP,
    gray100 = E600,
    gray200 = E900,
    gray300 = E900,
    gray400 = B600,
    gray500 = IconGray,
    gray600 = NavyBlue,
    inputBackground = B050,
    loadingRingStroke = E100,
    inputBorders = NeutralGray,
    inputText = NavyBlue,
    statusError = O500,
    statusErrorAlt = O500,
    statusWarning = S400,
    statusSuccess = C600,

    statusInfo = I100,
    statusInfoIcon = I300,
    statusInfoAlt = NavyBlue,
    statusNeutralInfo = G500,
    onStatusNeutralInfo = B100,
    headingPrimary = B100,
    headingLinked = I250,
    headingDescription = E900,
    headingFadeText = E900,
    sectionBorder = E325,
    sectionBgPrimary = B100,
    sectionBgSecondary = B050,
    linkedCardHeading = B100,
    linkedCardSubHeading = E600,
    error = O500,
    alertWarning = S400,
    info = I300,
    mediaInfo = I300,
    primarySignInButton = I100,
    primarySignInButtonText = BlackP,
    secondarySignInButton = BlackP,
    secondarySignInButtonBorder = I100,
    secondarySignInButtonText = I100,
    confirmation = C600,
    successText = C500,
    textColor = TextColor,
    whiteButtonBorder = BorderColor,
    shadowImage = ShadowImage
)

/**
 * Content reads colors through LocalCustomColorPalette or its aliases and text styles through
 * LocalCustomTypography or CustomTypographyProvider; either read fails if it is made outside this
 * function.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {

    // The provider sits outside MaterialTheme, so the custom locals are in scope for everything
    // MaterialTheme composes.
    CompositionLocalProvider(
            LocalCustomColorPalette provides customColors,
            LocalCustomTypography provides customTypography
    ){
    MaterialTheme(
            colorScheme = colorScheme,
            content = content,
            typography = typography
    )
    }
}
