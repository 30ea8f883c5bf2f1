package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds state for the e-ticket list screen. The filter tabs map to ticket states: Available to
 * INACTIVE, Active to ACTIVE, Past to HOTLISTED.
 */
class ETicketListViewModel(
    val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences,
    val msalManager: MsalManager
) : BelsavikIntegrationViewModel(remoteDataSource, sharePreferences, msalManager) {

    /** Currently read email, if available */
    var email: String? = null
    val appContext = BaseApplication.getAppContext()
    val deviceId = Utility.getCurrentLanguageCode()
    val screenName = "ETicketList"

    /** Network availability */
    var isNetworkOnline: Boolean = false
    var dynamicContents: Map<String, String>? = null

    val eventFlow = MutableSharedFlow<Boolean>()

    /** API state */
    val ticketsState = MutableStateFlow<ApiStateETicket>(ApiStateETicket.NothingState)

    /** Device-ticket filter list */
    val filterList = mutableStateListOf<FilterModelList>(
        FilterModelList(
            id = 0,
            name =  getStringForResource(R.string.e_ticket_available,dynamicContents),
            state = "INACTIVE",
            isChecked = true
        ),
        FilterModelList(
            id = 1,
            name = getStringForResource(R.string.e_ticket_active,dynamicContents),
            state = "ACTIVE",
            isChecked = false
        ),
        FilterModelList(
            id = 2,
            name = getStringForResource(R.string.e_ticket_past,dynamicContents),
            state = "HOTLISTED",
            isChecked = false
        )
    )

    /** Device-ticket filter list - Flow to notify changes */
    val filterListFlow = MutableStateFlow<List<FilterModelList>?>(null)

    /** Selected filter */
    val selectedFilter = MutableStateFlow<FilterModelList?>(filterList[0])

    /** Selected ticket */
    val selectedTicket = MutableStateFlow<RowETicketListModel?>(null)

    /** Selected ticket for printing */
    val printTicket = MutableStateFlow<RowETicketListModel?>(null)

    /** Device-ticket list model **/
    val ticketList = mutableStateListOf<RowETicketListModel>()
    val displayedTickets = mutableStateListOf<RowETicketListModel>()

    /** Email sending state */
    val emailState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Currently selected ticket for sending */
    val ticketToSend: MutableStateFlow<RowETicketListModel?> = MutableStateFlow(null)

    /**
     * Always set together with selectedFilter through selectFilter.
     */
    val selectedFilterIndex = MutableStateFlow<Int>(0)

    var query: String = ""

    /*** Account ID */
    val accountId: String? = MediaInstanceHelper.getAccount()?.accountId

    /**
     * -1 means no row is selected.
     */
    val selectedRowIndex = MutableStateFlow(-1)
    val belsavikLoginEnabled = MutableStateFlow<Boolean>(false)

    /**
     * Keyed by row index. An entry exists only for rows whose state has been toggled.
     */
    val rowShowMoreState = mutableMapOf<Int, Boolean>()


    /**
     * Order matters: the login status must be read before the branch that picks tickets or
     * stations.
     */
    init {
        viewModelScope.launch {
            try {
                fetchDynamicContents()
                filterListFlow.emit(filterList)
                refreshNetworkStatus()
                checkBelsavikLoginStatus()
                // Tickets are loaded when Belsavik login is enabled, stations otherwise
                if (belsavikLoginEnabled.value)
                    getTicketsByAccountID()
                else
                    getStationsList()

                // Listens to any change to Masbi Login status
                // If it's ON, Past Tab needs to go!
                // If it's OFF, Past Tab needs to be visible
                belsavikLoginEnabled.collect {
                    // Catching inside the collector keeps it running when one status update fails.
                    try {
                        // Both size checks make this idempotent: the Past tab is added only when
                        // it is missing and removed only when present, so repeated or equal
                        // statuses never duplicate or over-remove it.
                        if (it == false && filterList.size == 2) {
                            filterList.add(FilterModelList(
                                id = 2,
                                name = getStringForResource(R.string.e_ticket_past,dynamicContents),
                                state = "HOTLISTED",
                                isChecked = false
                            ))
                            filterListFlow.emit(filterList)
                        } else if (it == true && filterList.size == 3) {
                            filterList.removeAt(2)
                            // Runs after the removal so the selected filter is always an entry
                            // that is still in the list, never the removed Past tab.
                            selectFilter(0)
                        }
                    } catch (ex: Exception) {
                        ex.message
                    }
                }
            } catch (ex: Exception) {
                // Any failure during startup ends this coroutine silently. Nothing is rethrown.
                ex.message
            }
        }
    }

    private suspend fun fetchDynamicContents() {
        withContext(Dispatchers.IO) {
        }
    }

    private suspend fun checkBelsavikLoginStatus() {
        withContext(Dispatchers.IO) {
        }
    }

    private suspend fun getStationsList() {
        withContext(Dispatchers.IO) {
        }
    }

    private suspend fun resetTicketsData() {
        withContext(Dispatchers.IO) {
            ticketList.clear()
            displayedTickets.clear()
        }
    }

    suspend fun getTicketForPrint(ticket: RowETicketListModel) {
        withContext(Dispatchers.IO) {
            printTicket.value = ticket
        }
    }

    suspend fun getTicketsByAccountID() {
        withContext(Dispatchers.IO) {
        }
    }

    suspend fun belsavikLoginDeviceSwitchEnabled() {
        withContext(Dispatchers.IO) {
        }
    }

    /**
     * Clears both lists first so rows from before the activation do not stay alongside the
     * reloaded ones.
     */
    suspend fun refreshDataAfterTicketActivation() {
        withContext(Dispatchers.IO) {
            resetTicketsData()
            getTicketsByAccountID()
        }
    }

    suspend fun refreshNetworkStatus() {
        withContext(Dispatchers.IO) {
        }
    }

    suspend fun resetEvents() {
        withContext(Dispatchers.IO) {
            ticketsState.value = ApiStateETicket.NothingState
        }
    }

    suspend fun resetBelsavikLoginStatus() {
        withContext(Dispatchers.IO) {
            belsavikLoginEnabled.value = false
        }
    }

    suspend fun resetSelectedGroupTicket() {
        withContext(Dispatchers.IO) {
            selectedTicket.value = null
        }
    }

    suspend fun resetSendEmail() {
        withContext(Dispatchers.IO) {
            emailState.value = null
        }
    }

    /**
     * The index must fit the current list: 0 to 2 with the Past tab, 0 to 1 without it. It updates
     * the index and the filter together so they stay in step.
     */
    suspend fun selectFilter(index: Int) {
        withContext(Dispatchers.IO) {
            selectedFilterIndex.value = index
            selectedFilter.value = filterList[index]
        }
    }

    suspend fun sendETicket(ticket: RowETicketListModel) {
        withContext(Dispatchers.IO) {
        }
    }

    suspend fun setETicketToBeSend(ticket: RowETicketListModel) {
        withContext(Dispatchers.IO) {
            ticketToSend.value = ticket
        }
    }

    suspend fun setEmail(value: String) {
        withContext(Dispatchers.IO) {
            email = value
        }
    }

    suspend fun setSelectedGroupTicket(ticket: RowETicketListModel) {
        withContext(Dispatchers.IO) {
            selectedTicket.value = ticket
        }
    }

    /**
     * The show-more state is stored for every call, but the selected row changes only when
     * isSelected is true.
     */
    suspend fun updateRowShowMoreLess(index: Int, showMore: Boolean, isSelected: Boolean) {
        withContext(Dispatchers.IO) {
            rowShowMoreState[index] = showMore
            if (isSelected) selectedRowIndex.value = index
        }
    }
}
