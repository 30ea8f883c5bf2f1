/*
 * Turns the results of the notification API calls into view model updates, with one instance per
 * callback slot and `kind` choosing both how the untyped argument is cast and which LiveData
 * receives it. Success kinds hide the loader and publish the response. Kinds 0 and 2 also parse
 * notification preferences: kind 0 builds a list of enabled notification types plus alert
 * thresholds, and kind 2 writes preferences through `Utility`. Error kinds wrap the `DataError` in
 * an `ErrorMap` tagged with a `Service` value and set `casLiveData`, and any kind outside 0 to 19
 * is treated as an `UPDATE_CONSENT` error. The payload must match the kind, or the cast throws
 * `ClassCastException`.
 */
package app.notification.callback

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentResponseModel
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentResponseModel
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesResponseModel
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM

// kind selects which API success or error callback this instance handles
class NotificationResponseHandler(
    val viewModel: NotificationVM,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Each branch runs at most once per call; the chosen branch depends only on the fixed `kind`,
     * never on the payload's contents.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val p0 = p1 as NotificationPreferencesResponseModel
                with(viewModel) {
                    loaderStatus.value = LoaderStatus.HIDE_LOADER
                    destinationsLiveData.value = p0
                    // Only an ACCEPTED response is parsed; for any other status, neither
                    // `loadStatusLiveData` nor `customerLiveData` is posted.
                    if (p0.status.equals("ACCEPTED")) {
                        // `apply` returns its non-null receiver, so the trailing elvis runs only
                        // when destinations are null or empty, posting an empty type list and no
                        // threshold map.
                        p0.destinations.takeIf { !it.isNullOrEmpty() }?.apply {
                            try {
                                val lowBalanceThreshold = mutableMapOf<String, String>()
                                // Push destination id that the notification groups are matched against
                                notificationText = p0.destinations.find {
                                    it?.method == "PUSH_NOTIFICATION"
                                }?.id ?: ""
                                val notificationTypes = mutableListOf<String>()
                                // The SMS destination is checked before the notification loop, so
                                // `SMS_NOTIFICATION` always comes first in the list when present,
                                // and `smsNumber` takes that destination's id.
                                p0.destinations?.find {
                                    it.method == "SMS"
                                }?.apply {
                                    notificationTypes.add("SMS_NOTIFICATION")
                                    smsNumber = id ?: ""
                                }
                                // A group is counted only if its destination list contains the
                                // push id. `CARD_STATUS` and `FARE_PAYMENT` look in the
                                // media-specific destinations, while expiry and low balance look
                                // in the instance-specific ones and also record their thresholds.
                                // Unknown groups are ignored.
                                p0.notifications?.forEach { notification ->
                                    when (notification.notificationGroup) {
                                        "CARD_STATUS" -> {
                                            if (notification.mediaSpecificDestinations?._0?.destinationIDs?.contains(
                                                    notificationText
                                                ) == true
                                            ) {
                                                notificationTypes.add("CARD_STATUS")

                                            }
                                        }
                                        "PRODUCT_EXPIRY_DAYS" -> {
                                            if (notification.instanceSpecificDestinations?._0?.destinationIDs?.contains(
                                                    notificationText
                                                ) == true
                                            ) {
                                                notificationTypes.add("PASS_EXPIRY")
                                                // The threshold becomes text and defaults to "0"
                                                // when absent. A duplicate `PRODUCT_EXPIRY_DAYS`
                                                // entry adds `PASS_EXPIRY` again and overwrites the
                                                // earlier threshold.
                                                lowBalanceThreshold["PASS_EXPIRY"] =
                                                    (notification.instanceSpecificDestinations?._0?.alertThreshold?.toString()
                                                        ?: "0")
                                            }
                                        }
                                        "LOW_EPURSE_BALANCE" -> {
                                            if (notification.instanceSpecificDestinations?._0?.destinationIDs?.contains(
                                                    notificationText
                                                ) == true
                                            ) {
                                                notificationTypes.add("LOW_BALANCE")
                                                // Example: `alertThreshold` 10 with the push id
                                                // listed adds `LOW_BALANCE` and maps `LOW_BALANCE`
                                                // to "10".
                                                lowBalanceThreshold["LOW_BALANCE"] =
                                                    (notification.instanceSpecificDestinations?._0?.alertThreshold?.toString()
                                                        ?: "0")
                                            }
                                        }
                                        "FARE_PAYMENT" -> {
                                            if (notification.mediaSpecificDestinations?._0?.destinationIDs?.contains(
                                                    notificationText
                                                ) == true
                                            ) {
                                                // The server group name is renamed here, so
                                                // observers of `loadStatusLiveData` see
                                                // `TRAVEL_UPDATE` rather than `FARE_PAYMENT`.
                                                notificationTypes.add("TRAVEL_UPDATE")
                                            }
                                        }
                                        else -> {

                                        }
                                    }
                                }
                                // Both results are posted only after the whole loop completes, so
                                // observers never see a partly built list.
                                loadStatusLiveData.postValue(notificationTypes)
                                customerLiveData.postValue(lowBalanceThreshold)
                            } catch (ex: Exception) {
                                // Any exception during parsing replaces the results with an empty
                                // list and an empty map, not a partial state.
                                loadStatusLiveData.postValue(listOf())
                                customerLiveData.postValue(mutableMapOf())
                                ex.message
                            }
                        } ?: loadStatusLiveData.postValue(listOf())
                    }
                }
            }
            // Tagging the error with a `Service` value lets the one `casLiveData` observer tell
            // which call failed.
            1 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.UPDATE_NOTIFICATION_MASTER, p0)
            }
            // Unlike kind 0, this kind finds the push destination by `type` rather than `method`
            // and saves settings instead of building a list.
            2 -> {
                val p0 = p1 as NotificationPreferencesResponseModel
                with(viewModel) {
                    loaderStatus.value = LoaderStatus.HIDE_LOADER
                    destinationsLiveData.value = p0
                    if (p0.status.equals("ACCEPTED")) {
                        p0.destinations.find {
                            it.type == "GOOGLE_MOBILE_APP"
                        }?.let { pushDestination ->
                            pushDestination.id.apply {
                                // Defaults are written before the loop, so each per-notification
                                // write below comes after them.
                                Utility.setDefaultNotificationPrefs(sharePreferences)
                                // `this` is the push destination's id. A notification whose
                                // media-specific destinations include it is marked opened, and any
                                // notification with an instance-specific entry is saved, even
                                // without the push id, so one notification can trigger both calls.
                                p0.notifications.forEach { notificationSettings ->
                                    if (notificationSettings.mediaSpecificDestinations?._0?.destinationIDs?.contains(
                                            this
                                        ) == true
                                    ) {
                                        Utility.markNotificationOpened(
                                            sharePreferences,
                                            notificationSettings
                                        )
                                    }
                                    if (notificationSettings.instanceSpecificDestinations?._0 != null) {
                                        Utility.savePreferenceForNotification(
                                            sharePreferences,
                                            notificationSettings
                                        )
                                    }
                                }
                                // Set only after an ACCEPTED response with a `GOOGLE_MOBILE_APP`
                                // destination has been fully processed; otherwise this flag is
                                // left as it was.
                                notificationLiveData.value = true
                            }
                        }
                    }
                }
            }
            // Kind 8 publishes the same `GET_ALL_DESTINATIONS` tag, so observers cannot tell these
            // two kinds apart.
            3 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.GET_ALL_DESTINATIONS, p0)
            }
            // `NotificationSettingsSaver` uses this kind as the success callback for device
            // registration, and its boolean result goes to `emailLiveData`.
            4 -> {
                val p0 = p1 as CommonBooleanResponse
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.emailLiveData.value = p0
            }
            // This is the error counterpart of kind 4 in the device registration call.
            5 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.UPDATE_NOTIFICATION_DEVICE, p0)
            }
            6 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.UPDATE_DESTINATIONS, p0)
            }
            7 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.ADD_DESTINATIONS, p0)
            }
            8 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.GET_ALL_DESTINATIONS, p0)
            }
            9 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.UPDATE_DESTINATIONS, p0)
            }
            // Kinds 10 and 17 both publish to `consentLiveData`.
            10 -> {
                val p0 = p1 as NotificationDestinationResponseModel
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.consentLiveData.value = p0
            }
            11 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.ADD_DESTINATIONS, p0)
            }
            12 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.ADD_DESTINATIONS, p0)
            }
            // This also raises `notificationLiveData`, the same flag kind 2 sets after saving
            // preferences.
            13 -> {
                val p0 = p1 as GetConsentResponseModel
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.smsLiveData.value = p0
                viewModel.notificationLiveData.value = true
            }
            14 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.GET_CONSENT, p0)
            }
            // The destination response lands in `deleteStatusLiveData`, not `consentLiveData`.
            15 -> {
                val p0 = p1 as NotificationDestinationResponseModel
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.deleteStatusLiveData.value = p0
            }
            16 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.UPDATE_DESTINATIONS, p0)
            }
            17 -> {
                val p0 = p1 as NotificationDestinationResponseModel
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.consentLiveData.value = p0
            }
            18 -> {
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.ADD_DESTINATIONS, p0)
            }
            // This is the only kind that feeds `pushLiveData` from an
            // `UpdateConsentResponseModel`.
            19 -> {
                val p0 = p1 as UpdateConsentResponseModel
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.pushLiveData.value = p0
            }
            else -> {
                // This branch covers every kind not listed above, including negative ones.
                val p0 = p1 as DataError
                viewModel.casLiveData.value = ErrorMap(Service.UPDATE_CONSENT, p0)
            }
        }
    }
}
