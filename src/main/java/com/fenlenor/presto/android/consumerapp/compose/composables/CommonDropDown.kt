/*
 * SelectionDropDown shows a padded, palette-coloured column that holds an exposed dropdown box
 * with a divider below it. It owns only the expanded flag. The current choice lives in the
 * caller's MutableState, which goes to ExpandedMenuSelection together with the list, placeholder
 * and selection callback. The enabled flag decides whether taps can toggle the menu.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import java.util.ArrayList

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionDropDown(
    list: ArrayList<String>?,
    province: MutableState<String>,
    selectedProvince: (String) -> Unit,
    placeholderText: String,
    enabled: Boolean
) {
    // The flag starts closed and is kept across recompositions; it is also handed to
    // ExpandedMenuSelection.
    val expanded = remember { mutableStateOf(false) }
    // The state passed on the first composition is kept across recompositions
    val rememberedProvince = remember { province }

    Column(
        Modifier
            .background(
                color = LocalCustomColorPalette.current.dropDownBackgroundColor,
                shape = RectangleShape
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = remember(enabled) { { if (enabled) expanded.value = !expanded.value } },
            modifier = Modifier.fillMaxWidth()
        ) {
            ExpandedMenuSelection(
                placeholderText,
                rememberedProvince,
                expanded,
                list ?: arrayListOf(),
                selectedProvince
            )
        }
        Divider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = LocalCustomColorPalette.current.dividerColor
        )
    }
}
