/*
 * Renders the lost-card screen as one scrolling column: an ineligibility banner, an intro text,
 * then either a card dropdown or the chosen card's row, followed by lock and transfer sections.
 * The function only reads its parameters. The exceptions are three user actions: the lock button
 * writes true into lockState, a dropdown choice goes to viewModel.selectCard, and the transfer
 * button calls onProceedToTransfer. Which sections appear depends on eligibilityStatus,
 * cardSelected, primaryCard, isLockedState and transferUnavailable. A loading animation is emitted
 * after the column while loaderStatus is SHOW_LOADER.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.compose.composables.CardNotEligible
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColors
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

// Main layout content
@Composable
fun LostCardScreenContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    translations: Map<String, String>,
    transferAvailableCards: List<LostCardModel>,
    eligibilityStatus: BlockMediaWithTransferEligibleStatus,
    cardSelected: Boolean,
    viewModel: LostCardViewModel,
    selectedCard: LostCardModel?,
    primaryCard: LostCardModel?,
    lockState: MutableState<Boolean>,
    isLockedState: MutableState<Boolean>,
    transferUnavailable: Boolean,
    onProceedToTransfer: () -> Unit,
    loaderStatus: LoaderStatus,
) {
    // verticalScroll comes before both padding calls, so the scaffold insets and the extra 20dp
    // sit inside the scrolling content. The background is applied after the padding, so it fills
    // only the padded inner area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(padding)
            .padding(20.dp)
            .background(LocalCustomColors.current.screenBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(20.dp))

        // Only the NO status shows this banner; every other status value renders nothing here. The
        // same check later hides the lock and transfer sections.
        if(eligibilityStatus == BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO)
        {

            // Title and description are looked up with null instead of the translations map,
            // unlike most other labels on this screen.
            CardNotEligible(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                title = getStringForResource(R.string.blocked_small, null),
                description = getStringForResource(
                    R.string.blocked_media_transfer_ineligible_media_specific_msg,
                    null
                ),
            )
        }

        // Main description for lost card that explains the functionality of the screen
        showLocalizedText(
            modifier = Modifier,
            labelRes = R.string.lost_card_info,
            labelsMap = translations
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Header for card selection dropdown
        showClickableLabel(
            modifier = Modifier,
            labelRes = R.string.lost_card_caps,
            labelsMap = translations
        )
        // Show a dropdown list of registered cards
        if (cardSelected.not()) {
            // Shown while no card is selected. A chosen card is only forwarded to
            // viewModel.selectCard. This composable never flips cardSelected itself, so switching
            // to the selected-card row depends on the caller passing a new value.
            LostCardDropDownFrom(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                transferAvailableCards,
                selectCard = { card ->
                    viewModel.selectCard(card)
                },
                placeholderText = getStringForResource(R.string.select_card_normal, translations),
                null,
                labelsMap = translations
            )
        } else {
            // Show the selected card

            HeightSpacer(8)
            // If cardSelected is true but selectedCard is null, the label and the format argument
            // both fall back to an empty string, and showCaret receives null. The translated
            // template is filled with fpan. For example, a template of "%s selected" with fpan
            // "1234" gives "1234 selected".
            CardRowWrapper(
                label = selectedCard?.fpan ?: "",
                relatedServiceTxt = String.format(
                    getStringForResource(
                        R.string.report_lost_card_selected_view_description,
                        translations
                    ),
                    selectedCard?.fpan ?: ""
                ),
                showCaret = selectedCard?.isPhysicalCCCard,
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Both conditions must hold. Without a primary card, or when the status is the ineligible
        // NO value, neither the lock section nor the transfer section is drawn, even if transfer
        // would otherwise be available.
        if(primaryCard != null && eligibilityStatus != BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {

            // The lock section depends on isLockedState. The button inside it writes only to
            // lockState, so hiding this section afterwards is up to whoever owns isLockedState.
            if (isLockedState.value) {

                // Section on how to lock the selected card
                showClickableLabel(
                    modifier = Modifier,
                    labelRes = R.string.lock_card_new,
                    labelsMap = translations
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Description on how to lock
                Box(
                    modifier = Modifier.background(LocalCustomColors.current.sectionBackground, RectangleShape)
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The content description comes from stringResource rather than the
                            // translations map, so it ignores any translated override.
                            Icon(
                                painter = painterForResource(R.drawable.app_lost_lock_pcard_icon, LocalContext.current),
                                contentDescription = stringResource(R.string.lock_lost_card)
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            showLocalizedText(
                                modifier = Modifier,
                                labelRes = R.string.lock_card_info,
                                labelsMap = translations,
                            )
                        }

                        Spacer(modifier = Modifier.height(20.dp))

                        val lockCardButtonTxt = getStringForResource(R.string.lock_card_new, translations)
                        // The button is always enabled. Each tap sets the shared lockState to
                        // true, and repeated taps keep it true, so the caller has to observe that
                        // state to react.
                        ToggleButton(
                            text = lockCardButtonTxt,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            onClick = { lockState.value = true },
                            enabled = true
                        )
                    }
                }
            }

            // This gap is drawn even when the lock section is hidden, so the transfer section
            // always starts 32dp below whatever precedes it.
            Spacer(modifier = Modifier.height(32.dp))

            // Transfer section
            if(transferUnavailable) {

                // When transfer is unavailable, the whole transfer section is replaced by this
                // banner, and the trailing 32dp spacer of the other branch is not added.
                CardNotEligible(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    title = getStringForResource(R.string.transfer_balance_unavailable, null),
                    description = getStringForResource(R.string.transfer_balance_unavailable_info, null),
                )
            }
            else {

                // Section on how to transfer balance
                showClickableLabel(
                    modifier = Modifier,
                    labelRes = R.string.transfer_card_info,
                    labelsMap = translations
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Description on how to transfer
                Box(
                    modifier = Modifier.background(LocalCustomColors.current.sectionBackground, RectangleShape)
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterForResource(R.drawable.app_lost_transfer_pcard_icon, LocalContext.current),
                                contentDescription = stringResource(R.string.next_lost_card)
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            showLocalizedText(
                                modifier = Modifier,
                                labelRes = R.string.transfer_info,
                                labelsMap = translations,
                            )
                        }

                        Spacer(modifier = Modifier.height(20.dp))

                        // The button text is read directly from Context.getString and not from
                        // translations, unlike the lock button's text, which uses
                        // getStringForResource with the map.
                        val proceedToTransfer = LocalContext.current.getString(R.string.proceed_to_transfer)
                        PrimaryButton(
                            text = proceedToTransfer,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            onClick = {
                                onProceedToTransfer()
                            }
                        )
                    }
                }

                // This spacer exists only in the transfer-available branch and pads the bottom of
                // the scrolling content.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }

    // The loader is outside the Column, so it is placed by the caller's layout as a sibling of the
    // column rather than inside the scrolling content. It is recomposed away as soon as
    // loaderStatus changes to any other value.
    if (loaderStatus == LoaderStatus.SHOW_LOADER) {
        DefaultLoadingAnimation()
    }

}
