/*
 * Builds the buy e-ticket list as a series of lazy-list items. A header item with the selection
 * and filter controls always comes first. A purchase section follows only when ticket-print or
 * passes mode is active and the needed selections are present. That section is a title row with a
 * selected-type count, a footer caption and a divider, then one row per ticket or a single
 * empty-state message. The class keeps no state of its own and renders entirely from its
 * constructor values and callbacks.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import kotlinx.coroutines.CoroutineScope

/**
 * Implements (LazyListScope) -> Unit, which Kotlin accepts wherever a LazyListScope.() -> Unit
 * content block is expected, so an instance can be handed straight to a LazyColumn. Every input is
 * a val, so changed inputs need a new instance. The exception is expandedFilters, a MutableState
 * shared with the caller.
 */
class BuyETicketScreenContent(
    private val isTicketPrint: Boolean,
    private val filterModelList: FilterModelList?,
    private val selectedGoTripData: GetDomainValuesItem?,
    private val requiresDomainValue: Boolean,
    private val selectedConcession: DomainValuesItem?,
    private val selectedDuration: DomainValuesItem?,
    private val isComplete: Boolean,
    private val isOptional: Boolean,
    private val tickets: List<BuyETicketModel>?,
    private val strings: Map<String, String>,
    private val concessionItems: List<DomainValuesItem>,
    private val onConcessionSelected: suspend (DomainValuesItem) -> Unit,
    private val durationItems: List<DomainValuesItem>,
    private val onDurationSelected: suspend (DomainValuesItem) -> Unit,
    private val onBack: () -> Unit,
    private val filterItems: List<ETicketListFilterPill>,
    private val onFilterSelected: suspend (ETicketListFilterPill) -> Unit,
    private val durationFilterItems: List<FilterModelDuration>?,
    private val onDurationFilterSelected: suspend (FilterModelDuration, Boolean) -> Unit,
    private val concessionFilterItems: List<FilterModelConcession>?,
    private val onConcessionFilterSelected: suspend (FilterModelConcession, Boolean) -> Unit,
    private val onRefresh: suspend () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onSearch: (SearchField) -> Unit,
    private val isLoading: Boolean,
    private val onExpandedChange: (Boolean) -> Unit,
    private val expandedFilters: MutableState<Boolean>,
    private val onGoTripSelected: (GetDomainValuesItem) -> Unit,
    private val onClose: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onTicketSelected: suspend (BuyETicketModel) -> Unit,
    private val onTicketRemoved: suspend (BuyETicketModel) -> Unit,
    private val onTicketAdded: suspend (BuyETicketModel) -> Unit,
    private val onTicketQuantityChanged: suspend (BuyETicketModel, Int) -> Unit,
) : (LazyListScope) -> Unit {
    // The opt-in covers the experimental Material3 and Foundation APIs used by the composables
    // emitted below.
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // The header item is emitted unconditionally, so the controls stay on screen even when the
        // purchase section below is withheld.
        scope.item {
            // isVisible repeats the three-way mode test used to gate the purchase section below,
            // so keep the two expressions in step when editing either.
            BuyETicketItemContent(
                strings = strings, coroutineScope = coroutineScope, expandedFilters = expandedFilters,
                filterModelList = filterModelList,
                concessionItems = concessionItems, selectedConcession = selectedConcession, onConcessionSelected = onConcessionSelected, requiresDomainValue = requiresDomainValue,
                durationItems = durationItems, isComplete = isComplete, selectedDuration = selectedDuration, onDurationSelected = onDurationSelected,
                isVisible = isTicketPrint || filterModelList?.constant == "TICKT_PRINT" || filterModelList?.constant == "PASSES",
                isLoading = isLoading, onSearch = onSearch, selectedGoTripData = selectedGoTripData, filterItems = filterItems, onFilterSelected = onFilterSelected,
                durationFilterItems = durationFilterItems, onDurationFilterSelected = onDurationFilterSelected,
                concessionFilterItems = concessionFilterItems, onConcessionFilterSelected = onConcessionFilterSelected,
                onExpandedChange = onExpandedChange, onGoTripSelected = onGoTripSelected,
                modifier = Modifier.fillMaxWidth(), onRefresh = onRefresh, onBack = onBack, onClose = onClose, onDismiss = onDismiss
            )
        }
        // The purchase section needs a selected domain value and, where domain values are required,
        // either complete concession and duration selections or non-optional selections.
        val hasAllOptionalSelections =
            selectedGoTripData != null &&
                (!requiresDomainValue || (selectedConcession != null && selectedDuration != null && isComplete || !isOptional))
        // With requiresDomainValue and isOptional both true, a selected concession but no duration
        // gives false, so only the header shows. With isOptional false, the same selections pass,
        // because && binds tighter than || and !isOptional alone satisfies the inner clause. A
        // null filterModelList fails both constant checks, so only isTicketPrint can open the
        // section then.
        if ((isTicketPrint || filterModelList?.constant == "TICKT_PRINT" || filterModelList?.constant == "PASSES")
        && (hasAllOptionalSelections)
        ) {
            // The title row, footer and divider share one lazy item, so they are composed and
            // scrolled as a unit.
            scope.item {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier
                            .patternTestTag("buy_eticket_screen_purchase_tickets_body")
                            .weight(1f, true)
                            .padding(top = 24.dp, start = 16.dp, bottom = 0.dp, end = 8.dp),
                        text = getStringForResource(R.string.buy_e_ticket_screen_purchase_tickets, textMap = strings),
                        style = LocalCustomTypography.current.head1,
                    )
                    // Counts ticket types with a positive quantity, not the total quantity:
                    // selectedQty values 2, 0 and 1 give a count of 2, and a null tickets list
                    // gives 0.
                    Text(
                        modifier = Modifier
                            .patternTestTag("buy_eticket_screen_selected_count_body"),
                        text = "(${tickets?.count { it.selectedQty > 0 } ?: 0} ${getStringForResource(R.string.eticket_ticket_types_selected, textMap = strings)})",
                        style = LocalCustomTypography.current.head1,
                    )
                    // The title and this spacer both have weight 1f, so the width left after the
                    // unweighted count text is split evenly between them. In a 360dp row with an
                    // 80dp count, each gets 140dp, which keeps the count near the middle.
                    Spacer(
                        Modifier.weight(1f, true)
                    )
                }
                // Only the test tag is held here; the padding is added where the modifier is used
                // below.
                val modifier = Modifier
                    .patternTestTag("buy_eticket_screen_purchase_tickets_footer_possition_body")
                Text(
                    text = getStringForResource(R.string.buy_e_ticket_screen_purchase_tickets_footer, textMap = strings),
                    style = LocalCustomTypography.current.caption1,
                    modifier = modifier.padding(vertical = 12.dp, horizontal = 16.dp)
                )
                HorizontalDivider(
                    modifier = Modifier
                        .patternTestTag("buy_eticket_screen_divider_C1")
                )
            }
            // tickets is a private val, so the isNullOrEmpty check smart-casts it to non-null
            // inside this branch.
            if (!tickets.isNullOrEmpty()) {
                val ticketList = tickets.toList()
                // No key is passed, so rows are keyed by position. Each row also receives the
                // whole tickets list and the current concession and duration selections.
                scope.itemsIndexed(ticketList) { index, ticket ->
                    ticket.BuyETicketPurchaseItemContent(
                        index = index,
                        filterModelList = filterModelList,
                        strings = strings,
                        tickets = tickets,
                        onTicketSelected = onTicketSelected,
                        onTicketRemoved = onTicketRemoved,
                        onTicketAdded = onTicketAdded,
                        onTicketQuantityChanged = onTicketQuantityChanged,
                        concession = selectedConcession,
                        duration = selectedDuration,
                    )
                }
            }
            else {
                // A null or empty tickets list yields a single empty-state item instead of rows,
                // and its bottom padding follows requiresDomainValue.
                scope.item {
                    EmptyTicketMessage(durations = durationFilterItems, concessions = concessionFilterItems, strings = strings, domainValue = selectedGoTripData, requiresPaddingBottom = requiresDomainValue)
                }
            }
        }
    }
}
