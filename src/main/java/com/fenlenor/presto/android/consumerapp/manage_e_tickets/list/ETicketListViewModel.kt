package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.belsavik.talrovo.sdk.models.account.LoginResult
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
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
        internal set
    val appContext = BaseApplication.getAppContext()
    val deviceId = Utility.getCurrentLanguageCode()
    val screenName = "ETicketList"

    /** Network availability */
    var isNetworkOnline: Boolean = false
    var dynamicContents: Map<String, String>? = null

    val eventFlow = MutableSharedFlow<Map<String, String>>()

    /** API state */
    val ticketsState = MutableStateFlow<ApiStateETicket<*>>(ApiStateETicket.NothingState)

    /** Device-ticket filter list */
    val filterList = mutableStateListOf<FilterModelList>(
        FilterModelList(
            index = 0,
            name = getStringForResource(R.string.e_ticket_available,dynamicContents),
            constant = "INACTIVE",
            isSelected = true
        ),
        FilterModelList(
            index = 1,
            name = getStringForResource(R.string.e_ticket_active,dynamicContents),
            constant = "ACTIVE",
            isSelected = false
        ),
        FilterModelList(
            index = 2,
            name = getStringForResource(R.string.e_ticket_past,dynamicContents),
            constant = "HOTLISTED",
            isSelected = false
        )
    )

    /** Device-ticket filter list - Flow to notify changes */
    val filterListFlow = MutableStateFlow<List<FilterModelList>?>(null)

    /** Selected filter */
    val selectedFilter = MutableStateFlow<FilterModelList>(filterList[0])

    /** Selected ticket */
    val selectedTicket = MutableStateFlow<RowETicketListModel?>(null)

    /** Selected ticket for printing */
    val printTicket = MutableSharedFlow<List<RowETicketListModel>>()

    /** Device-ticket list model **/
    val ticketList = mutableStateListOf<RowETicketListModel>()
    val displayedTickets = mutableStateListOf<RowETicketListModel>()

    /** Email sending state */
    val emailState = MutableStateFlow<List<RowETicketListModel>?>(null)

    /** Currently selected ticket for sending */
    val ticketToSend: MutableStateFlow<RowETicketListModel?> = MutableStateFlow(null)

    /**
     * Always set together with selectedFilter through selectFilter.
     */
    val selectedFilterIndex = MutableStateFlow<Int>(0)

    var query: String = ""

    /** Stations by their value as a string, for the tickets' origin and destination labels. */
    val rowShowMoreState = HashMap<String, DomainValuesItem>()

    /*** Account ID */
    val accountId: String? = MediaInstanceHelper.getAccount()?.accountId

    /**
     * -1 means no row is selected.
     */
    val selectedRowIndex = MutableStateFlow(-1)
    val belsavikLoginEnabled = MutableStateFlow<Boolean>(false)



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
                                index = 2,
                                name = getStringForResource(R.string.e_ticket_past,dynamicContents),
                                constant = "HOTLISTED",
                                isSelected = false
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


    /**
     * Emits at most one row index. If the account is not linked and the result is anything other
     * than assigned-to-another-device, nothing is emitted.
     */
    suspend fun checkBelsavikLoginStatus() {

        // An exception from the link check, the response read or emit resets the login status
        // instead of propagating.
        try {
            // First check if Belsavik account is already linked
            if (Utility.isAccountLinked()) {
                // If account is already linked, emit row index 1
                selectedRowIndex.emit(1)
                return
            }

            // If Belsavik account is not linked, check if there is a login error
            val belsavikLoginResponse = BaseApplication.appContext.belsavikLoginResponse

            // A null deviceSwitchInformation makes remainingChanges null, which is not equal to 0,
            // so that case emits 2 rather than 3.
            if (belsavikLoginResponse.loginResult == LoginResult.FAILED_ACCOUNT_ASSIGNED_TO_ANOTHER_DEVICE) {
                // If there is a login error and no remaining device switches are left
                if (belsavikLoginResponse.deviceSwitchInformation
                        ?.remainingChanges == 0
                ) {
                    // Emit 3
                    selectedRowIndex.emit(3)
                    return
                } else {
                    // If there are remaining device switches left
                    // Emit 2
                    selectedRowIndex.emit(2)
                    return
                }
            }
        } catch (ex: Exception) {
            // If an exception occurs during Belsavik login
            // Reset login and handle exception
            resetBelsavikLoginStatus()
            ex.message
        }

    }

    suspend fun getTicketsByAccountID() = loadTicketsByAccountId()

    suspend fun sendETicket(ticket: RowETicketListModel) = com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.sendETicketRequest(this, ticket)

    suspend fun setETicketToBeSend(ticket: RowETicketListModel) = com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.setETicketToBeSend(this, ticket)

    fun setEmail(value: String) = com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.setEmail(this, value)

    suspend fun setSelectedGroupTicket(ticket: RowETicketListModel) = com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.setSelectedGroupTicket(this, ticket)

    /** The third flag tells a row of the emailed-ticket list from a row of the ticket list. */
    suspend fun updateRowShowMoreLess(index: Int, showMore: Boolean, isEmailRow: Boolean) =
        com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.updateRowShowMoreLess(isEmailRow, this, index, showMore)
}
