/*
 * Holds the state of the e-ticket purchase screen as StateFlows and Compose snapshot lists:
 * ticket-type, duration and concession filters, station and agency selections, prices, per-row
 * quantities, the cart map and a ticket counter. Every public suspend method except
 * setCurrentStationSelectionMode switches to Dispatchers.IO and then does one of two things. It
 * either forwards to a same-package extension imported under a Body alias, or builds a block
 * object bound to this view model and invokes it. So the logic lives outside the class and works
 * on these shared fields directly. The init block starts initCoroutine as soon as the view model
 * is created. The maps, the set and the var flags are plain objects, so changing them notifies no
 * observer.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.updateQuantityAccordingToSuccessFail as updateQuantityAccordingToSuccessFailBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.getCartMapKey as getCartMapKeyBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.getPricesForSelectedStations as getPricesForSelectedStationsBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.increaseTicketCounter as increaseTicketCounterBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.resetApiState as resetApiStateBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.resetEvents as resetEventsBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.resetFilters as resetFiltersBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.searchStations as searchStationsBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.selectFilter as selectFilterBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.selectFilterConcession as selectFilterConcessionBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.selectFilterDuration as selectFilterDurationBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.selectStation as selectStationBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.selectTransitAgency as selectTransitAgencyBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.toggleReturnType as toggleReturnTypeBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.updateCart as updateCartBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.updateRowShowMoreLess as updateRowShowMoreLessBody
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the eTicket buy flow.
 */
