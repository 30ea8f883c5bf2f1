/*
 * Renders the shopping cart's promo code section in Compose: an underlined prompt, an entry form,
 * an applied-discount row and a coloured success or error banner. PromoCodeContent reads a
 * PromoCodeState and sends each case to PromoCodeEntry with isError or isApplied flags.
 * PromoCodeEntry turns those flags into three remembered visibility flags that decide whether the
 * form, the applied row, the error banner or a combination is drawn. PromoCodeAppliedRow shows the
 * code and discount with a remove link, and can fall back to a fresh PromoCodeEntry on its own.
 * Nothing here writes PromoCodeState; user actions leave only through onApplyPromoCode, onRemove
 * and onEntering, so the caller must update the state for the screen to move on.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextField
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

import java.util.Locale

/**
 * Shows an applied promo code with its discount and a remove link, or, after remove is tapped, a
 * blank entry form. The tap flips a local flag, so the form appears on the next recomposition even
 * before the caller's state changes.
 */
@Composable
fun PromoCodeAppliedRow(
    contentMap: Map<String, String>,
    promoCodeName: String,
    onApplyPromoCode: (String) -> Unit,
    onRemove: (String) -> Unit,
    discountedPrice: Int
) {
    // Remembered without a key, so the flag survives recompositions. Once the remove link sets it,
    // it stays true while this composable remains in the composition, even if a new promoCodeName
    // is passed in.
    val showPromoCodeEntry = remember { mutableStateOf(false) }
    if (showPromoCodeEntry.value) {
        // Both flags are false and no promoCode is given, so the form opens with an empty field
        // and no error banner.
        PromoCodeEntry(
            contentMap = contentMap,
            onApplyPromoCode = onApplyPromoCode,
            onRemove = onRemove,
            isError = false,
            isApplied = false,
            discountedPrice = discountedPrice,
        )
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Locale.ROOT keeps the uppercasing the same under every device locale, avoiding rules
            // such as the Turkish dotted I.
            Text(
                text = getStringForResource(
                    R.string.placeholder_promo,
                    contentMap
                ).uppercase(Locale.ROOT),
                modifier = Modifier.padding(top = 15.dp, bottom = 15.dp),
                style = LocalCustomTypography.current.title4,
            )

            // Discount Row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalCustomColorsPalette.current.background, RectangleShape)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // String.format inserts promoCodeName into the resource text using the default
                // locale; if the text has no format specifier, the name is silently dropped.
                // weight(1f) gives this text the remaining width, so the remove link stays at the
                // right edge.
                Text(
                    text = String.format(
                        getStringForResource(R.string.title_discount, contentMap),
                        promoCodeName
                    ),
                    modifier = Modifier.weight(1f),
                    style = LocalCustomTypography.current.title5.copy(fontWeight = FontWeight.W600).copy(color = LocalCustomColorsPalette.current.successColor),

                    )

                Text(
                    text = getStringForResource(R.string.remove_camelcase, contentMap),
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .clickable {
                            // The callback and the flag change happen in the same click, so this
                            // row is replaced by the form whatever the callback does.
                            onRemove(promoCodeName)
                            showPromoCodeEntry.value = true
                        },
                    style = LocalCustomTypography.current.body2.copy(fontWeight = FontWeight.W600),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End
                )
            }

        }
        // This spacer and the success banner sit outside the Column, so the layout that contains
        // this composable places them rather than the Column. The banner gets discountedPrice
        // already turned into text by Utility.formatCurrency.
        HeightSpacer(15)

        // Success Message
        PromoCodeResultMessage(
            totalDiscountedAmount = Utility.formatCurrency(
                LocalContext.current,
                discountedPrice
            ),
            contentMap = contentMap,
            isSuccess = true
        )
    }
}


/**
 * With neither flag set, only the form shows. isError keeps the form and adds the error banner
 * under it. isApplied swaps the form for PromoCodeAppliedRow. If both flags are true, isApplied
 * wins because its assignments run last.
 */
