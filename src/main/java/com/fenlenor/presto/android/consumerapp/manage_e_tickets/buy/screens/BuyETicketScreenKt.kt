/*
 * Builds the Compose screen for buying e-tickets. BuyETicketScreen collects the view model's flows
 * as state and hands the values, plus method references to the view model, to
 * BuyETicketScreenContent. BuyETicketScreenContent keeps only local UI flags. Below a header it
 * shows a lazy list: an agency dropdown, departure and destination selectors, filter buttons, a
 * filter link and ticket rows. Dialogs, a spinner and cart sheets are layered over the list
 * depending on apiState. Every user action launches a suspend callback in a coroutine scope tied
 * to the composition, and the view model answers by emitting new flow values that recompose the
 * screen. The filter bottom sheet lets the user edit the duration and concession filters before
 * rebuilding the ticket list.
 */
@file:JvmName("BuyETicketScreenKt")
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.CircularProgress
import com.fenlenor.presto.android.consumerapp.compose.composables.HeaderWithCart
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.TechnicalErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.TechnicalErrorDialogWithDismiss
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.CartBottomSheet
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

import kotlinx.coroutines.launch

/**
 * Adapter between BuyETicketViewModel and the content composable. It turns each flow into Compose
 * state with collectAsStateWithLifecycle, so collection stops while the lifecycle is below
 * STARTED. It then passes plain values and callbacks down, so the content never touches the view
 * model directly.
 */
@Composable
fun BuyETicketScreen(
    model: BuyETicketViewModel,
    onBackClickNav: () -> Unit,
    navigateToStationsListScreen: () -> Unit,
    navigateToCheckout: () -> Unit,
    navigateToCart: () -> Unit,
    navigateToSignInForGuestUser: () -> Unit,
    navigateToSignUpForGuestUser: () -> Unit
) {
    // eventFlow starts as null, so localizedResource is null until the first emission. The
    // unchecked cast assumes the flow emits string-to-string maps, and getStringForResource
    // receives whatever map or null results.
    @Suppress("UNCHECKED_CAST")
    val localizedResource = model.eventFlow.collectAsStateWithLifecycle(null).value as Map<String, String>?
    val isRoundTrip by model.isRoundTrip.collectAsStateWithLifecycle(false)
    // Flows collected with an explicit initial value (false, 0, null) have a value before the
    // first emission. Those collected without one read the flow's own current value.
    val ticketCounter by model.ticketCounter.collectAsStateWithLifecycle(0)
    val selectedFilter by model.selectedTicketType.collectAsStateWithLifecycle()
    // Only the name of each item reaches the filter row; a null flow value gives a null
    // filterList, which hides the row's buttons but keeps its divider.
    val filterList = model.selectedStation.collectAsStateWithLifecycle().value?.map { it.name }
    val transitAgenciesList by model.fromStation.collectAsStateWithLifecycle()
    val selectedTransitAgency by model.pricesState.collectAsStateWithLifecycle()
    // The view model's flags: passesAvailable (distance-based agency), isSearching (its stations
    // are being loaded), isLoading (prices are loaded for the chosen stations).
    val showDepartureDialog by model.passesAvailable.collectAsStateWithLifecycle()
    val showDestinationDialog by model.isSearching.collectAsStateWithLifecycle()
    val stationsList by model.toStation.collectAsStateWithLifecycle()
    val departureStation by model.selectedStationPrice.collectAsStateWithLifecycle()
    val destinationStation by model.currentStation.collectAsStateWithLifecycle()
    val prestoPayDialog by model.isLoading.collectAsStateWithLifecycle()
    val selectedDurationFilter by model.transitAgencyFilter.collectAsStateWithLifecycle()
    val selectedConcessionFilter by model.stationSearchQuery.collectAsStateWithLifecycle()
    val filteredTicketList by model.stations.collectAsStateWithLifecycle()
    val apiState by model.apiState.collectAsStateWithLifecycle(null)

    // The arguments after transitAgenciesList are partly positional, so they must stay in
    // BuyETicketScreenContent's parameter order. isRoundTrip is passed twice: the second time it
    // lands in isTransitBenefitExist, the checked state of the return-trip switch. The
    // selectTransitAgency wrapper drops null selections before reaching the view model.
    BuyETicketScreenContent(
        localizedResource,
        onBackClickNav = onBackClickNav,
        navigateToStationsListScreen = navigateToStationsListScreen,
        isRoundTrip = isRoundTrip,
        navigateToSignInForGuestUser = navigateToSignInForGuestUser,
        navigateToSignUpForGuestUser = navigateToSignUpForGuestUser,
        ticketCounter = ticketCounter,
        selectedFilter = selectedFilter,
        filterList = filterList,
        selectFilter = model::selectFilter,
        apiState = apiState,
        resetEvents = model::resetEvents,
        navigateToCheckout = navigateToCheckout,
        navigateToCart = navigateToCart,
        transitAgenciesList = transitAgenciesList,
        selectedTransitAgency,
        selectTransitAgency = { if (it != null) model.selectTransitAgency(it) },
        showDepartureDialog,
        showDestinationDialog,
        stationsList,
        model::setCurrentStationSelectionMode,
        departureStation,
        destinationStation,
        isRoundTrip,
        model::toggleReturnType,
        getPricesForSelectedStations = model::getPricesForSelectedStations,
        prestoPayDialog,
        selectedDurationFilter,
        model::selectFilterDuration,
        selectedConcessionFilter,
        model::selectFilterConcession,
        filteredTicketList,
        model::resetFilters,
        model::createFilteredTicketList,
        model::increaseTicketCounter,
        model::decreaseTicketCounter,
        model::updateCart,
        model::updateRowShowMoreLess,
        model::resetApiState,
    )
}

