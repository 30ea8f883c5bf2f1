/*
 * Renders the payment-method step of the lost-card flow: a scrolling column with a step header,
 * prompts and a card of selectable payment rows, then an error dialog and a loading overlay. Each
 * row writes its choice into viewModel.quantityState: 1 for the saved credit card, 2 for Google
 * Wallet. The highlight and check state come from the selectedType parameter instead, so a tap
 * only shows once the caller passes the new value back in. Labels are looked up in strings through
 * getStringForResource. The dialog follows dialogVisible and uiEvent, and the loader follows
 * viewModel.loaderStateFlow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.SelectionCheckbox
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialog
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

/**
 * selectedType picks the highlighted and checked row. A value other than 1 or 2 highlights no row,
 * and 2 highlights none while the wallet row is hidden. dialogVisible and uiEvent are only read
 * here and handed to the dialog.
 */
@Composable
fun LostCardPaymentContent(
    innerPadding: PaddingValues,
    dialogVisible: MutableState<Boolean>,
    uiEvent: MutableState<UIEvent>,
    viewModel: LostCardViewModel,
    strings: Map<String, String>,
    selectedType: Int
) {
    // The Box fills the padded area and scrolls vertically, so the rows stay reachable when they
    // are taller than the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
    ) {
        // Padding comes before background in the chain, so the 20dp margin stays unpainted and
        // only the inner area gets screenBackground.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(20.dp)
                .background(LocalCustomColorPalette.current.screenBackground)
                .align(Alignment.TopCenter)
        ) {
            Spacer(Modifier.height(10.dp))

            //show step count
            ProgressHeader(
                Modifier.fillMaxWidth(),
                4,
                3,
                getStringForResource(R.string.payment_method_step, strings),
                strings
            )

            Spacer(Modifier.height(10.dp))
            //Show Please Select Payment text
            showLocalizedText(
                labelRes = R.string.please_select_payment,
                labelsMap = strings
            )
            Spacer(Modifier.height(20.dp))
            //Pay by Text
            showClickableLabel(
                labelRes = R.string.lost_card_pay_by,
                labelsMap = strings
            )

            //show spacer
            Spacer(Modifier.height(8.dp))

            // Rows stack directly in this column on the card background. The saved-card row is
            // always composed, and the wallet row is composed only under the flag below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalCustomColorPalette.current.cardBackground)
            ) {
                // IntrinsicSize.Max gives the row a bounded height equal to its content, so the
                // indicator's fillMaxHeight spans exactly this row. Clicking anywhere on the row
                // selects option 1, the same as the checkbox.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .clickable { viewModel.quantityState.value = 1 }
                        .background(
                            if (selectedType == 1) LocalCustomColorPalette.current.selectedCardBackground
                            else LocalCustomColorPalette.current.cardBackground
                        )
                ) {
                    //helper to show vertical light bar
                    if (selectedType == 1) {
                        // The bar is emitted before the content Box, so the content is laid over
                        // it. The 16dp inner padding keeps the icon clear of the 3dp bar.
                        VerticalDivider(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .fillMaxHeight()
                                .width(3.dp)
                                .background(LocalCustomColorPalette.current.selectionIndicator)
                        )
                    }

                    // The icon, text and checkbox share this Box and are placed only by alignment:
                    // the icon and text at the start, and the checkbox at the end.
                    Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        // Color.Unspecified leaves the drawable in its own colors instead of
                        // tinting it.
                        Icon(
                            painter = painterForResource(R.drawable.adhoc, LocalContext.current),
                            contentDescription = stringResource(R.string.adhoc_choose_payment_method),
                            modifier = Modifier.align(Alignment.CenterStart).width(24.dp).height(24.dp),
                            tint = Color.Unspecified
                        )
                        // The 40dp start padding clears the 24dp icon plus a 16dp gap (24 + 16 =
                        // 40). The 44dp end padding keeps long text from running under the
                        // checkbox.
                        Text(
                            getStringForResource(R.string.credit_card_saved_method, strings),
                            modifier = Modifier.align(Alignment.CenterStart).padding(start = 40.dp, end = 44.dp),
                            style = LocalCustomTypography.current.body,
                        )
                        // The arguments are positional: the modifier, the checked state
                        // (selectedType == 1) and the same click action as the row. Tapping either
                        // one therefore sets option 1.
                        SelectionCheckbox(
                            Modifier.align(Alignment.CenterEnd),
                            selectedType == 1,
                            { viewModel.quantityState.value = 1 },
                            0.dp,
                            Color(0),
                            Color(0),
                            Color(0)
                        )
                    }
                }

                // Google Wallet option is offered only when it is available
                if (MediaInstanceHelper.loginTracked) {
                    // This row mirrors the saved-card row but writes 2. When
                    // MediaInstanceHelper.loginTracked is false it is not composed at all, so
                    // option 2 cannot be picked here.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max)
                            .clickable { viewModel.quantityState.value = 2 }
                            .background(
                                if (selectedType == 2) LocalCustomColorPalette.current.selectedCardBackground
                                else LocalCustomColorPalette.current.cardBackground
                            )
                    ) {
                        //helper to show vertical light bar
                        if (selectedType == 2) {
                            VerticalDivider(
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .fillMaxHeight()
                                    .width(3.dp)
                                    .background(LocalCustomColorPalette.current.selectionIndicator)
                            )
                        }

                        Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                            Icon(
                                painter = painterForResource(R.drawable.ic_google_wallet, LocalContext.current),
                                contentDescription = stringResource(R.string.google_wallet_icon_choose_payment),
                                modifier = Modifier.align(Alignment.CenterStart).width(24.dp).height(24.dp),
                                tint = Color.Unspecified
                            )
                            Text(
                                getStringForResource(R.string.google_pay_wallet, strings),
                                modifier = Modifier.align(Alignment.CenterStart).padding(start = 40.dp, end = 44.dp),
                                style = LocalCustomTypography.current.body,
                            )
                            SelectionCheckbox(
                                Modifier.align(Alignment.CenterEnd),
                                selectedType == 2,
                                { viewModel.quantityState.value = 2 },
                                0.dp,
                                Color(0),
                                Color(0),
                                Color(0)
                            )
                        }
                    }
                }
            }
        }
    }

    //show dialog when visible
    if (dialogVisible.value) showPurchaseErrorDialog(
        strings, uiEvent.value, dialogVisible
    )

    // The flow is collected with the lifecycle, so updates pause while the screen is below the
    // started state. Any status other than SHOW_LOADER shows no animation.
    val loaderStatus by viewModel.loaderStateFlow.collectAsStateWithLifecycle()
    if (loaderStatus == LoaderStatus.SHOW_LOADER) {
        DefaultLoadingAnimation()
    }
}
