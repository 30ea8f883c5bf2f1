package com.fenlenor.presto.android.consumerapp.compose.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's own colour roles, provided by AppTheme through LocalCustomColorPalette. The roles that
 * screens read by their own names take the nearest role of the fixed palette.
 */
@Immutable
data class CustomColorsPalette(
    val white: Color,
    val gray100: Color,
    val gray200: Color,
    val gray300: Color,
    val gray400: Color,
    val gray500: Color,
    val gray600: Color,
    val inputBackground: Color,
    val loadingRingStroke: Color,
    val inputBorders: Color,
    val inputText: Color,
    val statusError: Color,
    val statusErrorAlt: Color,
    val statusWarning: Color,
    val statusSuccess: Color,
    val statusInfo: Color,
    val statusInfoIcon: Color,
    val statusInfoAlt: Color,
    val statusNeutralInfo: Color,
    val onStatusNeutralInfo: Color,
    val headingPrimary: Color,
    val headingLinked: Color,
    val headingDescription: Color,
    val headingFadeText: Color,
    val sectionBorder: Color,
    val sectionBgPrimary: Color,
    val sectionBgSecondary: Color,
    val linkedCardHeading: Color,
    val linkedCardSubHeading: Color,
    val error: Color,
    val alertWarning: Color,
    val info: Color,
    val mediaInfo: Color,
    val primarySignInButton: Color,
    val primarySignInButtonText: Color,
    val secondarySignInButton: Color,
    val secondarySignInButtonBorder: Color,
    val secondarySignInButtonText: Color,
    val confirmation: Color,
    val successText: Color,
    val textColor: Color,
    val whiteButtonBorder: Color,
    val shadowImage: Color
) {
    // Kept out of the constructor: ~180 Color (long) parameters pass the JVM's 255-slot limit
    // for one method signature, so the class could not load.
    val Color004565Enabled: Color = headingLinked
    val Color121212: Color = gray600
    val ColorCCCCCC: Color = gray200
    val accent: Color = primarySignInButton
    val accentTextColor: Color = textColor
    val alertColor: Color = alertWarning
    val announcementBannerBg: Color = statusInfo
    @get:JvmName("getBackground")
    val background: Color = white
    val backgroundColor: Color = white
    val backgroundColorWhite: Color = white
    val badgeBackground: Color = statusInfo
    val bgCard: Color = white
    val bgColor: Color = white
    val bgPrimary: Color = white
    val bgSecondary: Color = sectionBgSecondary
    val blueTransliteratedText: Color = headingLinked
    val bodyText: Color = textColor
    val borderColor: Color = sectionBorder
    val bottomBackground: Color = white
    val bottomSheetBackground: Color = white
    val bulletColor: Color = primarySignInButton
    val buttonBackground: Color = primarySignInButton
    val buttonColor: Color = primarySignInButton
    val buttonTextColor: Color = primarySignInButtonText
    val cardBackground: Color = white
    val cardBackgroundColor: Color = white
    val cardBorder: Color = sectionBorder
    val checkboxChecked: Color = primarySignInButton
    val checkboxCheckmark: Color = primarySignInButtonText
    val checkboxUnchecked: Color = gray400
    val closeIconBackground: Color = white
    val concessionTextColor: Color = textColor
    val containerBackground: Color = white
    val containerColor: Color = white
    val contentBackground: Color = white
    val default: Color = white
    val discountedPriceColor: Color = textColor
    val distanceUsedText: Color = headingDescription
    val divider: Color = sectionBorder
    val dividerColor: Color = sectionBorder
    val dividerError: Color = error
    val dividerThickColor: Color = sectionBorder
    val dropDownBackgroundColor: Color = white
    val dropdownBackground: Color = white
    val dropdownDivider: Color = sectionBorder
    val errorColor: Color = error
    val errorPanelBackground: Color = sectionBgSecondary
    val errorText: Color = error
    val fieldBackground: Color = white
    val filterDivider: Color = sectionBorder
    val grayWhite: Color = white
    val groupTicketBackground: Color = sectionBgSecondary
    val headerBackground: Color = white
    val headerTextColor: Color = headingPrimary
    val iconTint: Color = headingDescription
    val infoBoxBackground: Color = sectionBgSecondary
    val itemBackground: Color = white
    val linkColor: Color = headingLinked
    val linkTextColor: Color = headingLinked
    val onError: Color = white
    val onPrimary: Color = primarySignInButtonText
    val optionBackgroundColor: Color = white
    val outline: Color = sectionBorder
    val outlinedButtonText: Color = headingLinked
    val pagerIndicatorInactive: Color = sectionBorder
    val placeholderText: Color = headingDescription
    val priceColor: Color = textColor
    val primary: Color = primarySignInButton
    val primaryText: Color = textColor
    val primaryTextColor: Color = textColor
    val progressHighlight: Color = primarySignInButton
    val progressIndicator: Color = primarySignInButton
    val progressIndicatorColor: Color = primarySignInButton
    val progressTrack: Color = sectionBorder
    val radioColor: Color = primarySignInButton
    val screenBackground: Color = white
    val screenBackgroundColor: Color = white
    val searchDivider: Color = sectionBorder
    val secondary: Color = headingLinked
    val secondaryText: Color = headingDescription
    val secondaryTextColor: Color = headingDescription
    val sectionBackground: Color = sectionBgSecondary
    val selectedBackground: Color = sectionBgSecondary
    val selectedBorder: Color = primarySignInButton
    val selectedCardBackground: Color = sectionBgSecondary
    val selectionIndicator: Color = primarySignInButton
    val separatorColor: Color = sectionBorder
    val stationDivider: Color = sectionBorder
    val successColor: Color = confirmation
    val surface: Color = white
    val switchCheckedThumb: Color = white
    val switchCheckedThumbColor: Color = white
    val switchCheckedTrack: Color = primarySignInButton
    val switchCheckedTrackColor: Color = primarySignInButton
    val switchUncheckedThumb: Color = white
    val switchUncheckedThumbColor: Color = white
    val switchUncheckedTrack: Color = gray400
    val switchUncheckedTrackColor: Color = gray400
    val textFieldBackground: Color = inputBackground
    val textPrimary: Color = textColor
    val textPrimaryBlue: Color = headingLinked
    val ticketBackgroundDefault: Color = white
    val ticketBackgroundType1: Color = statusInfo
    val ticketBackgroundType2: Color = statusInfo
    val ticketBackgroundType3: Color = statusInfo
    val ticketBackgroundType4: Color = statusInfo
    val ticketBorder: Color = sectionBorder
    val ticketContentBackground: Color = white
    val ticketListBackground: Color = white
    val titleColor: Color = textColor
    val topBarBackground: Color = white
    val transferWindowBackground: Color = white
    val unselectedBackground: Color = white
    val unselectedBorder: Color = gray400
}