/**
 * Every parameter except the three callbacks it keeps in local state comes from the caller. The
 * function only decides what to draw from those values and launches the suspend callbacks when the
 * user acts. The Box below stacks the list and the overlays, and later children draw over earlier
 * ones.
 */
@Composable
fun BuyETicketScreenContent(
    localizedResource: Map<String, String>?,
    onBackClickNav: () -> Unit,
    navigateToStationsListScreen: () -> Unit,
    isRoundTrip: Boolean,
    navigateToSignInForGuestUser: () -> Unit,
    navigateToSignUpForGuestUser: () -> Unit,
    ticketCounter: Int,
    selectedFilter: FilterModelList?,
    filterList: List<String>?,
    selectFilter: suspend (Int) -> Unit,
    apiState: ApiStateETicket<*>?,
    resetEvents: suspend () -> Unit,
    navigateToCheckout: () -> Unit,
    navigateToCart: () -> Unit,
    transitAgenciesList: List<GetDomainValuesItem>?,
    selectedTransitAgency: GetDomainValuesItem?,
    selectTransitAgency: suspend (GetDomainValuesItem?) -> Unit,
    showDepartureDialog: Boolean,
    showDestinationDialog: Boolean,
    stationsList: List<DomainValuesItem>?,
    setCurrentStationSelectionMode: suspend (Int) -> Unit,
    departureStation: DomainValuesItem?,
    destinationStation: DomainValuesItem?,
    isTransitBenefitExist: Boolean,
    toggleReturnType: suspend () -> Unit,
    getPricesForSelectedStations: suspend () -> Unit,
    prestoPayDialog: Boolean,
    selectedDurationFilter: List<FilterModelDuration>?,
    selectFilterDuration: suspend (Int, FilterModelDuration) -> Unit,
    selectedConcessionFilter: List<FilterModelConcession>?,
    selectFilterConcession: suspend (Int, FilterModelConcession) -> Unit,
    filteredTicketList: List<RowETicketModel>?,
    resetFilters: suspend () -> Unit,
    createFilteredTicketList: suspend () -> Unit,
    increaseTicketCounter: suspend (Int) -> Unit,
    decreaseTicketCounter: suspend (Int) -> Unit,
    updateCart: suspend (RowETicketModel) -> Unit,
    updateRowShowMoreLess: suspend (Int, Boolean) -> Unit,
    resetApiState: suspend () -> Unit,
) {
    // Local flag for the filter bottom sheet: the filter text in the list sets it, and the sheet's
    // onDismiss clears it.
    val showMoreDialog = remember { mutableStateOf(false) }

    // Becomes true once the eligible products or the shopping cart have been loaded
    val showContent = rememberSaveable { mutableStateOf(false) }

    // Scope bound to this composable's place in the composition; coroutines launched from switch,
    // button and cart-sheet callbacks are cancelled when it leaves the composition.
    val scope = rememberCoroutineScope()

    // Kept separate from apiState so the price error dialog stays visible after resetEvents moves
    // apiState on; only the dialog's dismiss clears it.
    val showPriceErrorDialog = remember { mutableStateOf(false) }

    // The cast throws ClassCastException unless the composition's context is an Activity; the
    // Activity is passed to TechnicalErrorDialog.
    val context = LocalContext.current as Activity

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    color = LocalCustomColorsPalette.current.screenBackground,
                ),
    ) {
        // The header receives the localized title and the current ticketCounter, and forwards back
        // and cart taps to the navigation callbacks.
        HeaderWithCart(
            Modifier,
            getStringForResource(R.string.title_buy_e_ticket, localizedResource),
            ticketCounter,
            onBackClick = onBackClickNav,
            onCartClick = navigateToCart,
        )

        Box(
            Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp),
        ) {
            // The list stays hidden until a GetEligibleProductSuccess or GetShoppingCartSuccess
            // state sets showContent. Because the flag is saveable, it survives configuration
            // changes and the list does not wait for those states again.
            if (showContent.value) {
                LazyColumn(
                    contentPadding = PaddingValues(bottom = 20.dp),
                ) {
                    // The agency dropdown's displayed text follows selectedTransitAgency, and a
                    // pick calls selectTransitAgency with the chosen item.
                    item {
                        StationDropdownField(
                            localizedResource,
                            Modifier.fillMaxWidth(),
                            transitAgenciesList,
                            selectTransitAgency,
                            getStringForResource(R.string.e_ticket_select_station, localizedResource),
                            selectedTransitAgency,
                        )
                    }

                    item {
                        // The label is frLabel when the language code is "FR_CA", otherwise
                        // enLabel. Both a null station and a null label end as "" through the
                        // elvis operator, and StationSelector then shows the hint text instead.
                        StationSelector(
                            Modifier,
                            localizedResource,
                            getStringForResource(R.string.departure, localizedResource),
                            departureStation?.let { if (Utility.getCurrentLanguageCode().equals("FR_CA")) it.frLabel else it.enLabel } ?: "",
                            1,
                            setCurrentStationSelectionMode = setCurrentStationSelectionMode,
                            navigateToStationsListScreen = navigateToStationsListScreen,
                        )
                        // Same as the departure selector but with mode 2; both share
                        // setCurrentStationSelectionMode, so the number is the only thing that
                        // tells the view model which end is being chosen.
                        StationSelector(
                            Modifier,
                            localizedResource,
                            getStringForResource(R.string.destination, localizedResource),
                            destinationStation?.let { if (Utility.getCurrentLanguageCode().equals("FR_CA")) it.frLabel else it.enLabel } ?: "",
                            2,
                            setCurrentStationSelectionMode = setCurrentStationSelectionMode,
                            navigateToStationsListScreen = navigateToStationsListScreen,
                        )
                    }

                    // Tapping a button here passes its index in filterList to selectFilter.
                    item {
                        TransitAgencyFilterRow(
                            Modifier,
                            filterList,
                            localizedResource,
                            selectFilter,
                        )
                    }

                    item {
                        Text(
                            text = getStringForResource(R.string.text_filter, localizedResource),
                            modifier =
                                Modifier
                                    .padding(vertical = 16.dp)
                                    .clickable {
                                        // Only opens the sheet; the filters themselves are applied
                                        // from the sheet's own button.
                                        showMoreDialog.value = true
                                    },
                            style = LocalCustomTypography.current.body1,
                        )
                    }

                    // A null list is drawn as empty. Each row gets the same selected filter and
                    // station values plus the counter, cart and show-more callbacks, so per-row
                    // changes go through the view model.
                    itemsIndexed(filteredTicketList ?: emptyList()) { index, ticket ->
                        RowETicketBuy(
                            localizedResource,
                            ticket,
                            selectedFilter,
                            increaseTicketCounter,
                            decreaseTicketCounter,
                            updateCart,
                            updateRowShowMoreLess,
                            departureStation,
                            destinationStation,
                        )
                    }
                }
            }

            // The search panel is aligned to the bottom of the Box and drawn over the list. It
            // appears only while the stations list has items and the isLoading flow passed as
            // prestoPayDialog is false.
            if (!stationsList.isNullOrEmpty() && !prestoPayDialog) {
                Column(
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 24.dp),
                ) {
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = getStringForResource(R.string.e_ticket_return_trip, localizedResource),
                            style =
                                LocalCustomTypography.current.body1.merge(
                                    TextStyle(
                                        color = LocalCustomColorsPalette.current.textPrimary,
                                    ),
                                ),
                        )
                        Spacer(Modifier.width(16.dp))
                        // The switch does not keep its own state. A tap only launches
                        // toggleReturnType, and the thumb moves when the isRoundTrip flow emits
                        // the new value.
                        Switch(
                            checked = isTransitBenefitExist,
                            onCheckedChange = {
                                scope.launch {
                                    toggleReturnType()
                                }
                            },
                            colors =
                                SwitchDefaults.colors(
                                    checkedThumbColor = LocalCustomColorsPalette.current.switchCheckedThumb,
                                    uncheckedThumbColor = LocalCustomColorsPalette.current.switchUncheckedThumb,
                                    checkedTrackColor = LocalCustomColorsPalette.current.switchCheckedTrack,
                                    uncheckedTrackColor = LocalCustomColorsPalette.current.switchUncheckedTrack,
                                    uncheckedBorderColor = Color.Transparent,
                                ),
                        )
                    }
                    PrimaryButton(
                        getStringForResource(R.string.e_ticket_search, localizedResource),
                        Modifier.padding(top = 24.dp),
                    ) {
                        // The price request runs in the screen scope; its progress and failure
                        // come back through apiState as ProductsPriceLoading or
                        // ProductsPriceError.
                        scope.launch {
                            getPricesForSelectedStations()
                        }
                    }
                }
            }

            // Drawn from local state rather than apiState, so it keeps showing after the
            // ProductsPriceError branch below has triggered it and apiState has changed.
            if (showPriceErrorDialog.value) {
                TechnicalErrorDialogWithDismiss(showPriceErrorDialog.value) {
                    showPriceErrorDialog.value = false
                }
            }

            // A spinner covers the screen for any of the six loading states. Because this is an
            // if/else chain, at most one apiState overlay or effect is composed at a time.
            if ((apiState is ApiStateETicket.GetTransitAgenciesLoading) ||
                (apiState == ApiStateETicket.GetEligibleProductLoading) ||
                (apiState == ApiStateETicket.GetShoppingCartLoading) ||
                (apiState == ApiStateETicket.AddRemoveFromCartLoading) ||
                (apiState == ApiStateETicket.GetStationsLoading) ||
                (apiState == ApiStateETicket.ProductsPriceLoading)
            ) {
                CircularProgress(true, Modifier.padding(bottom = 56.dp))
            } else if (apiState is ApiStateETicket.GetEligibleProductSuccess) {
                // LaunchedEffect(Unit) runs once each time this branch enters the composition.
                // Setting the flag from an effect instead of during composition avoids writing
                // state while composing.
                LaunchedEffect(Unit) {
                    showContent.value = true
                }
            } else if (apiState is ApiStateETicket.GetShoppingCartSuccess) {
                LaunchedEffect(Unit) {
                    showContent.value = true
                }
            } else if (apiState is ApiStateETicket.AddRemoveFromCartSuccess) {
                // Shown for both success and error of an add or remove, using the sheet model
                // carried by that state. The localized map is copied into a new mutable map, empty
                // when localizedResource is null.
                CartBottomSheet(
                    localizedResource.orEmpty().toMutableMap(),
                    false,
                    navigateToCheckout,
                    ticketCounter,
                    navigateToCart,
                    apiState.cartBottomSheetModel,
                ) {
                    // Resetting apiState makes this branch stop matching, so the sheet leaves the
                    // composition.
                    scope.launch {
                        resetApiState()
                    }
                }
            } else if (apiState is ApiStateETicket.GetStationsSuccess) {
                // The empty-list message appears only after a successful stations call returns no
                // stations and the passesAvailable flow, passed as showDepartureDialog, is true.
                if (showDepartureDialog && (stationsList.isNullOrEmpty())) {
                    Text(
                        text = getStringForResource(R.string.e_ticket_empty_buy, localizedResource),
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .align(Alignment.Center)
                                .padding(start = 16.dp, end = 16.dp),
                        style =
                            LocalCustomTypography.current.body26.merge(
                                TextStyle(
                                    textAlign = TextAlign.Center,
                                ),
                            ),
                    )
                }
            } else if (apiState is ApiStateETicket.GetTransitAgenciesError) {
                // The transit agencies, eligible products and shopping cart errors all show the
                // same dialog with the host Activity.
                TechnicalErrorDialog(context)
            } else if (apiState is ApiStateETicket.GetEligibleProductError) {
                TechnicalErrorDialog(context)
            } else if (apiState is ApiStateETicket.GetShoppingCartError) {
                TechnicalErrorDialog(context)
            } else if (apiState is ApiStateETicket.AddRemoveFromCartError) {
                // Same sheet and reset path as the success case, built from the error state's own
                // cartBottomSheetModel.
                CartBottomSheet(
                    localizedResource.orEmpty().toMutableMap(),
                    false,
                    navigateToCheckout,
                    ticketCounter,
                    navigateToCart,
                    apiState.cartBottomSheetModel,
                ) {
                    scope.launch {
                        resetApiState()
                    }
                }
            } else if (apiState is ApiStateETicket.ProductsPriceError) {
                // The effect raises the local dialog flag and then calls resetEvents. The dialog
                // itself is drawn by the showPriceErrorDialog branch above, which survives the
                // apiState change.
                LaunchedEffect(Unit) {
                    showPriceErrorDialog.value = true
                    resetEvents()
                }
            }

            // The filter sheet is composed outside the list, after the other overlays, only while
            // showMoreDialog is true. Its onDismiss clears the flag.
            if (showMoreDialog.value) {
                // The sheet receives the two filter lists and their toggle callbacks; applying
                // calls createFilteredTicketList and closes the sheet through onDismiss.
                FilterBottomSheet(
                    localizedResource = localizedResource,
                    selectedDurationFilter = selectedDurationFilter,
                    selectFilterDuration = selectFilterDuration,
                    selectedConcessionFilter = selectedConcessionFilter,
                    selectFilterConcession = selectFilterConcession,
                    createTicketListAfterApplyingFilters = createFilteredTicketList,
                    onDismiss = {
                        showMoreDialog.value = false
                    },
                )
            }
        }
    }
}