class BuyETicketViewModel(
    val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {

    // region Basic States

    // Translations passed to the content-delivery string lookups; not set here, so lookups get null
    var translations: Map<String, String>? = null

    /**
     * Taken once from the application class when the view model is built.
     */
    val application = BaseApplication.getAppContext()
    val screenName = "ETicketBuy"
    /**
     * With no replay, an emit succeeds without suspending while up to seven values wait for slow
     * subscribers. Values emitted while nobody is subscribed are dropped, so an event sent before
     * the screen starts collecting is lost.
     */
    val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 7)
    /**
     * Typed over Any? so that one flow can carry the results of different requests.
     */
    val apiState = MutableStateFlow<ApiStateETicket<Any?>>(ApiStateETicket.NothingState)

    // endregion

    // region Authentication Flags

    val sessionId = Utility.getCurrentLanguageCode()
    /**
     * Evaluated once at construction. A later change of login type shows up here only if something
     * emits a new value into this flow.
     */
    val loginType = MutableStateFlow(Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered")))

    // endregion

    // region Basic Filters

    // Ticket filter list
    // type - mobile (digital) else paper
    val ticketTypeFilters: SnapshotStateList<FilterModelList> = mutableStateListOf(
        FilterModelList(
            0,
            getStringForResource(R.string.e_ticket_digital_ticket, translations),
            "TICKT_MOB",
            true
        ),
        FilterModelList(
            1,
            getStringForResource(R.string.e_ticket_physical_ticket, translations),
            "TICKT_PRINT",
            false
        )
    )

    val selectedStation = MutableStateFlow<List<FilterModelList>?>(null)
    /**
     * Starts on the first entry, TICKT_MOB, which is the only ticket type built with its flag set
     * to true.
     */
    val selectedTicketType = MutableStateFlow(ticketTypeFilters[0])
    /**
     * fromStation holds GetDomainValuesItem lists while toStation holds DomainValuesItem lists, so
     * one end cannot be assigned straight into the other.
     */
    val fromStation = MutableStateFlow<List<GetDomainValuesItem>?>(null)
    val toStation = MutableStateFlow<List<DomainValuesItem>?>(null)

    /**
     * Starts null, and the element type is nullable too, so readers must handle both a missing
     * list and null entries inside it.
     */
    val selectedAgency = MutableStateFlow<List<DomainValuesItem?>?>(null)
    val transitAgencyFilter = MutableStateFlow<List<FilterModelDuration>?>(null)

    // Duration filters
    val durationFilters: SnapshotStateList<FilterModelDuration> = mutableStateListOf(
        FilterModelDuration(
            getStringForResource(R.string.e_ticket_filter_all, translations),
            "ALL",
            true
        ),
        FilterModelDuration(
            getStringForResource(R.string.e_ticket_filter_calendar_aligned, translations),
            "CALENDAR_ALIGNED",
            false
        ),
        FilterModelDuration(
            getStringForResource(R.string.e_ticket_filter_multi_day_pass, translations),
            "MULTI_DAY",
            false
        ),
        FilterModelDuration(
            getStringForResource(R.string.e_ticket_filter_single_day_pass, translations),
            "SINGLE_DAY",
            false
        ),
        FilterModelDuration(
            getStringForResource(R.string.e_ticket_filter_single_ride, translations),
            "SINGLE_RIDE",
            false
        )
    )

    // Concession filters
    val concessionFilters: SnapshotStateList<FilterModelConcession> = mutableStateListOf(
        FilterModelConcession(getStringForResource(R.string.e_ticket_filter_all, translations), -5, true),
        FilterModelConcession(getStringForResource(R.string.e_ticket_filter_adult, translations), 0, false),
        FilterModelConcession(getStringForResource(R.string.e_ticket_filter_child, translations), 1, false),
        FilterModelConcession(getStringForResource(R.string.e_ticket_filter_senior, translations), 2, false),
        FilterModelConcession(getStringForResource(R.string.e_ticket_filter_youth, translations), 3, false),
        FilterModelConcession(
            getStringForResource(R.string.e_ticket_filter_post_secondary_student,
                translations),
            4,
            false
        ),
        FilterModelConcession(getStringForResource(R.string.e_ticket_filter_group_pass, translations), -6, false)
    )

    val stationSearchQuery = MutableStateFlow<List<FilterModelConcession>?>(null)
    /**
     * stations is a flow of rows, while stationList and selectedStations are snapshot lists. Both
     * lists are var, so replacing one hands Compose a new instance to observe instead of mutating
     * the old one.
     */
    val stations = MutableStateFlow<List<RowETicketModel>?>(null)
    var stationList = mutableStateListOf<RowETicketModel>()
    var selectedStations = mutableStateListOf<RowETicketModel>()
    val pricesState = MutableStateFlow<GetDomainValuesItem?>(null)
    /**
     * Starts at mode 1. setCurrentStationSelectionMode emits a new mode only when it differs from
     * this value.
     */
    val stationSelectionMode = MutableStateFlow(1)
    val selectedStationPrice = MutableStateFlow<DomainValuesItem?>(null)
    /**
     * CurrentStationCollector sets this back to null when a collected item's value equals the
     * value held here.
     */
    val currentStation = MutableStateFlow<DomainValuesItem?>(null)

    // endregion

    // region List / Dynamic Filters

    val counterLimits = listOf(1, 14)
    val passesAvailable = MutableStateFlow(false)
    val isRoundTrip = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    /**
     * LinkedHashMap iterates in insertion order. Putting an existing key again replaces its list
     * but does not move it in that order.
     */
    val rowQuantities = LinkedHashMap<String, MutableList<DomainValuesItem>>()
    /**
     * A set of row indexes, so adding an index that is already present has no effect.
     */
    val expandedRows = LinkedHashSet<Int>()
    val isSearching = MutableStateFlow(false)
    /**
     * Insertion-ordered like rowQuantities, with the same rule for re-putting an existing key.
     */
    val cartMap = LinkedHashMap<String, CartModel>()
    val ticketCounter = MutableStateFlow(0)
    var productsPriceRequest: ProductsPriceRequest? = null
    /**
     * Plain vars rather than flows: reads see the latest value, but writes trigger no
     * recomposition and reach no collector.
     */
    var isPricesRequested = false
    var isCartUpdating = false
    var isPaymentInProgress = false
    var searchText = ""

    // endregion

    init {
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared. So initCoroutine starts on the main thread and stops with the view model.
        viewModelScope.launch {
            initCoroutine(this@BuyETicketViewModel)
        }
    }

    /**
     * The public order is (newState, item), but the body takes (item, newState). Callers use this
     * order, and the swap happens inside this method.
     */
    suspend fun updateQuantityAccordingToSuccessFail(
        newState: Boolean,
        item: RowETicketModel
    ) {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.updateQuantityAccordingToSuccessFailBody(item, newState)
        }
    }

    /**
     * Both arguments default to null. The key the body returns is computed on the IO dispatcher
     * and handed back in the caller's context.
     */
    suspend fun getCartMapKey(
        ticketsCart: CartModel? = null,
        trip: RowETicketModel? = null
    ) = withContext(Dispatchers.IO) {
        this@BuyETicketViewModel.getCartMapKeyBody(ticketsCart, trip)
    }

    /*
     * @Reaction - Decrease ticket counter
     * */
    suspend fun decreaseTicketCounter(position: Int) {
        withContext(Dispatchers.IO) {
            // Builds a fresh DecreaseTicketCounterBlock for this position and calls it straight
            // away through its invoke operator.
            DecreaseTicketCounterBlock(this@BuyETicketViewModel, position)()
        }
    }

    /*
    * @UserInteraction - Get prices for stations
    * */
    suspend fun getPricesForSelectedStations() {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.getPricesForSelectedStationsBody()
        }
    }

    /*
     * @Reaction - Increase ticket counter
     * */
    suspend fun increaseTicketCounter(position: Int) {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.increaseTicketCounterBody(position)
        }
    }

    /*
    * @Reaction - Reset API state
    * */
    suspend fun resetApiState() {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.resetApiStateBody()
        }
    }

    /*
    * @Interaction - Reset events
    * */
    suspend fun resetEvents() {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.resetEventsBody()
        }
    }

    /*
    * @UserInteraction - Reset filters
    * */
    suspend fun resetFilters() {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.resetFiltersBody()
        }
    }

    /*
     * @UserInteraction - Search for stations
    * */
    suspend fun searchStations(query: String) {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.searchStationsBody(query)
        }
    }

    /*
    * @UserInteraction - Select filter
    * */
    suspend fun selectFilter(index: Int) {
        // Takes only an index, unlike the concession and duration variants, which also pass the
        // chosen filter object.
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.selectFilterBody(index)
        }
    }

    /*
    * @UserInteraction - Select concession
    * */
    suspend fun selectFilterConcession(index: Int, filter: FilterModelConcession) {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.selectFilterConcessionBody(index, filter)
        }
    }

    /*
    * @UserInteraction - Select duration
    * */
    suspend fun selectFilterDuration(index: Int, filter: FilterModelDuration) {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.selectFilterDurationBody(index, filter)
        }
    }

    /*
     * @UserInteraction - Select station
    * */
    suspend fun selectStation(item: DomainValuesItem) {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.selectStationBody(item)
        }
    }

    /*
      * @UserInteraction - Set selected transit agency
      * */
    suspend fun selectTransitAgency(item: GetDomainValuesItem) {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.selectTransitAgencyBody(item)
        }
    }

    /*
    * @Interaction - Set current station selection mode
    * */
    suspend fun setCurrentStationSelectionMode(mode: Int) {
        // Runs on the caller's dispatcher with no switch to IO. MutableStateFlow.emit does not
        // suspend, and the inequality check skips emitting a mode that is already set.
        try {
            if (stationSelectionMode.value != mode)
                stationSelectionMode.emit(mode)
        } catch (e: Exception) {
            // Any exception is caught and its message read but not used, so the caller never sees
            // a failure from this method.
            e.message
        }
    }

    /*
    * @Interaction - Toggle return type
    * */
    suspend fun toggleReturnType() {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.toggleReturnTypeBody()
        }
    }

    /*
    * @Interaction - Update cart
    * */
    suspend fun updateCart(ticket: RowETicketModel) = withContext(Dispatchers.IO) {
        this@BuyETicketViewModel.updateCartBody(ticket)
    }

    /*
    * @UserInteraction - Update row show more less
    * */
    suspend fun updateRowShowMoreLess(index: Int, show: Boolean) {
        withContext(Dispatchers.IO) {
            this@BuyETicketViewModel.updateRowShowMoreLessBody(index, show)
        }
    }

    /*
    * @Interaction - Create filtered ticket list
    * */
    suspend fun createFilteredTicketList() {
        withContext(Dispatchers.IO) {
            // Same pattern as decreaseTicketCounter: a new FilteredTicketListBlock bound to this
            // view model is created and invoked on IO.
            FilteredTicketListBlock(this@BuyETicketViewModel)()
        }
    }
}
