/*
 * Backs the card-query screen: each public method builds a request from the selected fare media,
 * the fare media list or its arguments, then passes the data-source call to collectApiCall or
 * handleApiCallThrowable from BaseViewModel. Results reach observers through LiveData fields,
 * either written directly by lambdas or routed by a QueryCardObserver created with this view model
 * and a numeric code. Callers set fareMedias or selectedFareMedia before the methods that read
 * them. loginType and mediaInstances are filled once at construction.
 */
package com.fenlenor.presto.android.consumerapp.querycard.viewmodel

import androidx.lifecycle.MutableLiveData
import app.querycard.observers.QueryCardObserver
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetPendingProductsLoadedInMediaRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasRequestModel
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersRequestDataModel
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryRequestParams
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import java.util.ArrayList

class QueryCardVM(
    val remoteDataSource: RemoteDataSource,
    private val sharePreferences: AppSharePreferences
) : BaseViewModel() {
    private val _state: MutableLiveData<Any?> = MutableLiveData()
    val state: MutableLiveData<Any?> get() = _state
    /** Login type read from the shared preferences. */
    @JvmField val loginType: MutableLiveData<String?> = MutableLiveData()

    /**
     * Receives the verifyCardDetails response, or null when that call fails.
     */
    private val _cardResult: MutableLiveData<Any?> = MutableLiveData()
    val cardResult: MutableLiveData<Any?> get() = _cardResult

    /**
     * Only the failure path of fetchPendingOrders writes this field here, setting it to null; the
     * success result goes to QueryCardObserver.
     */
    private val _pending: MutableLiveData<Any?> = MutableLiveData()
    val pending: MutableLiveData<Any?>
        get() = _pending

    /**
     * Holds the queryCard response, or null after a failed query.
     */
    private val _queryResult: MutableLiveData<Any?> = MutableLiveData()
    val queryResult: MutableLiveData<Any?> get() = _queryResult

    /**
     * Set to SHOW_LOADER before verifyCardDetails, refreshData, fetchPendingOrders and
     * fetchPendingProducts start their calls; queryCard, blockCard and fetchMediaEvents do not
     * touch it.
     */
    private val _loaderStatus: MutableLiveData<LoaderStatus?> = MutableLiveData()
    val loaderStatus: MutableLiveData<LoaderStatus?>
        get() = _loaderStatus

    /**
     * Reset to null when fetchPendingProducts fails; its success result goes to QueryCardObserver.
     */
    private val _products: MutableLiveData<Any?> = MutableLiveData()
    val products: MutableLiveData<Any?>
        get() = _products
    /**
     * Read by fetchPendingOrders, which builds one request entry per element, so set it before
     * calling.
     */
    var fareMedias: List<FareMedia>? = null
    /**
     * Source of the PIN, type and visible id in selectedMediaRequest and fetchPendingProducts;
     * when null, each of those fields is sent as null.
     */
    var selectedFareMedia: FareMedia? = null
    /**
     * Receives the blockCard response; a failed call leaves the previous value in place.
     */
    private val _blockResult: MutableLiveData<Any?> = MutableLiveData()
    val blockResult: MutableLiveData<Any?>
        get() = _blockResult
    /**
     * Supplies the FPAN in blockCard; if null, the FPAN is sent as null.
     */
    var mediaInstances: MediaInstances? = null

    private val _dpanResult: MutableLiveData<Any?> = MutableLiveData()
    val dpanResult: MutableLiveData<Any?>
        get() = _dpanResult
    private val _verifyResult: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Public alias of the same LiveData object as _verifyResult, not a copy.
     */
    @JvmField val verifyResult: MutableLiveData<Boolean?> = _verifyResult

    private val _requestStatus: MutableLiveData<Boolean?> = MutableLiveData()
    val requestStatus: MutableLiveData<Boolean?> get() = _requestStatus
    private val _mediaState: MutableLiveData<Boolean?> = MutableLiveData()

    /** Products loaded in the selected fare media (refreshData). */
    @JvmField val refreshResult: MutableLiveData<Any?> = MutableLiveData()

    /** Media events of a queried card or ticket (fetchMediaEvents); a failure leaves it unchanged. */
    @JvmField val mediaEventsLiveData: MutableLiveData<Any?> = MutableLiveData()

    // The media, error and query-failure results the response callback (QueryCardObserver) routes.
    val virtualCardMedia: MutableLiveData<Any?> = MutableLiveData()
    val errorMap: MutableLiveData<ErrorMap<Service, DataError>?> = MutableLiveData()
    val queryError: MutableLiveData<Throwable?> = MutableLiveData()

    /**
     * Both values are read once at construction; a later media selection reaches blockCard only if
     * mediaInstances is reassigned.
     */
    init {
        loginType.value = sharePreferences.getString("login_type")
        mediaInstances = MediaInstanceHelper.getSelectedMediaInstance()
    }

    /**
     * Sends the request from selectedMediaRequest, so selectedFareMedia must be set first.
     */
    fun verifyCardDetails() {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.pfmDataSource.verifyCardDetails(selectedMediaRequest()),
            { _cardResult.value = it },
            { _cardResult.value = null },
            {}
        )
    }

    /** Fetches the products loaded in the selected fare media; a failure sets refreshResult to null. */
    fun refreshData() {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        // Reuses the verifyCardDetails request; the response goes to a QueryCardObserver created
        // with code 9.
        collectApiCall(
            remoteDataSource.pfmDataSource.getProductsLoadedInMedia(selectedMediaRequest()),
            QueryCardObserver(this, 9),
            { refreshResult.value = null },
            {}
        )
    }

    /**
     * Builds the request shared by verifyCardDetails and refreshData: the PIN as CVN, the media
     * type as role, and a four-item tuple of visible id, the FARECARD enum value and two fixed
     * strings, the last one empty.
     */
    private fun selectedMediaRequest(): VerifyCardDetailsRequest {
        val request = VerifyCardDetailsRequest()
        request.setCVNNumber(selectedFareMedia?.getPIN())
        request.setRole(selectedFareMedia?.getType())
        val item = FareMediaTypeSystemStringSystemStringTuple()
        item.setMItem1(selectedFareMedia?.getVisibleId())
        item.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value)
        item.setMItem3("GnD")
        item.setMItem4("")
        request.setFareMediaInfo(item)
        return request
    }

    fun queryCard(request: QueryRequestParams) {
        // No loader is shown for this call; a failure clears queryResult to null.
        handleApiCallThrowable(
            remoteDataSource.masDataSource.queryCard(request),
            { _queryResult.value = it },
            { _queryResult.value = null },
            {}
        )
    }

    fun blockCard(
        dpan: String,
        mediaNumber: String,
        mediaSubType: String,
    ) {



        val autoLoad = VirtualCardMediaEventRequest()
        val language = sharePreferences.getString("languageselect")
        // Only a stored value equal to "fr", ignoring case, picks FR_CA; any other value,
        // including null, falls back to EN_CA.
        if (language.equals("fr", ignoreCase = true)) {
            autoLoad.setLanguage("FR_CA")
        } else {
            autoLoad.setLanguage("EN_CA")
        }


        val mediaInput = MergedAppHelpers.mediaInputOfType(mediaNumber)
        // An empty subtype is sent as null rather than as an empty string.
        if (mediaSubType.equals("", ignoreCase = true)) {
            mediaInput.setMediaSubType(null)
        } else {
            mediaInput.setMediaSubType(mediaSubType)
        }

        mediaInput.setDpan(dpan)
        // Unlike fetchMediaEvents, this request also carries the FPAN, version "1" and a
        // BLOCK_CARD action filter.
        mediaInput.setFpan(mediaInstances?.getFpan())
        mediaInput.setVersionNbr("1")

        // The window runs from a fixed early timestamp up to the current UTC time, with at most 10
        // records requested.
        autoLoad.setStartTime("1900-01-22T15:38:33.79Z")
        autoLoad.setEndTime(Util.getCurrentUtcTimestamp())
        autoLoad.setRecordsReturned("10")
        autoLoad.setActionItemType(arrayOf("BLOCK_CARD"))
        autoLoad.setMediaInput(mediaInput)

        // Success stores the response in blockResult; the failure handler does nothing.
        collectApiCall(
            remoteDataSource.atsDataSource.getMediaEventDetails(autoLoad),
            { _blockResult.value = it },
            {},
            {}
        )
    }

    /**
     * Fetches the events of one queried medium (its number or DPAN, media type and subtype; an
     * empty subtype is sent as null), at most 10 records, into mediaEventsLiveData.
     */
    fun fetchMediaEvents(mediaNumber: String?, mediaType: String, mediaSubType: String) {
        val request = VirtualCardMediaEventRequest()
        val language = sharePreferences.getString("languageselect")
        request.setLanguage(if (language.equals("fr", ignoreCase = true)) "FR_CA" else "EN_CA")
        // The media input is keyed by mediaType here, and mediaNumber goes into the DPAN field.
        val mediaInput = MergedAppHelpers.mediaInputOfType(mediaType)
        mediaInput.setMediaSubType(if (mediaSubType.isEmpty()) null else mediaSubType)
        mediaInput.setDpan(mediaNumber)
        request.setStartTime("1900-01-22T15:38:33.79Z")
        request.setEndTime(Util.getCurrentUtcTimestamp())
        request.setRecordsReturned("10")
        request.setMediaInput(mediaInput)
        // Uses the NFC-query endpoint, and the response goes to a QueryCardObserver created with
        // code 8; a failure does nothing.
        collectApiCall(
            remoteDataSource.atsDataSource.getMediaEventDetailsViaNFCQuery(request),
            QueryCardObserver(this, 8),
            {},
            {}
        )
    }

    fun fetchPendingOrders() {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        val request = PendingOrderForFareMediasRequestModel()

        val dataList = ArrayList<PendingOrdersRequestDataModel>()
        // When fareMedias is null or empty, the loop never runs and setPendingOrdersRequestsList
        // is never called, so the request goes out without a list.
        if (fareMedias != null) {
            for (i in 0 until fareMedias!!.size) {
                val data = PendingOrdersRequestDataModel()

                val details = FareMediaDetail()
                details.setVisibleID(fareMedias!![i].getVisibleId())
                details.setMediaID(fareMedias!![i].getMediaId())
                details.setFareMediaType(fareMedias!![i].getType())
                details.setPin(fareMedias!![i].getPIN())
                details.setLanguage(fareMedias!![i].getLanguage())
                details.setMediaProviderID(fareMedias!![i].getMediaProviderId())
                data.setFareMediaDetails(details)
                // The card serial number repeats the media id already set in the details.
                data.setCardSerialNumber(fareMedias!![i].getMediaId())
                dataList.add(data)
                // Setting the same list on every pass leaves the request holding all entries; with
                // two fare medias the setter runs twice and the list ends with two items.
                request.setPendingOrdersRequestsList(dataList)
            }
        }

        // Success is routed by a QueryCardObserver with code 0; failure clears pending.
        collectApiCall(
            remoteDataSource.masDataSource.getPendingOrderForFareMedias(request),
            QueryCardObserver(this, 0),
            { _pending.value = null },
            {}
        )
    }

    fun fetchPendingProducts() {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        val request = GetPendingProductsLoadedInMediaRequest()
        // Uses the same visible id, FARECARD value and fixed "GnD" item as selectedMediaRequest,
        // but has only three items and sends no PIN.
        val item = FareMediaTypeSystemStringTuple()
        item.setMItem1(selectedFareMedia?.getVisibleId())
        item.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value)
        item.setMItem3("GnD")
        request.setFareMediaInfo(item)
        request.setRole(selectedFareMedia?.getType())
        // Success is routed by a QueryCardObserver with code 4; failure clears products.
        collectApiCall(
            remoteDataSource.pfmDataSource.getPendingProductsToBeLoaded(request),
            QueryCardObserver(this, 4),
            { _products.value = null },
            {}
        )
    }
}
