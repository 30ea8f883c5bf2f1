package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.compose.composables.RefundScreenContent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountScreen
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMethodSelectionModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel

/**
 * Returns a builder for a LazyColumn body. Item order: one header item, then one row per refund
 * method, then (only when showReasonSection) the reason picker and the reason rows.
 */
fun RefundScreenLazyColumnContent(
    options: List<RefundMethodSelectionModel>?,
    onMethodClick: (RefundMethodSelectionModel) -> Unit,
    reasons: List<RefundReasonModel>?,
    reasonOptions: List<RefundReasonModel>?,
    selectedReason: RefundReasonModel?,
    onReasonClick: (RefundReasonModel) -> Unit,
    onExtraSelected: (String?) -> Unit,
    extras: Map<String, String?>,
    showReasonSection: Boolean
): LazyListScope.() -> Unit = {

    if (showReasonSection) {
        // Exactly one header item is always emitted. The reason flow gets the dropdown header, and
        // the other flow gets the plain refund header.
        item {
            DeleteAccountScreen(
                onDropdownClick = { value -> onExtraSelected(value) },
                extras = extras
            )
        }
    } else {
        item {
            RefundScreenContent(extras = extras)
        }
    }

    options?.let { safeOptions ->
        itemsIndexed(safeOptions) { index, _ ->
            RefundScreenMethodContent(
                refundMethodModel = safeOptions[index]
            )
        }
    }

    if (showReasonSection) {

        // The reason picker gets reasonOptions, while the rows below get reasons. The two lists
        // can differ.
        item {
            RefundReasonSelectionContent(
                selectedReason = selectedReason,
                onReasonClick = onReasonClick,
                extras = extras,
                options = reasonOptions
            )
        }

        // Reason rows appear only after a reason with a non-empty title is selected. A null
        // selection or a blank title hides them.
        if (!selectedReason?.reasonTitle.isNullOrEmpty()) {

            // A null reasons list emits no rows and does not throw.
            reasons?.let { safeReasons ->

                itemsIndexed(safeReasons) { _, refundReason ->
                    RefundReasonTextComposable(refundReason, onMethodClick, extras)
                }
            }
        }
    }

}

/**
 * Uses the French help page only when the stored "languageselect" value equals "fr", ignoring
 * case. Any other value, or none, gives the English page.
 */
fun helpLinkUrl(): String {
    return if (AppSharePreferences.getInstance(BaseApplication.getAppContext())
            .getString("languageselect").equals(
                "fr", ignoreCase = true
            )
    ) {
        "https://www.transitcard.example/fr/help-center/help-by-topic/refunds"
    } else {
        "https://www.transitcard.example/help-center/help-by-topic/refunds"
    }
}
