/*
 * Provides two exposed dropdown fields that let the user pick one option and report it to the
 * caller. LoyaltyDropDown lists plain strings and reports the picked string. AgencyLoyaltyDropDown
 * lists map entries, showing each value and reporting its key. Each keeps its open flag and its
 * shown label in remembered local state and shows placeholderText until a pick. Both set the
 * caller-owned showErrorMessage flag to false on certain interactions.
 */
package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoyaltyDropDown(
    topic: Map<String, String>?, modifier: Modifier,
    categoryNames: List<String>?,
    selectCard: (String) -> Unit, placeholderText: String,
    showErrorMessage: MutableState<Boolean>
) {
    val customColorPalette = LocalCustomColorPalette.current
    // These are held with remember, so they survive recomposition but not a configuration change.
    var expanded by remember { mutableStateOf(false) }
    // The label starts empty so the placeholder shows, and it changes only when the user picks an
    // item.
    var selectedDomainValueLabel by remember { mutableStateOf("") }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(
                customColorPalette.background, shape = RectangleShape
            )
            .padding(16.dp)
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                if (!categoryNames.isNullOrEmpty()) {
                    // Because of the guard, a null or empty list neither opens the menu nor clears
                    // the error.
                    expanded = !expanded
                    // Opening and closing through the anchor both hide the error.
                    showErrorMessage.value = false
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            // menuAnchor ties the menu's position to this text.
            Text(
                text = selectedDomainValueLabel.ifEmpty { placeholderText },
                modifier = Modifier.menuAnchor()
            )
            // Dismissing by tapping outside only closes the menu and leaves the label and error
            // flag unchanged.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // A null list renders no rows. A pick stores the string as the label, passes the
                // same string to selectCard, closes the menu and hides the error. Duplicate names
                // give separate rows that report the same value.
                categoryNames?.forEach { category ->
                    DropdownMenuItem(
                        text = {
                            Text(category)
                        },
                        onClick = {
                            selectedDomainValueLabel = category
                            selectCard.invoke(category)
                            expanded = false
                            showErrorMessage.value = false
                        },
                        contentPadding = PaddingValues(vertical = 0.dp, horizontal = 20.dp),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 10.dp), thickness = 1.dp, color = customColorPalette.divider
        )
    }
}

/**
 * Works like LoyaltyDropDown, but rows show map values and selectDomainValue receives the key. For
 * example, an entry "A1" to "Agency One" shows "Agency One" and reports "A1".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AgencyLoyaltyDropDown(
    topic: Map<String, String>?, modifier: Modifier,
    domainSetValues: Map<String, String>?,
    selectDomainValue: (String) -> Unit, placeholderText: String,
    selectedTransitAgency: State<String?>, viewLoyaltyDetailsViewModel: ViewLoyaltyDetailsViewModel?,
    isFormSubmitted: Boolean,
    showErrorMessage: MutableState<Boolean>
) {
    val customColorPalette = LocalCustomColorPalette.current
    var expanded by remember { mutableStateOf(false) }
    var selectedDomainValueLabel by remember { mutableStateOf("") }
    // The caller's state acts as a reset signal: whenever it is null at recomposition, the label
    // is forced back to empty. A pick itself causes recomposition, so the picked label only stays
    // visible if the caller has made the state non-null by then.
    if (selectedTransitAgency.value == null) {
        selectedDomainValueLabel = ""
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(
                customColorPalette.background, shape = RectangleShape
            )
            .padding(16.dp)

    ) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                if (!domainSetValues.isNullOrEmpty()) {
                    // As in LoyaltyDropDown, a null or empty map keeps the menu closed.
                    expanded = !expanded
                }
                if (isFormSubmitted) {
                    // This runs even when the map is empty, but only once isFormSubmitted is true,
                    // and a pick never clears the error here.
                    showErrorMessage.value = false
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = selectedDomainValueLabel.ifEmpty { placeholderText },
                modifier = Modifier.menuAnchor()
            )
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Rows follow the map's iteration order. Keys are unique, but equal values produce
                // identical-looking rows that report different keys.
                domainSetValues?.forEach { (key, value) ->
                    DropdownMenuItem(
                        text = {
                            Text(text = value)
                        },
                        onClick = {
                            selectedDomainValueLabel = value
                            selectDomainValue.invoke(key)
                            expanded = false
                        },
                        contentPadding = PaddingValues(vertical = 0.dp, horizontal = 20.dp),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 10.dp), thickness = 1.dp, color = customColorPalette.divider
        )
    }
}
