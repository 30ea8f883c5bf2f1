/*
 * Draws a read-only dropdown field for an exposed dropdown box: a drop-down icon at the end, a
 * text field that serves as the menu anchor, and the menu itself, which is open while
 * expandedState holds true. The class is itself the box's content function, so an instance is
 * passed as the content lambda and invoke runs with that box's scope. textState and expandedState
 * are shared by the field decorator, the dismiss callback and the menu content. caseIndex picks
 * which numbered variant of each helper is built.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.TextFieldDecorator
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.ScreenCallbacks
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.AgreementCallback

/**
 * Because the class implements a function type with a receiver, that receiver arrives as invoke's
 * scope parameter, so scope-only members such as menuAnchor and ExposedDropdownMenu must be
 * reached through scope explicitly.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownMenuBoxContent(
    private val options: Map<String, Any?>,
    private val label: String,
    private val textState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val items: List<String>,
    private val onItemSelected: (String) -> Unit,
    private val caseIndex: Int
) : @Composable (ExposedDropdownMenuBoxScope.() -> Unit) {
    // caseIndex 0 and any other value each use their own callback and content variants
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // Box draws its children in order, so the icon is drawn first and the field column over
        // it; the icon's own align(CenterEnd) overrides the box's CenterStart default.
        Box(contentAlignment = Alignment.CenterStart) {
            // The accessibility description comes from the string resource combined with options;
            // apart from this, options is only passed on to the menu content.
            Icon(
                painter = painterForResource(R.drawable.ic_drop_down, LocalContext.current),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 6.dp, end = 16.dp),
                contentDescription = getStringForResource(R.string.select_option_from_list, options)
            )
            Column {
                // The field's value is fixed to an empty string and readOnly is set, so it never
                // holds typed text; label and textState go to TextFieldDecorator instead. remember
                // keeps the first ScreenCallbacks instance across recompositions.
                BasicTextField(
                    value = "",
                    onValueChange = remember { ScreenCallbacks(if (caseIndex == 0) 25 else 26) },
                    modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() },
                    readOnly = true,
                    textStyle = LocalCustomTypography.current.textFieldText,
                    decorationBox = { innerTextField ->
                        TextFieldDecorator(
                            label, textState, if (caseIndex == 0) 6 else 7
                        ).invoke(innerTextField)
                    }
                )
            }

            // expanded reads expandedState.value during composition, so a write to that state
            // opens or closes the menu on the next recomposition; the dismiss callback gets the
            // same state object and is remembered once.
            scope.ExposedDropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = remember {
                    AgreementCallback(
                        expandedState,
                        if (caseIndex == 0) 2 else 3
                    )
                },
                modifier = Modifier
                    .padding(vertical = 0.dp)
                    .background(color = Color.White, shape = RectangleShape)
            ) {
                // The menu body gets the same textState and expandedState as the field, so the
                // field and the menu work on one shared pair of state objects.
                DropdownMenuContent(
                    items, options, onItemSelected, textState, expandedState, if (caseIndex == 0) 0 else 1
                ).invoke(this)
            }
        }
    }
}
