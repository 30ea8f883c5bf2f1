/*
 * Builds the loyalty-details part of a lazy list item: a card picker, an agency picker, error text
 * driven by the marker string in cardSelectionState, a blocked-card notice, and then the loyalty
 * caps for the chosen card and agency. Choices go out through viewModel.selectedCard and
 * viewModel.selectTransitAgency. The screen sees their result only through its own parameters, so
 * the caller must recompose it with the new selectedCard, selectedAgency and loyaltyItems. When
 * loyaltyItems holds entries, the caps appear in a tab row and a four-page pager tied to
 * pagerState. When it is null or empty, the view model's yearly, monthly, weekly and daily cap
 * flows are read directly, and only the first period with data is shown. Every feedback form uses
 * the same feedbackShownState and feedbackSubmittedState.
 */
package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreen
import com.fenlenor.presto.android.consumerapp.compose.composables.CardNotEligible
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorMessage
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CapCounterItem
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState
import com.fenlenor.presto.android.consumerapp.loyality.model.Period
import com.fenlenor.presto.android.consumerapp.loyality.tabScreen.CommonLoyaltyScreen
import com.fenlenor.presto.android.consumerapp.loyality.tabScreen.DailyLoyaltyScreen
import com.fenlenor.presto.android.consumerapp.loyality.tabScreen.MonthlyLoyaltyContent
import com.fenlenor.presto.android.consumerapp.loyality.tabScreen.WeeklyLoyaltyContent
import com.fenlenor.presto.android.consumerapp.loyality.tabScreen.YearlyLoyaltySection
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An extension on LazyItemScope, so it can only be called inside a lazy list item. It emits its
 * children straight into that item and wraps only the caps block in a Column. The caller owns
 * every state parameter: the tab visibility flags, the feedback flags, pagerState and
 * coroutineScope.
 */
