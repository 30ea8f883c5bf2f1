/*
 * Renders the shopping-cart screen from caller-owned mutable states and callbacks that are passed
 * in once and read on each composition. Calling the instance first reacts to the product state: it
 * shows a loading animation, or it updates isCartEmpty from itemCount and raises effectFlag when
 * any loaded product is not eligible. A second loading animation follows whenever isLoading is
 * set. It then draws a padded box with a LazyColumn, whose content comes from
 * LazyColumnContentBuilder. A bottom-aligned column holds the back button, the coupon input and
 * the next button, and checkedState fades that bar and its next button out.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeActionLambda
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.LoadProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState

/**
 * Handles UI rendering for product loading states, the product list and the bottom action column
 *
 * @param paddingValues Padding values applied to the content
 */
class NavigationCallback(
    val itemCount: MutableState<Int>,
    val productsState: MutableState<ProductsUiState>,
    val isCartEmpty: MutableState<Boolean>,
    val effectFlag: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val resources: Map<String, String>,
    val selectionState: MutableState<Int?>,
    val selectedIndex: MutableIntState,
    val onItemSelected: (Int) -> Unit,
    val checkedState: MutableState<Boolean>,
    val pendingState: MutableState<Boolean>,
    val onBackClick: () -> Unit,
    val onCouponChanged: (String) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val dialogState: MutableState<Boolean>
) {

    /**
     * As an operator invoke, the instance is called like a composable function, and it recomposes
     * when any MutableState it reads changes.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // This plain base modifier is shared by both loading animations and the next button.
        val modifier = Modifier

        when (productsState.value) {
            is ProductsUiState.Loading -> {
                // zIndex 1f lifts the animation above siblings in the same parent that keep the
                // default z-index of 0.
                DefaultLoadingAnimation(modifier = modifier.zIndex(1f))
            }
            is ProductsUiState.Success -> {
                // This writes isCartEmpty during composition: itemCount 0 gives true and 3 gives
                // false, while a negative count leaves the last value unchanged.
                if (itemCount.value == 0) isCartEmpty.value = true
                else if (itemCount.value > 0) isCartEmpty.value = false

                // The cast matches the branch just taken; no smart cast is possible because
                // productsState.value is read again.
                val productList = (productsState.value as ProductsUiState.Success).product
                val products by rememberUpdatedState(productList)
                if (products.isNotEmpty()) {
                    // any stops at the first ineligible product, and an element that is not a
                    // LoadProduct throws ClassCastException.
                    val hasIneligibleProduct = products.any {
                        (it as LoadProduct).isEligible().not()
                    }
                    if (hasIneligibleProduct) {
                        // Keyed on the list, the effect runs once for each new list; it only sets
                        // effectFlag to true and never clears it.
                        LaunchedEffect(products) {
                            effectFlag.value = true
                        }
                    }
                }
            }
            // No special handling needed for other states
            else -> {}
        }

        // This check does not depend on productsState, so Loading together with isLoading shows
        // two animations.
        if (isLoading.value) {
            DefaultLoadingAnimation(modifier = modifier.zIndex(1f))
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp)
        ) {
            // The builder is rebuilt only when one of these keys changes; checkedState,
            // isCartEmpty and pendingState are not keys, and their holders are passed in, not
            // their values.
            val contentBuilder = remember(
                resources,
                selectionState,
                selectedIndex,
                onItemSelected
            ) {
                LazyColumnContentBuilder(
                    resources = resources,
                    checkedState = checkedState,
                    isCartEmpty = isCartEmpty,
                    selectionState = selectionState,
                    selectedIndex = selectedIndex,
                    onItemSelected = onItemSelected,
                    pendingState = pendingState
                )
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = contentBuilder
            )

            val backgroundColor = if (checkedState.value) Color.Transparent
            else LocalCustomColorsPalette.current.background

            // Declared after the list, this column is drawn over the list's lower part.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(backgroundColor, shape = RectangleShape)
            ) {
                BackButton(resources, checkedState) { onBackClick() }
                HeightSpacer(16)
                CouponInput(resources, checkedState) { onCouponChanged(it) }
                HeightSpacer(16)
                PrimaryButton(
                    text = getStringForResource(R.string.title_next, resources).uppercase(),
                    modifier = if (checkedState.value) modifier.alpha(0f) else modifier,
                    onClick = remember(onConfirm, onCancel) {
                        ComposeActionLambda(
                            dialogState,
                            onConfirm, onCancel, isCartEmpty
                        )
                    }
                )
            }
        }
    }
}
