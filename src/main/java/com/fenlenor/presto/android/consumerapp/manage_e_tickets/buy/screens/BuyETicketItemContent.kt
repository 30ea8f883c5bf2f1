/*
 * Renders one lazy-list item of the e-ticket purchase form entirely from caller-supplied state and
 * callbacks; its only write is to the shared showFilterDialog flag. The form grows in steps: an
 * agency dropdown always, then departure and destination selectors once departure stations exist,
 * then a return-trip switch and search button when showReturnTrip is set, and finally a
 * ticket-type row followed by either a sign-in info box or the filter controls. User actions leave
 * through callbacks: the toggle, search and reset callbacks run inside coroutines launched on the
 * passed-in scope, and the suspend callbacks are handed to child composables.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.SignInPrompt
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Being an extension on LazyItemScope, this can only be called from inside a lazy list item block.
 * Every section is chosen purely from the parameters on each recomposition, so the caller must
 * pass fresh values, for example a new selectedAgency, for the form to advance.
 */
@Composable
fun LazyItemScope.BuyETicketItemContent(

    strings: Map<String, String>,

    transitAgencies: List<GetDomainValuesItem>?,
    onAgencySelected: suspend (GetDomainValuesItem?) -> Unit,
    selectedAgency: GetDomainValuesItem?,
    departureStations: List<DomainValuesItem>?,
    departureStation: DomainValuesItem?,
    onStationSelected: suspend (Int) -> Unit,
    onStationDialogDismiss:()->Unit,
    destinationStation: DomainValuesItem?,

    showReturnTrip: Boolean,
    showTicketTypes: Boolean,
    ticketTypes: List<String>?,
    onTicketSelected: suspend (Int) -> Unit,
    isFilterDisabled: Boolean,
    filterModel: FilterModelList?,
    durationFilters: List<FilterModelDuration>?,
    durationItemContent: suspend (Int, FilterModelDuration) -> Unit,
    concessionFilters: List<FilterModelConcession>?,
    concessionItemContent: suspend (Int, FilterModelConcession) -> Unit,
    onFilterChanged: suspend () -> Unit,
    coroutineScope: CoroutineScope,
    onSearch: (Boolean) -> Unit,
    isReturnTripChecked: Boolean,
    onReturnTripToggled: (Boolean) -> Unit,
    showFilterDialog: MutableState<Boolean>,
    onResetFilters: (Boolean) -> Unit,
    onDigitalTicketClick: () -> Unit,
    onGuestUserAction: () -> Unit
) {
    // Children stack top to bottom in declaration order, so the order of the sections below is the
    // visual order of the form.
    Column(horizontalAlignment = Alignment.Start) {
        Text(
            text = getStringForResource(R.string.select_transit_agency_title, strings)
                .uppercase(),
            modifier = androidx.compose.ui.Modifier.padding(top = 20.dp),
            style = LocalCustomTypography.current.body2
        )

        // The agency dropdown is always shown, even when transitAgencies is null, and
        // selectedAgency is what later gates the ticket section.
        StationDropdownField(
            localizedResource = strings,
            modifier = androidx.compose.ui.Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            transitAgenciesList = transitAgencies,
            selectTransitAgency = onAgencySelected,
            placeholderText = getStringForResource(R.string.e_ticket_select_transit_agency, strings),
            selectedTransitAgency = selectedAgency
        )

        // An empty or null station list hides the station pickers, the return-trip switch and the
        // search button together, so none of them appear before stations are available.
        if (!departureStations.isNullOrEmpty()) {
            Text(
                text = getStringForResource(R.string.station_leaving_from, strings),
                modifier = androidx.compose.ui.Modifier.padding(top = 32.dp),
                style = LocalCustomTypography.current.body2
            )
            // The label shown uses frLabel when the current language code equals "FR_CA" and
            // enLabel otherwise. A missing station or label becomes an empty string, which leaves
            // the hint text to describe the field.
            StationSelector(
                modifier = androidx.compose.ui.Modifier.padding(top = 8.dp),
                localizedResource = strings,
                hintText = getStringForResource(R.string.e_ticket_select_station, strings),
                departureStationName = if (Utility.getCurrentLanguageCode() == "FR_CA") departureStation?.frLabel.orEmpty() else departureStation?.enLabel.orEmpty(),
                setCurrentStationSelectionMode = onStationSelected,
                whichStation = 1,
                navigateToStationsListScreen =  onStationDialogDismiss
            )
            Text(
                text = getStringForResource(R.string.station_travelling_to, strings),
                modifier = androidx.compose.ui.Modifier.padding(top = 32.dp),
                style = LocalCustomTypography.current.body2
            )
            // This selector shares onStationSelected and onStationDialogDismiss with the one above
            // and differs only by whichStation = 2. It also passes the destination label through
            // the parameter named departureStationName.
            StationSelector(
                modifier = androidx.compose.ui.Modifier.padding(top = 8.dp),
                localizedResource = strings,
                hintText = getStringForResource(R.string.e_ticket_select_station, strings),
                departureStationName = if (Utility.getCurrentLanguageCode() == "FR_CA") destinationStation?.frLabel.orEmpty() else destinationStation?.enLabel.orEmpty(),
                setCurrentStationSelectionMode = onStationSelected,
                whichStation = 2,
                navigateToStationsListScreen =  onStationDialogDismiss
            )

            // This block sits inside the departure-stations check, so showReturnTrip alone is not
            // enough to show the switch and search button.
            if (showReturnTrip) {
                Column {
                    Row(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = getStringForResource(R.string.e_ticket_return_trip, strings),
                            style = LocalCustomTypography.current.body1.copy(color = LocalCustomColorsPalette.current.accentTextColor)
                        )
                        Spacer(modifier = androidx.compose.ui.Modifier.width(16.dp))
                        // The switch does not keep its own state: it shows isReturnTripChecked and
                        // reports the new value, so it only flips once the caller passes the
                        // updated flag back.
                        Switch(
                            checked = isReturnTripChecked,
                            onCheckedChange = { checked ->
                                coroutineScope.launch {
                                    // The plain callback is wrapped in a coroutine on the caller's
                                    // scope, so whatever it starts belongs to that scope's
                                    // lifetime rather than to the click handler.
                                    onReturnTripToggled(checked)
                                }
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = LocalCustomColorsPalette.current.switchCheckedThumbColor,
                                uncheckedThumbColor = LocalCustomColorsPalette.current.switchUncheckedThumbColor,
                                checkedTrackColor = LocalCustomColorsPalette.current.switchCheckedTrackColor,
                                uncheckedTrackColor = LocalCustomColorsPalette.current.switchUncheckedTrackColor,
                                uncheckedBorderColor = Color.Transparent
                            )
                        )
                    }
                    PrimaryButton(
                        text = getStringForResource(R.string.e_ticket_search, strings),
                        modifier = androidx.compose.ui.Modifier.padding(top = 24.dp),
                        onClick = {
                            coroutineScope.launch {
                                // Search is always requested with true from this button, the same
                                // way the reset link passes true to onResetFilters.
                                onSearch(true)
                            }
                        }
                    )
                }
            }
        }

        // When showTicketTypes is false, a chosen agency is enough to open this section. When it
        // is true, both stations must be set and showReturnTrip must be on. Example: agency
        // chosen, showTicketTypes true, departure set, destination null, and the section stays
        // hidden.
        if (selectedAgency != null && (!showTicketTypes || (departureStation != null && destinationStation != null && showReturnTrip))) {
            // The heading appears only in the ticket-type mode, but the filter row below is drawn
            // in both modes.
            if (showTicketTypes) {
                Text(
                    text = getStringForResource(R.string.e_ticket_select_ticket, strings),
                    modifier = androidx.compose.ui.Modifier.padding(
                        top = 32.dp,
                        bottom = 8.dp
                    ),
                    style = LocalCustomTypography.current.body2
                )
            }
            // ticketTypes may be null here and is passed straight through, and ticket choices go
            // back out via onTicketSelected.
            TransitAgencyFilterRow(
                modifier = androidx.compose.ui.Modifier.padding(top = 16.dp),
                filterList = ticketTypes,
                localizedResource = strings,
                selectFilter = onTicketSelected
            )
            // The sign-in info box replaces the filter controls when filtering is enabled and the
            // model's constant is neither "TICKT_PRINT" nor "PASSES". A null filterModel passes
            // both constant checks, so with filtering enabled it shows the info box.
            if (!isFilterDisabled && filterModel?.constant != "TICKT_PRINT" && filterModel?.constant != "PASSES") {
                // Padding is applied after background, so the 24dp inset falls inside the coloured
                // box, while the 16dp top padding before it stays outside.
                Column(
                    modifier = androidx.compose.ui.Modifier
                        .padding(top = 16.dp)
                        .background(
                            color = LocalCustomColorsPalette.current.infoBoxBackground,
                            shape = RectangleShape
                        )
                        .fillMaxWidth()
                        .padding(24.dp)
                ) {
                    Text(
                        text = getStringForResource(R.string.e_ticket_digital_ticket, strings),
                        style = LocalCustomTypography.current.title
                    )
                    Text(
                        text = getStringForResource(R.string.e_tickets_guest_user_digital_ticket_info, strings),
                        modifier = androidx.compose.ui.Modifier.padding(top = 16.dp),
                        style = LocalCustomTypography.current.body
                    )
                    // toMutableMap builds a new mutable copy of strings on every recomposition, so
                    // nothing the prompt does to its map reaches the caller's map.
                    SignInPrompt(
                        modifier = androidx.compose.ui.Modifier.padding(top = 24.dp),
                        stringResources = strings.toMutableMap(),
                        navigateToSignIn = onDigitalTicketClick,
                        navigateToSignUp = onGuestUserAction
                    )
                }
            } else {
                // showFilterDialog is owned by the caller, so writing it here recomposes this item
                // and shows or hides the sheet. Every write in this function goes to this one
                // flag.
                if (showFilterDialog.value) {
                    // The filter lists and their suspend callbacks are passed through unchanged,
                    // so the sheet reports filter changes to the caller rather than holding them
                    // itself.
                    FilterBottomSheet(
                        strings,
                        durationFilters,
                        durationItemContent,
                        concessionFilters,
                        concessionItemContent,
                        onFilterChanged
                    ) {
                        // The trailing lambda clears the flag on dismiss; without it the sheet
                        // would reopen on the next recomposition.
                        showFilterDialog.value = false
                    }
                }
                // The filter and reset row exists only when ticket types are not shown, even
                // though the bottom sheet above can still open whenever the flag is set.
                if (!showTicketTypes) {
                    Box(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                    ) {
                        // Only the icon and label are clickable, and aligning them to CenterStart
                        // while the reset link uses CenterEnd places both on one line in the Box.
                        Row(
                            modifier = androidx.compose.ui.Modifier
                                .align(Alignment.CenterStart)
                                .clickable {
                                    // Opening the sheet only sets the flag; the sheet itself is
                                    // drawn by the check above on the next recomposition.
                                    showFilterDialog.value = true
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterForResource(
                                    R.drawable.app_perks_filter_icon,
                                    LocalContext.current
                                ),
                                contentDescription = getStringForResource(R.string.e_ticket_filters, strings),
                                modifier = androidx.compose.ui.Modifier
                                    .width(24.dp)
                                    .height(24.dp)
                            )

                            Text(
                                text = getStringForResource(R.string.e_ticket_filters, strings),
                                modifier = androidx.compose.ui.Modifier.padding(start = 8.dp),
                                style = LocalCustomTypography.current.body1
                            )
                        }
                        // Reset is offered only when the filters differ from the "all durations" / "all concessions" defaults
                        val isDefaultFilter = durationFilters
                            ?.find { it.duration == "ALL" }?.isChecked == true &&
                                concessionFilters
                                    ?.find { it.eligibleConcession == -5 }?.isChecked == true
                        // If either filter list is null or lacks its default entry, the comparison
                        // with true fails, isDefaultFilter becomes false, and the reset link is
                        // shown.
                        if (!isDefaultFilter) {
                            Text(
                                text = getStringForResource(R.string.e_ticket_reset_filters, strings),
                                modifier = androidx.compose.ui.Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(start = 8.dp)
                                    .clickable {
                                        // The reset runs in a coroutine on the caller's scope,
                                        // like the switch and search actions, and passes true to
                                        // onResetFilters.
                                        coroutineScope.launch {
                                            onResetFilters(true)
                                        }
                                    },
                                style = LocalCustomTypography.current.body2.copy(
                                    color = LocalCustomColorsPalette.current.accentTextColor,
                                    textDecoration = TextDecoration.Underline,
                                    textAlign = TextAlign.End
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
