/*
 * Renders the final, successful step of a card transfer flow and sends the user out of it. The
 * single composable reads four flows from LostCardViewModel (CMS labels, the payment amount, the
 * card details result and the sales order id) and recomposes as each one emits. The integer stage
 * picks the variant: 1 shows the three-step progress header, 3 adds a purchase summary and order
 * details, and 2 adds a card registration row. The new card's details, the feedback prompt and the
 * Done button appear only once the card details flow holds a value. Done and system back both
 * start the landing page with CLEAR_TOP.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreen
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getDrawableResByCompose
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity

/**
 * Every test of stage is an equality check against 1, 2 or 3, so null or any other value falls to
 * the default branches: the four-step header, the plain description, no extra panels, and
 * PrestoCardsActivity on Done. For example, stage 3 yields step 4 of 4 plus the purchase panel,
 * order details and confirmation ID.
 */
@Composable
fun PrestoCardTransferSuccessfulScreen(
    stage: Int?,
    navigateToLanding: () -> Unit,
    backButtonNavigation: () -> Unit,
    model: LostCardViewModel,
    cdnScreenName: String,
) {
    // The CMS label map is null until its first emission. Every getStringForResource call below
    // receives it as it is, while showCardDetails gets an empty map in its place.
    val cmsData by model.uiMessages.collectAsStateWithLifecycle(initialValue = null)
    // The amount starts at 0 until the payment amount emits, so the purchase summary can briefly show a zero
    // fare.
    val amount by model.paymentReceivedStateFlow.collectAsStateWithLifecycle(initialValue = 0)
    // Captured here so the Done and back handlers can use it, since they run outside composition
    // and cannot read LocalContext themselves.
    val context = LocalContext.current

    // Padding comes before verticalScroll, so the 16dp inset stays fixed around the scrolling area
    // instead of scrolling with the content. fillMaxSize gives the scroll container a bounded
    // height.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalCustomColorsPalette.current.bgPrimary)
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(10.dp))
            // Only stage 1 shows 3 of 3; stages 2 and 3 and a null stage all show 4 of 4. Both
            // branches use the same title.
            if (stage == 1) {
                ProgressHeader(
                    modifier = Modifier.fillMaxWidth(),
                    step = 3,
                    total = 3,
                    title = getStringForResource(R.string.transfer_complete_step, cmsData),
                )
            } else {
                ProgressHeader(
                    modifier = Modifier.fillMaxWidth(),
                    step = 4,
                    total = 4,
                    title = getStringForResource(R.string.transfer_complete_step, cmsData),
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
            // The icon's content description comes from stringResource, so unlike the visible
            // texts it is not looked up in the CMS map.
            Image(
                painter = getDrawableResByCompose(
                    R.drawable.ic_success_green_96,
                    context = LocalContext.current
                ),
                contentDescription = stringResource(id = R.string.success_card_transfer_successful),
                modifier = Modifier
                    .padding(top = 48.dp)
                    .height(96.dp)
                    .width(96.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The headline is the same for every stage. The description below switches to the
            // purchase wording only for stage 3.
            Text(
                text = getStringForResource(R.string.transfer_success, cmsData),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                style = LocalCustomTypography.current.title3
            )

            //Text description
            Text(
                text = if (stage == 3) getStringForResource(
                    R.string.presto_success_desc_purchase,
                    cmsData
                ) else getStringForResource(R.string.presto_success_desc, cmsData),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                style = LocalCustomTypography.current.body1
            )
            // Stage 3 only. The card type and fare label are fixed resources rather than model
            // data; only the amount row reads view model state.
            if (stage == 3) {

                HeaderText(
                    modifier = Modifier.padding(top = 32.dp, bottom = 8.dp),
                    textRes = R.string.tv_header_card_purchased,
                    localizedStrings = cmsData
                )

                Box(
                    modifier = Modifier
                        .background(
                            LocalCustomColorsPalette.current.bgSecondary
                        )
                ) {
                    Column(
                        modifier = Modifier.padding(10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Spacer(Modifier.height(10.dp))

                        HeaderText(textRes = R.string.physical_presto_card, localizedStrings = cmsData)
                        Spacer(Modifier.height(10.dp))
                        LabelText(
                            textRes = R.string.adult,
                            localizedStrings = cmsData
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Divider(
                            thickness = 2.dp
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            HeaderText(textRes = R.string.tv_amount, localizedStrings = cmsData)
                            // amount goes straight to Utility.formatCurrency with the
                            // composition's context, so any currency formatting happens there.
                            Text(
                                text = Utility.formatCurrency(LocalContext.current, amount),
                                style = LocalCustomTypography.current.title2,
                            )
                        }
                    }
                }
            }
            // Stage 2 adds a card registration row: an icon tinted black whatever the theme, next
            // to a blue header. Stages 2 and 3 are exclusive, so at most one of these two panels
            // shows.
            if (stage == 2) {

                Box(
                    modifier = Modifier
                        .background(
                            LocalCustomColorsPalette.current.bgSecondary
                        )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = LocalCustomColorsPalette.current.bgSecondary
                            )
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        Icon(
                            painter = getDrawableResByCompose(
                                R.drawable.ic_presto_black_addcard,
                                context = LocalContext.current
                            ),
                            contentDescription = stringResource(id = R.string.info_common_util),
                            Modifier
                                .width(34.dp)
                                .height(24.dp),
                            tint = Color.Black
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        HeaderText(
                            modifier = Modifier.padding(10.dp),
                            textRes = R.string.card_reg,
                            color = LocalCustomColorsPalette.current.textPrimaryBlue,
                            textAlign = TextAlign.Start,
                            localizedStrings = cmsData
                        )
                    }
                }
            }
            // This header renders for every stage, even while the card details below are still
            // null, so it can appear with nothing under it.
            HeaderText(
                modifier = Modifier.padding(top = 32.dp, bottom = 8.dp),
                textRes = R.string.card_details_success_screen,
                localizedStrings = cmsData
            )
            // No initial value is passed, so purchaseResultStateFlow supplies its own current value.
            // Everything below, including the Done button, is shown only once the details are
            // non-null.
            val virtualCardDetails by model.purchaseResultStateFlow.collectAsStateWithLifecycle()
            // virtualCardDetails is a delegated property, so Kotlin cannot smart-cast it after
            // this null check. The !! below depends on this check.
            if (virtualCardDetails != null) {
                showCardDetails(
                    virtualcardInfoObj = virtualCardDetails!!,
                    headerBGColor = LocalCustomColorsPalette.current.bgCard,
                    headerTextColor = LocalCustomColorsPalette.current.textPrimaryBlue,
                    titleResId = R.string.lost_card_new,
                    labelsMap = cmsData ?: emptyMap()
                )
                // Order details with the confirmation ID appear only for stage 3 and only inside
                // the non-null branch, so a stage 3 screen without card details shows neither.
                if (stage == 3) {
                    Spacer(Modifier.height(5.dp))
                    HeaderText(textRes = R.string.tv_header_order_details, localizedStrings = cmsData)
                    Spacer(Modifier.height(10.dp))
                    Box(
                        modifier = Modifier
                            .background(LocalCustomColorsPalette.current.bgSecondary)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            HeaderText(textRes = R.string.confirmation_id, localizedStrings = cmsData)
                            // The confirmation ID (sales order id) is collected with plain collectAsState, unlike the
                            // lifecycle-aware collectors above.
                            Text(
                                text = model.salesOrderIdStateFlow.collectAsState().value,
                                style = LocalCustomTypography.current.title2,
                            )
                        }
                    }
                }

                //Feedback Screen
                FeedbackScreen(
                    Modifier
                        .padding(vertical = 16.dp),
                    getStringForResource(R.string.was_this_action_easy, cmsData),
                    null,
                    screenName = stringResource(R.string.feedback_presto_card_transfer_success),
                    useCaseType = FeedbackEnum.FUNCTIONAL_FLOW.value,
                )

                PrimaryButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = getStringForResource(R.string.done, cmsData)
                ) {
                    // The landing page is started first: CLEAR_TOP finishes the flow above an
                    // existing landing page. Then stage 1 opens VcCardActivity on top of it; every
                    // other stage, null included, opens PrestoCardsActivity.
                    context.startActivity(
                        Intent(
                            context,
                            LandingPageActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    if (stage == 1) {
                        context.startActivity(
                            Intent(context, VcCardActivity::class.java).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                        )
                    } else {
                        context.startActivity(
                            Intent(context, PrestoCardsActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                    }
                }
            }
        }
        // Declared inside the Box, the handler is active while this screen is composed and
        // replaces the default back action. Back therefore leaves the flow for the landing page
        // with CLEAR_TOP instead of returning to the previous step. Unlike Done, it opens no
        // second activity, and it works even before the card details load.
        BackHandler {
            context.startActivity(
                Intent(context, LandingPageActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }
}