@Composable
fun LazyItemScope.LoyaltyDetailsScreen(
    stringMap: Map<String, String>,
    cardList: List<CardModel>,
    viewModel: ViewLoyaltyDetailsViewModel,
    cardSelectionState: MutableState<String>,
    transitAgencies: Map<String, MediaState?>,
    selectedAgency: State<Map.Entry<String, MediaState?>?>,
    selectedCard: CardModel?,
    transferEligibleStatus: BlockMediaWithTransferEligibleStatus?,
    loyaltyItems: List<CapCounterItem?>?,
    expandedState: State<Boolean>,
    onAction: () -> Unit,
    feedbackShownState: MutableState<String>,
    feedbackSubmittedState: MutableState<Boolean>,
    pagerState: PagerState,
    titles: List<String>,
    coroutineScope: CoroutineScope,
    yearlyTabVisible: State<Boolean>,
    monthlyTabVisible: State<Boolean>,
    weeklyTabVisible: State<Boolean>,
    dailyTabVisible: MutableState<Boolean>,
) {
    // Header text comes from stringMap through getStringForResource and is upper-cased before
    // display.
    Text(
        text = getStringForResource(
            R.string.prestocard,
            stringMap
        ).uppercase(),
        style = LocalCustomTypography.current.title1,
        modifier = Modifier.padding(top = 20.dp)
    )

    // The picker shows each card's textToShow and hands the chosen label back, so the card is
    // found again by that label. The picker's own error flag is not read here: the errors below
    // come from cardSelectionState.
    val pickerErrorState = remember { mutableStateOf(false) }
    // If no card's textToShow matches the returned label, find gives null and the view model is
    // not called. If two cards share a label, the first one in cardList is selected.
    LoyaltyDropDown(
        topic = stringMap,
        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
        categoryNames = cardList.map { it.textToShow },
        selectCard = { label -> cardList.find { it.textToShow == label }?.let(viewModel::selectedCard) },
        placeholderText = getStringForResource(
            R.string.placeholder_select_card,
            stringMap
        ),
        showErrorMessage = pickerErrorState,
    )

    // cardSelectionState holds a marker string. Only these two values show a message here, and any
    // other value shows nothing under the card picker.
    when (cardSelectionState.value) {
        "noCardAvailable" -> {
            ErrorMessage(
                getStringForResource(R.string.error_message_empty_card_list,
                    stringMap)
            )
        }
        "noCardSelected" -> {
            ErrorMessage(
                getStringForResource(R.string.error_message_card,
                    stringMap)
            )
        }
        else -> {
            // No error to show
        }
    }

    // The agency header is built the same way as the card header above: a localized string,
    // upper-cased, with 20 dp of top padding.
    Text(
        text = getStringForResource(R.string.transit_agency_label, stringMap).uppercase(),
        style = LocalCustomTypography.current.title1,
        modifier = Modifier.padding(top = 20.dp)
    )

    // The agency picker is disabled until a card is chosen. It shares cardSelectionState with the
    // card picker, which is how the no-agency marker reaches the check below.
    // Agencies are listed by their service provider name; the picker hands back the agency id,
    // which selects that agency's entry.
    AgencyLoyaltyDropDown(
        topic = stringMap,
        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
        domainSetValues = transitAgencies.keys.associateWith { viewModel.getServiceProviderName(it) },
        selectDomainValue = { key -> transitAgencies.entries.find { it.key == key }?.let(viewModel::selectTransitAgency) },
        placeholderText = getStringForResource(
            R.string.placeholder_transit_agency,
            stringMap,
        ),
        selectedTransitAgency = rememberUpdatedState(selectedAgency.value?.key),
        viewLoyaltyDetailsViewModel = viewModel,
        isFormSubmitted = false,
        showErrorMessage = pickerErrorState,
    )

    // The "no cap data" text needs both conditions. Once a transfer status has arrived, it is
    // hidden even while the marker is still "noTransitAgencyList".
    if (cardSelectionState.value == "noTransitAgencyList" && transferEligibleStatus == null) {
        ErrorMessage(
            getStringForResource(R.string.no_loyalty_cap_data_available,
                stringMap)
        )
    }

    // 24 dp gap between the pickers and the blocked-card notice or the caps below it.
    HeightSpacer(24)

    // Only the explicit NO status shows this notice; null and any other status show nothing. The
    // caps content below is still drawn when the notice is showing.
    if (transferEligibleStatus == BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
        CardNotEligible(
            Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            getStringForResource(
                R.string.blocked_small,
                stringMap
            ),
            getStringForResource(
                R.string.blocked_media_transfer_ineligible_media_specific_msg,
                stringMap
            )
        )
    }

    // Example: with a card, an agency and loyaltyItems = [item], this tabbed branch runs. With
    // loyaltyItems = [] the else-if below runs instead. With no card or no agency, neither branch
    // runs and nothing appears beneath the notice.
    if (selectedCard != null && loyaltyItems.isNullOrEmpty().not() && selectedAgency.value != null) {
        // The Column stacks the tab row, spacer, pager and optional feedback in that order.
        Column {
            // selectedTabIndex and the indicator follow currentPage, which changes partway through
            // a swipe, while each Tab's selected flag follows settledPage. So during a swipe the
            // indicator moves before the tab highlight does. The indicator reads the tab position
            // at currentPage, so titles needs an entry for every page the pager can reach.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.wrapContentHeight().defaultMinSize(minHeight = 47.dp),
                containerColor = LocalCustomColorsPalette.current.default,
                indicator = {
                    Box(Modifier.tabIndicatorOffset(it[pagerState.currentPage]))

                },
                tabs = {
                    titles.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.settledPage == index,
                            onClick = {
                                coroutineScope.launch {
                                    // animateScrollToPage suspends, so it runs in the caller's
                                    // scope rather than in the click handler. A later tap starts
                                    // its own scroll on the same pager.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            modifier = Modifier.padding(horizontal = 2.dp),
                            text = {
                                Text(
                                    text = title,
                                )
                            }
                        )
                    }
                }
            )

            // 16 dp gap between the tab row and the pager.
            HeightSpacer(16)

            // The page count comes from pagerState. Pages 0 to 3 map to yearly, monthly, weekly
            // and daily, and any higher page draws nothing. This order has to match both titles
            // and the visibility switch below.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                when(page) {
                    // All four pages get the same arguments, including the whole loyaltyItems
                    // list. Each page composable picks out its own period.
                    0 -> YearlyLoyaltySection(stringMap, viewModel, selectedAgency, loyaltyItems, expandedState, onAction)
                    // Page 1, the monthly page.
                    1 -> MonthlyLoyaltyContent(
                        stringMap, viewModel, selectedAgency, loyaltyItems, expandedState, onAction
                    )
                    // Page 2, the weekly page.
                    2 -> WeeklyLoyaltyContent(
                        stringMap, viewModel, selectedAgency, loyaltyItems, expandedState, onAction
                    )
                    // Page 3, the daily page.
                    3 -> DailyLoyaltyScreen(
                        stringMap, viewModel, selectedAgency, loyaltyItems, expandedState, onAction
                    )
                }
            }
            // Feedback needs both the flag for the current page and the global flag. Example: on
            // page 2 with weeklyTabVisible true and blockMediaDetailsClicked true, it shows. On
            // page 2 with weeklyTabVisible false, it does not. Any page number outside 0 to 3
            // gives false.
            val shouldShowFeedback = (when(pagerState.currentPage) {
                // Page 0 reads the yearly flag.
                0 -> yearlyTabVisible.value
                // Page 1 reads the monthly flag.
                1 -> monthlyTabVisible.value
                // Page 2 reads the weekly flag.
                2 -> weeklyTabVisible.value
                // Page 3 reads the daily flag, the one visibility flag passed in as MutableState.
                3 -> dailyTabVisible.value
                else -> false
            }) && MediaInstanceHelper.blockMediaDetailsClicked

            if (shouldShowFeedback) {
                // The screen name comes from stringResource, not from stringMap like the title, so
                // it does not change with the web content.
                FeedbackScreen(
                    modifier = Modifier,
                    feedbackTitle = getStringForResource(R.string.feedback_title_loyalty,
                        stringMap),
                    web_content = stringMap,
                    selectedFlag = feedbackShownState,
                    backHandlerFlag = feedbackSubmittedState,
                    screenName = stringResource(R.string.feedback_loyalty_screen),
                    useCaseType = FeedbackEnum.FUNCTIONAL_FLOW.value
                )

                // 32 dp of space after the feedback form, added only when the form is shown.
                HeightSpacer(32)
            }
        }
    } else if (selectedCard != null && loyaltyItems.isNullOrEmpty() && selectedAgency.value != null) {
        // Get loyalty data for each period for the selected card and agency
        val yearlyLoyaltyDataList by viewModel.yearlyCaps.collectAsStateWithLifecycle()
        // These flows are collected only while this branch is composed.
        // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED.
        val monthlyLoyaltyDataList by viewModel.monthlyCaps.collectAsStateWithLifecycle()
        val weeklyLoyaltyDataList by viewModel.weeklyCaps.collectAsStateWithLifecycle()
        val dailyLoyaltyDataList by viewModel.dailyCaps.collectAsStateWithLifecycle()

        // Check which periods have data
        val hasYearlyData = yearlyLoyaltyDataList.isNotEmpty()
        // The checks below form an else-if chain, so only one period appears, in the order yearly,
        // monthly, weekly, daily. Example: yearly empty, monthly with 3 steps and weekly with 2
        // shows only monthly, with stepCount 3. If all four lists are empty, nothing is shown.
        val hasMonthlyData = monthlyLoyaltyDataList.isNotEmpty()
        val hasWeeklyData = weeklyLoyaltyDataList.isNotEmpty()
        val hasDailyData = dailyLoyaltyDataList.isNotEmpty()

        // The branch condition already requires a non-null agency, so the key normally comes from
        // that entry. The same code gives the agency name (and so the logo) in every period section.
        val agencyCode = selectedAgency.value?.key ?: ""

        // Display yearly section if it has data
        if (hasYearlyData) {
            // stepCount is simply the size of the list passed as steps. The agency name is looked
            // up from the same agency code in every period branch.
            CommonLoyaltyScreen(
                contentMap = stringMap,
                steps = yearlyLoyaltyDataList,
                selectedTransitAgency = selectedAgency,
                agencyName = viewModel.getServiceProviderName(agencyCode),
                stepCount = yearlyLoyaltyDataList.size,
                period = Period.YEARLY,
                isTransitGo = expandedState,
                navigateToGoTransitWeb = onAction
            )
            // Unlike the tabbed branch, no per-period visibility flag is checked here; the global
            // flag alone decides whether feedback appears.
            if (MediaInstanceHelper.blockMediaDetailsClicked) {
                // 24 dp gap between the yearly caps and the feedback form.
                HeightSpacer(24)

                FeedbackScreen(
                    modifier = Modifier,
                    feedbackTitle = getStringForResource(R.string.feedback_title_loyalty,
                        stringMap),
                    web_content = stringMap,
                    selectedFlag = feedbackShownState,
                    backHandlerFlag = feedbackSubmittedState,
                    screenName = stringResource(R.string.feedback_loyalty_screen),
                    useCaseType = FeedbackEnum.FUNCTIONAL_FLOW.value
                )

                // 32 dp of space after the yearly feedback form.
                HeightSpacer(32)
            }
        }

        // Display monthly section if it has data
        else if (hasMonthlyData) {
            // Reached only when the yearly list is empty and the monthly list is not. It takes the
            // same arguments as the yearly call, apart from steps, stepCount and the period.
            CommonLoyaltyScreen(
                contentMap = stringMap,
                steps = monthlyLoyaltyDataList,
                selectedTransitAgency = selectedAgency,
                agencyName = viewModel.getServiceProviderName(agencyCode),
                stepCount = monthlyLoyaltyDataList.size,
                period = Period.MONTHLY,
                isTransitGo = expandedState,
                navigateToGoTransitWeb = onAction
            )

            // The same global-flag check as in the yearly branch.
            if (MediaInstanceHelper.blockMediaDetailsClicked) {
                // 24 dp gap between the monthly caps and the feedback form.
                HeightSpacer(24)

                // The same feedback form as in the yearly branch, sharing the same two state
                // flags.
                FeedbackScreen(
                    modifier = Modifier,
                    feedbackTitle = getStringForResource(R.string.feedback_title_loyalty,
                        stringMap),
                    web_content = stringMap,
                    selectedFlag = feedbackShownState,
                    backHandlerFlag = feedbackSubmittedState,
                    screenName = stringResource(R.string.feedback_loyalty_screen),
                    useCaseType = FeedbackEnum.FUNCTIONAL_FLOW.value
                )

                // 32 dp of space after the monthly feedback form.
                HeightSpacer(32)
            }
        }

        // Display weekly section if it has data
        else if (hasWeeklyData) {
            // Reached only when the yearly and monthly lists are both empty and the weekly list is
            // not.
            CommonLoyaltyScreen(
                contentMap = stringMap,
                steps = weeklyLoyaltyDataList,
                selectedTransitAgency = selectedAgency,
                agencyName = viewModel.getServiceProviderName(agencyCode),
                stepCount = weeklyLoyaltyDataList.size,
                period = Period.WEEKLY,
                isTransitGo = expandedState,
                navigateToGoTransitWeb = onAction
            )

            // The same global-flag check as in the branches above.
            if (MediaInstanceHelper.blockMediaDetailsClicked) {
                // 24 dp gap between the weekly caps and the feedback form.
                HeightSpacer(24)

                // The same feedback form and shared flags as in the branches above.
                FeedbackScreen(
                    modifier = Modifier,
                    feedbackTitle = getStringForResource(R.string.feedback_title_loyalty,
                        stringMap),
                    web_content = stringMap,
                    selectedFlag = feedbackShownState,
                    backHandlerFlag = feedbackSubmittedState,
                    screenName = stringResource(R.string.feedback_loyalty_screen),
                    useCaseType = FeedbackEnum.FUNCTIONAL_FLOW.value
                )

                // 32 dp of space after the weekly feedback form.
                HeightSpacer(32)
            }
        }

        // Display daily section if it has data
        else if (hasDailyData) {
            // The last choice, reached only when the yearly, monthly and weekly lists are all
            // empty. If the daily list is empty as well, no branch matches and the section stays
            // blank.
            CommonLoyaltyScreen(
                contentMap = stringMap,
                steps = dailyLoyaltyDataList,
                selectedTransitAgency = selectedAgency,
                agencyName = viewModel.getServiceProviderName(agencyCode),
                stepCount = dailyLoyaltyDataList.size,
                period = Period.DAILY,
                isTransitGo = expandedState,
                navigateToGoTransitWeb = onAction
            )

            // The same global-flag check as in the branches above.
            if (MediaInstanceHelper.blockMediaDetailsClicked) {
                // 24 dp gap between the daily caps and the feedback form.
                HeightSpacer(24)

                // The same feedback form and shared flags as in the branches above.
                FeedbackScreen(
                    modifier = Modifier,
                    feedbackTitle = getStringForResource(R.string.feedback_title_loyalty,
                        stringMap),
                    web_content = stringMap,
                    selectedFlag = feedbackShownState,
                    backHandlerFlag = feedbackSubmittedState,
                    screenName = stringResource(R.string.feedback_loyalty_screen),
                    useCaseType = FeedbackEnum.FUNCTIONAL_FLOW.value
                )

                // 32 dp of space after the daily feedback form, closing the last period branch.
                HeightSpacer(32)
            }
        }
    }
}
