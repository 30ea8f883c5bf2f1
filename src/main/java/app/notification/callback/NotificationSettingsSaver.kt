/*
 * Handles the result of saving the push notification switches. It captures the funds and pass
 * switch states and thresholds chosen on screen at construction, so one instance serves one save.
 * On a true result it stores those values in local preferences and then starts a device
 * registration request, whose success and error go to `NotificationResponseHandler` kinds 4 and 5.
 * On a false result nothing is stored, and a technical error tagged `UPDATE_NOTIFICATION_MASTER`
 * is published.
 */
package app.notification.callback

import app.deps.SwitchSupplier
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.notification.viewmodel.NotificationVM
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.NotificationDeviceRequest
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.PushNotificationDevice

class NotificationSettingsSaver(
    val viewModel: NotificationVM,
    val fundsEnabled: Boolean,
    val passEnabled: Boolean,
    val fundsThreshold: Int,
    val passThreshold: Int
) : (CommonBooleanResponse) -> Unit {

    override fun invoke(p0: CommonBooleanResponse) {
        with(viewModel) {
            loaderStatus.value = LoaderStatus.HIDE_LOADER
            // The push settings result goes to pushView, which the push settings screen observes.
            pushLiveData.value = p0
            when (p0.result) {
                true -> {
                    // Store the switch states locally, then register this device for push
                    with(sharePreferences) {
                        // Both of these flags are cleared on every successful save, whatever the
                        // switch states are.
                        putBoolean("epurse", false)
                        putBoolean("pass", false)
                        when (fundsEnabled) {
                            true -> {
                                putBoolean(
                                    "enabledfunds",
                                    true
                                )
                                // The stored text is the threshold plus one; for example,
                                // `fundsThreshold` 4 stores "5". Turning the switch off stores "1"
                                // and resets the slider value to 0, keeping the slider and the
                                // text one apart.
                                putString(
                                    "lowbalancetexts",
                                    (fundsThreshold + 1).toString()
                                )
                            }
                            else -> {
                                putBoolean(
                                    "enabledfunds",
                                    false
                                )
                                putString("lowbalancetexts", "1")
                                putInt(0, "seekBarValue")
                            }
                        }
                        when (passEnabled) {
                            true -> {
                                putBoolean("enabledpass", true)
                                // The pass threshold is offset by one in the same way; for
                                // example, `passThreshold` 0 stores "1".
                                putString(
                                    "passthresholdtext",
                                    (passThreshold + 1).toString()
                                )
                            }
                            else -> {
                                putBoolean("enabledpass", false)
                                putString("passthresholdtext", "1")
                                putInt(0, "seekBarValuePass")

                            }
                        }
                    }
                    // The loader hidden at the start is shown again for the registration call, and
                    // handler kind 4 hides it on success.
                    loaderStatus.value = LoaderStatus.SHOW_LOADER
                    val appDevId = Util.getAndroidId()
                    // The token is the Android id and the customer id joined by a hyphen. If
                    // `userInfo` or its customer is null, the string template writes "null" for
                    // that part.
                    val deviceToken = "$appDevId-${userInfo?.customer?.id}"
                    val notificationDeviceRequest =
                        NotificationDeviceRequest()
                    val pushNotificationDeviceList =
                        arrayListOf<PushNotificationDevice>()
                    val pushNotificationDevice = PushNotificationDevice()
                    pushNotificationDevice.customerId = userInfo?.customer?.id
                    pushNotificationDevice.appDevID = appDevId
                    // The device stays registered when both switches are off but is marked
                    // disabled, so it is enabled only while at least one switch is on.
                    pushNotificationDevice.deviceEnabled = fundsEnabled || passEnabled
                    pushNotificationDevice.deviceToken = deviceToken
                    pushNotificationDevice.platform = PushNotificationDevice.PlatformEnum.Android
                    pushNotificationDeviceList.add(pushNotificationDevice)
                    notificationDeviceRequest.list = pushNotificationDeviceList
                    // The request always carries the Registered role and a null subject, whichever
                    // customer is signed in.
                    notificationDeviceRequest.role =
                        Customer.TypeEnum.Registered.value
                    notificationDeviceRequest.subject = null

                    // The success and error results of this call arrive through handler kinds 4
                    // and 5.
                    collectApiCall(
                        remoteDataSource.pfmDataSource.getNotificationDevice(notificationDeviceRequest),
                        NotificationResponseHandler(viewModel, 4),
                        NotificationResponseHandler(viewModel, 5),
                        SwitchSupplier(23)
                    )
                }
                false -> {
                    // Nothing is written to preferences and no device request is sent in this
                    // case.
                    casLiveData.value = ErrorMap(Service.UPDATE_NOTIFICATION_MASTER,
                        DataError.ErrorType.TECHNICAL_ERROR)
                }
            }
        }
    }

}
