/*
 * Shows a list of e-tickets in Jetpack Compose and drives it from a view model's flows.
 * ETicketListScreen collects those flows into plain values and passes them to
 * ETicketListScreenContent, together with view model methods as suspend callbacks and the
 * navigation lambdas. The content keeps only local dialog flags. It reacts to the current
 * ApiStateETicket in a single when block: it shows spinners or empty messages, opens dialogs, or
 * navigates to printing, and it calls resetEvents after final states. Scrolling to the end loads
 * the next page. FilterTabs sizes the filter tabs to the screen width and reports the tapped
 * position, and EmptyTicketMessage picks its text from the selected filter's constant.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CircularProgressBar
import com.fenlenor.presto.android.consumerapp.compose.composables.ConfirmDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.EticketOfflineError
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.TechnicalErrorDialogWithDismiss
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.resetTicketsData
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.selectFilter
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.getTicketForPrint
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.resetEvents
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.belsavikLoginDeviceSwitchEnabled
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.resetBelsavikLoginStatus
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.refreshNetworkStatus
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Turns each view model flow into a value read during composition, so every emission recomposes
 * the content with fresh arguments. Each view model method is passed as a function reference, so
 * the content calls the view model only through these references and never holds the view model
 * itself.
 */
@Composable
fun ETicketListScreen(
    viewModel: ETicketListViewModel,
    onBackClickNav: () -> Unit,
    navigateToBuyETicket: () -> Unit,
    navigateToActivateETicket: (RowETicketListModel) -> Unit,
    navigateToViewQR: (RowETicketListModel) -> Unit,
    navigateToPrintETicket: (File) -> Unit,
    navigateToSendETicket: () -> Unit,
    navigateToGroupETicket: () -> Unit,
    refreshTransferWindow: () -> Unit
) {
    // These flows have no current value, so null stands for "not yet emitted". selectedFilter,
    // belsavikLogin and selectedTicket are read without an initial value.
    val event = viewModel.eventFlow.collectAsStateWithLifecycle(initialValue = null).value
    val apiStateETicket = viewModel.ticketsState.collectAsStateWithLifecycle(initialValue = null).value
    val filterList = viewModel.filterListFlow.collectAsStateWithLifecycle(initialValue = null).value
    val printTicket = viewModel.printTicket.collectAsStateWithLifecycle(initialValue = null).value
    val selectedFilter = viewModel.selectedFilter.collectAsStateWithLifecycle().value
    val selectedRowIndex = viewModel.selectedRowIndex.collectAsStateWithLifecycle(initialValue = null).value
    val belsavikLogin = viewModel.belsavikLoginEnabled.collectAsStateWithLifecycle().value
    val selectedTicket = viewModel.selectedTicket.collectAsStateWithLifecycle().value

    // Because the key is Unit, resetTicketsData runs once each time this screen enters composition
    // and never again on recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.resetTicketsData()
    })

    // Most arguments are positional, and the named ones sit in their own positions, so they must
    // follow the exact parameter order of ETicketListScreenContent. Swapping two callbacks of the
    // same type would still compile.
    ETicketListScreenContent(
        event,
        onBackClickNav,
        navigateToBuyETicket,
        navigateToActivateETicket,
        navigateToViewQR,
        viewModel::setETicketToBeSend,
        navigateToSendETicket,
        viewModel::setSelectedGroupTicket,
        selectedTicket,
        navigateToGroupETicket,
        apiStateETicket,
        filterList,
        selectFilter = viewModel::selectFilter,
        selectedFilter,
        viewModel::getTicketsByAccountID,
        printTicket,
        viewModel::updateRowShowMoreLess,
        viewModel::getTicketForPrint,
        navigateToPrintETicket,
        viewModel::resetEvents,
        selectedRowIndex,
        viewModel::belsavikLoginDeviceSwitchEnabled,
        viewModel::resetBelsavikLoginStatus,
        belsavikLogin,
        refreshNetworkStatus = viewModel::refreshNetworkStatus,
        refreshTransferWindow = { refreshTransferWindow() }
    )
}

