/*
 * Shows the confirmation page after a balance transfer, built from one
 * Screens.TransferBalanceUpdatedScreen value. A scrolling column holds a success icon, two centred
 * messages, and a summary card: recipient name and balance first, then, under a divider, source
 * name, amount moved and source balance. A feedback prompt follows the card. The Done button lies
 * outside the scrolling column, pinned to the bottom of the outer Box. Both exits leave through
 * the caller's lambdas: Done calls navigateToLanding and system back calls backButtonNavigation.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreen
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.transfer_balance.Screens

/**
 * The screen keeps no state beyond scroll position; every figure comes from
 * transferBalanceUpdated. Navigation is left to the caller: this composable only calls the two
 * lambdas.
 */
@Composable
fun SuccessScreen(
    transferBalanceUpdated: Screens.TransferBalanceUpdatedScreen,
    navigateToLanding:()->Unit,
    backButtonNavigation: () -> Unit
) {
    // Remembered, so the scroll offset survives recomposition instead of snapping back to the top.
    val scrollState = rememberScrollState()
    // The theme colours and typography are read from composition locals, so they follow whichever
    // theme provider wraps this screen.
    val palette: CustomColorsPalette = LocalCustomColorsPalette.current
    val prestoTypographyPlus: CustomTypography = LocalCustomTypography.current
    // The context is used for the context.getString labels and for building the icon painter
    // below.
    val context = LocalContext.current
    val painter =
        painterForResource(id = R.drawable.ic_success_green_96, context = context)
    // Used only as the icon's content description, so accessibility services announce the success
    // state.
    val successDescription = stringResource(id = R.string.success_transfer_balance)
    // The Box lets the scrolling Column fill the space while the Done button overlays its bottom
    // edge. The 16dp padding insets both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = palette.background
            )
            .padding(16.dp)
    ) {
        // The 80dp bottom padding comes after verticalScroll, so it adds space at the end of the
        // scrolled content. The last items can then scroll clear of the pinned Done button instead
        // of staying hidden under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    bottom = 80.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 96dp box matches the drawable's size. The icon is centred on its own,
            // although the Column aligns children to Start.
            Image(
                painter = painter,
                contentDescription = successDescription,
                modifier = Modifier
                    .padding(
                        top = 48.dp,
                    )
                    .width(96.dp)
                    .height(96.dp)
                    .align(alignment = Alignment.CenterHorizontally)
            )

            // Centred on its own, like the icon; the summary heading below is not, so it falls
            // back to the Column's Start alignment.
            Text(
                text = context.getString(R.string.money_transferred_successfully),
                modifier = Modifier
                    .padding(
                        top = 24.dp
                    )
                    .align(alignment = Alignment.CenterHorizontally),
                style = prestoTypographyPlus.title,
            )

            Text(
                text = context.getString(R.string.confirmation_email_will_be_sent),
                modifier = Modifier
                    .padding(
                        top = 8.dp
                    )
                    .align(alignment = Alignment.CenterHorizontally),
                style = prestoTypographyPlus.body,
            )

            // Left-aligned heading; there is no align modifier, so the Column's Alignment.Start
            // applies.
            Text(
                text = context.getString(R.string.transaction_summary),
                modifier = Modifier
                    .padding(
                        top = 32.dp
                    ),
                style = prestoTypographyPlus.title1,
            )

            // Modifier order matters here. The 8dp top padding comes before background, so it
            // leaves a gap outside the card. The later 16dp padding comes after background and
            // fillMaxWidth, so it insets the text inside the card's colour.
            Column(
                modifier = Modifier
                    .padding(
                        top = 8.dp
                    )
                    .background(
                        color = palette.cardBackground
                    )
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row splits its width 50/50 between label and value through weight(1f) on
                // both Texts. A long name wraps inside its half rather than pushing the label. The
                // label centres vertically against a value that may span several lines.
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Text(
                        text = context.getString(R.string.transferred_to),
                        modifier = Modifier
                            .weight(1f)
                            .align(alignment = Alignment.CenterVertically),
                        style = prestoTypographyPlus.body1
                    )
                    Text(
                        text = transferBalanceUpdated.toName,
                        modifier = Modifier
                            .weight(1f),
                        style = prestoTypographyPlus.body6
                    )
                }

                // Recipient's balance after the transfer (toUpdatedBalance). The same label
                // reappears in the source section below with a different field.
                Row(modifier = Modifier
                    .fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Text(
                        text = context.getString(R.string.updated_balance),
                        modifier = Modifier
                            .weight(1f)
                            .align(alignment = Alignment.CenterVertically),
                        style = prestoTypographyPlus.body1
                    )
                    // The raw balance goes through Utility.toCents before Utility.formatCurrency.
                    // The amount rows use the same chain, so all three money values display alike.
                    Text(
                        text = Utility.formatCurrency(context, Utility.toCents(transferBalanceUpdated.toUpdatedBalance)),
                        modifier = Modifier
                            .weight(1f),
                        style = prestoTypographyPlus.body6
                    )
                }

                // Splits the recipient details above from the source account details below.
                Divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    thickness = 1.dp, color = palette.divider
                )

                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Text(
                        text = context.getString(R.string.transferred_from_small),
                        modifier = Modifier
                            .weight(1f)
                            .align(alignment = Alignment.CenterVertically),
                        style = prestoTypographyPlus.body1
                    )
                    // Name of the account the money came from.
                    Text(
                        text = transferBalanceUpdated.fromName,
                        modifier = Modifier
                            .weight(1f),
                        style = prestoTypographyPlus.body6
                    )
                }

                Row(modifier = Modifier
                    .fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Text(
                        text = context.getString(R.string.transferred_amount),
                        modifier = Modifier
                            .weight(1f)
                            .align(alignment = Alignment.CenterVertically),
                        style = prestoTypographyPlus.body1
                    )
                    // Amount moved, shown in the same format as the two balances.
                    Text(
                        text = Utility.formatCurrency(context, Utility.toCents(transferBalanceUpdated.transferredAmount)),
                        modifier = Modifier
                            .weight(1f),
                        style = prestoTypographyPlus.body6
                    )
                }


                // Same updated_balance label as the recipient row, but bound to
                // fromUpdatedBalance. Only its place under the divider tells the reader it is the
                // source account's balance.
                Row(modifier = Modifier
                    .fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Text(
                        text = context.getString(R.string.updated_balance),
                        modifier = Modifier
                            .weight(1f)
                            .align(alignment = Alignment.CenterVertically),
                        style = prestoTypographyPlus.body1
                    )
                    Text(
                        text = Utility.formatCurrency(context, Utility.toCents(transferBalanceUpdated.fromUpdatedBalance)),
                        modifier = Modifier
                            .weight(1f),
                        style = prestoTypographyPlus.body6
                    )
                }
            }

            // The feedback widget sits inside the scrolling column, so the 80dp bottom padding
            // keeps it reachable above the Done button. It gets no web content, and its screen
            // name comes from a string resource.
            FeedbackScreen(feedbackTitle = context.getString(R.string.was_this_action_easy),
                modifier = Modifier.padding(
                    vertical = 16.dp
                ),
                web_content = null,
                screenName = stringResource(id = R.string.feedback_transferBalanceSuccessScreen),
                useCaseType = FeedbackEnum.FUNCTIONAL_FLOW.value)
        }

        // This button is a child of the Box, not the Column, so it stays fixed at the bottom while
        // the content scrolls. Pressing it only calls navigateToLanding.
        PrimaryButton(
            text = context.getString(R.string.transfer_fund_done),
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            onClick =  {
                navigateToLanding()
            }
        )
    }

    // While this screen is in composition, the system back press is intercepted and routed to
    // backButtonNavigation, replacing the default back behaviour.
    BackHandler {
        backButtonNavigation()
    }

}
