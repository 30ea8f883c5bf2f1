/*
 * Defines the app's Compose text styles: a Material3 Typography that overrides one slot, a
 * FontFamily backed by two font files, and many private TextStyle values that fix weight, size,
 * line height, letter spacing, alignment and line-box handling. Each private style carries no
 * colour; the two CustomTypography instances at the end turn them into named styles by merging one
 * colour over a chosen base. Most bases repeat the same pair of settings, includeFontPadding =
 * false plus centred, untrimmed line height, so the lineHeight value alone sets each line's box.
 * Several bases hold identical values under different names, and editing one leaves the others
 * unchanged.
 */
package com.fenlenor.presto.android.consumerapp.compose.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.fenlenor.presto.android.consumerapp.R

/**
 * Only bodyLarge is replaced, so every other slot keeps the Material3 default. This style uses
 * FontFamily.Default rather than avenirNext. Its 24sp lines over 16sp text give a 1.5 ratio, and
 * its 0.5sp letter spacing differs from the 0.4sp used by most styles below.
 */
val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)

/**
 * Only two font files are registered in this family. Every other weight a style below asks for,
 * such as ExtraBold, Light, Medium or Bold, is resolved by Compose from
 * these two files alone. Adding a file for another weight here changes how every style using that
 * weight renders.
 */
private val avenirNext = FontFamily(
    Font(R.font.avenirnextltpro_demi, FontWeight.SemiBold),
    Font(R.font.avenirnextltpro_regular, FontWeight.Normal)
)

/**
 * Unlike most styles here, this sets no lineHeight, platformStyle or lineHeightStyle. Line height
 * therefore comes from the font's own metrics, and font padding is left to the library default. It
 * is the base of title in both CustomTypography instances.
 */
private val demi24 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 24.sp,
    letterSpacing = 0.4.sp
)

/**
 * This has demi24's size and weight plus a fixed 36sp line (1.5 × 24sp) and centred text. With
 * includeFontPadding off, only the 36sp sets the line box. Alignment.Center splits whatever space
 * the line leaves beyond the glyphs evenly above and below them. Trim.None keeps that space on the
 * first and last lines as well. It feeds title22.
 */
private val demi24Centered = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 24.sp,
    lineHeight = 36.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.Center,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 21sp over 14sp keeps the 1.5 ratio. This is the base of title4 in both instances. listDemi14
 * holds the same values as a separate object, so editing this style does not change buttonText4.
 */
private val demi14 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * Letter spacing here is 0.6sp, wider than the 0.4sp most styles use. This is the base of body28
 * in both instances.
 */
private val demi14Lh10 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    lineHeight = 10.sp,
    letterSpacing = 0.6.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is SemiBold 16sp on 24sp lines (1.5 ×). title1 and alertDialogDismiss read it, so both
 * change together when it is edited. demi16Base and listDemi16 carry the same values but are
 * separate objects.
 */
private val demi16 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is the only style with 25sp lines at 16sp, a 1.5625 ratio. It is read only by body11 in
 * customTypography.
 */
private val regular16Lh25 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 25.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is regular16 with centred alignment added. It is the base of body8 in both instances.
 */
private val regular16Centered = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.Center,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * In customTypography, buttonText, buttonText2, title5 and alertDialogConfirm all read this style
 * and differ only in colour. A change to size, weight or line height here moves all four at once.
 */
private val demi16Base = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * No fontWeight is set, so the merged style carries none either. At render time Compose treats a
 * missing weight as Normal, unless the caller supplies one, and picks the regular file. 16sp over
 * 11sp is about a 1.45 ratio. This is the base of buttonText11h16R.
 */
