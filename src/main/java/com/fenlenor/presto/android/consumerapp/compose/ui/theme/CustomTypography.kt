/*
 * Holds the app's named text styles and the static composition local that hands one instance down
 * the Compose tree. AppTheme in Theme.kt provides that instance. Code that reads the local outside
 * an AppTheme fails at once instead of getting a blank style set.
 */
package com.fenlenor.presto.android.consumerapp.compose.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Reading .current with no provider above runs this default factory, and error() throws
 * IllegalStateException. Because the local is static, providing a different value recomposes the
 * whole subtree under the provider rather than only the readers. It is internal, so code outside
 * this module reaches it only through the public CustomTypographyProvider alias.
 */
internal val LocalCustomTypography = staticCompositionLocalOf<CustomTypography> {
    error("No Typography provided")
}

/** The name TableComposable reads the typography by; the same local as LocalCustomTypography. */
val CustomTypographyProvider = LocalCustomTypography

@Immutable
data class CustomTypography(
    val topBarTitle: TextStyle = TextStyle(),
    val title: TextStyle = TextStyle(),
    val title1: TextStyle = TextStyle(),
    val body: TextStyle = TextStyle(),
    val body1: TextStyle = TextStyle(),
    val body2: TextStyle = TextStyle(),
    val body3: TextStyle = TextStyle(),
    val body4: TextStyle = TextStyle(),
    val body5: TextStyle = TextStyle(),
    val body6: TextStyle = TextStyle(),
    val body7: TextStyle = TextStyle(),
    val body8: TextStyle = TextStyle(),
    val body9: TextStyle = TextStyle(),
    val body10: TextStyle = TextStyle(),
    val body11: TextStyle = TextStyle(),
    val body12: TextStyle = TextStyle(),
    val body13: TextStyle = TextStyle(),
    val body14: TextStyle = TextStyle(),
    val body15: TextStyle = TextStyle(),
    val body16: TextStyle = TextStyle(),
    val body17: TextStyle = TextStyle(),
    val body18: TextStyle = TextStyle(),
    val body19: TextStyle = TextStyle(),
    val body20: TextStyle = TextStyle(),
    val body21: TextStyle = TextStyle(),
    val body22: TextStyle = TextStyle(),
    val body23: TextStyle = TextStyle(),
    val body24: TextStyle = TextStyle(),
    val body25: TextStyle = TextStyle(),
    val body26: TextStyle = TextStyle(),
    val body27: TextStyle = TextStyle(),
    val body28: TextStyle = TextStyle(),
    val body29: TextStyle = TextStyle(),
    val body30: TextStyle = TextStyle(),
    val body31: TextStyle = TextStyle(),
    val body32: TextStyle = TextStyle(),
    val body33: TextStyle = TextStyle(),
    val body34: TextStyle = TextStyle(),
    val chatText: TextStyle = TextStyle(),
    val buttonText: TextStyle = TextStyle(),
    val buttonText2: TextStyle = TextStyle(),
    val buttonText3: TextStyle = TextStyle(),
    val buttonText11h16R: TextStyle = TextStyle(),
    val buttonText4: TextStyle = TextStyle(),
    val hint: TextStyle = TextStyle(),
    val textFieldText: TextStyle = TextStyle(),
    val dropDownText: TextStyle = TextStyle(),
    val textError: TextStyle = TextStyle(),
    val textError2: TextStyle = TextStyle(),
    val title2: TextStyle = TextStyle(),
    val title3: TextStyle = TextStyle(),
    val title4: TextStyle = TextStyle(),
    val title5: TextStyle = TextStyle(),
    val title6: TextStyle = TextStyle(),
    val title7: TextStyle = TextStyle(),
    val title8: TextStyle = TextStyle(),
    val title9: TextStyle = TextStyle(),
    val title10: TextStyle = TextStyle(),
    val title11: TextStyle = TextStyle(),
    val title12: TextStyle = TextStyle(),
    val title13: TextStyle = TextStyle(),
    val title14: TextStyle = TextStyle(),
    val title15: TextStyle = TextStyle(),
    val titleFaq: TextStyle = TextStyle(),
    val titleNoResult: TextStyle = TextStyle(),
    val title20: TextStyle = TextStyle(),
    val title21: TextStyle = TextStyle(),
    val title29: TextStyle = TextStyle(),
    val title30: TextStyle = TextStyle(),
    val title31: TextStyle = TextStyle(),
    val title22: TextStyle = TextStyle(),
    val notifactionCountText: TextStyle = TextStyle(),
    @JvmField val alertDialogTitle: TextStyle = TextStyle(),
    @JvmField val alertDialogText: TextStyle = TextStyle(),
    val alertDialogConfirm: TextStyle = TextStyle(),
    val alertDialogDismiss: TextStyle = TextStyle(),
    val title16: TextStyle = TextStyle(),
)
