/*
 * Shows the cart in a material3 modal bottom sheet that opens straight to full height, with
 * rounded top corners and a white container. It renders CartSheetContent inside and passes it the
 * model, string map, enabled flag and the dismiss and navigation callbacks. The sheet's own
 * dismiss request calls onDismiss. A separate remembered sheetValue is handed to the content,
 * which can mark it hidden.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.CartSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartBottomSheet(
    stringResources: MutableMap<String, String>,
    enabled: Boolean,
    navigateToCheckout: () -> Unit,
    itemCount: Int,
    navigateToCart: () -> Unit,
    model: CartBottomSheetModel?,
    onDismiss: () -> Unit
) {
    // Skipping the partially expanded state means the sheet has only an expanded and a hidden
    // position, with no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showBottomSheet by remember { mutableStateOf(true) }
    // CartSheetContent marks this Hidden on close; the material3 sheet itself follows bottomSheetState.
    val sheetValue = remember { mutableStateOf(ModalBottomSheetValue.Expanded) }
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = bottomSheetState,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            containerColor = Color.White
        ) {
            // These arguments are positional, so their order must match CartSheetContent's
            // parameter order exactly; swapping the two navigation lambdas would still compile and
            // silently swap the buttons' targets.
            CartSheetContent(sheetValue, model, stringResources, enabled, onDismiss, navigateToCart, navigateToCheckout)
        }
    }
}
