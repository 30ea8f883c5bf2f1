/*
 * Turns the results of the view model's API calls into UI state for buying a physical card. It
 * covers the address lookup, eligible products, ticket, purchase sync and completion, checkout,
 * the new card's media details, and then the nickname and notification setup. Each member is a
 * lambda passed as a success or failure callback, and all state lives in the shared PhysicalCCVM.
 * onPurchaseSyncSuccess stores purchaseSyncResponse and, when accepted, orderedMedia; purchase
 * completion, the success screen and checkout read them later, so the sync must come first. After
 * an accepted checkout the callbacks chain: nickname update, notification preferences, then update
 * or add destinations, ending in proceedAfterNotificationSetup.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.Medias
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Destinations
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PhysicalCCProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PinData
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ProductUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.SuccessUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.TransitPass
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.AddMobileApp
import com.fenlenor.presto.android.consumerapp.notification.model.AddNotificationInfo
import com.fenlenor.presto.android.consumerapp.notification.model.HubDestination
import com.fenlenor.presto.android.consumerapp.notification.model.MobileApp
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationInfo
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesResponseModel
import com.fenlenor.presto.android.consumerapp.unlink.model.MediaKey
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse

/**
 * Holds no state of its own besides the view model, so the fresh instances built for chained calls
 * behave the same as this one.
 */
