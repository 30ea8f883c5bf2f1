/*
 * Builds the refund request screen in Compose. A stateful entry point collects the view model's
 * flows, starts the initial and dynamic-content loads once, and passes plain values and callbacks
 * to a stateless content composable. The content shows card details, a reason dropdown and, when
 * the view model's button-enabled flag is true, a list of refund methods with a Next button; when
 * it is false, it shows a clickable Presto refunds text instead. Selections go back to the view
 * model as callbacks (the reason model, or the method's list index). The view model's updated
 * flows then recompose the screen with the new selection flags.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callbacks.AgreementCallback
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.compose.composables.TopBar
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColors
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMethodSelectionModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.loadInitialData

/**
 * Shows the reason picker on the dropdown background with a divider under it. The open or closed
 * state is local to this composable and kept by remember, so it survives recomposition but starts
 * closed again when the composable leaves and re-enters composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefundReasonDropdown(
    modifier: Modifier,
    refundReasonList: List<RefundReasonModel>?,
    selectRefundReason: (RefundReasonModel) -> Unit,
    refundReason: RefundReasonModel?,
    placeholderText: String
) {
    val dropdownExpandState = remember {
        mutableStateOf(false)
    }
    Column(modifier = modifier.background(LocalCustomColors.current.dropdownBackground)) {
        // onExpandedChange ignores the requested value and flips the current one, so every anchor
        // tap toggles the menu.
        ExposedDropdownMenuBox(
            expanded = dropdownExpandState.value,
            onExpandedChange = {
                dropdownExpandState.value = !dropdownExpandState.value
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            // The state holder itself is passed, not its value, so RefundDropdownContent reads and
            // writes the same flag the menu box uses for expanded.
            RefundDropdownContent(
                refundReason,
                placeholderText,
                dropdownExpandState,
                refundReasonList,
                selectRefundReason
            )
        }
        // The positional arguments are the thickness (1 dp) and the color.
        Divider(modifier = Modifier.padding(top = 10.dp), 1.dp, LocalCustomColors.current.dividerColor)
    }
}

/**
 * Stateful entry point that binds the view model to the content composable. Each flow is collected
 * with lifecycle awareness, so collection pauses while the lifecycle is below started. Until a
 * flow emits, its initial value is used here: empty strings, null lists or false flags.
 */
@Composable
fun RefundMethodSelectionScreen(
    requestRefundViewModel: RequestRefundViewModel,
    onBackClickNav: () -> Unit,
    onNextClick: (String) -> Unit,
    onPrestoRefundsClick: (String) -> Unit
) {
    val customerName = requestRefundViewModel.customName.collectAsStateWithLifecycle("").value
    val mediaLabel = requestRefundViewModel.mediaLabel.collectAsStateWithLifecycle("").value
    val cardResponse = requestRefundViewModel.initResult.collectAsStateWithLifecycle(initialValue = null).value
    val successResultState = requestRefundViewModel.successState.collectAsStateWithLifecycle(null).value
    val summaryResultState = requestRefundViewModel.summaryState.collectAsStateWithLifecycle(null).value
    val isSelectedReason = requestRefundViewModel.selectedRefundReason.collectAsStateWithLifecycle(initialValue = null).value
    val getDynamicContent = requestRefundViewModel.dynamicContentsFlow.collectAsStateWithLifecycle(null).value
    val isLoading = requestRefundViewModel.isSubmitting.collectAsStateWithLifecycle(false).value
    val next = requestRefundViewModel.buttonEnabledState.collectAsStateWithLifecycle(false).value
    // Keyed on Unit, this runs once per entry into composition and not on recomposition. It runs
    // again only if the screen leaves composition and comes back. The initial data load finishes
    // before the dynamic contents for the "RequestRefund" key are requested.
    LaunchedEffect(Unit) {
        requestRefundViewModel.loadInitialData()
        requestRefundViewModel.fetchDynamicContents("RequestRefund")
    }

    // Method references hand the view model's selection functions down, so the content composable
    // never touches the view model.
    RefundMethodSelectionScreenContent(
        onBackClickNav,
        onNextClick,
        onPrestoRefundsClick,
        customerName,
        mediaLabel,
        cardResponse,
        successResultState,
        requestRefundViewModel::selectRefundReason,
        isSelectedReason,
        summaryResultState,
        requestRefundViewModel::selectRefundMethod,
        isLoading,
        getDynamicContent,
        next
    )
}

