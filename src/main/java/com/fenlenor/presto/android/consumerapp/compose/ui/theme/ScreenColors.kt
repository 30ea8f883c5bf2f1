package com.fenlenor.presto.android.consumerapp.compose.ui.theme

import androidx.compose.ui.graphics.Color

// Colours the screens import by name from this package. Each is the palette value (Color.kt) for
// the same role in Theme.kt: card and content backgrounds = sectionBgSecondary, headings =
// headingPrimary, body and description text = textColor/headingDescription.
val cardBackground: Color = B050
val ContentBackgroundColor: Color = B050
val subHeaderColor: Color = B100
val SubHeaderTextColor: Color = B100
val informationColor: Color = E900
val BodyTextColor: Color = E900
val TableTextColor: Color = TextColor
val textColor: Color = TextColor
val secondaryTextColor: Color = E600
val HeaderContentColor: Color = B100
val printerTint: Color = I100
val cardHeaderColor: Color = I100
val cardHeaderTextColor: Color = BlackP
val cardDescriptionTextColor: Color = TextColor
val WebChatIconTint: Color = BlackP
val ErrorBannerColor: Color = O500
val ErrorBannerTextColor: Color = BlackP
val ErrorMessageTextColor: Color = TextColor
