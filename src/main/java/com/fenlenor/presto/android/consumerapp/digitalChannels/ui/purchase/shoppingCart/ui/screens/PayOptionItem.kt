/*
 * Renders one pay option row: it takes the option at the row index, marks it selected when that
 * index matches the shared selected index, and hands a remembered click handler to
 * PaymentItemView.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.PaymentItemView

/** Row content for one pay option in the checkout list. */
class PayOptionItem(private val items: List<PayOptionDetails>, private val labels: Map<String, String>, private val selectedIndexState: MutableIntState, private val onSelect: Function1<Int, Unit>, private val errorState: MutableState<Boolean>, private val submitState: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when the index is outside the list.
        val item = items.get(index);
        // Reading intValue here makes the row recompose when the selection changes; with selected
        // index 2, only row 2 shows as selected.
        val isSelected = index == selectedIndexState.intValue;
        // The handler is rebuilt only when one of these keys changes, so other recompositions
        // reuse it.
        val onClick = remember(selectedIndexState, index, onSelect) {
            PayOptionClick(errorState, submitState, index, onSelect, selectedIndexState)
        };
        PaymentItemView(labels, isSelected, item, onClick);
    }
}
