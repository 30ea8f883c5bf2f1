/*
 * Renders the station picker used when buying an e-ticket. The picker has a header, a search field
 * and a scrolling list of stations. StationsListScreen collects four view-model flows and passes
 * their latest values to StationsListScreenContent, which draws the screen. It also passes the
 * view model's searchStations and selectStation functions. Each edit in the search field calls
 * searchStations with the full text, and one empty search runs when the content enters
 * composition. Tapping a row launches selectStation for that station and then calls the back
 * navigation callback.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.textColor
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel

import kotlinx.coroutines.launch

/**
 * Draws one tappable station row with a divider under it. The tap both starts the selection and
 * leaves the screen.
 */
@Composable
fun RowStationItem(
    item: DomainValuesItem,
    selectStation: suspend (DomainValuesItem) -> Unit,
    onBackClickNav: () -> Unit
) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // selectStation is launched in this row's coroutine scope and not awaited, so
                // onBackClickNav runs straight after the launch, not after the selection has
                // finished.
                scope.launch { selectStation(item) }
                onBackClickNav()
            }
    ) {
        // Show the station name in the app's current language
        val stationName = if (Utility.getCurrentLanguageCode() == "FR_CA") {
            // A null label falls back to an empty string, so the row still renders. Any language
            // code other than FR_CA takes the English branch below.
            item.frLabel ?: ""
        } else {
            item.enLabel ?: ""
        }
        Text(
            text = stationName,
            modifier = Modifier.padding(vertical = 16.dp),
            style = LocalCustomTypography.current.body1.merge(TextStyle(color = textColor))
        )
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.divider
        )
    }
}

/**
 * A single-line search box that keeps its own text and forwards each edit to searchStations.
 */
@Composable
fun SearchTextField(
    modifier: Modifier,
    hintText: String,
    searchStations: suspend (String) -> Unit
) {
    // The text lives only in remembered state here, so it starts empty each time the field enters
    // composition.
    var searchText by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    Column(modifier = modifier) {
        // Each edit stores the new text and launches a new searchStations call with the whole
        // current text. For example, typing "Un" makes two calls, first with "U" and then with
        // "Un".
        BasicTextField(
            value = searchText,
            onValueChange = {
                searchText = it
                scope.launch { searchStations(it) }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, end = 16.dp),
            textStyle = LocalCustomTypography.current.textFieldText,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = true,
            decorationBox = { innerTextField ->
                if (searchText.isEmpty()) {
                    // The hint is shown only while the text is empty.
                    Text(text = hintText)
                }
                innerTextField()
            }
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.searchDivider
        )
    }
}

/**
 * Bridges the view model to the stateless content. Each flow becomes lifecycle-aware Compose
 * state, so the screen recomposes whenever any of them emits.
 */
@Composable
fun StationsListScreen(
    model: BuyETicketViewModel,
    onBackClickNav: () -> Unit
) {
    // eventFlow and selectedStationPrice start as null until their first emission. The other two
    // flows are collected without an initial value, so they supply their own current value.
    val domainData = model.eventFlow.collectAsStateWithLifecycle(initialValue = null).value
    val selectedAgency = model.selectedAgency.collectAsStateWithLifecycle().value
    val selectionMode = model.stationSelectionMode.collectAsStateWithLifecycle().value
    val selectedStationPrice = model.selectedStationPrice.collectAsStateWithLifecycle(initialValue = null).value

    // domainData is cast without a check to a string map. selectedStationPrice is passed in as the
    // station that the destination list leaves out.
    StationsListScreenContent(
        onBackClickNav = onBackClickNav,
        domainData = domainData as Map<String, String>?,
        selectedAgency = selectedAgency,
        selectionMode = selectionMode,
        searchStations = model::searchStations,
        selectedStation = selectedStationPrice,
        selectStation = model::selectStation
    )
}

@Composable
fun StationsListScreenContent(
    onBackClickNav: () -> Unit,
    domainData: Map<String, String>?,
    selectedAgency: List<DomainValuesItem?>?,
    selectionMode: Int,
    searchStations: suspend (String) -> Unit,
    selectedStation: DomainValuesItem?,
    selectStation: suspend (DomainValuesItem) -> Unit
) {
    // Keyed on Unit, this runs once per entry into composition and searches with an empty query,
    // which matches the field's empty starting text.
    LaunchedEffect(Unit) {
        searchStations("")
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.background, RectangleShape)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {

            Header(
                modifier = Modifier,
                title = getStringForResource(R.string.e_ticket_select_station, domainData),
                onBackClick = onBackClickNav
            )

            SearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp
                    ),
                hintText = getStringForResource(R.string.e_ticket_station_search_hint, domainData),
                searchStations = searchStations
            )

            LazyColumn(
                contentPadding = PaddingValues(vertical = 12.dp),
                modifier = Modifier.fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                // A null list shows no rows, and null entries inside the list are skipped.
                items(selectedAgency.orEmpty()) { agency ->
                    if (agency != null) {
                        // Mode 2 is the destination list
                        if (selectionMode == 2) {
                            /**
                             * condition to cater logic of destination list
                             * if origin is not selected then show full list
                             * Else if origin is selected, we have to remove selected event from destination list
                             */
                            if (agency.value != selectedStation?.value) {
                                // For example, if the selected station's value is X, the row with
                                // value X is left out. If selectedStation is null, each entry is
                                // compared with null, so every row shows except one whose own
                                // value is null.
                                RowStationItem(agency, selectStation, onBackClickNav)
                            }
                        } else {
                            // In any mode other than 2, every non-null entry is shown without
                            // filtering.
                            RowStationItem(agency, selectStation, onBackClickNav)
                        }
                    }
                }
            }
        }
    }
}
