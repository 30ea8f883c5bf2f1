/*
 * Sends this area's notification and consent requests to the server and exposes their results as
 * LiveData. Each public method reads ids from the cached userInfo and, for most calls, flags from
 * a NotificationModel, and builds a request model. It then takes a call from remoteDataSource's
 * ats or pfm source and passes that call to collectApiCall with one success handler and one error
 * handler. Every handler is built with this view model, so it can reach the mutable LiveData
 * fields declared here, while observers use the read-only views. Push (mobile app) and SMS
 * destinations each have an add variant and an update variant, which build the same notification
 * groups into different request types.
 */
package com.fenlenor.presto.android.consumerapp.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenlenor.presto.android.consumerapp.casl.model.Casl
import com.fenlenor.presto.android.consumerapp.casl.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.casl.model.Consent
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentRequestModel
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentRequestModel
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Result
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Destinations
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardLambda
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotifications
import com.fenlenor.presto.android.consumerapp.notification.model.AddMobileApp
import com.fenlenor.presto.android.consumerapp.notification.model.AddNotificationInfo
import com.fenlenor.presto.android.consumerapp.notification.model.DeleteDestinationRequest
import com.fenlenor.presto.android.consumerapp.notification.model.HubDestination
import com.fenlenor.presto.android.consumerapp.notification.model.Media
import com.fenlenor.presto.android.consumerapp.notification.model.MediaApp
import com.fenlenor.presto.android.consumerapp.notification.model.MediaKey
import com.fenlenor.presto.android.consumerapp.notification.model.MobileApp
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationApp
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationInfo
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationRequest
import com.fenlenor.presto.android.consumerapp.notification.model.Notifications
import com.fenlenor.presto.android.consumerapp.notification.model.PushNotificationMaster
import com.fenlenor.presto.android.consumerapp.notification.model.Sms
import com.fenlenor.presto.android.consumerapp.revoke.model.ChannelType
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import app.notification.callback.NotificationDeleteResponseCallback
import app.notification.callback.NotificationFinalResponseCallback
import app.notification.callback.NotificationResponseCallback
import app.notification.callback.NotificationResponseHandler
import app.notification.callback.NotificationSettingsSaver
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse

/**
 * sharePreferences is read only in loadHubDestination; remoteDataSource supplies every call sent
 * from this class.
 */
