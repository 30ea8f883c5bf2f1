/*
 * Compose building blocks for refund and card-selection screens: read-only dropdown selectors
 * built on Material3's ExposedDropdownMenuBox, and a document upload section. The selectors hold
 * no state of their own. Whether a menu is open and what is selected live in MutableState objects
 * the caller owns, and each item tap reports the picked value through an onChange callback. Most
 * menus show themselves from reasonState but write their toggles into expandedState, so the caller
 * must carry one value into the other. The upload section looks up its texts through
 * getStringForResource with refundResponse and starts the system picker through a launcher the
 * caller supplies.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.showFileError
import java.io.InputStream

/**
 * Read-only dropdown of plain strings. A tap writes the option to selectedState, then calls
 * onChange with the same string, then closes the menu, so the caller's state already holds the new
 * value when onChange runs. For example, a selectedState of "" with a placeholder of "Choose"
 * shows "Choose". Duplicate strings in options give identical rows that the caller cannot tell
 * apart.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpandedMenuSelection(
    placeholder: String,
    selectedState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    options: ArrayList<String>,
    onChange: (String) -> Unit,
) {

    // The box both reads and writes expandedState, so a tap on the anchor toggles the menu without
    // help from the caller.
    ExposedDropdownMenuBox(
        expanded = expandedState.value,
        onExpandedChange = { expandedState.value = it }
    ) {

        // The icon is aligned to the end of this box and declared first, so the full-width field
        // declared after it is drawn on top of it.
        Box(contentAlignment = Alignment.CenterStart) {

            Icon(
                painterForResource(
                    id = R.drawable.ic_drop_down,
                    context = LocalContext.current
                ),
                contentDescription = "Trailing Icon",
                modifier = Modifier.align(Alignment.CenterEnd)
            )

            Column {
                // The field itself stays empty; the selection is drawn by the decoration box.
                BasicTextField(
                    value = "",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth().menuAnchor(),
                    readOnly = true,
                    textStyle = LocalCustomTypography.current.textFieldText,
                    decorationBox = { innerTextField ->
                        Text(text = selectedState.value.ifEmpty { placeholder })
                        innerTextField()
                    }
                )
            }

            // Rows follow the order of options. Dismissing only closes the menu and leaves
            // selectedState as it was.
            ExposedDropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = { expandedState.value = false },
                modifier = Modifier
                    .padding(vertical = 0.dp)
                    .background(
                        color = Color.Transparent,
                        shape = RectangleShape
                    ),
                content = {
                    options.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(text = option) },
                            onClick = {
                                selectedState.value = option
                                onChange(option)
                                expandedState.value = false
                            },
                        )
                    }
                }
            )
        }
    }
}

/**
 * Dropdown of refund reasons whose field value is reason's reasonTitle. Visibility reads
 * reasonState, but a tap on the anchor writes the negation of reasonState into expandedState, so
 * the menu opens only when the caller moves that value into reasonState. Dismissing and item taps
 * write reasonState directly. An item tap calls onChange first and then flips reasonState, so an
 * open menu closes. A reason whose reasonTitle is null appears as an empty row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpandedMenuReason(
    expandedState: MutableState<Boolean>,
    reasonList: List<RefundReasonModel>,
    reason: RefundReasonModel?,
    placeholder: String,
    onChange: (RefundReasonModel) -> Unit,
    reasonState: MutableState<Boolean>,
) {

    ExposedDropdownMenuBox(
        modifier = Modifier,
        expanded = reasonState.value,
        onExpandedChange = { expandedState.value = reasonState.value.not() }
    ) {

        Box(contentAlignment = Alignment.CenterStart) {

            Icon(
                painterForResource(
                    id = R.drawable.ic_drop_down,
                    context = LocalContext.current
                ),
                contentDescription = "Trailing Icon",
                modifier = Modifier.align(Alignment.CenterEnd)
            )

            Column {
                // The placeholder check looks at reason itself, not at its title. A non-null
                // reason with a null reasonTitle therefore leaves the field empty and draws no
                // placeholder.
                BasicTextField(
                    value = reason?.reasonTitle ?: "",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth().menuAnchor(),
                    readOnly = true,
                    textStyle = LocalCustomTypography.current.textFieldText,
                    decorationBox = { innerTextField ->
                        if (reason == null) {
                            Text(text = placeholder)
                        }
                        innerTextField()
                    }
                )
            }

            // Dismissing sets reasonState to false directly, rather than toggling it as an item
            // tap does.
            ExposedDropdownMenu(
                expanded = reasonState.value,
                onDismissRequest = { reasonState.value = false },
                modifier = Modifier
                    .padding(vertical = 0.dp)
                    .background(
                        color = Color.Transparent,
                        shape = RectangleShape
                    ),
                content = {
                    reasonList.forEach { reasonData ->
                        DropdownMenuItem(
                            text = { Text(text = reasonData.reasonTitle ?: "") },
                            onClick = {
                                onChange(reasonData)
                                reasonState.value = reasonState.value.not()
                            },
                            contentPadding = PaddingValues(16.dp),
                        )
                    }
                }
            )
        }
    }
}

/**
 * Dropdown of lost cards. The field shows the selected card's textToShow, and each row is drawn by
 * TextWithDivider with that card's textToShow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpandedMenuLostCard(
    lostCardList: List<LostCardModel>?,
    selectedCard: LostCardModel?,
    onChange: (LostCardModel) -> Unit,
    expandedState: MutableState<Boolean>,
    reasonState: MutableState<Boolean>,
) {
    // Null when no card is selected or when the card has no textToShow. Either case shows an empty
    // field.
    val selectedValue = selectedCard?.textToShow

    // The anchor tap, the dismiss and the item click below each write the negation of reasonState
    // into expandedState. So every open or close request reaches the menu only once the caller
    // moves expandedState into reasonState.
    ExposedDropdownMenuBox(
        modifier = Modifier,
        expanded = reasonState.value,
        onExpandedChange = {
            expandedState.value = reasonState.value.not()
        },
    ) {
        Box(modifier = Modifier) {
            // readOnly stops typing. The field fills the outer box, and the menu overlay below is
            // sized from that same box.
            TextField(
                value = selectedValue ?: "",
                onValueChange = {},
                modifier = Modifier.fillMaxSize(),
                readOnly = true,
                textStyle = LocalCustomTypography.current.textFieldText,
                trailingIcon = {
                    Icon(
                        painterForResource(
                            id = R.drawable.ic_drop_down,
                            context = LocalContext.current
                        ),
                        contentDescription = "Trailing Icon",
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                },
            )

            // This transparent box fills the same area as the field, with 1dp of top padding, and
            // anchors the menu at its bottom center.
            Box(
                modifier = Modifier
                    .background(
                        color = Color.Transparent,
                        shape = RectangleShape
                    )
                    .fillMaxSize()
                    .align(Alignment.BottomCenter)
                    .padding(top = 1.dp)
            ) {

                ExposedDropdownMenu(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    expanded = reasonState.value,
                    onDismissRequest = { expandedState.value = reasonState.value.not() },
                    content = {
                        lostCardList?.forEach { cardData ->
                            // The card that is already selected is left out of the list.
                            if (selectedCard?.fpan != cardData.fpan) {
                                // Rows are matched by fpan. With no selection, selectedCard?.fpan
                                // is null, so any card whose fpan is also null is skipped, because
                                // null equals null. Two cards sharing the selected fpan are both
                                // hidden.
                                DropdownMenuItem(
                                    text = {
                                        TextWithDivider(
                                            text = cardData.textToShow ?: ""
                                        )
                                    },
                                    onClick = {
                                        onChange(cardData)
                                        expandedState.value = reasonState.value.not()
                                    },
                                    contentPadding = PaddingValues(horizontal = 16.dp),
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * ExposedDropdownMenuBoxScope receiver: this must run inside a caller's ExposedDropdownMenuBox,
 * which supplies the anchor and the field. Rows follow the map's entry iteration order and show
 * each entry's value. onChange gets the whole entry, so the caller also receives the key. A null
 * map gives an empty menu. Dismissing and tapping both write the negation of reasonState into
 * expandedState, as the other card menus do.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.ExpandedMenuLoyalty(
    options: Map<String, String>?,
    viewModel: ViewLoyaltyDetailsViewModel,
    onChange: (Map.Entry<String, String>) -> Unit,
    expandedState: MutableState<Boolean>,
    reasonState: MutableState<Boolean>,
) {
    ExposedDropdownMenu(
        expanded = reasonState.value,
        onDismissRequest = { expandedState.value = reasonState.value.not() },
        content = {
            options?.entries?.forEach { entry ->
                DropdownMenuItem(
                    text = { Text(text = entry.value) },
                    onClick = {
                        onChange(entry)
                        expandedState.value = reasonState.value.not()
                    },
                    contentPadding = PaddingValues(horizontal = 16.dp),
                )
            }
        }
    )
}

/**
 * BoxScope receiver: the menu box aligns itself to CenterStart of the caller's Box. Unlike the
 * lost-card menu, the currently selected card still appears in the list. A null cardList gives a
 * menu with no rows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.ExpandedMenuSourceCard(
    selectedCard: CardModel?,
    cardList: List<CardModel>?,
    onChange: (CardModel) -> Unit,
    expandedState: MutableState<Boolean>,
    reasonState: MutableState<Boolean>,
    selectedSourceCard: MutableState<String>,

    ) {

    // The field reads only selectedCard, so the writes to selectedSourceCard below never change
    // what it shows.
    val selectedValue: String = selectedCard?.textToShow ?: ""

    ExposedDropdownMenuBox(
        modifier = Modifier.align(Alignment.CenterStart),
        expanded = reasonState.value,
        onExpandedChange = {
            expandedState.value = reasonState.value.not()

        },
    ) {
        Box(modifier = Modifier) {
            TextField(
                value = selectedValue,
                onValueChange = {},
                modifier = Modifier.fillMaxSize(),
                readOnly = true,
                textStyle = LocalCustomTypography.current.textFieldText,
                trailingIcon = {
                    Icon(
                        painterForResource(
                            id = R.drawable.ic_drop_down,
                            context = LocalContext.current
                        ),
                        contentDescription = "Trailing Icon",
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                },
            )
            // Same overlay as in the lost-card menu: transparent, filling the field's area with
            // 1dp of top padding, and holding the menu at its bottom center.
            Box(
                modifier = Modifier
                    .background(
                        color = Color.Transparent,
                        shape = RectangleShape
                    )
                    .fillMaxSize()
                    .align(Alignment.BottomCenter)
                    .padding(top = 1.dp)
            ) {
                // Dismissing clears selectedSourceCard to "" but leaves selectedCard alone, so the
                // field keeps showing textToShow until the caller changes selectedCard. An item tap
                // sets selectedSourceCard before onChange runs.
                ExposedDropdownMenu(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    expanded = reasonState.value,
                    onDismissRequest = {
                        selectedSourceCard.value = ""
                        expandedState.value = reasonState.value.not()

                    },
                    content = {
                        cardList?.forEach { cardData ->
                            DropdownMenuItem(
                                text = { Text(text = cardData.textToShow) },
                                onClick = {
                                    selectedSourceCard.value = cardData.textToShow
                                    onChange(cardData)
                                    expandedState.value = reasonState.value.not()
                                },
                                contentPadding = PaddingValues(horizontal = 16.dp),
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Upload section whose texts depend on paymentMethodSelected. The exact value "DIRECT_DEPOSIT"
 * gives the void-cheque title and description; any other value gives the proof texts. After the
 * format hint, error and fileListTemp decide what is drawn. An error with no files draws a
 * divider, then the error. An error with two files draws the error, then a closing divider. Files
 * with no error draw only the divider. A blank error with no files draws nothing more.
 */
