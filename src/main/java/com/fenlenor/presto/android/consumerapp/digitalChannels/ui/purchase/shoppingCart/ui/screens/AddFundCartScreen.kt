/*
 * Renders the bottom-sheet body shown after an attempt to add funds to the cart, choosing its
 * content only from the uiState passed in. It keeps no state of its own. The close icon calls
 * onDismiss, the view-cart buttons call navigateToCart, and checkout calls navigateToCheckOut. All
 * texts are looked up in addCartMap through getStringForResource.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.Funds
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * Add-to-cart sheet for funds. Error shows why the funds could not be added and a view-cart
 * button; Success with Funds shows the amount added with checkout and view-cart buttons; Loading
 * and any other product draw only the padded column.
 */
@Composable
fun AddFundCartScreen(
    uiState: AddCartUiState,
    addCartMap: Map<String, String?>?,
    onDismiss: () -> Unit,
    navigateToCart: () -> Unit,
    navigateToCheckOut: () -> Unit,
) {
    // spacedBy puts 16dp between children and packs them toward the bottom when the column is
    // taller than its content.
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
    ) {
        // Only the Error and Funds cases draw anything inside the padded column.
        when (uiState) {
            is AddCartUiState.Error -> {
                // The heading's close icon calls onDismiss.
                BottomSheetHeadingWithCloseIcon(
                    addCartMap, getStringForResource(R.string.can_not_add_to_cart, addCartMap), onDismiss
                )
                // The Row centres the error icon vertically against the message text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // 4dp of end padding keeps the icon off the text.
                    Image(
                        painter = painterForResource(R.drawable.ic_feedback_error, LocalContext.current),
                        contentDescription = "image description",
                        modifier = Modifier.padding(end = 4.dp)
                    )
                    // weight(1f) gives the text the row's leftover width so it wraps instead of
                    // pushing past the edge. It is drawn in the palette's alert colour.
                    Text(
                        text = getStringForResource(R.string.unsupported_product_mix_msg, addCartMap),
                        modifier = Modifier.weight(1f),
                        style = LocalCustomTypography.current.body.copy(color = LocalCustomColorsPalette.current.alertColor)
                    )
                }
                // Together with the column spacing, this gives 16 + 30 + 16 = 62dp between the
                // message row and the button.
                Spacer(modifier = Modifier.height(30.dp))
                // The error case offers only the view-cart action, with no checkout.
                OutlinedButton(onClick = navigateToCart, modifier = Modifier.fillMaxWidth()) {
                    Text(text = getStringForResource(R.string.view_cart, addCartMap))
                }
            }

            // Loading leaves the padded column empty.
            AddCartUiState.Loading -> {
            }

            is AddCartUiState.Success -> {
                // The safe cast yields null when data is any type other than Funds.
                val funds = uiState.data as? Funds
                // A Success holding any other product draws nothing, just as Loading does.
                if (funds != null) {
                    // The close icon still calls onDismiss, but the title switches to the
                    // added-to-cart text.
                    BottomSheetHeadingWithCloseIcon(
                        addCartMap, getStringForResource(R.string.tv_added_to_cart, addCartMap), onDismiss
                    )
                    // The formatted amount, one space, then the msg_added_fund text.
                    Text(
                        text = Utility.formatCurrency(LocalContext.current, funds.price) + " " +
                                getStringForResource(R.string.msg_added_fund, addCartMap),
                        style = LocalCustomTypography.current.body
                    )
                    // The button's 8dp top padding adds to the 16dp column spacing, giving 24dp
                    // above checkout.
                    PrimaryButton(
                        getStringForResource(R.string.btn_checkout, addCartMap),
                        Modifier.padding(top = 8.dp),
                        navigateToCheckOut
                    )
                    // Same view-cart action and full width as in the error case.
                    OutlinedButton(onClick = navigateToCart, modifier = Modifier.fillMaxWidth()) {
                        Text(text = getStringForResource(R.string.view_cart, addCartMap))
                    }
                }
            }
        }
    }
}