/**
 * Stateless layout of the screen. concession receives the media label from the caller and goes to
 * the TopBar together with the customer name and loading flag. The next flag chooses between the
 * method list with its button and the Presto refunds text.
 */
@Composable
fun RefundMethodSelectionScreenContent(
    onBackClickNav: () -> Unit,
    onNextClick: (String) -> Unit,
    onPrestoRefundsClick: (String) -> Unit,
    customerName: String,
    concession: String,
    cardResponse: List<TitleValueModel>?,
    successResultState: List<RefundReasonModel>?,
    selectRefundReason: (RefundReasonModel) -> Unit,
    isSelectedReason: RefundReasonModel?,
    summaryResultState: List<RefundMethodSelectionModel>?,
    selectRefundMethod: (Int) -> Unit,
    isLoading: Boolean,
    getDynamicContent: Map<String, String>?,
    next: Boolean,

    ) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColors.current.screenBackground)
    ) {
        // Every visible string is resolved through getStringForResource with the same dynamic
        // content map, which is null until that flow emits.
        val requestRefund = getStringForResource(
            R.string.request_refund,
            getDynamicContent
        )
        Header(
            modifier = Modifier,
            title = requestRefund,
            onBackClick = onBackClickNav
        )
        TopBar(customerName, concession, isLoading)

        // The Box stacks the list and the bottom-aligned button in the same space, so the button
        // sits over the list's lower part.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp

                )
        ) {
            // The 70 dp bottom content padding lets the last rows scroll clear of the overlaid
            // Next button.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    bottom = 70.dp,
                )
            ) {
                item {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = getStringForResource(R.string.request_refund_title, getDynamicContent),
                        style = LocalCustomTypography.current.title2
                    )
                }
                // Null or empty card details add no rows. The two flags mark the first and last
                // rows: with three entries they are (true,false), (false,false), (false,true), and
                // a single entry gets (true,true).
                if (!cardResponse.isNullOrEmpty()) {
                    itemsIndexed(cardResponse) { index, item ->
                        TitleValueItem(
                            item.title,
                            item.value,
                            index == 0,
                            index == cardResponse.size - 1
                        )
                    }
                }
                item {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = getStringForResource(R.string.select_a_reason, getDynamicContent),
                        style = LocalCustomTypography.current.title1,
                        color = LocalCustomColors.current.dividerColor
                    )
                    // The reason list and the current reason both come from view model flows.
                    // Picking an entry calls selectRefundReason with that model.
                    RefundReasonDropdown(
                        Modifier.padding(top = 16.dp),
                        successResultState,
                        selectRefundReason,
                        isSelectedReason,
                        getStringForResource(
                            R.string.select_one,
                            getDynamicContent
                        )
                    )
                    // A null reason makes isNullOrEmpty return true, so the header appears only
                    // once a reason with a non-empty title is chosen.
                    if (isSelectedReason?.reasonTitle.isNullOrEmpty().not() == true) {
                        Text(
                            modifier = Modifier.padding(top = 16.dp),
                            text = getStringForResource(
                                R.string.how_to_proceed,
                                getDynamicContent
                            ),
                            style = LocalCustomTypography.current.title1,
                            color = LocalCustomColors.current.dividerColor
                        )
                    }
                }
                // next is the view model's buttonEnabledState. When it is true, the method
                // heading, the method rows and the Next button are shown.
                if (next) {
                    item {
                        Text(
                            modifier = Modifier.padding(top = 16.dp),
                            text = getStringForResource(
                                R.string.select_refund_method,
                                getDynamicContent
                            ),
                            maxLines = 1,
                            style = LocalCustomTypography.current.title2
                        )
                    }
                    // The index passed to each row is its position in summaryResultState, which is
                    // what selectRefundMethod receives on a tap.
                    if (!summaryResultState.isNullOrEmpty()) {
                        itemsIndexed(summaryResultState) { index, item ->
                            RefundMethodItem(item, index, selectRefundMethod, getDynamicContent)
                        }
                    }
                } else {
                    item {
                        // The resolved text is also the value given to onPrestoRefundsClick, so
                        // the callback gets the same string the user sees.
                        val prestoRefunds = getStringForResource(R.string.presto_refunds, getDynamicContent)
                        Text(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .clickable { onPrestoRefundsClick(prestoRefunds) },
                            text = prestoRefunds,
                            style = LocalCustomTypography.current.body7
                        )
                    }
                }
            }
            if (next) {
                val selectMethod =
                    getStringForResource(R.string.next, getDynamicContent)
                // Enabled once a reason is chosen and a refund method is selected
                ToggleButton(
                    Modifier.align(Alignment.BottomCenter),
                    selectMethod,
                    // The selected method picks the next screen: file select for direct deposit
                    // or a balance over $500, the summary otherwise; onNextClick opens it.
                    onClick = { AgreementCallback(18, summaryResultState, onNextClick).invoke() },
                    enabled = isSelectedReason?.reasonTitle.isNullOrEmpty()
                        .not() && summaryResultState?.find { it.isSelected } != null
                )
            }
        }
    }
}