@Composable
fun PromoCodeEntry(
    contentMap: Map<String, String>,
    onApplyPromoCode: (String) -> Unit,
    onRemove: (String) -> Unit,
    isError: Boolean,
    isApplied: Boolean,
    discountedPrice: Int,
    promoCode: String = "",
    errorCode: String = "",
) {
    // Shadows the parameter, which only seeds the field the first time this call site composes.
    // Later promoCode values are ignored, and the field keeps the user's typing. For example, the
    // Error state prefills the field with the rejected code.
    val promoCode = remember { mutableStateOf(promoCode) }
    val showPromoCodeEntry = remember { mutableStateOf(true) }
    val showAnchorText = remember { mutableStateOf(false) }
    val showApplyPromoCode = remember { mutableStateOf(false) }
    // These writes run on every composition where the flag is true, so the flags are forced on
    // each pass. When both flags are false, the remembered values are left as they were; the
    // initial values show only the form.
    if (isError) {
        showApplyPromoCode.value = true
        showAnchorText.value = false
        showPromoCodeEntry.value = true
    }
    // Runs after the isError block, so it overrides that block when both flags are set.
    if (isApplied) {
        showAnchorText.value = true
        showPromoCodeEntry.value = false
        showApplyPromoCode.value = false

    }
    if (showPromoCodeEntry.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = getStringForResource(R.string.enter_promo_code_title, contentMap),
                style = LocalCustomTypography.current.title4
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Characters capitalization only asks the keyboard to capitalise; lowercase text that
            // is pasted or typed on a hardware keyboard is not converted.
            CommonTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = promoCode.value,
                onValueChange = { promoCode.value = it },
                placeholder = getStringForResource(
                    R.string.placeholder_promo,
                    contentMap
                ),
                options = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                isPassword = false,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The current field text is sent as it is, including an empty string; nothing here
            // trims or checks it.
            OutlinedButton(
                modifier = Modifier,
                onButtonClick = {
                    onApplyPromoCode(promoCode.value)
                },
                text = getStringForResource(R.string.apply_caps, contentMap),
            )
        }

    }
    // Passes promoCode.value, which in the Applied path was seeded from the applied code, so the
    // row shows that code and the remove link reports it.
    if (showAnchorText.value) {
        PromoCodeAppliedRow(
            contentMap,
            promoCode.value,
            onApplyPromoCode = onApplyPromoCode,
            onRemove = onRemove,
            discountedPrice = discountedPrice
        )
    }
    // The error banner is drawn below the form with an empty amount, since only the success text
    // formats one.
    if (showApplyPromoCode.value) {
        PromoCodeResultMessage(
            totalDiscountedAmount = "",
            isSuccess = false, contentMap = contentMap, errorCode = errorCode
        )

    }
}

/**
 * A banner made of a coloured side bar, an icon with a title, and an indented description. When
 * isSuccess is false, errorCode picks the wording; when it is true, totalDiscountedAmount fills
 * the message.
 */
@Composable
fun PromoCodeResultMessage(
    contentMap: Map<String, String>,
    isSuccess: Boolean,
    totalDiscountedAmount: String,
    errorCode: String = "",
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalCustomColorsPalette.current.background, RectangleShape)
            .padding(0.dp, 16.dp, 32.dp, 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // IntrinsicSize.Min gives the row the minimum intrinsic height of its tallest child, so
        // the side bar's fillMaxHeight stretches to exactly the height of the text block.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Colored side bar
            Box(
                modifier = Modifier
                    .width(6.dp)
                    .fillMaxHeight()
                    .background(
                        if (isSuccess) LocalCustomColorsPalette.current.successColor else LocalCustomColorsPalette.current.errorColor,
                        RectangleShape
                    )
            )

            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top Row with Icon and Text
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon below is drawn with Color.Unspecified as its tint, so the drawable
                    // keeps its own colours.
                    val drawableCode =
                        if (isSuccess) R.drawable.ic_green_tick_promo else R.drawable.ic_info_red_circle_promo
                    val painter = painterForResource(drawableCode, LocalContext.current)
                    // Logo
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    val text = if (isSuccess) {
                        getStringForResource(R.string.promo_code_apply_title, contentMap)
                    } else {
                        // Only five codes have their own title. Any other code, including an empty
                        // one and codes such as PROMO_CODE_OUTSIDE_TW that have their own
                        // description below, gets the generic invalid title.
                        when (errorCode) {
                            "PROMO_CODE_REMOVED_FROM_TRANSACTION" ->
                                getStringForResource(R.string.promo_code_remove_title_trans, contentMap)
                            "PROMO_CODE_EXPIRE" ->
                                getStringForResource(R.string.promo_code_expired, contentMap)
                            "CART_PROMO_CARD_EXPIRED" ->
                                getStringForResource(R.string.promo_code_remove_title, contentMap)
                            "PROMO_CODE_ALREADY_USED" ->
                                getStringForResource(R.string.shopping_promo_already_redeem_title, contentMap)
                            "PROMO_CODE_INVALID" ->
                                getStringForResource(R.string.promo_code_invalid_msg, contentMap)
                            else -> getStringForResource(R.string.promo_code_invalid_msg, contentMap)
                        }
                    }
                    Text(
                        text = text,
                        // Green when applied, red on error
                        style = LocalCustomTypography.current.title5.copy(
                            fontSize = 27.sp, // Increase the font size
                            fontWeight = FontWeight.W600, // Bold font weight
                            color = if (isSuccess) LocalCustomColorsPalette.current.successColor else LocalCustomColorsPalette.current.errorColor
                        )

                    )
                }
                // Declared in a different lambda scope from the title's text, so reusing the name
                // does not clash. On success, the formatted amount from the caller is inserted
                // into the message.
                val text = if (isSuccess) {
                    String.format(getStringForResource(R.string.promo_code_apply_msg, contentMap), totalDiscountedAmount)
                } else {
                    // Eight codes have their own description; any unknown or empty code falls back
                    // to the invalid-entry description. Matching is exact and case-sensitive.
                    when (errorCode) {
                        "PROMO_CODE_REMOVED_FROM_TRANSACTION" ->
                            getStringForResource(R.string.shopping_cart_remove_from_tran_msg, contentMap)
                        "PROMO_CODE_EXPIRE" ->
                            getStringForResource(R.string.shopping_promo_expired_0281_desc, contentMap)
                        "CART_PROMO_CARD_EXPIRED" ->
                            getStringForResource(R.string.shopping_cart_promo_inside_cart_error_des, contentMap)
                        "PROMO_CODE_ALREADY_USED" ->
                            getStringForResource(R.string.shopping_promo_already_redeem_des, contentMap)
                        "PROMO_CODE_INVALID" ->
                            getStringForResource(R.string.promo_entered_invalid, contentMap)
                        "PROMO_CODE_OUTSIDE_TW" ->
                            getStringForResource(R.string.promo_code_outside_tw, contentMap)
                        "PROMO_CODE_REDEEM_EXCEED" ->
                            getStringForResource(R.string.promo_code_redeem_exceed, contentMap)
                        "PROMO_CODE_REDEMPTION_EXCLUSIONDATE" ->
                            getStringForResource(R.string.promo_code_exclusion_date, contentMap)
                        else -> getStringForResource(R.string.promo_entered_invalid, contentMap)
                    }
                }
                // Bottom Text
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 33.dp, top = 4.dp),
                    style = LocalCustomTypography.current.title5.copy(
                        fontSize = 27.sp, // Increase the font size
                        fontWeight = FontWeight.W600, // Bold font weight
                    ),

                    )
            }
        }
    }
}

