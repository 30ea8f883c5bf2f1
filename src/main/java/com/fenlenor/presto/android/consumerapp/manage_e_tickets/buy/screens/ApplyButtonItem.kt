/*
 * Renders a list item holding the primary apply button, labelled from the e_ticket_apply string
 * resource with the filters map passed alongside it. Tapping it runs an ApplyButtonAction built
 * from the clear-all callback, the filter-change callback and the coroutine scope. That action is
 * remembered against those three values, so recomposition reuses one instance until one of them
 * changes.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import kotlinx.coroutines.CoroutineScope

class ApplyButtonItem(
    private val filters: Map<String, Any>,
    private val onClearAll: () -> Unit,
    private val scope: CoroutineScope,
    private val onFilterChange: (selectedAgency: String) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        val applyButtonText = getStringForResource(R.string.e_ticket_apply, filters)
        val applyButtonModifier = Modifier.padding(top = 24.dp, bottom = 32.dp)
        // The filters map is not a remember key, so passing a new filters map alone keeps the same
        // action instance.
        val applyButtonClickHandler = remember(onClearAll, scope, onFilterChange) {
            ApplyButtonAction(
                onClearAll = onClearAll,
                onFilterChange = onFilterChange,
                scope = scope
            )
        }
        PrimaryButton(
            text = applyButtonText,
            modifier = applyButtonModifier,
            onClick = applyButtonClickHandler
        )
    }
}
