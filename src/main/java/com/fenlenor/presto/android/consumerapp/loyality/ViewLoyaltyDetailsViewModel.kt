/*
 * Holds the state of a loyalty and fare-cap details screen as coroutine flows: per-period cap step
 * lists, their visibility flags, the selected agency and card, domain values, and one-shot event
 * streams. Choosing an agency first wipes all cap and selection state, then loads that agency.
 * getDomainValuesData sends a domain-values request and passes this view model, along with the
 * call's arguments, to handler objects that write back into its flows. updateStepStates turns
 * consumed points and sorted domain items into step states for one period. needToShowTitle then
 * derives visibility from those lists, so it only reflects steps already stored.
 */
package com.fenlenor.presto.android.consumerapp.loyality

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.loyality.model.StepStatus
import com.fenlenor.presto.android.consumerapp.loyality.model.StepUIState
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CapCounterItem
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ViewLoyaltyDetailsViewModel(
    private val remoteDataSource: RemoteDataSource,
    private val sharePreferences: AppSharePreferences
) : BaseViewModel() {

    /**
     * Keys carry the prefix that getServiceProviderName adds to a provider id;
     * serviceProviderNames exposes this same flow as mutable so outside code can fill it.
     */
    private val _serviceProviderNames = MutableStateFlow<Map<String, String>?>(null)
    val serviceProviderNamesFlow: StateFlow<Map<String, String>?> = _serviceProviderNames
    val serviceProviderNames: MutableStateFlow<Map<String, String>?> get() = _serviceProviderNames

    /**
     * The entry key is the agency id as a string; getCapCountersForProvider parses it with toInt,
     * so it must be numeric whenever counters are filtered.
     */
    private val _selectedAgency = MutableStateFlow<Map.Entry<String, MediaState?>?>(null)
    val selectedAgency: MutableStateFlow<Map.Entry<String, MediaState?>?> get() = _selectedAgency

    // Cap steps per period
    private val _monthlyCaps = MutableStateFlow<List<StepUIState>>(emptyList())
    val monthlyCaps: StateFlow<List<StepUIState>> = _monthlyCaps

    private val _yearlyCaps = MutableStateFlow<List<StepUIState>>(emptyList())
    val yearlyCaps: StateFlow<List<StepUIState>> = _yearlyCaps

    private val _weeklyCaps = MutableStateFlow<List<StepUIState>>(emptyList())
    val weeklyCaps: StateFlow<List<StepUIState>> = _weeklyCaps

    private val _dailyCaps = MutableStateFlow<List<StepUIState>>(emptyList())
    val dailyCaps: StateFlow<List<StepUIState>> = _dailyCaps


    // Cap counter items
    private val _domainValues = MutableStateFlow<List<CapCounterItem?>?>(null)
    val domainValues: MutableStateFlow<List<CapCounterItem?>?> get() = _domainValues

    // Cap-mode domain value of each period (value matches a cap counter's id, attribute2 is the cap)
    val _yearlyDomainValue = MutableStateFlow<GetDomainValuesItem?>(null)
    val yearlyDomainValueFlow: StateFlow<GetDomainValuesItem?> = _yearlyDomainValue
    val _monthlyDomainValue = MutableStateFlow<GetDomainValuesItem?>(null)
    val monthlyDomainValueFlow: StateFlow<GetDomainValuesItem?> = _monthlyDomainValue
    val _weeklyDomainValue = MutableStateFlow<GetDomainValuesItem?>(null)
    val weeklyDomainValueFlow: StateFlow<GetDomainValuesItem?> = _weeklyDomainValue
    val _dailyDomainValue = MutableStateFlow<GetDomainValuesItem?>(null)
    val dailyDomainValueFlow: StateFlow<GetDomainValuesItem?> = _dailyDomainValue

    val _selectedCardState = MutableStateFlow<Any?>(null)
    val selectedCardState: StateFlow<Any?> = _selectedCardState

    val _mediaInfo = MutableStateFlow<VirtualCardMediaInfo?>(null)
    val mediaInfo: StateFlow<VirtualCardMediaInfo?> = _mediaInfo

    // Cap visibility flags
    val dailyCapVisible = MutableStateFlow(false)
    val weeklyCapVisible = MutableStateFlow(false)
    val monthlyCapVisible = MutableStateFlow(false)
    val yearlyCapVisible = MutableStateFlow(false)


    // Events
    val _navigationEvents = MutableSharedFlow<Any?>()
    val navigationEvents: SharedFlow<Any?> = _navigationEvents

    val _selectedCard = MutableStateFlow<CardModel?>(null)
    val selectedCard: StateFlow<CardModel?> = _selectedCard

    val _selectedCardInfo = MutableStateFlow<Any?>(null)
    /**
     * selectedCardInfoFlow, selectedCardInfo and refreshEvents all expose this one flow, so a
     * write through refreshEvents is what the other two readers see.
     */
    val selectedCardInfoFlow: StateFlow<Any?> = _selectedCardInfo
    val selectedCardInfo: StateFlow<Any?> get() = _selectedCardInfo
    // The card being shown: loadSelectedCard emits it for the screen
    val refreshEvents: MutableStateFlow<Any?> get() = _selectedCardInfo

    // Events
    val _cardSelectEvents = MutableSharedFlow<Any?>()
    private val _agencySelectEvents = MutableSharedFlow<Any?>()
    private val _refreshEvents = MutableSharedFlow<Any?>()
    val _clearCapEvents = MutableSharedFlow<Any?>()
    val cardSelectEvents: SharedFlow<Any?> get() = _cardSelectEvents
    val agencySelectEvents: MutableSharedFlow<Any?> get() = _agencySelectEvents
    val clearCapEvents: MutableSharedFlow<Any?> get() = _clearCapEvents

    val dynamicContentEvents = MutableSharedFlow<Map<*, *>?>()

    val concessionInfo = mutableStateOf(Pair("", ""))

    val _isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoading


    var cardList: ArrayList<CardModel>? = null
    /**
     * Cleared by selectTransitAgency so entries gathered for a previous agency never carry over.
     */
    val pendingAgencies = ArrayList<GetDomainValuesItem?>()
    private val _agencyDetails = MutableStateFlow<Any?>(null)
    private val _agencyDetailsStatus = MutableStateFlow<Any?>(null)
    val agencyDetails: MutableStateFlow<Any?> get() = _agencyDetails
    val agencyDetailsStatus: MutableStateFlow<Any?> get() = _agencyDetailsStatus


    /**
     * Rebuilds cardList from the cached media and emits it to cardSelectEvents (see loadCardList).
     */
    fun getCardList() {
        viewModelScope.launch(Dispatchers.IO) {
            loadCardList()
        }
    }

    fun getDomainValuesData(
        serviceProviderId: Int?,
        transactionId: Int,
        productCategoryId: Int,
        taskId: Int,
        isFirstFetch: Boolean,
        domainValuesItem: Map.Entry<String, Any?>?
    ) {
        // Loading is raised in its own coroutine, so it may land slightly after the request below
        // is started.
        viewModelScope.launch {
            _isLoading.emit(true)
        }
        val request =
            GetDomainValuesRequest(productCategoryId, "SELF_MOBILE_APP", emptyList(), transactionId, serviceProviderId)
        // The success handler gets every argument of this call, so it can carry on with the same
        // ids, first-fetch flag and entry.
        collectApiCall(
            apiCall = remoteDataSource.atsDataSource.getDomainValues(request),
            onSuccess = SelectAgencyResponseHandler(
                this,
                transactionId,
                productCategoryId,
                taskId,
                isFirstFetch,
                domainValuesItem
            ),
            onError = ErrorUpdateHandler(this),
            onComplete = { ViewLoyaltyDetailsLambda(this, 0).invoke() }
        )
    }

    /**
     * For id "12" the lookup key is "SERVICEPROVIDERNAMES0_12"; the search walks the entries
     * linearly and yields "" when the map is null, the key is absent or the lookup throws.
     */
    fun getServiceProviderName(id: String): String {
        val key = "SERVICEPROVIDERNAMES0_" + id
        val value = try {
            _serviceProviderNames.value?.entries?.find { it.key == key }?.value ?: ""
        } catch (e: Exception) {
            e.message
            ""
        }
        return value
    }

    fun getCapCountersForProvider(): ArrayList<CapCounterItem?>? {
        // Returns null when no domain values are loaded yet, otherwise a new list holding only
        // counters whose provider id equals the selected agency key as an Int.
        return _domainValues.value?.let { list ->
            ArrayList<CapCounterItem?>().apply {
                // With no agency selected the comparison is against null, so only null items or
                // counters with a null provider id are kept.
                list.forEach { item ->
                    if (item?.serviceProviderId == _selectedAgency.value?.key?.toInt()) add(item)
                }
            }
        }
    }

    /**
     * A period is shown when it already has step states or a counter of the selected provider
     * names it; flags are only ever raised here, and selectTransitAgency is what lowers them.
     */
    fun needToShowTitle() {
        if (_dailyCaps.value.isNotEmpty() || getCapCountersForProvider()?.any { it?.period == "DAILY_CAP" } == true) {
            viewModelScope.launch { dailyCapVisible.emit(true) }
        }
        if (_weeklyCaps.value.isNotEmpty() || getCapCountersForProvider()?.any { it?.period == "WEEKLY_CAP" } == true) {
            viewModelScope.launch { weeklyCapVisible.emit(true) }
        }
        if (_monthlyCaps.value.isNotEmpty() || getCapCountersForProvider()?.any { it?.period == "MONTHLY_CAP" } == true) {
            viewModelScope.launch { monthlyCapVisible.emit(true) }
        }
        if (_yearlyCaps.value.isNotEmpty() || getCapCountersForProvider()?.any { it?.period == "YEARLY_CAP" } == true) {
            viewModelScope.launch { yearlyCapVisible.emit(true) }
        }
    }

    /**
     * Everything tied to the previous agency is reset before the new one loads, so stale steps,
     * flags or domain values cannot show up under the new selection.
     */
    fun selectTransitAgency(domainValuesItem: Map.Entry<String, MediaState?>) {

        // Clear visibility flags
        dailyCapVisible.value = false
        weeklyCapVisible.value = false
        monthlyCapVisible.value = false
        yearlyCapVisible.value = false

        // Clear all cap data
        _dailyCaps.value = emptyList()
        _weeklyCaps.value = emptyList()
        _monthlyCaps.value = emptyList()
        _yearlyCaps.value = emptyList()

        // Signal that the cap data was cleared
        viewModelScope.launch {
            _clearCapEvents.emit(null)
        }


        // Clear current selections; the card shown (selectedCardInfo) stays chosen with its new agency
        _selectedCardState.value = null
        _selectedCard.value = null
        _mediaInfo.value = null
        _yearlyDomainValue.value = null
        _monthlyDomainValue.value = null
        _weeklyDomainValue.value = null
        _dailyDomainValue.value = null

        // Clear pending operations
        pendingAgencies.clear()

        // Proceed with new agency selection
        viewModelScope.launch {
            loadSelectedTransitAgency(domainValuesItem)
        }
    }

    /**
     * The card is stored before loadSelectedCard runs, so that load already sees it as the
     * selected card.
     */
    fun selectedCard(cardModel: CardModel) {
        viewModelScope.launch {
            _selectedCard.emit(cardModel)
            loadSelectedCard(cardModel)
        }
    }


    /**
     * Builds one step state per item of sortedList, in list order, and stores the result in the
     * flow for the given period.
     */
    internal fun updateStepStates(
        consumedPoints: Int,
        period: String,
        sortedList: ArrayList<GetDomainValuesItem?>?
    ) {
        val stepStates = sortedList?.mapIndexedNotNull { index, item ->
            val isLast = sortedList.isNotEmpty() && index == sortedList.lastIndex

            // Parse points range "min,max"
            val range = item?.attribute4
                ?.split(",")
                ?.mapNotNull { it.trim().toIntOrNull() }
                ?.takeIf { it.size == 2 } ?: return@mapIndexedNotNull null
            val (minPoints, maxPoints) = range

            // Determine step status
            val status = when {
                // Trace with steps "0,100" and "100,200": at 50 points the first is ACTIVE and the
                // second UPCOMING; at 150 both are COMPLETED, because the last step never becomes
                // ACTIVE and counts as done once its minimum is reached.
                consumedPoints >= maxPoints -> StepStatus.COMPLETED
                !isLast && consumedPoints >= minPoints -> StepStatus.ACTIVE
                consumedPoints >= minPoints -> StepStatus.COMPLETED
                else -> StepStatus.UPCOMING
            }

            // Map to StepUIState
            StepUIState(item, status)
        }

        // Update appropriate StateFlow based on period
        when (period) {
            "Monthly" -> stepStates?.let { _monthlyCaps.value = it }
            "Yearly" -> stepStates?.let { _yearlyCaps.value = it }
            "DAILY" -> stepStates?.let { _dailyCaps.value = it }
            "Weekly" -> stepStates?.let { _weeklyCaps.value = it }
        }
    }


    /**
     * Fetches on the IO dispatcher and emits on Main; dynamicContentEvents has no replay, so only
     * collectors already active receive the result.
     */
    fun fetchDynamicContents(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = remoteDataSource.cdnDataSource.getScreenContents(screenName)
            withContext(Dispatchers.Main) {
                dynamicContentEvents.emit(result)
            }
        }
    }


    companion object {
        // True when any media state shows usage (or lacks a counter) or cap counters are present
        fun hasLoyaltyUsage(
            mediaStates: Map<*, MediaState?>?,
            capCounters: List<*>?
        ): Boolean {
            // A null state counts as usage, as does a state with any non-zero counter; for
            // example, one state with all three counters at 0 and no cap counters gives false, and
            // a null mediaStates gives false unless cap counters exist.
            val hasUsage = mediaStates?.values?.any { state ->
                !(state != null &&
                    state.accumulatedNbrUsageCounter == 0 &&
                    state.accumulatedDiscountReceived == 0 &&
                    state.accumulatedValueUsageCounter == 0)
            } == true
            return hasUsage || !capCounters.isNullOrEmpty()
        }

        fun updateConcessionInfo(
            viewModel: ViewLoyaltyDetailsViewModel,
            mediaInfo: VirtualCardMediaInfo?
        ) {
            // Only the first entry of the mapped concessions, in the map's iteration order, is
            // used; the result is (id, name), with a null id turned into "".
            val concessionCacheMap = MediaInstanceHelper.concessionCache
            val concessionValue = mediaInfo?.let { info ->
                val concessionItems = Util.mapConcessionNames(info.mediaProfile?.resultConcession, concessionCacheMap)
                if (concessionItems.isNotEmpty()) {
                    val firstKey = concessionItems.keys.toList()[0]
                    val concessionItem = concessionItems[firstKey]
                    if (concessionItem?.name != null) {
                        Pair(concessionItem.id ?: "", concessionItem.name)
                    } else {
                        Pair("", "")
                    }
                } else {
                    Pair("", "")
                }
            } ?: Pair("", "")
            // Falls back to ("", "") for null media info, no mapped concessions or a first
            // concession without a name, so the screen state is always overwritten.
            viewModel.concessionInfo.value = concessionValue
        }
    }

}
