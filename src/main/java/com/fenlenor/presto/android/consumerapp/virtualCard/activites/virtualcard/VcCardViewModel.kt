/*
 * Drives a virtual card screen. It reads the login type and language from shared preferences,
 * builds request payloads for the selected media instance, and hands each remote call to
 * collectApiCall along with VcCardResponseHandler objects tagged by number. getData is the main
 * entry: it stores the media instance, then runs the media-details and product-eligibility
 * requests side by side under viewModelScope, plus two media-event requests for registered logins.
 * fetchProductEligibility and requestMediaEvents read the mediaInstances field, so it must be set
 * before they run. Results reach the UI through the MutableLiveData fields, each exposed under a
 * second name that refers to the same object.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.MediaInput as StatusMediaInput
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.UpdateStatusRequest
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Depends on three injected collaborators; sharedPreferences is read in the init block, so it must
 * be usable as soon as the view model is constructed.
 */
class VcCardViewModel(
    val application: BaseApplication,
    val sharedPreferences: AppSharePreferences,
    val remoteDataSource: RemoteDataSource
) : BaseViewModel() {

    /**
     * Starts from the helper's selected media instance when the view model is created; getData
     * replaces it, and the payload builders below read dpan, fpan, mediaType and versionNbr from
     * whatever it holds at call time.
     */
    var mediaInstances: MediaInstances? =
        MediaInstanceHelper.getSelectedMediaInstance()

    var isRegistered = false
    var userInfo: UserInfoModelDO? = null
    /**
     * Assigned exactly once in the init block from the stored login_type preference and mirrored
     * into loginTypeLiveData.
     */
    val loginType: String

    val loginTypeLiveData = MutableLiveData<String>()
    val _enabled = MutableLiveData<Boolean>()

    /**
     * Refers to the same object as _enabled rather than a read-only view, so a write through
     * either name reaches every observer; the other underscore pairs below work the same way.
     */
    val enabled = _enabled

    val errorLiveData = MutableLiveData<DataError>()

    val _data = MutableLiveData<Any>()

    val data = _data

    val _eligibility = MutableLiveData<Any>()

    val eligibility = _eligibility

    val _subscription = MutableLiveData<Any>()

    val subscription = _subscription


    val _media = MutableLiveData<Any>()

    val media = _media

    //content
    val _content = MutableLiveData<Any>()

    val content = _content

    init {
        // created but never stored
        MutableLiveData<Any>()
    }

    //result
    val result = MutableLiveData<Any>()
    val resultLiveData = result

    //card
    val card = MutableLiveData<Any>()
    val cardLiveData = card

    val _page = MutableLiveData<Any>()

    val page = _page

    /**
     * Every request entry point that touches the loader sets SHOW_LOADER; no code in this class
     * sets any other value.
     */
    val _loaderStatusLiveData = MutableLiveData<LoaderStatus>()
    val loaderStatus =
        _loaderStatusLiveData

    val _update = MutableLiveData<Any>()
    val _updateStatusLiveData = MutableLiveData<Any>()
    val updateStatus = _updateStatusLiveData

    //active
    val active = MutableLiveData<Any>()
    val activeLiveData = active

    //product
    val product = MutableLiveData<Any>()
    val productLiveData = product

    val _dynamicContent =
        MutableLiveData<Any>()
    val dynamicContent = _dynamicContent

    val _mediaEvent = MutableLiveData<Any>()

    val mediaEvent = _mediaEvent

    val _isSubscribed = MutableLiveData<Any>()
    val _isEligible = MutableLiveData<Any>()

    val _contentStatus = MutableLiveData<Any>()

    val contentStatus = _contentStatus

    //dynamic contents
    val _dynamicContents =
        MutableLiveData<Any>()

    val dynamicContents = _dynamicContents

    /**
     * Property initializers and init blocks run in source order, so this block must stay below the
     * declarations of enabled, loginTypeLiveData and activeLiveData; placed above them, those
     * fields would still be null here.
     */
    init {
        enabled.value = false
        // A val assigned in an init block needs exactly one value on every path, so this
        // assignment cannot be made conditional.
        loginType = sharedPreferences.getString("login_type")
        loginTypeLiveData.value = loginType
        activeLiveData.value = false
    }

    /**
     * Requests the save-link token for the current dpan; when mediaInstances or its dpan is null
     * the let block is skipped and nothing is sent, although the loader has already been switched
     * on.
     */
    fun fetchDpanDetails(context: Activity) {
        _loaderStatusLiveData.value =
            LoaderStatus.SHOW_LOADER

        mediaInstances?.dpan?.let {
            // Handlers tagged 17, 18 and 19 are passed in that order; each call site in this class
            // uses its own tags.
            getSaveLinkToken(
                context,
                remoteDataSource,
                it,
                VcCardResponseHandler(this, 17),
                VcCardResponseHandler(this, 18),
                VcCardResponseHandler(this, 19)
            )
        }
    }

    /**
     * Asks for the active wallet cards, passing handlers tagged 14, 15 and 16 together with the
     * shared remote data source.
     */
    fun fetchMediaDetails(activity: Activity) {
        _loaderStatusLiveData.value =
            LoaderStatus.SHOW_LOADER
        fetchActiveWalletCards(
            activity,
            remoteDataSource,
            VcCardResponseHandler(this, 14),
            VcCardResponseHandler(this, 15),
            VcCardResponseHandler(this, 16)
        )
    }

    //load data for the given media instance
    fun getData(mediaInstances: MediaInstances?) {
        // The instance is stored first because the child coroutines below, fetchProductEligibility
        // and requestMediaEvents all read the field rather than the parameter.
        _loaderStatusLiveData.value =
            LoaderStatus.SHOW_LOADER
        this.mediaInstances = mediaInstances
        // isNullOrBlank covers a null instance, a null dpan and a whitespace-only dpan; any of
        // these posts TECHNICAL_ERROR and starts no request.
        if (mediaInstances?.dpan.isNullOrBlank()) {
            //show error msg
            errorLiveData.value = DataError.ErrorType.TECHNICAL_ERROR
        } else {
            // Use viewModelScope for coroutines tied to ViewModel lifecycle
            val result = viewModelScope.async {
                // The outer async starts at once in viewModelScope, and awaitAll waits for all
                // four child coroutines; a child that throws cancels its siblings through their
                // shared parent job.
                awaitAll(
                    // Mobile app eligible products
                    async {
                        val payloadContent = GetMobileAppEligibleProductsForVirtualCard()
                        // Language is FR_CA when the stored languageselect value is fr in any
                        // letter case, and EN_CA for every other value; the same rule is repeated
                        // in each payload builder below.
                        if (sharedPreferences.getString("languageselect")
                                .equals("fr", ignoreCase = true)
                        ) {
                            payloadContent.language = "FR_CA"
                        } else {
                            payloadContent.language = "EN_CA"
                        }

                        // The media type is fixed here, while the other payloads copy mediaType
                        // from mediaInstances.
                        val mediaKey = "CRDNC"
                        val mediaInput = MediaInput()
                        mediaInput.mediaType = mediaKey
                        // The qualifier picks the field over the same-named getData parameter;
                        // both hold the same instance after the assignment above.
                        mediaInput.dpan = this@VcCardViewModel.mediaInstances?.dpan
                        val mediaInputs = ArrayList<MediaInput>().apply {
                            add(mediaInput)
                        }
                        payloadContent.mediaInputs = mediaInputs

                        val call =
                            remoteDataSource.atsDataSource.getMediaDetails(payloadContent)
                        // Responses go to handlers tagged 0 and 8, in that order; the final lambda
                        // is empty.
                        collectApiCall(
                            call,
                            VcCardResponseHandler(this@VcCardViewModel, 0),
                            VcCardResponseHandler(this@VcCardViewModel, 8),
                            {
                            }
                        )
                    },
                    // Product eligibility
                    async {
                        fetchProductEligibility()
                    },
                    // Media events for registered users
                    async {
                        // Both event requests below run only when the current login type matches
                        // the Registered value; for other logins these children finish at once and
                        // send nothing.
                        if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                            val payloadEvent =
                                VirtualCardMediaEventRequest()
                            if (sharedPreferences.getString("languageselect")
                                    .equals("fr", ignoreCase = true)
                            ) {
                                payloadEvent.language = "FR_CA"
                            } else {
                                payloadEvent.language = "EN_CA"
                            }

                            val input = MediaInput()
                            input.mediaType = this@VcCardViewModel.mediaInstances?.mediaType
                            input.dpan = this@VcCardViewModel.mediaInstances?.dpan
                            input.fpan = this@VcCardViewModel.mediaInstances?.fpan
                            input.versionNbr = this@VcCardViewModel.mediaInstances?.versionNbr

                            // A fixed early start paired with the current UTC time as the end
                            // makes the query window run from that fixed point up to now;
                            // recordsReturned is sent as 10.
                            val startTime = "1900-01-22T15:38:33.79Z"
                            val endTime: String = Util.getCurrentUtcTimestamp()

                            payloadEvent.startTime = startTime
                            payloadEvent.endTime = endTime
                            payloadEvent.recordsReturned = "10"
                            // Sent as the action item types; requestMediaEvents builds a similar
                            // payload without this list and calls getSubscriptionDetails instead.
                            val actioArray: Array<String> = arrayOf(
                                "PERIOD_PASS_LOAD",
                                "PERIOD_PASS_REVERSE",
                                "PERIOD_PASS_REFUND",
                                "FARECARD_ISSUING",
                                "BLOCK_CARD",
                                "UNBLOCK_CARD",
                                "UPDATE_UNIVERSAL_CONCESSION",
                                "UPDATE_REGISTRATION_STATUS",
                                "SET_AUTOLOAD",
                                "EPURSE_LOAD",
                                "EPURSE_REFUND",
                                "EPURSE_REVERSE",
                                "UPDATE_SP_SPECIFIC_CONCESSION",
                                "UPDATE_SP_DEFAULT_TRIP",
                                "SET_SUBSCRIPTION_COMMUTE_PLAN",
                                "MIGRATE_MEDIA",
                                "UPDATE_MEDIA_LANGUAGE",
                                "TRANSFER_MEDIA_TO",
                                "TRANSFER_MEDIA_FROM",
                                "TRANSFER_PRODUCT_FROM",
                                "TRANSFER_PRODUCT_TO",
                                "CHANGE_PROVISIONED_MEDIA_STATUS",
                                "ADD_PROVISIONED_MEDIA"
                            )

                            payloadEvent.setActionItemType(actioArray)
                            payloadEvent.setMediaInput(input)

                            val callEvent =
                                remoteDataSource.atsDataSource.getMediaEventDetails(
                                    payloadEvent
                                )
                            // Responses go to handlers tagged 20 and 11, in that order.
                            collectApiCall(
                                callEvent,
                                VcCardResponseHandler(this@VcCardViewModel, 20),
                                VcCardResponseHandler(this@VcCardViewModel, 11),
                                {
                                })
                        }
                    },
                    // Media events without action filter for registered users
                    async {
                        if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                            requestMediaEvents()
                        }
                    }
                )
            }
            result.start()
        }
    }

    /**
     * Builds an ACTIVE status update for the given dpan with a fixed CRDNC media type and a
     * SELF_MOBILE_APP channel stamped with the current UTC time; pin is sent as null.
     */
    fun updateProvisionStatusActive(
        dpan: String
    ) {
        _loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER


        val mediaType = "CRDNC"

        val mInput = StatusMediaInput(mediaType, dpan)

        val mediaInput = mInput
        val selectedMediaData =
            MediaInstanceHelper.getSelectedVirtualCard()

        // Highest versionNbr among active or hotlisted provisioned medias
        var versionNbr = selectedMediaData?.mediaInfo
            ?.provisionedMedias?.values
            ?.sortedByDescending { it.versionNbr?.toIntOrNull() }
            ?.filter { it.status == "ACTIVE" || it.status == "HOTLISTED" }
            ?.firstOrNull()?.versionNbr
        // Sorting uses the numeric value, with unparsable values last, and filter keeps that
        // order. Example: versions 5 INACTIVE, 3 HOTLISTED and 2 ACTIVE sort as 5, 3, 2, filter to
        // 3, 2, and yield 3. With no selected card, no medias or no match, the value falls back to
        // 1.
        if (versionNbr == null) {
            versionNbr = "1"
        }

        val productKey = null

        val utcTime = Util.getCurrentUtcTimestamp()

        val channelInfo = ChannelInfo("SELF_MOBILE_APP", 0, utcTime)

        val updatePayload =
            UpdateStatusRequest(
                mediaInput = mediaInput,
                versionNbr = versionNbr,
                status = "ACTIVE",
                pin = productKey,
                channelInfo = channelInfo
            )
        val call =
            remoteDataSource.atsDataSource.updateStatus(
                updatePayload
            )

        // Responses go to handlers tagged 7 and 6, in that order.
        collectApiCall(
            call,
            VcCardResponseHandler(this, 7),
            VcCardResponseHandler(this, 6),
            {
            }
        )
    }

    /**
     * Runs on the IO dispatcher, so the result is delivered with postValue, which hands it to the
     * main thread; setValue would throw off the main thread. Calls for different keys write the
     * same LiveData, so the last one to finish wins.
     */
    fun fetchDynamicContents(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = remoteDataSource.cdnDataSource.getScreenContents(key)
            _dynamicContents.postValue(result)
        }
    }

    /**
     * Can run alone or as one of getData's children; either way it reads mediaInstances at call
     * time and sets the loader to SHOW_LOADER. It requests SUBSCRIPTION_FUND and FUND products for
     * service provider 0, with includeCurrentProducts set to true.
     */
    fun fetchProductEligibility() {
        _loaderStatusLiveData.value = LoaderStatus.SHOW_LOADER
        val payloadProduct =
            VirtualCardProductEligibilityRequest()
        if (sharedPreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
            payloadProduct.language = "FR_CA"
        } else {
            payloadProduct.language = "EN_CA"
        }

        val mediaInput =
            MediaInput()
        mediaInput.mediaType = mediaInstances?.mediaType
        mediaInput.dpan = mediaInstances?.dpan
        mediaInput.versionNbr = mediaInstances?.versionNbr

        val productTypes = ArrayList<String>()
        productTypes.add("SUBSCRIPTION_FUND")
        productTypes.add("FUND")

        val serviceProviderIds = ArrayList<Int>()
        serviceProviderIds.add(0)
        payloadProduct.productTypes = productTypes
        payloadProduct.serviceProviderIds = serviceProviderIds

        payloadProduct.mediaInput = mediaInput

        payloadProduct.channelType = "SELF_MOBILE_APP"
        payloadProduct.includeCurrentProducts = true

        val call =
            remoteDataSource.atsDataSource.getEligibleProducts(
                payloadProduct
            )
        // Responses go to handlers tagged 1 and 2, in that order.
        collectApiCall(
            call,
            VcCardResponseHandler(this, 1),
            VcCardResponseHandler(this, 2),
            {
            }
        )
    }


    /**
     * Launches in viewModelScope only to run requestMediaEvents, which is not a suspend function
     * and returns once collectApiCall returns.
     */
    fun getSubscription() {
        viewModelScope.launch {
            requestMediaEvents()
        }
    }

    /**
     * Uses the same time window, language rule and media input as the action-filtered request in
     * getData, but sends no action types; it calls getSubscriptionDetails with handlers tagged 3
     * and 4. Unlike fetchProductEligibility, it never touches the loader.
     */
    fun requestMediaEvents() {
        val payloadSubscription =
            VirtualCardMediaEventRequest()

        if (sharedPreferences.getString("languageselect")
                .equals("fr", ignoreCase = true)
        ) {
            payloadSubscription.language = "FR_CA"
        } else {
            payloadSubscription.language = "EN_CA"
        }
        val input = MediaInput()
        input.mediaType = mediaInstances?.mediaType
        input.dpan = mediaInstances?.dpan
        input.fpan = mediaInstances?.fpan
        input.versionNbr = mediaInstances?.versionNbr


        val startTime = "1900-01-22T15:38:33.79Z"
        val endTime: String = Util.getCurrentUtcTimestamp()

        payloadSubscription.startTime = startTime
        payloadSubscription.endTime = endTime
        payloadSubscription.recordsReturned = "10"
        payloadSubscription.mediaInput = input

        val callMediaEvents =
            remoteDataSource.atsDataSource.getSubscriptionDetails(
                payloadSubscription
            )
        collectApiCall(
            callMediaEvents,
            VcCardResponseHandler(this, 3),
            VcCardResponseHandler(this, 4),
            {
            }
        )
    }
}