/**
 * Entry point that maps the current PromoCodeState to the right promo code UI and passes the
 * callbacks down unchanged.
 */
@Composable
fun PromoCodeContent(
    contentMap: Map<String, String>,
    onApplyPromoCode: (String) -> Unit,
    onRemove: (String) -> Unit,
    onEntering: () -> Unit,
    promoCodeUIState: State<PromoCodeState>
) {

    // Reading value here subscribes this composable to the State, so a new PromoCodeState
    // recomposes the branch choice. Each branch is a separate call site of PromoCodeEntry, so its
    // remembered field text and flags start fresh when the state moves between branches.
    when (promoCodeUIState.value) {
        is PromoCodeState.Error -> {
            // The error's message becomes errorCode, which PromoCodeResultMessage matches against
            // its fixed codes. Missing values become empty strings, which show the generic invalid
            // text and an empty field.
            val error = promoCodeUIState.value as? PromoCodeState.Error
            val errorMessage = error?.message ?: ""
            val promoCode = error?.invalidPromoCode ?: ""
            PromoCodeEntry(
                contentMap = contentMap,
                onApplyPromoCode = onApplyPromoCode,
                onRemove = onRemove,
                isError = true,
                isApplied = false,
                discountedPrice = 0,
                promoCode = promoCode,
                errorCode = errorMessage
            )
        }

        // A blank form with no banner.
        PromoCodeState.Entering -> {
            PromoCodeEntry(
                contentMap = contentMap,
                onApplyPromoCode = onApplyPromoCode,
                onRemove = onRemove,
                isError = false,
                isApplied = false,
                discountedPrice = 0,
            )
        }

        is PromoCodeState.Applied -> {
            // The discount defaults to 0 and the code to an empty string, so a missing value still
            // renders a formatted zero amount.
            val applied = promoCodeUIState.value as? PromoCodeState.Applied
            val discountedPrice = applied?.discountedPrice ?: 0
            val promoCode = applied?.code ?: ""
            PromoCodeEntry(
                contentMap = contentMap,
                onApplyPromoCode = onApplyPromoCode,
                onRemove = onRemove,
                isError = false,
                isApplied = true,
                discountedPrice = discountedPrice,
                promoCode = promoCode
            )
        }

        // Draws nothing, so the whole section is empty while in this state.
        PromoCodeState.Loading -> {

        }

        // clickable comes before padding, so the tap area includes the padding around the text.
        // The tap is only reported; the form appears once the caller changes the state.
        PromoCodeState.None -> Text(
            text = getStringForResource(R.string.promo_code_title, contentMap),
            modifier = Modifier
                .clickable { onEntering() }
                .padding(top = 12.dp, bottom = 8.dp),
            fontWeight = FontWeight.Normal,
            textDecoration = TextDecoration.Underline,
            style = LocalCustomTypography.current.title5
        )
    }


}
