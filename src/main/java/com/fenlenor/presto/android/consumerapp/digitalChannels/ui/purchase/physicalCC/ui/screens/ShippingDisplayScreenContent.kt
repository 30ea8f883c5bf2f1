/*
 * Draws the shipping-address review step of a purchase flow as a composable function object: the
 * runtime calls invoke with a composer, which either skips or renders Content. Content shows a
 * progress header and prompt, an address card chosen by addressUiState, a continue button whose
 * click is a kind-0 PhysicalCCActionHandler2, and overlays for loading and purchase errors. The
 * MutableState fields are shared with the caller, and this screen writes isShippingDetailsLoading
 * during composition. The error flags are handed to the dialogs along with the errors. Click
 * lambdas are cached with remember and keyed on what they capture.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.BottomDismissHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class ShippingDisplayScreenContent(
    @JvmField val scrollState: ScrollState,
    @JvmField val isConfirmLoading: MutableState<Boolean>,
    @JvmField val showPurchaseError: MutableState<Boolean>,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val isTechInternalError: MutableState<Boolean>,
    @JvmField val strings: Map<String, String>?,
    @JvmField val onBackPress: () -> Unit,
    @JvmField val onEditAddress: (PhysicalCCDest.UpdateAddressScreen) -> Unit,
    addressUiState: State<AddressUiState>,
    @JvmField val provinceTuples: List<Pair<String, String>>,
    @JvmField val onAddressUpdated: (PhysicalCCDest.UpdateAddressScreen) -> Unit,
    @JvmField val isShippingDetailsLoading: MutableState<Boolean>,
    isAddressLoading: State<Boolean>,
    purchaseState: State<PurchaseUiState>
) : Function2<Composer, Int, Unit> {
    /**
     * These three states are plain constructor parameters stored as fields, while every other
     * input is a constructor property.
     */
    @JvmField val addressUiState: State<AddressUiState> = addressUiState
    @JvmField val isAddressLoading: State<Boolean> = isAddressLoading
    @JvmField val purchaseState: State<PurchaseUiState> = purchaseState

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, shouldExecute gets false for its first
        // argument and the composer may skip. Otherwise Content is drawn.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            render(composer) { Content() }
        } else {
            // Skipping to the group end keeps the content composed earlier in place instead of
            // redrawing it.
            composer.skipToGroupEnd()
        }
    }

    @Composable
    private fun Content() {
        // Outer box filling the whole screen
        Box(Modifier.fillMaxSize()) {
            // Scrollable column with the shipping address content
            Column(
                Modifier.fillMaxSize().verticalScroll(scrollState, true).padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Locale.ROOT keeps the upper-cased title the same whatever the device locale is.
                val title = getStringForResource(R.string.tv_shipping_address, strings).uppercase(Locale.ROOT)
                ProgressHeader(Modifier.fillMaxWidth(), 5, 3, title, strings)
                Text(
                    getStringForResource(R.string.review_shipping_address, strings),
                    Modifier.padding(top = 32.dp, bottom = 23.dp),
                    textAlign = TextAlign.Start,
                    style = LocalCustomTypography.current.body1
                )

                // Loading draws no card and leaves isShippingDetailsLoading untouched, so the
                // button keeps whatever value the caller or the last Success or Error pass left
                // there.
                when (val addressState = addressUiState.value) {
                    is AddressUiState.Loading -> {}
                    is AddressUiState.Success -> {
                        // The same state is the button's third argument below, so this write is
                        // what the continue button reads once an address has loaded.
                        isShippingDetailsLoading.value = true
                        // The cached click lambdas are reused across recompositions and rebuilt
                        // only when their inputs change. The update handler reads addressUiState
                        // when it runs, so a change to either input rebuilds it.
                        val editClick = remember(onBackPress) { BottomDismissHandler(9, onBackPress) as () -> Unit }
                        val updateClick = remember(onEditAddress, addressUiState) {
                            { onEditAddress((addressUiState.value as AddressUiState.Success).address) }
                        }
                        // The card gets true with the loaded address here, and false with a newly
                        // built UpdateAddressScreen in the Error branch.
                        drawAddressCard(strings, true, addressState.address, editClick, updateClick)
                    }
                    is AddressUiState.Error -> {
                        isShippingDetailsLoading.value = false
                        // This instance is created anew on every recomposition, while updateClick
                        // below is keyed only on onEditAddress. The click therefore keeps the
                        // instance from its first composition, and the card receives the newest
                        // one.
                        val screen = PhysicalCCDest.UpdateAddressScreen()
                        val editClick = remember(onBackPress) { BottomDismissHandler(10, onBackPress) as () -> Unit }
                        val updateClick = remember(onEditAddress) { { onEditAddress(screen) } }
                        drawAddressCard(strings, false, screen, editClick, updateClick)
                    }
                }

                // The weighted spacer takes the leftover height and the 16-unit spacer adds a gap,
                // so the button sits under the address content.
                Spacer(Modifier.weight(1f))
                HeightSpacer(16)

                val continueText = getStringForResource(R.string.btn_continue, strings).uppercase(Locale.ROOT)
                // The submit handler captures all three of these inputs, so a change in any one
                // replaces the cached instance. Kind 0 assumes addressUiState holds Success when
                // clicked. It relies on the button being enabled only after the Success branch ran.
                val submit = remember(addressUiState, provinceTuples, onAddressUpdated) {
                    PhysicalCCActionHandler2(0, provinceTuples, onAddressUpdated, addressUiState) as () -> Unit
                }
                ButtonBlack(Modifier, continueText, isShippingDetailsLoading.value, false, null, submit)
            }

            // Later children of the Box draw on top, so this animation covers the form while
            // either the address or the confirm request is loading.
            if (isAddressLoading.value || isConfirmLoading.value) {
                DefaultLoadingAnimation()
            }

            // The dialog needs both the flag and an Error purchase state, and it receives the flag
            // together with the error it shows.
            if (showPurchaseError.value && purchaseState.value is PurchaseUiState.Error) {
                val error = (purchaseState.value as PurchaseUiState.Error).error
                val dismissClick = remember(onDismiss) { BottomDismissHandler(11, onDismiss) as () -> Unit }
                showPurchaseErrorDialogWithClearAll(null, error, showPurchaseError, dismissClick)
            }

            // This dialog depends only on its own flag, so it can appear together with the
            // purchase error dialog.
            if (isTechInternalError.value) {
                val dismissClick = remember(onDismiss) { BottomDismissHandler(12, onDismiss) as () -> Unit }
                showPurchaseErrorDialogWithClearAll(null, UIEvent.TECHNICAL_ERROR, isTechInternalError, dismissClick)
            }
        }
    }

    // Runs a composable lambda against the composer handed in by the runtime.
    private fun render(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