/**
 * Stateless apart from remembered dialog flags, so every decision comes from the arguments. The
 * event map is passed to getStringForResource for every text. When selectedRowIndex is 1, buying
 * is offered. When it is 2, the device transfer dialog opens.
 */
@Composable
fun ETicketListScreenContent(
    event: Map<String, String>?,
    onBackClickNav: () -> Unit,
    navigateToBuyETicket: () -> Unit,
    navigateToActivateETicket: (RowETicketListModel) -> Unit,
    navigateToViewQR: (RowETicketListModel) -> Unit,
    setETicketToBeSend: suspend (RowETicketListModel) -> Unit,
    navigateToSendETicket: () -> Unit,
    setSelectedGroupTicket: suspend (RowETicketListModel) -> Unit,
    selectedTicket: RowETicketListModel?,
    navigateToGroupETicket: () -> Unit,
    apiStateETicket: ApiStateETicket<*>?,
    filterList: List<FilterModelList>?,
    selectFilter: suspend (Int) -> Unit,
    selectedFilter: FilterModelList,
    getTicketsByAccountID: suspend () -> Unit,
    printTicket: List<RowETicketListModel>?,
    updateRowShowMoreLess: suspend (Int, Boolean, Boolean) -> Unit,
    getTicketForPrint: suspend (RowETicketListModel) -> Unit,
    navigateToPrintETicket: (File) -> Unit,
    resetEvents: suspend () -> Unit,
    selectedRowIndex: Int?,
    belsavikLoginDeviceSwitchEnabled: suspend () -> Unit,
    resetBelsavikLoginStatus: suspend () -> Unit,
    belsavikLogin: Boolean,
    refreshNetworkStatus: suspend () -> Unit,
    refreshTransferWindow: () -> Unit
) {
    val context = LocalContext.current
    val lazyListState = rememberLazyListState()
    // Read again on each recomposition from the list state, so it changes as soon as the user
    // reaches the last item.
    val isScrolledToEnd = !lazyListState.canScrollForward
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val technicalErrorDialog = remember {
        mutableStateOf(false)
    }
    val openDeviceSwitchDialog = remember {
        mutableStateOf(false)
    }
    // Starts true so the header buy link can appear. It is set false only when a successful load
    // returns no tickets, which hides the header link while the bottom buy button is shown
    // instead.
    val rowError = remember {
        mutableStateOf(true)
    }
    // Shown when the account ticket load fails with the NO_INTERNET error. errorDialog below is
    // shown when the buy listener finds no network.
    val openEticketOfflineModeDialog = remember { mutableStateOf(false) }
    val errorDialog = remember {
        mutableStateOf(false)
    }
    // Opens the buy flow when online, otherwise shows the offline dialog
    val listener: () -> Unit = remember {
        {
            if (isNetworkAvailable(context)) {
                navigateToBuyETicket()
            } else {
                errorDialog.value = true
            }
        }
    }
    // Always returns true, so the buy conditions that use it depend only on their other terms.
    val isBuyETicketEnabled: () -> Boolean = remember { { true } }

    // Keyed on isScrolledToEnd, so this loads the next page only when the end is reached.
    // canScrollForward is also false for a list too short to scroll, so a short non-empty list
    // triggers a load right away. The load is skipped in Belsavik login mode and while no tickets
    // are shown.
    LaunchedEffect(isScrolledToEnd) {
        if (!belsavikLogin && isScrolledToEnd && !printTicket.isNullOrEmpty()) {
            getTicketsByAccountID()
        }
    }

    // System back takes the same path as the header's back arrow.
    BackHandler {
        onBackClickNav()
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.background)
    ) {
        Column(Modifier.fillMaxSize()) {
            Header(
                Modifier,
                getStringForResource(R.string.title_e_tickets, event),
                onBackClick = onBackClickNav
            )
            // This banner is shown only in Belsavik login mode. The row carries the announcement
            // text and the icon has no description, so screen readers read the message once.
            if (belsavikLogin) {
                // A fixed 40 dp strip in the primary colour, placed between the header and the
                // title row.
                Row(
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth()
                        .background(LocalCustomColorsPalette.current.primary).semantics {
                            contentDescription = getStringForResource(R.string.e_ticket_offline_mode_text, event)
                        },
                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterForResource(R.drawable.ic_offline, context),
                        contentDescription = null
                    )

                    Text(
                        text = getStringForResource(R.string.e_ticket_offline_mode_text, event),
                        style = LocalCustomTypography.current.title1,
                        modifier = Modifier.semantics {
                            heading()
                        }
                    )
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = getStringForResource(R.string.my_e_tickets, event),
                            style = LocalCustomTypography.current.title12,
                        )
                    }

                    // The header link needs every condition to hold. Example: when not in Belsavik
                    // mode, with selectedRowIndex 1 after a non-empty load, rowError is true and
                    // the link shows. After an empty load, rowError becomes false, so only the
                    // bottom PrimaryButton offers buying.
                    if (!belsavikLogin && rowError.value && selectedRowIndex == 1 && isBuyETicketEnabled()) {
                        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                            Text(
                                text = getStringForResource(R.string.title_buy_e_ticket, event),
                                style = LocalCustomTypography.current.title1.merge(
                                    TextStyle(
                                        color = LocalCustomColorsPalette.current.linkColor,
                                        textDecoration = TextDecoration.Underline,
                                        textAlign = TextAlign.End
                                    )
                                ),
                                modifier = Modifier.clickable {
                                    listener()
                                }
                            )
                        }
                    }
                }
            }

            // The tabs get Belsavik mode so that they can use two tabs instead of three. Selecting
            // a tab forwards its list position to the view model.
            FilterTabs(
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                filterList,
                event,
                selectFilter,
                belsavikLogin
            )

            // The 80 dp bottom padding adds empty space after the last item. lazyListState is
            // shared with the pagination effect above.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 80.dp)
            ) {
                // Called inside the LazyColumn content lambda, so whatever it emits becomes the
                // list's items. It gets the same callbacks and state as the rest of the screen.
                ETicketListItemsContent(
                    printTicket,
                    event,
                    belsavikLogin,
                    updateRowShowMoreLess,
                    setETicketToBeSend,
                    navigateToSendETicket,
                    getTicketForPrint,
                    navigateToActivateETicket,
                    navigateToViewQR,
                    setSelectedGroupTicket,
                    selectedTicket,
                    navigateToGroupETicket,
                    refreshTransferWindow,
                    apiStateETicket
                )
            }
        }

        // Visibility comes from the remembered flag. Dismissing clears it, and nothing else
        // reopens it until another error branch sets it.
        TechnicalErrorDialogWithDismiss(technicalErrorDialog.value) {
            technicalErrorDialog.value = false
        }

        when {
            // The first matching branch wins. is tests a state's type and == compares it with a
            // single value. During a page load, existing rows stay visible and no spinner covers
            // them. Example: loading page two with 10 rows shown draws nothing extra, while a
            // first load with no rows shows the spinner.
            apiStateETicket is ApiStateETicket.GetTicketByAccountIdLoading ||
                    apiStateETicket == ApiStateETicket.OfflineETicketLoading -> {
                openDeviceSwitchDialog.value = false
                if (printTicket.isNullOrEmpty()) {
                    CircularProgressBar()
                }
            }

            // These loads always cover the screen with a spinner, whether or not tickets are
            // shown.
            apiStateETicket is ApiStateETicket.GetStationsLoading ||
                    apiStateETicket == ApiStateETicket.GetTicketLoading ||
                    apiStateETicket == ApiStateETicket.BelsavikSwitchDeviceLoading -> {
                openDeviceSwitchDialog.value = false
                CircularProgressBar()
            }

            // A successful load with tickets re-enables the header link. With no tickets, it shows
            // the empty message in the centre, and it shows a bottom buy button only when
            // selectedRowIndex is 1.
            apiStateETicket == ApiStateETicket.GetTicketByAccountIdSuccess ||
                    apiStateETicket == ApiStateETicket.BelsavikSwitchDeviceSuccess -> {
                if (!printTicket.isNullOrEmpty()) {
                    rowError.value = true
                } else {
                    EmptyTicketMessage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(top = 16.dp),
                        map = event,
                        selectedFilter = selectedFilter
                    )
                    if (selectedRowIndex == 1 && isBuyETicketEnabled()) {
                        PrimaryButton(
                            getStringForResource(R.string.title_buy_e_ticket, event),
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(16.dp)
                        ) {
                            listener()
                        }
                    }
                    rowError.value = false
                }
            }

            // The offline result shows the empty message lower, with 80 dp of top padding, and
            // never offers a buy button, even when the list is empty.
            apiStateETicket is ApiStateETicket.OfflineETicketSuccess -> {
                if (printTicket.isNullOrEmpty()) {
                    EmptyTicketMessage(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(top = 80.dp),
                        map = event,
                        selectedFilter = selectedFilter
                    )
                }
            }

            apiStateETicket is ApiStateETicket.GetTicketSuccess -> {
                // This launch sits in composition, not in an effect, so it starts again on each
                // recomposition while the state stays GetTicketSuccess.
                coroutineScope.launch {
                    resetEvents()
                }
                // navigateToPrintETicket runs in an effect keyed on the state, so recomposition
                // does not fire it again while the state stays GetTicketSuccess.
                val file = apiStateETicket.file
                LaunchedEffect(apiStateETicket) {
                    if (file != null) {
                        navigateToPrintETicket(file)
                    }
                }
            }

            apiStateETicket is ApiStateETicket.GetTicketByAccountIdError -> {
                // Only this exact error string opens the offline dialog. Any other error opens the
                // technical dialog and re-enables the header link.
                if (apiStateETicket.error == "NO_INTERNET") {
                    openEticketOfflineModeDialog.value = true
                } else {
                    technicalErrorDialog.value = true
                    rowError.value = true
                }
                // Resetting events moves the state out of the error, but the dialog flags are
                // remembered, so the dialogs stay open until the user closes them.
                coroutineScope.launch {
                    resetEvents()
                }
            }

            // Failures to fetch a single ticket or to switch devices share the generic technical
            // dialog.
            apiStateETicket is ApiStateETicket.GetTicketError ||
                    apiStateETicket == ApiStateETicket.BelsavikSwitchDeviceError -> {
                technicalErrorDialog.value = true
                coroutineScope.launch {
                    resetEvents()
                }
            }

            else -> {}
        }

        // This runs after the when block, so on every composition it decides the dialog's
        // visibility from selectedRowIndex alone, whatever the branches above assigned.
        openDeviceSwitchDialog.value = selectedRowIndex == 2
        ConfirmDialog(
            openDeviceSwitchDialog.value,
            getStringForResource(R.string.e_ticket_device_transfer_title, event),
            getStringForResource(R.string.e_ticket_device_transfer_desc, event),
            getStringForResource(R.string.e_ticket_device_transfer_continue, event),
            getStringForResource(R.string.e_ticket_device_transfer_cancel, event),
            {
                // Closing the dialog first hides it locally. The dialog comes back on the next
                // composition if selectedRowIndex is still 2.
                openDeviceSwitchDialog.value = false
                coroutineScope.launch {
                    resetBelsavikLoginStatus()
                    belsavikLoginDeviceSwitchEnabled()
                }
            },
            {
                openDeviceSwitchDialog.value = false
                // Cancel resets the login status only. Continue at the callback above also calls
                // belsavikLoginDeviceSwitchEnabled after the reset.
                coroutineScope.launch {
                    resetBelsavikLoginStatus()
                }
            }
        )

        // Both callbacks close the dialog and reload tickets in one coroutine, so each suspend
        // call finishes before the next starts. The first also refreshes the network status before
        // reloading.
        if (openEticketOfflineModeDialog.value) {
            EticketOfflineError(
                event.orEmpty(),
                {
                    openEticketOfflineModeDialog.value = false
                    coroutineScope.launch {
                        resetEvents()
                        refreshNetworkStatus()
                        getTicketsByAccountID()
                    }
                },
                {
                    openEticketOfflineModeDialog.value = false
                    coroutineScope.launch {
                        resetEvents()
                        getTicketsByAccountID()
                    }
                }
            )
        }

        // Opened by the buy listener. The first callback retries the ticket load. The second
        // checks the network again and opens the buy flow only if it is now online. Otherwise it
        // just closes the dialog.
        if (errorDialog.value) {
            EticketOfflineError(
                event.orEmpty(),
                {
                    errorDialog.value = false
                    coroutineScope.launch {
                        resetEvents()
                        refreshNetworkStatus()
                        getTicketsByAccountID()
                    }
                },
                {
                    errorDialog.value = false
                    if (isNetworkAvailable(context)) {
                        navigateToBuyETicket()
                    }
                }
            )
        }
    }
}

