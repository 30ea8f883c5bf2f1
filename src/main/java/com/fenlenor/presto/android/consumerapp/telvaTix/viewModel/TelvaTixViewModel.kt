/*
 * Holds the dashboard product tiles for the selected media instance, split into visible and hidden
 * lists. Backend preferences from the SELF_MOBILE_APP channel are filtered to five allowed item
 * names and sorted by sequence. getTelvaTix loads these preferences. On the dashboard path it
 * emits a Success list to dashboardState. On the customize path it refills visibleProducts and
 * hiddenProducts. Failures are reported through errorFlow and still end in a Success with the
 * default list. moveProduct and swapProducts rearrange the two lists, then call the setSequence
 * extensions.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.setSequenceForList
import com.fenlenor.presto.android.consumerapp.common.util.setSequenceForSnapshotList
import com.fenlenor.presto.android.consumerapp.telvaTix.model.AddDashboardResponse
import com.fenlenor.presto.android.consumerapp.telvaTix.model.GetDashboardResponse
import com.fenlenor.presto.android.consumerapp.telvaTix.model.Product
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TelvaTixViewModel(
    val repo: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {
    /**
     * Compose snapshot lists that are changed in place with clear and addAll, never reassigned, so
     * observers keep the same instance.
     */
    val visibleProducts = mutableStateListOf<Product>()
    val hiddenProducts = mutableStateListOf<Product>()
    /**
     * In this class the state only moves from NothingState to Loading to Success; errors also end
     * as Success holding the default products.
     */
    val dashboardState = MutableStateFlow<ApiState<List<Product>>>(ApiState.NothingState)
    val dynamicContents = MutableSharedFlow<Map<String, Any>>()
    val addDashboardEvents = MutableSharedFlow<AddDashboardResponse>()

    private val errorEvents = MutableSharedFlow<ERROREvent>()
    val errorFlow = errorEvents

    /**
     * Set true before the backend call and cleared by the last lambda passed to collectApiCall.
     */
    val loadingState2 = MutableStateFlow(false)

    /**
     * Written as a side effect by getPreferenceList and getPreferenceHideList whenever their input
     * has entries; becomes empty if no SELF_MOBILE_APP channel is found.
     */
    var dashboardId = ""
    /**
     * Read once when the view model is built; it is empty when no media instance is selected or
     * its dpan is null.
     */
    val dpan = MediaInstanceHelper.getSelectedMediaInstance()?.dpan ?: ""

    /**
     * Products whose itemName is not in this list are dropped by both preference functions.
     */
    private val allowedItemNames = listOf(
        "PRESTO_FUNDS",
        "TRANSIT_PASSES",
        "RECENT_TRANSACTIONS",
        "CONTRACTS",
        "REDEEM_VOUCHER"
    )

    /**
     * The fetch runs on IO and the emit on Main; with no replay on dynamicContents, a result
     * emitted before anyone collects is lost.
     */
    fun fetchDynamicContents(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repo.cdnDataSource.getScreenContents(screenName)
            withContext(Dispatchers.Main) {
                dynamicContents.emit(result)
            }
        }
    }

    fun getTelvaTix(fromDashBoard: Boolean) {
        // Example: with an empty dpan and fromDashBoard true, the five defaults are emitted with
        // no network call; with fromDashBoard false, the backend is still called with the empty
        // dpan.
        if (dpan.isEmpty() && fromDashBoard) {
            viewModelScope.launch {
                dashboardState.emit(ApiState.Success(getPreferenceList(listOf())))
            }
            return
        }
        viewModelScope.launch { dashboardState.emit(ApiState.Loading) }
        loadingState2.value = true
        // The result is cast to a nullable list, so a null body falls into the isNullOrEmpty
        // branch on the dashboard path.
        collectApiCall(repo.dcBackEndDataSource.getTelvaTix(dpan), { result ->
            val response = result as List<GetDashboardResponse>?
            if (fromDashBoard) {
                // These are the same five defaults that getPreferenceList returns for null or
                // empty input.
                if (response.isNullOrEmpty()) {
                    viewModelScope.launch {
                        dashboardState.emit(
                            ApiState.Success(
                                listOf(
                                    Product(itemName = "PRESTO_FUNDS", sequence = 1),
                                    Product(itemName = "TRANSIT_PASSES", sequence = 3),
                                    Product(itemName = "RECENT_TRANSACTIONS", sequence = 4),
                                    Product(itemName = "CONTRACTS", sequence = 5),
                                    Product(itemName = "REDEEM_VOUCHER", sequence = 6)
                                )
                            )
                        )
                    }
                } else {
                    viewModelScope.launch {
                        dashboardState.emit(ApiState.Success(getPreferenceList(response)))
                    }
                }
            } else {
                // The customize path emits no state; it only replaces both lists, so the screen
                // reads them directly.
                hiddenProducts.clear()
                hiddenProducts.addAll(getPreferenceHideList(response))
                visibleProducts.clear()
                visibleProducts.addAll(getPreferenceList(response))
            }
        }, {
            // The error is reported, then the defaults are emitted so the dashboard still has
            // tiles to show.
            updateError(it)
            viewModelScope.launch {
                dashboardState.emit(ApiState.Success(getPreferenceList(emptyList())))
            }
        }, {
            loadingState2.value = false
        })
    }

    /**
     * When isEmitState is false, only lists that are empty get filled, so edits already made in
     * visibleProducts or hiddenProducts are kept.
     */
    fun getLocalCustomizeData(isEmitState: Boolean, response: List<GetDashboardResponse>?) {
        viewModelScope.launch {
            if (isEmitState) {
                viewModelScope.launch {
                    val products = getPreferenceList(response)
                    dashboardState.emit(ApiState.Success(products))
                }
            } else {
                if (visibleProducts.isEmpty()) {
                    val products = getPreferenceList(response)
                    visibleProducts.addAll(products)
                }
                if (hiddenProducts.isEmpty()) {
                    hiddenProducts.addAll(getPreferenceHideList(response))
                }
            }
        }
    }

    fun updateError(it: DataError) {
        viewModelScope.launch {
            errorEvents.emit(mapToErrorEvent(it))
        }
    }

    /* Return visible/default products */
    fun getPreferenceList(it: List<GetDashboardResponse>?): List<Product> {
        // The first entry whose channel matches SELF_MOBILE_APP, ignoring case, is used. Null or
        // empty input returns the defaults. Non-empty input with no matching channel or no Product
        // list returns an empty list, not the defaults.
        val allChannelsData = if (!it.isNullOrEmpty()) {
            val selfMobileAppChannel = it.find {
                it.channel.equals("SELF_MOBILE_APP", ignoreCase = true)
            }
            val preferenceList = selfMobileAppChannel?.dashboardPreference?.preferenceList?.Product
            preferenceList ?: emptyList()
        } else {
            return listOf(
                Product(itemName = "PRESTO_FUNDS", sequence = 1),
                Product(itemName = "TRANSIT_PASSES", sequence = 3),
                Product(itemName = "RECENT_TRANSACTIONS", sequence = 4),
                Product(itemName = "CONTRACTS", sequence = 5),
                Product(itemName = "REDEEM_VOUCHER", sequence = 6)
            )
        }
        if (allChannelsData.isNotEmpty()) {
            try {
                // The non-null assertion holds here, because allChannelsData is only non-empty
                // when it was non-empty.
                val preferenceList2 = it!!.find {
                    it.channel.equals("SELF_MOBILE_APP", ignoreCase = true)
                }
                dashboardId = preferenceList2?.id ?: ""

                // The list is filtered before sorting. Example: CONTRACTS with sequence 5, OTHER
                // with sequence 2, and PRESTO_FUNDS with sequence 1 become PRESTO_FUNDS,
                // CONTRACTS. Entries with equal sequences keep their input order, since sortedBy
                // is stable.
                val filteredProducts = allChannelsData.filter { product -> product.itemName in allowedItemNames }
                val sortedProducts = filteredProducts.sortedBy { it.sequence }
                return sortedProducts.ifEmpty { emptyList() }
            } catch (e: Exception) {
                // Any exception is discarded, and the method falls through to return an empty
                // list.
                e.message
            }
        }
        return emptyList()
    }

    /* Return hidden list */
    fun getPreferenceHideList(it: List<GetDashboardResponse>?): List<Product> {
        // Unlike getPreferenceList, null or empty input gives an empty hidden list, not defaults.
        val allChannelsData = if (!it.isNullOrEmpty()) {
            val selfMobileAppChannel = it.find {
                it.channel.equals("SELF_MOBILE_APP", ignoreCase = true)
            }
            val preferenceHideList =
                selfMobileAppChannel?.dashboardPreference?.preferenceList?.HiddenProduct
            preferenceHideList ?: emptyList()
        } else {
            return emptyList()
        }
        if (allChannelsData.isNotEmpty()) {
            try {
                val preferenceList2 = it!!.find {
                    it.channel.equals("SELF_MOBILE_APP", ignoreCase = true)
                }
                // This writes the same dashboardId as getPreferenceList for the same input, so
                // calling both leaves one consistent value.
                dashboardId = preferenceList2?.id ?: ""
                val filteredProducts = allChannelsData.filter { product -> product.itemName in allowedItemNames }
                val sortedProducts = filteredProducts.sortedBy { it.sequence }
                return sortedProducts.ifEmpty { emptyList() }
            } catch (e: Exception) {
                e.message
            }
        }
        return emptyList()
    }

    /**
     * The "visible" type moves hiddenProducts[index] to the end of visibleProducts. The "hide"
     * type does the reverse. Any other type changes nothing. Example: hidden A, B, C with index 1
     * gives hidden A, C and appends B to visible.
     */
    fun moveProduct(index: Int, type: String) {
        if (type == "visible") {
            try {
                // Work is done on a copy, and the read at index throws before any list is touched,
                // so a bad index leaves both lists as they were.
                val currentList = ArrayList(hiddenProducts)
                try {
                    val product = currentList[index]
                    currentList.removeAt(index)
                    visibleProducts.add(product)
                    // Sequences are reset on both lists after the move, so the saved order follows
                    // list positions.
                    currentList.setSequenceForList()
                    visibleProducts.setSequenceForSnapshotList()
                    hiddenProducts.clear()
                    hiddenProducts.addAll(currentList)
                } catch (e: IndexOutOfBoundsException) {
                    // Index out of range: the lists stay unchanged
                }
            }catch (e: Exception){
                e.message
            }
        } else if (type == "hide") {
            try {
                val currentList = ArrayList(visibleProducts)
                try {
                    val product = currentList[index]
                    currentList.removeAt(index)
                    hiddenProducts.add(product)
                    hiddenProducts.setSequenceForSnapshotList()
                    currentList.setSequenceForList()
                    visibleProducts.clear()
                    visibleProducts.addAll(currentList)
                } catch (e: IndexOutOfBoundsException) {
                    // Index out of range: the lists stay unchanged
                }
            }catch (e3: Exception){
                e3.message
            }
        }
    }

    /**
     * The "visible" and "hide" types swap within their own list. Example: visible A, B, C with
     * swap(0, 2) gives C, B, A. Collections.swap throws IndexOutOfBoundsException before it
     * changes the copy, so a bad index leaves the list as it was.
     */
    fun swapProducts(indexA: Int, indexB: Int, type: String) {
        if (type == "visible") {
            try {
                val currentList = visibleProducts.toMutableList()
                try {
                    Collections.swap(currentList, indexA, indexB)
                    visibleProducts.clear()
                    visibleProducts.addAll(currentList)
                } catch (e: IndexOutOfBoundsException) {
                    // Index out of range: the list stays unchanged
                }
            }catch (e: Exception){
                e.message
            }
        } else if (type == "hide") {
            try {
                val currentList = ArrayList(hiddenProducts)
                try {
                    Collections.swap(currentList, indexA, indexB)
                    hiddenProducts.clear()
                    hiddenProducts.addAll(currentList)
                } catch (e: IndexOutOfBoundsException) {
                    // Index out of range: the list stays unchanged
                }
            }catch (e: Exception){
                e.message
            }
        }
        // These run for every call, even when the type is unknown or the swap failed, so both
        // lists always get their sequences set.
        hiddenProducts.setSequenceForSnapshotList()
        visibleProducts.setSequenceForSnapshotList()
    }
}
