/*
 * Draws the same kind of read-only dropdown field as its sibling, with a drop-down icon, an
 * anchored text field and an exposed menu, but it takes no options map. Its icon uses a fixed
 * trailing-icon description, and CardDropdownContentLambda builds its menu body. Like the sibling,
 * the class is itself the box's content function and runs with that box's scope. textState and
 * expandedState are shared by the decorator, the dismiss callback and the menu content, and
 * caseIndex chooses between two numbered variants of each helper.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.TextFieldDecorator
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.CardDropdownContentLambda
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.ScreenCallbacks
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.AgreementCallback

/**
 * The function-type supertype turns the dropdown box's receiver into the scope parameter, which is
 * why menuAnchor and ExposedDropdownMenu are called through scope rather than implicitly.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownMenuBoxTrailingIconContent(
    private val label: String,
    private val textState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val items: List<String>,
    private val onItemSelected: (String) -> Unit,
    private val caseIndex: Int,
) : @Composable (ExposedDropdownMenuBoxScope.() -> Unit) {
    // caseIndex 0 and any other value each use their own callback and content variants
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // Children are drawn in order, so the icon sits underneath the field column;
        // align(CenterEnd) plus the end padding keeps it at the right edge.
        Box(contentAlignment = Alignment.CenterStart) {
            // Unlike the sibling class, the description is a plain string resource with no
            // formatting arguments.
            Icon(
                painter = painterForResource(R.drawable.ic_drop_down, LocalContext.current),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 6.dp, end = 16.dp),
                contentDescription = stringResource(id = R.string.trailing_icon)
            )
            Column {
                // The empty value and readOnly mean the field never holds input; the displayed
                // content comes from TextFieldDecorator, which receives label and textState. The
                // remembered ScreenCallbacks is created once and reused on later recompositions.
                BasicTextField(
                    value = "",
                    onValueChange = remember { ScreenCallbacks(if (caseIndex == 0) 27 else 28) },
                    modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() },
                    readOnly = true,
                    textStyle = LocalCustomTypography.current.textFieldText,
                    decorationBox = { innerTextField ->
                        TextFieldDecorator(
                            label, textState, if (caseIndex == 0) 8 else 9
                        ).invoke(innerTextField)
                    }
                )
            }

            // The menu's visibility follows expandedState.value as read during composition; the
            // remembered dismiss callback is built once around that same state object.
            scope.ExposedDropdownMenu(
                expanded = expandedState.value, onDismissRequest = remember {
                    AgreementCallback(
                        expandedState,
                        if (caseIndex == 0) 4 else 5
                    )
                },
                modifier = Modifier
                    .padding(vertical = 0.dp)
                    .background(color = Color.White, shape = RectangleShape)
            ) {
                // CardDropdownContentLambda receives the items, the selection callback and both
                // shared states, so selections in the menu work on the same state the field shows.
                CardDropdownContentLambda(
                    items,
                    onItemSelected,
                    textState,
                    expandedState,
                    if (caseIndex == 0) 2 else 3
                ).invoke(this)
            }
        }
    }
}