/**
 * Read-only dropdown of transit agencies. The text shown is derived from selectedTransitAgency on
 * every recomposition, and a pick is reported through selectTransitAgency.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StationDropdownField(
    localizedResource: Map<String, String>?,
    modifier: Modifier,
    transitAgenciesList: List<GetDomainValuesItem>?,
    selectTransitAgency: suspend (GetDomainValuesItem?) -> Unit,
    placeholderText: String,
    selectedTransitAgency: GetDomainValuesItem?,
) {
    // Plain remember, so the menu comes back closed after a configuration change.
    val isDropdownExpanded = remember { mutableStateOf(false) }
    // Although saveable, the value is overwritten on every recomposition by the assignment below,
    // so it always ends up matching selectedTransitAgency.
    val stationName = rememberSaveable { mutableStateOf("") }

    val scope = rememberCoroutineScope()

    // With no selection the text is "", which makes the TextField show placeholderText. Example:
    // an agency with a null frLabel under "FR_CA" also gives "".
    stationName.value =
        if (selectedTransitAgency != null) {
            if (Utility.getCurrentLanguageCode().equals("FR_CA")) {
                selectedTransitAgency.frLabel ?: ""
            } else {
                selectedTransitAgency.enLabel ?: ""
            }
        } else {
            ""
        }

    Column(
        modifier =
            modifier
                .background(LocalCustomColorsPalette.current.dropdownBackground)
                .padding(16.dp),
    ) {
        // The box opens and closes the menu on anchor taps through onExpandedChange; the menu's
        // own dismiss and item clicks close it as well.
        ExposedDropdownMenuBox(
            expanded = isDropdownExpanded.value,
            onExpandedChange = { isExpanded ->
                isDropdownExpanded.value = isExpanded
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            // readOnly with an empty onValueChange means the text only changes through a menu pick
            // or recomposition; menuAnchor positions the menu under this field.
            TextField(
                value = stationName.value,
                onValueChange = {},
                readOnly = true,
                singleLine = true,
                placeholder = {
                    Text(
                        text = placeholderText,
                        style = LocalCustomTypography.current.body1,
                    )
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .menuAnchor(),
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = isDropdownExpanded.value,
                    )
                },
            )

            // ExposedDropdownMenu comes from the ExposedDropdownMenuBox scope and is sized to the
            // box's width.
            ExposedDropdownMenu(
                expanded = isDropdownExpanded.value,
                onDismissRequest = {
                    isDropdownExpanded.value = false
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A null agencies list gives an empty menu. Labels use the same "FR_CA" rule and
                // "" fallback as the field text.
                transitAgenciesList?.forEach { agency ->
                    val label =
                        if (Utility.getCurrentLanguageCode().equals("FR_CA")) {
                            agency.frLabel ?: ""
                        } else {
                            agency.enLabel ?: ""
                        }
                    DropdownMenuItem(
                        text = {
                            Text(
                                label,
                                overflow = TextOverflow.Ellipsis,
                                style = LocalCustomTypography.current.body1,
                            )
                        },
                        onClick = {
                            stationName.value = label
                            isDropdownExpanded.value = false
                            scope.launch {
                                // The field text is set locally before this call, so the chosen
                                // label shows at once; the view model's answer then comes back as
                                // selectedTransitAgency.
                                selectTransitAgency(agency)
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
        Divider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.dropdownDivider,
        )
    }
}

/**
 * Modal sheet that lists duration filters, then concession filters, each with the index it has
 * within its own list, and an apply button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterBottomSheet(
        localizedResource: Map<String, String>?,
        selectedDurationFilter: List<FilterModelDuration>?,
        selectFilterDuration: suspend (Int, FilterModelDuration) -> Unit,
        selectedConcessionFilter: List<FilterModelConcession>?,
        selectFilterConcession: suspend (Int, FilterModelConcession) -> Unit,
        createTicketListAfterApplyingFilters: suspend () -> Unit,
        onDismiss: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded opens the sheet fully expanded, with no half-height stop.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // onDismiss is called when the user swipes or taps outside the sheet; the parent then stops
    // composing the sheet.
    ModalBottomSheet(
        onDismiss,
        sheetState = modalSheetState,
        shape =
            RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            ),
        containerColor = LocalCustomColorsPalette.current.cardBackground,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // Each list starts at index 0, so the first item of each group gets the larger top
            // padding inside its item composable.
            selectedDurationFilter?.forEachIndexed { index, duration ->
                FilterDurationItem(index, duration, selectFilterDuration)
            }
            selectedConcessionFilter?.forEachIndexed { index, concession ->
                FilterConcessionItem(index, concession, selectFilterConcession)
            }
            PrimaryButton(
                getStringForResource(R.string.text_filter, localizedResource),
                Modifier.padding(top = 24.dp),
            ) {
                // The list rebuild is launched in this sheet's scope, and onDismiss runs right
                // away without waiting for it to finish.
                coroutineScope.launch {
                    createTicketListAfterApplyingFilters()
                }
                onDismiss()
            }
        }
    }
}

/**
 * One concession filter row. The checkbox shows a local copy of isChecked that flips on tap for
 * immediate feedback, while the real toggle goes to the view model.
 */
