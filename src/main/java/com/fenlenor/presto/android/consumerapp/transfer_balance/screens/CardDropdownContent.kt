/*
 * Renders the body of an exposed dropdown card picker inside the scope given by
 * ExposedDropdownMenuBoxScope. The leading icon reflects the current choice, derived from
 * inputState and selectedCardIdState. The text field is only the menu anchor, and its visible text
 * comes through TextFieldDecorator. The menu lists cards through ScreenContentLambda. The caller,
 * the decorator and the menu content all share the same MutableState objects, so whatever they
 * write is read here again on recomposition.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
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
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.ScreenContentLambda
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel

/**
 * Content of the card selection dropdown box: the card icon, the drop-down icon,
 * a read-only text field and the dropdown menu with the cards.
 */
class CardDropdownContent(
    val cards: List<CardModel>?,
    val labelArgs: Map<String, Any>,
    val inputState: MutableState<String>,
    val selectedCardIdState: MutableState<String>,
    val label: String,
    val searchState: MutableState<String>,
    val expandedState: MutableState<Boolean>,
    val selectedCard: CardModel?,
    val onCardSelected: (CardModel) -> Unit,
    val errorState: MutableState<String?>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // with(scope) is needed because menuAnchor and ExposedDropdownMenu are members of the
        // dropdown box scope and cannot be called outside it.
        with(scope) {
            Box(contentAlignment = Alignment.CenterStart) {
                // A 24 dp square for the leading icon.
                val iconSize = 24f
                // Empty input means no card is chosen yet, so the generic transfer-from icon
                // shows; otherwise the icon depends on the selected card's type.
                Icon(
                    painter = painterForResource(
                        if (inputState.value.isEmpty()) R.drawable.app_transfer_from_icon else {
                            // The card is found by matching dpan against selectedCardIdState; a
                            // null list or no match gives a null card.
                            val card = cards?.find { it.dpan == selectedCardIdState.value }
                            // Only an explicit true picks the physical-card icon; false or a null
                            // card falls through to the wallet icon.
                            if (card?.isPhysicalCard == true) R.drawable.ic_presto_black_addcard
                            else R.drawable.ic_google_wallet
                        },
                        LocalContext.current
                    ),
                    contentDescription = getStringForResource(
                        resourceId = R.string.transfer_to_description, args = labelArgs
                    ),
                    modifier = Modifier.align(Alignment.CenterStart).size(iconSize.dp).height(iconSize.dp),
                    tint = Color.Unspecified
                )
                // The trailing drop-down icon sits at the end of the same Box, on the same row as
                // the field.
                Icon(
                    painter = painterForResource(R.drawable.ic_drop_down, LocalContext.current),
                    contentDescription = stringResource(id = R.string.select_card_transfer_balance),
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The field's own value is always empty and edits are ignored. The decorator
                    // shows label, input and search text from the shared states, and menuAnchor
                    // positions the menu against this field.
                    BasicTextField(
                        modifier = Modifier.fillMaxWidth().menuAnchor(),
                        value = "",
                        onValueChange = { },
                        readOnly = true,
                        textStyle = LocalCustomTypography.current.textFieldText,
                        decorationBox = TextFieldDecorator(label, labelArgs, inputState, searchState, 1)
                    )
                }
                // Visibility follows expandedState alone, and a dismiss request sets it to false.
                // ScreenContentLambda receives the same input, search, error, selected-id and
                // expanded states, along with onCardSelected.
                ExposedDropdownMenu(
                    modifier = Modifier.padding(vertical = 0.dp).background(
                        color = Color.White,
                        shape = RectangleShape
                    ),
                    expanded = expandedState.value,
                    onDismissRequest = { expandedState.value = false },
                    content = ScreenContentLambda(
                        cards,
                        selectedCard,
                        onCardSelected,
                        inputState,
                        searchState,
                        errorState,
                        selectedCardIdState,
                        expandedState
                    )
                )
            }
        }
    }
}