/**
 * Returns false if there is no connectivity service, no active network, or no capabilities for it.
 * Otherwise it returns whether the active network declares internet capability.
 */
private fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * Maps the filter's constant to a message resource. Example: "INACTIVE" gives
 * e_ticket_empty_available. Any other constant gives resource id 0, which is passed to
 * getStringForResource unchanged.
 */
@Composable
fun EmptyTicketMessage(modifier: Modifier, map: Map<String, String>?, selectedFilter: FilterModelList) {
    val string = when (selectedFilter.constant) {
        "HOTLISTED" -> {
            R.string.e_ticket_empty_past
        }

        "INACTIVE" -> {
            R.string.e_ticket_empty_available
        }

        "ACTIVE" -> {
            R.string.e_ticket_empty_active
        }

        else -> {
            0
        }
    }
    val textStyle =
        LocalCustomTypography.current.body4.merge(
            TextStyle(textAlign = TextAlign.Center)
        )
    Text(
        text = getStringForResource(string, map),
        modifier = modifier.fillMaxWidth(),
        style = textStyle
    )
}

/**
 * Draws a bottom divider under a horizontal row of tabs, capped at 100 dp high. Nothing is drawn
 * in the row while filterList is null.
 */
@Composable
internal fun FilterTabs(
    modifier: Modifier,
    filterList: List<FilterModelList>?,
    event: Map<String, String>?,
    selectFilter: suspend (Int) -> Unit,
    belsavikLogin: Boolean
) {
    // Selection coroutines belong to this composable, so they are cancelled if the tabs leave
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val view = LocalView.current

    // Width is the screen width split evenly, minus a gap. Example: a 360 dp screen with 3 filters
    // gives 360 / 3 − 16 = 104 dp, and with 2 filters gives 180 − 20 = 160 dp. The key is only the
    // list size, so a new screen width alone does not recompute it. The !! follows the emptiness
    // check.
    val tabWidth = remember(filterList?.size) {
        if (filterList.isNullOrEmpty().not()) {
            val screenWidth = configuration.screenWidthDp.dp
            (screenWidth.value / filterList!!.size - if (filterList.size == 3) 16 else 20).dp
        } else {
            0.dp
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 100.dp)
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.divider
        )
        // Three tabs are expected normally and two in Belsavik login mode. This count is passed to
        // every item regardless of filterList.size.
        var tabItemCount = 3
        if (belsavikLogin) {
            tabItemCount = 2
        }
        if (filterList != null) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The index is the filter's position in filterList. selectFilter receives that
                // position, not a field of the filter.
                itemsIndexed(filterList) { index, filter ->
                    FilterTabItem(
                        filter = filter,
                        event = event,
                        tabWidth = tabWidth,
                        tabItemCount = tabItemCount,
                        onSelect = {
                            coroutineScope.launch {
                                selectFilter(index)
                            }
                        }
                    )
                }
            }
        }
    }
}
