package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.support.v4.media.a_2
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import app.callbacks.ActionRunner
import com.google.auto.factory.processor.b
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.BlackIconButton
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.ActionInvoker
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.CallbackInvoker
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import java.util.Locale

/**
 * Composable body held as an object. The three states below are only read here, while the loading
 * and error flags are also written. The `changed` bitmask is the usual Compose change mask.
 */
@Suppress("UNCHECKED_CAST")
class PhysicalCCScreenContent2(
    @JvmField val scrollState: ScrollState,
    @JvmField val isConfirmLoading: MutableState<Boolean>,
    @JvmField val showPurchaseError: MutableState<Boolean>,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val isTechInternalError: MutableState<Boolean>,
    @JvmField val strings: Map<String, String>,
    @JvmField val onBackPress: () -> Unit,
    @JvmField val onEditAddress: (PhysicalCCDest.UpdateAddressScreen) -> Unit,
    addressUiState: MutableState<AddressUiState>,
    @JvmField val provinceTuples: ArrayList<Pair<String, String>>,
    @JvmField val onAddressUpdated: (PhysicalCCDest.UpdateAddressScreen) -> Unit,
    @JvmField val isShippingDetailsLoading: MutableState<Boolean>,
    isAddressLoading: MutableState<Boolean>,
    purchaseState: MutableState<PurchaseUiState>
) : Function2<Composer, Int, Unit> {
    /**
     * Kept as read-only State views. The click handlers built below read this same object when
     * they run, not a copy taken at composition time.
     */
    @JvmField val addressUiState: State<AddressUiState> = addressUiState
    @JvmField val isAddressLoading: State<Boolean> = isAddressLoading
    @JvmField val purchaseState: State<PurchaseUiState> = purchaseState

    override fun invoke(composer: Composer, changed: Int) {
        // When this test fails, none of the content below is emitted in this pass.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Outer box filling the whole screen
            val fillMaxSize = SizeKt.c
            val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize)
            val constructor = ComposeUiNode.Companion.constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy
            Updater.b(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.setResolvedCompositionLocals
            Updater.b(composer, boxLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                a_2.A(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.setModifier
            Updater.b(composer, boxModifier, setModifier)

            // Scrollable column with the shipping address content
            val columnModifier = PaddingKt.f(ScrollKt.b(fillMaxSize, scrollState, true), 16f)
            val columnPolicy = ColumnKt.a(Arrangement.g, Alignment.Companion.m, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val composedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            Updater.b(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                a_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Updater.b(composer, composedColumnModifier, setModifier)

            val fillMaxWidth = SizeKt.a
            // Locale.ROOT keeps the uppercasing independent of the device language. For example, a
            // Turkish locale would turn "i" into a dotted capital.
            val title = getStringForResource(R.string.tv_shipping_address, strings).uppercase(Locale.ROOT)
            ProgressHeader(fillMaxWidth, 5, 3, title, strings, composer, 438, 0)
            val reviewText = getStringForResource(R.string.review_shipping_address, strings)
            val bodyStyle = (composer.consume(LocalCustomTypography) as CustomTypography).body1
            val modifierCompanion = Modifier.Companion.a
            TextKt.b(
                reviewText, PaddingKt.j(modifierCompanion, 0f, 32f, 0f, 23f, 5), 0L, 0L, null, null, null, 0L, null,
                TextAlign(5), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65020
            )

            // Loading shows no address card and leaves isShippingDetailsLoading as it was. Success
            // and Error each set it, and that value drives whether Continue is enabled.
            val addressState = addressUiState.value
            val empty = Composer.Empty
            if (addressState is AddressUiState.Loading) {
                composer.startReplaceGroup(-1077689707)
                composer.endReplaceGroup()
            } else if (addressState is AddressUiState.Success) {
                composer.startReplaceGroup(-1077624266)
                // Setting this to true is what enables the Continue button further down. This
                // screen sets it to true only in this branch.
                isShippingDetailsLoading.value = true
                val address = (addressUiState.value as AddressUiState.Success).address
                val backChanged = composer.changed(onBackPress)
                var editClick = composer.rememberedValue()
                // The cached click lambda is reused across recompositions. It is rebuilt only when
                // onBackPress reports a change or the slot still holds the empty marker.
                if (backChanged || editClick === empty) {
                    editClick = ActionInvoker(9, onBackPress)
                    composer.updateRememberedValue(editClick)
                }
                // The update handler captures addressUiState as well, so a change to either input
                // must rebuild it.
                val updateChanged = composer.changed(onEditAddress) or composer.changed(addressUiState)
                var updateClick = composer.rememberedValue()
                if (updateChanged || updateClick === empty) {
                    updateClick = ActionRunner(10, onEditAddress, addressUiState)
                    composer.updateRememberedValue(updateClick)
                }
                AddressCard(
                    strings, true, address, editClick as () -> Unit, updateClick as () -> Unit, composer, 48
                )
                composer.endReplaceGroup()
            } else {
                // Loading, Success and Error are the only states handled. Any other AddressUiState
                // subtype throws here instead of rendering.
                if (addressState !is AddressUiState.Error) {
                    composer.startReplaceGroup(1212160761)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-1077130653)
                // On error, Continue is disabled and the card is given a new UpdateAddressScreen
                // rather than a loaded address.
                isShippingDetailsLoading.value = false
                val screen = PhysicalCCDest.UpdateAddressScreen()
                val backChanged = composer.changed(onBackPress)
                var editClick = composer.rememberedValue()
                if (backChanged || editClick === empty) {
                    editClick = ActionInvoker(10, onBackPress)
                    composer.updateRememberedValue(editClick)
                }
                val updateChanged = composer.changed(onEditAddress)
                var updateClick = composer.rememberedValue()
                if (updateChanged || updateClick === empty) {
                    updateClick = CallbackInvoker(6, onEditAddress)
                    composer.updateRememberedValue(updateClick)
                }
                AddressCard(
                    strings, false, screen, editClick as () -> Unit, updateClick as () -> Unit, composer, 48
                )
                composer.endReplaceGroup()
            }

            SpacerKt.a(composer, ColumnScope.a(modifierCompanion))
            HeightSpacer(16, 6, composer)

            val continueText = getStringForResource(R.string.btn_continue, strings).uppercase(Locale.ROOT)
            val isEnabled = isShippingDetailsLoading.value
            // The submit handler captures all three of these inputs, so a change in any one
            // replaces the cached instance.
            val submitChanged = composer.changed(addressUiState) or composer.changedInstance(provinceTuples) or
                composer.changed(onAddressUpdated)
            var submit = composer.rememberedValue()
            if (submitChanged || submit === empty) {
                // Kind 0 assumes addressUiState holds Success when clicked. It relies on the
                // button being enabled only after the Success branch ran.
                submit = PhysicalCCActionHandler2(0, provinceTuples, onAddressUpdated, addressUiState)
                composer.updateRememberedValue(submit)
            }
            BlackIconButton(
                modifierCompanion, continueText, isEnabled, false, null, submit as () -> Unit, composer, 6, 24
            )
            composer.endNode()

            // The overlay is emitted after the scrollable column, so it sits on top of the content
            // inside the outer Box. It shows while either address or confirm loading is true.
            if (!isAddressLoading.value && !isConfirmLoading.value) {
                composer.startReplaceGroup(1218856577)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1218801800)
                DefaultLoadingAnimation(null, composer, 0, 1)
                composer.endReplaceGroup()
            }

            // Both conditions must hold. A raised flag with a non-Error purchase state shows no
            // dialog.
            if (showPurchaseError.value && purchaseState.value is PurchaseUiState.Error) {
                composer.startReplaceGroup(1218950197)
                val error = (purchaseState.value as PurchaseUiState.Error).error
                val dismissChanged = composer.changed(onDismiss)
                var dismissClick = composer.rememberedValue()
                if (dismissChanged || dismissClick === empty) {
                    dismissClick = ActionInvoker(11, onDismiss)
                    composer.updateRememberedValue(dismissClick)
                }
                showPurchaseErrorDialogWithClearAll(
                    null, error, showPurchaseError, dismissClick as () -> Unit, composer, 384, 1
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1219207745)
                composer.endReplaceGroup()
            }

            // This check is independent of the purchase error above, so both dialogs can be shown
            // in the same pass.
            if (isTechInternalError.value) {
                composer.startReplaceGroup(1219269218)
                val event = UIEvent.TECHNICAL_ERROR
                val dismissChanged = composer.changed(onDismiss)
                var dismissClick = composer.rememberedValue()
                if (dismissChanged || dismissClick === empty) {
                    dismissClick = ActionInvoker(12, onDismiss)
                    composer.updateRememberedValue(dismissClick)
                }
                showPurchaseErrorDialogWithClearAll(
                    null, event, isTechInternalError, dismissClick as () -> Unit, composer, 432, 1
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1219514273)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
