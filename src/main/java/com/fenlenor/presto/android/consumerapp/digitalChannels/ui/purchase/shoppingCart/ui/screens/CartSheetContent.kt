/*
 * Draws the body of the cart bottom sheet and a list item with the promo code section and the
 * order summary. CartSheetContent takes its title, message and status from a payload that may be
 * null. A status of "ERROR" adds an error icon and error colouring, and "SUCCESSFUL" decides which
 * buttons appear unless quick pay mode is on. Closing the sheet runs the caller's onClose, then
 * writes Hidden into the shared sheet state. CartSheetModalContent reads the app config during
 * composition to decide on the promo section, then shows the order summary bound to the total
 * State.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.CartBottomSheetModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

/**
 * Content of the cart bottom sheet: heading, status message and, unless
 * [enableQuickPay] is set, the checkout / view cart buttons.
 */
@Composable
fun CartSheetContent(
    state: MutableState<ModalBottomSheetValue>,
    payload: CartBottomSheetModel?,
    stringResources: Map<String, String>,
    enableQuickPay: Boolean,
    onClose: () -> Unit,
    onViewCart: () -> Unit,
    onQuickPay: () -> Unit
) {
    // The background, full width and 16dp padding apply to the whole sheet, so every child is
    // inset by 16dp from the sheet edges.
    Column(
        modifier = Modifier
            .background(LocalCustomColorsPalette.current.background, shape = RectangleShape)
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // onDismiss calls onClose before it sets the sheet state to Hidden, so the caller's
        // callback sees the sheet still open. A null payload shows an empty title.
        BottomSheetHeadingWithCloseIcon(
            map = stringResources,
            title = payload?.headerTitle ?: "",
            onDismiss = {
                onClose()
                state.value = ModalBottomSheetValue.Hidden
            }
        )
        HeightSpacer(height = 16)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Putting the literal first makes a null payload or null state compare as false, so no
            // icon appears. The same check on the Text style below switches its colour to onError.
            if ("ERROR" == payload?.state) {
                Image(
                    painter = painterForResource(
                        id = R.drawable.ic_feedback_error,
                        context = LocalContext.current
                    ),
                    contentDescription = "image description",
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
            Text(
                text = payload?.description ?: "",
                style = if ("ERROR" == payload?.state) LocalCustomTypography.current.body31.copy(color = LocalCustomColorsPalette.current.onError) else LocalCustomTypography.current.body31
            )
        }

        // In quick pay mode no buttons are drawn; the 40dp spacer in the else branch holds the
        // bottom space instead.
        if (!enableQuickPay) {
            // Only "SUCCESSFUL" shows checkout. Any other state, including "ERROR" or a null
            // payload, shows only View cart.
            if (payload?.state == "SUCCESSFUL") {
                // This is the checkout button, yet it calls onQuickPay, so checkout and quick pay
                // share one callback.
                PrimaryButton(
                    text = getStringForResource(R.string.e_ticket_checkout, stringResources),
                    modifier = Modifier.padding(top = 32.dp),
                    onClick = {
                        onQuickPay()
                    }
                )
                OutlinedButton(
                    modifier = Modifier.padding(top = 16.dp),
                    text = getStringForResource(R.string.e_ticket_view_cart, stringResources),
                    onButtonClick = {
                        onViewCart()
                    }
                )
            } else {
                // This View cart button is the first one drawn here, so it takes the 32dp top
                // padding that checkout has in the success branch.
                OutlinedButton(
                    modifier = Modifier.padding(top = 32.dp),
                    text = getStringForResource(R.string.e_ticket_view_cart, stringResources),
                    onButtonClick = {
                        onViewCart()
                    }
                )
            }
        } else {
            HeightSpacer(height = 40)
        }
    }
}

/**
 * List item with the promo code section (only when [enableQuickPay] is set and
 * promo codes are enabled in the app config) followed by the order summary.
 */
@Composable
fun CartSheetModalContent(
    enableQuickPay: Boolean,
    stringResources: Map<String, String>,
    onApplyPromoCode: (String) -> Unit,
    onRemovePromoCode: () -> Unit,
    onEntering: () -> Unit,
    promoCodeUIState: State<PromoCodeState>,
    total: State<Int>
) {

    if (enableQuickPay) {
        // This runs inside composition and nothing remembers it, so the config is loaded again on
        // each recomposition while enableQuickPay is true.
        val appContext = BaseApplication.getAppContext()
        var appConfig = ConfigManager.loadAppConfig(appContext)

        // Comparing with true means only an explicit true shows the promo section; any other value
        // hides it.
        if (appConfig.promoCodeEnabled == true) {
            PromoCodeContent(
                contentMap = stringResources,
                onApplyPromoCode = onApplyPromoCode,
                onRemove = { onRemovePromoCode() },
                onEntering = { onEntering() },
                promoCodeUIState = promoCodeUIState
            )

        }
    }
    // The spacer and OrderSummary sit outside the quick pay check, so they show in every mode.
    // OrderSummary receives the State itself, not its value.
    HeightSpacer(height = 16)
    OrderSummary(
        strings = stringResources,
        total = total,
    )
}
