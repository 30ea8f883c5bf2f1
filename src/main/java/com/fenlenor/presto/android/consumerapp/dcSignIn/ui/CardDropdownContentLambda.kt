/*
 * Renders an exposed dropdown for picking an item from itemList, with caseVal choosing one of four
 * renderings. invoke casts the untyped scope to the receiver each rendering needs. Callers must
 * pass an ExposedDropdownMenuBoxScope for case 0 and a ColumnScope otherwise, or the cast throws.
 * BoxContent builds a read-only anchor field and the menu, and its rows come from StringMenuItems.
 * Every row reports its item through onItemSelected and sets the shared expanded state false,
 * which closes the menu.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketsItem
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel

/**
 * The caller shares selectedText and expanded with this class, so writes to them here recompose
 * whatever else reads them. The opt-in covers ExposedDropdownMenuBoxScope and menuAnchor.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CardDropdownContentLambda(
    val itemList: List<Any>?,
    val onItemSelected: (Any?) -> Unit,
    val selectedText: MutableState<String>,
    val expanded: MutableState<Boolean>,
    val caseVal: Int
) {

    // caseVal picks the dropdown content drawn for the given scope
    @Composable
    operator fun invoke(scope: Any) {
        // Any caseVal other than 0, 1 or 2 falls through to the ticket list; for example, caseVal
        // 5 renders TicketMenuItems.
        when (caseVal) {
            0 -> with(scope as ExposedDropdownMenuBoxScope) { BoxContent() }
            1 -> with(scope as ColumnScope) { StringMenuItems() }
            2 -> with(scope as ColumnScope) { CardMenuItems() }
            else -> with(scope as ColumnScope) { TicketMenuItems() }
        }
    }

    @Composable
    fun ColumnScope.StringMenuItems() {
        // A null itemList renders no rows. Each item is cast to String, so a non-String entry
        // throws when its row is composed. On click, selectedText is written before onItemSelected
        // runs, so the callback already sees the new text.
        itemList?.forEach {
            DropdownMenuItem(
                text = { Text(it as String) },
                onClick = {
                    selectedText.value = it as String
                    onItemSelected(it)
                    expanded.value = false
                },
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
            )
        }
    }

    @Composable
    fun ColumnScope.CardMenuItems() {
        // Unlike the string list, this leaves selectedText unchanged. A null entry shows an empty
        // label and reports null through onItemSelected.
        itemList?.forEach { item ->
            val cardModel = item as CardModel?
            DropdownMenuItem(
                text = { Text(cardModel?.textToShow.orEmpty()) },
                onClick = {
                    onItemSelected(cardModel)
                    expanded.value = false
                },
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
            )
        }
    }

    @Composable
    fun ColumnScope.TicketMenuItems() {
        // A ticket with productPrice 0 or null produces no row at all, while one priced 150 gets a
        // fixed 40dp row.
        itemList?.forEach { item ->
            val ticketModel = item as TicketsItem?
            // Only tickets with a positive price are listed
            if ((ticketModel?.productPrice ?: 0) > 0) {
                DropdownMenuItem(
                    text = { Text(ticketModel!!.productName) },
                    onClick = {
                        onItemSelected(ticketModel)
                        expanded.value = false
                    },
                    modifier = Modifier.height(40.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
                )
            }
        }
    }

    @Composable
    fun ExposedDropdownMenuBoxScope.BoxContent() {
        val mContext = LocalContext.current
        val myCustomTypographyTransfer = LocalCustomTypography.current
        Box(
            contentAlignment = Alignment.CenterStart
        ) {
            // Both icons are aligned to opposite ends of the Box, and the Column is drawn after
            // them. Color.Unspecified keeps the badge's own colours instead of applying a tint.
            Icon(                            painter = painterForResource(R.drawable.ic_google_badge_round, mContext),
                contentDescription = stringResource(R.string.select_card_transfer_balance),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(24.dp)
                    .height(24.dp),
                tint = Color.Unspecified
            )
            Icon(
                painter = painterForResource(R.drawable.ic_drop_down, mContext),
                contentDescription = stringResource(R.string.select_card_transfer_balance),
                modifier = Modifier.align(Alignment.CenterEnd)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The field's own value is always empty and edits are discarded. It serves as the
                // anchor that the menu is positioned against through menuAnchor. Its decorationBox
                // hands the same list, callback and selectedText to CardDecorationBoxLambda.
                BasicTextField(
                    value = "",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth().menuAnchor(),
                    readOnly = true,
                    textStyle = myCustomTypographyTransfer.textFieldText,
                    decorationBox = { innerTextField ->
                        CardDecorationBoxLambda(itemList, onItemSelected, selectedText)(innerTextField)
                    }
                )
            }

            // Visibility follows the shared expanded state, and a dismiss request sets it false.
            // Rows come from StringMenuItems, so in case 0 itemList must hold Strings.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .padding(vertical = 0.dp)
                    .background(Color.White, RectangleShape)
            ) {
                StringMenuItems()
            }
        }
    }
}
