package com.fenlenor.presto.android.consumerapp.home.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetSubscriptionForMediaRequestModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetTravelRequest
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseRequest
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest
import com.fenlenor.presto.android.consumerapp.home.model.PendingConvertCardRequestModel
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Holds home-screen card state. Every result LiveData is typed Any, so observers must cast. All
 * calls report failures to the single errorMessage LiveData, so a failure there does not say which
 * call produced it.
 */
class PrestoCardsVM(
    val remoteDataSource: RemoteDataSource,
    private val sharePreferences: AppSharePreferences
) : BaseViewModel() {

    /**
     * Set from outside. convertPendingCard reads customer and selectedFareMedia, so both should be
     * assigned before it is called.
     */
    var userInfo: UserInfoModelDO? = null
    var customer: Customer? = null
    @JvmField var selectedFareMedia:FareMedia? = null

    val mutableSubscriptionStatus = MutableLiveData<Any>()
    val subscriptionStatus : MutableLiveData<Any>
        get() = mutableSubscriptionStatus

    val mutableTravelHistory = MutableLiveData<Any>()
    val travelHistory : MutableLiveData<Any>
        get() = mutableTravelHistory

    @JvmField val mutableEligibleProducts = MutableLiveData<Any>()
    val eligibleProducts : MutableLiveData<Any>
        get() = mutableEligibleProducts

    val mutableCardDetails = MutableLiveData<Any>()
    val cardDetails : MutableLiveData<Any>
        get() = mutableCardDetails

    val mutableAutoLoadStatus = MutableLiveData<Any>()
    val autoLoadStatus : MutableLiveData<Any>
        get() = mutableAutoLoadStatus

    val mutableConvertResult = MutableLiveData<Any>()
    val convertResult : MutableLiveData<Any>
        get() = mutableConvertResult


    val mutableCheckoutResult = MutableLiveData<Any>()
    val checkoutResult : MutableLiveData<Any>
        get() = mutableCheckoutResult


    val mutableTaskResult = MutableLiveData<Any>()
    val taskResult : MutableLiveData<Any>
        get() = mutableTaskResult

    val mutableErrorMessage = MutableLiveData<Any>()
    val errorMessage : MutableLiveData<Any>
        get() = mutableErrorMessage

    val mutableLoaderStatusTwo = MutableLiveData<Any>()
    val loaderStatusTwo : MutableLiveData<Any>
        get() = mutableLoaderStatusTwo

    val mutableFareMediaList = MutableLiveData<Any>()
    val fareMediaList : MutableLiveData<Any>
        get() = mutableFareMediaList

    val mutablePendingCards = MutableLiveData<Any>()
    val pendingCards : MutableLiveData<Any>
        get() = mutablePendingCards

    val mutableReloadStatus = MutableLiveData<Any>()
    val reloadStatus : MutableLiveData<Any>
        get() = mutableReloadStatus

    val mutablePerformTasksResult = MutableLiveData<Any>()
    val performTasksResult : MutableLiveData<Any>
        get() = mutablePerformTasksResult
    val mutableTaskProgress = MutableLiveData<Any>()
    val taskProgress : MutableLiveData<Any>
        get() = mutableTaskProgress

    val mutableLoaderStatus = MutableLiveData<Any>()
    val loaderStatus : MutableLiveData<Any>
        get() = mutableLoaderStatus

    val mutableTasksComplete = MutableLiveData<Any>()
    val tasksComplete : MutableLiveData<Any>
        get() = mutableTasksComplete

    @JvmField var isAutoLoadAllowed = false

    @JvmField var isCardEligible = false

    @JvmField var isLoading = false

    @JvmField var isRegisteredCustomer = false

    // Variable for customer type
    var customerType = 0

    @JvmField var amount = 0.0

    init {
        // Initializing the result values
        mutablePerformTasksResult.value = false
        mutableTasksComplete.value = false

        // Initializing the customerType to Anonymous
        customerType = Customer.TypeEnum.Anonymous.value
    }

    /**
     * This method is used to load the subscription of a fare card
     * @param role : current role of user in the app
     * @param fareMedia : fareMedia for active fareCard
     */
    fun loadSubscription(role: Int, fareMedia: FareMedia) {

        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER

        val cardDetailsRequest = GetSubscriptionForMediaRequestModel()

        val fareMediaTypeSystemStringTuple = FareMediaTypeSystemStringTuple()
        // The visible card id is sent with the FARECARD type.
        fareMediaTypeSystemStringTuple.mItem1 = fareMedia.visibleId
        fareMediaTypeSystemStringTuple.mItem2 = FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.value
        fareMediaTypeSystemStringTuple.mItem3 = "GnD"

        cardDetailsRequest.subject = null
        cardDetailsRequest.role = role
        cardDetailsRequest.fareMediaInfo = fareMediaTypeSystemStringTuple

        // Only a stored "fr" selects French, with case ignored. Any other stored value falls back
        // to en-ca.
        if (sharePreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
            cardDetailsRequest.languageCode = "fr-ca"
        } else {
            cardDetailsRequest.languageCode = "en-ca"
        }

        // The completion callback is empty, so this call does not hide the loader it showed.
        collectApiCall(
            remoteDataSource.pfmDataSource.getSubscription(cardDetailsRequest),
            {
                // Found a subscription for fare media successfully
                mutableSubscriptionStatus.value = it
            },
            {
                // Exception occurred while finding a subscription for fare media
                mutableErrorMessage.value = it

            }, { })
    }

    /**
     * This method is used to load the travel history of a fare card
     * @param fareMedia : fareMedia for active fareCard
     */
    fun loadTravelHistory(fareMedia: FareMedia) {

        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER

        val travelRequest = GetTravelRequest()

        // Uses a numeric language code here, unlike the string codes in the other requests.
        if (sharePreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
            travelRequest.languageCode = 1036
        } else {
            travelRequest.languageCode = 1033
        }

        // Always asks for page 1 with pageCount 10, sorted DESC. The remaining ids are fixed
        // values.
        travelRequest.periodID =1
        travelRequest.serviceProviderId ="-1"
        travelRequest.transactionCategoryID ="0"
        travelRequest.mediaId = fareMedia.mediaId
        travelRequest.pageNumber =1
        travelRequest.pageCount =10
        travelRequest.sortingOrder ="DESC"
        travelRequest.mediaType ="0"
        travelRequest.mediaProviderId ="1"

        //Repeat API Call
        collectApiCall(
            remoteDataSource.pfmDataSource.getTrxHistory(travelRequest),
            {
                // Found travel history successfully
                mutableTravelHistory.value = it
            },
            {
                // Exception occurred while finding travel history
                mutableErrorMessage.value = it
            },
            { })
    }

    /**
     * This method is used to load the card details
     * @param activity : Activity instance used for api calls
     */
    fun loadCardDetails(activity: Activity) {
        // This is the only load that hides the loader itself (on success). The other loads leave
        // it to their observers.
        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
        //Load fare media cards
        fetchActiveWalletCards(activity, remoteDataSource,
            {
                // Data received from active wallet cards; hide the loader
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableCardDetails.value = it
            },
            {
                // Wallet lookup failed
                mutableErrorMessage.value = it
            },
            {
                // Exception received from active wallet cards
                mutableErrorMessage.value = it
            })
    }

    /**
     * This method is used to load whether a card is eligible for auto-load or not
     * @param request : Represents the request for checking card eligibility for auto-loading
     */
    fun checkAutoLoad(request: IsAutoLoadAllowedMediaRequest) {


        // Unlike the other loads, this one never shows the loader.
        collectApiCall(
            remoteDataSource.pfmDataSource.getIsAutoLoadAllowed(request),
            {
                // Found eligibility for auto-load successfully
                mutableAutoLoadStatus.value = it
            },
            {
                // Exception occurred while finding eligibility for auto-load
                mutableErrorMessage.value = it
            },
            { })
    }

    /**
     * This method is used to convert the selected pending card
     */
    fun convertPendingCard() {

        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
        val request = PendingConvertCardRequestModel()

        // If customer or selectedFareMedia is null, the matching request fields are sent as null
        // rather than the call failing here.
        request.customerID = customer?.id
        val fareMediaDetails = FareMediaDetail()
        // Language is sent as a word ("French" or "English"), not a locale code.
        if (sharePreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
            fareMediaDetails.language = "French"
        } else {
            fareMediaDetails.language = "English"
        }
        fareMediaDetails.mediaID = selectedFareMedia?.mediaId
        fareMediaDetails.fareMediaType = selectedFareMedia?.type
        fareMediaDetails.mediaProviderID = selectedFareMedia?.mediaProviderId
        fareMediaDetails.visibleID = selectedFareMedia?.visibleId
        fareMediaDetails.pin = selectedFareMedia?.pin

        request.fareMediaDetail = fareMediaDetails

        // A fresh UUID is generated on every call. lastErrorMessage therefore always equals the
        // correlationId of the latest conversion request.
        val randomId = UUID.randomUUID().toString()
        AppBaseActivity.lastErrorMessage = randomId
        request.correlationId = randomId

        collectApiCall(
            remoteDataSource.masDataSource.getPendingConvertCard(request),
            {
                mutableConvertResult.value = it
            },
            {
                mutableErrorMessage.value = it
            },
            { })
    }

    /**
     * This method is used to checkout for a selected pass
     * @param request :  Represents the request for single item checkout process
     */
    fun checkoutSingleItem(request: AutomateSingleItemCheckoutRequest) {

        collectApiCall(
            remoteDataSource.pfmDataSource.getAutoMateSingleCheckOut(request),
            {
                // Emits the result paired with its request, so observers can tell which item the
                // checkout result refers to.
                mutableCheckoutResult.value = it to request
            },
            {
                mutableErrorMessage.value = it
            },
            { })
    }
    fun performTasks(role:Int,fareMedia: FareMedia) {
        // Runs the three loads in parallel and waits for all of them
        val result = viewModelScope.async {
            try {
                val result1 = async { loadSubscription(role,fareMedia) }
                val result2 = async { loadTravelHistory(fareMedia)}
                val result3 = async { loadEligibleProducts(role,fareMedia) }

                awaitAll(result1, result2, result3)
            } catch (e: Exception) {
                Log.e("TRACE", "Error occurred: ${e.message}")
            }
        }.isActive

        mutablePerformTasksResult.value = result
        mutableTasksComplete.value = true
    }


    /**
     * This method is used to load the eligible products for a fare card
     * @param role : current role of user in the app
     * @param fareMedia :  represents the card for which eligible products need to be fetched
     */
    fun loadEligibleProducts(role:Int,fareMedia: FareMedia) {

        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
        val mobileAppEligibleProductsRequest = GetMobileAppEligibleProductsForPurchaseRequest()

        mobileAppEligibleProductsRequest.eligibilityCondition =
            GetMobileAppEligibleProductsForPurchaseRequest.EligibilityConditionEnum.LoadACard.value

        // Any role other than Registered is sent as Anonymous, including unexpected values.
        if (role == Customer.TypeEnum.Registered.value) {//If user logged in
            mobileAppEligibleProductsRequest.role = Customer.TypeEnum.Registered.value
        } else {
            mobileAppEligibleProductsRequest.role = Customer.TypeEnum.Anonymous.value
        }

        mobileAppEligibleProductsRequest.fareMedia = fareMedia
        // subject is left null, as in loadSubscription.
        mobileAppEligibleProductsRequest.subject = null
        if (sharePreferences.getString("languageselect").equals("fr", ignoreCase = true)) {
            mobileAppEligibleProductsRequest.languageCode = "fr-ca"
        } else {
            mobileAppEligibleProductsRequest.languageCode = "en-ca"
        }

        collectApiCall(
            remoteDataSource.pfmDataSource.getEligibleProductsForPurchase(mobileAppEligibleProductsRequest),
            {
                // Found Eligible Products successfully; the card details observer keeps them by card
                mutableCardDetails.value = it
            },
            {
                // Exception occurred while finding Eligible Products
                mutableErrorMessage.value = it
            },
            { })
    }

    /**
     * Loads the transit agencies that the auto-renew and load-pass flows choose from.
     */
    fun loadServiceProviders() {
        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
        collectApiCall(
            remoteDataSource.pfmDataSource.getServiceProviders(),
            {
                mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                mutableEligibleProducts.value = it
            },
            {
                mutableErrorMessage.value = it
            },
            { })
    }

    /**
     * This method is used to get the list of Fare media cards
     */
    fun loadFareMediaList() {

        mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER

        // There is no separate fare media list call: the list is the customer's fare medias.
        mutableFareMediaList.value = customer?.fareMedias
    }
}
