/*
 * Renders the load pass screen body as a composable function object: the constructor receives the
 * screen's state holders and callbacks, and invoke reads them to lay out a scrolling column
 * followed by overlays. The column shows a header, then either the DC pass card (DC flow on a
 * compact layout) or the passes card, then pay options, an order summary on non-compact layouts,
 * and the bottom content once isBottomVisible is set. Tap handlers and selection callbacks write
 * back into the shared MutableState values (expandedState, highlighted, showPaymentSheet,
 * isBottomVisible), and invoke's reads of those values pick up the change on recomposition. The
 * error dialog, loading animation and subscription dialog are emitted after the column, each gated
 * by its own flag.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FeatureConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PassUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.ReviewOrderUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Keeps no mutable state of its own: everything that changes lives in the State and MutableState
 * holders passed in, which this class reads and writes but never creates.
 */
internal class LoadPassScreenBody(
    private val highlighted: MutableState<Boolean>,
    private val featureConfig: State<FeatureConfig>,
    private val isCompact: Boolean,
    private val scrollState: ScrollState,
    private val nestedScrollConnection: NestedScrollConnection,
    private val contentPadding: PaddingValues,
    private val showDialog: MutableState<Boolean>,
    private val screenArgs: Map<String, String>?,
    private val showSubscriptionDialog: MutableState<Boolean>,
    private val onSubscriptionDismiss: () -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val headerLabels: Pair<String, String>,
    private val uiStateFlow: StateFlow<PassUIState>,
    private val focusRequester: FocusRequester,
    private val onPassSelected: (Int) -> Unit,
    private val onAddPass: () -> Unit,
    private val showPaymentSheet: MutableState<Boolean>,
    private val selectedItems: SnapshotStateList<String>,
    private val onDcSignIn: () -> Unit,
    private val payOptionsFocus: FocusRequester,
    private val onPayOptionSelected: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val isBottomVisible: MutableState<Boolean>,
    private val onBottomAction: (String?) -> Unit,
    private val onBottomDismiss: () -> Unit,
    private val selectedTabIndex: State<Int>,
    private val payOptions: State<List<PayOptionDetails>>,
    private val reviewOrderState: State<ReviewOrderUIState>,
    private val uiEvent: State<UIEvent?>,
    private val isLoading: State<Boolean>
) {
    // Reading each holder's value inside this composable subscribes it, so a write to any of them
    // recomposes this body.
    @Composable
    operator fun invoke() {
        // A highlighted screen is painted black; otherwise the app background color is used.
        val backgroundColor: Color =
            if (this.highlighted.value) Color.Black else colorResource(R.color.app_bg_color)
        // Modifier order matters: background and tap handling wrap the scroll, and padding comes
        // after verticalScroll, so the padding is applied to the scrolled content rather than to
        // the viewport.
        val columnModifier: Modifier =
            Modifier.background(backgroundColor, RectangleShape).pointerInput(Unit) {
                // featureConfig.value is read when the tap happens, not at composition, so the
                // check uses the current flow.
                detectTapGestures {
                    // Tapping the background in the DC flow collapses the expanded section.
                    if (featureConfig.value.isDCFlow && isCompact) {
                        expandedState.value = false
                        highlighted.value = false
                    }
                }
            }.fillMaxSize().verticalScroll(this.scrollState)
                .nestedScroll(this.nestedScrollConnection)
                .padding(this.contentPadding)
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The stage passed to the header is 5 when the card type is PhysicalCC and 4 for every
            // other type; for example, a PhysicalCC purchase gives stage 5.
            val headerType: Int =
                if (this@LoadPassScreenBody.featureConfig.value.cardType == PurchaseType.PhysicalCC) 5 else 4

            // A null screenArgs reaches the header as an empty map instead of null.
            LoadPassHeader(
                contentMap = this@LoadPassScreenBody.screenArgs ?: emptyMap(),
                hasNickname = this@LoadPassScreenBody.featureConfig.value.isVCCard,
                showProgress = this@LoadPassScreenBody.featureConfig.value.isPurchase,
                nickName = this@LoadPassScreenBody.headerLabels.first,
                mConcessionType = this@LoadPassScreenBody.headerLabels.second,
                stage = headerType
            )
            // Same condition as the background tap handler, so on a compact DC screen the DC pass
            // card replaces the passes card and the pay options below are hidden.
            if (this@LoadPassScreenBody.featureConfig.value.isDCFlow && this@LoadPassScreenBody.isCompact) {
                // In this branch retryAction ignores any selection and calls onAddPass; the
                // selection goes into selectedItems, whose first item reveals the bottom content
                // (LoadPassScreen).
                ExistingDcPassCard(
                    existingPassProps = this@LoadPassScreenBody.screenArgs,
                    selectedProductIdList = this@LoadPassScreenBody.selectedItems,
                    existingTransitLogo = this@LoadPassScreenBody.selectedTabIndex.value,
                    passStateFlow = this@LoadPassScreenBody.uiStateFlow,
                    modifier = Modifier.pointerInput(Unit) {
                        // Unlike the background handler, a tap on the card collapses both states
                        // without checking the flow.
                        detectTapGestures {
                            expandedState.value = false
                            highlighted.value = false
                        }
                    }.focusRequester(this@LoadPassScreenBody.focusRequester).focusable(),
                    onSelectTAChange = { ->
                        this@LoadPassScreenBody.onAddPass()
                    },
                    nestedScrollConnection = this@LoadPassScreenBody.nestedScrollConnection,
                    highlighted = this@LoadPassScreenBody.showPaymentSheet.value,
                    signInHeaderPadding = this@LoadPassScreenBody.featureConfig.value.isPurchase,
                    exceedLimit = { ->
                        this@LoadPassScreenBody.onDcSignIn()
                    }
                )
            } else {
                // Outside the compact DC case, selecting a pass forwards its index and then
                // reveals the bottom content.
                PassesCard(
                    agencies = this@LoadPassScreenBody.screenArgs ?: emptyMap(),
                    index = this@LoadPassScreenBody.selectedTabIndex.value,
                    passStateFlow = this@LoadPassScreenBody.uiStateFlow,
                    modifier = Modifier.pointerInput(Unit) {
                        // A tap on the passes card always clears the expanded and highlighted
                        // states.
                        detectTapGestures {
                            expandedState.value = false
                            highlighted.value = false
                        }
                    }.focusRequester(this@LoadPassScreenBody.focusRequester).focusable(),
                    onPassSelect = { selected: Int ->
                        this@LoadPassScreenBody.onPassSelected(selected)
                        this@LoadPassScreenBody.isBottomVisible.value = true
                    },
                    onSelectTAChange = { ->
                        this@LoadPassScreenBody.onAddPass()
                    },
                    nestedScrollConnection = this@LoadPassScreenBody.nestedScrollConnection,
                    isSaveConfigMode = this@LoadPassScreenBody.showPaymentSheet.value,
                    isTransactionFlow = this@LoadPassScreenBody.featureConfig.value.isPurchase
                )
            }

            // Pay options appear only when the list is non-empty and the DC pass card branch above
            // was not taken.
            if (this@LoadPassScreenBody.payOptions.value.isNotEmpty() &&
                !(this@LoadPassScreenBody.featureConfig.value.isDCFlow && this@LoadPassScreenBody.isCompact)
            ) {
                PayOptions(
                    agencies = this@LoadPassScreenBody.screenArgs,
                    modifier = Modifier.pointerInput(Unit) {
                        // A tap on the pay options closes the payment sheet and drops the
                        // highlight but leaves expandedState untouched.
                        detectTapGestures {
                            showPaymentSheet.value = false
                            highlighted.value = false
                        }
                    }.focusRequester(this@LoadPassScreenBody.payOptionsFocus).focusable(),
                    payList = this@LoadPassScreenBody.payOptions.value,
                    onSelectPayOption = { option: Int ->
                        this@LoadPassScreenBody.onPayOptionSelected(option)
                        this@LoadPassScreenBody.showPaymentSheet.value = false
                        this@LoadPassScreenBody.highlighted.value = false
                        this@LoadPassScreenBody.isBottomVisible.value = true
                        this@LoadPassScreenBody.coroutineScope.launch {
                            // animateScrollTo suspends, so it runs in the supplied coroutine scope
                            // rather than in the callback itself.
                            scrollState.animateScrollTo(scrollState.maxValue)
                        }
                    }
                )
            }

            // The order summary is shown only on non-compact layouts.
            if (!this@LoadPassScreenBody.isCompact) {
                // Error and Loading render nothing here; only Success shows a summary.
                when (this@LoadPassScreenBody.reviewOrderState.value) {
                    is ReviewOrderUIState.Error -> {}
                    ReviewOrderUIState.Loading -> {}
                    is ReviewOrderUIState.Success -> {
                        // The value is cast again instead of smart-cast because State.value is a
                        // property read that the compiler cannot treat as stable.
                        ReviewOrderSummary(
                            contentMap = this@LoadPassScreenBody.screenArgs,
                            order = (this@LoadPassScreenBody.reviewOrderState.value as ReviewOrderUIState.Success).data,
                            isLoadPassOrder = this@LoadPassScreenBody.featureConfig.value.isDCFlow
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1f))
            // Once set by a pass or payment selection, nothing in this class sets isBottomVisible
            // back to false.
            if (this@LoadPassScreenBody.isBottomVisible.value) {
                BottomContent(
                    contentMap = this@LoadPassScreenBody.screenArgs,
                    modifier = Modifier,
                    config = this@LoadPassScreenBody.featureConfig.value,
                    onConfirm = { ->
                        this@LoadPassScreenBody.onBottomAction(null)
                    },
                    onTermsAndConditions = { ->
                        this@LoadPassScreenBody.onBottomDismiss()
                    }
                )
            }
        }

        // Prints the dialog flag on every composition of invoke.
        println(this.showDialog.value.toString())
        // The holder itself, not its value, is passed, so the dialog can clear showDialog.
        if (this.showDialog.value) {
            showPurchaseErrorDialog(
                errorGroup = this.screenArgs,
                event = this.uiEvent.value,
                shouldShowDialog = this.showDialog
            )
        }

        // The loading animation is emitted after the column whenever isLoading is true.
        if (this.isLoading.value) {
            DefaultLoadingAnimation()
        }

        // Closing through the request callback clears showSubscriptionDialog first, then calls
        // onSubscriptionDismiss.
        if (this.showSubscriptionDialog.value) {
            LoadSubscriptionCommutePlanDialog(
                shouldShowCommutePlan = this.showSubscriptionDialog,
                openRegisteredFCRequest = { ->
                    this@LoadPassScreenBody.showSubscriptionDialog.value = false
                    this@LoadPassScreenBody.onSubscriptionDismiss()
                }
            )
        }
    }
}