@Composable
fun FilterConcessionItem(
    index: Int,
    filterModelConcession: FilterModelConcession,
    selectFilterConcession: suspend (Int, FilterModelConcession) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // The local state is reset from the model on every recomposition, so it can differ from
    // isChecked only between a tap and the next recomposition.
    val checkedState = remember { mutableStateOf(false) }
    // Comparing with true treats a null isChecked as unchecked.
    checkedState.value = filterModelConcession.isChecked == true
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable {
                    // Flip first for visual feedback, then report the index and item; if the view
                    // model does not change isChecked, the next recomposition restores the old
                    // value.
                    checkedState.value = !checkedState.value
                    coroutineScope.launch {
                        selectFilterConcession(index, filterModelConcession)
                    }
                }
                .padding(top = if (index == 0) 16.dp else 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment =
            Alignment.CenterVertically,
    ) {
        // onCheckedChange is null, so taps on the box fall through to the row's clickable and the
        // whole row acts as one toggle.
        Checkbox(
            checked = checkedState.value, onCheckedChange = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            colors =
                CheckboxDefaults.colors(
                    checkedColor = LocalCustomColorsPalette.current.checkboxChecked,
                    uncheckedColor = LocalCustomColorsPalette.current.checkboxUnchecked,
                    checkmarkColor = LocalCustomColorsPalette.current.checkboxCheckmark,
                ),
        )
        Text(
            text = filterModelConcession.name,
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp),
            style =
                LocalCustomTypography.current.body1.merge(
                    TextStyle(
                        color = LocalCustomColorsPalette.current.textPrimary,
                    ),
                ),
        )
    }
}

