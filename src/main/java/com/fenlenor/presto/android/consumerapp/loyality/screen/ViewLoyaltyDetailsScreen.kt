/*
 * Renders the loyalty details screen, whose pager has yearly, monthly, weekly and daily tabs for a
 * selected card and agency. On first composition it asks the view model for remote screen text and
 * the card list. It then observes the model's flows as Compose state and hands them, with a pager
 * state and coroutine scope, to LoyaltyScreenContent. When an agency is selected, the pager jumps
 * to the shortest visible period, and any error event opens a dialog whose dismissal leaves
 * through onBackClick.
 */
package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ViewLoyaltyDetailsScreen(
    cdnScreenName: String,
    model: ViewLoyaltyDetailsViewModel,
    navigateToGoTransitWeb: () -> Unit,
    onBackClick: () -> Unit
) {
    // Keyed on Unit, so both requests start once when the screen enters composition and are not
    // repeated on recomposition; they run in this order inside the same coroutine.
    LaunchedEffect(Unit) {
        model.fetchDynamicContents(cdnScreenName)
        model.getCardList()
    }
    // These three are kept as MutableState holders rather than delegated values, so
    // LoyaltyScreenContent receives the holder and can both read and write them.
    val talkback = remember { mutableStateOf("") }
    val showSnack = remember { mutableStateOf(false) }
    val snackContent = remember { mutableStateOf("") }
    // Delegated because only this function uses it: the error collector sets it and the dialog's
    // dismissal clears it.
    var showErrorDialog by remember { mutableStateOf(false) }
    val navigationEvents = model.navigationEvents
    // Stays null until the content flow emits, so the string lookups below receive null on early
    // frames.
    val screenContents = model.dynamicContentEvents.collectAsStateWithLifecycle(initialValue = null).value
    // collectAsState with no initial value requires a StateFlow. Unlike the other collectors here,
    // it does not pause when the lifecycle drops below started.
    val isLoading = model.isLoadingFlow.collectAsState().value
    // Each of these flows starts as null. The values are cast to the expected types when passed
    // down, and a value of any other type becomes an empty list, an empty map or null.
    val eventsFlow = model.cardSelectEvents.collectAsStateWithLifecycle(initialValue = null)
    val cardValue = eventsFlow.value

    val agencyEvents = model.agencySelectEvents.collectAsStateWithLifecycle(initialValue = null)
    val agencyValue = agencyEvents.value

    val clrEvents = model.clearCapEvents.collectAsStateWithLifecycle(initialValue = null)
    val clearValue = clrEvents.value

    val selectedCardInfo =
        model.selectedCardInfo.collectAsStateWithLifecycle(initialValue = null)
    val cardInfoHolder = selectedCardInfo.value

    // Passed down as the State itself, not its value, so the content and the effect below both
    // read the current selection.
    val selectedAgency =
        model.selectedAgency.collectAsStateWithLifecycle()

    val agencyList =
        model.agencyDetails.collectAsStateWithLifecycle(initialValue = null)
    val agencyHolder = agencyList.value

    val agencyDetailsStatus =
        model.agencyDetailsStatus.collectAsStateWithLifecycle()

    // Every error kind opens the same dialog. The effect restarts its collection only if the model
    // exposes a different flow instance.
    LaunchedEffect(navigationEvents) {
        navigationEvents.collect {
            when (it) {
                ERROREvent.NETWORK_ERROR_SNACK_BAR -> showErrorDialog = true
                ERROREvent.NETWORK_ERROR_DIALOG -> showErrorDialog = true
                ERROREvent.LOGOUT_USER -> showErrorDialog = true
                ERROREvent.CLOSE_FLOW -> showErrorDialog = true
            }
        }
    }
    // Dismissing clears the flag before calling onBackClick, so the dialog does not reappear if
    // the screen stays composed.
    if (showErrorDialog) {
        ErrorDialog(
            message = getStringForResource(R.string.technical_error, screenContents),
            title = getStringForResource(R.string.pushnotificationerror, screenContents),
            buttonText = getStringForResource(R.string.ok_label, screenContents),
            onDismiss = {
                showErrorDialog = false
                onBackClick()
            }
        )
    }
    // This order fixes the pager indexes: yearly is page 0, monthly 1, weekly 2 and daily 3. The
    // list is rebuilt on each recomposition, so the labels follow updated screen content.
    val categories = listOf(
        getStringForResource(R.string.title_loyalty_yearly, screenContents),
        getStringForResource(R.string.title_loyalty_monthly, screenContents),
        getStringForResource(R.string.title_loyalty_weekly, screenContents),
        getStringForResource(R.string.title_loyalty_daily, screenContents)
    )
    // The count lambda reads categories.size, which is 4 here.
    val pagerState = rememberPagerState(pageCount = { categories.size })
    // This scope is cancelled when the screen leaves composition, and it is shared with the
    // content for pager scrolling.
    val muScope = rememberCoroutineScope()

    // Each flag starts false until its flow emits, so no automatic tab jump happens before the
    // model reports a visible period.
    val isDCVisible =
        model.dailyCapVisible.collectAsStateWithLifecycle(initialValue = false)
    val isWCVisible =
        model.weeklyCapVisible.collectAsStateWithLifecycle(initialValue = false)
    val isMCVisible =
        model.monthlyCapVisible.collectAsStateWithLifecycle(initialValue = false)
    val isYCVisible =
        model.yearlyCapVisible.collectAsStateWithLifecycle(initialValue = false)

    // Once an agency is selected, jump to the tab of the first visible cap
    LaunchedEffect(selectedAgency.value, isDCVisible.value || isWCVisible.value || isMCVisible.value || isYCVisible.value) {
        // Does nothing until an agency is selected. The effect is keyed on the selected agency and
        // the OR of the four flags, so it reruns when either changes, not when only which cap is
        // visible changes.
        selectedAgency.value?.let {
            // Shorter periods are checked first and map to the indexes above. For example, with
            // daily hidden but weekly and yearly visible, the weekly branch wins and the pager
            // scrolls to page 2.
            if (isDCVisible.value.equals(true)) {
                muScope.launch {
                    pagerState.scrollToPage(3)
                }
            } else if (isWCVisible.value.equals(true)) {
                muScope.launch {
                    pagerState.scrollToPage(2)
                }
            } else if (isMCVisible.value.equals(true)) {
                muScope.launch {
                    pagerState.scrollToPage(1)
                }
            } else if (isYCVisible.value.equals(true)) {
                muScope.launch {
                    pagerState.scrollToPage(0)
                }
            }
        }
    }

    // The header's back action goes straight to onBackClick without involving the model.
    Scaffold(
        topBar = {
            Header(
                modifier = Modifier,
                title = getStringForResource(R.string.menu_item_1, screenContents),
                onBackClick = {
                    onBackClick()
                }
            )
        },
        content = { paddingValues ->
            // The callee reads the selection callbacks from the view model itself.
            LoyaltyScreenContent(
                pointsByCategory = screenContents ?: emptyMap<Any, Any>(),
                offers = cardValue as? List<*> ?: emptyList<Any>(),
                viewModel = model,
                categoryLabels = agencyValue as? Map<*, *> ?: emptyMap<Any, Any>(),
                selectedIndex = selectedAgency,
                card = cardInfoHolder as? CardModel,
                eligibilityStatus = agencyHolder as? BlockMediaWithTransferEligibleStatus,
                items = clearValue as? List<*> ?: emptyList<Any>(),
                pagerState = pagerState,
                promotions = categories,
                scope = muScope,
                isRefreshing = agencyDetailsStatus,
                onRetry = navigateToGoTransitWeb,
                errorState = isYCVisible,
                scrollState = isMCVisible,
                badgeState = isWCVisible,
                dialogVisible = isDCVisible,
                showProgress = isLoading,
                expandedState = talkback,
                messageState = snackContent,
                snackbarState = showSnack
            )(paddingValues)
        }
    )
}