@Composable
fun DocumentUpload(
    refundResponse: Map<String, Any>?,
    documentPickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    paymentMethodSelected: String,
    fileListTemp: List<InputStream>?,
    error: String?,
) {

    Column(
        modifier = Modifier
            .background(
                color = LocalCustomColorsPalette.current.background,
                shape = RectangleShape
            )
            .padding(
                top = 16.dp,
                end = 16.dp,
                start = 16.dp
            )
    ) {
        // The match is an exact, case-sensitive string comparison, so "direct_deposit" falls to
        // the else branch.
        Text(
            text = if (paymentMethodSelected == "DIRECT_DEPOSIT")
                getStringForResource(R.string.attach_void_cheque_text, refundResponse)
            else
                getStringForResource(R.string.upload_proof_optional_refund, refundResponse),
            style = LocalCustomTypography.current.title1
        )



        Text(
            text = if (paymentMethodSelected == "DIRECT_DEPOSIT") {
                getStringForResource(R.string.attach_void_cheque_description, refundResponse)
            } else {
                // Unlike the other texts, this one comes straight from Android resources, so
                // refundResponse cannot override it. The amount is 50000 cents formatted by
                // Utility.formatCurrency.
                LocalContext.current.getString(
                    R.string.select_upload_files_of_proof_balance_desc,
                    Utility.formatCurrency(BaseApplication.getAppContext(), 50000)
                )
            },
            modifier = Modifier.padding(top = 8.dp),
            style = LocalCustomTypography.current.body7
        )

        // The launcher only sends the intent. Whatever the picker returns goes to the result
        // callback that was registered with the launcher, not to this function.
        OutlinedButton(
            modifier = Modifier.padding(top = 24.dp),
            text = getStringForResource(R.string.upload_files, refundResponse),
            onButtonClick = {
                documentPickerLauncher.launch(openDocumentIntent())
            },
        )

        Text(
            text = getStringForResource(R.string.jpeg_png_pdf_formats_refund, refundResponse),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            style = LocalCustomTypography.current.body16
        )

        // isNullOrBlank treats null, "" and whitespace-only strings alike, so none of them shows
        // an error block.
        if (!error.isNullOrBlank()) {

            Column {
                // A divider goes above the error only when no files are listed, because a list
                // with files gets its own closing divider after the error.
                if (fileListTemp.isNullOrEmpty()) {
                    HorizontalDivider(
                        color = LocalCustomColorsPalette.current.divider,
                        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                        thickness = 1.dp
                    )
                }
                // The error string is handed to showFileError unchanged, inside the same Column as
                // the optional divider above.
                showFileError(error)
            }
        }

        // A closing divider appears whenever at least one file is pending, with or without an
        // error above it.
        if (!fileListTemp.isNullOrEmpty()) {
            HorizontalDivider(
                color = LocalCustomColorsPalette.current.divider,
                modifier = Modifier,
                thickness = 1.dp
            )
        }
    }
}

/** Asks the system picker for one openable document of the formats the section names. */
private fun openDocumentIntent(): Intent =
    Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("*/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png", "application/pdf"))
