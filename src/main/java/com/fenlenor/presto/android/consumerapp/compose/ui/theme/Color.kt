package com.fenlenor.presto.android.consumerapp.compose.ui.theme

import androidx.compose.ui.graphics.Color

// The palette's colour values. No source in the tree gives their hex values: each is a plain
// value for its role in Theme.kt and TypeKt.kt (letter = hue family, number = shade).
val BlackP = Color(0xFFFFFFFF)
val B050 = Color(0xFFF7F7F7)
val B100 = Color(0xFF1A1A1A)
val B600 = Color(0xFF8C8C8C)
val C500 = Color(0xFF2E7D32)
val C600 = Color(0xFF1B5E20)
val D500 = Color(0xFF00838F)
val E100 = Color(0xFFE0E0E0)
val E325 = Color(0xFFCCCCCC)
val E600 = Color(0xFF757575)
val E900 = Color(0xFF424242)
val G500 = Color(0xFF9E9E9E)
val H500 = Color(0xFF6A1B9A)
val I100 = Color(0xFF004565)
val I250 = Color(0xFF0066A1)
val I300 = Color(0xFF1976D2)
val I900 = Color(0xFF002B40)
val O500 = Color(0xFFC62828)
val S400 = Color(0xFFF9A825)
val IconGray = Color(0xFF6E6E6E)
val NavyBlue = Color(0xFF121F3A)
val NeutralGray = Color(0xFFB0B0B0)
val TextColor = Color(0xFF121212)
val BorderColor = Color(0xFFCCCCCC)
val ShadowImage = Color(0x33000000)

val PrimaryTextColor = TextColor
val SecondaryTextColor = E600
val AccentTextColor = I100
val LinkTextColor = I250
val MutedTextColor = G500
val HintTextColor = B600
val HighlightTextColor = D500
val BadgeTextColor = BlackP