/**
 * Same layout and tap handling as FilterConcessionItem, but for a duration filter reported through
 * selectFilterDuration.
 */
@Composable
fun FilterDurationItem(
    index: Int,
    filterModelDuration: FilterModelDuration,
    selectFilterDuration: suspend (Int, FilterModelDuration) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val checkedState = remember { mutableStateOf(false) }
    // The checked state is taken again from isChecked on each recomposition, overriding any local
    // flip.
    checkedState.value = filterModelDuration.isChecked!!
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable {
                    // Flip first for visual feedback, then report the index and item; the view
                    // model's isChecked decides the state after the next recomposition.
                    checkedState.value = !checkedState.value
                    coroutineScope.launch {
                        selectFilterDuration(index, filterModelDuration)
                    }
                }
                .padding(top = if (index == 0) 16.dp else 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment =
            Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checkedState.value, onCheckedChange = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            colors =
                CheckboxDefaults.colors(
                    checkedColor = LocalCustomColorsPalette.current.checkboxChecked,
                    uncheckedColor = LocalCustomColorsPalette.current.checkboxUnchecked,
                    checkmarkColor = LocalCustomColorsPalette.current.checkboxCheckmark,
                ),
        )
        Text(
            text = filterModelDuration.name,
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp),
            style =
                LocalCustomTypography.current.body1.merge(
                    TextStyle(
                        color = LocalCustomColorsPalette.current.textPrimary,
                    ),
                ),
        )
    }
}