/**
 * One selectable refund method row: a 3 dp indicator bar, a method icon, the title and a check
 * icon. The row gets its selected look only from the model's isSelected flag. Tapping reports the
 * index, and the flag changes only when a new model arrives.
 */
@Composable
fun RefundMethodItem(
    refundMethodSelectionModel: RefundMethodSelectionModel,
    index: Int,
    selectRefundMethod: (Int) -> Unit,
    dynamicContentsFlow: Map<String, String>?,
) {

    // The context is needed by painterForResource for both icons.
    val context = LocalContext.current

    // Selected rows get the selected card background and a colored indicator bar. Unselected rows
    // get the card background and an uncolored bar.
    val cardLeftPanelBackground = if (refundMethodSelectionModel.isSelected) {
        LocalCustomColors.current.selectedCardBackground
    } else {
        LocalCustomColors.current.cardBackground
    }
    val cardSelectedBackground = if (refundMethodSelectionModel.isSelected) {
        LocalCustomColors.current.selectionIndicator
    } else {
        Color.Unspecified
    }
    val checked = if (refundMethodSelectionModel.isSelected) {
        LocalCustomColors.current.selectionIndicator
    } else {
        Color.Unspecified
    }

    // IntrinsicSize.Max makes the row as tall as its tallest child, so the fillMaxHeight indicator
    // bar matches the row height. The whole row is clickable with no ripple. The interaction
    // source is remembered so it stays the same across recompositions.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .background(cardLeftPanelBackground)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() }
            ) {
                selectRefundMethod(index)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        VerticalDivider(
            color = cardSelectedBackground,
            modifier = Modifier
                .width(3.dp)
                .fillMaxHeight()
                .background(checked))

        // The accessibility label comes from the payment type string. A null paymentMethods, a
        // null type or any other value falls to the literal "Card", which does not go through the
        // dynamic content lookup.
        val contentDescription = when (refundMethodSelectionModel.paymentMethods?.type) {
            "MASTERCARD" -> getStringForResource(
                R.string.master_card_accessibility,
                dynamicContentsFlow
            )
            "AMEX" -> getStringForResource(
                R.string.american_express_card_accessibility,
                dynamicContentsFlow
            )
            "VISA" -> getStringForResource(R.string.visa, dynamicContentsFlow)
            "INTERACT" -> getStringForResource(
                R.string.interact_debit_accessibility,
                dynamicContentsFlow
            )
            else -> "Card"
        }

        // The unweighted 3 dp bar is measured first. The weights 1, 6 and 1 on the two icons and
        // the title then split the rest of the width into eighths.
        Icon(
            painter = painterForResource(refundMethodSelectionModel.icon, context),
            contentDescription = contentDescription,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .padding(start = 16.dp)
                .weight(1f),
            tint = Color.Unspecified
        )


        // The title takes six eighths of the free width, and its semantics carry the row's
        // selected state for accessibility services.
        Text(
            refundMethodSelectionModel.methodTitle,
            modifier = Modifier
                .weight(6f)
                .padding(horizontal = 16.dp)
                .semantics {
                    selected = refundMethodSelectionModel.isSelected
                },
            style = LocalCustomTypography.current.body7
        )

        // The check icon has no content description, because the selection is already exposed
        // through the title's selected semantics.
        Icon(
            painter = painterForResource(
                if (refundMethodSelectionModel.isSelected) {
                    R.drawable.ic_checked
                } else {
                    R.drawable.ic_unchecked
                }, context
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .width(20.dp)
                .height(20.dp)
                .weight(1f),
            tint = Color.Unspecified
        )
    }
}