class PhysicalCCActionHandler(
    private val viewModel: PhysicalCCVM
) {

    val onPinDataSubmitted: (PinData) -> Unit = {
        viewModel.validatePinData(it)
    }

    /**
     * Logs a checkout sales event for the current flow type before updating the shipping address
     * with the flag true; onAddressSelected only validates and logs nothing.
     */
    val onUpdateAddressClicked: (PhysicalCCDest.UpdateAddressScreen) -> Unit = {
        ElasticApmLogger.triggerSalesLogCheckout(viewModel.elasticFlowType)
        viewModel.updateShippingAddress(it, true)
    }

    val onAddressSelected: (PhysicalCCDest.UpdateAddressScreen) -> Unit = { address ->
        viewModel.validateShippingAddressData(address)
    }

    /**
     * Statuses other than the two checked leave addressUiStateFlow unchanged, so the screen keeps
     * its previous state.
     */
    val onCustomerGetSuccess: (CustomerGetResponse) -> Unit = { response ->
        val status = response.status
        if (status == "SUCCESSFUL") {
            val addressUiStateFlow = viewModel.addressUiStateFlow
            // A missing customer or address field becomes an empty string, so a partial record
            // still yields a complete UpdateAddressScreen.
            val firstName = response.customer?.firstName ?: ""
            val lastName = response.customer?.lastName ?: ""
            val street = response.customer?.address?.street ?: ""
            val apt = response.customer?.address?.apt ?: ""
            val city = response.customer?.address?.city ?: ""
            val province = response.customer?.address?.province ?: ""
            val country = response.customer?.address?.country ?: ""
            val postalCode = response.customer?.address?.postalCode ?: ""
            // Arguments are positional: street, apt, city, province, country, postal code, then
            // first and last name; reordering the locals would swap screen fields.
            addressUiStateFlow.value = AddressUiState.Success(
                PhysicalCCDest.UpdateAddressScreen(
                    street, apt, city, province, country, postalCode, firstName, lastName
                )
            )
        } else if (status == "REJECTED_PII_RECORD_DOES_NOT_EXIST") {
            viewModel.addressUiStateFlow.value = AddressUiState.Error("Address Not Found")
        }
    }

    /**
     * The ticket's acceptance status is logged as the approval code before the response is
     * published to ticketResponseFlow.
     */
    val onGetTicketSuccess: (GetTicketResponse) -> Unit = { response ->
        ElasticApmLogger.triggerSalesLogTicket(viewModel.elasticFlowType, approvalCode = response.acceptanceStatus)
        viewModel.ticketResponseFlow.value = response
    }
    /**
     * Like the other plain failure callbacks, passes the error to handleError with false and sets
     * no UI state itself.
     */
    val onGetTicketFailed: (DataError) -> Unit = {
        viewModel.handleError(it, false)
    }

    /**
     * An empty eligibleProducts list sets no product state at all; only a non-empty list reaches
     * Success or Error.
     */
    val onGetEligibleProductsSuccess: (GetVirtualCardProductligibilitytResponse) -> Unit = { response ->
        if (response.eligibleProducts.isNotEmpty()){
            // Keeps entries that have core product info whose productType equals MEDIA, ignoring
            // case.
            val eligibleList = response.eligibleProducts.filter {
                it.coreProductInfo!=null && it.coreProductInfo.productType?.equals("MEDIA", ignoreCase = true) == true
            }
            // Keeps core info for entries Utility.isPhysicalProduct accepts, or whose media
            // subtype contains CRDNC_GOOG; all other entries are dropped.
            val physicalEligibleCoreInfoList = eligibleList.mapNotNull {
                if (Utility.isPhysicalProduct(it)){
                    it.coreProductInfo
                } else{
                    if (it.media?.mediaSubType?.contains("CRDNC_GOOG")==true){
                        it.coreProductInfo
                    }else null
                }
            }
            // Purchase is offered only when exactly two products remain; their prices are summed,
            // e.g. 10 and 15 give an amount of 25, while one or three matches give the error
            // state.
            viewModel.productUiStateFlow.value = if (physicalEligibleCoreInfoList.size==2){
                val totalPrice = physicalEligibleCoreInfoList.sumOf { it.productPrice.toInt() }
                val data = PhysicalCCProduct(amount = totalPrice)
                ProductUIState.Success(data)
            } else ProductUIState.Error("Product Not Available to Purchase")
        }
    }
    val onGetEligibleProductsFailed: (DataError)->Unit ={
        viewModel.handleError(it, false)
    }


    /**
     * On ACCEPTED, a nickname update is sent only if both orderedMedia and the PIN data's nickname
     * are non-null; otherwise this handler does nothing further.
     */
    val onCheckoutResponse :(CommonStatusResponse)->Unit={ response->
        if (response.status == "ACCEPTED") {
            viewModel.orderedMedia?.let { newMediaOrdered ->
                val nickName=viewModel.pinData?.cardNickName
                nickName?.let {
                    val request = AddNickNameRequestModel()
                    request.accountId=viewModel.account?.accountId
                    val medias = Medias()
                    // The key copies media type, dpan and version number from the ordered media,
                    // so the nickname is applied to the newly ordered card.
                    val mediaKey = MediaKey(0)
                    mediaKey.setMediaType(newMediaOrdered.mediaType)
                    mediaKey.setDpan(newMediaOrdered.dpan)
                    mediaKey.setVersionNbr(newMediaOrdered.versionNbr)
                    medias.customName = nickName
                    medias.mediaKey = mediaKey
                    request.medias = arrayListOf(medias)
                    // The success lambda casts the result, so the call must yield an
                    // AddNickNameResponseModel or the cast throws.
                    viewModel.collectApiCall(
                        viewModel.remoteDataSource5.atsDataSource.getUpdateMedia(request),
                        { PhysicalCCActionHandler(viewModel).onNicknameSuccess(it as AddNickNameResponseModel) },
                        PhysicalCCActionHandler(viewModel).onNickNameFailed,
                        {}
                    )
                }

            }

        } else {
            // A non-accepted checkout is shown on the success screen's state, not the purchase
            // state.
            viewModel.successUiStateFlow.value = SuccessUIState.Error(UIEvent.TECHNICAL_ERROR)
        }
    }
    val onCheckoutFailed: (DataError)->Unit ={
        viewModel.handleError(it, false)
    }
    /**
     * Completion must be ACCEPTED, ignoring case; the final outcome is then taken from the stored
     * purchase sync response, and a missing one is a technical error.
     */
    val onPhysicalCCPurchaseSuccess: (PurchaseCompleteResponse)->Unit={ response->
        if(AcceptanceStatus.ACCEPTED.value.equals(response.acceptanceStatus,true) ){
            val purchaseSyncResponse = viewModel.purchaseSyncResponse
            val purchaseUiStateFlow=viewModel.purchaseUiStateFlow
            if (purchaseSyncResponse != null){
                // ACCEPTED logs in silently and records the first ordered media. UNKNOWN gives
                // PAYMENT_FAILED, and the two REJECTED cases with their own events map to those.
                // NULL, acquirer payment failure and all others give TECHNICAL_ERROR, matching
                // onPurchaseSyncSuccess.
                val status = AcceptanceStatus.from( purchaseSyncResponse.acceptanceStatus)
                when(status){
                    AcceptanceStatus.ACCEPTED -> {
                        viewModel.interactor?.loginSilently("", false, false)
                        // orderedMedia is what onCheckoutResponse later reads to build the
                        // nickname request.
                        viewModel.orderedMedia = purchaseSyncResponse.newMediaOrdered?.get(0)
                    }
                    AcceptanceStatus.UNKNOWN -> {
                        purchaseUiStateFlow.value =PurchaseUiState.Error(UIEvent.PAYMENT_FAILED)
                    }
                    AcceptanceStatus.NULL -> {
                        purchaseUiStateFlow.value =PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                    }
                    AcceptanceStatus.REJECTED_INELIGIBLE -> {
                        purchaseUiStateFlow.value =PurchaseUiState.Error(UIEvent.REJECTED_INELIGIBLE_PRODUCTS)
                    }
                    AcceptanceStatus.REJECTED_ACQUIRER_PAYMENT_FAILED -> {
                        purchaseUiStateFlow.value =PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                    }
                    AcceptanceStatus.REJECTED_MEDIA_LIMIT_EXCEEDED -> {
                        purchaseUiStateFlow.value =PurchaseUiState.Error(UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED)
                    }
                    else -> {
                        purchaseUiStateFlow.value =PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                    }
                }
            }else {
                viewModel.handleError(DataError.ErrorType.TECHNICAL_ERROR, false)
            }
        }
        else{
            viewModel.handleError(DataError.ErrorType.TECHNICAL_ERROR, false)
        }
    }
    val onPhysicalCCPurchaseFailed:(DataError)->Unit={
        viewModel.handleError(it, false)
    }

    /**
     * The response is stored before any branching, so completion and the success screen's order id
     * can read it even when a 3-D Secure challenge is shown.
     */
    val onPurchaseSyncSuccess: (PurchaseSyncResponse) -> Unit = { response ->
        ElasticApmLogger.triggerSalesLogPurchaseSync(viewModel.elasticFlowType, acceptanceStatus = response.acceptanceStatus)
        val purchaseUiStateFlow = viewModel.purchaseUiStateFlow
        viewModel.purchaseSyncResponse = response
        if(MediaInstanceHelper.loginTracked && response.threeDSChallengeDetails?.challengeURL.isNullOrEmpty().not()
            && response.threeDSChallengeDetails?.challengeData.isNullOrEmpty().not()){
            viewModel.ivrPinLiveData.value = response.threeDSChallengeDetails
        }else{
            val status = AcceptanceStatus.from(response.acceptanceStatus)
            // For example, a status that maps to UNKNOWN publishes PAYMENT_FAILED, while ACCEPTED
            // sets no purchase state and instead logs in silently and records the ordered media.
            when(status){
                AcceptanceStatus.REJECTED_INELIGIBLE -> {
                    val data = UIEvent.REJECTED_INELIGIBLE_PRODUCTS
                    purchaseUiStateFlow.value = PurchaseUiState.Error(data)
                }
                AcceptanceStatus.REJECTED_MEDIA_LIMIT_EXCEEDED -> {
                    val data = UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED
                    purchaseUiStateFlow.value = PurchaseUiState.Error(data)
                }
                AcceptanceStatus.UNKNOWN -> {
                    val data = UIEvent.PAYMENT_FAILED
                    purchaseUiStateFlow.value = PurchaseUiState.Error(data)
                }
                AcceptanceStatus.REJECTED_ACQUIRER_PAYMENT_FAILED -> {
                    val data = UIEvent.TECHNICAL_ERROR
                    purchaseUiStateFlow.value = PurchaseUiState.Error(data)
                }
                AcceptanceStatus.ACCEPTED -> {
                    viewModel.interactor?.loginSilently("", false, false)
                    viewModel.orderedMedia = response.newMediaOrdered?.get(0)
                }
                AcceptanceStatus.NULL -> {
                    val data = UIEvent.TECHNICAL_ERROR
                    purchaseUiStateFlow.value = PurchaseUiState.Error(data)
                }
                else -> {
                    val data = UIEvent.TECHNICAL_ERROR
                    purchaseUiStateFlow.value = PurchaseUiState.Error(data)
                }
            }
        }
    }
    val onPurchaseServiceStatusFailure : (DataError) -> Unit = {
        viewModel.handleError(it, false)
    }
    /**
     * Logs the error, publishes an error state carrying NO_ERROR, then lets handleError decide
     * what the user sees.
     */
    val onPurchaseSyncFailed : (DataError) -> Unit = {
        ElasticApmLogger.triggerSalesLogPurchaseSync(viewModel.elasticFlowType, dataError = it)
        val purchaseUiStateFlow = viewModel.purchaseUiStateFlow
        purchaseUiStateFlow.value = PurchaseUiState.Error(UIEvent.NO_ERROR)
        viewModel.handleError(it, false)
    }
    /**
     * Builds the success screen from the first media in the response; an empty or null list gives
     * TECHNICAL_ERROR.
     */
    val onPhysicalCCMediaSuccess: (GetVirtualCardMediaGetResponse)->Unit={ response->
        val successUiStateFlow = viewModel.successUiStateFlow
        val mediaInfo = response.mediaList?.firstOrNull()
        if (mediaInfo!=null){
            // Get Physical CC Concession Name
            val discountCode =
                mediaInfo.mediaProfile.resultConcession
            val concessionNames =
                Util.mapConcessionNames(
                    discountCode,
                    response.getdisplaytxt()
                )
            // Only the first mapped concession is shown; with no entries, or no name, the screen
            // shows "-".
            val key = concessionNames.keys.firstOrNull()
            val card_concession = if (key != null) concessionNames[key]?.name ?: "-" else "-"

            // get the virtual language
            val virtualCCLanguageCode=if (mediaInfo.mediaProfile.languageCode == "EN_CA") "English" else "French"

            // get the balance details
            val balanceAmount=mediaInfo.products?.funds?:0

            // get the passes details
            var pass : TransitPass?= null
            if (mediaInfo.products.passdata?.isNotEmpty() == true) {
                // Only the first unique pass by product id is shown.
                val singleEntry = Util.getUniquePassesByProductId(mediaInfo.products)?.firstOrNull()
                if (singleEntry != null) {
                    // The display text key joins owner and product ids, e.g. owner 3 and product
                    // 45 give COMMUTEPLAN3_45; missing or empty text leaves pass null.
                    val getPaymentDetails = "COMMUTEPLAN${singleEntry.productOwnerId}_${singleEntry.productId}"
                    val paymentDetailsData = response.getdisplaytxt()[getPaymentDetails]?.takeIf {
                        it.isNotEmpty()
                    }
                    paymentDetailsData?.let { payment ->
                        singleEntry.apply {
                            pass = TransitPass(
                                startDate = activationDate,
                                passName = payment,
                                price = productPrice.toInt(),
                                endDate = expirationDate
                            )
                        }
                    }
                }
            }
            // The zero-price fallback guarantees a non-null pass, which is what makes the non-null
            // assertion below hold.
            if (pass==null){
                pass= TransitPass(price = 0, passName = "", startDate = "", endDate = "")
            }
            // Missing card number, nickname or order id show "-"; the price comes from
            // physicalCardPrice and the order id from the first sales order item of the stored
            // sync response.
            successUiStateFlow.value = SuccessUIState.Success(
                PhysicalCCDest.SuccessScreen(
                    dpan = mediaInfo.mediaInfo?.visibleCardNumber?:"-",
                    productPrice = viewModel.physicalCardPrice,
                    cardBalance = balanceAmount,
                    cardName = viewModel.pinData?.cardNickName?:"-",
                    concession = card_concession,
                    visibleOrderId = viewModel.purchaseSyncResponse?.salesOrderStatusItems?.firstOrNull()?.visibleSalesOrderId?:"-",
                    language = virtualCCLanguageCode,
                    pass = pass!!
                )
            )
        }else{
            successUiStateFlow.value = SuccessUIState.Error(UIEvent.TECHNICAL_ERROR)
        }
    }
    val onPhysicalCCMediaFailed: (DataError)->Unit={
        viewModel.handleError(it, false)
    }

    /**
     * ACCEPTED moves on to fetching notification preferences for the account; a duplicate name
     * gets its own error, any other status a technical error.
     */
    val onNicknameSuccess: (AddNickNameResponseModel)->Unit={ response->
        val status = response.status
        val successUiStateFlow=viewModel.successUiStateFlow
        if ("ACCEPTED" == status) {
            val notificationPreferencesRequestModel = NotificationPreferencesRequestModel()
            notificationPreferencesRequestModel.accountId= viewModel.account?.accountId
            viewModel.collectApiCall(
                viewModel.remoteDataSource5.atsDataSource.getNotificationPreferences(
                    notificationPreferencesRequestModel),
                { PhysicalCCActionHandler(viewModel).onNotificationUpdateResponse(it as NotificationPreferencesResponseModel) },
                PhysicalCCActionHandler(viewModel).onNotificationUpdateFailed,
                {}
                )
        }
        else if ("REJECTED_MEDIA_NAME_ALREADY_EXISTS" == status)
        {
            successUiStateFlow.value=
                SuccessUIState.Error(UIEvent.REJECTED_MEDIA_NAME_ALREADY_EXISTS)
        }
        else {
            successUiStateFlow.value=
                SuccessUIState.Error(UIEvent.TECHNICAL_ERROR)
        }
    }

    val onNickNameFailed: (DataError)->Unit={ error->
        viewModel.handleError((error), false)
    }

    /**
     * Only an ACCEPTED response is handled; any other status ends the chain without reaching
     * proceedAfterNotificationSetup.
     */
    val onNotificationUpdateResponse: (NotificationPreferencesResponseModel)->Unit={ response->
        if (response.status.equals("ACCEPTED"))
        {
            // Google push destination registered through the notification hub, if any
            var destination: Destinations? = null
            if (response.destinations != null) {
                for (destinations in response.destinations)
                {
                    // The type check accepts only GOOGLE_MOBILE_APP, and break keeps the first
                    // matching destination if several exist.
                    if (destinations.method == "PUSH_NOTIFICATION"
                        && destinations.type != null
                        && destinations.type == "GOOGLE_MOBILE_APP"
                        && destinations.routingType == "HUB_ID") {
                        destination = destinations
                        break
                    }
                }
            }
            val sharePreferences=viewModel.appSharePreferences

            if (destination != null) {
                // Defaults are written before the loop so the per-notification writes below land
                // on top of them.
                Utility.setDefaultNotificationPrefs(sharePreferences)

                for ((i, notification) in response.notifications.withIndex()) {
                    val specificDestinationIdList =
                        notification.mediaSpecificDestinations.get_0()?.destinationIDs ?: emptyList()
                    // A notification is marked opened when the first media-specific entry lists
                    // this destination's id; a missing entry counts as an empty list.
                    if (specificDestinationIdList.contains(destination.id)) {
                        Utility.markNotificationOpened(
                            sharePreferences,
                            notification
                        )
                    }

                    val instanceSpecificDestinations = notification.instanceSpecificDestinations
                    // Only notifications whose first instance-specific entry is non-null have
                    // their preference saved.
                    if (instanceSpecificDestinations?.get_0() != null) {
                        Utility.savePreferenceForNotification(
                            sharePreferences, notification
                        )
                    }

                    // The destination update is sent once, after the last notification has been
                    // processed, so that every preference is saved first. With an empty
                    // notifications list, the update is sent after the loop instead.
                    if (i == response.notifications.size - 1) {
                        updateNotificationDestinations(
                            viewModel,
                            destination.id,
                        )
                    }
                }
                if (response.notifications.isEmpty()) {
                    updateNotificationDestinations(viewModel, destination.id)
                }
            } else {
                // With no matching push destination, a new one is registered with default
                // notifications instead of updating.
                addNotificationDestinations(viewModel)
            }
        }
    }

    /**
     * Active notifications are read back from shared preferences, so this must run after the
     * preference loop has saved them. The hub id is the Android id plus -CustomerId, and the app
     * instance is the bare Android id.
     */
    fun updateNotificationDestinations(
        vm: PhysicalCCVM,
        destinationId: String
    ){
        val notificationDestinationsRequestModel = NotificationDestinationsRequestModel().apply {
            accountId = vm.account?.accountId
            notificationInfo = NotificationInfo().apply {
                mobileApp = MobileApp().apply {
                    this.destinationId = destinationId
                    this.notifications = Utility.getActiveNotifications(vm.appSharePreferences)
                    this.consumer = "GOOGLE"
                    this.hubDestination = HubDestination().apply {
                        this.hubId = Util.getAndroidId() + "-CustomerId"
                        this.appInstance = Util.getAndroidId()
                    }
                }
            }
        }
        // Success and failure both end in proceedAfterNotificationSetup through the new handler's
        // callbacks.
        vm.collectApiCall(
            vm.remoteDataSource5.atsDataSource
                .updateNotificationDestinations(notificationDestinationsRequestModel),
            { PhysicalCCActionHandler(vm).onUpdateNotificationDestinationsSuccess(it as NotificationDestinationResponseModel) },
            PhysicalCCActionHandler(vm).onUpdateNotificationDestinationsFailed,
            {}
        )
    }

    /**
     * Builds the same hub identity as updateNotificationDestinations but sends default
     * notifications and no destination id, since none exists yet.
     */
    fun addNotificationDestinations(
        vm: PhysicalCCVM
    ){
        val addNotificationDestinationsRequestModel = ADDNotificationDestinationsRequestModel().apply {
            accountId = vm.account?.accountId
            addNotificationInfo = AddNotificationInfo().apply {
                addMobileApp = AddMobileApp().apply {
                    addNotifications = Utility.getDefaultNotifications()
                    consumer = "GOOGLE"
                    hubDestination = HubDestination().apply {
                        this.hubId = "${Util.getAndroidId()}-CustomerId"
                        this.appInstance = Util.getAndroidId()
                    }
                }
            }
        }
        vm.collectApiCall(
            vm.remoteDataSource5.atsDataSource.addNotificationDestinations(
                addNotificationDestinationsRequestModel),
            { PhysicalCCActionHandler(vm).onAddNotificationDestinationsSuccess(it as NotificationDestinationResponseModel) },
            PhysicalCCActionHandler(vm).onAddNotificationDestinationsFailed,
            {}
        )
    }

    val onNotificationUpdateFailed: (DataError)->Unit={ error->
        viewModel.handleError((error), false)
    }

    /**
     * All four destination callbacks call proceedAfterNotificationSetup, so a failed registration
     * never blocks the purchase flow from continuing.
     */
    val onUpdateNotificationDestinationsSuccess: (NotificationDestinationResponseModel) -> Unit = {
        viewModel.proceedAfterNotificationSetup()
    }
    val onUpdateNotificationDestinationsFailed: (DataError) -> Unit = {
        viewModel.proceedAfterNotificationSetup()
    }
    val onAddNotificationDestinationsSuccess: (NotificationDestinationResponseModel) -> Unit = {
        viewModel.proceedAfterNotificationSetup()
    }
    val onAddNotificationDestinationsFailed: (DataError) -> Unit = {
        viewModel.proceedAfterNotificationSetup()
    }
}