/**
 * One tappable station field. It shows the station name, or the hint when the name is blank, and a
 * drop-down icon; a tap records which end is being picked and opens the stations list.
 */
@Composable
fun StationSelector(
    modifier: Modifier,
    localizedResource: Map<String, String>?,
    hintText: String,
    departureStationName: String,
    whichStation: Int,
    setCurrentStationSelectionMode: suspend (Int) -> Unit,
    navigateToStationsListScreen: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // The clickable sits before the padding, so the whole card, padding included, reacts to taps.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(LocalCustomColorsPalette.current.cardBackground)
                .clickable {
                    coroutineScope.launch {
                        // The mode call is launched and not awaited, so
                        // navigateToStationsListScreen runs right after the launch, not after the
                        // mode has been set.
                        setCurrentStationSelectionMode(whichStation)
                    }
                    navigateToStationsListScreen()
                }
                .padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier =
            modifier
                .fillMaxWidth(),
        ) {
            Column(
                modifier =
                Modifier
                    .weight(3f)
                    .padding(end = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // A blank name switches both the text and the style to the hint; for example ""
                // shows hintText in the hint style.
                Text(
                    text = if (departureStationName.isBlank()) hintText else departureStationName,
                    style =
                    if (!departureStationName.isBlank()) {
                        LocalCustomTypography.current.body1
                    } else {
                        LocalCustomTypography.current.hint
                    },
                )
            }

            Column(
                modifier =
                Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                // The icon's content description reuses the station-selection string, so screen
                // readers announce the same text for both selectors.
                Icon(
                    painter =
                    painterForResource(
                        R.drawable.ic_drop_down,
                        LocalContext.current,
                    ),
                    contentDescription = getStringForResource(R.string.e_ticket_select_station, localizedResource),
                )
            }
        }

        Divider(
            modifier = Modifier.padding(top = 12.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.stationDivider,
        )
    }
}

