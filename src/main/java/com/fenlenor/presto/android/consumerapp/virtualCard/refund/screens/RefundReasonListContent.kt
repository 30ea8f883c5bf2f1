/*
 * Builds the refund screen's lazy list content as a LazyListScope lambda. The first item is an
 * extras dropdown when the reason section is shown, and the screen title otherwise. Next comes one
 * RefundMethodItem per method option. With the reason section, the reason heading and dropdown
 * block follow, and once a reason with a title is chosen, every reason title is listed.
 * helpLinkUrl picks the French or default refunds help address from the saved language preference
 * and passes it through BackendHost.url. HelpLinkListener calls it on every link click.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.compose.composables.RefundScreenContent
import com.fenlenor.presto.android.consumerapp.compose.composables.SelectionDropDown
import com.fenlenor.presto.android.consumerapp.compose.composables.TextWithDivider
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMethodSelectionModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

/**
 * Nothing is emitted here. The returned lambda adds items each time a lazy list applies it, using
 * the argument values captured at this call.
 */
fun RefundScreenLazyColumnContent(
    options: List<RefundMethodSelectionModel>?,
    onMethodClick: (RefundMethodSelectionModel) -> Unit,
    reasons: List<RefundReasonModel>?,
    reasonOptions: List<RefundReasonModel>?,
    selectedReason: RefundReasonModel?,
    onReasonClick: (RefundReasonModel) -> Unit,
    onExtraSelected: (String?) -> Unit,
    extras: Map<String, String>,
    showReasonSection: Boolean
): LazyListScope.() -> Unit = {

    if (showReasonSection) {
        item {
            // The dropdown lists the extras' texts; a choice is reported to onExtraSelected.
            SelectionDropDown(
                list = ArrayList(extras.values),
                province = remember { mutableStateOf("") },
                selectedProvince = { value -> onExtraSelected(value) },
                placeholderText = getStringForResource(R.string.select_one, extras),
                enabled = true
            )
        }
    } else {
        item {
            // The refund screen's title, as the method selection screen shows it.
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = getStringForResource(R.string.request_refund_title, extras),
                style = LocalCustomTypography.current.title2
            )
        }
    }

    options?.let { safeOptions ->
        itemsIndexed(safeOptions) { index, _ ->
            // A tap reports the row's model, found by its index in options.
            RefundMethodItem(safeOptions[index], index, { onMethodClick(safeOptions[it]) }, extras)
        }
    }

    if (showReasonSection) {

        item {
            // RefundScreenContent kind 2: reason heading and dropdown, then the method heading
            // and note once a reason is chosen.
            RefundScreenContent(selectedReason, extras, reasonOptions, onReasonClick)
                .invoke(null, currentComposer, 0)
        }

        // The reason titles appear only when the chosen reason has a non-empty title. A null
        // selection or an empty title hides them, but a blank title of spaces still shows them.
        if (!selectedReason?.reasonTitle.isNullOrEmpty()) {

            // A null reasons list adds no rows, just as a null options list adds no method rows.
            reasons?.let { safeReasons ->

                itemsIndexed(safeReasons) { _, refundReason ->
                    TextWithDivider(text = refundReason.reasonTitle)
                }
            }
        }
    }

}

/**
 * The languageselect preference is compared to fr ignoring case, so FR also selects the French
 * page. Any other value selects the default page.
 */
fun helpLinkUrl(): String {
    return BackendHost.url(if (AppSharePreferences.getInstance(BaseApplication.getAppContext())
            .getString("languageselect").equals(
                "fr", ignoreCase = true
            )
    ) {
        "https://www.transitcard.example/fr/help-center/help-by-topic/refunds"
    } else {
        "https://www.transitcard.example/help-center/help-by-topic/refunds"
    })
}
