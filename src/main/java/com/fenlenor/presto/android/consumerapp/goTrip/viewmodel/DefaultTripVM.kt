/*
 * Sends profile updates that set or remove a default from/to station pair for a fare media, loads
 * pending-trip media details and screen contents, and fetches subscriptions and travel history for
 * the current fareMedia in parallel. Each network call is built as a request model and passed to
 * collectApiCall from BaseViewModel, together with a success handler and a failure handler. Most
 * of those handlers are methods of a DefaultTripCallback created around this view model. State is
 * held in MutableLiveData holders, and performTasks reads fareMedia, userInfo, customerRole and
 * the two caches, so callers assign those first.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.MultiCallbackFunction
import app.deps.SwitchSupplier
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetSubscriptionForMediaRequestModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetTravelRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileRequestModel
import com.fenlenor.presto.android.consumerapp.goTrip.model.DefaultTrip
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaConfiguration
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetRequestModel
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetResponse
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Its ats, cdn and pfm sub-sources supply every call made here, and the preferences are read only
 * for the language selection.
 */
class DefaultTripVM(
    val remoteDataSource: RemoteDataSource,
    val appPreferences: AppSharePreferences
) : BaseViewModel() {

    /**
     * Chooses whether updateDefaultTrip sets or removes the default trip; each constant is sent as
     * an actionType string equal to its own name.
     */
    enum class TripAction {
        DEFAULT_TRIP_SET,
        DEFAULT_TRIP_REMOVE
    }

    val tripActionStatus = MutableLiveData<Any?>()
    /**
     * Each view property refers to the same object as its source. Here the LiveData type stops
     * holders of the view from posting values, while the later views keep the MutableLiveData
     * type.
     */
    val tripActionStatusView: LiveData<Any?> = tripActionStatus

    val tripResult = MutableLiveData<Any?>()
    val tripResultView: LiveData<Any?> = tripResult

    val dynamicContentsSource = MutableLiveData<Any?>()
    val dynamicContents: LiveData<Any?> = dynamicContentsSource

    // Track state
    val travelState = MutableLiveData<Any?>()
    val travelStateView = travelState

    private val subscriptionState = MutableLiveData<Any?>()
    val subscriptionStateView = subscriptionState

    val mediaState = MutableLiveData<Any?>()
    val mediaStateView = mediaState

    private val tasksResult = MutableLiveData<Boolean>()
    val tasksResultView = tasksResult

    private val contentsResult = MutableLiveData<Map<String, String>?>()
    val contentsResultView = contentsResult

    private val errorState = MutableLiveData<Any?>()
    val errorStateView = errorState

    private val loadingState = MutableLiveData<Boolean>()
    val loadingState3 = MutableLiveData<Any?>()

    /**
     * Keyed by fare media id, and a null key is allowed because HashMap accepts one; performTasks
     * skips a request when its cache already contains the current key.
     */
    val subscriptionCache = HashMap<String?, Any>()
    val travelCache = HashMap<String?, Any>()

    /**
     * fareMedia supplies the cache key and mediaId for the travel request and the visibleId for
     * the subscription request.
     */
    var fareMedia: FareMedia? = null
    var mediaList: List<FareMedia>? = null
    var userInfo: UserInfoModelDO? = null
    var subjects: List<Any?>? = null

    /**
     * Sent as the role in the subscription request; it starts as the Anonymous customer type value
     * until a caller changes it.
     */
    var customerRole: Int = Customer.TypeEnum.Anonymous.value

    fun updateDefaultTrip(
        tripAction: TripAction,
        mediaInstances: MediaInstances,
        fromStationId: Long,
        toStationId: Long,
    ) {
        // The media identity is copied field by field into a new MediaInstances, so reassigning
        // fields on the caller's object afterwards does not change this request.
        val profileReq = ConfigureProfileRequestModel().apply {
            mediaInput = MediaInstances().apply {
                mediaType = mediaInstances.mediaType
                mediaInstanceId = mediaInstances.mediaInstanceId
                mediaSubType = mediaInstances.mediaSubType
            }
            channelInfo = ChannelInfo().apply {
                serviceProviderId = 1
                channelType = "SELF_MOBILE_APP"
                channelTimestamp = run {
                    // The 'Z' is a literal character, and the time is formatted in UTC.
                    // SSS is milliseconds padded to three digits: 5 ms gives "005" and 123 ms
                    // gives "123".
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA)
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    sdf.format(Calendar.getInstance().time)
                }
            }

            // Exactly one configuration is sent per call, carrying the action and both station
            // ids.
            val mediaConfigs = ArrayList<MediaConfiguration>()
            val mediaConfig = MediaConfiguration().apply {
                actionType = when (tripAction) {
                    TripAction.DEFAULT_TRIP_SET -> "DEFAULT_TRIP_SET"
                    TripAction.DEFAULT_TRIP_REMOVE -> "DEFAULT_TRIP_REMOVE"
                }

                defaultTrip = DefaultTrip().apply {
                    fromLocationId = fromStationId
                    toLocationId = toStationId
                    serviceProviderId = 1
                }
            }

            mediaConfigs.add(mediaConfig)
            mediaConfigurations = mediaConfigs
        }

        // The success handler is built with this view model and the tripAction. Failures go to
        // onUpdateProfileError on a new DefaultTripCallback.
        collectApiCall(
            remoteDataSource.atsDataSource.getConfigureProfile(profileReq),
            MultiCallbackFunction(15, this, tripAction),
            DefaultTripCallback(this)::onUpdateProfileError,
            SwitchSupplier(23)
        )
    }

    /** The media response goes to tripResult; a failure is tagged MEDIA_GET_OP on mediaState. */
    fun getPendingTripDetails(request: MediaGetRequestModel) {
        // The response is cast to MediaGetResponse inside the success lambda, so a response of
        // another type throws ClassCastException there.
        collectApiCall(
            remoteDataSource.atsDataSource.getMediaDetailsForOP(request),
            { DefaultTripCallback(this).onTripProcessSuccess(it as MediaGetResponse) },
            { mediaState.value = ErrorMap(Service.MEDIA_GET_OP, it) },
            SwitchSupplier(23)
        )
    }

    /**
     * Runs on the IO dispatcher, so the result is published with postValue, because setValue may
     * be called only on the main thread.
     */
    fun fetchDynamicContents(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = remoteDataSource.cdnDataSource.getScreenContents(screenName)
            contentsResult.postValue(result)
        }
    }

    /**
     * Starts two child coroutines on the IO dispatcher, one for subscriptions and one for travel
     * history, and waits for both with awaitAll.
     */
    fun performTasks() {
        viewModelScope.async(Dispatchers.IO) {
            // Use async and then await this process
            try {
                awaitAll(
                    async {
                        // If fareMedia is null, the lookup key is null and the request goes out
                        // with a null visibleId unless a null key is already cached.
                        if (!subscriptionCache.containsKey(fareMedia?.mediaId)) {
                            // Request
                            val subscriptionForMediaRequestModel =
                                GetSubscriptionForMediaRequestModel().apply {
                                    subject = null
                                    role = this@DefaultTripVM.customerRole
                                    fareMediaInfo = FareMediaTypeSystemStringTuple().apply {
                                        mItem1 = fareMedia?.visibleId
                                        mItem2 = FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value
                                        mItem3 = "GnD"
                                    }

                                    // A stored language of fr in any letter case selects fr-ca;
                                    // any other value, including a missing one, selects en-ca.
                                    if ("fr".equals(
                                        appPreferences.getString(
                                                "languageselect"
                                            ), ignoreCase = true
                                        ))
                                        languageCode = "fr-ca"
                                    else languageCode = "en-ca"

                                }
                            // Both handlers come from a fresh DefaultTripCallback around this view
                            // model, and the response is cast to SubscriptionForMediaModel.
                            collectApiCall(
                                remoteDataSource.pfmDataSource.getSubscription(
                                    subscriptionForMediaRequestModel
                                ),
                                { DefaultTripCallback(this@DefaultTripVM).onMediaSuccess(it as SubscriptionForMediaModel) },
                                DefaultTripCallback(this@DefaultTripVM)::onPersonalSubscriptionError,
                                SwitchSupplier(23)
                            )
                        }
                    },
                    async {
                        if (!travelCache.containsKey(fareMedia?.mediaId)) {
                            // Request
                            val psGetTravelRequestModel = GetTravelRequest().apply {
                                // Same language rule as the subscription request, expressed as the
                                // numeric codes 1036 or 1033.
                                if ("fr".equals(
                                        appPreferences.getString(
                                            "languageselect"
                                        ), ignoreCase = true
                                    )
                                ) languageCode = 1036
                                else languageCode = 1033
                                serviceProviderId = "-1"
                                periodID = 1
                                transactionCategoryID = "0"
                                // mediaId is assigned only when userInfo holds a customer;
                                // otherwise the request keeps the mediaId GetTravelRequest starts
                                // with.
                                if (userInfo?.customer != null) {
                                    mediaId = fareMedia?.mediaId
                                }
                                pageNumber = 1
                                pageCount = 10
                                sortingOrder = "DESC"
                                mediaType = "0"
                                mediaProviderId = "1"
                            }

                            collectApiCall(
                                remoteDataSource.pfmDataSource.getTrxHistory(
                                    psGetTravelRequestModel
                                ),
                                { DefaultTripCallback(this@DefaultTripVM).onTravelHistorySuccess(it as TravelModel) },
                                DefaultTripCallback(this@DefaultTripVM)::onTravelHistoryError,
                                SwitchSupplier(23)
                            )
                        }
                    }
                )
            } catch (e: Exception) {
                // An exception that surfaces from awaitAll is logged with tag TRACE and not
                // rethrown.
                Log.e("TRACE", "Error occurred: ${e.message}")
            }
        }.also {
            // isCompleted is read as soon as async returns the Deferred, before the started work
            // has necessarily run. It is assigned with setValue on the calling thread, so
            // performTasks must be called from the main thread.
            tasksResult.value = it.isCompleted
            it.isCompleted
        }
    }
}