/**
 * Horizontally scrolling row of filter buttons over a full-width bottom divider. Each button
 * reports its index and announces its label for accessibility.
 */
@Composable
fun TransitAgencyFilterRow(
        modifier: Modifier,
        filterList: List<String>?,
        localizedResource: Map<String, String>?,
        selectFilter: suspend (Int) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    val configuration = LocalConfiguration.current

    // The host view is used to announce the tapped filter's label through accessibility services.
    val view = LocalView.current

    // Width limit of a filter label, depending on how many filters share the row
    val maxTxtWidth =
        remember(filterList?.size) {
            // Remembered per list size, so a configuration change with the same size keeps the old
            // width. Example on a 400dp screen: 2 filters give 200 - 20 = 180dp, any other
            // non-empty size gives 200 - 46 = 154dp, and none gives 0dp.
            if (filterList.isNullOrEmpty()) {
                0.dp
            } else {
                if (filterList.size == 2) {
                    configuration.screenWidthDp.dp / 2 - 20.dp
                } else {
                    configuration.screenWidthDp.dp / 2 - 46.dp
                }
            }
        }

    Box(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        // Aligned to the Box bottom, so the divider is drawn under the buttons even when
        // filterList is null.
        Divider(
            color = LocalCustomColorsPalette.current.filterDivider,
            thickness = 1.dp,
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.BottomCenter),
        )

        if (filterList != null) {
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Labels longer than maxTxtWidth are cut to one line with an ellipsis.
                itemsIndexed(filterList) { index, item ->
                    Button(
                        onClick = {
                            coroutineScope.launch {
                                // The index is the label's position in filterList, which follows
                                // the order of the names mapped from the view model's list.
                                selectFilter(index)
                            }
                            view.announceForAccessibility(item)
                        },
                        shape = RoundedCornerShape(6.dp),
                    ) {
                        Text(
                            text = item,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center,
                            style = LocalCustomTypography.current.body1,
                            modifier = Modifier.widthIn(max = maxTxtWidth),
                        )
                    }
                }
            }
        }
    }
}