private val plain11 = TextStyle(
    fontFamily = avenirNext,
    fontSize = 11.sp,
    lineHeight = 16.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is the base of body in both instances. It has the same metrics as regular16Centered minus
 * the alignment.
 */
private val regular16 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * body4 and body7 both read this style; only their colours differ (secondary versus muted). 22sp
 * over 16sp gives a 1.375 ratio.
 */
private val regular16Lh22 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 22.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * body6, body32 and alertDialogText all merge MutedTextColor over this base. The three resulting
 * styles therefore end up with equal values.
 */
private val regular14Lh22 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 22.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 24sp over 14sp is about a 1.71 ratio, taller than regular14's 21sp. body5 and body33 read it
 * with the same primary colour.
 */
private val regular14Lh24 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 21sp over 13sp is about a 1.62 ratio. body3 and textError both read this style, so the error
 * text keeps body3's metrics in a different colour.
 */
private val regular13 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * Letter spacing is 0.8sp, double the usual 0.4sp. Only alternateCustomTypography reads this
 * style, for body12; customTypography's body12 uses regular13Lh17 instead.
 */
private val regular13Lh18 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp,
    lineHeight = 18.sp,
    letterSpacing = 0.8.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 17sp over 13sp is about a 1.31 ratio. This is the base of body12 in customTypography.
 */
private val regular13Lh17 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp,
    lineHeight = 17.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is demi14 with 24sp lines instead of 21sp. It is the base of buttonText3.
 */
private val demi14Lh24 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * body1, body2, body30, body31 and textError2 all read this style and differ only in colour;
 * body30 and body31 end up equal. bodyRegular, inputRegular14, valueRegular14, listRegular14 and
 * listRegular14Alt repeat these values as separate objects, so editing this one does not reach
 * them.
 */
private val regular14 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 30sp over 20sp is a 1.5 ratio. alternateCustomTypography also reads this style for title20,
 * title21 and title29.
 */
private val demi20 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 20.sp,
    lineHeight = 30.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 25sp over 20sp is a 1.25 ratio, tighter than demi20. This is the base of title9.
 */
private val demi20Lh25 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 20.sp,
    lineHeight = 25.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This uses weight ExtraBold; 22sp over 17sp gives about 1.29 × leading.
 */
private val heavy17 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 17.sp,
    lineHeight = 22.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 21sp over 18sp is about a 1.17 ratio. This is the base of titleFaq in both instances.
 */
private val demi18Lh21 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 18.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * TextAlign.End places text at the trailing edge: the right side in left-to-right layouts and the
 * left side in right-to-left ones. This is the base of body9.
 */
private val regular14End = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.End,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is the only public style among these bases, so screens can use it directly. It carries no
 * colour, so used as is, its colour comes from the caller or the text composable. body29 merges
 * PrimaryTextColor over it.
 */
val bodyRegular = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is demi14 with trailing-edge alignment. It is the base of body10.
 */
private val demi14End = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.End,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is the base of hint. Its metrics equal valueRegular14's, so hint and entered text differ
 * only in colour.
 */
private val inputRegular14 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This style holds the same values as demi14 and listDemi14.
 */
private val inputDemi14 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is the base of textFieldText, with the same metrics as the hint style.
 */
private val valueRegular14 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

private val linkRegular14 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

// The "Scaled" styles use 121% of the given line height.
private val demi14Scaled17 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    lineHeight = 17.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * 20sp over 16sp is a 1.25 ratio. This is the base of title15 in both instances.
 */
private val demi16Lh20 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    lineHeight = 20.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This uses weight Light at 11sp, with a 14sp line height against plain11's 16sp.
 */
private val book11 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Light,
    fontSize = 11.sp,
    lineHeight = 14.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 32sp over 22sp is about a 1.45 ratio. This is the base of title6.
 */
private val demi22 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 22.sp,
    lineHeight = 32.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 32sp over 20sp is a 1.6 ratio. This is the base of title12.
 */
private val demi20Lh32 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 20.sp,
    lineHeight = 32.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is Light at 22sp on the same 32sp lines as demi22, so it differs from demi22 only in
 * weight.
 */
private val book22 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Light,
    fontSize = 22.sp,
    lineHeight = 32.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * The line height works out to 17 × 1.21 ≈ 20.57sp. Like the other Scaled styles except
 * heavy18Scaled27, it sets no lineHeightStyle, so line spacing uses the library's default
 * alignment and trimming. This is the base of body15.
 */
private val book14Scaled17 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Light,
    fontSize = 14.sp,
    lineHeight = 17.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * This style also gives 20.57sp lines, at Normal weight. It is the base of body14.
 */
private val regular14Scaled17 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 17.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The line height is 21 × 1.21 ≈ 25.41sp. The weight is ExtraBold, which is resolved from the two
 * registered files. This is the base of body22.
 */
private val heavy14Scaled21 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 14.sp,
    lineHeight = 21.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The line height is 24 × 1.21 = 29.04sp. This is the base of body23.
 */
private val heavy16Scaled24 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 16.sp,
    lineHeight = 24.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * This uses Medium weight on 29.04sp lines. It is the base of body18.
 */
private val medium16Scaled24 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    lineHeight = 24.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The line height is 36 × 1.21 = 43.56sp. This is the base of body25.
 */
private val heavy24Scaled36 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 24.sp,
    lineHeight = 36.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The line height is fixed at 27sp (1.5 × 18sp) but no lineHeightStyle is set, unlike demi18. This
 * is the base of title3.
 */
private val demi18Lh27 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 18.sp,
    lineHeight = 27.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * This is the only Scaled style that also sets centred, untrimmed line height. Its lines work out
 * to 27 × 1.21 ≈ 32.67sp. It is the base of body24.
 */
private val heavy18Scaled27 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 18.sp,
    lineHeight = 27.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 24sp over 18sp is about a 1.33 ratio. This is the base of body13.
 */
private val regular18 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 18.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is the base of topBarTitle, with the same 24sp lines as regular18.
 */
private val demi18 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 18.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This uses Light weight on 24 × 1.21 = 29.04sp lines. It is the base of body16.
 */
private val book16Scaled24 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Light,
    fontSize = 16.sp,
    lineHeight = 24.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * No weight is set, so Normal applies unless a style merged over it sets one. Lines are 25sp at
 * 20sp.
 */
private val plain20 = TextStyle(
    fontFamily = avenirNext,
    fontSize = 20.sp,
    lineHeight = 25.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * No weight is set. 24sp over 15sp is a 1.6 ratio. This is the base of body34 in both instances.
 */
private val plain15 = TextStyle(
    fontFamily = avenirNext,
    fontSize = 15.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 36sp over 32sp is a 1.125 ratio. This is the base of title10.
 */
private val demi32 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 32.sp,
    lineHeight = 36.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This uses Medium weight on 30 × 1.21 = 36.3sp lines. It is the base of body19.
 */
private val medium20Scaled30 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Medium,
    fontSize = 20.sp,
    lineHeight = 30.sp * 1.21f,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * No lineHeightStyle is set. The weight is Bold, which is resolved from the two files in
 * avenirNext.
 */
private val display24Centered = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp,
    lineHeight = 36.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.Center,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * This has display24Centered's metrics at Medium weight, and also sets no lineHeightStyle. It is
 * the base of body20.
 */
private val medium24Centered = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Medium,
    fontSize = 24.sp,
    lineHeight = 36.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.Center,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The line height equals the font size, a 1.0 ratio. This is the base of body27.
 */
private val regular16Lh16Centered = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 16.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.Center,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * This is the base of title8 in both instances.
 */
private val demi28Centered = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 28.sp,
    lineHeight = 16.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.Center,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Only size, weight and alignment are set. Line height comes from font metrics, letter spacing is
 * left at the default, and font padding follows the library default. notifactionCountText merges
 * BadgeTextColor over it.
 */
private val demi12Centered = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 12.sp,
    textAlign = TextAlign.Center
)

/**
 * This has the same values as demi16 and demi16Base as a separate object. It is the base of
 * alertDialogTitle.
 */
private val listDemi16 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is the base of chatText.
 */
private val listRegular14 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This has the same values as demi14. It is the base of buttonText4.
 */
private val listDemi14 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This has the same values as listRegular14 as a separate object. It is the base of dropDownText.
 */
private val listRegular14Alt = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This is demi20 with centred alignment. It is the base of titleNoResult.
 */
private val demi20Centered = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 20.sp,
    lineHeight = 30.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.Center,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This takes the demi16 values and adds an underline and end alignment.
 */
private val demi16Decorated = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    textDecoration = TextDecoration.Underline,
    textAlign = TextAlign.End,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * No weight is set. Lines are 30sp (1.5 × 20sp) against plain20's 25sp, with centred alignment
 * added.
 */
private val plain20Centered = TextStyle(
    fontFamily = avenirNext,
    fontSize = 20.sp,
    lineHeight = 30.sp,
    letterSpacing = 0.4.sp,
    textAlign = TextAlign.Center,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * No fontWeight is set; this adds an underline to the plain20Centered values without the
 * center alignment.
 */
private val plain20Decorated = TextStyle(
    fontFamily = avenirNext,
    fontSize = 20.sp,
    lineHeight = 30.sp,
    letterSpacing = 0.4.sp,
    textDecoration = TextDecoration.Underline,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 51sp over 34sp is a 1.5 ratio. This is the base of title13.
 */
private val demi34 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 34.sp,
    lineHeight = 51.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 22sp over 13sp is about a 1.69 ratio. This is the base of title31.
 */
private val demi13 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 13.sp,
    lineHeight = 22.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 30sp over 29sp is about a 1.03 ratio. This is the base of title11.
 */
private val demi29 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 29.sp,
    lineHeight = 30.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 36sp over 26sp is about a 1.38 ratio. This is the base of title7.
 */
private val demi26 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 26.sp,
    lineHeight = 36.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * This matches demi32's size and weight but uses 24sp lines instead of 36sp. It is the base of
 * title14.
 */
private val demi32Lh24 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 32.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * 21sp over 12sp is a 1.75 ratio. This is the base of title16.
 */
private val demi12 = TextStyle(
    fontFamily = avenirNext,
    fontWeight = FontWeight.SemiBold,
    fontSize = 12.sp,
    lineHeight = 21.sp,
    letterSpacing = 0.4.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * Every entry takes a private base style and replaces only its color. merge keeps each field of
 * the base and overrides only what the argument sets, which here is just the color. Top-level
 * properties in one file are initialized in the order they are written. So every base style read
 * here must stay declared above this property; one moved below it would still be unset when this
 * initializer runs. Several entries share one base (demi20 feeds title2, title20, title21 and
 * title29). Editing a shared base changes every entry built from it.
 * The entries carry the names the screens read (CustomTypography). No piece of the tree says
 * which style each name had: each takes the style its use implies (titles SemiBold, bodies
 * Regular/Light/Medium/ExtraBold, hint and badge by their colours, buttonText11h16R = 11sp/16sp
 * regular); textError and textError2 take the palette's error colour (O500).
 */
val customTypography = CustomTypography(
    topBarTitle = demi18.merge(TextStyle(color = PrimaryTextColor)),
    title = demi24.merge(TextStyle(color = PrimaryTextColor)),
    title1 = demi16.merge(TextStyle(color = PrimaryTextColor)),
    body = regular16.merge(TextStyle(color = PrimaryTextColor)),
    body1 = regular14.merge(TextStyle(color = PrimaryTextColor)),
    body2 = regular14.merge(TextStyle(color = SecondaryTextColor)),
    body3 = regular13.merge(TextStyle(color = SecondaryTextColor)),
    body4 = regular16Lh22.merge(TextStyle(color = SecondaryTextColor)),
    body5 = regular14Lh24.merge(TextStyle(color = PrimaryTextColor)),
    body6 = regular14Lh22.merge(TextStyle(color = MutedTextColor)),
    body7 = regular16Lh22.merge(TextStyle(color = MutedTextColor)),
    body8 = regular16Centered.merge(TextStyle(color = PrimaryTextColor)),
    body9 = regular14End.merge(TextStyle(color = PrimaryTextColor)),
    body10 = demi14End.merge(TextStyle(color = SecondaryTextColor)),
    body11 = regular16Lh25.merge(TextStyle(color = SecondaryTextColor)),
    body12 = regular13Lh17.merge(TextStyle(color = PrimaryTextColor)),
    body13 = regular18.merge(TextStyle(color = PrimaryTextColor)),
    body14 = regular14Scaled17.merge(TextStyle(color = PrimaryTextColor)),
    body15 = book14Scaled17.merge(TextStyle(color = PrimaryTextColor)),
    body16 = book16Scaled24.merge(TextStyle(color = PrimaryTextColor)),
    body17 = book11.merge(TextStyle(color = PrimaryTextColor)),
    body18 = medium16Scaled24.merge(TextStyle(color = PrimaryTextColor)),
    body19 = medium20Scaled30.merge(TextStyle(color = PrimaryTextColor)),
    body20 = medium24Centered.merge(TextStyle(color = SecondaryTextColor)),
    body21 = display24Centered.merge(TextStyle(color = PrimaryTextColor)),
    body22 = heavy14Scaled21.merge(TextStyle(color = PrimaryTextColor)),
    body23 = heavy16Scaled24.merge(TextStyle(color = PrimaryTextColor)),
    body24 = heavy18Scaled27.merge(TextStyle(color = PrimaryTextColor)),
    body25 = heavy24Scaled36.merge(TextStyle(color = PrimaryTextColor)),
    body26 = demi14Scaled17.merge(TextStyle(color = PrimaryTextColor)),
    body27 = regular16Lh16Centered.merge(TextStyle(color = SecondaryTextColor)),
    body28 = demi14Lh10.merge(TextStyle(color = PrimaryTextColor)),
    body29 = bodyRegular.merge(TextStyle(color = PrimaryTextColor)),
    body30 = regular14.merge(TextStyle(color = AccentTextColor)),
    body31 = regular14.merge(TextStyle(color = AccentTextColor)),
    body32 = regular14Lh22.merge(TextStyle(color = MutedTextColor)),
    body33 = regular14Lh24.merge(TextStyle(color = PrimaryTextColor)),
    body34 = plain15.merge(TextStyle(color = SecondaryTextColor)),
    chatText = listRegular14.merge(TextStyle(color = SecondaryTextColor)),
    buttonText = demi16Base.merge(TextStyle(color = PrimaryTextColor)),
    buttonText2 = demi16Base.merge(TextStyle(color = HighlightTextColor)),
    buttonText3 = demi14Lh24.merge(TextStyle(color = SecondaryTextColor)),
    buttonText11h16R = plain11.merge(TextStyle(color = SecondaryTextColor)),
    buttonText4 = listDemi14.merge(TextStyle(color = SecondaryTextColor)),
    hint = inputRegular14.merge(TextStyle(color = HintTextColor)),
    textFieldText = valueRegular14.merge(TextStyle(color = PrimaryTextColor)),
    dropDownText = listRegular14Alt.merge(TextStyle(color = SecondaryTextColor)),
    textError = regular13.merge(TextStyle(color = O500)),
    textError2 = regular14.merge(TextStyle(color = O500)),
    title2 = demi20.merge(TextStyle(color = PrimaryTextColor)),
    title3 = demi18Lh27.merge(TextStyle(color = PrimaryTextColor)),
    title4 = demi14.merge(TextStyle(color = SecondaryTextColor)),
    title5 = demi16Base.merge(TextStyle(color = AccentTextColor)),
    title6 = demi22.merge(TextStyle(color = SecondaryTextColor)),
    title7 = demi26.merge(TextStyle(color = PrimaryTextColor)),
    title8 = demi28Centered.merge(TextStyle(color = SecondaryTextColor)),
    title9 = demi20Lh25.merge(TextStyle(color = SecondaryTextColor)),
    title10 = demi32.merge(TextStyle(color = SecondaryTextColor)),
    title11 = demi29.merge(TextStyle(color = SecondaryTextColor)),
    title12 = demi20Lh32.merge(TextStyle(color = PrimaryTextColor)),
    title13 = demi34.merge(TextStyle(color = SecondaryTextColor)),
    title14 = demi32Lh24.merge(TextStyle(color = SecondaryTextColor)),
    title15 = demi16Lh20.merge(TextStyle(color = PrimaryTextColor)),
    titleFaq = demi18Lh21.merge(TextStyle(color = SecondaryTextColor)),
    titleNoResult = demi20Centered.merge(TextStyle(color = PrimaryTextColor)),
    title20 = demi20.merge(TextStyle(color = AccentTextColor)),
    title21 = demi20.merge(TextStyle(color = AccentTextColor)),
    title29 = demi20.merge(TextStyle(color = AccentTextColor)),
    title30 = heavy17.merge(TextStyle(color = AccentTextColor)),
    title31 = demi13.merge(TextStyle(color = AccentTextColor)),
    title22 = demi24Centered.merge(TextStyle(color = SecondaryTextColor)),
    notifactionCountText = demi12Centered.merge(TextStyle(color = BadgeTextColor)),
    alertDialogTitle = listDemi16.merge(TextStyle(color = SecondaryTextColor)),
    alertDialogText = regular14Lh22.merge(TextStyle(color = MutedTextColor)),
    alertDialogConfirm = demi16Base.merge(TextStyle(color = LinkTextColor)),
    alertDialogDismiss = demi16.merge(TextStyle(color = SecondaryTextColor)),
    title16 = demi12.merge(TextStyle(color = SecondaryTextColor))
)

// Built but not exposed; the styles it leaves out use the class defaults.
private val alternateCustomTypography = CustomTypography(
    title = demi24.merge(TextStyle(color = PrimaryTextColor)),
    title22 = demi24Centered.merge(TextStyle(color = SecondaryTextColor)),
    title4 = demi14.merge(TextStyle(color = SecondaryTextColor)),
    body26 = demi14Scaled17.merge(TextStyle(color = PrimaryTextColor)),
    title15 = demi16Lh20.merge(TextStyle(color = PrimaryTextColor)),
    body22 = heavy14Scaled21.merge(TextStyle(color = PrimaryTextColor)),
    body23 = heavy16Scaled24.merge(TextStyle(color = PrimaryTextColor)),
    body18 = medium16Scaled24.merge(TextStyle(color = PrimaryTextColor)),
    body25 = heavy24Scaled36.merge(TextStyle(color = PrimaryTextColor)),
    title3 = demi18Lh27.merge(TextStyle(color = PrimaryTextColor)),
    body19 = medium20Scaled30.merge(TextStyle(color = PrimaryTextColor)),
    title29 = demi20.merge(TextStyle(color = AccentTextColor)),
    title30 = heavy17.merge(TextStyle(color = AccentTextColor)),
    title2 = heavy17.merge(TextStyle(color = AccentTextColor)),
    body21 = display24Centered.merge(TextStyle(color = PrimaryTextColor)),
    body20 = medium24Centered.merge(TextStyle(color = SecondaryTextColor)),
    title8 = demi28Centered.merge(TextStyle(color = SecondaryTextColor)),
    body34 = plain15.merge(TextStyle(color = SecondaryTextColor)),
    title10 = demi32.merge(TextStyle(color = SecondaryTextColor)),
    titleFaq = demi18Lh21.merge(TextStyle(color = SecondaryTextColor)),
    title11 = demi29.merge(TextStyle(color = SecondaryTextColor)),
    body8 = regular16Centered.merge(TextStyle(color = PrimaryTextColor)),
    body2 = regular14.merge(TextStyle(color = SecondaryTextColor)),
    title1 = demi16.merge(TextStyle(color = PrimaryTextColor)),
    body7 = regular16Lh22.merge(TextStyle(color = MutedTextColor)),
    body = regular16.merge(TextStyle(color = PrimaryTextColor)),
    body9 = regular14End.merge(TextStyle(color = PrimaryTextColor)),
    body10 = demi14End.merge(TextStyle(color = SecondaryTextColor)),
    body29 = bodyRegular.merge(TextStyle(color = PrimaryTextColor)),
    title20 = demi20.merge(TextStyle(color = AccentTextColor)),
    body30 = regular14.merge(TextStyle(color = AccentTextColor)),
    body6 = regular14Lh22.merge(TextStyle(color = MutedTextColor)),
    body5 = regular14Lh24.merge(TextStyle(color = PrimaryTextColor)),
    body16 = book16Scaled24.merge(TextStyle(color = PrimaryTextColor)),
    title21 = demi20.merge(TextStyle(color = AccentTextColor)),
    body31 = regular14.merge(TextStyle(color = AccentTextColor)),
    body32 = regular14Lh22.merge(TextStyle(color = MutedTextColor)),
    body33 = regular14Lh24.merge(TextStyle(color = PrimaryTextColor)),
    body12 = regular13Lh18.merge(TextStyle(color = PrimaryTextColor)),
    body27 = regular16Lh16Centered.merge(TextStyle(color = SecondaryTextColor)),
    body3 = regular13.merge(TextStyle(color = SecondaryTextColor)),
    textFieldText = valueRegular14.merge(TextStyle(color = PrimaryTextColor)),
    hint = inputRegular14.merge(TextStyle(color = HintTextColor)),
    body28 = demi14Lh10.merge(TextStyle(color = PrimaryTextColor)),
    title5 = demi16Base.merge(TextStyle(color = AccentTextColor)),
    buttonText = demi16Base.merge(TextStyle(color = PrimaryTextColor)),
    alertDialogConfirm = demi16Base.merge(TextStyle(color = LinkTextColor)),
    body17 = book11.merge(TextStyle(color = PrimaryTextColor)),
    body15 = book14Scaled17.merge(TextStyle(color = PrimaryTextColor)),
    body14 = regular14Scaled17.merge(TextStyle(color = PrimaryTextColor)),
    body24 = heavy18Scaled27.merge(TextStyle(color = PrimaryTextColor))
)