class NotificationVM(
    val remoteDataSource: RemoteDataSource, val sharePreferences: AppSharePreferences
) : BaseViewModel() {
    /**
     * Every request reads its account id, customer id or destination list from here, so it must be
     * set before any call. While it is null, requests go out with null ids, an empty account id in
     * deleteDestination, or a hub id whose suffix reads "null", rather than failing.
     */
    var userInfo: UserInfoModelDO? = null
    /**
     * Each mutable field is paired with a getter that returns the same object typed as LiveData,
     * so observers cannot post to it while handlers given this view model can.
     */
    val notificationLiveData: MutableLiveData<Any> = MutableLiveData()
    val notificationLiveDataView: LiveData<Any>
        get() = notificationLiveData

    val destinationsLiveData: MutableLiveData<Any> = MutableLiveData()

    // Enabled notification groups and their thresholds, from the preferences response
    val loadStatusLiveData: MutableLiveData<List<String>> = MutableLiveData()
    val customerLiveData: MutableLiveData<Map<String, String>> = MutableLiveData()


    val deleteStatusLiveData: MutableLiveData<Any> = MutableLiveData()
    val deleteStatusView: LiveData<Any>
        get() = deleteStatusLiveData


    val consentLiveData: MutableLiveData<Any> = MutableLiveData()
    val consentView: LiveData<Any>
        get() = consentLiveData

    val smsLiveData: MutableLiveData<Any> = MutableLiveData()
    val smsView: LiveData<Any>
        get() = smsLiveData

    val pushLiveData: MutableLiveData<Any> = MutableLiveData()
    val pushView: LiveData<Any>
        get() = pushLiveData


    private val mobileAppLiveData: MutableLiveData<Any> = MutableLiveData()

    val emailLiveData: MutableLiveData<Any> = MutableLiveData()
    val emailView: LiveData<Any>
        get() = emailLiveData

    val casLiveData: MutableLiveData<Any> = MutableLiveData()
    val casView: LiveData<Any>
        get() = casLiveData

    /**
     * Every request method sets SHOW_LOADER before it builds its request; loadHubDestination does
     * so only after it has chosen which request to send.
     */
    val loaderStatus = MutableLiveData<LoaderStatus>()
    fun getLoaderStatusView(): LiveData<LoaderStatus> {
        return loaderStatus
    }

    var notificationText = ""
    /**
     * addSmsDestination sends this number in its Sms block, and it starts empty, so set it before
     * that call; addSmsNotifications sends null instead.
     */
    var smsNumber = ""

    private val updateDestinationLiveData: MutableLiveData<Any> = MutableLiveData()
    val updateDestinationView: LiveData<Any>
        get() = updateDestinationLiveData

    private val addDestinationLiveData: MutableLiveData<Any> = MutableLiveData()
    val addDestinationView: LiveData<Any>
        get() = addDestinationLiveData


    /**
     * Removes the listed destinations from the account. mapNotNull drops null entries and entries
     * with no id, so [A, null, B with a null id] sends only A's id. On success the result is cast
     * to NotificationDestinationResponseModel and passed to NotificationDeleteResponseCallback
     * with mode and model; a result of any other type makes the cast throw.
     */
    fun deleteDestination(model: NotificationModel, list: List<Destinations?>, mode: String) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER
        // When the user or account is missing, the account id falls back to an empty string
        // instead of stopping the call.
        val request = DeleteDestinationRequest(
            userInfo?.account?.accountId ?: "", list.mapNotNull { it?.id }
        )

        val deleteDestinationApi = remoteDataSource.atsDataSource.deleteDestination(request)

        val observer = NotificationDeleteResponseCallback(this, mode, model)

        // Each call site in this class gives NotificationResponseHandler its own integer (1, 6, 7
        // and 9 to 20), and none is reused.
        val error = NotificationResponseHandler(this, 7)
        collectApiCall(deleteDestinationApi, { observer(it as NotificationDestinationResponseModel) }, error)
    }


    /**
     * Fetches the consent record. The request's accountId is filled from the customer id, not the
     * account id, and both outcomes go to NotificationResponseHandler, one integer per outcome.
     */
    fun getConsent() {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val request = GetConsentRequestModel()

        request.accountId = userInfo?.customer?.id


        val api = remoteDataSource.atsDataSource.getConsent(request)

        val observer = NotificationResponseHandler(this, 13)
        val error = NotificationResponseHandler(this, 14)
        collectApiCall(api, observer, error)
    }


    /**
     * Saves both push thresholds through the pfm data source as two PushNotificationMaster rows:
     * type 1 holds the low-balance values and type 2 the pass-expiry values. An enabled row sends
     * its value plus one as a Double, and a disabled row sends 1.0. For example, a threshold of 5
     * gives 6.0 when enabled and 1.0 when disabled.
     */
    fun updatePushNotifications(
        lowBalanceThreshold: Int,
        passExpiryDays: Int,
        lowBalanceEnabled: Boolean,
        passExpiryEnabled: Boolean
    ) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val request = NotificationRequest()

        val list = ArrayList<PushNotificationMaster>()

        val notiValue = PushNotificationMaster()
        notiValue.customerId = userInfo?.customer?.id
        notiValue.type = 1
        // The Int plus 1.0 widens to Double, so a threshold of 0 enabled becomes 1.0, the same
        // value a disabled row sends.
        notiValue.notificationParameter =
            if (lowBalanceEnabled) lowBalanceThreshold + 1.0 else 1.0
        notiValue.notificationEnabled = lowBalanceEnabled
        val notiPass = PushNotificationMaster()
        notiPass.customerId = userInfo?.customer?.id
        notiPass.type = 2
        notiPass.notificationParameter =
            if (passExpiryEnabled) passExpiryDays + 1.0 else 1.0
        notiPass.notificationEnabled = passExpiryEnabled

        list.add(notiValue)
        list.add(notiPass)

        request.list = list
        request.role = Customer.TypeEnum.Registered.value
        request.subject = null


        val data = remoteDataSource.pfmDataSource.getUpdateNotification(request)

        // The saver gets the raw inputs, not the incremented parameters, together with both
        // enabled flags.
        val observer = NotificationSettingsSaver(
            this, lowBalanceEnabled, passExpiryEnabled, lowBalanceThreshold, passExpiryDays
        )
        val errorObserver = NotificationResponseHandler(this, 1)
        // The success result is cast to CommonBooleanResponse before reaching the saver, so a
        // result of another type throws.
        collectApiCall(data, { observer(it as CommonBooleanResponse) }, errorObserver)
    }

    /**
     * Updates an existing push destination, identified by destinationId, with the groups the model
     * has switched on. Card status adds three groups and travel updates adds three. Low balance
     * and pass expiry add one each, with the model's value as the threshold. All four on gives
     * eight entries, and all off still sends an empty list.
     */
    fun addMobileAppDestination(destinationId: String, model: NotificationModel, action: String) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val notifications = ArrayList<Notifications>()

        if (model.cardStatusChecked) {
            val statusNotification = Notifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "CARD_STATUS"
            }
            notifications.add(statusNotification)

            val debtStatus = Notifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "CARD_DEBT_STATUS"
            }
            notifications.add(debtStatus)

            val fareRefund = Notifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "FARE_REFUND"
            }
            notifications.add(fareRefund)
        }

        if (model.travelUpdatesChecked) {
            val fareRefund = Notifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "FARE_PAYMENT"
            }
            notifications.add(fareRefund)

            val inspection = Notifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "FARE_INSPECTION"
            }
            notifications.add(inspection)

            val paymentAuto = Notifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "FARE_PAYMENT_AUTO"
            }
            notifications.add(paymentAuto)
        }

        // The two threshold groups list only CRDNC, while the other six groups list both CRDNC and
        // OPENP.
        if (model.lowBalanceChecked) {
            val lowBalance = Notifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC)
                notificationGroup = "LOW_EPURSE_BALANCE"
                defaultThreshold = model.lowBalanceValue
            }
            notifications.add(lowBalance)
        }

        if (model.passExpiryChecked) {
            val passExpiry = Notifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC)
                notificationGroup = "PRODUCT_EXPIRY_DAYS"
                defaultThreshold = model.passExpiryDays
            }
            notifications.add(passExpiry)
        }

        val request = NotificationDestinationsRequestModel()
        request.accountId = userInfo?.account?.accountId


        val info = NotificationInfo()
        val app = MobileApp()
        // Copying into a new ArrayList keeps the request from holding the builder list itself.
        app.notifications = ArrayList(notifications)
        app.destinationId = destinationId

        val destinationsObj = HubDestination()
        // The hub id is the Android id, a dash and the customer id, for example "a1b2-42";
        // appInstance is the bare Android id. The same two values are built in loadHubDestination
        // and addMobileAppNotifications.
        destinationsObj.hubId = "${Util.getAndroidId()}-${userInfo?.customer?.id}"
        destinationsObj.appInstance = Util.getAndroidId()

        app.hubDestination = destinationsObj

        app.consumer = "GOOGLE"
        info.mobileApp = app
        request.notificationInfo = info
        // Clearing sms after info is attached still takes effect, because the request holds the
        // same object; this request carries only the mobile app block.
        info.sms = null


        val data = remoteDataSource.atsDataSource.updateNotificationDestinations(request)
        // NotificationResponseCallback gets the action and model; as in deleteDestination, the
        // result is cast before the callback is invoked.
        val observer = NotificationResponseCallback(this, action, model)
        val errorObserver = NotificationResponseHandler(this, 9)

        collectApiCall(data, { observer(it as NotificationDestinationResponseModel) }, errorObserver)
    }

    /**
     * Updates the account's SMS destination for smsNumber. Every group entry shares one medias
     * list, built once from MediaInstanceHelper.virtualCards, so with no virtual cards each group
     * goes out with an empty media list.
     */
    fun addSmsDestination(model: NotificationModel, action: String) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val request = NotificationDestinationsRequestModel()
        request.accountId = userInfo?.account?.accountId
        val info = NotificationInfo()
        info.mobileApp = null
        request.notificationInfo = info


        val list = ArrayList<NotificationApp>()

        val virtualCards = MediaInstanceHelper.virtualCards
        val mediaTypes = listOf("CRDNC", "OPENP")

        val medias = ArrayList<Media>()


        // Each virtual card becomes one MediaApp keyed by its dpan and media type. Missing card
        // fields become empty strings through orEmpty, and the service provider id is always "0".
        virtualCards.forEach {
            val media = MediaApp(
                mediaInstanceId = it.mediaInfo?.mediaInstanceId.orEmpty(),
                mediaKey = MediaKey(
                    dpan = it.mediaInfo?.dpan.orEmpty(),
                    mediaType = it.mediaInfo?.mediaType.orEmpty(),
                    serviceProviderId = "0" //hardcoded
                )
            )
            medias.add(Media(media))
        }


        // For the action "addSMSNotificationObject", the model's flags are ignored and all eight
        // groups are sent, with threshold "100" for low balance and "1" for pass expiry. Any other
        // action sends only the checked groups, with the model's own thresholds.
        if (action == "addSMSNotificationObject") {

            list.add(
                NotificationApp(
                notificationGroup = "CARD_STATUS",
                mediaTypes = mediaTypes,
                medias = medias,
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "CARD_DEBT_STATUS",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "FARE_REFUND",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "FARE_PAYMENT",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "FARE_INSPECTION",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "FARE_PAYMENT_AUTO",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "LOW_EPURSE_BALANCE",
                defaultThreshold = "100",
                mediaTypes = mediaTypes,
                medias = medias,
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "PRODUCT_EXPIRY_DAYS",
                defaultThreshold = "1",
                mediaTypes = mediaTypes,
                medias = medias,
            )
            )
        } else {
            // Unlike the push path, every group here, including the two threshold groups, carries
            // both media types.
            if (model.cardStatusChecked) {

                list.add(
                    NotificationApp(
                    notificationGroup = "CARD_STATUS",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
                list.add(
                    NotificationApp(
                    notificationGroup = "CARD_DEBT_STATUS",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
                list.add(
                    NotificationApp(
                    notificationGroup = "FARE_REFUND",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
            }

            if (model.travelUpdatesChecked) {
                list.add(
                    NotificationApp(
                    notificationGroup = "FARE_PAYMENT",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
                list.add(
                    NotificationApp(
                    notificationGroup = "FARE_INSPECTION",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
                list.add(
                    NotificationApp(
                    notificationGroup = "FARE_PAYMENT_AUTO",
                    mediaTypes = mediaTypes,
                    medias = medias,
                )
                )

            }

            if (model.lowBalanceChecked) {


                list.add(
                    NotificationApp(
                    notificationGroup = "LOW_EPURSE_BALANCE",
                    defaultThreshold = model.lowBalanceValue,
                    mediaTypes = mediaTypes,
                    medias = medias,
                )
                )
            }

            if (model.passExpiryChecked) {

                list.add(
                    NotificationApp(
                    notificationGroup = "PRODUCT_EXPIRY_DAYS",
                    defaultThreshold = model.passExpiryDays,
                    mediaTypes = mediaTypes,
                    medias = medias,
                )
                )
            }
        }

        // This pairs smsNumber with the groups built above. mobileApp was set to null at the
        // start, so this request carries only the SMS block.
        info.sms = Sms(smsNumber, list)

        val data = remoteDataSource.atsDataSource.updateNotificationDestinations(request)
        // Success goes to NotificationFinalResponseCallback with the action and model, after the
        // same cast to NotificationDestinationResponseModel.
        val observer = NotificationFinalResponseCallback(this, action, model)
        val errorObserver = NotificationResponseHandler(this, 6)

        collectApiCall(data, { observer(it as NotificationDestinationResponseModel) }, errorObserver)
    }



    /**
     * Records the promotional flag under casl. The channel is stamped as SELF_MOBILE_APP with the
     * current UTC time and service provider 0, and, as in getConsent, the customer id is sent as
     * accountId.
     */
    fun updateConsent(promotional: Boolean) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val request = UpdateConsentRequestModel()
        request.accountId = userInfo?.customer?.id

        val consent = Consent()

        val casl = Casl()
        casl.promotional = promotional
        consent.casl = casl

        request.consent = consent

        val channelInfo = ChannelInfo()
        channelInfo.channelType = ChannelType.SELF_MOBILE_APP.toString()
        channelInfo.channelTimestamp = Util.getCurrentUtcTimestamp()
        channelInfo.serviceProviderId = 0
        request.channelInfo = channelInfo

        val data = remoteDataSource.atsDataSource.updateConsent(request)

        val handler = NotificationResponseHandler(this, 19)
        val error = NotificationResponseHandler(this, 20)
        collectApiCall(data, handler, error)
    }

    /**
     * Makes sure the account has a push destination for this device. It looks for an existing one
     * and then either adds a new destination or updates the one it found. If userInfo is null,
     * hubIdResult is null, so neither branch runs and no loader or request appears.
     */
    fun loadHubDestination() {
        // The result is Error when the account is missing, the account id is null or empty, the
        // destination list is null or empty, or no destination matches; otherwise it is Success
        // with the match's id.
        val hubIdResult: Result<String>? = userInfo?.let { user ->
            val accountId = user.account ?: return@let Result.Error()

            if(accountId.accountId.isNullOrEmpty()) return@let Result.Error()

            val destinations = accountId.destinations

            if (destinations.isNullOrEmpty()) {
                Result.Error()
            } else {
                // first push notification destination of the Google mobile app routed by hub id
                val hubDestination = destinations.firstOrNull {
                    // All three comparisons ignore case. firstOrNull takes the earliest match, so
                    // with two matching destinations the first in the list is used.
                    it.method.equals("PUSH_NOTIFICATION", true) &&
                        it.type?.equals("GOOGLE_MOBILE_APP", true) == true
                        && it.routingType?.equals("HUB_ID", true) == true
                }

                if (hubDestination == null) {
                    // no destination available as push notification and google mobile app.
                    Result.Error()
                } else {
                    Result.Success(hubDestination.id)
                }
            }
        }


        // Error branch: no usable destination exists, so one is added through the add endpoint
        // with Utility.getDefaultNotifications() as its groups.
        if (hubIdResult is Result.Error) {

            loaderStatus.value = LoaderStatus.SHOW_LOADER

            val request = ADDNotificationDestinationsRequestModel()
            request.accountId = userInfo?.account?.accountId

            val info = AddNotificationInfo()
            val mobileApp = AddMobileApp()
            mobileApp.addNotifications = Utility.getDefaultNotifications()

            val destinationsObj = HubDestination()
            destinationsObj.hubId = "${Util.getAndroidId()}-${userInfo?.customer?.id}"
            destinationsObj.appInstance = Util.getAndroidId()

            mobileApp.hubDestination = destinationsObj

            mobileApp.consumer = "GOOGLE"
            info.addMobileApp = mobileApp
            request.addNotificationInfo = info
            val data = remoteDataSource.atsDataSource.addNotificationDestinations(request)

            val handler = NotificationResponseHandler(this, 17)
            val error = NotificationResponseHandler(this, 18)

            collectApiCall(data, handler, error)



        } else if (hubIdResult is Result.Success) {
            // here destination id is available
            val hubId = hubIdResult.data

            // Success branch: the found destination is updated by its id, sending the hub block
            // and a null notification list.
            loaderStatus.value = LoaderStatus.SHOW_LOADER

            val request = NotificationDestinationsRequestModel()
            request.accountId = userInfo?.account?.accountId
            val info = NotificationInfo()
            val mobileApp = MobileApp()

            val lowBalance = sharePreferences.prefs.getString("gpayepursebal", "1000")
            val passExpiry = sharePreferences.prefs.getString("gpaypassbal", "3")


            val notifications = mapOf(
                "LOW_EPURSE_BALANCE" to lowBalance,
                "PRODUCT_EXPIRY_DAYS" to passExpiry,
            )

            mobileApp.notifications = null
            mobileApp.destinationId = hubId
            val destinationsObj = HubDestination()
            destinationsObj.hubId = "${Util.getAndroidId()}-${userInfo?.customer?.id}"
            destinationsObj.appInstance = Util.getAndroidId()
            mobileApp.hubDestination = destinationsObj

            mobileApp.consumer = "GOOGLE"
            info.mobileApp = mobileApp
            request.notificationInfo = info

            val data = remoteDataSource.atsDataSource.updateNotificationDestinations(request)


            val handler = NotificationResponseHandler(this, 15)
            val error = NotificationResponseHandler(this, 16)

            collectApiCall(data, handler, error)

        }


    }
    /**
     * Creates a new push destination through the add endpoint instead of updating one. It builds
     * the same flag-driven groups as addMobileAppDestination into ADDNotifications and sends no
     * destination id. Success goes to LostCardLambda with lostCardTask, this view model, the model
     * and the integer 3.
     */
    fun addMobileAppNotifications(model: NotificationModel, lostCardTask: Boolean) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val notifications = ArrayList<ADDNotifications>()

        if (model.cardStatusChecked) {
            val statusNotification = ADDNotifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "CARD_STATUS"
            }
            notifications.add(statusNotification)

            val debtStatus = ADDNotifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "CARD_DEBT_STATUS"
            }
            notifications.add(debtStatus)

            val fareRefund = ADDNotifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "FARE_REFUND"
            }
            notifications.add(fareRefund)
        }

        if (model.travelUpdatesChecked) {
            val fareRefund = ADDNotifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "FARE_PAYMENT"
            }
            notifications.add(fareRefund)

            val inspection = ADDNotifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "FARE_INSPECTION"
            }
            notifications.add(inspection)

            val paymentAuto = ADDNotifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC, MediaType.OPENP)
                notificationGroup = "FARE_PAYMENT_AUTO"
            }
            notifications.add(paymentAuto)
        }

        // As in addMobileAppDestination, the threshold groups list only CRDNC.
        if (model.lowBalanceChecked) {
            val lowBalance = ADDNotifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC)
                notificationGroup = "LOW_EPURSE_BALANCE"
                defaultThreshold = model.lowBalanceValue
            }
            notifications.add(lowBalance)
        }

        if (model.passExpiryChecked) {
            val passExpiry = ADDNotifications().apply {
                mediaTypes = arrayListOf(MediaType.CRDNC)
                notificationGroup = "PRODUCT_EXPIRY_DAYS"
                defaultThreshold = model.passExpiryDays
            }
            notifications.add(passExpiry)
        }

        val request = ADDNotificationDestinationsRequestModel()
        request.accountId = userInfo?.account?.accountId


        val info = AddNotificationInfo()
        val app = AddMobileApp()
        // This is a fresh copy, so the request does not share the builder list.
        app.addNotifications = ArrayList(notifications)

        val destinationsObj = HubDestination()
        destinationsObj.hubId = "${Util.getAndroidId()}-${userInfo?.customer?.id}"
        destinationsObj.appInstance = Util.getAndroidId()

        app.hubDestination = destinationsObj

        app.consumer = "GOOGLE"
        info.addMobileApp = app
        request.addNotificationInfo = info
        // This is set after attaching info, but it still applies because the request holds the
        // same object; the request carries only the mobile app block.
        info.sms = null


        val data = remoteDataSource.atsDataSource.addNotificationDestinations(request)
        val observer = LostCardLambda(lostCardTask, this, model, 3)
        val errorObserver = NotificationResponseHandler(this, 12)

        collectApiCall(data, observer, errorObserver)
    }


    /**
     * Creates the SMS destination through the add endpoint. It builds the groups exactly as
     * addSmsDestination does, including sending all eight for "addSMSNotificationObject". Unlike
     * that method, the Sms block has no number, and both outcomes go to
     * NotificationResponseHandler.
     */
    fun addSmsNotifications(model: NotificationModel, action: String) {
        loaderStatus.value = LoaderStatus.SHOW_LOADER

        val request = ADDNotificationDestinationsRequestModel()
        request.accountId = userInfo?.account?.accountId
        val info = AddNotificationInfo()
        info.addMobileApp = null
        request.addNotificationInfo = info


        val list = ArrayList<NotificationApp>()

        val virtualCards = MediaInstanceHelper.virtualCards
        val mediaTypes = listOf("CRDNC", "OPENP")

        val medias = ArrayList<Media>()


        // One MediaApp per virtual card, with null card fields turned into empty strings and
        // service provider "0"; every group shares the resulting list.
        virtualCards.forEach {
            val media = MediaApp(
                mediaInstanceId = it.mediaInfo?.mediaInstanceId.orEmpty(),
                mediaKey = MediaKey(
                    dpan = it.mediaInfo?.dpan.orEmpty(),
                    mediaType = it.mediaInfo?.mediaType.orEmpty(),
                    serviceProviderId = "0"
                )
            )
            medias.add(Media(media))
        }


        // The defaults here, "100" for low balance and "1" for pass expiry, match
        // addSmsDestination and ignore the model's flags and values.
        if (action == "addSMSNotificationObject") {

            list.add(
                NotificationApp(
                notificationGroup = "CARD_STATUS",
                mediaTypes = mediaTypes,
                medias = medias,
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "CARD_DEBT_STATUS",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "FARE_REFUND",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "FARE_PAYMENT",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "FARE_INSPECTION",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "FARE_PAYMENT_AUTO",
                mediaTypes = mediaTypes,
                medias = medias
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "LOW_EPURSE_BALANCE",
                defaultThreshold = "100",
                mediaTypes = mediaTypes,
                medias = medias,
            )
            )
            list.add(
                NotificationApp(
                notificationGroup = "PRODUCT_EXPIRY_DAYS",
                defaultThreshold = "1",
                mediaTypes = mediaTypes,
                medias = medias,
            )
            )
        } else {
            // Any other action sends only the checked groups, with the model's thresholds and both
            // media types.
            if (model.cardStatusChecked) {

                list.add(
                    NotificationApp(
                    notificationGroup = "CARD_STATUS",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
                list.add(
                    NotificationApp(
                    notificationGroup = "CARD_DEBT_STATUS",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
                list.add(
                    NotificationApp(
                    notificationGroup = "FARE_REFUND",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
            }

            if (model.travelUpdatesChecked) {
                list.add(
                    NotificationApp(
                    notificationGroup = "FARE_PAYMENT",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
                list.add(
                    NotificationApp(
                    notificationGroup = "FARE_INSPECTION",
                    mediaTypes = mediaTypes,
                    medias = medias
                )
                )
                list.add(
                    NotificationApp(
                    notificationGroup = "FARE_PAYMENT_AUTO",
                    mediaTypes = mediaTypes,
                    medias = medias,
                )
                )

            }

            if (model.lowBalanceChecked) {


                list.add(
                    NotificationApp(
                    notificationGroup = "LOW_EPURSE_BALANCE",
                    defaultThreshold = model.lowBalanceValue,
                    mediaTypes = mediaTypes,
                    medias = medias,
                )
                )
            }

            if (model.passExpiryChecked) {

                list.add(
                    NotificationApp(
                    notificationGroup = "PRODUCT_EXPIRY_DAYS",
                    defaultThreshold = model.passExpiryDays,
                    mediaTypes = mediaTypes,
                    medias = medias,
                )
                )
            }
        }

        // The number is null here, whereas addSmsDestination sends smsNumber.
        info.sms = Sms(null, list)

        val data = remoteDataSource.atsDataSource.addNotificationDestinations(request)
        val observer = NotificationResponseHandler(this, 10)
        val errorObserver = NotificationResponseHandler(this, 11)

        collectApiCall(data, observer, errorObserver)
    }
}
