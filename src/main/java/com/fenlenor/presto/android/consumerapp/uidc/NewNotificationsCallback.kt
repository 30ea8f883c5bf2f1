/*
 * Handles the results of the notification settings requests for NewNotificationsActivity. Each
 * instance is built with a callbackType, and that number picks the branch that casts the untyped
 * result and applies it. The branches update the activity's switches, sliders and labels, its
 * progress dialog, and emailEnabled. emailEnabled holds the last email consent the server
 * accepted. Branches 0, 5 and 6 copy it to or from the email switch, so a failed update puts the
 * switch back.
 */
package com.fenlenor.presto.android.consumerapp.uidc

import android.view.View
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentResponseModel
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentResponseModel

/**
 * Each cast below throws if result is null (where the cast is non-null) or is of a different type.
 */
class NewNotificationsCallback(val activity: NewNotificationsActivity, private val callbackType: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (callbackType) {
            // On success, the email switch is set back to the stored emailEnabled value.
            0 -> {
                val success = result as Boolean
                if (success) {
                    activity.mBinding.simpleSwitchemail.isChecked = activity.emailEnabled
                }
            }
            1 -> {
                val enabledGroups = result as List<String>
                // An empty list clears these four switches but leaves the SMS switch unchanged. A
                // non-empty list only turns switches on, so switches whose group is missing keep
                // their current state.
                if (enabledGroups.isEmpty()) {
                    activity.mBinding.cardstatusSwitch.isChecked = false
                    activity.mBinding.travelSwitch.isChecked = false
                    activity.mBinding.simpleSwitch.isChecked = false
                    activity.mBinding.passexpirySwitch.isChecked = false
                } else {
                    if (enabledGroups.contains("CARD_STATUS")) activity.mBinding.cardstatusSwitch.isChecked = true
                    if (enabledGroups.contains("TRAVEL_UPDATE")) activity.mBinding.travelSwitch.isChecked = true
                    if (enabledGroups.contains("LOW_BALANCE")) activity.mBinding.simpleSwitch.isChecked = true
                    if (enabledGroups.contains("PASS_EXPIRY")) activity.mBinding.passexpirySwitch.isChecked = true
                    if (enabledGroups.contains("SMS_NOTIFICATION")) {
                        activity.mBinding.simpleSwitchsms.isChecked = true
                    }
                }
            }
            // Keys other than LOW_BALANCE and PASS_EXPIRY are ignored.
            2 -> {
                val data = result as Map<*, *>?
                if (data.isNullOrEmpty()) return

                for ((keyRef, value) in data) {
                    val key = keyRef as String
                    if (key == "LOW_BALANCE") {
                        // The threshold arrives in hundredths, so "500" gives a balance of 5, the
                        // label shows 5 and the slider is set to 4. A value of 1 or less, or one
                        // that cannot be parsed, gives a balance of 0.
                        val threshold = value?.toString()?.toIntOrNull() ?: 0
                        val balance = if (threshold > 1) threshold / 100 else 0
                        activity.mBinding.lbdisabled.visibility = View.VISIBLE
                        activity.mBinding.lowbalancetext.text = activity.getString(R.string.currency_formater_without_Sup, balance.toString())
                        // The slider's progress is one less than the amount shown, to match the
                        // toggle listener, which pairs progress 0 with "1".
                        activity.mBinding.seekBar.progress = balance - 1
                    } else if (key == "PASS_EXPIRY") {
                        val days = value?.toString()?.toIntOrNull() ?: 0
                        activity.mBinding.passdisabled.visibility = View.VISIBLE
                        // For example, 3 days sets progress 2 and uses the plural text. Zero or an
                        // unparseable value sets progress 0 and uses the singular text with the
                        // raw value.
                        activity.mBinding.seekBar1.progress = if (days > 0) days - 1 else 0
                        val txt = if (days > 1) activity.getString(R.string.days_formater_without_Sup, value.toString())
                                  else activity.getString(R.string.day_formater_without_Sup, value.toString())
                        activity.mBinding.passthreshold.text = txt
                    }
                }
            }
            3 -> {
                val res = result as NotificationDestinationResponseModel
                // The status is compared without regard to case, so "accepted" also closes the
                // screen.
                if ("ACCEPTED".equals(res.status, ignoreCase = true)) {
                    activity.finish()
                } else {
                    LoggerImp.getInstance().javaClass
                    activity.showAlertDialog(activity, "", activity.getString(R.string.default_error), false)
                }
            }
            4 -> {
                // Unlike branch 3, a status other than ACCEPTED shows no alert here.
                val res = result as NotificationDestinationResponseModel
                if ("ACCEPTED".equals(res.status, ignoreCase = true)) {
                    activity.finish()
                } else {
                    LoggerImp.getInstance().javaClass
                }
            }
            5 -> {
                // A null response changes nothing, and the progress dialog is not dismissed.
                val response = result as GetConsentResponseModel?
                if (response != null) {
                    activity.dismissProgressDialog()
                    if (response.status != null && "ACCEPTED".equals(response.status, ignoreCase = true)) {
                        val promotionalOptIn = response.consent?.casl?.promotional
                        // A missing consent, casl or promotional field counts as opted out.
                        val isOptIn = promotionalOptIn ?: false
                        activity.emailEnabled = isOptIn
                        activity.mBinding.simpleSwitchemail.isChecked = isOptIn
                        // Marks the consent as loaded for anything that observes consentLoaded.
                        activity.consentLoaded.value = true
                    } else {
                        activity.dismissProgressDialog()
                        activity.showAlertDialog(activity, "", activity.getString(R.string.default_error), true)
                    }
                }
            }
            6 -> {
                val response = result as UpdateConsentResponseModel?
                val accepted = "ACCEPTED".equals(response?.status, ignoreCase = true)
                activity.dismissProgressDialog()
                if (accepted) {
                    // Keeps the switch's new state as the accepted value.
                    activity.emailEnabled = activity.mBinding.simpleSwitchemail.isChecked
                } else {
                    // Moves the switch back to the last accepted value.
                    activity.mBinding.simpleSwitchemail.isChecked = activity.emailEnabled
                    activity.showAlertDialog(activity, "", activity.getString(R.string.default_error), false)
                }
            }
            7 -> {
                val status = result as LoaderStatus
                // Any status other than SHOW_LOADER dismisses the dialog.
                if (status == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                }
            }
            else -> {
                // Any callbackType above 7 is treated as an error. It dismisses the progress
                // dialog and shows the generic error dialog.
                val error = result as ErrorMap<*, *>?
                activity.dismissProgressDialog()
                Util.showDialog(activity, activity.getString(R.string.default_error), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close))
            }
        }
    }
}
