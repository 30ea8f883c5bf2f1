/*
 * Drives the purchase-new-virtual-card flow by sending notification, nickname, customer,
 * eligibility and card-lookup calls through collectApiCall and publishing each reply on its own
 * LiveData. Every call posts SHOW_LOADER first, and each API callback posts HIDE_LOADER. The
 * success and error callbacks of a call write to the same LiveData, so observers must tell the
 * outcomes apart by the value's type. Account and customer ids are read from userInfo, so it
 * should be set before the notification, destination and customer calls run. cachedValue records
 * the customer id of the last successful customer load.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.AddMobileApp
import com.fenlenor.presto.android.consumerapp.notification.model.AddNotificationInfo
import com.fenlenor.presto.android.consumerapp.notification.model.HubDestination
import com.fenlenor.presto.android.consumerapp.notification.model.MobileApp
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationInfo
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest

/**
 * Purpose: Purchase New Virtual Card flow
 * 1) [customerResult] : asynchronously [loadCustomerDetails] based on the user info stored in [userInfo]
 *
 *
 * */
class PurchaseFlowVM(
    val remoteDataSource: RemoteDataSource,
    val sharePreferences: AppSharePreferences
) : BaseViewModel() {

    val mutableWalletResult = MutableLiveData<Any>()

    val mutableCustomerResult = MutableLiveData<Any>()
    val customerResult: LiveData<Any> get() = mutableCustomerResult

    val mutableAccountResult = MutableLiveData<Any>()
    val accountResult: LiveData<Any> get() = mutableAccountResult

    val mutablePreferencesResult = MutableLiveData<Any>()
    val preferencesResult: LiveData<Any> get() = mutablePreferencesResult

    val mutableNickNameResult = MutableLiveData<Any>()
    val nickNameResult: LiveData<Any> get() = mutableNickNameResult

    val mutableDestinationResult = MutableLiveData<Any>()
    val destinationResult: LiveData<Any> get() = mutableDestinationResult

    /**
     * This is the only private backing field, so registerAddNotificationDestinations is its sole
     * writer.
     */
    private val mutableAddDestinationResult = MutableLiveData<Any>()
    val addDestinationResult: LiveData<Any> get() = mutableAddDestinationResult

    val mutableEligibilityResult = MutableLiveData<Any>()
    val eligibilityResult: LiveData<Any> get() = mutableEligibilityResult

    val mutableCardResult = MutableLiveData<Any>()
    val cardResult: LiveData<Any> get() = mutableCardResult

    val mutableFetchResult = MutableLiveData<Any>()
    val fetchResult: LiveData<Any> get() = mutableFetchResult

    val mutableRefundResult = MutableLiveData<Any>()
    val refundResult: LiveData<Any> get() = mutableRefundResult

    val mutableDetailsResult = MutableLiveData<Any>()
    val detailsResult: LiveData<Any> get() = mutableDetailsResult

    val mutableStatusResult = MutableLiveData<Any>()
    val statusResult: LiveData<Any> get() = mutableStatusResult

    val mutableTransferResult = MutableLiveData<Any>()
    val transferResult: LiveData<Any> get() = mutableTransferResult

    val mutableLoaderStatus = MutableLiveData<LoaderStatus>()
    val loaderStatus: LiveData<LoaderStatus> get() = mutableLoaderStatus

    /**
     * This supplies the account id for the notification requests and the customer id for hub ids
     * and the customer lookup; as a JvmField, Java callers set it directly.
     */
    @JvmField var userInfo: UserInfoModelDO? = null
    /**
     * Written only after getCustomerDetails succeeds; it keeps its previous value on error or when
     * no customer id is present.
     */
    var cachedValue: String? = null

    fun loadNotificationPreferences() {

        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER

        val request = NotificationPreferencesRequestModel()

        // If userInfo or its account is null, accountId is null and the request is still sent.
        request.accountId = userInfo?.account?.accountId

        collectApiCall(
            remoteDataSource.atsDataSource.getNotificationPreferences(request),
            {
                // success
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                // The error callback also writes mutablePreferencesResult, so the observer
                // receives either outcome here.
                mutablePreferencesResult.value = it

            },
            {
                // get error
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutablePreferencesResult.value = it

            },
            {
            })
    }

    /**
     * API call to set nickname
     * */
    fun submitNickName(request: AddNickNameRequestModel) {
        // The caller builds the whole request, and the reply from getUpdateMedia is posted to
        // nickNameResult whether it succeeds or fails.
        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.atsDataSource.getUpdateMedia(request),
            {
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableNickNameResult.value = it
            },
            {
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableNickNameResult.value = it
            },
            {
            }
        )
    }

    /**
     * API Call to register notification destination for hub destination
     */
    fun registerNotificationDestination(destination: String) {
        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
        val request = NotificationDestinationsRequestModel()
        request.accountId = userInfo?.account?.accountId
        val notificationInfo = NotificationInfo()
        val mobileApp = MobileApp()
        // This uses the active notifications read from stored preferences; the add-destination
        // variant uses Utility.getDefaultNotifications instead.
        mobileApp.notifications = Utility.getActiveNotifications(sharePreferences)
        val hubDestINfo = HubDestination()
        // Joins the Android id and the customer id with a hyphen, e.g. id a1b2 and customer 77
        // give a1b2-77; if the customer is missing, the template prints null, giving a1b2-null.
        hubDestINfo.hubId = "${Util.getAndroidId()}-${userInfo?.customer?.id}"
        hubDestINfo.appInstance = Util.getAndroidId()
        mobileApp.hubDestination = hubDestINfo
        mobileApp.consumer = "GOOGLE"
        // Only this update request carries a destinationId, taken from the caller; the add variant
        // below sets none.
        mobileApp.destinationId = destination
        notificationInfo.mobileApp = mobileApp
        request.notificationInfo = notificationInfo
        collectApiCall(
            remoteDataSource.atsDataSource.updateNotificationDestinations(request),
            {
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableDestinationResult.value = it
            },
            {
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableDestinationResult.value = it
            },
            {
            }
        )
    }

    /**
     * API call to changed option to add notification destination
     *
     * */
    fun registerAddNotificationDestinations() {
        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
        val request = ADDNotificationDestinationsRequestModel()
        // Builds the same hub destination as registerNotificationDestination but wraps it in the
        // Add* request types and sends it to addNotificationDestinations.
        request.accountId = userInfo?.account?.accountId
        val addnotificationInfo = AddNotificationInfo()
        val addmobileApp = AddMobileApp()
        addmobileApp.addNotifications = Utility.getDefaultNotifications()
        val addhubDestINfo = HubDestination()
        addhubDestINfo.hubId = "${Util.getAndroidId()}-${userInfo?.customer?.id}"
        addhubDestINfo.appInstance = Util.getAndroidId()
        addmobileApp.hubDestination = addhubDestINfo
        addmobileApp.consumer = "GOOGLE"
        addnotificationInfo.addMobileApp = addmobileApp
        request.addNotificationInfo = addnotificationInfo
        collectApiCall(
            remoteDataSource.atsDataSource.addNotificationDestinations(request),
            {
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableAddDestinationResult.value = it
            },
            {
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableAddDestinationResult.value = it
            },
            {
            }
        )
    }

    /**
     * Load customer details for the customer stored in [userInfo]
     * */
    fun loadCustomerDetails() {
        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
        // If userInfo, its customer or the customer id is null, no request is sent and
        // customerResult is not updated.
        userInfo?.customer?.id?.let { id ->
            collectApiCall(
                remoteDataSource.atsDataSource.getCustomerDetails(CustomerGetRequest(id)),
                {
                    // success
                    mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                    // cachedValue is set before the result is posted, so an observer reacting to
                    // customerResult already sees the matching id.
                    cachedValue = id
                    mutableCustomerResult.value = it

                },
                {
                    // get error
                    mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                    mutableCustomerResult.value = it

                },
                {
                })

        }
    }

    /**
     * Check product eligibility for a virtual card
     * */
    fun checkProductEligibility(request: VirtualCardProductEligibilityRequest) {
        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER

        // Like submitNickName, this sends a request built entirely by the caller, and
        // eligibilityResult receives the success or the error value.
        collectApiCall(
            remoteDataSource.atsDataSource.getEligibleProducts(request),
            {
                // success
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER

                mutableEligibilityResult.value = it

            },
            {
                // get error
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableEligibilityResult.value = it
            },
            {
            }
        )
    }

    /**
     * Fetch the eligible products of a card
     * @param fpan : the reference to identify the card, dpan or fpan
     * @param type : flag for above type
     *
     * */
    fun fetchVirtualCardByPan(fpan: String, type: FetchType) {
        // This is the shared-ViewModel counterpart of AnonymousVCVM.fetchVirtualCard, but it
        // accepts either a dpan or an fpan.
        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER

        val request = GetMobileAppEligibleProductsForVirtualCard()
        // A case-insensitive match on the stored language gives FR_CA for "fr"; every other value
        // gives EN_CA.
        if (sharePreferences.getString("languageselect")
                .equals("fr", true)
        ) {
            request.language = "FR_CA"
        } else {
            request.language = "EN_CA"
        }
        // The list always holds exactly one CRDNC media input.
        val mediaInputList = ArrayList<MediaInput>()
        val mediaInput = MergedAppHelpers.mediaInputOfType("CRDNC")
        // The when covers every FetchType, so adding a constant requires a new branch here; the
        // single pan string is written only to the field that type selects.
        when (type) {
            FetchType.DPAN -> mediaInput.dpan = fpan
            FetchType.FPAN -> mediaInput.fpan = fpan
        }
        mediaInputList.add(mediaInput)
        request.mediaInputs = mediaInputList

        collectApiCall(
            remoteDataSource.atsDataSource.getMediaDetails(request),
            {
                // success
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER

                mutableFetchResult.value = it

            },
            {
                // get error
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableFetchResult.value = it
            },
            {
            }
        )


    }

    /**
     * Tells fetchVirtualCardByPan whether its pan argument goes into the media input's dpan field
     * or its fpan field.
     */
    enum class FetchType {
        DPAN, FPAN
    }

}
